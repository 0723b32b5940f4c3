package cn.dratarex.zzh.common.model;

/**
 * Answer carrying a result and a status code.
 */
public class ResultIntDataModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int result;
        private int status;

        public int getResult() {
            return result;
        }

        public int getStatus() {
            return status;
        }
    }
}
