package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityTrainplanDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvAgainBuy;

  @NonNull
  public final TextView tvAgainBuy2;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityTrainplanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      IncludeMainTitleBinding titleBar,
      TextView tvAgainBuy,
      TextView tvAgainBuy2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvAgainBuy = tvAgainBuy;
    this.tvAgainBuy2 = tvAgainBuy2;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
