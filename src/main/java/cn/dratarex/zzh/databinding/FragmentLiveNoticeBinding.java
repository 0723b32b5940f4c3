package cn.dratarex.zzh.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class FragmentLiveNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ItemEmptyDataLayoutBinding emptyLayout;

  @NonNull
  public final WebView webView;

  @Bindable
  protected OnViewClickListener mClick;

  protected FragmentLiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEmptyDataLayoutBinding emptyLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    setContainedBinding(this.emptyLayout);
    this.webView = webView;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
