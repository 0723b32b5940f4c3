package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityTrainPlanTabBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RadioButton zaigangRadio;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityTrainPlanTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup,
      ViewPager viewPager,
      RadioButton zaigangRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
    this.zaigangRadio = zaigangRadio;
  }

  public abstract void setActivity(@Nullable OnViewClickListener click);
}
