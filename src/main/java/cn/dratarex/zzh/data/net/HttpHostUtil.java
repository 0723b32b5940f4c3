/*
 * Holds the base addresses for the API, web pages, course playback, course and live sockets, and
 * the live server. Each address is chosen between a release value and a test value by
 * IS_RELEASE_SERVICE and then passed through ServerConfig.local.
 */
package cn.dratarex.zzh.data.net;

import cn.dratarex.zzh.data.config.ServerConfig;

public final class HttpHostUtil {

    public static final String BASE_URL_TEST = "http://test.portal.example/app/api/";
    public static final String BASE_H5_URL_TEST = "https://test.portal.example/";
    public static final String KFDX_COURSE_URL_TEST = "http://203.0.113.10:8088/play-course?pid=%s&upid=%s&cid=%s&vid=%s&origin=1&isphone=1&token=%s";
    public static final String SOCKET_TEST_URL_COURSE = "https://test.portal.example:9092/lookTime";
    public static final String YKT_LIVE_BASE_URL_TEST = "https://live-test.classroom.example/api/liveServer/";
    public static final String SOCKET_TEST_URL_LIVE = "http://live-test.classroom.example:9092";//直播socket地址
    //是否是正式服，true线上，false测试
    public static boolean IS_RELEASE_SERVICE = true;
    public static final String BASE_URL = ServerConfig.local(IS_RELEASE_SERVICE ? "https://www.portal.example/api/" : BASE_URL_TEST);
    //H5 的根路径
    public static final String BASE_H5_URL = ServerConfig.local(IS_RELEASE_SERVICE ? "https://www.portal.example" : BASE_H5_URL_TEST);
    /**
     * A format string with five %s slots, filled in the order pid, upid, cid, vid, token. For
     * example, String.format(KFDX_COURSE_URL, "1", "2", "3", "4", "t") puts "t" in the token slot.
     */
    public static final String KFDX_COURSE_URL = ServerConfig.local(IS_RELEASE_SERVICE ? "https://course.classroom.example/play-course?pid=%s&upid=%s&cid=%s&vid=%s&origin=1&isphone=1&token=%s" : KFDX_COURSE_URL_TEST);
    //线上课程socket地址
    public static final String SOCKET_URL_COURSE =ServerConfig.local(IS_RELEASE_SERVICE ?"https://socket.portal.example/lookTime":SOCKET_TEST_URL_COURSE);
    public static final String SOCKET_URL_LIVE =ServerConfig.local(IS_RELEASE_SERVICE ?"https://live-io.classroom.example":SOCKET_TEST_URL_LIVE);

    public static final String YKT_LIVE_BASE_URL = ServerConfig.local(IS_RELEASE_SERVICE ? "https://live.classroom.example/api/liveServer/" : YKT_LIVE_BASE_URL_TEST);

}
