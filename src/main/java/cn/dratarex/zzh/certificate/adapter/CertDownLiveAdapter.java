/*
 * Binds live-class certificate rows with the name, hours and year, each behind a Chinese prefix,
 * then sets the buttons from liveCertStatus. The reapply button is first hidden and relabelled
 * from resources, and the main text is set white. Each status then overrides text, background,
 * visibility and click targets.
 */
package cn.dratarex.zzh.certificate.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.CertficateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CertDownLiveAdapter extends BaseQuickAdapter<CertficateBean, BaseViewHolder> {
    public CertDownLiveAdapter(@Nullable List<CertficateBean> data) {
        super(R.layout.item_cart_live_download,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertficateBean item) {
        helper.setText(R.id.tv_cart_name,"直播课名称："+item.getCertName()) ;
        // classHour is joined as-is by string concatenation, without the NumberFormatter step the
        // course adapters use.
        helper.setText(R.id.tv_learn_hour_time,"获得学时："+item.getClassHour()) ;
        helper.setText(R.id.tv_cart_time,"证书时间："+item.getCertYear()+"年") ;
        TextView tv_again_sq = helper.getView(R.id.tv_again_sq);
        TextView tv_down_cart = helper.getView(R.id.tv_down_cart);
        // Hiding the button here gives the default that the awaiting and generating states rely
        // on, and it also clears a VISIBLE left by a recycled row.
        tv_again_sq.setVisibility(View.GONE);
        tv_again_sq.setText(mContext.getString(R.string.reapply));
        tv_down_cart.setTextColor(mContext.getResources().getColor(R.color.white));
        // A status outside 0–3 sets no button text or background, so the recycled view's values
        // remain.
        switch (item.getLiveCertStatus()){
            //直播证书状态:0 待申请 1正在生成 2已生成 3生成失败
            case 0://待申请
                helper.addOnClickListener(R.id.tv_down_cart);
                tv_down_cart.setText(mContext.getString(R.string.apply_certificate));
                tv_again_sq.setVisibility(View.GONE);
                tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                break;
            case 1://正在生成
                tv_down_cart.setText(mContext.getString(R.string.making));
                tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                tv_again_sq.setVisibility(View.GONE);
                break;
            case 2://已生成
                tv_down_cart.setText(mContext.getString(R.string.down_certificate));
                tv_again_sq.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_again_sq);
                helper.addOnClickListener(R.id.tv_down_cart);
                tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                break;
            // A failed generation shows 失败原因 on the main button and a visible reapply button, and
            // both are clickable.
            case 3://生成失败
                helper.addOnClickListener(R.id.tv_again_sq);
                helper.addOnClickListener(R.id.tv_down_cart);
                tv_down_cart.setText("失败原因");
                tv_again_sq.setVisibility(View.VISIBLE);
                tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                break;
        }
    }
}
