/*
 * Carries a list of course entries on top of BaseModel. Each entry records a class type, an id,
 * learn hours and a type id through plain getters and setters.
 */
package cn.dratarex.zzh.bean;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

public class AutoCourseResultBean extends BaseModel{

    private List<CourseBean> data;

    public List<CourseBean> getData() {
        return data;
    }

    public void setData(List<CourseBean> data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so every instance needs an enclosing AutoCourseResultBean and
     * cannot be created on its own.
     */
    public class CourseBean {

        private int classType;
        private int id;
        /**
         * A double, so fractional hours such as 0.5 are kept.
         */
        private double learnHour;
        private int typeId;

        public int getClassType() {
            return classType;
        }

        public int getId() {
            return id;
        }

        public double getLearnHour() {
            return learnHour;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLearnHour(double learnHour) {
            this.learnHour = learnHour;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }
}
