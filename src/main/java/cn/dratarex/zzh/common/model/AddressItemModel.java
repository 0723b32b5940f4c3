package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * The user's delivery addresses.
 */
public class AddressItemModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String contants;
        private String tel;
        private String landline;
        private String address;
        private int province;
        private int city;
        private int area;
        private String provinceName;
        private String cityName;
        private String areaName;
        private int isDefault;

        public int getId() {
            return id;
        }

        public String getContants() {
            return contants;
        }

        public String getTel() {
            return tel;
        }

        public String getLandline() {
            return landline;
        }

        public String getAddress() {
            return address;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getArea() {
            return area;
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

        public int getIsDefault() {
            return isDefault;
        }
    }
}
