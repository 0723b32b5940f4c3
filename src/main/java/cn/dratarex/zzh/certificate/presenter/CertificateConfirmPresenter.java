/*
 * Submits a certificate application through the shared DataRepository and reports the outcome to
 * the confirm view.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.certificate.view.CertificateConfirmView;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;

import java.util.ArrayList;

public class CertificateConfirmPresenter extends BasePresenter<CertificateConfirmView> {

    private final DataRepository mDataRepository = DataRepository.getInstance();

    public CertificateConfirmPresenter(CertificateConfirmView view) {
        super(view);
    }

    public void certApply(int courseId, int mostUserId, int useCertId, String realName, String inputCertNo, int _isUseCode, ArrayList<Integer> years) {
        mDataRepository.certApply(courseId, mostUserId, useCertId, realName, inputCertNo, _isUseCode, years,
                new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {
                // Every response goes to the view with its errcode and errinfo, with no success
                // check here, so the view alone decides which codes mean success.
                mMvpView.applyCertSucc(baseModel.getMessage().getErrcode(), baseModel.getMessage().getErrinfo());
            }

            @Override
            public void onError(String errorInfo, int errorCode) {
                // Transport errors bypass the view and only show a toast; errorCode is not used.
                ToastUtil.postTextToast(errorInfo);
            }
        });
    }
}
