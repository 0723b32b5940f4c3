/*
 * Runs when a user outside unit province 19 confirms reapplying for a type-0 plan row. It calls
 * updateCertificateStatus with the bean's upid, 2 and an empty reason.
 */
package cn.dratarex.zzh.certificate.fragment;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.callback.SimpleCallback;

class PlanUpidResubmitConfirmAction implements SimpleCallback {
    final PlanCertItemChildClickListener fragment;
    final CertficateBean bean;

    PlanUpidResubmitConfirmAction(PlanCertItemChildClickListener fragment, CertficateBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onDone() {
        fragment.fragment.presenter.updateCertificateStatus(bean.getUpid(), 2, "");
    }
}
