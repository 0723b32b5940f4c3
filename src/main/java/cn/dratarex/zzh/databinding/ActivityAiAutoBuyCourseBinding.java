package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityAiAutoBuyCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseRecycler;

  @NonNull
  public final TextView professionHourHint;

  @NonNull
  public final TextView professionHourSelected;

  @NonNull
  public final CheckBox publicCourseCheck;

  @NonNull
  public final TextView publicHourHint;

  @NonNull
  public final TextView publicHourSelected;

  @NonNull
  public final CheckBox skipPublicCheck;

  @NonNull
  public final TextView skipPublicLabel;

  @NonNull
  public final TextView trainTypeText;

  @NonNull
  public final TextView trainYearText;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityAiAutoBuyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courseRecycler,
      TextView professionHourHint,
      TextView professionHourSelected,
      CheckBox publicCourseCheck,
      TextView publicHourHint,
      TextView publicHourSelected,
      CheckBox skipPublicCheck,
      TextView skipPublicLabel,
      TextView trainTypeText,
      TextView trainYearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRecycler = courseRecycler;
    this.professionHourHint = professionHourHint;
    this.professionHourSelected = professionHourSelected;
    this.publicCourseCheck = publicCourseCheck;
    this.publicHourHint = publicHourHint;
    this.publicHourSelected = publicHourSelected;
    this.skipPublicCheck = skipPublicCheck;
    this.skipPublicLabel = skipPublicLabel;
    this.trainTypeText = trainTypeText;
    this.trainYearText = trainYearText;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
