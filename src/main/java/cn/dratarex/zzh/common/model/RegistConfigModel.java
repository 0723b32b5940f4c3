package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * The registration form configuration of the user's region.
 */
public class RegistConfigModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int regConfId;
        private List<FieldConfsBean> fieldConfs;

        public int getRegConfId() {
            return regConfId;
        }

        public List<FieldConfsBean> getFieldConfs() {
            return fieldConfs;
        }

        public static class FieldConfsBean {
            private String name;
            private int required;

            public String getName() {
                return name;
            }

            public int getRequired() {
                return required;
            }
        }
    }
}
