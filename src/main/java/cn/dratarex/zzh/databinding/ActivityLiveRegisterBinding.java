package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityLiveRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityLiveRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree,
      EditText etAccount,
      EditText etConfirmPassword,
      EditText etIdCard,
      EditText etPassword,
      IncludeMainTitleBinding titleBar,
      TextView tvPhone,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etAccount = etAccount;
    this.etConfirmPassword = etConfirmPassword;
    this.etIdCard = etIdCard;
    this.etPassword = etPassword;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
  }

  public abstract void setOnClick(@Nullable OnViewClickListener click);
}
