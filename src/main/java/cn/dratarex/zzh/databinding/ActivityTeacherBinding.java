package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTeacherBinding extends ViewDataBinding {
  @NonNull
  public final View back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvCancelContent;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back,
      EditText etSearch,
      ImageView ivSearch,
      LinearLayout llSearch,
      LinearLayout llTitle,
      MagicIndicator magicIndicator,
      RelativeLayout rlTitleBar,
      TextView tvCancelContent,
      View viewMask,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.rlTitleBar = rlTitleBar;
    this.tvCancelContent = tvCancelContent;
    this.viewMask = viewMask;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
