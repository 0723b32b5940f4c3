/*
 * Public-field holder for one answered homework item and the ids tying it to its result, homework,
 * item and question. The items list nests entries of the same type, so results can form a tree.
 */
package cn.dratarex.zzh.exercise.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业答题信息
 */

public class HomeworkItemResultBean {
	public int id;
	public int homeworkResultId;
	public int homeworkId;
	public int itemId;
	public ArrayList<String> answer;//答案
	public int questionId;
	public int questionParentId;
	public String questionType;
	public String status;
	public String teacherSay; //老师评语
	public List<HomeworkItemResultBean> items;
}
