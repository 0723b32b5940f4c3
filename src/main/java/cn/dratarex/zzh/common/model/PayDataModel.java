/*
 * Response model carrying an AliTokenModel with two strings, orderInfo and orderNumber, read and
 * set through plain accessors.
 */
package cn.dratarex.zzh.common.model;

public class PayDataModel extends BaseModel {

    private AliTokenModel data;

    /**
     * Static nested, so it is built on its own; both strings stay null until set.
     */
    public static class AliTokenModel{

        private String orderInfo;
        private String orderNumber;

        public String getOrderInfo() {
            return orderInfo;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }
    }

    public AliTokenModel getData() {
        return data;
    }

    public void setData(AliTokenModel data) {
        this.data = data;
    }
}
