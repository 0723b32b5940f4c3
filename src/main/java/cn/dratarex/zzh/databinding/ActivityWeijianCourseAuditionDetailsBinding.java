package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityWeijianCourseAuditionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherUnit;

  @NonNull
  public final MyJzvdStd videoPlayer;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityWeijianCourseAuditionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      IncludeMainTitleBinding titleBar,
      TextView tvCourseName,
      TextView tvDescription,
      TextView tvTeacher,
      TextView tvTeacherUnit,
      MyJzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvCourseName = tvCourseName;
    this.tvDescription = tvDescription;
    this.tvTeacher = tvTeacher;
    this.tvTeacherUnit = tvTeacherUnit;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);
}
