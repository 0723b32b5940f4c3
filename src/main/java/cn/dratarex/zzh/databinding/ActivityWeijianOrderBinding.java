package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityWeijianOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llMassDiscount;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvChooseCoupons;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvMassDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotalGoods;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityWeijianOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCoupons,
      LinearLayout llInvoice,
      LinearLayout llMassDiscount,
      RecyclerView rvOrder,
      IncludeMainTitleBinding titleBar,
      TextView tvChooseCoupons,
      TextView tvDiscount,
      TextView tvInvoiceInfo,
      TextView tvMassDiscount,
      TextView tvOriginalPrice,
      TextView tvPayPrice,
      TextView tvSubtotal,
      TextView tvTotalGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoupons = llCoupons;
    this.llInvoice = llInvoice;
    this.llMassDiscount = llMassDiscount;
    this.rvOrder = rvOrder;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvChooseCoupons = tvChooseCoupons;
    this.tvDiscount = tvDiscount;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvMassDiscount = tvMassDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvSubtotal = tvSubtotal;
    this.tvTotalGoods = tvTotalGoods;
  }

  public abstract void setOnClickListener(@Nullable OnViewClickListener click);
}
