package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.app.MyADVideoPlayer;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class LayoutAdVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView adCover;

  @NonNull
  public final TextView adEndView;

  @NonNull
  public final View adMaskView;

  @NonNull
  public final View adOverlay;

  @NonNull
  public final View adPlaceholder;

  @NonNull
  public final MyADVideoPlayer adPlayer;

  @NonNull
  public final TextView adPlayingView;

  @NonNull
  public final TextView adTipView;

  @NonNull
  public final MyADVideoPlayer adVideoPlayer;

  @NonNull
  public final ImageView ivAdCover;

  @NonNull
  public final FrameLayout playerContainer;

  @Bindable
  protected OnViewClickListener mClick;

  protected LayoutAdVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      TextView adEndView,
      View adMaskView,
      View adPlaceholder,
      MyADVideoPlayer adPlayer,
      TextView adPlayingView,
      TextView adTipView,
      ImageView ivAdCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adEndView = adEndView;
    this.adMaskView = adMaskView;
    this.adPlaceholder = adPlaceholder;
    this.adPlayer = adPlayer;
    this.adPlayingView = adPlayingView;
    this.adTipView = adTipView;
    this.ivAdCover = ivAdCover;
    this.playerContainer = adContainer;
    this.adVideoPlayer = adPlayer;
    this.adCover = ivAdCover;
    this.adOverlay = adMaskView;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
