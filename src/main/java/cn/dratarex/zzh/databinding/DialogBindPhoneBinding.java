package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final View dialogSure;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View layoutConfirmPhone;

  @NonNull
  public final View layoutInputPhone;

  @NonNull
  public final View layoutRemindSet;

  @NonNull
  public final TextView tvConfirmPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRemindedPhone;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogSure,
      EditText etCode,
      EditText etPhone,
      View layoutConfirmPhone,
      View layoutInputPhone,
      View layoutRemindSet,
      TextView tvConfirmPhone,
      TextView tvGetCode,
      TextView tvRemindedPhone,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSure = dialogSure;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.layoutConfirmPhone = layoutConfirmPhone;
    this.layoutInputPhone = layoutInputPhone;
    this.layoutRemindSet = layoutRemindSet;
    this.tvConfirmPhone = tvConfirmPhone;
    this.tvGetCode = tvGetCode;
    this.tvRemindedPhone = tvRemindedPhone;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
