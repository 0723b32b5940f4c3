package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogHomeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      View divider,
      NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.nestedScrollView = nestedScrollView;
  }

  public abstract void setHandler(@Nullable OnViewClickListener click);
}
