/*
 * Abstract binding type for a course comment layout. It exposes the rating bar, the list and the
 * start row as final view fields, each set once by the constructor, plus a bindable presenter that
 * subclasses store.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class FragmentCourseCommentBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout startLayout;

  @Bindable
  protected OnViewClickListener presenter;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observable fields the subclass watches.
   */
  protected FragmentCourseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, RecyclerView recyclerView, RelativeLayout startLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.startLayout = startLayout;
  }
}
