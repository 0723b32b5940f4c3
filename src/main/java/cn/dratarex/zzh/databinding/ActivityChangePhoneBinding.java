package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt,
      EditText phoneEt,
      TextView sendCodeTv,
      IncludeMainTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.phoneEt = phoneEt;
    this.sendCodeTv = sendCodeTv;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  public abstract void setOnClick(@Nullable OnViewClickListener click);
}
