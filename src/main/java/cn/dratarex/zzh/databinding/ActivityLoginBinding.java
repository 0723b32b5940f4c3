package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import com.ruffian.library.widget.RImageView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final RelativeLayout accountInputLayout;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final RImageView avatarImage;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView clearPasswordButton;

  @NonNull
  public final ImageView clearUserIdButton;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final RelativeLayout idRelat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final ImageView ivLoginStatus;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llLoginLayout;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final View locationView;

  @NonNull
  public final RelativeLayout loginButton;

  @NonNull
  public final LinearLayout loginButtonContainer;

  @NonNull
  public final ImageView loginSuccessView;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final RelativeLayout pswRelat;

  @NonNull
  public final ImageView pswViewImg;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final View savedAccountLayout;

  @NonNull
  public final TextView savedAccountText;

  @NonNull
  public final View savedAccountView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final View tvZjtxDes;

  @NonNull
  public final EditText userIdEt;

  @NonNull
  public final ImageView userIdIcon;

  @NonNull
  public final ImageView userIdImg;

  @NonNull
  public final EditText userIdInput;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final RImageView userImg;

  @NonNull
  public final EditText userPswEt;

  @NonNull
  public final ImageView userPswImg;

  @Bindable
  protected OnViewClickListener clickHandler;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      TextView forgetPasswordText,
      ImageView ivBack,
      RelativeLayout idRelat,
      ImageView ivClose,
      ImageView ivLoginStatus,
      ImageView ivRotate,
      LinearLayout llLoginLayout,
      View locationView,
      ImageView ivLoginIcon,
      TextView tvAgreement,
      ImageView ivQq,
      TextView tvCode,
      ImageView ivSwitch,
      RelativeLayout pswRelat,
      ImageView ivWechat,
      TextView tvLogin,
      RelativeLayout rlLogin,
      TextView tvPrivacy,
      TextView tvOther,
      View tvZjtxDes,
      EditText userIdEt,
      ImageView userIdImg,
      TextView userIdTv,
      RImageView userImg,
      EditText userPswEt,
      ImageView userPswImg,
      TextView tvRegister,
      TextView tvSms,
      RelativeLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.forgetPasswordText = forgetPasswordText;
    this.ivBack = ivBack;
    this.idRelat = idRelat;
    this.ivClose = ivClose;
    this.ivLoginStatus = ivLoginStatus;
    this.ivRotate = ivRotate;
    this.llLoginLayout = llLoginLayout;
    this.locationView = locationView;
    this.ivLoginIcon = ivLoginIcon;
    this.tvAgreement = tvAgreement;
    this.ivQq = ivQq;
    this.tvCode = tvCode;
    this.ivSwitch = ivSwitch;
    this.pswRelat = pswRelat;
    this.ivWechat = ivWechat;
    this.tvLogin = tvLogin;
    this.rlLogin = rlLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvOther = tvOther;
    this.tvZjtxDes = tvZjtxDes;
    this.userIdEt = userIdEt;
    this.userIdImg = userIdImg;
    this.userIdTv = userIdTv;
    this.userImg = userImg;
    this.userPswEt = userPswEt;
    this.userPswImg = userPswImg;
    this.tvRegister = tvRegister;
    this.tvSms = tvSms;
    this.accountEdit = userIdEt;
    this.passwordEdit = userPswEt;
    this.userIdInput = userIdEt;
    this.accountIcon = userIdImg;
    this.userIdIcon = userIdImg;
    this.pswViewImg = ivSwitch;
    this.clearUserIdButton = ivClose;
    this.clearPasswordButton = ivLoginIcon;
    this.avatarImage = userImg;
    this.savedAccountText = userIdTv;
    this.savedAccountLayout = tvZjtxDes;
    this.savedAccountView = locationView;
    this.accountInputLayout = idRelat;
    this.loadingIcon = ivRotate;
    this.loginSuccessView = ivLoginStatus;
    this.loginButtonContainer = llLoginLayout;
    this.loginButton = rlLogin;
    this.loadingLayout = loadingLayout;
    this.loadingView = ivRotate;
    this.loginTv = tvLogin;
    this.loginText = tvOther;
    this.agreeCheckBox = checkBox;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);
}
