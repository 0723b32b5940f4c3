package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * One page of the user's exam rooms; status tells whether an exam can be joined, downloaded or retaken.
 */
public class ExamModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {
            private int ecid;
            private int upid;
            private int eid;
            private int cid;
            private int pid;
            private String name;
            private String address;
            private String zeDate;
            private int status;

            public int getEcid() {
                return ecid;
            }

            public int getUpid() {
                return upid;
            }

            public int getEid() {
                return eid;
            }

            public int getCid() {
                return cid;
            }

            public int getPid() {
                return pid;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getZeDate() {
                return zeDate;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
