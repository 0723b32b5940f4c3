package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * One page of exam-card results.
 */
public class ExamCardModel extends BaseModel {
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
            private String paperName;
            private String card;
            private String createDate;
            private int isPass;
            private String score;

            public String getPaperName() {
                return paperName;
            }

            public String getCard() {
                return card;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getIsPass() {
                return isPass;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
