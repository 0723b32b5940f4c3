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
  @NonNull
  public final RecyclerView b;

  @NonNull
  public final View c;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutSearchNumTitleBinding resultHeader;

  @Bindable
  protected OnViewClickListener mClick;

  protected RecyclerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView b,
      View c,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      LayoutSearchNumTitleBinding resultHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.resultHeader = resultHeader;
    setContainedBinding(this.resultHeader);
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
