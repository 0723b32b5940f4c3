package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Region tree: provinces, their cities (second) and districts (third).
 */
public class AddressModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String areaname;
        private List<DataBean> second;
        private List<DataBean> third;

        public int getId() {
            return id;
        }

        public String getAreaname() {
            return areaname;
        }

        public List<DataBean> getSecond() {
            return second;
        }

        public List<DataBean> getThird() {
            return third;
        }
    }
}
