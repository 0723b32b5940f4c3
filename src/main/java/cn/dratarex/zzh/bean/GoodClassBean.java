package cn.dratarex.zzh.bean;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel;

import java.util.List;

/**
 * One page of catalogue courses.
 */
public class GoodClassBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CourseBean> list;
        private int total;
        private boolean lastPage;
        private PlanUnAddClassModel.DataBean.ZjClassPriceBean classConf;

        public List<CourseBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public PlanUnAddClassModel.DataBean.ZjClassPriceBean getClassConf() {
            return classConf;
        }
    }
}
