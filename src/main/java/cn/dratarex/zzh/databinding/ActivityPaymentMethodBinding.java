package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final View cardRealte;

  @NonNull
  public final ImageView ivCardCheck;

  @NonNull
  public final ImageView ivJitiCheck;

  @NonNull
  public final ImageView ivOnlineCheck;

  @NonNull
  public final View jitiRelate;

  @NonNull
  public final View onlineRealte;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardRealte,
      ImageView ivCardCheck,
      ImageView ivJitiCheck,
      ImageView ivOnlineCheck,
      View jitiRelate,
      View onlineRealte,
      IncludeMainTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRealte = cardRealte;
    this.ivCardCheck = ivCardCheck;
    this.ivJitiCheck = ivJitiCheck;
    this.ivOnlineCheck = ivOnlineCheck;
    this.jitiRelate = jitiRelate;
    this.onlineRealte = onlineRealte;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
