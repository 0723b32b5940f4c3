/*
 * Plain holder for one choice: its text, the letter it is shown under, and whether the question's
 * answer names it as correct.
 */
package cn.dratarex.zzh.view.question;

public class QuestionOption {
    private String content,label;
    private boolean selected;

    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
