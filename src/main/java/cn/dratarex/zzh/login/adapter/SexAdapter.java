/*
 * Binds a string list to rows inflated from sex_item, writing each string into textview_view
 * through BaseQuickAdapter's convert; the list goes straight to the base adapter.
 */
package cn.dratarex.zzh.login.adapter;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SexAdapter(@Nullable List<String> data) {
        super(R.layout.sex_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //添加文本内容
        helper.setText(R.id.textview_view, item);
    }
}
