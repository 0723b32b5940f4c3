package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Entries of a dictionary (industries, titles...).
 */
public class DictionaryModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String industryName;
        private List<DataBean> list;

        public int getId() {
            return id;
        }

        public String getIndustryName() {
            return industryName;
        }

        public List<DataBean> getList() {
            return list;
        }
    }
}
