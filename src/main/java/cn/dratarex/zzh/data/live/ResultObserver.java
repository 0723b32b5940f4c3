/*
 * Turns live-API results and failures into ResultCallback calls with distinct numeric codes.
 * onNext accepts a BaseLiveModel only when its status flag is true; otherwise it reports the
 * model's msg and code. handleError gives HTTP failures the body's status or the HTTP code, and
 * other failures get fixed codes in the 500s.
 */
package cn.dratarex.zzh.data.live;

import android.text.TextUtils;

import cn.dratarex.zzh.common.model.ErrorModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.zip.ZipException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * 订阅处理类
 */
public class ResultObserver<T> extends DisposableObserver<T> {
    /**
     * Must be non-null, because every path calls it without a check.
     */
    private BaseRepository.ResultCallback<T> callback;

    public ResultObserver(BaseRepository.ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T t) {
        if (t != null) {
            if (t instanceof BaseLiveModel) {
                BaseLiveModel model = (BaseLiveModel) t;
                if (model != null) {
                    // The boolean status decides success; the code field is read only on failure.
                    if (model.isStatus()) {
                        callback.onResult(t);
                    } else {
                        // The string code is parsed to an int, e.g. "4001" becomes 4001, and a
                        // null or empty code becomes 0.
                        callback.onError(model.getMsg(), (TextUtils.isEmpty(model.getCode()) ? 0 : Integer.parseInt(model.getCode())));
                    }
                }
            } else {
                // Results that are not BaseLiveModel are passed on without any status check.
                callback.onResult(t);
            }
        } else {
            callback.onError("获取数据失败", 501);
        }
    }

    /**
     * 失败处理
     */
    private void handleError(Throwable e) {
        // The HTTP error body is parsed as ErrorModel. If it parses to empty, or reading or
        // parsing it throws, the HTTP status code is reported.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponseBody responseBody = httpException.response().errorBody();
            try {
                if (EmptyViewUtil.isNotEmpty(responseBody)) {
                    String errString = responseBody.string();
                    ErrorModel error = GsonUtil.getInstance().fromJson(errString, ErrorModel.class);
                    if (EmptyViewUtil.isNotEmpty(error)) {
                        callback.onError(error.getError(), error.getStatus());
                    } else {
                        // Falls back to the HTTP status itself, e.g. 404, when the body gives no
                        // ErrorModel.
                        callback.onError(httpException.getMessage(), httpException.code());
                    }
                } else {
                    // A response with no error body at all is reported as 500 rather than the
                    // actual HTTP status.
                    callback.onError(httpException.getMessage(), 500);
                }
            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
                callback.onError(httpException.getMessage(), httpException.code());
            }
        } else if (e instanceof ConnectException) {
            // Checked before the IOException branch because ConnectException and
            // SocketTimeoutException are IOExceptions too; the codes are 503 for connect, 502 for
            // timeout and 505 for other IO.
            callback.onError("网络不给力", 503);
        } else if (e instanceof SocketTimeoutException) {
            callback.onError("连接网络超时，请确认网络环境良好", 502);
        } else if (e instanceof ZipException || e instanceof IOException || e instanceof UnknownHostException) {
            callback.onError("网络错误", 505);
        } else {
            // Errors of other types show a toast and are reported as a data failure.
            ToastUtil.showTextToast("网络有些问题，请稍候再试");
            callback.onError("获取数据失败", 501);
        }
    }
}
