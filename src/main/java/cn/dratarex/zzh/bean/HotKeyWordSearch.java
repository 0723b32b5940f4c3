package cn.dratarex.zzh.bean;

/**
 * A hot or recent search word; type tells which list it belongs to.
 */
public class HotKeyWordSearch {
    private String hotName;
    private int type;

    public HotKeyWordSearch(String hotName, int type) {
        this.hotName = hotName;
        this.type = type;
    }

    public String getHotName() {
        return hotName;
    }

    public int getType() {
        return type;
    }
}
