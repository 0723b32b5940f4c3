/*
 * Answers the two-button question about accumulating the current year's courses: onSuccess takes
 * the isYears value 1 and onFailure the value 0. For unit province 19 either choice opens the
 * reason dialog; otherwise it approves at once with an empty reason.
 */
package cn.dratarex.zzh.certificate.fragment;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.common.session.AccountPrefs;

class CumulativeDialogListener implements DualCallback {
    final CourseItemChildClickListener fragment;
    final CertficateBean certBean;
    CumulativeDialogListener(CourseItemChildClickListener fragment, CertficateBean certBean) {
        this.fragment = fragment;
        this.certBean = certBean;
    }
    @Override
    public void onSuccess() {
        // 累加当前年份课程
        if (AccountPrefs.getUserInfoData().getUnitProvince() == 19) {
            this.fragment.fragment.showReapplyReasonDialog(this.certBean.getCertId(), 1);
        } else {
            this.fragment.fragment.presenter.approveCertificate(this.certBean.getCertId(), 1,"");
        }
    }
    @Override
    public void onFailure() {
        // 不累加
        if (AccountPrefs.getUserInfoData().getUnitProvince() == 19) {
            this.fragment.fragment.showReapplyReasonDialog(this.certBean.getCertId(), 0);
        } else {
            this.fragment.fragment.presenter.approveCertificate(this.certBean.getCertId(), 0,"");
        }
    }
}
