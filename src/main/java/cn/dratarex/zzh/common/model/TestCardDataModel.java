/*
 * Response model whose data pairs an OrderInvoiceModel address with a TestCardModel, each set and
 * read independently.
 */
package cn.dratarex.zzh.common.model;

public class TestCardDataModel extends BaseModel {

    private TestCardData data;

    public TestCardData getData() {
        return data;
    }

    public void setData(TestCardData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing TestCardDataModel; both
     * fields start null.
     */
    public class TestCardData {

        private OrderInvoiceModel address;
        private TestCardModel cardMap;


        public OrderInvoiceModel getAddress() {
            return address;
        }

        public TestCardModel getCardMap() {
            return cardMap;
        }

        public void setAddress(OrderInvoiceModel address) {
            this.address = address;
        }

        public void setCardMap(TestCardModel cardMap) {
            this.cardMap = cardMap;
        }
    }
}
