package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnViewClickListener mClick;

  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRecommend,
      MagicIndicator magicIndicator,
      RecyclerView rvTools,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecommend = llRecommend;
    this.magicIndicator = magicIndicator;
    this.rvTools = rvTools;
    this.viewPager = viewPager;
  }

  public abstract void setOnClick(@Nullable OnViewClickListener click);
}
