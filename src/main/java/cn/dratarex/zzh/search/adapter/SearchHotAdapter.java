package cn.dratarex.zzh.search.adapter;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.HotKeyWordSearch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 热门搜索标签：只显示关键词。
 */
public class SearchHotAdapter extends BaseQuickAdapter<HotKeyWordSearch, BaseViewHolder> {

    public SearchHotAdapter(@Nullable List<HotKeyWordSearch> data) {
        super(R.layout.item_search_hot_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotKeyWordSearch item) {
        helper.setText(R.id.tv_content, item.getHotName());
    }
}
