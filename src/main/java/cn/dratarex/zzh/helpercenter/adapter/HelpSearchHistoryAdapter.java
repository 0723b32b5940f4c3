/*
 * Lists HotKeyWordSearch entries in a single-layout adapter, writing each entry's hot name into
 * the tv_content view of item_search_hot_adapter. The data list may be null when the adapter is
 * built.
 */
package cn.dratarex.zzh.helpercenter.adapter;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.HotKeyWordSearch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HelpSearchHistoryAdapter extends BaseQuickAdapter<HotKeyWordSearch, BaseViewHolder> {

    public HelpSearchHistoryAdapter(@Nullable List<HotKeyWordSearch> data) {
        super(R.layout.item_search_hot_adapter,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HotKeyWordSearch item) {
        helper.setText(R.id.tv_content,item.getHotName());
    }
}
