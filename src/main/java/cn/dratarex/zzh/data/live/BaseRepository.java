package cn.dratarex.zzh.data.live;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseRepository {

    /**
     * onFailure receives a message and a numeric code, and ResultObserver picks the code.
     */
    public interface ResultCallback<T> {
        void onResult(T model);
        void onFailure(String msg, int code);
    }

    <T> void subscribe2(Observable<T> observable, ResultObserver<T> observer, boolean workThread) {
        // When workThread is false, results are delivered on AndroidSchedulers.mainThread(); when
        // true, another scheduler is used.
        observable.subscribeOn(Schedulers.b())
                .unsubscribeOn(Schedulers.b())
                .observeOn(workThread ? Schedulers.c() : AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
