/*
 * Handles taps on category rows. A tap on the already checked row does nothing. Otherwise the
 * tapped id is checked, every other row is unchecked, page is reset to 1 and that category's first
 * page is requested.
 */
package cn.dratarex.zzh.helpercenter;

import android.view.View;

import cn.dratarex.zzh.bean.HelpListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HelpItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    HelpItemClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    final HelpActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HelpListBean result = (HelpListBean) adapter.getData().get(position);
        if (result.isCheck())
            return;
        for (int i = 0; i < activity.categories.size(); i++) {
            // The early return already guarantees the second condition. For example, tapping B(7)
            // while all(-1) is checked sets B to true and the others to false, with categoryId 7
            // and page 1.
            if (activity.categories.get(i).getId() == result.getId() && !result.isCheck()) {
                activity.categories.get(i).setCheck(true);
                activity.categoryId = activity.categories.get(i).getId();
                activity.page = 1;
                activity.presenter.searchHelpList(0, "", activity.categoryId, activity.page);
            } else {
                activity.categories.get(i).setCheck(false);
            }
        }
        // Several flags change at once, so every row is redrawn.
        activity.categoryAdapter.notifyDataSetChanged();


    }
}
