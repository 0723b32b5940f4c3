/*
 * Runs after the user confirms a type-0 plan-certificate download. It formats Urls.planCertUrl
 * with the account token and the bean's upid and starts an ACTION_VIEW intent from the
 * PlanCertificateFragment, leaving the download to whichever app handles the URI.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.content.Intent;
import android.net.Uri;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.callback.SimpleCallback;

class PlanDownloadConfirmAction implements SimpleCallback {
    final PlanCertItemChildClickListener fragment;
    final CertficateBean bean;

    PlanDownloadConfirmAction(PlanCertItemChildClickListener fragment, CertficateBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onDone() {
        Uri uri = Uri.parse(String.format(Urls.planCertUrl, AccountPrefs.getAccountToken(), bean.getUpid()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        fragment.fragment.startActivity(intent);
    }
}
