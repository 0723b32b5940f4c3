package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

/**
 * Profile of a teacher.
 */
public class TeacherDetailModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String header;
        private String title;
        private String unit;
        private String education;
        private String smajor;
        private String description;
        private String video;
        private int isShow;

        public String getName() {
            return name;
        }

        public String getHeader() {
            return header;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public String getEducation() {
            return education;
        }

        public String getSmajor() {
            return smajor;
        }

        public String getDescription() {
            return description;
        }

        public String getVideo() {
            return video;
        }

        public int getIsShow() {
            return isShow;
        }
    }
}
