package cn.dratarex.zzh.common.model;

/**
 * Parameters of a WeChat pay request.
 */
public class WXOrderInfoDataModel extends BaseModel {
    private WXOrderInfoModel data;

    public WXOrderInfoModel getData() {
        return data;
    }

    public static class WXOrderInfoModel {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packagevalue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackagevalue() {
            return packagevalue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
