package cn.dratarex.zzh.bean;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

/**
 * Subjects of the Weijian projects, with their sub-subjects.
 */
public class SubjectListBean extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private Integer id;
        private Integer level;
        private boolean select;
        private List<DataBean> second;

        public DataBean(String name, Integer id) {
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public Integer getId() {
            return id;
        }

        public Integer getLevel() {
            return level;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<DataBean> getSecond() {
            return second;
        }
    }
}
