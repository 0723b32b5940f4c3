package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvCancelContent;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivSearch,
      LinearLayout llNotice,
      MagicIndicator magicIndicator,
      LinearLayout searchLayout,
      IncludeMainTitleBinding titleBar,
      TextView tvCancelContent,
      TextView tvNotice,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llNotice = llNotice;
    this.magicIndicator = magicIndicator;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvCancelContent = tvCancelContent;
    this.tvNotice = tvNotice;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable OnViewClickListener click);
}
