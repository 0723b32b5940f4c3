/*
 * Holds the RecyclerView and an included empty-data binding of a catalogue layout, plus a bindable
 * listener whose two setters subclasses implement.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class FragmentLiveCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final ItemEmptyDataLayoutBinding emptyDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Shared by setListener and setClickListener in subclasses.
   */
  @Bindable
  protected OnViewClickListener listener;

  @NonNull
  public final ItemEmptyDataLayoutBinding emptyLayout;
  protected FragmentLiveCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEmptyDataLayoutBinding emptyDataLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // emptyLayout and emptyDataLayout hold the same included binding, which is registered once as
    // contained in this binding.
    this.emptyLayout = emptyDataLayout;
    this.emptyDataLayout = emptyDataLayout;
    setContainedBinding(this.emptyDataLayout);
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(@Nullable OnViewClickListener listener);

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
