package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogDiscountsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final TextView c;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogDiscountsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a,
      TextView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
