package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementContent;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementContent = agreementContent;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
