package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * One page of training plans.
 */
public class TrainPlanModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            private int planId;
            private int prId;
            private String planName;
            private int type;
            private int cType;
            private int roleStatus;
            private String start;
            private String end;
            private int isStrict;
            private int studyScore;
            private Long sysTime;
            private int activateStatus;
            private String configure;
            private int priceType;
            private int payType;
            private double price;
            private String describe;
            private String img;
            private int year;
            private int isHidePrice;
            private boolean myPlanList;
            private int state;
            private String unittype;

            public int getPlanId() {
                return planId;
            }

            public void setPlanId(int planId) {
                this.planId = planId;
            }

            public int getPrId() {
                return prId;
            }

            public void setPrId(int prId) {
                this.prId = prId;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCType() {
                return cType;
            }

            public void setCType(int cType) {
                this.cType = cType;
            }

            public int getRoleStatus() {
                return roleStatus;
            }

            public void setRoleStatus(int roleStatus) {
                this.roleStatus = roleStatus;
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public int getIsStrict() {
                return isStrict;
            }

            public void setIsStrict(int isStrict) {
                this.isStrict = isStrict;
            }

            public int getStudyScore() {
                return studyScore;
            }

            public void setStudyScore(int studyScore) {
                this.studyScore = studyScore;
            }

            public Long getSysTime() {
                return sysTime;
            }

            public void setSysTime(Long sysTime) {
                this.sysTime = sysTime;
            }

            public int getActivateStatus() {
                return activateStatus;
            }

            public void setActivateStatus(int activateStatus) {
                this.activateStatus = activateStatus;
            }

            public String getConfigure() {
                return configure;
            }

            public void setConfigure(String configure) {
                this.configure = configure;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public int getIsHidePrice() {
                return isHidePrice;
            }

            public boolean isMyPlanList() {
                return myPlanList;
            }

            public void setMyPlanList(boolean myPlanList) {
                this.myPlanList = myPlanList;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setUnittype(String unittype) {
                this.unittype = unittype;
            }
        }
    }
}
