/*
 * Builds and caches the single Retrofit instance for the live-streaming API. It is kept separate
 * from RetrofitServiceFactory so its requests carry the TokenInterceptor token instead of the main
 * HeaderInterceptor headers. Timeouts, logging and capture match the main client.
 */
package cn.dratarex.zzh.data.live;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.data.net.MyTrustManager;

import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API工厂
 *
 * @note: 用来统一管理OkHttpClient、Retrofit
 * Retrofit实际上是通过OKHTTP来给每个请求发起的。
 */
public class ApiClientFactory {
    /**
     * Set once by create; volatile, so the unlocked null check never sees a half-built instance.
     */
    private static volatile Retrofit retrofit;

    private static OkHttpClient buildOkHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Bodies are logged only in debuggable builds.
        logging.setLevel(ZJApp.isDebuggable(ZJApp.appInstance) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(MyTrustManager.createSSLSocketFactory());
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        // Added first, so the logged and captured requests include the live token header.
        builder.addInterceptor(new TokenInterceptor());
        builder.addInterceptor(logging);
        ChuckInterceptor chuckInterceptor = new ChuckInterceptor(ZJApp.appInstance);
        builder.addInterceptor(chuckInterceptor);
        return builder.build();
    }

    private static Retrofit buildRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(buildOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Only the first baseUrl is used: LiveRepository passes ServerConfig.liveServerUrl, and a
     * later caller with another URL still gets services bound to the first one.
     */
    public static <S> S create(String baseUrl, Class<S> service) {

        // 双重double check单例模式
        if (EmptyViewUtil.isEmpty(retrofit)) {
            synchronized (ApiClientFactory.class) {
                if (EmptyViewUtil.isEmpty(retrofit)) {
                    retrofit = buildRetrofit(baseUrl);
                }
            }
        }

        return retrofit.create(service);

    }

}
