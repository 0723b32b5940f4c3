package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityBukaiOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSumLabel;

  @NonNull
  public final TextView tvSumPrice;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityBukaiOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      IncludeMainTitleBinding titleBar,
      TextView tvInvoiceInfo,
      TextView tvNotice,
      TextView tvSumLabel,
      TextView tvSumPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvNotice = tvNotice;
    this.tvSumLabel = tvSumLabel;
    this.tvSumPrice = tvSumPrice;
  }

  public abstract void setOnClickListener(@Nullable OnViewClickListener click);
}
