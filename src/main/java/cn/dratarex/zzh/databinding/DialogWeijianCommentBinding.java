package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogWeijianCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView d;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogWeijianCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
