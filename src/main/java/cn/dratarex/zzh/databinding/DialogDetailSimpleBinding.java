package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogDetailSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogDetailSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
  }

  public abstract void setHandler(@Nullable OnViewClickListener click);
}
