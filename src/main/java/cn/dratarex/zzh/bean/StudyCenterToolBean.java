package cn.dratarex.zzh.bean;

/**
 * A tool of the study centre: its number, type key, icon and name.
 */
public class StudyCenterToolBean {
    private int serialNumber;
    private String toolType;
    private int icon;
    private String name;

    public StudyCenterToolBean(int serialNumber, String toolType, int icon, String name) {
        this.serialNumber = serialNumber;
        this.toolType = toolType;
        this.icon = icon;
        this.name = name;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public String getToolType() {
        return toolType;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
