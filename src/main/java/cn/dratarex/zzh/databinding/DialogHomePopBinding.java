package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogHomePopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogHomePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
  }

  public abstract void setHandler(@Nullable OnViewClickListener click);
}
