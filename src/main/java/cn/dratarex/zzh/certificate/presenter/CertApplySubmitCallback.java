/*
 * Reports the outcome of CertApplySubmitPresenter.submitApply. Every server reply, success or not,
 * is forwarded as its errcode and errinfo to the view's showOperationResult, which decides what to
 * show, while a request error only produces a toast.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

/**
 * 证书申请提交页面 - 申请提交回调
 * 
 * 作用：处理申请提交结果
 */
class CertApplySubmitCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CertApplySubmitPresenter presenter;
    
    CertApplySubmitCallback(CertApplySubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        presenter.view.showOperationResult(result.getMessage().getErrcode(), result.getMessage().getErrinfo());
    }
    
    @Override
    public void onError(String errorMsg, int errorCode) {
        ToastUtil.postTextToast(errorMsg);
    }
}
