/*
 * Binds projects in an order list to a row showing cover, title, teacher, a fixed category label,
 * credit score and formatted price. A checkbox image is drawn from the item's unChecked flag.
 */
package cn.dratarex.zzh.weijian.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WeijianOrderAdapter extends BaseQuickAdapter<WeiJianListBean, BaseViewHolder> {

    public WeijianOrderAdapter(@Nullable List<WeiJianListBean> data) {
        super(R.layout.item_order_weijian, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiJianListBean item) {

        ImageView imageView = helper.getView(R.id.iv_cover);
        ImageLoader.load(mContext, imageView, item.getCover(), DensityUtil.dp2px(5.0F), R.mipmap.course_defult);
        // The category label is fixed here, unlike the project list adapter, which sets it from
        // the score type.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_name, item.getTeacher())
                .setText(R.id.tv_type, "省Ⅰ类")
                .setText(R.id.tv_number, NumberFormatter.trimTrailingZerosDouble(item.getProjectScore()) + "学分")
                .setText(R.id.tv_price, mContext.getString(R.string.money, item.getPrice()));
        // unChecked true draws the unchecked image, and false draws the checked one.
        if (item.isUnChecked()) {
            helper.setBackgroundRes(R.id.cb_select, R.mipmap.iv_un_check);
        } else {
            helper.setBackgroundRes(R.id.cb_select, R.mipmap.iv_checked);
        }
    }
}
