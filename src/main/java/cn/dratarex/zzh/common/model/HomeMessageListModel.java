package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Messages shown on the home page.
 */
public class HomeMessageListModel extends BaseModel {
    private List<HomeMessageModel> data;

    public List<HomeMessageModel> getData() {
        return data;
    }

    public static class HomeMessageModel {
        private int id;

        public int getId() {
            return id;
        }
    }
}
