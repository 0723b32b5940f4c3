package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityCertApplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCertTime;

  @NonNull
  public final RelativeLayout rlCertYear;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @NonNull
  public final TextView tvCertName;

  @NonNull
  public final TextView tvCertTips;

  @NonNull
  public final TextView tvCertYear;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectHour;

  @NonNull
  public final TextView tvStartTime;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityCertApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      RelativeLayout rlCertTime,
      RelativeLayout rlCertYear,
      IncludeMainTitleBinding titleLayout,
      TextView tvCertName,
      TextView tvCertTips,
      TextView tvCertYear,
      TextView tvEndTime,
      TextView tvSelectHour,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlCertTime = rlCertTime;
    this.rlCertYear = rlCertYear;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.tvCertName = tvCertName;
    this.tvCertTips = tvCertTips;
    this.tvCertYear = tvCertYear;
    this.tvEndTime = tvEndTime;
    this.tvSelectHour = tvSelectHour;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
