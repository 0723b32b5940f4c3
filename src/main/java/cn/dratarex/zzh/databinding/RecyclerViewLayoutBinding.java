package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerViewLayoutBinding extends ViewDataBinding {
  /** Same view as recyclerView, under the short name CouponFragment used. */
  @NonNull
  public final RecyclerView b;

  /** Same view as refreshLayout, under the short name CouponFragment used. */
  @NonNull
  public final SmartRefreshLayout c;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutSearchNumTitleBinding resultHeader;

  @Bindable
  protected OnViewClickListener mClick;

  protected RecyclerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      LayoutSearchNumTitleBinding resultHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = recyclerView;
    this.c = refreshLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.resultHeader = resultHeader;
    setContainedBinding(this.resultHeader);
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
