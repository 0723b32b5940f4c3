package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterContent;

  protected LayoutEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContent = filterContent;
  }
}
