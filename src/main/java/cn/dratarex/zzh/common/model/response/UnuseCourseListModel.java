package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

/**
 * One page of bought courses not yet put into a plan.
 */
public class UnuseCourseListModel extends BaseModel {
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
            private int cid;
            private int pid;
            private int upid;
            private int type;
            private String className;
            private String planName;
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

            public int getCid() {
                return cid;
            }

            public int getPid() {
                return pid;
            }

            public int getUpid() {
                return upid;
            }

            public int getType() {
                return type;
            }

            public String getClassName() {
                return className;
            }

            public String getPlanName() {
                return planName;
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
