package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final IncludeMainTitleBinding includeTitle;

  @NonNull
  public final EditText landlineEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEt,
      TextView areaTv,
      IncludeMainTitleBinding includeTitle,
      EditText landlineEt,
      EditText nameEt,
      EditText phoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.areaTv = areaTv;
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.landlineEt = landlineEt;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
