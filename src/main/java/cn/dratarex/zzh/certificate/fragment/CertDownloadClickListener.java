/*
 * On confirmation, builds a download address from a format template filled with the current
 * account token and the certificate id. It then fires an ACTION_VIEW intent, so whichever app
 * handles that URI does the download, outside this app.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.content.Intent;
import android.net.Uri;

import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.data.config.Urls;

class CertDownloadClickListener implements SimpleCallback {
    final CourseItemChildClickListener fragment;
    final CertficateBean certBean;
    CertDownloadClickListener(CourseItemChildClickListener fragment, CertficateBean certBean) {
        this.fragment = fragment;
        this.certBean = certBean;
    }
    @Override
    public void onDone() {
        // String.format fills the template's placeholders in argument order, token first and
        // certificate id second, so the template's specifiers must follow that order.
        Uri uri = Uri.parse(String.format(Urls.classCertUrl, AccountPrefs.getAccountToken(), this.certBean.getCertId()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.fragment.fragment.startActivity(intent);
    }
}
