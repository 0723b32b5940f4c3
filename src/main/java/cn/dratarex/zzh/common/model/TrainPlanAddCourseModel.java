package cn.dratarex.zzh.common.model;

import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel;

import java.util.List;

/**
 * Courses that can be added to a plan.
 */
public class TrainPlanAddCourseModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ListBeanX list;
        private PlanUnAddClassModel.DataBean.ZjClassPriceBean zjClassPrice;

        public ListBeanX getList() {
            return list;
        }

        public PlanUnAddClassModel.DataBean.ZjClassPriceBean getZjClassPrice() {
            return zjClassPrice;
        }

        public static class ListBeanX {
            private List<ListBean> list;
            private int total;
            private boolean isLastPage;

            public List<ListBean> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public static class ListBean {
                private int classId;
                private String className;
                private int classType;
                private String firstTeacher;
                private String img;
                private double learnTime;
                private double price;
                private int unit;
                private int buyStatus;
                private boolean ischose;

                public int getClassId() {
                    return classId;
                }

                public String getClassName() {
                    return className;
                }

                public int getClassType() {
                    return classType;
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

                public int getUnit() {
                    return unit;
                }

                public int getBuyStatus() {
                    return buyStatus;
                }

                public boolean isIschose() {
                    return ischose;
                }

                public void setIschose(boolean ischose) {
                    this.ischose = ischose;
                }
            }
        }
    }
}
