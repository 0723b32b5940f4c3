package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityTrainAddcourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final RadioGroup courseTypeGroup;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RadioButton examClassRadio;

  @NonNull
  public final View examDivider;

  @NonNull
  public final RadioButton gxclassRadio;

  @NonNull
  public final ImageView ivSearchType;

  @NonNull
  public final View searchCancelView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final View searchLayout;

  @NonNull
  public final View subjectDivider;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final RadioButton zyclassRadio;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityTrainAddcourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText,
      RadioGroup courseTypeGroup,
      EditText etSearch,
      RadioButton examClassRadio,
      View examDivider,
      RadioButton gxclassRadio,
      ImageView ivSearchType,
      View searchCancelView,
      EditText searchEdit,
      View searchLayout,
      View subjectDivider,
      View titleLayout,
      TextView tvCourseTitle,
      TextView tvSearchType,
      RadioButton zyclassRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.courseTypeGroup = courseTypeGroup;
    this.etSearch = etSearch;
    this.examClassRadio = examClassRadio;
    this.examDivider = examDivider;
    this.gxclassRadio = gxclassRadio;
    this.ivSearchType = ivSearchType;
    this.searchCancelView = searchCancelView;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.subjectDivider = subjectDivider;
    this.titleLayout = titleLayout;
    this.tvCourseTitle = tvCourseTitle;
    this.tvSearchType = tvSearchType;
    this.zyclassRadio = zyclassRadio;
  }

  public abstract void setActivity(@Nullable OnViewClickListener click);
}
