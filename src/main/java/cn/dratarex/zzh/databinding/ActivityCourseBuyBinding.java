package cn.dratarex.zzh.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityCourseBuyBinding extends ViewDataBinding {
  @NonNull
  public final View cartCountLayout;

  @NonNull
  public final TextView cartCountText;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final View courseListLayout;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final View infoLayout;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final WebView webView;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityCourseBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cartCountLayout,
      TextView cartCountText,
      View contentLayout,
      View courseListLayout,
      View emptyLayout,
      View headerLayout,
      View infoLayout,
      ImageView ivHeadImage,
      RecyclerView recyclerView,
      IncludeMainTitleBinding titleBar,
      TextView tvBuy,
      TextView tvIntroduce,
      TextView tvTheme,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCountLayout = cartCountLayout;
    this.cartCountText = cartCountText;
    this.contentLayout = contentLayout;
    this.courseListLayout = courseListLayout;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.ivHeadImage = ivHeadImage;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvBuy = tvBuy;
    this.tvIntroduce = tvIntroduce;
    this.tvTheme = tvTheme;
    this.webView = webView;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
