/*
 * When its confirmation dialog reports done, asks the course certificate fragment's presenter to
 * approve this row's certificate with the non-cumulative flag 0 and an empty reason string.
 */
package cn.dratarex.zzh.certificate.fragment;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.callback.SimpleCallback;

class ApplyClickListener implements SimpleCallback {
    final CourseItemChildClickListener fragment;
    final CertficateBean certBean;
    ApplyClickListener(CourseItemChildClickListener fragment, CertficateBean certBean) {
        this.fragment = fragment;
        this.certBean = certBean;
    }
    @Override
    public void onDone() {
        // The presenter is reached through the item click listener's fragment field, so this
        // object keeps that fragment alive while the dialog is open.
        this.fragment.fragment.presenter.approveCertificate(this.certBean.getCertId(), 0,"");
    }
}
