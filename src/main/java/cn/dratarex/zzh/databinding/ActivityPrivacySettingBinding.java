package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
