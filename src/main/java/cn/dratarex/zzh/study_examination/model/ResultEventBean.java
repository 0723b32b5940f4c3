/*
 * Generic event wrapper that pairs an optional message body with an int code; the constants name
 * codes for question kinds and exam actions.
 */
package cn.dratarex.zzh.study_examination.model;

public class ResultEventBean<T> {

    public static final int NO_CODE = -1;

    /**
     * 单选
     */
    public static final int SINGLECHOOSE = 9000;
    /**
     * 多选
     */
    public static final int CHOOSE = 9001;
    /**
     * 判断
     */
    public static final int JUDGE = 9002;
    /**
     * 填空
     */
    public static final int FILL = 9003;
    /**
     * 简答
     */
    public static final int ANSWER = 9004;
    public static final int ANALYSIS = 9005;

    public static final int EXAM_CHANGE_ANSWER = 33;
    public static final int EXAM_NEXT_QUESTION = 34;

    private T mMessage;

    private int mCode;

    public ResultEventBean(T message, int type) {
        mMessage = message;
        mCode = type;
    }
    /**
     * Without a code the type is NO_CODE (-1), which differs from every named code, so receivers
     * can tell it apart.
     */
    public ResultEventBean(T message) {
        mMessage = message;
        mCode = NO_CODE;
    }

    /**
     * Code-only event: getMessageBody returns null here, so receivers must not dereference the
     * body.
     */
    public ResultEventBean(int type) {
        mMessage = null;
        mCode = type;
    }

    public T getMessageBody() {
        return mMessage;
    }
    public int getType() {
        return mCode;
    }

}
