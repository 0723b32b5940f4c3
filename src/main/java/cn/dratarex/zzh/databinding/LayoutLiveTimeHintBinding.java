package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class LayoutLiveTimeHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvMinute1;

  @NonNull
  public final TextView tvMinute2;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSecond1;

  @NonNull
  public final TextView tvSecond2;

  @Bindable
  protected OnViewClickListener mClick;

  protected LayoutLiveTimeHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemind,
      LinearLayout llCountdown,
      TextView tvDay1,
      TextView tvDay2,
      TextView tvHour1,
      TextView tvHour2,
      TextView tvMinute1,
      TextView tvMinute2,
      TextView tvRemind,
      TextView tvSecond1,
      TextView tvSecond2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemind = ivRemind;
    this.llCountdown = llCountdown;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMinute1 = tvMinute1;
    this.tvMinute2 = tvMinute2;
    this.tvRemind = tvRemind;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);
}
