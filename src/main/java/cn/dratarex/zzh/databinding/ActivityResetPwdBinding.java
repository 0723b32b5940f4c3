package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final RelativeLayout rlOldPwd;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmPwd,
      EditText etNewPwd,
      EditText etOldPwd,
      RelativeLayout rlOldPwd,
      IncludeMainTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.rlOldPwd = rlOldPwd;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
