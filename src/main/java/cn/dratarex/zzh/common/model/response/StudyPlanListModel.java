package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

/**
 * One page of the user's study plans.
 */
public class StudyPlanListModel extends BaseModel {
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
            private int id;
            private int planId;
            private int prid;
            private String name;
            private int type;
            private int c_type;
            private String c_configure;
            private String cover;
            private String description;
            private String start;
            private String end;
            private int priceType;
            private int activity_status;
            private int studyScore;
            private Long sysTime;
            private int is_strict;
            private int is_use;
            private int ispass;
            private double price;
            @com.google.gson.annotations.SerializedName("YEAR")
            private int yEAR;
            private boolean timeOutPlan;

            public int getId() {
                return id;
            }

            public int getPlanId() {
                return planId;
            }

            public int getPrid() {
                return prid;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public int getC_type() {
                return c_type;
            }

            public String getC_configure() {
                return c_configure;
            }

            public String getCover() {
                return cover;
            }

            public String getDescription() {
                return description;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }

            public int getPriceType() {
                return priceType;
            }

            public int getActivity_status() {
                return activity_status;
            }

            public int getStudyScore() {
                return studyScore;
            }

            public Long getSysTime() {
                return sysTime;
            }

            public int getIs_strict() {
                return is_strict;
            }

            public int getIs_use() {
                return is_use;
            }

            public int getIspass() {
                return ispass;
            }

            public double getPrice() {
                return price;
            }

            public int getYEAR() {
                return yEAR;
            }

            public boolean isTimeOutPlan() {
                return timeOutPlan;
            }
        }
    }
}
