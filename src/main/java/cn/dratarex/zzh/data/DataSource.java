package cn.dratarex.zzh.data;

import cn.dratarex.zzh.data.net.DefaultObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the main-API repository: runs requests and hands results to a GetDataCallBack through
 * DefaultObserver.
 */
public class DataSource {

    /**
     * Exactly one of these methods is called per response, and never for errors DefaultObserver
     * does not recognise.
     */
    public interface GetDataCallBack<T> {

        /**
         * 获取数据请求结果
         * 成功时回调
         */
        void onResult(T result);

        /**
         * 获取数据请求结果
         * 失败时回调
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
    protected <T> void executeRequest(Observable<T> observable,
                                      DefaultObserver<T> observer,
                                      boolean mainToNewThd) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(mainToNewThd ? Schedulers.newThread() : AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
