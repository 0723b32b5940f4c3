package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityExamPlanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlanBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvPlanName;

  protected ActivityExamPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlanBg,
      RecyclerView recyclerView,
      IncludeMainTitleBinding titleLayout,
      TextView tvPlanDate,
      TextView tvPlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlanBg = ivPlanBg;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.tvPlanDate = tvPlanDate;
    this.tvPlanName = tvPlanName;
  }
}
