/*
 * Runs after the user confirms a live-certificate download. It builds a URL from Urls.classCertUrl
 * with the account token and the bean's certId, in that argument order. It then starts an
 * ACTION_VIEW intent from the LiveCertificateFragment, so whichever app handles the URI does the
 * download.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.content.Intent;
import android.net.Uri;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.callback.SimpleCallback;

class LiveDownloadConfirmAction implements SimpleCallback {
    final LiveCertItemChildClickListener fragment;
    final CertficateBean bean;

    LiveDownloadConfirmAction(LiveCertItemChildClickListener fragment, CertficateBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onDone() {
        Uri uri = Uri.parse(String.format(Urls.classCertUrl,
                AccountPrefs.getAccountToken(), bean.getCertId()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        fragment.fragment.startActivity(intent);
    }
}
