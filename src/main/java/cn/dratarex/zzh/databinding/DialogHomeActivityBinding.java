package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContent;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
  }

  public abstract void setHandler(@Nullable OnViewClickListener click);
}
