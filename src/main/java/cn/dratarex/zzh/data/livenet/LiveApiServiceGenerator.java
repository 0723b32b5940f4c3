/*
 * Builds the OkHttp and Retrofit objects behind the live-room network calls. getOkHttpClient makes
 * a fresh client with 10-second timeouts each time it is called, and both createRetrofit and
 * createWebSocket use it. createService lazily creates one Retrofit held in sRetrofit and builds
 * every service from it, so the first call fixes the base URL. createWebSocket cancels the socket
 * held in webSocket before opening a new one.
 */
package cn.dratarex.zzh.data.livenet;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.util.EmptyViewUtil;

import cn.dratarex.zzh.data.net.service.SocketListener;

import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.concurrent.TimeUnit;

import cn.dratarex.zzh.data.live.TokenInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能：Retrofit+Okhttp访问网络服务
 * 网络服务支持底层类
 */

public class LiveApiServiceGenerator {

    private static WebSocket webSocket;
    /**
     * Volatile so that the double-checked creation in createService hands other threads a fully
     * built Retrofit.
     */
    private static volatile Retrofit sRetrofit;


    /**
     * 获取OkhttpClient实例
     *
     * @return
     */
    private static OkHttpClient getOkHttpClient() {
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only when the app is debuggable; otherwise
        // logging is off.
        loggingInterceptor
                .setLevel(ZJApp.isDebuggable(ZJApp.appInstance)
                        ? HttpLoggingInterceptor.Level.BODY
                        : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order added, so the logger sees requests after
        // TokenInterceptor has changed them.
        return builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())//请求拦截器
                .addInterceptor(loggingInterceptor)//添加日志拦截器
                .addInterceptor(new ChuckInterceptor(ZJApp.appInstance))//添加Chuck网络请求抓包信息
                .build();
    }


    public static WebSocket createWebSocket(String url){
        if(webSocket!=null){
            webSocket.cancel();
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        // Events go to a new SocketListener, and the client here is newly built rather than the
        // one inside sRetrofit.
        webSocket = getOkHttpClient().newWebSocket(request, new SocketListener());
        return webSocket;
    }


    /**
     * 创建Retrofit实例
     *
     * @param httpHost 服务器地址
     * @return Retrofit
     */
    private static Retrofit createRetrofit(String httpHost) {
        // Gson turns JSON bodies into the declared types, and the RxJava2 adapter lets service
        // methods return Observable.
        return new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(httpHost) //设置 请求的 域名地址
                .addConverterFactory(GsonConverterFactory.create())// 设置数据解析器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())// 支持RxJava2
                .build();
    }

    /**
     * 单例模式 实例化并返回 请求服务
     * @param httpHost 服务器地址
     * @param serviceClass 服务接口
     * @param <S> 服务类型
     * @return
     */
    public static <S> S createService(String httpHost, Class<S> serviceClass) {
        // 在判断sRetrofit是否为null的语句外，再加了一层sRetrofit是否为null的判断
        // 若为null，执行同步锁定代码块
        if (EmptyViewUtil.isEmpty(sRetrofit)) {
            synchronized (LiveApiServiceGenerator.class) {
                //若sRetrofit仍为null，才执行创建语句
                if (EmptyViewUtil.isEmpty(sRetrofit)) {
                    // Only the first caller's httpHost is used; later calls with another host
                    // still get this Retrofit and its base URL.
                    sRetrofit = createRetrofit(httpHost);
                }
            }
        }

        // Each call creates a new service proxy from the shared Retrofit.
        return sRetrofit.create(serviceClass);
    }

}
