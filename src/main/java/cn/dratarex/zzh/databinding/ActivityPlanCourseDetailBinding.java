package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityPlanCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addStudyPlanTv;

  @NonNull
  public final RelativeLayout beforeProgressLayout;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final FrameLayout cameraLayout;

  @NonNull
  public final View captureLayout;

  @NonNull
  public final TextView classListTv;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView countDownTakePhoto;

  @NonNull
  public final RelativeLayout countdownLayout;

  @NonNull
  public final TextView courseCountDown;

  @NonNull
  public final RelativeLayout cutdownRl;

  @NonNull
  public final ImageView goShareIv;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final LayoutAdVideoBinding layoutAdVideo;

  @NonNull
  public final ImageView noGetUrlView;

  @NonNull
  public final RelativeLayout playerContainer;

  @NonNull
  public final LayoutAdVideoBinding playerLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCourseImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvAgainBuy;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCourseEvaluation;

  @NonNull
  public final TextView tvCourseExam;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReStudyTip;

  @NonNull
  public final LayoutAdVideoBinding videoLayout;

  @NonNull
  public final MyJzvdStd videoPlayer;

  @NonNull
  public final View view;

  @NonNull
  public final ClassicsFooter viewFooter;

  @Bindable
  protected OnViewClickListener presenter;

  protected ActivityPlanCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraFrame,
      RelativeLayout cutdownRl,
      LayoutAdVideoBinding layoutAdVideo,
      ImageView collectIv,
      ImageView ivCourseCover,
      TextView addStudyPlanTv,
      ImageView goShareIv,
      ImageView noGetUrlView,
      MyJzvdStd jzVideo,
      ConstraintLayout rootLayout,
      RecyclerView recycler,
      RelativeLayout rlCourseImg,
      RelativeLayout shareLayout,
      SmartRefreshLayout srlLayout,
      TextView classListTv,
      TextView courseCountDown,
      TextView tvCountDown,
      TextView shareCount,
      TextView tvMessage,
      View view,
      ClassicsFooter viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraFrame = cameraFrame;
    this.cutdownRl = cutdownRl;
    this.layoutAdVideo = layoutAdVideo;
    setContainedBinding(this.layoutAdVideo);
    this.collectIv = collectIv;
    this.ivCourseCover = ivCourseCover;
    this.addStudyPlanTv = addStudyPlanTv;
    this.goShareIv = goShareIv;
    this.noGetUrlView = noGetUrlView;
    this.jzVideo = jzVideo;
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.rlCourseImg = rlCourseImg;
    this.shareLayout = shareLayout;
    this.srlLayout = srlLayout;
    this.classListTv = classListTv;
    this.courseCountDown = courseCountDown;
    this.tvCountDown = tvCountDown;
    this.shareCount = shareCount;
    this.tvMessage = tvMessage;
    this.view = view;
    this.viewFooter = viewFooter;
    this.cameraLayout = cameraFrame;
    this.videoPlayer = jzVideo;
    this.refreshLayout = srlLayout;
    this.rvCourse = recycler;
    this.tvCountdown = tvCountDown;
    this.playerLayout = layoutAdVideo;
    this.videoLayout = layoutAdVideo;
    this.playerContainer = rlCourseImg;
    this.tvCourseEvaluation = addStudyPlanTv;
    this.tvCourseExam = classListTv;
    this.tvAgainBuy = shareCount;
    this.tvReStudyTip = tvMessage;
    this.countdownLayout = cutdownRl;
    this.beforeProgressLayout = shareLayout;
    this.captureLayout = view;
    this.countDownTakePhoto = courseCountDown;
    this.ivPlay = collectIv;
  }

  public abstract void setPresenter(@Nullable OnViewClickListener click);

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
