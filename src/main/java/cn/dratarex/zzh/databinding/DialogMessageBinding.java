package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      View contentLayout,
      TextView nextButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.nextButton = nextButton;
    this.titleText = titleText;
  }

  public abstract void setHandler(@Nullable OnViewClickListener click);
}
