package cn.dratarex.zzh.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogShoppingYearBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup yearGroup;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogShoppingYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup yearGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yearGroup = yearGroup;
  }

  public abstract void setListener(@Nullable OnViewClickListener click);
}
