package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class WeijianCouponPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView b;

  @Bindable
  protected OnViewClickListener mClick;

  protected WeijianCouponPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
