package cn.dratarex.zzh.common.model;

/**
 * Course list answer: data.courseDetail.list holds the courses. Only its item type is named by
 * the course list screens.
 */
public class ClassModel extends BaseModel {

    public static class DataBean {

        public static class CourseDetailBean {

            public static class ListBean {
            }
        }
    }
}
