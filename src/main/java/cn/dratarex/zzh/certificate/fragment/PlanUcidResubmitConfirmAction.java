/*
 * Runs when a user outside unit province 19 confirms reapplying for a non-type-0 plan row. It
 * calls deleteCertificate with the bean's ucid and an empty reason.
 */
package cn.dratarex.zzh.certificate.fragment;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.callback.SimpleCallback;

class PlanUcidResubmitConfirmAction implements SimpleCallback {
    final PlanCertItemChildClickListener fragment;
    final CertficateBean bean;

    PlanUcidResubmitConfirmAction(PlanCertItemChildClickListener fragment, CertficateBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onDone() {
        fragment.fragment.presenter.deleteCertificate(bean.getUcid(), "");
    }
}
