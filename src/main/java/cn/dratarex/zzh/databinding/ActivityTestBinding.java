package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      IncludeMainTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }
}
