package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityShoppingOrderBinding extends ViewDataBinding {
  @NonNull
  public final ItemOrderPayBinding includeFooter;

  @NonNull
  public final ItemOrderCourseBinding includeHeader;

  @NonNull
  public final IncludeMainTitleBinding includeTitle;

  @NonNull
  public final View layoutCoupon;

  @NonNull
  public final View layoutIntelligence;

  @NonNull
  public final View layoutInvoice;

  @NonNull
  public final View layoutInvoiceTip;

  @NonNull
  public final View layoutPayWay;

  @NonNull
  public final ItemOrderPlanCourseBinding layoutPlan;

  @NonNull
  public final View layoutRoleTip;

  @NonNull
  public final ItemOrderTestCardBinding layoutTestCard;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvInvoiceHint;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvNoCoupon;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotalGoods;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityShoppingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemOrderPayBinding includeFooter,
      ItemOrderCourseBinding includeHeader,
      IncludeMainTitleBinding includeTitle,
      View layoutCoupon,
      View layoutIntelligence,
      View layoutInvoice,
      View layoutInvoiceTip,
      View layoutPayWay,
      ItemOrderPlanCourseBinding layoutPlan,
      View layoutRoleTip,
      ItemOrderTestCardBinding layoutTestCard,
      RecyclerView rvCourses,
      RecyclerView rvGoods,
      IncludeMainTitleBinding titleBar,
      TextView tvCouponMoney,
      TextView tvCoupons,
      TextView tvDiscount,
      TextView tvGoodsCount,
      TextView tvInvoiceHint,
      TextView tvInvoiceInfo,
      TextView tvNoCoupon,
      TextView tvNotice,
      TextView tvOrderNumber,
      TextView tvOriginalPrice,
      TextView tvPayPrice,
      TextView tvRealPrice,
      TextView tvSubmitOrder,
      TextView tvSubtotal,
      TextView tvTotalGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFooter = includeFooter;
    setContainedBinding(this.includeFooter);
    this.includeHeader = includeHeader;
    setContainedBinding(this.includeHeader);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.layoutCoupon = layoutCoupon;
    this.layoutIntelligence = layoutIntelligence;
    this.layoutInvoice = layoutInvoice;
    this.layoutInvoiceTip = layoutInvoiceTip;
    this.layoutPayWay = layoutPayWay;
    this.layoutPlan = layoutPlan;
    setContainedBinding(this.layoutPlan);
    this.layoutRoleTip = layoutRoleTip;
    this.layoutTestCard = layoutTestCard;
    setContainedBinding(this.layoutTestCard);
    this.rvCourses = rvCourses;
    this.rvGoods = rvGoods;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvCouponMoney = tvCouponMoney;
    this.tvCoupons = tvCoupons;
    this.tvDiscount = tvDiscount;
    this.tvGoodsCount = tvGoodsCount;
    this.tvInvoiceHint = tvInvoiceHint;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvNoCoupon = tvNoCoupon;
    this.tvNotice = tvNotice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvSubtotal = tvSubtotal;
    this.tvTotalGoods = tvTotalGoods;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
