package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class IncludeMainTitleNoPaddingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnViewClickListener mClick;

  protected IncludeMainTitleNoPaddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivRight,
      RelativeLayout titleContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.titleContent = titleContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);
}
