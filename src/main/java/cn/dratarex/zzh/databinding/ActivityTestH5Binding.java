package cn.dratarex.zzh.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityTestH5Binding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding title;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityTestH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding title,
      IncludeMainTitleBinding titleBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    setContainedBinding(this.title);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.webView = webView;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
