package cn.dratarex.zzh.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogMessageH5Binding extends ViewDataBinding {
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView readButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogMessageH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextButton,
      TextView readButton,
      TextView titleView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.readButton = readButton;
    this.titleView = titleView;
    this.webView = webView;
  }

  public abstract void setHandler(@Nullable OnViewClickListener click);
}
