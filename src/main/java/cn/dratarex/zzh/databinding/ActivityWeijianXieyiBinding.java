package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeijianXieyiBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding titleBar;

  protected ActivityWeijianXieyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }
}
