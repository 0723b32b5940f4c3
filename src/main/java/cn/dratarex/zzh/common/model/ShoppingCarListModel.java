package cn.dratarex.zzh.common.model;

import java.util.ArrayList;

/**
 * The user's shopping cart.
 */
public class ShoppingCarListModel extends BaseModel {
    private ShoppingCarData data;

    public ShoppingCarData getData() {
        return data;
    }

    public static class ShoppingCarData {
        private ArrayList<ShoppingCarModel> list;
        private int total;

        public ArrayList<ShoppingCarModel> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }
}
