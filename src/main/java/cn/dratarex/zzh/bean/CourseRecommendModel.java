package cn.dratarex.zzh.bean;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

/**
 * Recommended courses of a course detail screen.
 */
public class CourseRecommendModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CourseListData courseDetail;

        public CourseListData getCourseDetail() {
            return courseDetail;
        }

        public static class CourseListData {
            private List<CourseBean> list;
            private boolean isLastPage;

            public List<CourseBean> getList() {
                return list;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public static class ListBean {
                private int id;
                private String appimg;
                private double classHour;
                private int classUnit;
                private String name;
                private String price;
                private String teacher;

                public int getId() {
                    return id;
                }

                public String getAppimg() {
                    return appimg;
                }

                public double getClassHour() {
                    return classHour;
                }

                public int getClassUnit() {
                    return classUnit;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getTeacher() {
                    return teacher;
                }
            }
        }
    }
}
