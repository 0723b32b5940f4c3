package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderTestCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTestCardContent;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardPrice;

  protected ItemOrderTestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTestCardContent,
      TextView tvCardNumber,
      TextView tvCardPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTestCardContent = layoutTestCardContent;
    this.tvCardNumber = tvCardNumber;
    this.tvCardPrice = tvCardPrice;
  }
}
