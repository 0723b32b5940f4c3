/*
 * Binds search-history keywords to tags in a flow layout. Each HotKeyWordSearch item's hot name is
 * written into tv_content of item_search_history_adapter, and the selection hooks are left empty.
 */
package cn.dratarex.zzh.search.adapter;

import android.view.View;

import cn.dratarex.zzh.R;
import cn.dratarex.zzh.bean.HotKeyWordSearch;
import cn.dratarex.zzh.common.widget.flowlayout.BaseTagFlowAdapter;
import cn.dratarex.zzh.common.widget.flowlayout.BaseTagFlowViewHolder;

/**
 * 搜索框流式布局adapter
 **/
public class HistoryFlowAdapter extends BaseTagFlowAdapter<HotKeyWordSearch, BaseTagFlowViewHolder> {

    public HistoryFlowAdapter() {
        super(R.layout.item_search_history_adapter);
    }

    @Override
    protected void convert(BaseTagFlowViewHolder helper, HotKeyWordSearch item) {
        helper.setText(R.id.tv_content, item.getHotName());
    }

    @Override
    protected void onSelected(View view, int position) {

    }

    @Override
    protected void unSelected(View view, int position) {

    }
}
