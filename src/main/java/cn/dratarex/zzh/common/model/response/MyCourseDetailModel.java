package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

/**
 * Chapters of one of the user's courses.
 */
public class MyCourseDetailModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ZjCoursewaresBean> zjCoursewares;

        public List<ZjCoursewaresBean> getZjCoursewares() {
            return zjCoursewares;
        }

        public static class ZjCoursewaresBean {
            private List<ZjCoursewarelistBean> zjCoursewarelist;

            public List<ZjCoursewarelistBean> getZjCoursewarelist() {
                return zjCoursewarelist;
            }

            public static class ZjCoursewarelistBean {
                private String chapterName;
                private int sorts;
                private int itemType;

                public String getChapterName() {
                    return chapterName;
                }

                public int getSorts() {
                    return sorts;
                }

                public int getItemType() {
                    return itemType;
                }
            }
        }
    }
}
