package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

/**
 * One page of the user's courses and the hour totals.
 */
public class MyCourseListModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MyclassBean myclass;
        private String boughtHour;
        private String learnedHour;
        private PlanUnAddClassModel.DataBean.ZjClassPriceBean classPrice;
        private int fastPlay;
        private int popQuestion;

        public MyclassBean getMyclass() {
            return myclass;
        }

        public String getBoughtHour() {
            return boughtHour;
        }

        public String getLearnedHour() {
            return learnedHour;
        }

        public PlanUnAddClassModel.DataBean.ZjClassPriceBean getClassPrice() {
            return classPrice;
        }

        public int getFastPlay() {
            return fastPlay;
        }

        public int getPopQuestion() {
            return popQuestion;
        }

        public static class MyclassBean {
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
                private int ucid;
                private int year;
                private int type;
                private String name;
                private String appImg;
                private String teacher;
                private double classHour;
                private int classUnit;
                private int examinationTime;
                private int lookTime;
                private String studyTime;

                public int getId() {
                    return id;
                }

                public int getUcid() {
                    return ucid;
                }

                public int getYear() {
                    return year;
                }

                public int getType() {
                    return type;
                }

                public String getName() {
                    return name;
                }

                public String getAppImg() {
                    return appImg;
                }

                public String getTeacher() {
                    return teacher;
                }

                public double getClassHour() {
                    return classHour;
                }

                public int getClassUnit() {
                    return classUnit;
                }

                public int getExaminationTime() {
                    return examinationTime;
                }

                public int getLookTime() {
                    return lookTime;
                }

                public String getStudyTime() {
                    return studyTime;
                }
            }
        }
    }
}
