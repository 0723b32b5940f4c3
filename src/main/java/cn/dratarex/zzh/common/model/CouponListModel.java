package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Coupons of the user.
 */
public class CouponListModel extends BaseModel {
    private List<CouponModel> data;

    public List<CouponModel> getData() {
        return data;
    }
}
