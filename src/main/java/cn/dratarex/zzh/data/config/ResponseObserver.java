/*
 * Turns each main-API response or failure into one call on a ResultCallback. onNext checks the
 * errcode of BaseModel and BaseBeanModel envelopes: 200 passes the object on, 7003 signs the user
 * out and reopens login without any callback, and other codes become errors. onError goes through
 * handleError, which maps HTTP and network exceptions to a message with code -404, or to the
 * status found in a JSON error body. The push-alias callbacks built here receive this observer but
 * do not call it back.
 */
package cn.dratarex.zzh.data.config;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.ErrorModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.login.activity.LoginActivity;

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
 * <pre>
 *     desc   : 自定义订阅处理，根据错误码统一处理逻辑
 * </pre>
 */
public class ResponseObserver<T> extends DisposableObserver<T> {

    /**
     * Must be non-null, because every path calls it without a check.
     */
    private cn.dratarex.course.data.RxHelper.ResultCallback<T> callback;

    public ResponseObserver(cn.dratarex.course.data.RxHelper.ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * All upstream failures go to handleError, including the HttpException that the RxJava2
     * adapter emits for non-2xx responses.
     */
    @Override
    public void onError(Throwable e) {
        handleError(e);
    }

    /**
     * Nothing happens on completion; results are delivered from onNext alone.
     */
    @Override
    public void onComplete() {
    }

    /**
     * BaseModel and BaseBeanModel succeed only on errcode 200. A null message is reported as error
     * -404. Errcode 7003 gets no callback and logs the user out instead. Other errcodes go to
     * onError, and other types pass straight through.
     */
    @Override
    public void onNext(T t) {
        if (t != null) {
            if (t instanceof BaseModel) {
                BaseModel.Message message = ((BaseModel) t).getMessage();
                if (message != null) {
                    if (message.getErrcode() == 200) {
                        callback.onResult(t);
                    } else if (message.getErrcode() == 7003) {
                        // 清除账号信息并跳转登录页
                        if (AccountPrefs.isAccountSigned()) {
                            // Alias deletion is skipped when the push agent is absent, but the
                            // logout below still runs.
                            if (ZJApp.pushAgent != null) {
                                // The token is read before clearAll wipes it on the next step, so
                                // deleteAlias gets the current account's token; the deletion
                                // finishes asynchronously and is not awaited.
                                ZJApp.pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new DeleteAliasModelCallback(this));
                            }
                        }
                        // This is the same logout as in the BaseBeanModel branch, except that no
                        // analytics event is logged.
                        AccountPrefs.clearAll();
                        LoginActivity.startGoHome(AppContextHolder.getAppContext(), true);
                    } else {
                        // Any other errcode reaches the caller with the server's errinfo, e.g.
                        // errcode 500 becomes onError(errinfo, 500).
                        callback.onError(message.getErrinfo(), message.getErrcode());
                    }
                } else {
                    // An envelope without a message is treated like a null response.
                    callback.onError("获取数据失败", -404);
                }
            } else if (t instanceof BaseBeanModel) {
                BaseBeanModel.Message message = ((BaseBeanModel) t).getMessage();
                if (message != null) {
                    if (message.getErrcode() == 200) {
                        callback.onResult(t);
                    } else if (message.getErrcode() == 7003) {
                        if (AccountPrefs.isAccountSigned()) {
                            if (ZJApp.pushAgent != null) {
                                //删除友盟推送别名
                                ZJApp.pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new DeleteAliasBeanCallback(this));
                            }
                        }

                        AccountPrefs.clearAll();
                        // Only this branch records the login-page open event before navigating.
                        AnalyticsHelper.logLoginPageOpen(AppContextHolder.getAppContext(), "登出操作");
                        LoginActivity.startGoHome(AppContextHolder.getAppContext(), true);
                    } else {
                        callback.onError(message.getErrinfo(), message.getErrcode());
                    }
                } else {
                    callback.onError("获取数据失败", -404);
                }
            } else {
                // Any other type is delivered unchecked, since there is no errcode to inspect.
                callback.onResult(t);
            }
        } else {
            callback.onError("获取数据失败", -404);
        }
    }

    /**
     * 失败处理
     */
    private void handleError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponseBody responseBody = httpException.response().errorBody();
            try {
                // If the body parses to nothing, the HTTP error is reported with -404. Read or parse
                // failures are caught below and reported to the callback with -404.
                if (EmptyViewUtil.isNotEmpty(responseBody)) {
                    // string() reads and closes the body, so the body can be read only once.
                    String errString = responseBody.string();
                    // Gson returns null for an empty body string, which leads to the -404
                    // fallback.
                    ErrorModel error = GsonUtil.getInstance().fromJson(errString, ErrorModel.class);
                    if (EmptyViewUtil.isNotEmpty(error)) {
                        callback.onError(error.getError(), error.getStatus());
                    } else {
                        callback.onError(httpException.getMessage(), -404);
                    }
                } else {
                    callback.onError(httpException.getMessage(), -404);
                }
            } catch (IOException | JsonParseException ex) {
                ex.printStackTrace();
                callback.onError(httpException.getMessage(), -404);
            } catch (Exception throwable) {
                throwable.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else if (e instanceof ConnectException) {
            // ConnectException and SocketTimeoutException are IOExceptions, so they must stay
            // ahead of the generic IOException branch to keep their own messages.
            callback.onError("网络不给力", -404);
        } else if (e instanceof SocketTimeoutException) {
            callback.onError("连接网络超时，请确认网络环境良好", -404);
        } else if (e instanceof ZipException || e instanceof IOException || e instanceof UnknownHostException) {
            // Covers the remaining IO failures, such as unknown hosts and broken gzip streams, all
            // with the same message and -404.
            callback.onError("网络错误", -404);
        } else {
            // Any other error shows a toast and is reported as a data failure.
            ToastUtil.showTextToast("网络有些问题，请稍候再试");
            callback.onError("获取数据失败", -404);
        }
    }

}
