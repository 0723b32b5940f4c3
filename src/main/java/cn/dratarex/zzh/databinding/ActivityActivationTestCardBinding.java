package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityActivationTestCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final IncludeMainTitleBinding title;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityActivationTestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCardNumber,
      EditText etPassword,
      IncludeMainTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardNumber = etCardNumber;
    this.etPassword = etPassword;
    this.title = title;
    setContainedBinding(this.title);
  }

  public abstract void setOnClick(@Nullable OnViewClickListener click);
}
