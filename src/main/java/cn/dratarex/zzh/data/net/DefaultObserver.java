/*
 * Turns RxJava results into calls on a DataSource.GetDataCallBack, which is set once at
 * construction and shared by every event. onNext checks BaseModel and BaseBeanModel envelopes by
 * their error code. Code 200 goes to onResult. Code 7003 signs the user out and opens login
 * without calling back. Any other code, or a missing message, goes to onError. Other payload types
 * pass straight to onResult. onError routes throwables through parseThrowable, which turns HTTP
 * and network failures into an error text and code for onError.
 */
package cn.dratarex.zzh.data.net;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.manager.SharedPreferencesManager;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.ErrorModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.login.activity.LoginActivity;

import com.google.gson.JsonParseException;
import com.umeng.message.UTrack;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.zip.ZipException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class DefaultObserver<T> extends DisposableObserver<T> {

    /**
     * Gets exactly one onResult or onError for each onNext or onError, except on the 7003 sign-out
     * path, which calls neither.
     */
    private DataSource.GetDataCallBack<T> mCallBack;

    public DefaultObserver(DataSource.GetDataCallBack<T> callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(T t) {
        // A null item is handled like an empty envelope and reported as error -404 with a fixed
        // text.
        if (t != null) {
            if (t instanceof BaseModel) {
                BaseModel.Message message = ((BaseModel) t).getMessage();
                // A null message is reported as error -404 with fixed text.
                if (message != null) {
                    // Code 200 is the only success case, and the whole envelope, not just its
                    // inner data, goes to onResult.
                    if (message.getErrcode() == 200) {
                        mCallBack.onResult(t);
                    } else if (message.getErrcode() == 7003) {
                        if (SharedPreferencesManager.isSignIn()) {
                            if (ZJApp.pushAgent != null) {
                                ZJApp.pushAgent.deleteAlias(SharedPreferencesManager.getAccountSign(),
                                        "ZJTX_ANDROID", new UTrack.ICallBack() {
                                            @Override
                                            public void onMessage(boolean isSuccess, String message) {

                                            }
                                        });
                            }
                        }
                        // Preferences are cleared only after the alias step, which reads the
                        // sign-in state and account sign from SharedPreferencesManager first.
                        SharedPreferencesManager.clearSharedPreference();
                        LoginActivity.startGoHome(AppContextHolder.getAppContext(), true);
                    } else {
                        // Any other code reaches onError with the server's own errinfo text and
                        // that code; for example, errcode 500 gives onError(errinfo, 500).
                        mCallBack.onError(message.getErrinfo(), message.getErrcode());
                    }
                } else {
                    mCallBack.onError("获取数据失败", -404);
                }
            } else if (t instanceof BaseBeanModel) {
                // Same handling as BaseModel, except that 7003 also logs a logout event through
                // AnalyticsHelper before opening login.
                BaseBeanModel.Message message = ((BaseBeanModel) t).getMessage();
                if (message != null) {
                    if (message.getErrcode() == 200) {
                        mCallBack.onResult(t);
                    } else if (message.getErrcode() == 7003) {
                        if (SharedPreferencesManager.isSignIn()) {
                            if (ZJApp.pushAgent != null) {
                                ZJApp.pushAgent.deleteAlias(SharedPreferencesManager.getAccountSign(),
                                        "ZJTX_ANDROID", new UTrack.ICallBack() {
                                            @Override
                                            public void onMessage(boolean isSuccess, String message) {

                                            }
                                        });
                            }
                        }
                        SharedPreferencesManager.clearSharedPreference();
                        AnalyticsHelper.logLoginPageOpen(AppContextHolder.getAppContext(), "登出操作");
                        LoginActivity.startGoHome(AppContextHolder.getAppContext(), true);
                    } else {
                        mCallBack.onError(message.getErrinfo(), message.getErrcode());
                    }
                } else {
                    mCallBack.onError("获取数据失败", -404);
                }
            } else {
                // Payloads without an envelope count as success with no code check.
                mCallBack.onResult(t);
            }

        } else {
            mCallBack.onError("获取数据失败", -404);
        }

    }

    @Override
    public void onError(Throwable e) {
        // Sends every RxJava error to mCallBack instead of rethrowing it.
        parseThrowable(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * HTTP errors take their status and text from the JSON error body. Network failures map to
     * -404 with fixed text. Anything else shows a toast and is reported as -404.
     */
    private void parseThrowable(Throwable e) {
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            ResponseBody body = exception.response().errorBody();
            try {
                if (EmptyViewUtil.isNotEmpty(body)) {
                    // string() consumes the response body, so it is read once here and the text is
                    // reused for parsing.
                    String errorMessage = body.string();
                    // The error body is mapped to ErrorModel. A body that maps to status 401 and
                    // some error text gives onError(text, 401).
                    ErrorModel data = GsonUtil.getInstance().fromJson(errorMessage, ErrorModel.class);
                    // If mapping the body gives an empty result, the exception message is reported.
                    if (EmptyViewUtil.isNotEmpty(data)) {
                        mCallBack.onError(data.getError(), data.getStatus());
                    } else {
                        mCallBack.onError(exception.getMessage(), -404);
                    }
                } else {
                    mCallBack.onError(exception.getMessage(), -404);
                }
            } catch (IOException ioException) {
                // A failure while reading the body is logged and reported as -404.
                ioException.printStackTrace();
                mCallBack.onError(exception.getMessage(), -404);
            } catch (JsonParseException parseException) {
                mCallBack.onError(exception.getMessage(), -404);
            }
        } else if (e instanceof ConnectException) {
            mCallBack.onError("网络不给力", -404);
        } else if (e instanceof SocketTimeoutException) { //判断网络请求超时
            mCallBack.onError("连接网络超时，请确认网络环境良好", -404);
        } else if (e instanceof ZipException || e instanceof IOException) {
            mCallBack.onError("网络错误", -404);
        } else if (e instanceof UnknownHostException) {
            mCallBack.onError("网络错误", -404);
        } else {
            ToastUtil.showLongToast("网络有些问题，请稍候再试");
            mCallBack.onError("网络有些问题，请稍候再试", -404);
        }
    }
}
