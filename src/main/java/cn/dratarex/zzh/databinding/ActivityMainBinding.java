package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected OnViewClickListener clickHandler;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
