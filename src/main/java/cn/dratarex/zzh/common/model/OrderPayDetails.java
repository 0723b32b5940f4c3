package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Detail of one order: its items and invoice.
 */
public class OrderPayDetails extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private OrderInvoiceModel invoiceInfo;
        private OrderInfoBean orderInfo;
        private List<OrderInfoBean> resultList;

        public OrderInvoiceModel getInvoiceInfo() {
            return invoiceInfo;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public List<OrderInfoBean> getResultList() {
            return resultList;
        }
    }
}
