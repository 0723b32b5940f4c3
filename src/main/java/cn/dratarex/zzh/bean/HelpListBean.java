package cn.dratarex.zzh.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One help-centre entry (type 0) or category title (type 1).
 */
public class HelpListBean implements MultiItemEntity {
    private int id;
    private int type;
    private String title;
    private String value;
    private String code;
    private boolean check;

    @Override
    public int getItemType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
