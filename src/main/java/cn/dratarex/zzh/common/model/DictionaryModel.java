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
        private String name;
        private String value;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
