package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogCommonSimpleBinding extends ViewDataBinding {
  @NonNull
  public final View actionButton;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView extraButton;

  @NonNull
  public final View extraView;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogCommonSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionButton,
      View bottomBar,
      View buttonDivider,
      TextView contentText,
      TextView extraButton,
      View extraView,
      TextView firstButton,
      TextView secondButton,
      TextView titleText,
      TextView tvMessage,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.buttonDivider = buttonDivider;
    this.contentText = contentText;
    this.extraButton = extraButton;
    this.extraView = extraView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.tvMessage = tvMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);

  public abstract void setListener(@Nullable OnViewClickListener click);
}
