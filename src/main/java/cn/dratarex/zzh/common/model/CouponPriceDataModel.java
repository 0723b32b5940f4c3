/*
 * Extends BaseModel with a typed data field holding a CouponPriceData, whose four price values are
 * kept as strings, each with a plain getter and setter.
 */
package cn.dratarex.zzh.common.model;

public class CouponPriceDataModel extends BaseModel {

    private CouponPriceData data;

    public CouponPriceData getData() {
        return data;
    }

    public void setData(CouponPriceData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing CouponPriceDataModel
     * instance; the prices are never parsed or computed here, so any number formatting is left to
     * callers.
     */
    public class CouponPriceData {

        private String orderPrice;
        private String prePrice;
        private String realPrice;
        private String yearPrePrice;

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getPrePrice() {
            return prePrice;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getYearPrePrice() {
            return yearPrePrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setPrePrice(String prePrice) {
            this.prePrice = prePrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public void setYearPrePrice(String yearPrePrice) {
            this.yearPrePrice = yearPrePrice;
        }
    }
}
