/*
 * Models a result whose single DataBean pairs a list of class entries with one price bean, and
 * every type here only stores and returns fields. The nested ZjClassPriceBean is also imported by
 * PlanCourseListModel and RequestPriceModel. Changing its fields or their types therefore affects
 * all three models.
 */
package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

/**
 * Adds a single data field to BaseModel. It stays null until setData is called, and inherited
 * members are used unchanged.
 */
public class PlanUnAddClassModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored and returned as the same reference, so edits through getPlanList change this
         * bean. Null until set.
         */
        private  List<PlanListBean>    planList;
        // The shared price bean (the nested ZjClassPriceBean below)
        private ZjClassPriceBean zjClassPrice;

        public   List<PlanListBean>     getPlanList() {
            return planList;
        }

        public ZjClassPriceBean getZjClassPrice() {
            return zjClassPrice;
        }

        public void setPlanList(  List<PlanListBean>    planList) {
            this.planList = planList;
        }

        public void setZjClassPrice(ZjClassPriceBean zjClassPrice) {
            this.zjClassPrice = zjClassPrice;
        }

        /**
         * Flat class entry in which classHour, classTime, enableTime, learnTime, hourCoefficient
         * and price are doubles and the rest are ints, Strings or Object. No setter checks ranges,
         * so a negative price or a zero classHour is kept as given.
         */
        public static class PlanListBean {

            private double classHour;
            private int classId;
            private String className;
            private double classTime;
            private int classType;
            private int classUnit;
            private double enableTime;
            private double hourCoefficient;
            private String img;
            /**
             * An int flag, not a boolean; nothing here maps its values to true or false.
             */
            private int isBuy;
            private double learnTime;
            private int learnType;
            /**
             * Typed Object, so any value type is accepted and callers must check the runtime type
             * before casting.
             */
            private Object pcId;
            /**
             * A double, so summing prices can carry binary rounding error. For example, 0.1 plus
             * 0.2 yields 0.30000000000000004.
             */
            private double price;
            private String teacher;
            private int test;

            public double getClassHour() {
                return classHour;
            }

            public int getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public double getClassTime() {
                return classTime;
            }

            public int getClassType() {
                return classType;
            }

            public int getClassUnit() {
                return classUnit;
            }

            public double getEnableTime() {
                return enableTime;
            }

            public double getHourCoefficient() {
                return hourCoefficient;
            }

            public String getImg() {
                return img;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public double getLearnTime() {
                return learnTime;
            }

            public int getLearnType() {
                return learnType;
            }

            public Object getPcId() {
                return pcId;
            }

            public double getPrice() {
                return price;
            }

            public String getTeacher() {
                return teacher;
            }

            public int getTest() {
                return test;
            }

            public void setClassHour(double classHour) {
                this.classHour = classHour;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setClassTime(double classTime) {
                this.classTime = classTime;
            }

            public void setClassType(int classType) {
                this.classType = classType;
            }

            public void setClassUnit(int classUnit) {
                this.classUnit = classUnit;
            }

            public void setEnableTime(double enableTime) {
                this.enableTime = enableTime;
            }

            public void setHourCoefficient(double hourCoefficient) {
                this.hourCoefficient = hourCoefficient;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public void setLearnTime(double learnTime) {
                this.learnTime = learnTime;
            }

            public void setLearnType(int learnType) {
                this.learnType = learnType;
            }

            public void setPcId(Object pcId) {
                this.pcId = pcId;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public void setTest(int test) {
                this.test = test;
            }
        }

        /**
         * The price bean shared by the other models. Here coefficient and percent are
         * doubles, and style and unit are ints.
         */
        public static class ZjClassPriceBean {

            /**
             * Defaults to 0.0 when never set. There is no range check on coefficient or percent,
             * so negative or very large values are stored unchanged.
             */
            private double coefficient;
            private double percent;
            /**
             * Plain ints with no mapping to named options in this class, so any int is stored and
             * the meaning is left to callers.
             */
            private int style;
            private int unit;

            public double getCoefficient() {
                return coefficient;
            }

            public double getPercent() {
                return percent;
            }

            public int getStyle() {
                return style;
            }

            public int getUnit() {
                return unit;
            }

            public void setCoefficient(double coefficient) {
                this.coefficient = coefficient;
            }

            public void setPercent(double percent) {
                this.percent = percent;
            }

            public void setStyle(int style) {
                this.style = style;
            }

            public void setUnit(int unit) {
                this.unit = unit;
            }
        }
    }
}
