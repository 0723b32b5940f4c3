/*
 * Serves the unit-selection screen: each public method starts one ApiRepository request and hands
 * it a callback built around this presenter, and that callback writes the result back to the view.
 * The methods share no state here, so they can be called in any order.
 */
package cn.dratarex.zzh.login.presenter;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.login.view.UnitSelectView;

/**
 * 完善信息服务类
 */

public class InfoPresenter extends BasePresenter<UnitSelectView> {
    private ApiRepository repository;

    public InfoPresenter(UnitSelectView view) {
        super(view);
        repository = ApiRepository.getInstance();
    }

    public void loadUnits(String match, int type, int pid, int sid) {
        repository.getUnits(match, type, pid, sid, new UnitCallback(this));
    }

    public void loadAddresses() {
        repository.getAddress(new InfoAddressCallback(this));
    }

    public void loadUserInfo() {
        repository.getUserInfo(new UserInfoFetchCallback(this));
    }

    public void loadSubUnits(int pid) {
        repository.getProvinceData(pid, new InfoBaseCallback(this));

    }
}
