package cn.dratarex.zzh.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Exam results of one plan.
 */
public class ExamPlanDetailsModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isLastPage;
        private List<TranPlanDeatilBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<TranPlanDeatilBean> getList() {
            return list;
        }

        public static class TranPlanDeatilBean implements MultiItemEntity {
            public int title;
            private String cname;
            private String giveDate;
            private int itemType;
            private String score;

            public String getCname() {
                return cname;
            }

            public String getGiveDate() {
                return giveDate;
            }

            public int getItemType() {
                return itemType;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
