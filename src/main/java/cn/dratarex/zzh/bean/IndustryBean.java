package cn.dratarex.zzh.bean;

/**
 * An industry of the home tabs.
 */
public class IndustryBean {
    private int id;
    private String industryName;
    private boolean checked;

    public IndustryBean(int id, String industryName) {
        this.id = id;
        this.industryName = industryName;
    }

    public int getId() {
        return id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
