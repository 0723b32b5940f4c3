package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

/**
 * Whether the user's unit region changed since an order.
 */
public class OrderUnitChangeModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int result;
        private String provinceName;
        private String cityName;
        private String areaName;

        public int getResult() {
            return result;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
