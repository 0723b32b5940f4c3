/*
 * Holds one selectable option as plain data: the choose and code strings plus three independent
 * flags (chooseStatus, isRight, isAnswer). The setters do no checking, so any mix of flags can be
 * stored.
 */
package cn.dratarex.zzh.view.question;

public class QuestionChooseBean {
    private String choose;
    private boolean chooseStatus;
    private String code;
    private boolean isRight;
    private boolean isAnswer;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public boolean isChooseStatus() {
        return chooseStatus;
    }

    public void setChooseStatus(boolean chooseStatus) {
        this.chooseStatus = chooseStatus;
    }

    public boolean isRight() {
        return isRight;
    }

    /**
     * The two last setters are named without the is prefix (setRight, setAnswer), but they write
     * the isRight and isAnswer fields.
     */
    public void setRight(boolean right) {
        isRight = right;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }
}
