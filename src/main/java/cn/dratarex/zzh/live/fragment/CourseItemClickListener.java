/*
 * Opens the course detail screen for a tapped item in the details fragment's course grid, using
 * the class id of the item at that position. Taps that ClickUtil.isFastClick flags return early,
 * before the adapter data is read.
 */
package cn.dratarex.zzh.live.fragment;

import android.view.View;

import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.common.util.ClickUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveDetailsFragment fragment;

    CourseItemClickListener(LiveDetailsFragment liveDetailsFragment) {
        fragment = liveDetailsFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View itemView, int position) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        // The cast requires every item in this adapter to be a LiveListModel.
        LiveListModel model = (LiveListModel) baseQuickAdapter.getData().get(position);
        GoodCourseDetailsActivity.start(fragment.getActivity(), model.getClassId());
    }
}
