package cn.dratarex.zzh.bean;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

/**
 * One page of help-centre entries.
 */
public class HelperCenterListModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HelpListBean> list;
        private boolean lastPage;

        public List<HelpListBean> getList() {
            return list;
        }

        public boolean isLastPage() {
            return lastPage;
        }
    }
}
