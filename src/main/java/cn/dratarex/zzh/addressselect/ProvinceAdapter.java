/*
 * Binds each province entry of the address picker to a row. The row shows the province's label,
 * and its text color is one color resource when the status flag is true and another when it is
 * false. AreaPickerDialog sets these flags and then refreshes the adapter.
 */
package cn.dratarex.zzh.addressselect;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//地址 - 省份
public class ProvinceAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public ProvinceAdapter(int layoutResId, @Nullable List<AddressBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.textview, item.getLabel());
        int color = item.isStatus()
                ? ContextCompat.getColor(mContext, R.color.color_FD6F43)
                : ContextCompat.getColor(mContext, R.color.black_66);
        helper.setTextColor(R.id.textview, color);
    }
}
