package cn.dratarex.zzh.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;

public abstract class ActivityFaceLivenessBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final FaceDetectRoundView faceRoundView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final ImageView soundView;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final ViewGroup surfaceLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final ImageView volumeButton;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityFaceLivenessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTips,
      FaceDetectRoundView faceRoundView,
      TextView messageText,
      ImageView soundIcon,
      ImageView soundView,
      ImageView successImage,
      ViewGroup surfaceLayout,
      TextView tipsText,
      TextView topTips,
      ImageView volumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTips = bottomTips;
    this.faceRoundView = faceRoundView;
    this.messageText = messageText;
    this.soundIcon = soundIcon;
    this.soundView = soundView;
    this.successImage = successImage;
    this.surfaceLayout = surfaceLayout;
    this.tipsText = tipsText;
    this.topTips = topTips;
    this.volumeButton = volumeButton;
  }

  public abstract void setActivity(@Nullable OnViewClickListener click);

  public abstract void setClick(@Nullable OnViewClickListener click);
}
