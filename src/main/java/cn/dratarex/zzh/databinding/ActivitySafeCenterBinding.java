package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.ToggleView;

public abstract class ActivitySafeCenterBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @NonNull
  public final ToggleView toggleFaceLogin;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWechat;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivitySafeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding titleLayout,
      ToggleView toggleFaceLogin,
      TextView tvEmail,
      TextView tvPhone,
      TextView tvQq,
      TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.toggleFaceLogin = toggleFaceLogin;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
