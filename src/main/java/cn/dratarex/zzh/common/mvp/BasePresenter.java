package cn.dratarex.zzh.common.mvp;

import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * Base presenter that holds its view
 */
public abstract class BasePresenter<T extends BaseView> implements PresenterContract<T> {
    public T view;
    /**
     * The same view as {@link #view}, under the name the other presenters read.
     */
    public T mMvpView;

    public BasePresenter(T view) {
        this.view = view;
        attachView(view);
    }

    public void attachView(T view) {
        this.view = view;
        this.mMvpView = view;
    }

    /**
     * Drops the view reference; the base activity and fragment call this during teardown.
     */
    public void dismissLoading() {
        view = null;
        mMvpView = null;
    }

    public void detachView() {
        dismissLoading();
    }
}
