/*
 * Turns typed arguments into HashMap request bodies for the live-room endpoints and runs them
 * through the inherited executeRequest. One repository instance and one LiveBusinessService are
 * created lazily with double-checked locking, the service from HttpHostUtil.YKT_LIVE_BASE_URL.
 * Every request method wraps the caller's callback in a LiveDefaultObserver and has results
 * delivered on the Android main thread.
 */
package cn.dratarex.zzh.data.livenet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;
import cn.dratarex.zzh.data.net.HttpHostUtil;

import java.util.HashMap;

/**
 * 功能：网络消息仓库 网络请求分发类
 */

public class LiveDataRepository extends LiveDataSource {


    /**
     * Volatile so that double-checked locking in getInstance never hands out a partly built
     * repository.
     */
    private static volatile LiveDataRepository sInstance;



    /**
     * Returns false for a null context or when no network is active; otherwise reports whether the
     * active network is available.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    public static LiveDataRepository getInstance() {
        if (sInstance == null) {
            // Creation is serialised on the DataRepository.class monitor.
            synchronized (DataRepository.class) {
                if (sInstance == null) {
                    sInstance = new LiveDataRepository();
                }
            }
        }
        return sInstance;
    }


    /**
     * Created once by getApiService and reused by every request method.
     */
    private static volatile LiveBusinessService sApiService;

    /**
     * 懒加载单例模式 获取业务数据请求接口
     *
     * @return
     */
    private static LiveBusinessService getApiService() {
        if (sApiService == null) {
            synchronized (LiveBusinessService.class) {
                if (sApiService == null) {
                    // This goes through LiveApiServiceGenerator's cached Retrofit, so if that
                    // Retrofit was already built its base URL applies instead of this host.
                    sApiService = LiveApiServiceGenerator.createService(HttpHostUtil.YKT_LIVE_BASE_URL, LiveBusinessService.class);
                }
            }
        }
        return sApiService;
    }

    /**
     * 发送言论
     *
     * @param callBack
     */
    public void sendMsg(int roomId, String msg, final GetDataCallBack<BaseLiveModel> callBack) {

        // The raw HashMap is written by Gson as the JSON body, e.g. roomId 12 and msg "hi" give an
        // object with lessonId 12 and msg "hi".
        HashMap map = new HashMap();
        map.put("lessonId", roomId);
        map.put("msg", msg);
        // Passing false makes the callback run on the Android main thread.
        executeRequest(getApiService().sendMsg(map), new LiveDefaultObserver<BaseLiveModel>(callBack), false);
    }

    /**
     * 获取直播间信息
     *
     * @param roomId
     */
    public void getLiveInfo(int roomId, final GetDataCallBack<BaseLiveModel> callBack) {
        HashMap map = new HashMap();
        // This endpoint takes the id under classId, while the other methods send it as lessonId.
        map.put("classId", roomId);
        executeRequest(getApiService().getLiveInfo(map), new LiveDefaultObserver<BaseLiveModel>(callBack), false);
    }

    public void getLiveRoomUrl(int roomId, final GetDataCallBack<BaseLiveModel> callBack) {
        HashMap map = new HashMap();
        map.put("lessonId", roomId);
        executeRequest(getApiService().getLiveRoomUrl(map), new LiveDefaultObserver<BaseLiveModel>(callBack), false);

    }

    /**
     * 获取课堂信息
     *
     * @param lessonId
     * @param callBack
     */
    public void getLessonInfo(int lessonId, final GetDataCallBack<BaseLiveModel> callBack) {
        HashMap map = new HashMap();
        map.put("lessonId", lessonId);
        executeRequest(getApiService().getLessonInfo(map), new LiveDefaultObserver<BaseLiveModel>(callBack), false);
    }

    /***
     * 更新直播观看时长
     * @param lessonId
     * @param lookTime
     * @param enterRoomTime
     * @param exitRoomTime
     * @param callBack
     */
    public void updateLiveLookTime(int lessonId, int lookTime, long enterRoomTime, long exitRoomTime, final GetDataCallBack<BaseLiveModel> callBack) {

        // enterRoomTime and exitRoomTime are sent as enterTime and endTime; ints and longs are
        // written as JSON numbers.
        HashMap map = new HashMap();
        map.put("lessonId", lessonId);
        map.put("lookTime", lookTime);
        map.put("enterTime", enterRoomTime);
        map.put("endTime", exitRoomTime);
        executeRequest(getApiService().updateLiveLookTime(map), new LiveDefaultObserver<BaseLiveModel>(callBack), false);
    }

    /**
     * 获取在线人数
     *
     * @param roomId
     * @param callBack
     */
    public void getOnlineNum(int roomId, final GetDataCallBack<BaseLiveModel> callBack) {

        HashMap map = new HashMap();
        map.put("lessonId", roomId);
        executeRequest(getApiService().getOnlineNum(map), new LiveDefaultObserver<BaseLiveModel>(callBack), false);
    }


}
