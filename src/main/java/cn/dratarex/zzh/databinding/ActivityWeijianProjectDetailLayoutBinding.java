package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.CircleProgressView;

public abstract class ActivityWeijianProjectDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvApplyClassHourProgress;

  @NonNull
  public final TextView tvBuyProject;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNumber;

  @NonNull
  public final TextView tvProjectScore;

  @NonNull
  public final TextView tvScoreType;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityWeijianProjectDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProgress,
      CircleProgressView progressView,
      RecyclerView rvCourse,
      IncludeMainTitleBinding titleBar,
      TextView tvApplyClassHourProgress,
      TextView tvBuyProject,
      TextView tvComment,
      TextView tvProgress,
      TextView tvProjectName,
      TextView tvProjectNumber,
      TextView tvProjectScore,
      TextView tvScoreType,
      TextView tvTeacher,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.progressView = progressView;
    this.rvCourse = rvCourse;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvApplyClassHourProgress = tvApplyClassHourProgress;
    this.tvBuyProject = tvBuyProject;
    this.tvComment = tvComment;
    this.tvProgress = tvProgress;
    this.tvProjectName = tvProjectName;
    this.tvProjectNumber = tvProjectNumber;
    this.tvProjectScore = tvProjectScore;
    this.tvScoreType = tvScoreType;
    this.tvTeacher = tvTeacher;
    this.tvUnit = tvUnit;
  }

  public abstract void setOnClickListener(@Nullable OnViewClickListener click);
}
