/*
 * Runs when the user confirms applying for a non-type-0 plan row with card status 2. It calls
 * deleteCertificate on the plan presenter with the bean's ucid and an empty reason.
 */
package cn.dratarex.zzh.certificate.fragment;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.callback.SimpleCallback;

class PlanUcidApplyConfirmAction implements SimpleCallback {
    final PlanCertItemChildClickListener fragment;
    final CertficateBean bean;

    PlanUcidApplyConfirmAction(PlanCertItemChildClickListener fragment, CertficateBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onDone() {
        fragment.fragment.presenter.deleteCertificate(bean.getUcid(), "");
    }
}
