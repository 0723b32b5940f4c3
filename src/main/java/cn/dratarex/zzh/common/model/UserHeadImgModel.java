package cn.dratarex.zzh.common.model;

/**
 * Answer of an upload: the file's url.
 */
public class UserHeadImgModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
