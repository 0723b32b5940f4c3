package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView resultTvOne;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final IncludeMainTitleWhiteBinding titleBar;

  @Bindable
  protected OnViewClickListener presenter;

  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView resultImg,
      TextView resultTv,
      TextView resultTvOne,
      IncludeMainTitleWhiteBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultImg = resultImg;
    this.resultTv = resultTv;
    this.resultTvOne = resultTvOne;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.resultImage = resultImg;
    this.resultText = resultTv;
    this.sureTv = resultTvOne;
  }

  public abstract void setPresenter(@Nullable OnViewClickListener click);

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
