package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Courses of a plan and the user's chosen courses.
 */
public class TrainPlanDetalModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isHidePrice;
        private List<PlanClassListBean> planClassList;
        private List<UserClassListBean> userClassList;

        public int getIsHidePrice() {
            return isHidePrice;
        }

        public List<PlanClassListBean> getPlanClassList() {
            return planClassList;
        }

        public List<UserClassListBean> getUserClassList() {
            return userClassList;
        }

        public static class PlanClassListBean {
            private int classId;
            private String className;
            private int classType;
            private double classHour;
            private double classTime;
            private double enableTime;
            private double hourCoefficient;
            private String img;
            private int isBuy;
            private int learnType;
            private Object pcId;
            private double price;
            private String teacher;
            private int test;

            public int getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public int getClassType() {
                return classType;
            }

            public double getClassHour() {
                return classHour;
            }

            public double getClassTime() {
                return classTime;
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
        }

        public static class UserClassListBean {
            private int classId;
            private String className;
            private int classType;
            private int classUnit;
            private double classHour;
            private double classTime;
            private double enableTime;
            private double hourCoefficient;
            private String img;
            private int isBuy;
            private int learnType;
            private Object pcId;
            private double price;
            private String teacher;
            private int test;

            public int getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public int getClassType() {
                return classType;
            }

            public int getClassUnit() {
                return classUnit;
            }

            public double getClassHour() {
                return classHour;
            }

            public double getClassTime() {
                return classTime;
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
        }
    }
}
