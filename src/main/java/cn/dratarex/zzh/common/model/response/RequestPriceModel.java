/*
 * Wraps one ZjClassPriceBean imported from PlanUnAddClassModel as its data, which stays null until
 * setData is called.
 */
package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel.DataBean.ZjClassPriceBean;

public class RequestPriceModel extends BaseModel {

    private ZjClassPriceBean data;

    public ZjClassPriceBean getData() {
        return data;
    }

    public void setData(ZjClassPriceBean data) {
        this.data = data;
    }

}
