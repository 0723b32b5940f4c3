/*
 * Requests data for an id number through getByIdNumber, and PwdStatusCallback passes its "hasPwd"
 * flag to the ProgressView. reset does nothing.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.home.view.ProgressView;

public class PwdPresenter extends BasePresenter<ProgressView> {
    private final ApiRepository repository = ApiRepository.getInstance();

    public PwdPresenter(final ProgressView view) {
        super(view);
    }

    public void loadPwdStatus(String idNumber) {
        repository.getByIdNumber(idNumber, new PwdStatusCallback(this));
    }

    public void reset() {
    }
}
