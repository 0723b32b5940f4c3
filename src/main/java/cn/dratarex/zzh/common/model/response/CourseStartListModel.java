package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

/**
 * Star-rating options of a comment.
 */
public class CourseStartListModel extends BaseModel {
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
            private String name;
            private boolean checkout;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isCheckout() {
                return checkout;
            }

            public void setCheckout(boolean checkout) {
                this.checkout = checkout;
            }
        }
    }
}
