package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class Order extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;
        private String canSuppleInvoice;

        public ResultBean getResult() {
            return result;
        }

        public String getCanSuppleInvoice() {
            return canSuppleInvoice;
        }

        public static class ResultBean {
            private List<ListBean> list;
            private boolean isLastPage;
            private int total;

            public List<ListBean> getList() {
                return list;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public int getTotal() {
                return total;
            }

            public static class ListBean {
                private int id;
                private int invoiceStatus;
                private int oType;
                private int status;
                private int type;
                private int invoiceType;
                private int openType;
                private double realyPrice;
                private double orderPrice;
                private double prePrice;
                private String refundPrice;
                private int suppleInvoiceId;
                private Object createDate;
                private Object payDate;
                private Object expressNo;
                private String expressName;
                private String orderNumber;
                private int trainYear;
                private int canUseCoupon;
                private int commitStatus;
                private int isDigitalInvoice;
                private boolean supplementInvoice;
                private List<InfoBean> info;

                public int getId() {
                    return id;
                }

                public int getInvoiceStatus() {
                    return invoiceStatus;
                }

                public int getoType() {
                    return oType;
                }

                public void setoType(int oType) {
                    this.oType = oType;
                }

                public int getStatus() {
                    return status;
                }

                public int getType() {
                    return type;
                }

                public int getInvoiceType() {
                    return invoiceType;
                }

                public int getOpenType() {
                    return openType;
                }

                public double getRealyPrice() {
                    return realyPrice;
                }

                public double getOrderPrice() {
                    return orderPrice;
                }

                public double getPrePrice() {
                    return prePrice;
                }

                public String getRefundPrice() {
                    return refundPrice;
                }

                public int getSuppleInvoiceId() {
                    return suppleInvoiceId;
                }

                public Object getCreateDate() {
                    return createDate;
                }

                public Object getPayDate() {
                    return payDate;
                }

                public Object getExpressNo() {
                    return expressNo;
                }

                public String getExpressName() {
                    return expressName;
                }

                public String getOrderNumber() {
                    return orderNumber;
                }

                public int getTrainYear() {
                    return trainYear;
                }

                public int getCanUseCoupon() {
                    return canUseCoupon;
                }

                public int getCommitStatus() {
                    return commitStatus;
                }

                public int getIsDigitalInvoice() {
                    return isDigitalInvoice;
                }

                public boolean isSupplementInvoice() {
                    return supplementInvoice;
                }

                public List<InfoBean> getInfo() {
                    return info;
                }

                public static class InfoBean {
                    private int orderStatus;
                    private String verityName;
                    private String name;
                    private int orderInfoId;
                    private double orderInfoRelayPrice;
                    private String cardNumber;
                    private String image;
                    private String num;
                    private String price;
                    private int type;

                    public int getOrderStatus() {
                        return orderStatus;
                    }

                    public void setOrderStatus(int orderStatus) {
                        this.orderStatus = orderStatus;
                    }

                    public String getVerityName() {
                        return verityName;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getOrderInfoId() {
                        return orderInfoId;
                    }

                    public double getOrderInfoRelayPrice() {
                        return orderInfoRelayPrice;
                    }

                    public String getCardNumber() {
                        return cardNumber;
                    }

                    public String getImage() {
                        return image;
                    }

                    public String getNum() {
                        return num;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public int getType() {
                        return type;
                    }
                }
            }
        }
    }
}
