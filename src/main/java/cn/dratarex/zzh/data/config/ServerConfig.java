package cn.dratarex.zzh.data.config;

/**
 * <pre>
 *     desc   :  服务器配置模块
 * </pre>
 */
public final class ServerConfig {

    // true-生产环境  false-测试环境
    public static boolean useProduction = true;
    /**
     * The finals are computed once, when the class loads, so assigning useProduction afterwards
     * does not change them.
     */
    public static final String apiBaseUrl;
    public static final String webBaseUrl;
    public static final String playCourseUrl;
    public static final String lookTimeUrl;
    // 直播地址
    public static final String yunkeBaseUrl;    // 直播基地址
    public static final String liveServerUrl;   // 直播接口地址

    static {
        // apiBaseUrl and liveServerUrl must keep their trailing "/". Urls appends relative paths
        // to the first, and Retrofit requires it on the second.
        apiBaseUrl = useProduction ? "https://portal.example/api/" : "https://staging.example/app/api/";
        webBaseUrl = useProduction ? "https://portal.example" : "https://staging.example/";
        // 视频播放地址
        playCourseUrl = useProduction ? "https://player.example/play-course?pid=%s&upid=%s&cid=%s&vid=%s&origin=1&isphone=1&token=%s"
                : "http://203.0.113.10:8088/play-course?pid=%s&upid=%s&cid=%s&vid=%s&origin=1&isphone=1&token=%s";

        lookTimeUrl = useProduction ? "https://realtime.example/lookTime" : "https://staging.example:9092/lookTime";

        // 直播地址
        yunkeBaseUrl = useProduction ? "https://stream.example" : "https://livestaging.example";
        liveServerUrl = useProduction ? "https://live.example/api/liveServer/" : "https://livestaging.example/api/liveServer/";
    }

}
