package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserHint;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected OnViewClickListener mClick;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      IncludeMainTitleBinding titleBar,
      TextView tvLogin,
      TextView tvUserHint,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvLogin = tvLogin;
    this.tvUserHint = tvUserHint;
    this.tvUserName = tvUserName;
  }

  public abstract void setOnClick(@Nullable OnViewClickListener click);
}
