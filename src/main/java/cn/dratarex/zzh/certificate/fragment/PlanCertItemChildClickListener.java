/*
 * Handles taps on the reapply and download buttons inside each plan-certificate row. It chooses an
 * action from the bean's type, its status fields and the user's unit province. Type 0 rows are
 * keyed by upid and checked with getPlanCertStatus; other types are keyed by ucid and checked with
 * getCardCertStatus. Actions that need confirmation are wrapped in SimpleCallback classes built
 * from this listener and the bean, and SimpleCommonDialog runs them on confirm. The province-19
 * path instead opens the fragment's reason dialog with the id and a 0 or 1 flag.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PlanCertItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PlanCertificateFragment fragment;

    PlanCertItemChildClickListener(PlanCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CertficateBean bean = (CertficateBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_again_sq:
                // users of unit province 19 must enter a reason before reapplying
                if (bean.getType() == 0) {
                    if (AccountPrefs.getUserInfoData().getUnitProvince() == 19) {
                        fragment.showReapplyReasonDialog(bean.getUpid(), 0);
                    } else {
                        // Both non-19 reapply paths show the same notice text. Only the confirm
                        // action differs: it updates the status by upid or deletes by ucid.
                        new SimpleCommonDialog(fragment.hostActivity,
                                "请您检查个人信息是否正确！如果信息无误，您的证书将于申请成功后24小时之内生成完毕。"
                                , "提示", false, new PlanUpidResubmitConfirmAction(this, bean)).show();
                    }
                } else {
                    if (AccountPrefs.getUserInfoData().getUnitProvince() == 19) {
                        fragment.showReapplyReasonDialog(bean.getUcid(), 1);
                    } else {
                        new SimpleCommonDialog(fragment.hostActivity,
                                "请您检查个人信息是否正确！如果信息无误，您的证书将于申请成功后24小时之内生成完毕。"
                                , "提示", false, new PlanUcidResubmitConfirmAction(this, bean)).show();
                    }
                }
                break;

            case R.id.tv_down_cart:
                // For type 0, plan status 2 offers the download and 0 offers the apply
                // confirmation; any other value does nothing.
                if (bean.getType() == 0) {
                    if (bean.getPlanCertStatus() == 2) {
                        new SimpleCommonDialog(fragment.hostActivity, "确定下载证书？"
                                , "提示", false, new PlanDownloadConfirmAction(this, bean)).show();
                    } else if (bean.getPlanCertStatus() == 0) {
                        new SimpleCommonDialog(fragment.hostActivity
                                , "请您检查个人信息是否正确！如果信息无误，您的证书将于申请成功后24小时之内生成完毕。"
                                , "提示", false, new PlanApplyConfirmAction(this, bean)).show();

                    }
                } else {
                    // Other types use the card status: 4 offers the download and 2 offers
                    // PlanUcidApplyConfirmAction, which deletes by ucid. Any other value does
                    // nothing.
                    if (bean.getCardCertStatus() == 4) {
                        new SimpleCommonDialog(fragment.hostActivity, "确定下载证书？"
                                , "提示", false, new PlanUcidDownloadConfirmAction(this, bean)).show();
                    } else if (bean.getCardCertStatus() == 2) {
                        new SimpleCommonDialog(fragment.hostActivity
                                , "请您检查个人信息是否正确！如果信息无误，您的证书将于申请成功后24小时之内生成完毕。"
                                , "提示", false, new PlanUcidApplyConfirmAction(this, bean)).show();
                    }
                }
                break;
        }
    }
}
