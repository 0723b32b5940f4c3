package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.coupon.adaper.CouponAdapter;
import cn.dratarex.zzh.databinding.DialogChooseCouponsBinding;

import java.util.Map;

/**
 * 选择优惠券: the coupons usable for the order described by the caller's map (tap one to select
 * it, tap it again to drop it) and, below, the coupons the user can still claim.
 */
public class ChooseCouponsDialog extends BaseDialog {
    DialogChooseCouponsBinding binding;
    /** Order keys (orderType, orderId, courseIds, userPlanIds, ...) sent with the coupon query. */
    private final Map orderParams;
    /** Id of the chosen coupon, -1 when none. */
    int selectedId = -1;
    /** Row of the claim list whose claim request is running. */
    int clickedPosition;
    /** Adapter of the claim list. */
    CouponAdapter couponAdapter;
    OnCouponSelectedListener selectListener;

    public ChooseCouponsDialog(@NonNull Activity activity, Map orderParams) {
        super(activity, -1, Gravity.BOTTOM, R.style.anim_bottom_bottom, -1);
        this.orderParams = orderParams;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_coupons;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        refreshCoupons();
    }

    /** Loads both lists again, e.g. after a coupon was claimed. */
    void refreshCoupons() {
        ApiRepository.getInstance().getOrderCoupons(orderParams, new CouponListCallback(this));
        ApiRepository.getInstance().getCoupons(0, new CouponListChildCallback(this));
    }

    void receiveCoupon(int couponId, int couponRuleId) {
        ApiRepository.getInstance().applyCoupon(couponId, couponRuleId, new CouponReceiveCallback(this));
    }

    /** Marks the coupon chosen earlier, so the dialog reopens with it selected. */
    public void setSelectedCoupon(int id) {
        selectedId = id;
    }

    public void setOnCouponSelectedListener(OnCouponSelectedListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void onClick(View v) {
    }

    public interface OnCouponSelectedListener {
        /** id of the user's coupon, its couponId and money; all 0 when the choice was dropped. */
        void onSelect(int id, int couponId, double money);
    }
}
