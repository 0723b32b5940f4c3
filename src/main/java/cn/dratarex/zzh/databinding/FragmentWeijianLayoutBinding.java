package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWeijianLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View creditTypeLayout;

  @NonNull
  public final View filterLayout;

  @NonNull
  public final ImageView ivCreditTypeArrow;

  @NonNull
  public final ImageView ivCreditTypeArrowSelected;

  @NonNull
  public final ImageView ivSubjectArrow;

  @NonNull
  public final ImageView ivSubjectArrowSelected;

  @NonNull
  public final ImageView ivYearArrow;

  @NonNull
  public final ImageView ivYearArrowSelected;

  @NonNull
  public final ImageView ivYearNormal;

  @NonNull
  public final ImageView ivYearSelected;

  @NonNull
  public final LinearLayout llBatchBar;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBatchBuy;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final View topBarLayout;

  @NonNull
  public final TextView tvCreditType;

  @NonNull
  public final TextView tvMaxDiscount;

  @NonNull
  public final TextView tvSelectMore;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View yearLayout;

  @Bindable
  protected OnViewClickListener mClick;

  protected FragmentWeijianLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View creditTypeLayout,
      View filterLayout,
      ImageView ivCreditTypeArrow,
      ImageView ivCreditTypeArrowSelected,
      ImageView ivSubjectArrow,
      ImageView ivSubjectArrowSelected,
      ImageView ivYearArrow,
      ImageView ivYearArrowSelected,
      ImageView ivYearNormal,
      ImageView ivYearSelected,
      LinearLayout llBatchBar,
      LinearLayout llFilter,
      View maskView,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlBatchBuy,
      RelativeLayout rlYear,
      View topBarLayout,
      TextView tvCreditType,
      TextView tvMaxDiscount,
      TextView tvSelectMore,
      TextView tvSelectedCount,
      TextView tvSubject,
      TextView tvTotal,
      TextView tvYear,
      View viewMask,
      View yearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditTypeLayout = creditTypeLayout;
    this.filterLayout = filterLayout;
    this.ivCreditTypeArrow = ivCreditTypeArrow;
    this.ivCreditTypeArrowSelected = ivCreditTypeArrowSelected;
    this.ivSubjectArrow = ivSubjectArrow;
    this.ivSubjectArrowSelected = ivSubjectArrowSelected;
    this.ivYearArrow = ivYearArrow;
    this.ivYearArrowSelected = ivYearArrowSelected;
    this.ivYearNormal = ivYearNormal;
    this.ivYearSelected = ivYearSelected;
    this.llBatchBar = llBatchBar;
    this.llFilter = llFilter;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBatchBuy = rlBatchBuy;
    this.rlYear = rlYear;
    this.topBarLayout = topBarLayout;
    this.tvCreditType = tvCreditType;
    this.tvMaxDiscount = tvMaxDiscount;
    this.tvSelectMore = tvSelectMore;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSubject = tvSubject;
    this.tvTotal = tvTotal;
    this.tvYear = tvYear;
    this.viewMask = viewMask;
    this.yearLayout = yearLayout;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);

  public abstract void setFragment(@Nullable OnViewClickListener click);
}
