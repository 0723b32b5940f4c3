/*
 * Opens the live detail screen for a tapped item in the details fragment's live grid, using the
 * class id of the LiveListModel at that position. Taps that ClickUtil.isFastClick flags return
 * early, before the adapter data is read.
 */
package cn.dratarex.zzh.live.fragment;

import android.view.View;

import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveDetailsFragment fragment;

    LiveItemClickListener(LiveDetailsFragment liveDetailsFragment) {
        fragment = liveDetailsFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View itemView, int position) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        LiveListModel listBean = (LiveListModel) baseQuickAdapter.getData().get(position);
        LiveDetailsActivity.start(fragment.getActivity(), listBean.getClassId());
    }
}
