package cn.dratarex.zzh.classicalcourse.activity;

import android.content.DialogInterface;

import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

// Dialog dismiss listener, posting a shopping cart refresh event and closing the current screen.
class CourseDetailsDismissListener implements DialogInterface.OnDismissListener {
    final GoodCourseDetailsActivity activity;

    CourseDetailsDismissListener(GoodCourseDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Any dismissal, including back or an outside tap, posts the cart refresh and closes this
     * page.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
        activity.finish();
    }
}
