package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

/**
 * Courses the user paid for that can go into a plan.
 */
public class FindUserPaidModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PlanListBean planList;

        public PlanListBean getPlanList() {
            return planList;
        }

        public static class PlanListBean {
            private List<ListBean> list;
            private boolean isLastPage;

            public List<ListBean> getList() {
                return list;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public static class ListBean {
                private int buyStatus;
                private int classId;
                private String className;
                private int classType;
                private int classUnit;
                private double coefficient;
                private String firstTeacher;
                private String img;
                private double learnTime;
                private double price;
                private double classHour;
                private double classTime;
                private double enableTime;
                private double hourCoefficient;
                private int isBuy;
                private int learnType;
                private String teacher;
                private int test;

                public int getBuyStatus() {
                    return buyStatus;
                }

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

                public double getCoefficient() {
                    return coefficient;
                }

                public String getFirstTeacher() {
                    return firstTeacher;
                }

                public String getImg() {
                    return img;
                }

                public double getLearnTime() {
                    return learnTime;
                }

                public double getPrice() {
                    return price;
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

                public int getIsBuy() {
                    return isBuy;
                }

                public int getLearnType() {
                    return learnType;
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
}
