package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * One page of messages.
 */
public class MessageModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isLastPage;
        private List<MessageBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<MessageBean> getList() {
            return list;
        }
    }
}
