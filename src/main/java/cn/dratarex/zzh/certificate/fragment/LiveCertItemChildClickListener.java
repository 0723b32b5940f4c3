/*
 * Handles taps on the two buttons inside each live-certificate list row. It looks up the row's
 * CertficateBean by adapter position and branches on its live status. Confirmations go through
 * SimpleCommonDialog, which receives a SimpleCallback (LiveApplyConfirmAction or
 * LiveDownloadConfirmAction) holding this listener and the bean. The presenter call or the
 * download therefore runs only after the user confirms.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveCertItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LiveCertificateFragment fragment;

    LiveCertItemChildClickListener(LiveCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CertficateBean bean = (CertficateBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_again_sq:
                // Reapply is offered only for statuses 2 and 3; any other status makes the tap do
                // nothing.
                if (bean.getLiveCertStatus() != 2 && bean.getLiveCertStatus() != 3)
                    return;
                new SimpleCommonDialog(fragment.hostActivity, fragment.getString(R.string.apply_certificate_info)
                        , "提示", false, new LiveApplyConfirmAction(this, bean)).show();
                break;

            case R.id.tv_down_cart:
                // status 2 downloads, 3 shows the error message, 0 applies directly
                if (bean.getLiveCertStatus() == 2) {
                    new SimpleCommonDialog(fragment.hostActivity, "确定下载证书"
                            , "提示", false, new LiveDownloadConfirmAction(this, bean)).show();
                } else if (bean.getLiveCertStatus() == 3) {
                    // With a null callback, the dialog only displays the bean's error message.
                    new SimpleCommonDialog(fragment.hostActivity, bean.getErrorMsg()
                            , "提示", false, null).show();
                } else if (bean.getLiveCertStatus() == 0) {
                    fragment.presenter.revokeCertificate(bean.getCertId(), 0, bean.getUcid());
                }
                break;

        }
    }
}
