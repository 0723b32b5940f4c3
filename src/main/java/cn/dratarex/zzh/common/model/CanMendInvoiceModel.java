package cn.dratarex.zzh.common.model;

import java.util.List;

/**
 * Orders that can still get an invoice.
 */
public class CanMendInvoiceModel extends BaseModel {
    private List<OrderBean> data;

    public List<OrderBean> getData() {
        return data;
    }
}
