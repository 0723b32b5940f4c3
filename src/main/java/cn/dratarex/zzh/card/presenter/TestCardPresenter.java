/*
 * Connects the test card screen to the shared data repository. Each public method forwards its
 * arguments to a DataRepository call. In the callback, it hands the result or the error text to
 * the view held in mMvpView. Both paths check mMvpView for null first, so a callback that arrives
 * when no view is set is dropped.
 */
package cn.dratarex.zzh.card.presenter;

import cn.dratarex.zzh.card.view.TestCardView;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.TestCardListDataModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;

public class TestCardPresenter extends BasePresenter<TestCardView> {
    private final DataRepository mDataRepository = DataRepository.getInstance();

    public TestCardPresenter(TestCardView view) {
        super(view);
    }

    public void getTestCardList(int examType, String examName) {
        // Only the data part of the response model reaches the view. On failure the error text
        // goes to showToast and errorCode is ignored.
        mDataRepository.getTestCardList(examType, examName, new DataSource.GetDataCallBack<TestCardListDataModel>() {
            @Override
            public void onResult(TestCardListDataModel baseModel) {
                if (mMvpView != null) {
                    mMvpView.getTestCardList(baseModel.getData());
                }
            }

            @Override
            public void onError(String errorInfo, int errorCode) {
                if (mMvpView != null) {
                    mMvpView.showToast(errorInfo);
                }
            }
        });
    }

    public void testCardApplyCertificate(int applyType, String applyReason) {
        // Any onResult counts as success: the returned BaseModel is not inspected, and the view
        // only gets applyCertificateSuccess.
        mDataRepository.testCardApplyCertificate(applyType, applyReason, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                if (mMvpView != null) {
                    mMvpView.applyCertificateSuccess();
                }
            }

            @Override
            public void onError(String errorInfo, int errorCode) {
                if (mMvpView != null) {
                    mMvpView.showToast(errorInfo);
                }
            }
        });
    }
}
