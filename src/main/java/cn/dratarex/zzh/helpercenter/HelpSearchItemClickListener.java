/*
 * Re-runs a search when a history chip is tapped: it fills the field with the chip's text, puts
 * the cursor at the end and requests page 1.
 */
package cn.dratarex.zzh.helpercenter;

import android.view.View;

import cn.dratarex.zzh.bean.HotKeyWordSearch;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HelpSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    HelpSearchItemClickListener(HelpSearchActivity activity) {
        this.activity = activity;
    }

    final HelpSearchActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HotKeyWordSearch result = (HotKeyWordSearch) adapter.getData().get(position);
        activity.binding.etSearch.setText(result.getHotName());
        // Places the cursor after the inserted text.
        activity.binding.etSearch.setSelection(result.getHotName().length());

        activity.page = 1;
        // load-more requests reuse the current keyword
        activity.keyword = result.getHotName();

        // Unlike the keyboard search path, this neither saves history nor hides the keyboard.
        activity.presenter.searchHelpList(2, result.getHotName(), activity.categoryId, activity.page);
    }
}
