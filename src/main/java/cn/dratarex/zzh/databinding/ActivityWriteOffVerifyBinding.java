package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityWriteOffVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final IncludeMainTitleBinding titleLayout;

  @NonNull
  public final TextView tvSubmission;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityWriteOffVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword,
      IncludeMainTitleBinding titleLayout,
      TextView tvSubmission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.tvSubmission = tvSubmission;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
