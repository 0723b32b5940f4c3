package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator,
      IncludeMainTitleBinding titleLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.viewPager = viewPager;
  }
}
