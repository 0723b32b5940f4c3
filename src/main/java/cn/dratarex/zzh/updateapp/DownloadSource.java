/*
 * Observable source that, on each subscription, starts a full download of the activity's
 * downloadUrl and hands over its emitter for progress and errors.
 */
package cn.dratarex.zzh.updateapp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class DownloadSource implements ObservableOnSubscribe<Integer> {

    final UpdateActivity activity;

    DownloadSource(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        activity.downloadFull(activity.downloadUrl, emitter);
    }
}
