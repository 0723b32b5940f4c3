package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityMyFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeMainTitleBinding includeTitle;

  @NonNull
  public final View nameRequired;

  @NonNull
  public final RecyclerView rvFeedBackType;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityMyFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail,
      EditText etName,
      EditText etPhone,
      IncludeMainTitleBinding includeTitle,
      View nameRequired,
      RecyclerView rvFeedBackType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.nameRequired = nameRequired;
    this.rvFeedBackType = rvFeedBackType;
  }

  public abstract void setOnClick(@Nullable OnViewClickListener click);
}
