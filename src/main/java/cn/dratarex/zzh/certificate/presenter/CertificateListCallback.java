/*
 * Decodes one certificate page requested by CertificatePresenter.loadCertificates and passes the
 * CertficateBean list, with its last-page flag, to the detail view's showCertList. A non-200
 * errcode is shown as a toast.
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
 * 证书申请详情页面 - 证书列表回调
 * 
 * 作用：处理证书列表数据加载结果
 */
class CertificateListCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final CertificatePresenter presenter;
    
    CertificateListCallback(CertificatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // The map's "list" entry is re-encoded and parsed through CertificateListTypeToken,
            // while "isLastPage" is unboxed from the map and must be a JSON boolean.
            Object listData = ((LinkedTreeMap) result.getData()).get("list");
            String listJson = gson.toJson(listData);
            boolean isLastPage = (boolean) ((LinkedTreeMap) result.getData()).get("isLastPage");
            Type type = new CertificateListTypeToken(this).getType();
            List<CertficateBean> certificateList = gson.fromJson(listJson, type);
            
            // The parse runs even without a view; only the display is skipped.
            if (null != presenter.view) {
                presenter.view.showCertList(certificateList, isLastPage);
            }
        } else {
            ToastUtil.postTextToast(result.getMessage().getErrinfo());
        }
    }
    
    @Override
    public void onError(String errorMsg, int errorCode) {
    }
}
