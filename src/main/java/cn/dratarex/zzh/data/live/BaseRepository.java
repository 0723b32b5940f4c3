/*
 * Holds the callback contract and subscription setup shared by live repositories such as
 * LiveRepository.
 */
package cn.dratarex.zzh.data.live;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseRepository {

    /**
     * onError receives a message and a numeric code, and ResultObserver picks the code.
     */
    public interface ResultCallback<T> {
        void onResult(T model);
        void onError(String msg, int code);
    }

    <T> void subscribe2(Observable<T> observable, ResultObserver<T> observer, boolean workThread) {
        // Network work runs on the IO scheduler; results reach the observer on the Android main
        // thread, or on a fresh thread when workThread is true.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(workThread ? Schedulers.newThread() : AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
