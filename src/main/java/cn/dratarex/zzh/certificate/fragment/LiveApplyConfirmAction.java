/*
 * Runs when the user confirms the live-certificate reapply dialog for status 2 or 3. It reaches
 * the LiveCertificateFragment through the listener's fragment field and calls revokeCertificate
 * with the bean's certId, a fixed 0 and its ucid.
 */
package cn.dratarex.zzh.certificate.fragment;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.callback.SimpleCallback;

class LiveApplyConfirmAction implements SimpleCallback {
    final LiveCertItemChildClickListener fragment;
    final CertficateBean bean;

    LiveApplyConfirmAction(LiveCertItemChildClickListener fragment, CertficateBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onDone() {
        fragment.fragment.presenter.revokeCertificate(bean.getCertId(), 0, bean.getUcid());
    }
}
