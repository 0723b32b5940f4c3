package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyUnuseCourseBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @NonNull
  public final View marqueeView;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityMyUnuseCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      IncludeMainTitleBinding mainTitle,
      View marqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.mainTitle = mainTitle;
    setContainedBinding(this.mainTitle);
    this.marqueeView = marqueeView;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
