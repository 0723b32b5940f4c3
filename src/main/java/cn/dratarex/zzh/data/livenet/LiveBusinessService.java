package cn.dratarex.zzh.data.livenet;

import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 功能：网络请求服务接口
 */

public interface LiveBusinessService {

    /**
     * 发送言论
     *
     * @param params
     * @return
     */
    @POST(LiveApiConstants.SEND_MSG)
    Observable<BaseLiveModel> sendMsg(@Body HashMap params);

    /**
     * 获取直播间信息
     *
     * @param params
     * @return
     */
    @POST(LiveApiConstants.GET_LIVE_INFO)
    Observable<BaseLiveModel> getLiveInfo(@Body HashMap params);

    //获取播放的url
    @POST(LiveApiConstants.GET_LIVE_ROOM_URL)
    Observable<BaseLiveModel> getLiveRoomUrl(@Body HashMap params);

    //获取直播间的基本信息
    @POST(LiveApiConstants.GET_LESSON_INFO)
    Observable<BaseLiveModel> getLessonInfo(@Body HashMap params);

    //更新直播观看时长
    @POST(LiveApiConstants.UPDATE_LIVE_LOOK_TIME)
    Observable<BaseLiveModel> updateLiveLookTime(@Body HashMap params);

    //获取当前直播间的在线人数
    @POST(LiveApiConstants.GET_ONLINE_NUM)
    Observable<BaseLiveModel> getOnlineNum(@Body HashMap params);
}
