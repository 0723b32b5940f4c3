package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class FragmentTeacherCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHomeCourse;

  @NonNull
  public final TextView tvEmptyData;

  @Bindable
  protected OnViewClickListener clickHandler;

  protected FragmentTeacherCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyData,
      LinearLayout llEmpty,
      RecyclerView rvHomeCourse,
      TextView tvEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyData = ivEmptyData;
    this.llEmpty = llEmpty;
    this.rvHomeCourse = rvHomeCourse;
    this.tvEmptyData = tvEmptyData;
    this.emptyLayout = llEmpty;
    this.recyclerView = rvHomeCourse;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);
}
