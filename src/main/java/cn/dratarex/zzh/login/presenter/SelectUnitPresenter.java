/*
 * Presenter for the unit-selection screen: each method issues one DataRepository request and
 * forwards the result to the attached SelectUnitView. getAddress() and getUserInfo() report
 * failures through dedicated view callbacks plus a toast, while choseUnit() and
 * queryRegisterStatusForInformationPlatform() ignore errors, so the view simply gets no update.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.model.UnitModel;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.login.view.SelectUnitView;

public class SelectUnitPresenter extends BasePresenter<SelectUnitView> {
    private DataRepository dataRepository;
    public SelectUnitPresenter(SelectUnitView baseView) {
        super(baseView);
        this.dataRepository = DataRepository.getInstance();
    }

    /**
     * 获取地址信息
     */
    public void getAddress(){
        dataRepository.getAddress(new DataSource.GetDataCallBack<AddressModel>() {
            @Override
            public void onResult(AddressModel data) {
                if(mMvpView!=null){
                    // The address data is passed on first, then the loading indicator is
                    // dismissed.
                    mMvpView.getAddress(data);
                    mMvpView.dismissLoading();
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if(mMvpView!=null){
                    // Failure calls getAddressfile() on the view, then shows the server message.
                    mMvpView.getAddressfile();
                    mMvpView.showToast(msg);
                }
            }
        });
    }
    /**
     * 选择工作单位（input输入提示)
     * keyword 关键字
     * provinceId provinceId
     * cityId cityId
     * countyId countyId
     * */
    public void choseUnit(String keyword,int provinceId,int cityId,int countyId){
        dataRepository.choseUnit(keyword, provinceId, cityId, countyId, new DataSource.GetDataCallBack<UnitModel>() {
            @Override
            public void onResult(UnitModel data) {
                // A null UnitModel is dropped as well as a detached view; errors are ignored, so a
                // failed search leaves earlier suggestions in place.
                if(mMvpView!=null&&data!=null){
                    mMvpView.getresult(data);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
            }
        });
    }

    public void getUserInfo() {
        dataRepository.getUserInfo(new DataSource.GetDataCallBack<UserInfoModel>() {
            @Override
            public void onResult(UserInfoModel data) {
                if(mMvpView!=null){
                    mMvpView.getuserinfo(data);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if(mMvpView!=null){
                    // Failure calls getuserinfofile() on the view before the toast.
                    mMvpView.getuserinfofile();
                    mMvpView.showToast(msg);
                }
            }
        });
    }
    //查询用户在湖南省信息平台注册状态
    public void queryRegisterStatusForInformationPlatform(int provinceUnitId) {
        dataRepository.queryRegisterStatusForInformationPlatform(provinceUnitId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (mMvpView != null) {
                    // The data field is cast to Boolean and handed to the view as is; failures are
                    // ignored.
                    mMvpView.isRegisterHuNan((Boolean) data.data);
                }
            }
            @Override
            public void onError(String msg, int errorCode) {
            }
        });
    }

}
