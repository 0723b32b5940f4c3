package cn.dratarex.zzh.common.model;

/**
 * Login answer: the token and the user.
 */
public class LoginModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private UserInfoModel.DataBean.UserBean user;

        public String getToken() {
            return token;
        }

        public UserInfoModel.DataBean.UserBean getUser() {
            return user;
        }
    }
}
