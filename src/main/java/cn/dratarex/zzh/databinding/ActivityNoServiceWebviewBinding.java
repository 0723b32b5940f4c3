package cn.dratarex.zzh.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityNoServiceWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityNoServiceWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.webView = webView;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
