package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityAddCourseBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAddCourse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoBuyCourse;

  @NonNull
  public final TextView tvSureAdd;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityAddCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLayout,
      CheckBox checkBox,
      RadioGroup radioGroup,
      RadioButton rbAddCourse,
      RecyclerView recyclerView,
      TextView tvGoBuyCourse,
      TextView tvSureAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.checkBox = checkBox;
    this.radioGroup = radioGroup;
    this.rbAddCourse = rbAddCourse;
    this.recyclerView = recyclerView;
    this.tvGoBuyCourse = tvGoBuyCourse;
    this.tvSureAdd = tvSureAdd;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
