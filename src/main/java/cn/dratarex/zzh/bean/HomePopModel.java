package cn.dratarex.zzh.bean;

/**
 * The pop-up advertisement of the home page.
 */
public class HomePopModel {
    private int activityId;
    private int isOpen;
    private int type;
    private String url;
    private String redirect;

    public int getActivityId() {
        return activityId;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getRedirect() {
        return redirect;
    }
}
