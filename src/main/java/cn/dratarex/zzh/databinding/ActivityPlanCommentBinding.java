package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class ActivityPlanCommentBinding extends ViewDataBinding {
  @NonNull
  public final RRelativeLayout addDesInfo;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView courseImg;

  @NonNull
  public final LinearLayout courseQuality;

  @NonNull
  public final EditText evaluationEt;

  @NonNull
  public final ImageView ivNoNameTag;

  @NonNull
  public final LinearLayout overallFeeling;

  @NonNull
  public final LinearLayout platformService;

  @NonNull
  public final RatingBar ratingCourseQuality;

  @NonNull
  public final RatingBar ratingOverallFeeling;

  @NonNull
  public final RatingBar ratingPlatformService;

  @NonNull
  public final RatingBar ratingUseFell;

  @NonNull
  public final ImageView submitTv;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView tvCourseQuality;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEvaluationNum;

  @NonNull
  public final TextView tvOverallFeeling;

  @NonNull
  public final TextView tvPlatformService;

  @NonNull
  public final TextView tvUseFell;

  @NonNull
  public final LinearLayout useFell;

  @NonNull
  public final View viewBottomAbove;

  @NonNull
  public final TextView yinmiTv;

  @Bindable
  protected OnViewClickListener presenter;

  protected ActivityPlanCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RRelativeLayout addDesInfo,
      RelativeLayout bottomLayout,
      LinearLayout courseQuality,
      EditText evaluationEt,
      ImageView submitTv,
      ImageView ivNoNameTag,
      LinearLayout overallFeeling,
      LinearLayout platformService,
      RatingBar ratingCourseQuality,
      RatingBar ratingOverallFeeling,
      RatingBar ratingPlatformService,
      RatingBar ratingUseFell,
      TextView totalNum,
      TextView tvCourseQuality,
      TextView tvDes,
      TextView tvEvaluationNum,
      TextView courseImg,
      TextView tvOverallFeeling,
      TextView tvPlatformService,
      TextView yinmiTv,
      TextView tvUseFell,
      LinearLayout useFell,
      View viewBottomAbove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDesInfo = addDesInfo;
    this.bottomLayout = bottomLayout;
    this.courseQuality = courseQuality;
    this.evaluationEt = evaluationEt;
    this.submitTv = submitTv;
    this.ivNoNameTag = ivNoNameTag;
    this.overallFeeling = overallFeeling;
    this.platformService = platformService;
    this.ratingCourseQuality = ratingCourseQuality;
    this.ratingOverallFeeling = ratingOverallFeeling;
    this.ratingPlatformService = ratingPlatformService;
    this.ratingUseFell = ratingUseFell;
    this.totalNum = totalNum;
    this.tvCourseQuality = tvCourseQuality;
    this.tvDes = tvDes;
    this.tvEvaluationNum = tvEvaluationNum;
    this.courseImg = courseImg;
    this.tvOverallFeeling = tvOverallFeeling;
    this.tvPlatformService = tvPlatformService;
    this.yinmiTv = yinmiTv;
    this.tvUseFell = tvUseFell;
    this.useFell = useFell;
    this.viewBottomAbove = viewBottomAbove;
  }

  public abstract void setPresenter(@Nullable OnViewClickListener click);
}
