package cn.dratarex.zzh.bean;

/**
 * An ordering choice of the course lists.
 */
public class SortTypeBean {
    private String sortName;
    private int id;

    public SortTypeBean(String sortName, int id) {
        this.sortName = sortName;
        this.id = id;
    }

    public String getSortName() {
        return sortName;
    }

    public int getId() {
        return id;
    }
}
