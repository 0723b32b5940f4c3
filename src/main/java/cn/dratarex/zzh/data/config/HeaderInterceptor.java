/*
 * Adds headers to every request sent through the main API client built by RetrofitServiceFactory:
 * the signed-in token from the app's shared preferences, plus fixed version, app-type and
 * request-source values.
 */
package cn.dratarex.zzh.data.config;

import android.content.Context;
import android.text.TextUtils;

import cn.dratarex.app.ZJApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // The token is read on each request, so a token saved or cleared at login or logout
        // applies to the next call without rebuilding the client.
        String tokenStr = ZJApp.appInstance.getSharedPreferences("com.sxtx.zj.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE)
                .getString("account_token_zjtx", "");
        builder.addHeader("token", TextUtils.isEmpty(tokenStr) ? "" : tokenStr);
        builder.addHeader("version", "4.5.4");
        builder.addHeader("appType", "0");
        // 接口访问来源
        builder.addHeader("reqSource", "1");

        return chain.proceed(builder.build());
    }
}
