/*
 * Asks the repository whether the current user is on record and passes the reply's record value to
 * the view as an int. Errors are ignored.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.weijian.view.WeiJianFaceIdentificationView;

import com.google.gson.internal.LinkedTreeMap;

public class WeiJianFaceIdentificationPresenter extends BasePresenter<WeiJianFaceIdentificationView> {

    private final DataRepository mDataRepository;

    public WeiJianFaceIdentificationPresenter(WeiJianFaceIdentificationView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    public void userIsOnRecord() {
        mDataRepository.userIsOnRecord(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (WeiJianFaceIdentificationPresenter.this.mMvpView != null){
                    // Gson parses untyped JSON numbers into Double values inside a LinkedTreeMap,
                    // hence the double cast before narrowing; for example, 1.0 becomes 1. The data
                    // must be a map containing the record key.
                    double record = (double) ((LinkedTreeMap) data.getData()).get("record");
                    WeiJianFaceIdentificationPresenter.this.mMvpView.userIsOnRecord((int)record);
                }
            }

            @Override
            public void onError(String errMessage, int errCode) {

            }
        });
    }

}
