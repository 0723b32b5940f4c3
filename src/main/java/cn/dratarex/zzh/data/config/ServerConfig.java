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
    // 本机服务地址（系统属性 zzh.server，例如 http://127.0.0.1:8080/）；未设置时用下面代码里的地址
    public static final String localServer = System.getProperty("zzh.server");

    static {
        // apiBaseUrl and liveServerUrl must keep their trailing "/". Urls appends relative paths
        // to the first, and Retrofit requires it on the second.
        apiBaseUrl = local(useProduction ? "https://portal.example/api/" : "https://staging.example/app/api/");
        webBaseUrl = local(useProduction ? "https://portal.example" : "https://staging.example/");
        // 视频播放地址
        playCourseUrl = local(useProduction ? "https://player.example/play-course?pid=%s&upid=%s&cid=%s&vid=%s&origin=1&isphone=1&token=%s"
                : "http://203.0.113.10:8088/play-course?pid=%s&upid=%s&cid=%s&vid=%s&origin=1&isphone=1&token=%s");

        lookTimeUrl = local(useProduction ? "https://realtime.example/lookTime" : "https://staging.example:9092/lookTime");

        // 直播地址
        yunkeBaseUrl = local(useProduction ? "https://stream.example" : "https://livestaging.example");
        liveServerUrl = local(useProduction ? "https://live.example/api/liveServer/" : "https://livestaging.example/api/liveServer/");
    }

    /**
     * With localServer set, url keeps its path and query but goes to localServer's scheme, host
     * and port; without it, url is returned as it is.
     */
    public static String local(String url) {
        if (localServer == null || localServer.isEmpty()) {
            return url;
        }
        String origin = localServer.endsWith("/") ? localServer.substring(0, localServer.length() - 1) : localServer;
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        return slash < 0 ? origin : origin + url.substring(slash);
    }

}
