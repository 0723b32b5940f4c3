/*
 * Response model whose data is an OrderNumberModel holding an order number string and a dontPay
 * flag.
 */
package cn.dratarex.zzh.common.model;

public class OrderNumberDataModel extends BaseModel {

    private OrderNumberModel data;

    public OrderNumberModel getData() {
        return data;
    }

    public void setData(OrderNumberModel data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance; dontPay defaults to
     * false and orderNumber to null.
     */
    public static class OrderNumberModel{

        private String orderNumber;
        private boolean dontPay;


        public String getOrderNumber() {
            return orderNumber;
        }

        public boolean isDontPay() {
            return dontPay;
        }

        public void setDontPay(boolean dontPay) {
            this.dontPay = dontPay;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }
    }
}
