/*
 * Exposes the live-streaming calls as callback methods. Each one builds a JSON body map, sends it
 * through the lazily created LiveApi proxy, and wraps the callback in a ResultObserver that
 * delivers on the main thread. The repository and the proxy are both process-wide singletons,
 * created on first use with double-checked locking.
 */
package cn.dratarex.zzh.data.live;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.data.config.ServerConfig;
import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class LiveRepository extends BaseRepository {

    /**
     * Volatile, like liveApi, so double-checked locking publishes fully built objects.
     */
    private static volatile LiveRepository instance;
    private static volatile LiveApi liveApi;

    public static LiveRepository getInstance() {
        if (null == instance) {
            synchronized (ApiRepository.class) {
                if (null == instance) {
                    instance = new LiveRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Built on first use from ApiClientFactory with the live server URL; since that factory keeps
     * its first Retrofit, the base URL is fixed from then on.
     */
    private static LiveApi getLiveApi() {
        if (null == liveApi) {
            synchronized (LiveApi.class) {
                if (null == liveApi) {
                    liveApi = ApiClientFactory.create(ServerConfig.liveServerUrl, LiveApi.class);
                }
            }
        }
        return liveApi;
    }

    /**
     * 获取在线人数
     */
    public void getOnlineNum(int lessonId, ResultCallback<BaseLiveModel> callback) {
        // Gson serializes the raw map as a JSON object, e.g. lessonId 12 becomes {"lessonId":12}.
        HashMap map = new HashMap();
        map.put("lessonId", lessonId);
        Observable<BaseLiveModel> observable = getLiveApi().getOnlineNum(map);
        // false selects main-thread delivery, so the callback may touch views.
        subscribe2(observable, new ResultObserver<BaseLiveModel>(callback), false);
    }

    /**
     * 发送聊天
     */
    public void sendMsg(int lessonId, String msg, ResultCallback<BaseLiveModel> callback) {
        HashMap map = new HashMap();
        map.put("lessonId", lessonId);
        map.put("msg", msg);
        Observable<BaseLiveModel> observable = getLiveApi().sendMsg(map);
        subscribe2(observable, new ResultObserver<BaseLiveModel>(callback), false);
    }

    /**
     * 请求直播地址
     */
    public void getLiveUrl(int lessonId, ResultCallback<BaseLiveModel> callback) {
        HashMap map = new HashMap();
        map.put("lessonId", lessonId);
        Observable<BaseLiveModel> observable = getLiveApi().getLiveUrl(map);
        subscribe2(observable, new ResultObserver<BaseLiveModel>(callback), false);
    }

    /**
     * 获取直播信息
     */
    public void getLiveInfo(int lessonId, ResultCallback<BaseLiveModel> callback) {
        HashMap map = new HashMap();
        // The lessonId argument is sent under the key classId, e.g. getLiveInfo(7, cb) posts
        // {"classId":7}.
        map.put("classId", lessonId);
        Observable<BaseLiveModel> observable = getLiveApi().getLiveInfo(map);
        subscribe2(observable, new ResultObserver<BaseLiveModel>(callback), false);
    }

    /**
     * 更新直播录播学习时长
     */
    public void updateLookTime(int lessonId, int deviceType, int lookTime, long start, long end, ResultCallback<BaseLiveModel> callback) {
        // Keys differ from parameter names: deviceType goes out as lookType, start as enterTime
        // and end as endTime.
        HashMap map = new HashMap();
        map.put("lessonId", lessonId);
        map.put("lookTime", lookTime);
        map.put("lookType", deviceType);
        map.put("enterTime", start);
        map.put("endTime", end);
        Observable<BaseLiveModel> observable = getLiveApi().updateLookTime(map);
        subscribe2(observable, new ResultObserver<BaseLiveModel>(callback), false);
    }
}
