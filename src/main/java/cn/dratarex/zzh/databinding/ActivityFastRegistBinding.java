package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityFastRegistBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountHintTv;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final View agreementLayout;

  @NonNull
  public final View clearButton;

  @NonNull
  public final View clearFirstIv;

  @NonNull
  public final View clearSecondIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final EditText confirmPswEt;

  @NonNull
  public final View confirmPswLayout;

  @NonNull
  public final TextView forgetPswTv;

  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final ImageView idCleanImg;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pswEt;

  @NonNull
  public final ImageView pswViewImg;

  @NonNull
  public final TextView resignTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvGetCode;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityFastRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountHintTv,
      CheckBox agreementCheckBox,
      View agreementLayout,
      View clearButton,
      View clearFirstIv,
      View clearSecondIv,
      EditText codeEt,
      EditText confirmPswEt,
      View confirmPswLayout,
      TextView forgetPswTv,
      EditText idCardEt,
      ImageView idCleanImg,
      TextView loginTv,
      EditText nameEt,
      EditText phoneEt,
      EditText pswEt,
      ImageView pswViewImg,
      TextView resignTv,
      TextView tipsTv,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHintTv = accountHintTv;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementLayout = agreementLayout;
    this.clearButton = clearButton;
    this.clearFirstIv = clearFirstIv;
    this.clearSecondIv = clearSecondIv;
    this.codeEt = codeEt;
    this.confirmPswEt = confirmPswEt;
    this.confirmPswLayout = confirmPswLayout;
    this.forgetPswTv = forgetPswTv;
    this.idCardEt = idCardEt;
    this.idCleanImg = idCleanImg;
    this.loginTv = loginTv;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.pswEt = pswEt;
    this.pswViewImg = pswViewImg;
    this.resignTv = resignTv;
    this.tipsTv = tipsTv;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setOnClick(@Nullable OnViewClickListener click);
}
