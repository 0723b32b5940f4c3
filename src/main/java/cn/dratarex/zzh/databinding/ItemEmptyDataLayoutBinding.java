package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final LinearLayout llEmpty;

  protected ItemEmptyDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyContainer,
      TextView emptyText,
      ImageView ivEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
    this.ivEmptyData = ivEmptyData;
    this.llEmpty = emptyContainer;
  }
}
