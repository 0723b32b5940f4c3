/*
 * Declares the binding type for a web page screen. It exposes back and close buttons, a progress
 * bar and a WebView as fields, plus a bindable click handler set through setClickHandler or
 * setClickListener.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityH5ActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @Bindable
  protected OnViewClickListener mClickHandler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected ActivityH5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView closeButton, ProgressBar progressBar, WebView testWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    // The parameter testWebView is stored as the webView field; the other three views keep their
    // names.
    this.webView = testWebView;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener clickHandler);

  /**
   * Takes the same listener type as setClickHandler.
   */
  public abstract void setClickListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click);
}
