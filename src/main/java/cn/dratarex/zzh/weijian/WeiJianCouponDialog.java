/*
 * Dialog that lists coupons in a non-scrolling list, with close and confirm buttons. Back presses
 * and outside taps do not cancel it. Neither button closes it here: close reports onFailure and
 * confirm reports onSuccess to the DualCallback set through setOnClickListener, which decides what
 * follows.
 */
package cn.dratarex.zzh.weijian;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.model.CouponModel;
import cn.dratarex.zzh.coupon.adaper.CouponAdapter2;
import cn.dratarex.zzh.databinding.WeijianCouponPopLayoutBinding;

import java.util.List;

public class WeiJianCouponDialog extends BaseDialog {
    private WeijianCouponPopLayoutBinding binding;
    private List<CouponModel> coupons;

    @Override
    public int getLayoutId() {
        return R.layout.weijian_coupon_pop_layout;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClick(this);
        CouponAdapter2 adapter = new CouponAdapter2(activity,coupons);
        binding.b.setAdapter(adapter);
        binding.b.setLayoutManager(new NonScrollingLayoutManager(this,activity));
        // Back presses and outside taps are ignored, so the two buttons are the dialog's only
        // input.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_close:
                // With no listener set, both buttons do nothing.
                if(listener14 != null){
                    listener14.onFailure();
                }
                break;
            case R.id.tv_sure:
                if(listener14 != null){
                    listener14.onSuccess();
                }
                break;
        }
    }
    protected WeiJianCouponDialog() {
        super(null);

    }
    /**
     * Receives the button outcome; it stays null until setOnClickListener is called.
     */
    private DualCallback listener14;

    public void setOnClickListener(DualCallback listener){
        this.listener14 = listener;
    }
}
