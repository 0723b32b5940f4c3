package cn.dratarex.zzh.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class FragmentLiveDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View coursesLayout;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final View relatedCoursesLayout;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final RecyclerView rvRelatedCourses;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final WebView webView;

  @Bindable
  protected OnViewClickListener mClick;

  protected FragmentLiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coursesLayout,
      ImageView ivTeacher,
      View relatedCoursesLayout,
      RecyclerView rvCourses,
      RecyclerView rvRelatedCourses,
      TextView tvMajor,
      TextView tvTeacher,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursesLayout = coursesLayout;
    this.ivTeacher = ivTeacher;
    this.relatedCoursesLayout = relatedCoursesLayout;
    this.rvCourses = rvCourses;
    this.rvRelatedCourses = rvRelatedCourses;
    this.tvMajor = tvMajor;
    this.tvTeacher = tvTeacher;
    this.webView = webView;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
