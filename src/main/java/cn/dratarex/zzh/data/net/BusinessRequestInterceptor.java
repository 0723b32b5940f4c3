/*
 * Stamps every outgoing request with four headers: the saved login token, plus fixed version,
 * appType and reqSource values. The token is read from SharedPreferences on each request, so a
 * token stored after login is used without rebuilding the client.
 */
package cn.dratarex.zzh.data.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.dratarex.app.ZJApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BusinessRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // 根据需求增加全局Header头
        SharedPreferences sharedPreferences = ZJApp.appInstance.getSharedPreferences("com.sxtx.zj.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
        String account_token = sharedPreferences.getString("account_token_zjtx", "");
        // An absent or empty token still sends the header, with an empty value.
        builder.addHeader("token", TextUtils.isEmpty(account_token) ? "" : account_token);
        builder.addHeader("version", "4.5.4");
        builder.addHeader("appType", "0");
        builder.addHeader("reqSource", "1");
        return chain.proceed(builder.build());
    }
}
