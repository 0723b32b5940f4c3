package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityPswResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityPswResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton,
      TextView resultTv,
      IncludeMainTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.resultTv = resultTv;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);
}
