package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogLoginWayBinding extends ViewDataBinding {
  @NonNull
  public final View confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogLoginWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View confirmButton,
      View divider,
      View lineView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.lineView = lineView;
    this.titleText = titleText;
  }

  public abstract void setHandler(@Nullable OnViewClickListener click);
}
