/*
 * Presenter for a view that loads three independent pieces of data from the shared DataRepository:
 * the title list, the marks for a given title id, and industry info. Each public method starts one
 * repository request and hands the result, unchanged, to the matching view method, or the error
 * message to the view's showToast. The methods share no state besides the repository and the view
 * given to the constructor, so they can be called in any order.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.home.view.ClassJPKHomeView;

public class ClassJPKHomePresenter extends BasePresenter<ClassJPKHomeView> {
    /**
     * Obtained once per presenter from the repository's singleton accessor; every request in this
     * class goes through it.
     */
    private final DataRepository mDataRepository = DataRepository.getInstance();

    public ClassJPKHomePresenter(ClassJPKHomeView classJPKHomeView) {
        super(classJPKHomeView);
    }

    public void getTitle() {
        mDataRepository.getTitle(new DataSource.GetDataCallBack<TitleModel>() {
            @Override
            public void onResult(TitleModel titleModel) {
                mMvpView.gettitle(titleModel);
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }

    public void getMark(int titleId) {
        mDataRepository.getMark(titleId, new DataSource.GetDataCallBack<ClassMarkModel>() {
            @Override
            public void onResult(ClassMarkModel classMarkModel) {
                mMvpView.getmark(classMarkModel);
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }

    public void getIndustry() {
        mDataRepository.getIndustryInfo(new DataSource.GetDataCallBack<IndustryModel>() {
            @Override
            public void onResult(IndustryModel titleModel) {
                mMvpView.getIndustry(titleModel);
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }
}
