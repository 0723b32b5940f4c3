/*
 * Builds the OkHttp client and one shared Retrofit instance that turns service interfaces into
 * calls with Gson bodies and RxJava 2 return types. It also keeps at most one tracked WebSocket
 * open at a time. Every client built here uses ApiConstants.TIME_OUT and the same interceptor
 * chain, so requests and socket handshakes alike get the business headers.
 */
package cn.dratarex.zzh.data.net;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.data.net.service.SocketListener;

import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceGenerator {
    /**
     * volatile lets the double-checked locking in createService publish a fully built instance to
     * other threads.
     */
    private static volatile Retrofit sRetrofit;
    private static WebSocket webSocket;

    /**
     * Builds a new client on each call, so the Retrofit instance and each WebSocket get their own
     * connection pool.
     */
    private static OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        //根据是否是Debug环境设置是否打印日志
        logInterceptor.setLevel(ZJApp.isDebuggable(ZJApp.appInstance) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置SSLSocketFactory
        MyTrustManager manger = new MyTrustManager();
        SSLSocketFactory sslSocketFactory = manger.createSSLSocketFactory();
        builder.sslSocketFactory(sslSocketFactory);
        //设置连接超时时间
        builder.connectTimeout(ApiConstants.TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(ApiConstants.TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(ApiConstants.TIME_OUT, TimeUnit.SECONDS);
        //添加拦截器
        builder.addInterceptor(new BusinessRequestInterceptor());
        //添加日志拦截器
        builder.addInterceptor(logInterceptor);
        //添加chuck拦截器
        builder.addInterceptor(new ChuckInterceptor(ZJApp.appInstance));

        return builder.build();
    }

    public static WebSocket createWebSocket(String url) {
        if (webSocket != null) {
            // cancel releases the old socket at once without a close handshake, leaving only the
            // new one tracked.
            webSocket.cancel();
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        webSocket = getOkHttpClient().newWebSocket(request, new SocketListener());
        return webSocket;
    }

    private static Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 创建Service服务。Retrofit 只在首次调用时按传入的 baseUrl 创建，之后复用
     */
    public static <S> S createService(String baseUrl, Class<S> serviceClass) {
        if (EmptyViewUtil.isEmpty(sRetrofit)) {
            synchronized (ApiServiceGenerator.class) {
                // The second check, inside the lock, stops two threads that both saw null from
                // building two instances.
                if (EmptyViewUtil.isEmpty(sRetrofit)) {
                    sRetrofit = createRetrofit(baseUrl);
                }
            }
        }
        // Each call returns a new proxy backed by the shared instance.
        return sRetrofit.create(serviceClass);
    }
}
