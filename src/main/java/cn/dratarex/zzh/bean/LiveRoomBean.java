/*
 * Holds the connection details for one live room (HLS and RTMP addresses, a room URL, a token and
 * two int ids) as plain fields with accessors and no validation.
 */
package cn.dratarex.zzh.bean;

public class LiveRoomBean {
    /**
     * The address strings are stored exactly as set; the int ids read 0 when never set, since they
     * are primitives.
     */
    private String hlsAddr;
    private int authentId;
    private int lessonId;
    private String rtmpAddr;
    private String token;
    private String liveRoomUrl;

    public int getAuthentId() {
        return authentId;
    }

    public String getHlsAddr() {
        return hlsAddr;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getLiveRoomUrl() {
        return liveRoomUrl;
    }

    public String getRtmpAddr() {
        return rtmpAddr;
    }

    public String getToken() {
        return token;
    }

    public void setAuthentId(int authentId) {
        this.authentId = authentId;
    }

    public void setHlsAddr(String hlsAddr) {
        this.hlsAddr = hlsAddr;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setLiveRoomUrl(String liveRoomUrl) {
        this.liveRoomUrl = liveRoomUrl;
    }

    public void setRtmpAddr(String rtmpAddr) {
        this.rtmpAddr = rtmpAddr;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
