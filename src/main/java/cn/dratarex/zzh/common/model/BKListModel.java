package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Orders whose invoices can be supplemented.
 */
public class BKListModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private int invoiceStatus;
            private int invoiceType;
            private int openType;
            private Object expressNo;
            private String expressName;
            private List<OrderInfoBean> info;
            private String invoiceCode;
            private int isDigitalInvoice;
            private double sumPrice;

            public int getId() {
                return id;
            }

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public int getInvoiceType() {
                return invoiceType;
            }

            public int getOpenType() {
                return openType;
            }

            public Object getExpressNo() {
                return expressNo;
            }

            public String getExpressName() {
                return expressName;
            }

            public List<OrderInfoBean> getInfo() {
                return info;
            }

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public int getIsDigitalInvoice() {
                return isDigitalInvoice;
            }

            public double getSumPrice() {
                return sumPrice;
            }
        }
    }
}
