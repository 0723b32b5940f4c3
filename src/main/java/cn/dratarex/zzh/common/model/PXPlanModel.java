package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * One page of training plans with exam results.
 */
public class PXPlanModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isLastPage;
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String name;
            private String configure;
            private String cover;
            private String start;
            private String end;
            private int qualStatus;
            private int type;
            private int cType;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getConfigure() {
                return configure;
            }

            public String getCover() {
                return cover;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }

            public int getQualStatus() {
                return qualStatus;
            }

            public int getType() {
                return type;
            }

            public int getcType() {
                return cType;
            }
        }
    }
}
