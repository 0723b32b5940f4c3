package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.FadingScrollView;

public abstract class ActivityNewTrainplanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFreeCheckAll;

  @NonNull
  public final ImageView ivMustCheckAll;

  @NonNull
  public final ImageView ivOptionalCheckAll;

  @NonNull
  public final ImageView ivPlanCover;

  @NonNull
  public final View layoutAddCourse;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final View layoutFree;

  @NonNull
  public final View layoutMust;

  @NonNull
  public final View layoutOptional;

  @NonNull
  public final View layoutTitleBar;

  @NonNull
  public final RecyclerView rvFree;

  @NonNull
  public final RecyclerView rvMust;

  @NonNull
  public final RecyclerView rvOptional;

  @NonNull
  public final FadingScrollView scrollView;

  @NonNull
  public final TextView tvActivationPlan;

  @NonNull
  public final TextView tvFreeCheckAll;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvFreeCountRange;

  @NonNull
  public final TextView tvFreeRule;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvFreeTimeRange;

  @NonNull
  public final TextView tvMustCheckAll;

  @NonNull
  public final TextView tvMustCount;

  @NonNull
  public final TextView tvMustCountRange;

  @NonNull
  public final TextView tvMustRule;

  @NonNull
  public final TextView tvMustTime;

  @NonNull
  public final TextView tvMustTimeRange;

  @NonNull
  public final TextView tvOptionalCheckAll;

  @NonNull
  public final TextView tvOptionalCount;

  @NonNull
  public final TextView tvOptionalCountRange;

  @NonNull
  public final TextView tvOptionalRule;

  @NonNull
  public final TextView tvOptionalTime;

  @NonNull
  public final TextView tvOptionalTimeRange;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTotalTime;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityNewTrainplanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFreeCheckAll,
      ImageView ivMustCheckAll,
      ImageView ivOptionalCheckAll,
      ImageView ivPlanCover,
      View layoutAddCourse,
      View layoutEmpty,
      View layoutFree,
      View layoutMust,
      View layoutOptional,
      View layoutTitleBar,
      RecyclerView rvFree,
      RecyclerView rvMust,
      RecyclerView rvOptional,
      FadingScrollView scrollView,
      TextView tvActivationPlan,
      TextView tvFreeCheckAll,
      TextView tvFreeCount,
      TextView tvFreeCountRange,
      TextView tvFreeRule,
      TextView tvFreeTime,
      TextView tvFreeTimeRange,
      TextView tvMustCheckAll,
      TextView tvMustCount,
      TextView tvMustCountRange,
      TextView tvMustRule,
      TextView tvMustTime,
      TextView tvMustTimeRange,
      TextView tvOptionalCheckAll,
      TextView tvOptionalCount,
      TextView tvOptionalCountRange,
      TextView tvOptionalRule,
      TextView tvOptionalTime,
      TextView tvOptionalTimeRange,
      TextView tvPlanName,
      TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFreeCheckAll = ivFreeCheckAll;
    this.ivMustCheckAll = ivMustCheckAll;
    this.ivOptionalCheckAll = ivOptionalCheckAll;
    this.ivPlanCover = ivPlanCover;
    this.layoutAddCourse = layoutAddCourse;
    this.layoutEmpty = layoutEmpty;
    this.layoutFree = layoutFree;
    this.layoutMust = layoutMust;
    this.layoutOptional = layoutOptional;
    this.layoutTitleBar = layoutTitleBar;
    this.rvFree = rvFree;
    this.rvMust = rvMust;
    this.rvOptional = rvOptional;
    this.scrollView = scrollView;
    this.tvActivationPlan = tvActivationPlan;
    this.tvFreeCheckAll = tvFreeCheckAll;
    this.tvFreeCount = tvFreeCount;
    this.tvFreeCountRange = tvFreeCountRange;
    this.tvFreeRule = tvFreeRule;
    this.tvFreeTime = tvFreeTime;
    this.tvFreeTimeRange = tvFreeTimeRange;
    this.tvMustCheckAll = tvMustCheckAll;
    this.tvMustCount = tvMustCount;
    this.tvMustCountRange = tvMustCountRange;
    this.tvMustRule = tvMustRule;
    this.tvMustTime = tvMustTime;
    this.tvMustTimeRange = tvMustTimeRange;
    this.tvOptionalCheckAll = tvOptionalCheckAll;
    this.tvOptionalCount = tvOptionalCount;
    this.tvOptionalCountRange = tvOptionalCountRange;
    this.tvOptionalRule = tvOptionalRule;
    this.tvOptionalTime = tvOptionalTime;
    this.tvOptionalTimeRange = tvOptionalTimeRange;
    this.tvPlanName = tvPlanName;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
