package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentTeacherFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseIndustry;

  @NonNull
  public final TextView courseIndustryMust;

  @NonNull
  public final TextView courseIndustryTv;

  @NonNull
  public final TextView courseTextview;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final TextView courseTypeMust;

  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final EditText etCourseFeedBackContent;

  @NonNull
  public final EditText etCourseSuggestion;

  @NonNull
  public final EditText etTeacherName;

  @NonNull
  public final LinearLayout llCourseContentTitle;

  @NonNull
  public final RLinearLayout llCourseInfo;

  @NonNull
  public final RRelativeLayout llCourseSuggestion;

  @NonNull
  public final RLinearLayout llInfoSelect;

  @NonNull
  public final LinearLayout llOtherFeedback;

  @NonNull
  public final RelativeLayout llTeacherName;

  @NonNull
  public final RRelativeLayout rlCourseFeedBackContent;

  @NonNull
  public final RelativeLayout rlCourseIndustry;

  @NonNull
  public final RelativeLayout rlCourseType;

  @NonNull
  public final RelativeLayout rlTeacherName;

  @NonNull
  public final TextView teacherMust;

  @NonNull
  public final EditText teacherNameEt;

  @NonNull
  public final TextView tvCourseFeedBackCount;

  @NonNull
  public final TextView tvCourseIndustry;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final RTextView tvJoinInfo;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected OnViewClickListener clickHandler;

  protected FragmentTeacherFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseIndustry,
      TextView courseIndustryMust,
      TextView courseIndustryTv,
      TextView courseTextview,
      TextView courseType,
      TextView courseTypeMust,
      TextView courseTypeTv,
      EditText etCourseFeedBackContent,
      LinearLayout llCourseContentTitle,
      RLinearLayout llInfoSelect,
      RRelativeLayout rlCourseFeedBackContent,
      RelativeLayout rlCourseIndustry,
      RelativeLayout rlCourseType,
      RelativeLayout rlTeacherName,
      TextView teacherMust,
      EditText teacherNameEt,
      TextView tvSubmit,
      TextView tvCourseFeedBackCount,
      RTextView tvJoinInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIndustry = courseIndustry;
    this.courseIndustryMust = courseIndustryMust;
    this.courseIndustryTv = courseIndustryTv;
    this.courseTextview = courseTextview;
    this.courseType = courseType;
    this.courseTypeMust = courseTypeMust;
    this.courseTypeTv = courseTypeTv;
    this.etCourseFeedBackContent = etCourseFeedBackContent;
    this.llCourseContentTitle = llCourseContentTitle;
    this.llInfoSelect = llInfoSelect;
    this.rlCourseFeedBackContent = rlCourseFeedBackContent;
    this.rlCourseIndustry = rlCourseIndustry;
    this.rlCourseType = rlCourseType;
    this.rlTeacherName = rlTeacherName;
    this.teacherMust = teacherMust;
    this.teacherNameEt = teacherNameEt;
    this.tvSubmit = tvSubmit;
    this.tvCourseFeedBackCount = tvCourseFeedBackCount;
    this.tvJoinInfo = tvJoinInfo;
    this.etCourseSuggestion = etCourseFeedBackContent;
    this.etTeacherName = teacherNameEt;
    this.llCourseInfo = llInfoSelect;
    this.llCourseSuggestion = rlCourseFeedBackContent;
    this.llOtherFeedback = llCourseContentTitle;
    this.llTeacherName = rlTeacherName;
    this.tvCourseIndustry = courseIndustryTv;
    this.tvCourseType = courseTypeTv;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);

  public abstract void setClick(@Nullable OnViewClickListener click);
}
