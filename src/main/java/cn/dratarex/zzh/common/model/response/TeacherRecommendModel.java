package cn.dratarex.zzh.common.model.response;

/**
 * Courses recommended on a teacher's page.
 */
public class TeacherRecommendModel {

    public static class DataBean {
        private String appimg;
        private String name;
        private String teacher;
        private String description;

        public String getAppimg() {
            return appimg;
        }

        public String getName() {
            return name;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getDescription() {
            return description;
        }
    }
}
