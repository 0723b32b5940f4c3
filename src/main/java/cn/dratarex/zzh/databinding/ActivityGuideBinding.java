/*
 * Declares the guide screen's binding type. It exposes a banner view and a start button as fields,
 * plus a bindable click handler that subclasses set through either of two setters.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

import com.ruffian.library.widget.RTextView;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView bannerView;

  @NonNull
  public final RTextView startButton;

  @Bindable
  protected OnViewClickListener mClickHandler;

  @NonNull
  public final MZBannerView banner;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView bannerView, RTextView startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The single banner parameter is stored under two names, banner and bannerView, and both
    // fields refer to the same view object.
    this.banner = bannerView;
    this.bannerView = bannerView;
    this.startButton = startButton;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener clickHandler);

  /**
   * Takes the same listener type as setClickHandler.
   */
  public abstract void setActivity(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click);
}
