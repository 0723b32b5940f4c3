package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityLiveListBinding extends ViewDataBinding {
  @NonNull
  public final TextView canValidLearnHour;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LayoutSearchNumTitleBinding layoutSearchResult;

  @NonNull
  public final TextView notValidLearnHour;

  @NonNull
  public final TextView payTypeAll;

  @NonNull
  public final TextView payTypeFree;

  @NonNull
  public final TextView payTypePay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFilterContent;

  @NonNull
  public final RelativeLayout rlFilterLayout;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvCourseMajor;

  @NonNull
  public final TextView tvCoursePublic;

  @NonNull
  public final TextView tvLiveEnd;

  @NonNull
  public final TextView tvLiveNotStart;

  @NonNull
  public final TextView tvLiveStart;

  @NonNull
  public final TextView tvSelect;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canValidLearnHour,
      ImageView ivArrow,
      LayoutSearchNumTitleBinding layoutSearchResult,
      TextView notValidLearnHour,
      TextView payTypeAll,
      TextView payTypeFree,
      TextView payTypePay,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlFilterContent,
      RelativeLayout rlFilterLayout,
      IncludeMainTitleBinding titleBar,
      TextView tvCourseMajor,
      TextView tvCoursePublic,
      TextView tvLiveEnd,
      TextView tvLiveNotStart,
      TextView tvLiveStart,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canValidLearnHour = canValidLearnHour;
    this.ivArrow = ivArrow;
    this.layoutSearchResult = layoutSearchResult;
    setContainedBinding(this.layoutSearchResult);
    this.notValidLearnHour = notValidLearnHour;
    this.payTypeAll = payTypeAll;
    this.payTypeFree = payTypeFree;
    this.payTypePay = payTypePay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlFilterContent = rlFilterContent;
    this.rlFilterLayout = rlFilterLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvCourseMajor = tvCourseMajor;
    this.tvCoursePublic = tvCoursePublic;
    this.tvLiveEnd = tvLiveEnd;
    this.tvLiveNotStart = tvLiveNotStart;
    this.tvLiveStart = tvLiveStart;
    this.tvSelect = tvSelect;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
