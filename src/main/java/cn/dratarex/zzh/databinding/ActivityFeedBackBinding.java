package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIndustry;

  @NonNull
  public final EditText etIndustryName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final IncludeMainTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final TextView tvIndustryName;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      EditText etEmail,
      EditText etIndustry,
      EditText etIndustryName,
      EditText etName,
      EditText etPhone,
      EditText etQq,
      IncludeMainTitleBinding includeTitle,
      LinearLayout llContact,
      TextView tvIndustryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etIndustry = etIndustry;
    this.etIndustryName = etIndustryName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.llContact = llContact;
    this.tvIndustryName = tvIndustryName;
  }

  public abstract void setOnClick(@Nullable OnViewClickListener click);
}
