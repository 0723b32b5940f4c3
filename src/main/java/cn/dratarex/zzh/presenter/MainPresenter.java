/*
 * Presenter that fetches home banners from the DataRepository singleton and reports back to its
 * MainView. homeBanner() shows a loading state, and the repository callback dismisses it on both
 * result and error before showing a toast with either the banner count or the error message.
 */
package cn.dratarex.zzh.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.response.HomeBannerModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.view.MainView;

import java.util.ArrayList;

public class MainPresenter extends BasePresenter<MainView> {
    private final DataRepository mDataRepository;

    public MainPresenter(MainView mMvpView) {
        super(mMvpView);
        mDataRepository = DataRepository.getInstance();
    }

    public void homeBanner() {
        // Every path through the callback dismisses this loading state, so showLoading and
        // dismissLoading stay paired.
        mMvpView.showLoading();
        mDataRepository.homeBanner(new DataSource.GetDataCallBack<HomeBannerModel>() {
            @Override
            public void onResult(HomeBannerModel homeBannerModel) {
                mMvpView.dismissLoading();
                // getData() is taken as a raw ArrayList and only its size is used, so an empty
                // list shows a count of 0.
                ArrayList banners=homeBannerModel.getData();
                mMvpView.showToast("集合--"+banners.size());
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.dismissLoading();
                mMvpView.showToast(msg);
            }
        });
    }
}
