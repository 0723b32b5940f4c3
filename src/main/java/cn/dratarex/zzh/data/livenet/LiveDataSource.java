/*
 * Base for repositories: supplies the callback contract and a helper that subscribes a request on
 * the IO scheduler.
 */
package cn.dratarex.zzh.data.livenet;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveDataSource {


    /**
     * onError receives a message and a status code, taken from the server or from one of
     * LiveDefaultObserver's fixed codes.
     */
    public interface GetDataCallBack<T> {

        /**
         * 获取数据请求结果
         * 成功时回调
         *
         * @param result
         */
        void onResult(T result);

        /**
         * 获取数据请求结果
         * 失败时回调
         *
         * @param msg
         */
        void onError(String msg, int statusCode);

    }

    /**
     * 处理请求事件
     *
     * @param observable   Observable对象
     * @param observer     Observer对象
     * @param mainToNewThd 是否将Android处理消息的主循环线程转到 Java的新建的一个线程
     */
    <T> void executeRequest(Observable<T> observable,
                            LiveDefaultObserver<T> observer,
                            boolean mainToNewThd) {
        // Work and disposal run on io; with mainToNewThd false results reach the Android main
        // thread, otherwise a new thread.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(mainToNewThd ? Schedulers.newThread() : AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
