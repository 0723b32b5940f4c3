/*
 * Bridges a web page's JavaScript to native code: each exposed method posts a CommentEvent on the
 * default EventBus for whichever screen subscribes.
 */
package cn.dratarex.zzh.js;

import android.webkit.JavascriptInterface;

import cn.dratarex.zzh.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

public class JSInterface {
    @JavascriptInterface
    public void closeTestLoading() {
        EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_TEST_LOADING));
    }

    @JavascriptInterface
    public void finishActivity(){
        EventBus.getDefault().post(new CommentEvent(CommentEvent.FINISH_TEST_H5));
    }

    @JavascriptInterface
    public void finishTestActivity(){
        EventBus.getDefault().post(new CommentEvent(CommentEvent.FINISH_TEST_CARD_H5));
        // Posted after the finish event, this also asks listeners to refresh course progress.
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_PROGRESS_COURSE));
    }
}
