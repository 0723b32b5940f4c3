package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class LayoutSearchNumTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView askText;

  @NonNull
  public final LinearLayout layoutSearchResult;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSearchTitle;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView notFoundAction;

  @NonNull
  public final TextView notFoundHint;

  @NonNull
  public final TextView notFoundText;

  @NonNull
  public final TextView notText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final TextView resultSuffix;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final LinearLayout searchNumLayout;

  @NonNull
  public final TextView tvCountSuffix;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFeedbackTip;

  @NonNull
  public final TextView tvHelpful;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final TextView tvResultNum;

  @NonNull
  public final TextView tvResultSuffix;

  @NonNull
  public final TextView tvTipCount;

  @NonNull
  public final TextView tvTipPrefix;

  @NonNull
  public final TextView tvTipQuestion;

  @NonNull
  public final TextView tvTipSuffix;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView yesText;

  @Bindable
  protected OnViewClickListener mClick;

  protected LayoutSearchNumTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchTitle,
      TextView tvNot,
      TextView tvQuestion,
      TextView tvResultCount,
      TextView tvResultSuffix,
      TextView tvTipPrefix,
      TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchTitle = llSearchTitle;
    this.tvNot = tvNot;
    this.tvQuestion = tvQuestion;
    this.tvResultCount = tvResultCount;
    this.tvResultSuffix = tvResultSuffix;
    this.tvTipPrefix = tvTipPrefix;
    this.tvYes = tvYes;
    this.llResult = llSearchTitle;
    this.llTip = llSearchTitle;
    this.resultContainer = llSearchTitle;
    this.layoutSearchResult = llSearchTitle;
    this.searchNumLayout = llSearchTitle;
    this.tvNum = tvResultCount;
    this.tvResultNum = tvResultCount;
    this.resultCount = tvResultCount;
    this.tvTipCount = tvResultCount;
    this.numText = tvResultCount;
    this.tvCountSuffix = tvResultSuffix;
    this.resultSuffix = tvResultSuffix;
    this.tvTipSuffix = tvResultSuffix;
    this.tvEnd = tvResultSuffix;
    this.resultText = tvResultSuffix;
    this.tvTipQuestion = tvQuestion;
    this.tvFeedbackTip = tvQuestion;
    this.askText = tvQuestion;
    this.tvNeed = tvQuestion;
    this.notFoundHint = tvQuestion;
    this.yesText = tvYes;
    this.tvHelpful = tvYes;
    this.notFoundAction = tvYes;
    this.notText = tvNot;
    this.notFoundText = tvNot;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);

  public abstract void setClickListener(@Nullable OnViewClickListener click);

  public abstract void setClickHandler(@Nullable OnViewClickListener click);
}
