package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityCanMendInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final View layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityCanMendInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutBottom,
      RecyclerView recyclerView,
      IncludeMainTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  public abstract void setOnClickListener(@Nullable OnViewClickListener click);
}
