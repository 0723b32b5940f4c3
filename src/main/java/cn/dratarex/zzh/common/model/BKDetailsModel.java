package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Detail of an order whose invoice can be supplemented.
 */
public class BKDetailsModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private String sumPrice;

        public List<ListBean> getList() {
            return list;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public static class ListBean {
            private int type;
            private double realyPrice;
            private String cardNumber;
            private String classImage;
            private String className;
            private String classType;
            private String planImg;
            private String planName;
            private String planType;
            private int projectType;
            private String teacher;

            public int getType() {
                return type;
            }

            public double getRealyPrice() {
                return realyPrice;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public String getClassImage() {
                return classImage;
            }

            public String getClassName() {
                return className;
            }

            public String getClassType() {
                return classType;
            }

            public String getPlanImg() {
                return planImg;
            }

            public String getPlanName() {
                return planName;
            }

            public String getPlanType() {
                return planType;
            }

            public int getProjectType() {
                return projectType;
            }

            public String getTeacher() {
                return teacher;
            }
        }
    }
}
