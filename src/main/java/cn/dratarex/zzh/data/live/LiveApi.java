/*
 * Declares the live-streaming endpoints as Retrofit POST calls relative to the live base URL; each
 * sends a HashMap as the JSON body and emits one BaseLiveModel.
 */
package cn.dratarex.zzh.data.live;

import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so they resolve under the base URL's path, e.g. liveServerUrl +
 * "chat/sendMsg".
 */
public interface LiveApi {

    /**
     * 发送聊天
     */
    @POST("chat/sendMsg")
    Observable<BaseLiveModel> sendMsg(@Body HashMap map);

    /**
     * 请求直播地址
     */
    @POST("live/getLiveUrl")
    Observable<BaseLiveModel> getLiveUrl(@Body HashMap map);

    /**
     * 直播信息
     */
    @POST("live/getLiveInfo")
    Observable<BaseLiveModel> getLiveInfo(@Body HashMap map);

    /**
     * 更新直播录播学习时长
     */
    @POST("live/updateLiveLookTime")
    Observable<BaseLiveModel> updateLookTime(@Body HashMap map);

    /**
     * 获取在线人数
     */
    @POST("chat/getOnlineNum")
    Observable<BaseLiveModel> getOnlineNum(@Body HashMap map);

}
