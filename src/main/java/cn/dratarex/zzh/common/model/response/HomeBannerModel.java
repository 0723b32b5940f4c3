package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.ArrayList;

/**
 * Banners of the home page.
 */
public class HomeBannerModel extends BaseModel {
    private ArrayList<HomeBanner> data;

    public ArrayList<HomeBanner> getData() {
        return data;
    }

    public static class HomeBanner {
        private String name;
        private String url;
        private String redirect;
        private int type;
        private int isActivity;
        private int needLogin;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getRedirect() {
            return redirect;
        }

        public int getType() {
            return type;
        }

        public int getIsActivity() {
            return isActivity;
        }

        public int getNeedLogin() {
            return needLogin;
        }
    }
}
