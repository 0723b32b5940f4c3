package cn.dratarex.zzh.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityPaymentActivationBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardNumberEdit;

  @NonNull
  public final EditText cardPasswordEdit;

  @NonNull
  public final ViewGroup headerContainer;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityPaymentActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardNumberEdit,
      EditText cardPasswordEdit,
      ViewGroup headerContainer,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberEdit = cardNumberEdit;
    this.cardPasswordEdit = cardPasswordEdit;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
