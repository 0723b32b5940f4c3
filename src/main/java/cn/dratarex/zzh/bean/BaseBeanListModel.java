package cn.dratarex.zzh.bean;

import java.util.List;

/**
 * Envelope of the main API whose data is one page of a list.
 */
public class BaseBeanListModel {

    private BaseBeanModel.Message message;
    private DataBean data;

    public BaseBeanModel.Message getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Object> list;
        private int total;
        private boolean isLastPage;

        public List<Object> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }
    }
}
