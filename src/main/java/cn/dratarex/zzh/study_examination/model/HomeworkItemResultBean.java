/*
 * Plain data holder for one homework question result, with answer strings, teacher remark and
 * status; items nests child results of the same type, so results form a tree.
 */
package cn.dratarex.zzh.study_examination.model;

import java.util.ArrayList;
import java.util.List;

public class HomeworkItemResultBean {

    public String questionType;
    public int id;
    public int questionId;
    public int homeworkResultId;
    public String teacherSay;
    public int homeworkId;
    public ArrayList<String> answer;
    public String status;
    public int itemId;
    public int questionParentId;
    public List<HomeworkItemResultBean> items;
}
