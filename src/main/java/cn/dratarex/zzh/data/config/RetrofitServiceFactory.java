/*
 * Builds and caches the single Retrofit instance for the main API. Its OkHttp client adds
 * HeaderInterceptor headers, debug-only body logging and ChuckInterceptor capture. create builds
 * it lazily under double-checked locking on first use and hands out service proxies from it
 * afterwards.
 */
package cn.dratarex.zzh.data.config;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.util.EmptyViewUtil;

import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.concurrent.TimeUnit;

import cn.dratarex.zzh.data.net.MyTrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <pre>
 *     desc   :  retrofit service 自定义生产工厂
 * </pre>
 */
public class RetrofitServiceFactory {


    /**
     * Volatile, so a thread that sees it non-null after the unlocked check also sees a fully built
     * instance.
     */
    private static volatile Retrofit retrofit;

    private static OkHttpClient buildOkHttpClient() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only when the app is debuggable; otherwise
        // logging is off.
        logging.setLevel(ZJApp.isDebuggable(ZJApp.appInstance) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(MyTrustManager.createSSLSocketFactory());
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        // Interceptors run in the order added, so the logger and ChuckInterceptor see the headers
        // HeaderInterceptor adds.
        builder.addInterceptor(new HeaderInterceptor());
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
     * baseUrl is used only on the first call; later calls get services from the cached Retrofit
     * even if they pass another base URL.
     */
    public static <S> S create(String baseUrl, Class<S> service) {

        if (EmptyViewUtil.isEmpty(retrofit)) {
            synchronized (RetrofitServiceFactory.class) {
                if (EmptyViewUtil.isEmpty(retrofit)) {
                    retrofit = buildRetrofit(baseUrl);
                }
            }
        }

        return retrofit.create(service);

    }

}
