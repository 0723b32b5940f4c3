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

public abstract class IncludeMainTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout titleContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnViewClickListener mClick;

  protected IncludeMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivRight,
      RelativeLayout titleContent,
      TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.titleContent = titleContent;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.titleTv = tvTitle;
    this.titleText = tvTitle;
    this.titleView = tvTitle;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);

  public abstract void setClickHandler(@Nullable OnViewClickListener click);

  public abstract void setClickListener(@Nullable OnViewClickListener click);

  public abstract void setListener(@Nullable OnViewClickListener click);

  public abstract void setOnClick(@Nullable OnViewClickListener click);

  public abstract void setOnClickListener(@Nullable OnViewClickListener click);

  public abstract void setViewModel(@Nullable OnViewClickListener click);

  public abstract void setPresenter(@Nullable OnViewClickListener click);
}
