/*
 * Base fragment that defers its setup until it is created and, when lazy loading is on, also
 * visible. onActivityCreated marks the setup as pending. tryLazyLoad then runs performLazyInit
 * once, either right away or when setUserVisibleHint(true) arrives, and that registers with
 * EventBus if enabled and calls initViews, initListeners and initData. onDestroyView reverses the
 * registration and drops view references. The class also keeps one reusable loading dialog and
 * starts activities with optional result codes, options and transitions.
 */
package cn.dratarex.zzh.common.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.util.DialogFactory;
import cn.dratarex.zzh.common.util.StringUtil;
import cn.dratarex.zzh.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements BaseView, OnViewClickListener {
    public Activity hostActivity;
    public Bundle arguments;
    public View rootView;
    public P presenter;
    public boolean isUserVisible = false;
    private boolean lazyInitPending = false;
    private Dialog loadingDialog;
    private String tag;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = getActivity();
        tag = this.getClass().getSimpleName().intern();
        arguments = getArguments();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.postTextToast(msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        hostActivity = getActivity();
        // The view is kept across calls and rebuilt only after onDestroyView has cleared it;
        // attachToRoot is false because the fragment manager adds the view itself.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyInitPending = true;
        if (isLazyLoad()) {
            // Example: if setUserVisibleHint(true) came first, it found nothing pending, so
            // isUserVisible is already true and setup runs here; otherwise it waits for that call.
            if (isUserVisible) {//支持惰性加载，等待执行setUserVisibleHint
                tryLazyLoad();
            }

        } else {
            tryLazyLoad();
        }


    }

    /**
     * 惰性加载，初始化只执行一次
     */
    protected void tryLazyLoad() {
        if (lazyInitPending) {
            // The flag is cleared after the run, so only the first call after each
            // onActivityCreated does any work.
            performLazyInit();
            lazyInitPending = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.dismissLoading();
        }
        // Registration happens in performLazyInit, which may never have run, hence the
        // isRegistered check.
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        hostActivity = null;
        rootView = null;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onAttach, while tag is still unset.
        if (StringUtil.isEmpty((CharSequence) tag)) {
            tag = this.getClass().getSimpleName().intern();
        }

        this.isUserVisible = isVisibleToUser;
        if (isVisibleToUser) {
            tryLazyLoad();
        }

    }

    private void performLazyInit() {
        // EventBus throws on a second registration of the same subscriber, so a repeated setup
        // after the view is recreated checks first.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initListeners();
        initData();

    }

    protected void initViews() {

    }

    protected void initListeners() {

    }

    protected void initData() {

    }

    /**
     * 是否开启惰性加载
     *
     * @return
     */
    protected abstract boolean isLazyLoad();

    /**
     * 是否事件总线
     *
     * @return
     */
    protected abstract boolean isEventBusEnabled();

    /**
     * 布局id
     *
     * @return
     */
    protected abstract int getLayoutId();

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Created on first use from hostActivity and reused afterwards.
            loadingDialog = DialogFactory.createLoadingDialog(hostActivity);
        }
        loadingDialog.show();
    }

    public void showLoadingCancelable(boolean cancelable) {
        if (loadingDialog == null) {
            // cancelable only matters on the call that creates the dialog; later calls reuse it
            // with the first choice.
            loadingDialog = DialogFactory.createLoadingDialog(hostActivity, cancelable);
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    public void openActivity(Class clazz) {
        // requestCode 0 means a plain start with no options and no transition override.
        startActivityWithOptions(clazz, null, 0, null, 0, 0);
    }

    public void openActivity(Class clazz, Bundle data) {
        startActivityWithOptions(clazz, data, 0, null, 0, 0);
    }

    public void startActivityWithOptions(Class clazz, Bundle data, int requestCode,
                                         ActivityOptionsCompat options,
                                         int enterAnim, int exitAnim) {
        Activity activity = getActivity();
        // Does nothing without a class or when the fragment is not attached to an activity.
        if (clazz != null && activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, clazz);
            if (data != null) {
                intent.putExtras(data);
            }
            if (options == null) {
                // Example: requestCode 0 with enterAnim set calls startActivity, then
                // overridePendingTransition; any code above 0 uses startActivityForResult, so the
                // result comes back to this fragment.
                if (requestCode > 0) {
                    startActivityForResult(intent, requestCode);
                    if (enterAnim > 0 || exitAnim > 0) {
                        activity.overridePendingTransition(enterAnim, exitAnim);
                    }
                } else {
                    startActivity(intent);
                    if (enterAnim > 0 || exitAnim > 0) {
                        activity.overridePendingTransition(enterAnim, exitAnim);
                    }
                }
            } else {
                // With options, transitions come from the options bundle and enterAnim and
                // exitAnim are ignored; without a positive code the start goes through the
                // activity via ContextCompat.
                if (requestCode > 0) {
                    startActivityForResult(intent, requestCode, options.toBundle());
                } else {
                    ContextCompat.startActivity(activity, intent, options.toBundle());
                }
            }
        }
    }

}
