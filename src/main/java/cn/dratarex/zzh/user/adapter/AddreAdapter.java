package cn.dratarex.zzh.user.adapter;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.AddressItemModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 收货地址列表：姓名、电话、省市区 + 详细地址；"默认"勾选、编辑、删除。
 */
public class AddreAdapter extends BaseQuickAdapter<AddressItemModel.DataBean, BaseViewHolder> {
    private OnDeleteListener onDeleteListener;
    private OnEditListener onEditListener;
    private OnDefaultListener onDefaultListener;

    public AddreAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        onDeleteListener = listener;
    }

    public void setOnEditListener(OnEditListener listener) {
        onEditListener = listener;
    }

    public void setOnDefaultListener(OnDefaultListener listener) {
        onDefaultListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressItemModel.DataBean item) {
        helper.setText(R.id.tv_name, item.getContants());
        helper.setText(R.id.tv_phone, item.getTel());
        helper.setText(R.id.tv_address, item.getProvinceName() + item.getCityName() + item.getAreaName() + item.getAddress());
        boolean isDefault = item.getIsDefault() == 1;
        helper.setImageResource(R.id.iv_default, isDefault ? R.mipmap.iv_plan_select : R.mipmap.iv_plan_unselect);
        helper.setText(R.id.tv_default, isDefault ? "默认地址" : "设为默认");
        helper.getView(R.id.ll_default).setOnClickListener(v -> {
            if (onDefaultListener != null) onDefaultListener.onDefault(item.getId(), item);
        });
        helper.getView(R.id.tv_edit).setOnClickListener(v -> {
            if (onEditListener != null) onEditListener.onEdit(item);
        });
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (onDeleteListener != null) onDeleteListener.onDelete(helper.getAdapterPosition(), item.getId());
        });
    }

    /** position：列表位置，addressId：地址 id */
    public interface OnDeleteListener {
        void onDelete(int position, int addressId);
    }

    public interface OnEditListener {
        void onEdit(Object item);
    }

    /** addressId：要设为默认的地址 id */
    public interface OnDefaultListener {
        void onDefault(int addressId, Object item);
    }
}
