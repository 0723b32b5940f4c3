package cn.dratarex.zzh.data.livenet;

/**
 * 功能：接口地址常量类
 */

public interface LiveApiConstants {
    //获取直播间地址
    String GET_LIVE_ROOM_URL = "live/getLiveUrl";
    //获取直播相关信息
    String GET_LIVE_INFO = "live/getLiveInfo";
    //发表言论
    String SEND_MSG = "chat/sendMsg";
    //获取在线人数
    String GET_ONLINE_NUM = "chat/getOnlineNum";
    //获取直播间的基本信息
    String GET_LESSON_INFO = "live/getLessonInfo";
    //更新直播观看时长
    String UPDATE_LIVE_LOOK_TIME = "live/updateLiveLookTime";

}
