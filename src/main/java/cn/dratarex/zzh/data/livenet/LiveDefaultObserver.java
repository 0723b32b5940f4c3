/*
 * Maps each emitted result and each error of a request onto the callback. BaseLiveModel results
 * with a true status and results of other types go to onResult, other BaseLiveModel results go to
 * onError with their message and code. onError sorts the throwable into HTTP errors, whose body is
 * parsed as ErrorModel, and network failures, each reported with a fixed message and a 50x code;
 * onComplete does nothing.
 */
package cn.dratarex.zzh.data.livenet;

import cn.dratarex.zzh.common.model.ErrorModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.zip.ZipException;

import com.google.gson.JsonParseException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * 功能：RxJava Observer 基本模板类,包含基本的请求失败处理
 * 继承io.reactivex.observers.DisposableObserver，实现网络请求观察者
 */

public class LiveDefaultObserver<T> extends DisposableObserver<T> {

    /**
     * Must be non-null, since every path calls it without a check.
     */
    private LiveDataSource.GetDataCallBack<T> mCallBack;

    public LiveDefaultObserver(LiveDataSource.GetDataCallBack<T> callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public void onNext(T result) {
        if (result != null) {
            if (result instanceof BaseLiveModel) {
                BaseLiveModel baseModel = (BaseLiveModel) result;
                if (baseModel != null) {
                    // A false status counts as a failure even though the HTTP call itself
                    // succeeded.
                    if (baseModel.isStatus()) {
                        mCallBack.onResult(result);
                    } else {
                        // getCode must hold a decimal integer string, e.g. "401" becomes 401;
                        // otherwise parseInt throws NumberFormatException.
                        mCallBack.onError(baseModel.getMsg(),Integer.parseInt(baseModel.getCode()));
                    }
                }
            } else {
                mCallBack.onResult(result);
            }
        } else {
            // A null result is reported as failure code 501.
            mCallBack.onError("获取数据失败",501);
        }

    }


    @Override
    public void onError(Throwable error) {
        parseThrowable(error);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Checks run in order, so IOException subclasses keep their own codes only while they stay
     * ahead of the IOException branch; a ConnectException, for example, gives 503 rather than 505.
     */
    private void parseThrowable(Throwable error) {
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            //获取异常Response的body内容
            ResponseBody errorBody = ((HttpException) error).response().errorBody();
            // The error body is fetched before this try, so the catch covers only reading and
            // parsing it.
            try {
                // With a body, the callback gets the parsed ErrorModel, or the HTTP error when
                // the model is empty or reading or parsing the body fails.
                if (EmptyViewUtil.isNotEmpty(errorBody)) {
                    // string() consumes the body, so it can be read only once.
                    String body = errorBody.string();
                    ErrorModel errorModel = GsonUtil.getInstance().fromJson(body, ErrorModel.class);
                    if(EmptyViewUtil.isNotEmpty(errorModel)){
                        // Server-given text and status, e.g. an ErrorModel with status 401 passes
                        // 401 instead of 500.
                        mCallBack.onError(errorModel.getError(), errorModel.getStatus());
                    } else {
                        mCallBack.onError(httpException.getMessage(), 500);
                    }
                    return;
                } else {
                    mCallBack.onError(httpException.getMessage(), 500);
                    return;
                }
            } catch (IOException | JsonParseException e) {
                // If reading or parsing the body fails, the HTTP error is reported.
                e.printStackTrace();
                mCallBack.onError(httpException.getMessage(), 500);
            }

        } else if (error instanceof ConnectException) {
            mCallBack.onError("网络不给力", 503);
        } else if (error instanceof SocketTimeoutException) {
            mCallBack.onError("连接网络超时，请确认网络环境良好", 502);

        } else if (error instanceof ZipException){
            mCallBack.onError("网络错误", 505);
        } else if (error instanceof IOException){
            mCallBack.onError("网络错误", 505);
        } else if(error instanceof UnknownHostException){
            mCallBack.onError("网络错误", 505);
        } else {
            // 其他未知问题
            ToastUtil.showLongToast( "网络有些问题，请稍候再试");
            // Unlike the other branches, a toast has already been shown here.
            mCallBack.onError("获取数据失败", 501);
        }
    }


}
