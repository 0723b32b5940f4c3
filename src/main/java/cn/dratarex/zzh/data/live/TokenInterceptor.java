/*
 * Adds a token header to each live-API call, read on every request from the YKT_LIVE SpHelper
 * store.
 */
package cn.dratarex.zzh.data.live;

import cn.dratarex.zzh.common.util.SpHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        SpHelper spHelper = SpHelper.getInstance("YKT_LIVE");
        // With no stored token the header is still sent, with an empty value.
        builder.addHeader("token", spHelper.getString("token", ""));
        return chain.proceed(builder.build());
    }
}
