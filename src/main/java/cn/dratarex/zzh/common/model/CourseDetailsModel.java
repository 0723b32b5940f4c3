package cn.dratarex.zzh.common.model;

/**
 * Detail of a catalogue course.
 */
public class CourseDetailsModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CourseDetailBean courseDetail;

        public CourseDetailBean getCourseDetail() {
            return courseDetail;
        }

        public static class CourseDetailBean {
            private int type;
            private String name;
            private String teacher;
            private int teacherId;
            private String teacherDescription;
            private String header;
            private String campaingVideo;
            private String description;
            private String infoImg;
            private String price;
            private String titles;
            private double classHour;
            private String classify;
            private int isBuy;
            private int isVisible;
            private int orign;
            private String smajor;
            private String teachTime;
            private int unit;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getTeacher() {
                return teacher;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public String getTeacherDescription() {
                return teacherDescription;
            }

            public String getHeader() {
                return header;
            }

            public String getCampaingVideo() {
                return campaingVideo;
            }

            public String getDescription() {
                return description;
            }

            public String getInfoImg() {
                return infoImg;
            }

            public String getPrice() {
                return price;
            }

            public String getTitles() {
                return titles;
            }

            public double getClassHour() {
                return classHour;
            }

            public String getClassify() {
                return classify;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public int getIsVisible() {
                return isVisible;
            }

            public int getOrign() {
                return orign;
            }

            public String getSmajor() {
                return smajor;
            }

            public String getTeachTime() {
                return teachTime;
            }

            public int getUnit() {
                return unit;
            }
        }
    }
}
