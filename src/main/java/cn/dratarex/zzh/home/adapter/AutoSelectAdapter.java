/*
 * Fills each AutoBean row of the selection list, showing its name and class hours, or prompt text
 * where either is missing. It registers child clicks on the delete, name and hours views so the
 * host can react to each tap through the adapter's child-click callback.
 */
package cn.dratarex.zzh.home.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.AutoBean;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AutoSelectAdapter extends BaseQuickAdapter<AutoBean, BaseViewHolder> {

    public AutoSelectAdapter(@Nullable List<AutoBean> homeBeans) {
        super(R.layout.item_auto_select, homeBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoBean item) {
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            helper.setText(R.id.tv_name, "请选择专业类型");
        }

        // Zero or negative hours count as not yet chosen, so the prompt is shown in place of a
        // number.
        if (item.getClassHour() > 0) {
            helper.setText(R.id.tv_class_hour, NumberFormatter.formatMoneyTrimmed(item.getClassHour())+"学时");
        } else {
            helper.setText(R.id.tv_class_hour, "请选择专业课学时");
        }
        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_name);
        helper.addOnClickListener(R.id.tv_class_hour);
    }


}
