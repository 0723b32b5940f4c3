/*
 * Runs when the user confirms applying for a type-0 plan certificate with status 0. It calls
 * updateCertificateStatus on the plan fragment's presenter with the bean's upid, 1 and an empty
 * reason.
 */
package cn.dratarex.zzh.certificate.fragment;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.callback.SimpleCallback;

class PlanApplyConfirmAction implements SimpleCallback {
    final PlanCertItemChildClickListener fragment;
    final CertficateBean bean;

    PlanApplyConfirmAction(PlanCertItemChildClickListener fragment, CertficateBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onDone() {
        fragment.fragment.presenter.updateCertificateStatus(bean.getUpid(), 1, "");
    }
}
