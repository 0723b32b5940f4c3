/*
 * Checks with the DataRepository whether a phone number already has a password and reports the
 * answer to the view as a boolean. The result reaches mMvpView only when the view and the reply
 * are both non-null and errcode is 200.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource.GetDataCallBack;
import cn.dratarex.zzh.home.view.MyCenterView;

import com.google.gson.internal.LinkedTreeMap;

public class MyCenterPresenter extends BasePresenter<MyCenterView> {

    private final DataRepository mDataRepository;

    public MyCenterPresenter(MyCenterView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    public void getMssageStatus() {
    }

    public void hasSetPwd(String phoneNum) {
        mDataRepository.hasSetPwd(phoneNum, new GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if (mMvpView != null && baseBeanModel != null) {
                    if (baseBeanModel.getMessage().getErrcode() == 200) {
                        // The payload is cast to Gson's LinkedTreeMap, so the data must be a JSON
                        // object. Its "hasPwd" entry must be present and boolean, since unboxing a
                        // null value throws NullPointerException.
                        boolean hasPwd = (boolean) ((LinkedTreeMap) baseBeanModel.getData()).get("hasPwd");
                        mMvpView.hasSetPwd(hasPwd);
                    }
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
            }
        });
    }

}
