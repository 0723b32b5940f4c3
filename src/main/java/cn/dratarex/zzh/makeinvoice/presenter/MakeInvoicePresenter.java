package cn.dratarex.zzh.makeinvoice.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.makeinvoice.view.MakeInvoiceView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Loads the invoice history (order/app/order/getSuppleInvoiceHistory) used to prefill the form.
 */
public class MakeInvoicePresenter extends BasePresenter<MakeInvoiceView> {

    public MakeInvoicePresenter(MakeInvoiceView view) {
        super(view);
    }

    public void getInvoiceList() {
        ApiRepository.getInstance().getMapInfo(new RxHelper.ResultCallback<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                ArrayList<OrderInvoiceModel> list = null;
                if (model != null && model.getData() != null) {
                    list = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(model.getData()),
                            new TypeToken<ArrayList<OrderInvoiceModel>>() {
                            }.getType());
                }
                if (view != null) {
                    view.onInvoiceListLoaded(list);
                }
            }

            @Override
            public void onError(String message, int code) {
                if (view != null) {
                    view.onInvoiceListLoaded(null);
                }
            }
        });
    }
}
