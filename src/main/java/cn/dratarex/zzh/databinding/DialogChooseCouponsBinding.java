package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogChooseCouponsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chooseCouponList;

  @NonNull
  public final RecyclerView receiveCouponList;

  protected DialogChooseCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chooseCouponList,
      RecyclerView receiveCouponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCouponList = chooseCouponList;
    this.receiveCouponList = receiveCouponList;
  }
}
