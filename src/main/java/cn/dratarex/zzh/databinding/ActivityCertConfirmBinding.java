package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityCertConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivYearArrow;

  @NonNull
  public final RelativeLayout rlCertYear;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @NonNull
  public final TextView tvCertYear;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityCertConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivYearArrow,
      RelativeLayout rlCertYear,
      IncludeMainTitleBinding titleLayout,
      TextView tvCertYear,
      TextView tvJobTitle,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYearArrow = ivYearArrow;
    this.rlCertYear = rlCertYear;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.tvCertYear = tvCertYear;
    this.tvJobTitle = tvJobTitle;
    this.tvTip = tvTip;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
