package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.view.MyRatingBar;
import cn.dratarex.zzh.widget.FadingScrollView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityGoodCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RRelativeLayout actionLayout;

  @NonNull
  public final LayoutAdVideoBinding adPlayerContainer;

  @NonNull
  public final RRelativeLayout barLayout;

  @NonNull
  public final TextView cartCountText;

  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final TextView cartStatusText;

  @NonNull
  public final TextView descriptionExpand;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView firstActionImage;

  @NonNull
  public final TextView firstActionText;

  @NonNull
  public final LinearLayout firstTabLayout;

  @NonNull
  public final FadingScrollView fsvLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView introExpand;

  @NonNull
  public final TextView introText;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final ImageView ivShowImageTeacher;

  @NonNull
  public final RImageView ivTeacherHeader;

  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MyJzvdStd mainPlayer;

  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout rlAddCart;

  @NonNull
  public final RelativeLayout rlCommentLayout;

  @NonNull
  public final RelativeLayout rlCourseDes;

  @NonNull
  public final RelativeLayout rlRvComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ImageView secondActionImage;

  @NonNull
  public final TextView secondActionText;

  @NonNull
  public final LinearLayout secondTabLayout;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ImageView thirdActionImage;

  @NonNull
  public final TextView thirdActionText;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentResult;

  @NonNull
  public final TextView tvCourseDesInfo;

  @NonNull
  public final TextView tvCourseKnowledge;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvShowTeacher;

  @NonNull
  public final TextView tvTeacherDes;

  @NonNull
  public final TextView tvTeacherDesInfo;

  @NonNull
  public final TextView tvTeacherMajor;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ClassicsFooter viewFooter;

  @Bindable
  protected OnViewClickListener mClickHandler;

  protected ActivityGoodCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RRelativeLayout actionLayout,
      FadingScrollView fsvLayout,
      LayoutAdVideoBinding adPlayerContainer,
      ImageView firstActionImage,
      ImageView ivCourse,
      ImageView ivEmptyData,
      ImageView secondActionImage,
      ImageView thirdActionImage,
      ImageView ivShowImage,
      ImageView ivShowImageTeacher,
      RImageView ivTeacherHeader,
      MyJzvdStd jzVideo,
      LinearLayout layoutCount,
      LinearLayout llEmpty,
      LinearLayout firstTabLayout,
      LinearLayout secondTabLayout,
      MyRatingBar ratingBar,
      ConstraintLayout rlAddCart,
      RelativeLayout rlCommentLayout,
      RelativeLayout rlCourseDes,
      RelativeLayout rlRvComment,
      RRelativeLayout barLayout,
      RecyclerView rvComment,
      RecyclerView rvRecommend,
      SmartRefreshLayout srlLayout,
      TextView firstActionText,
      TextView secondActionText,
      TextView tvCartNum,
      TextView tvCommentCount,
      TextView tvCommentResult,
      TextView tvCourseDesInfo,
      TextView tvCourseKnowledge,
      TextView thirdActionText,
      TextView tvCourseName,
      TextView tvCourseTitle,
      TextView tvEmptyData,
      TextView headerText,
      TextView tvShow,
      TextView tvShowTeacher,
      TextView tvTeacherDes,
      TextView tvTeacherDesInfo,
      TextView tvTeacherMajor,
      TextView tvTeacherName,
      TextView tvTeacherPrice,
      TextView tvTitle,
      RelativeLayout headerLayout,
      View view,
      ClassicsFooter viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.fsvLayout = fsvLayout;
    this.adPlayerContainer = adPlayerContainer;
    setContainedBinding(this.adPlayerContainer);
    this.firstActionImage = firstActionImage;
    this.ivCourse = ivCourse;
    this.ivEmptyData = ivEmptyData;
    this.secondActionImage = secondActionImage;
    this.thirdActionImage = thirdActionImage;
    this.ivShowImage = ivShowImage;
    this.ivShowImageTeacher = ivShowImageTeacher;
    this.ivTeacherHeader = ivTeacherHeader;
    this.jzVideo = jzVideo;
    this.layoutCount = layoutCount;
    this.llEmpty = llEmpty;
    this.firstTabLayout = firstTabLayout;
    this.secondTabLayout = secondTabLayout;
    this.ratingBar = ratingBar;
    this.rlAddCart = rlAddCart;
    this.rlCommentLayout = rlCommentLayout;
    this.rlCourseDes = rlCourseDes;
    this.rlRvComment = rlRvComment;
    this.barLayout = barLayout;
    this.rvComment = rvComment;
    this.rvRecommend = rvRecommend;
    this.srlLayout = srlLayout;
    this.firstActionText = firstActionText;
    this.secondActionText = secondActionText;
    this.tvCartNum = tvCartNum;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentResult = tvCommentResult;
    this.tvCourseDesInfo = tvCourseDesInfo;
    this.tvCourseKnowledge = tvCourseKnowledge;
    this.thirdActionText = thirdActionText;
    this.tvCourseName = tvCourseName;
    this.tvCourseTitle = tvCourseTitle;
    this.tvEmptyData = tvEmptyData;
    this.headerText = headerText;
    this.tvShow = tvShow;
    this.tvShowTeacher = tvShowTeacher;
    this.tvTeacherDes = tvTeacherDes;
    this.tvTeacherDesInfo = tvTeacherDesInfo;
    this.tvTeacherMajor = tvTeacherMajor;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherPrice = tvTeacherPrice;
    this.tvTitle = tvTitle;
    this.headerLayout = headerLayout;
    this.view = view;
    this.viewFooter = viewFooter;
    this.cartCountText = tvCartNum;
    this.cartLayout = rlAddCart;
    this.cartStatusText = thirdActionText;
    this.descriptionText = tvCourseTitle;
    this.descriptionExpand = tvShow;
    this.introText = tvTeacherDesInfo;
    this.introExpand = tvShowTeacher;
    this.mainPlayer = jzVideo;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);
}
