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

public abstract class ActivityFaceLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final FaceDetectRoundView faceRoundView;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final ImageView soundButton;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final ViewGroup surfaceLayout;

  @NonNull
  public final TextView topTips;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityFaceLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTips,
      FaceDetectRoundView faceRoundView,
      TextView greetingText,
      View headerLayout,
      ImageView soundButton,
      ImageView soundIcon,
      ImageView successImage,
      ViewGroup surfaceLayout,
      TextView topTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTips = bottomTips;
    this.faceRoundView = faceRoundView;
    this.greetingText = greetingText;
    this.headerLayout = headerLayout;
    this.soundButton = soundButton;
    this.soundIcon = soundIcon;
    this.successImage = successImage;
    this.surfaceLayout = surfaceLayout;
    this.topTips = topTips;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);
}
