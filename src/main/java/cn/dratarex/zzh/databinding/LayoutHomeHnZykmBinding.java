package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutHomeHnZykmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager tabPager;

  @NonNull
  public final TextView totalHoursText;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnViewClickListener mClick;

  protected LayoutHomeHnZykmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      MagicIndicator magicIndicator,
      TextView totalHoursText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.magicIndicator = magicIndicator;
    this.totalHoursText = totalHoursText;
    this.viewPager = viewPager;
    this.tabPager = viewPager;
  }

  public abstract void setPresenter(@Nullable OnViewClickListener click);
}
