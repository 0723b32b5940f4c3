package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText idEdit;

  @NonNull
  public final EditText phoneEdit;

  @Bindable
  protected OnViewClickListener mClick;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idEdit,
      EditText phoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEdit = idEdit;
    this.phoneEdit = phoneEdit;
  }

  public abstract void setPresenter(@Nullable OnViewClickListener click);
}
