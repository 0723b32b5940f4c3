/*
 * Feedback page identifiers with int codes 0 to 6; the code is sent as the request model, and the
 * constant travels as an intent extra.
 */
package cn.dratarex.zzh.feedback;

import java.io.Serializable;

public enum FeedType implements Serializable {

    HOME(0),//首页
    JPK(1),//精品课程
    JSFC(2),//讲师风采
    MSZB(3),//名师直播
    BZZX(4),//帮助中心
    GRZX(5),//个人中心
    XXZX(6);//消息中心


    FeedType(int feedType) {
        this.feedType = feedType;
    }

    private int feedType;

    public int getFeedType() {
        return feedType;
    }

}
