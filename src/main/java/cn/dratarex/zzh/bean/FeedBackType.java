/*
 * Represents one selectable feedback option: a display name, an int type code and a checked flag
 * that setChecked can change, so a list of options can track which one is selected.
 */
package cn.dratarex.zzh.bean;

public class FeedBackType {
    private String feedTypeName;
    private boolean isChecked;
    private int feedBackType;

    /**
     * Takes the name, then the type code, then the checked flag, which is not the order the fields
     * are declared in.
     */
    public FeedBackType(String feedTypeName, int feedBackType, boolean isChecked) {
        this.feedTypeName = feedTypeName;
        this.isChecked = isChecked;
        this.feedBackType = feedBackType;
    }

    public int getFeedBackType() {
        return feedBackType;
    }

    public String getFeedTypeName() {
        return feedTypeName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setFeedBackType(int feedBackType) {
        this.feedBackType = feedBackType;
    }

    public void setFeedTypeName(String feedTypeName) {
        this.feedTypeName = feedTypeName;
    }
}
