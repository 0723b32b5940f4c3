package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivUnionPayCheck;

  @NonNull
  public final ImageView ivUnitPayCheck;

  @NonNull
  public final ImageView ivWxPayCheck;

  @NonNull
  public final View optionalPayLayout;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final View unitPayTip;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlipayCheck,
      ImageView ivUnionPayCheck,
      ImageView ivUnitPayCheck,
      ImageView ivWxPayCheck,
      View optionalPayLayout,
      IncludeMainTitleBinding titleBar,
      TextView tvConfirmPay,
      TextView tvMoney,
      TextView tvPayTime,
      View unitPayTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivUnionPayCheck = ivUnionPayCheck;
    this.ivUnitPayCheck = ivUnitPayCheck;
    this.ivWxPayCheck = ivWxPayCheck;
    this.optionalPayLayout = optionalPayLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvConfirmPay = tvConfirmPay;
    this.tvMoney = tvMoney;
    this.tvPayTime = tvPayTime;
    this.unitPayTip = unitPayTip;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
