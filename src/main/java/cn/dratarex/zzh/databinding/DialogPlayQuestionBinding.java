package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogPlayQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogPlayQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOptions,
      TextView tvContent,
      TextView tvResult,
      TextView tvSure,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOptions = llOptions;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  public abstract void setListener(@Nullable OnViewClickListener click);
}
