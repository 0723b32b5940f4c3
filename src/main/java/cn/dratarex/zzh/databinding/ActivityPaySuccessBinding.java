package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding includeTitle;

  @NonNull
  public final TextView studyNow;

  @NonNull
  public final View submitHint;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvBackMain;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvSubmitTip;

  @NonNull
  public final TextView tvToStudy;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding includeTitle,
      TextView studyNow,
      View submitHint,
      IncludeMainTitleBinding titleBar,
      TextView tvBackMain,
      TextView tvPayResult,
      TextView tvSubmitTip,
      TextView tvToStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.studyNow = studyNow;
    this.submitHint = submitHint;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvBackMain = tvBackMain;
    this.tvPayResult = tvPayResult;
    this.tvSubmitTip = tvSubmitTip;
    this.tvToStudy = tvToStudy;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
