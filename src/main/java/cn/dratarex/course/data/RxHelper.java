/*
 * Schedules an Observable so that work and unsubscription run on the IO scheduler. Results reach
 * the ResponseObserver either on a fresh thread or on the Android main thread, depending on
 * keepInBackground.
 */
package cn.dratarex.course.data;

import cn.dratarex.zzh.data.config.ResponseObserver;

public class RxHelper {
    <T> void subscribe3(io.reactivex.Observable<T> observable, ResponseObserver<T> responseObserver, boolean keepInBackground) {
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(keepInBackground ? io.reactivex.schedulers.Schedulers.newThread() : io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Used by presenters to receive a repository result, or an error message with its numeric
     * code.
     */
    public interface ResultCallback<T> {
        void onError(String message, int code);

        void onResult(T t);
    }
}
