package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvHostAddress;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding titleBar,
      TextView tvHostAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvHostAddress = tvHostAddress;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
