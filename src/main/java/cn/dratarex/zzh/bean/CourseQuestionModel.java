package cn.dratarex.zzh.bean;

/**
 * A question popped up at a point of a video; tType 1 is single choice, 2 multiple choice.
 */
public class CourseQuestionModel {
    private int tType;
    private String content;
    private String choose;
    private String answer;
    private int pointTime;

    public int gettType() {
        return tType;
    }

    public String getContent() {
        return content;
    }

    public String getChoose() {
        return choose;
    }

    public String getAnswer() {
        return answer;
    }

    public int getPointTime() {
        return pointTime;
    }
}
