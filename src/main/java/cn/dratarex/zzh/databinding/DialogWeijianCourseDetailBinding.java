package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogWeijianCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvPassPoint;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView u;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogWeijianCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView a,
      TextView c,
      TextView f,
      TextView g,
      TextView h,
      TextView k,
      TextView m,
      TextView p,
      TextView s,
      TextView tvCourseName,
      TextView tvCourseType,
      TextView tvDescription,
      TextView tvExamTime,
      TextView tvLimit,
      TextView tvLocation,
      TextView tvMandatory,
      TextView tvPassPoint,
      TextView tvSchedule,
      TextView tvTeacher,
      TextView u) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.f = f;
    this.g = g;
    this.h = h;
    this.k = k;
    this.m = m;
    this.p = p;
    this.s = s;
    this.tvCourseName = tvCourseName;
    this.tvCourseType = tvCourseType;
    this.tvDescription = tvDescription;
    this.tvExamTime = tvExamTime;
    this.tvLimit = tvLimit;
    this.tvLocation = tvLocation;
    this.tvMandatory = tvMandatory;
    this.tvPassPoint = tvPassPoint;
    this.tvSchedule = tvSchedule;
    this.tvTeacher = tvTeacher;
    this.u = u;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);

  public abstract void setDialog(@Nullable OnViewClickListener click);
}
