/*
 * Opens the course detail screen for the clicked cart row, passing the row's cid and the adapter's
 * context; the model is the one captured at bind time.
 */
package cn.dratarex.zzh.shopping.adapter;

import android.view.View;

import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.common.model.ShoppingCarModel;

class CourseDetailClickListener implements View.OnClickListener {
    final ShoppingCarAdapter adapter;
    final ShoppingCarModel model;

    CourseDetailClickListener(ShoppingCarAdapter adapter, ShoppingCarModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        GoodCourseDetailsActivity.start(adapter.getAdapterContext(), model.getCid());
    }
}
