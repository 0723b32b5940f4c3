package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Course categories with their second-level marks.
 */
public class ClassMarkModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private boolean checked;
        private List<DataBean> second;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<DataBean> getSecond() {
            return second;
        }
    }
}
