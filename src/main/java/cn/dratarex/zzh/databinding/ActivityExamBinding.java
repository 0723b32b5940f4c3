package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.common.util.CountdownTextView;

public abstract class ActivityExamBinding extends ViewDataBinding {
  @NonNull
  public final CountdownTextView countdownTv;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView previousTv;

  @NonNull
  public final TextView submiteTv;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownTextView countdownTv,
      TextView currentTv,
      TextView nextTv,
      TextView previousTv,
      TextView submiteTv,
      IncludeMainTitleBinding titleLayout,
      TextView totalTv,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownTv = countdownTv;
    this.currentTv = currentTv;
    this.nextTv = nextTv;
    this.previousTv = previousTv;
    this.submiteTv = submiteTv;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.totalTv = totalTv;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable OnViewClickListener click);
}
