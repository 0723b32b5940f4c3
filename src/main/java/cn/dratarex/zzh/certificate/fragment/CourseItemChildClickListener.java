/*
 * Routes taps on buttons inside a certificate row to an action picked from the row's
 * classCertStatus and certTimeType. Apply either opens a confirm dialog, the cumulative-year
 * question or the reason dialog, or fetches the apply detail. View course opens the course list,
 * and download confirms and opens the download address or shows the row's error message. Each
 * dialog gets a listener object that holds this listener, and through it the fragment and its
 * presenter.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.os.Bundle;
import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.certificate.activity.CertCourseListActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CourseItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CourseCertificateFragment fragment;
    CourseItemChildClickListener(CourseCertificateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which after paging holds every loaded page.
        CertficateBean certficateBean = (CertficateBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_again_sq:
                // 申请
                if (certficateBean.getClassCertStatus() == 1 || certficateBean.getClassCertStatus() == 3) {
                    if (certficateBean.getCertTimeType() == 1) {
                        if (AccountPrefs.getUserInfoData().getUnitProvince() == 19) {
                            this.fragment.showReapplyReasonDialog(certficateBean.getCertId(), 0);
                        } else {
                            new SimpleCommonDialog(this.fragment.hostActivity, "请您检查个人信息是否正确！如果信息无误，您的证书将于申请成功后24小时之内生成完毕。", "提示", false, new ApplyClickListener(this, certficateBean)).show();
                        }
                    } else if (certficateBean.getCertTimeType() == 0) {
                        new SimpleTwoClickDialog(this.fragment.hostActivity, "是否累加当前年份课程？", "提 示", "否", "是", new CumulativeDialogListener(this, certficateBean)).show();
                    }
                } else if (certficateBean.getClassCertStatus() == 2) {
                    // The id and window are stored on the fragment before the request, because
                    // showApplyDetail reads them when the presenter answers.
                    this.fragment.certId = certficateBean.getCertId();
                    this.fragment.certStartTime = certficateBean.getCertStartTime();
                    this.fragment.certEndTime = certficateBean.getCertEndTime();
                    this.fragment.presenter.loadApplyDetail(this.fragment.certId);
                }
                break;
            case R.id.tv_see_course:
                // 查看课程
                Bundle bundle = new Bundle();
                bundle.putInt("certId", certficateBean.getCertId());
                this.fragment.openActivity(CertCourseListActivity.class, bundle);
                break;
            case R.id.tv_down_cart:
                // 下载证书
                if (certficateBean.getClassCertStatus() == 1) {
                    new SimpleCommonDialog(this.fragment.hostActivity, "确定下载证书？", "提示", false, new CertDownloadClickListener(this, certficateBean)).show();
                } else if (certficateBean.getClassCertStatus() == 3) {
                    new SimpleCommonDialog(this.fragment.hostActivity, certficateBean.getErrorMsg(), "提示", false, null).show();
                }
                break;
        }
    }
}
