/*
 * Handles taps in the hot course-name list. It reads the tapped HotCourseNameSearch from the
 * adapter's data and opens the course detail screen with that item's class id.
 */
package cn.dratarex.zzh.search;

import android.view.View;

import cn.dratarex.zzh.bean.HotCourseNameSearch;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CourseNameClickListener implements BaseQuickAdapter.OnItemClickListener {
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转对应的课程
        HotCourseNameSearch hotCourseNameSearch= (HotCourseNameSearch) adapter.getData().get(position);
        GoodCourseDetailsActivity.start(activity.activity,hotCourseNameSearch.getClassId());
    }

    CourseNameClickListener(SearchHomeActivity activity) {
        this.activity = activity;
    }

    final SearchHomeActivity activity;
}
