/*
 * Runs after the user confirms a download for a non-type-0 plan row with card status 4. It formats
 * Urls.examCertUrl with the account token and the bean's ucid and starts an ACTION_VIEW intent
 * from the PlanCertificateFragment.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.content.Intent;
import android.net.Uri;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.callback.SimpleCallback;

class PlanUcidDownloadConfirmAction implements SimpleCallback {
    final PlanCertItemChildClickListener fragment;
    final CertficateBean bean;

    PlanUcidDownloadConfirmAction(PlanCertItemChildClickListener fragment, CertficateBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onDone() {
        Uri uri = Uri.parse(String.format(Urls.examCertUrl,
                AccountPrefs.getAccountToken(), bean.getUcid()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        fragment.fragment.startActivity(intent);
    }
}
