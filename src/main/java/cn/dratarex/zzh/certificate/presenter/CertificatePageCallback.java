/*
 * Decodes one certificate page requested by CertificateListPresenter.loadCertificatePage and
 * passes the CertficateBean list and last-page flag to showCertificates. It reads the same paged
 * shape as CertificateListCallback but serves the certificate list view.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 证书列表页面 - 证书页面回调
 * 
 * 作用：处理证书列表加载结果
 */
class CertificatePageCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CertificateListPresenter presenter;
    
    CertificatePageCallback(CertificateListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // Only the "list" entry is re-encoded and parsed through CertificatePageTypeToken.
            // "isLastPage" is unboxed by the cast, so the payload must hold it as a JSON boolean.
            Object listData = ((LinkedTreeMap) result.getData()).get("list");
            String listJson = gson.toJson(listData);
            boolean isLastPage = (boolean) ((LinkedTreeMap) result.getData()).get("isLastPage");
            Type type = new CertificatePageTypeToken(this).getType();
            List<CertficateBean> certificateList = gson.fromJson(listJson, type);
            
            if (null != presenter.view) {
                presenter.view.showCertificates(certificateList, isLastPage);
            }
        } else {
            // Non-200 replies are shown as a toast whether or not the view still exists.
            ToastUtil.postTextToast(result.getMessage().getErrinfo());
        }
    }
    
    @Override
    public void onError(String errorMsg, int errorCode) {
    }
}
