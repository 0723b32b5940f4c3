package cn.dratarex.zzh.study_examination.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One exam question: its type, number, stem and options. A material question carries its own
 * questions in subQuestions.
 */
public class HomeworkQuestionBean {
    /** One of the {@link HomeworkQuestionTypeBean} values. */
    public String type;
    private int number;
    private String title;
    private ArrayList<String> options = new ArrayList<>();
    private List<HomeworkQuestionBean> subQuestions = new ArrayList<>();

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public List<HomeworkQuestionBean> getSubQuestions() {
        return subQuestions;
    }

    public void setSubQuestions(List<HomeworkQuestionBean> subQuestions) {
        this.subQuestions = subQuestions;
    }

    /** Question types. */
    public static class HomeworkQuestionTypeBean {
        /** 单选 */
        public static final String single_choice = "single_choice";
        /** 多选 */
        public static final String choice = "choice";
        /** 填空 */
        public static final String fill = "fill";
        /** 判断 */
        public static final String determine = "determine";
        /** 简答 */
        public static final String essay = "essay";
        /** 材料 */
        public static final String material = "material";
    }
}
