/*
 * Abstract binding whose constructor receives four views and stores three of them under two names
 * each. emptyLayout, emptyText and recyclerView are the same objects as llHomeCourse, tvHomeCourse
 * and recyclerViewCourse.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

/**
 * Binding for the home course layout: an icon, a container, a list and a title, plus a listener
 * variable.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeCourse;

  @NonNull
  public final LinearLayout llHomeCourse;

  @NonNull
  public final RecyclerView recyclerViewCourse;

  @NonNull
  public final TextView tvHomeCourse;

  /**
   * Bindable listener variable; nothing in this class reads or assigns it.
   */
  @Bindable
  protected OnViewClickListener listener;

  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final RecyclerView recyclerView;
  protected FragmentHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeCourse, LinearLayout llHomeCourse, RecyclerView recyclerViewCourse,
      TextView tvHomeCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each second name is assigned from the same parameter as its counterpart, so a pair can never
    // refer to different views.
    this.recyclerView = recyclerViewCourse;
    this.emptyText = tvHomeCourse;
    this.emptyLayout = llHomeCourse;
    this.ivHomeCourse = ivHomeCourse;
    this.llHomeCourse = llHomeCourse;
    this.recyclerViewCourse = recyclerViewCourse;
    this.tvHomeCourse = tvHomeCourse;
  }
}
