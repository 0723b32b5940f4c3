/*
 * Abstract binding for the home screen. It exposes typed references to a banner, header images,
 * seven navigation rows, a refresh container, several layouts and texts, and ten child bindings
 * for included course layouts. The constructor takes every view and child binding in one
 * positional list and registers each child with setContainedBinding, so the parent can drive it.
 * Six extra fields are second names for child binding objects already held in layoutHome* fields.
 * A subclass supplies setPresenter and applies the presenter as the click handler.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView bannerLayout;

  @NonNull
  public final View haveCertificate;

  @NonNull
  public final View haveStudy;

  @NonNull
  public final ImageView ivHomeTopLeft;

  @NonNull
  public final ImageView ivHomeTopRight;

  @NonNull
  public final RImageView rImageViewHome;

  @NonNull
  public final ImageView ivHomeSearch;

  @NonNull
  public final ImageView ivHomeExtra;

  /**
   * Child bindings for included layouts. Each one is registered as contained in the constructor
   * and is then invalidated, checked and executed by the subclass together with the parent.
   */
  @NonNull
  public final LayoutHomeGangqainBinding layoutHomeGangqain;

  @NonNull
  public final LayoutHomeHotCourseBinding layoutHomeHotCourse;

  @NonNull
  public final LayoutHomeLiveCourseBinding layoutHomeLiveCourse;

  @NonNull
  public final LayoutHomeMajorCourseBinding layoutHomeMajorCourse;

  @NonNull
  public final LayoutHomePublicCourseBinding layoutHomePublicCourse;

  @NonNull
  public final LayoutHomeTeacherCourseBinding layoutHomeTeacherCourse;

  @NonNull
  public final LayoutHomeZaigangBinding layoutHomeZaigang;

  @NonNull
  public final LayoutHomeZhuangangBinding layoutHomeZhuangang;

  @NonNull
  public final LayoutHomeZhuanxiangBinding layoutHomeZhuanxiang;

  @NonNull
  public final LayoutHomeHnZykmBinding layoutHomeHnZykm;

  @NonNull
  public final LinearLayout llHomeNavOne;

  @NonNull
  public final LinearLayout llHomeNavTwo;

  @NonNull
  public final LinearLayout llHomeNavThree;

  @NonNull
  public final LinearLayout llHomeNavFour;

  @NonNull
  public final LinearLayout llHomeNavFive;

  @NonNull
  public final LinearLayout llHomeNavSix;

  @NonNull
  public final LinearLayout llHomeNavSeven;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlHomeBody;

  @NonNull
  public final RelativeLayout rlHomeHeader;

  @NonNull
  public final RelativeLayout rlHomePlan;

  @NonNull
  public final RRelativeLayout rlHomeCard;

  @NonNull
  public final RelativeLayout rlHomeExtra;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final RTextView rtvHomeOne;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final View viewGangqian;

  @NonNull
  public final View viewHot;

  @NonNull
  public final View viewMajor;

  @NonNull
  public final View viewPublic;

  @NonNull
  public final View viewPublicHn;

  @NonNull
  public final View viewTeacher;

  @NonNull
  public final View viewZaigang;

  @NonNull
  public final View viewZhuangang;

  @NonNull
  public final View viewZhuanxiang;

  /**
   * Click handler applied to views by the subclass; it is meant to change through setPresenter,
   * which marks it dirty and schedules a rebind.
   */
  @Bindable
  protected OnViewClickListener presenter;
  /**
   * Same object as layoutHomeHnZykm; both fields refer to one binding.
   */
  @NonNull
  public final LayoutHomeHnZykmBinding layoutHnZykm;
  /**
   * Same object as layoutHomeHotCourse.
   */
  @NonNull
  public final LayoutHomeHotCourseBinding layoutHotCourse;
  /**
   * Same object as layoutHomeMajorCourse.
   */
  @NonNull
  public final LayoutHomeMajorCourseBinding industryLayout;
  /**
   * Same object as layoutHomeTeacherCourse.
   */
  @NonNull
  public final LayoutHomeTeacherCourseBinding industryTabLayout;
  /**
   * Same object as layoutHomeHotCourse, and therefore also as layoutHotCourse.
   */
  @NonNull
  public final LayoutHomeHotCourseBinding topTabLayout;
  /**
   * Same object as layoutHomeHnZykm, and therefore also as layoutHnZykm.
   */
  @NonNull
  public final LayoutHomeHnZykmBinding secondTabLayout;

  /**
   * Parameter order must match the subclass's argument list exactly, because every argument is
   * positional. Many neighbours share a type; for example, the nine trailing View parameters would
   * accept a swapped pair without any compile error.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView bannerLayout, View haveCertificate, View haveStudy, ImageView ivHomeTopLeft,
      ImageView ivHomeTopRight, RImageView rImageViewHome, ImageView ivHomeSearch,
      ImageView ivHomeExtra, LayoutHomeGangqainBinding layoutHomeGangqain,
      LayoutHomeHotCourseBinding layoutHomeHotCourse,
      LayoutHomeLiveCourseBinding layoutHomeLiveCourse,
      LayoutHomeMajorCourseBinding layoutHomeMajorCourse,
      LayoutHomePublicCourseBinding layoutHomePublicCourse,
      LayoutHomeTeacherCourseBinding layoutHomeTeacherCourse,
      LayoutHomeZaigangBinding layoutHomeZaigang, LayoutHomeZhuangangBinding layoutHomeZhuangang,
      LayoutHomeZhuanxiangBinding layoutHomeZhuanxiang, LayoutHomeHnZykmBinding layoutHomeHnZykm,
      LinearLayout llHomeNavOne, LinearLayout llHomeNavTwo, LinearLayout llHomeNavThree,
      LinearLayout llHomeNavFour, LinearLayout llHomeNavFive, LinearLayout llHomeNavSix,
      LinearLayout llHomeNavSeven, LinearLayout llStudy, SmartRefreshLayout refreshLayout,
      RelativeLayout rlHeader, RelativeLayout rlHomeBody, RelativeLayout rlHomeHeader,
      RelativeLayout rlHomePlan, RRelativeLayout rlHomeCard, RelativeLayout rlHomeExtra,
      TextView tvMsgNum, TextView tvPlan, RTextView rtvHomeOne, TextView tvHomeTitle,
      View viewGangqian, View viewHot, View viewMajor, View viewPublic, View viewPublicHn,
      View viewTeacher, View viewZaigang, View viewZhuangang, View viewZhuanxiang) {
    super(_bindingComponent, _root, _localFieldCount);
    // These six fields are filled straight from the parameters, so their place in this sequence
    // does not change their values. They are not registered again with setContainedBinding.
    this.secondTabLayout = layoutHomeHnZykm;
    this.topTabLayout = layoutHomeHotCourse;
    this.industryTabLayout = layoutHomeTeacherCourse;
    this.industryLayout = layoutHomeMajorCourse;
    this.layoutHotCourse = layoutHomeHotCourse;
    this.layoutHnZykm = layoutHomeHnZykm;
    this.bannerLayout = bannerLayout;
    this.haveCertificate = haveCertificate;
    this.haveStudy = haveStudy;
    this.ivHomeTopLeft = ivHomeTopLeft;
    this.ivHomeTopRight = ivHomeTopRight;
    this.rImageViewHome = rImageViewHome;
    this.ivHomeSearch = ivHomeSearch;
    this.ivHomeExtra = ivHomeExtra;
    this.layoutHomeGangqain = layoutHomeGangqain;
    // Links the child to this binding. It is called once per child, right after its field is set,
    // so each child is registered exactly once even when a second field refers to it.
    setContainedBinding(this.layoutHomeGangqain);
    this.layoutHomeHotCourse = layoutHomeHotCourse;
    setContainedBinding(this.layoutHomeHotCourse);
    this.layoutHomeLiveCourse = layoutHomeLiveCourse;
    setContainedBinding(this.layoutHomeLiveCourse);
    this.layoutHomeMajorCourse = layoutHomeMajorCourse;
    setContainedBinding(this.layoutHomeMajorCourse);
    this.layoutHomePublicCourse = layoutHomePublicCourse;
    setContainedBinding(this.layoutHomePublicCourse);
    this.layoutHomeTeacherCourse = layoutHomeTeacherCourse;
    setContainedBinding(this.layoutHomeTeacherCourse);
    this.layoutHomeZaigang = layoutHomeZaigang;
    setContainedBinding(this.layoutHomeZaigang);
    this.layoutHomeZhuangang = layoutHomeZhuangang;
    setContainedBinding(this.layoutHomeZhuangang);
    this.layoutHomeZhuanxiang = layoutHomeZhuanxiang;
    setContainedBinding(this.layoutHomeZhuanxiang);
    this.layoutHomeHnZykm = layoutHomeHnZykm;
    setContainedBinding(this.layoutHomeHnZykm);
    this.llHomeNavOne = llHomeNavOne;
    this.llHomeNavTwo = llHomeNavTwo;
    this.llHomeNavThree = llHomeNavThree;
    this.llHomeNavFour = llHomeNavFour;
    this.llHomeNavFive = llHomeNavFive;
    this.llHomeNavSix = llHomeNavSix;
    this.llHomeNavSeven = llHomeNavSeven;
    this.llStudy = llStudy;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.rlHomeBody = rlHomeBody;
    this.rlHomeHeader = rlHomeHeader;
    this.rlHomePlan = rlHomePlan;
    this.rlHomeCard = rlHomeCard;
    this.rlHomeExtra = rlHomeExtra;
    this.tvMsgNum = tvMsgNum;
    this.tvPlan = tvPlan;
    this.rtvHomeOne = rtvHomeOne;
    this.tvHomeTitle = tvHomeTitle;
    this.viewGangqian = viewGangqian;
    this.viewHot = viewHot;
    this.viewMajor = viewMajor;
    this.viewPublic = viewPublic;
    this.viewPublicHn = viewPublicHn;
    this.viewTeacher = viewTeacher;
    this.viewZaigang = viewZaigang;
    this.viewZhuangang = viewZhuangang;
    this.viewZhuanxiang = viewZhuanxiang;
  }

  /**
   * The subclass implements this; it stores the listener, sets the presenter dirty bit and
   * requests a rebind.
   */
  public abstract void setPresenter(@Nullable OnViewClickListener presenter);
}
