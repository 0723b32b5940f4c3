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

public abstract class ActivityFaceAuthWeijianBinding extends ViewDataBinding {
  @NonNull
  public final FaceDetectRoundView faceRoundView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView soundImage;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final ViewGroup surfaceLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View topLayout;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityFaceAuthWeijianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaceDetectRoundView faceRoundView,
      TextView hintText,
      ImageView ivSound,
      ImageView soundImage,
      ImageView successImage,
      ViewGroup surfaceLayout,
      TextView tipsText,
      View topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceRoundView = faceRoundView;
    this.hintText = hintText;
    this.ivSound = ivSound;
    this.soundImage = soundImage;
    this.successImage = successImage;
    this.surfaceLayout = surfaceLayout;
    this.tipsText = tipsText;
    this.topLayout = topLayout;
  }

  public abstract void setActivity(@Nullable OnViewClickListener click);
}
