/*
 * Opens the course detail screen for a tapped search result, taking the course id from the
 * adapter's item at that position.
 */
package cn.dratarex.zzh.search;

import android.view.View;

import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchResultClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchHomeActivity activity;

    SearchResultClickListener(SearchHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Requires the adapter's items to be CourseBean objects, because each one is cast before
        // its id is read.
        GoodCourseDetailsActivity.start(activity.activity, ((CourseBean) adapter.getData().get(position)).getId());
    }
}
