package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.ToggleView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final View signedOnlyView;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @NonNull
  public final ToggleView togglePush;

  @NonNull
  public final TextView tvCacheSize;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View signedOnlyView,
      IncludeMainTitleBinding titleLayout,
      ToggleView togglePush,
      TextView tvCacheSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signedOnlyView = signedOnlyView;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.togglePush = togglePush;
    this.tvCacheSize = tvCacheSize;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
