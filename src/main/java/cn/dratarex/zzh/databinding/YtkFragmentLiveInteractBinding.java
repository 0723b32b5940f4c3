package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class YtkFragmentLiveInteractBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView tvNewMessage;

  @Bindable
  protected OnViewClickListener mClick;

  protected YtkFragmentLiveInteractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      View rootLayout,
      TextView tvNewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvNewMessage = tvNewMessage;
  }

  public abstract void setFragment(@Nullable OnViewClickListener click);
}
