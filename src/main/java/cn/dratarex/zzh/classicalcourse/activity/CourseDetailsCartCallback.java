/*
 * When done, posts REFRESH_SHOPPING to EventBus subscribers and then finishes the course details
 * activity.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

// Posts a shopping cart refresh event and closes the current page.
class CourseDetailsCartCallback implements SimpleCallback {
    final GoodCourseDetailsActivity activity;

    CourseDetailsCartCallback(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        // The event is posted before finish() is called.
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
        activity.finish();
    }
}
