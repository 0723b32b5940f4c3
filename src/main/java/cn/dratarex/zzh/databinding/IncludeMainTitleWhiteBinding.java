package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class IncludeMainTitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnViewClickListener mClick;

  protected IncludeMainTitleWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout rightContainer,
      ImageView rightIcon,
      RelativeLayout titleContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rightContainer = rightContainer;
    this.rightIcon = rightIcon;
    this.titleContent = titleContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);

  public abstract void setPresenter(@Nullable OnViewClickListener click);

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
