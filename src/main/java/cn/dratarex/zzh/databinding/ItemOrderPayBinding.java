package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  protected ItemOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }
}
