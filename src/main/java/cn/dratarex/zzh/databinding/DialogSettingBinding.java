package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogSettingBinding extends ViewDataBinding {
  @NonNull
  public final View firstOption;

  @NonNull
  public final View secondOption;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstOption,
      View secondOption,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.tvContent = tvContent;
  }

  public abstract void setListener(@Nullable OnViewClickListener click);
}
