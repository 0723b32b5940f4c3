package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * One page of course comments.
 */
public class CourseCommentModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        private boolean isLastPage;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String content;
            private String definedContent;
            private int level;
            private String username;
            private String header;
            private int isFeatured;
            private int isMyComment;
            private String lastSubmitTime;
            private Object overallFeeling;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getDefinedContent() {
                return definedContent;
            }

            public int getLevel() {
                return level;
            }

            public String getUsername() {
                return username;
            }

            public String getHeader() {
                return header;
            }

            public int getIsFeatured() {
                return isFeatured;
            }

            public int getIsMyComment() {
                return isMyComment;
            }

            public String getLastSubmitTime() {
                return lastSubmitTime;
            }

            public Object getOverallFeeling() {
                return overallFeeling;
            }
        }
    }
}
