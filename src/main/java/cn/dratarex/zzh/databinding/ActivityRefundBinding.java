package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final IncludeMainTitleBinding includeTitle;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final View lineResult;

  @NonNull
  public final View lineReview;

  @NonNull
  public final LinearLayout llOtherReason;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final LinearLayout llSelectReason;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvBackReason;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReasonLabel;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvReviewDesc;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason,
      IncludeMainTitleBinding includeTitle,
      ImageView ivResult,
      ImageView ivReview,
      View lineResult,
      View lineReview,
      LinearLayout llOtherReason,
      LinearLayout llRejectReason,
      LinearLayout llSelectReason,
      RecyclerView rvReason,
      NestedScrollView scrollView,
      TextView tvApplyTime,
      TextView tvApplyTitle,
      TextView tvBackReason,
      TextView tvMoney,
      TextView tvName,
      TextView tvReasonLabel,
      TextView tvRejectReason,
      TextView tvResultDesc,
      TextView tvResultTitle,
      TextView tvReviewDesc,
      TextView tvReviewTitle,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.ivResult = ivResult;
    this.ivReview = ivReview;
    this.lineResult = lineResult;
    this.lineReview = lineReview;
    this.llOtherReason = llOtherReason;
    this.llRejectReason = llRejectReason;
    this.llSelectReason = llSelectReason;
    this.rvReason = rvReason;
    this.scrollView = scrollView;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTitle = tvApplyTitle;
    this.tvBackReason = tvBackReason;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvReasonLabel = tvReasonLabel;
    this.tvRejectReason = tvRejectReason;
    this.tvResultDesc = tvResultDesc;
    this.tvResultTitle = tvResultTitle;
    this.tvReviewDesc = tvReviewDesc;
    this.tvReviewTitle = tvReviewTitle;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
