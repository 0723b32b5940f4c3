/*
 * Abstract binding type for an email form with a submit text, email and id inputs, and the id row.
 * The constructor stores each resolved view in a final field. The presenter is bindable, and
 * subclasses supply setPresenter to install it as the submit handler.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class FragmentEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitText;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText idEdit;

  @NonNull
  public final RelativeLayout idLayout;

  @Bindable
  protected OnViewClickListener presenter;

  /**
   * The subclass passes the views in binding slot order, so the parameters must stay in step with
   * its casts.
   */
  protected FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitText, EditText emailEdit, EditText idEdit, RelativeLayout idLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitText = submitText;
    this.emailEdit = emailEdit;
    this.idEdit = idEdit;
    this.idLayout = idLayout;
  }

  public abstract void setPresenter(@Nullable OnViewClickListener presenter);
}
