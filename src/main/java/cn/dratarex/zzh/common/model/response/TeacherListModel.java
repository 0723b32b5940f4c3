package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

/**
 * One page of teachers.
 */
public class TeacherListModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            private int id;
            private String name;
            private String header;
            private String description;
            private String smajor;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getHeader() {
                return header;
            }

            public String getDescription() {
                return description;
            }

            public String getSmajor() {
                return smajor;
            }
        }
    }
}
