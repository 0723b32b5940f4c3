package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogWeijianTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView b;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView k;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogWeijianTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView b,
      ImageView e,
      TextView f,
      TextView h,
      TextView i,
      TextView k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.e = e;
    this.f = f;
    this.h = h;
    this.i = i;
    this.k = k;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
