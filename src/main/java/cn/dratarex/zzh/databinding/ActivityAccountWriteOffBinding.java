package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityAccountWriteOffBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityAccountWriteOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox,
      IncludeMainTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
