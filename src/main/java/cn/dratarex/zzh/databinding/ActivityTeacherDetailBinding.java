package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoursePager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final HeaderviewTeacherDetailBinding teacherInfo;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final MyJzvdStd videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCoursePager,
      MagicIndicator magicIndicator,
      RecyclerView rvCourse,
      RecyclerView rvRecommend,
      HeaderviewTeacherDetailBinding teacherInfo,
      IncludeMainTitleBinding titleBar,
      MyJzvdStd videoPlayer,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoursePager = llCoursePager;
    this.magicIndicator = magicIndicator;
    this.rvCourse = rvCourse;
    this.rvRecommend = rvRecommend;
    this.teacherInfo = teacherInfo;
    setContainedBinding(this.teacherInfo);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
