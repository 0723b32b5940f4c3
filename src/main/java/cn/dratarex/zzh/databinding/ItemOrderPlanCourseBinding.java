package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderPlanCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlanImg;

  @NonNull
  public final LinearLayout layoutPlanContent;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanRule;

  @NonNull
  public final TextView tvPlanType;

  protected ItemOrderPlanCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlanImg,
      LinearLayout layoutPlanContent,
      TextView tvPlanName,
      TextView tvPlanPrice,
      TextView tvPlanRule,
      TextView tvPlanType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlanImg = ivPlanImg;
    this.layoutPlanContent = layoutPlanContent;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanRule = tvPlanRule;
    this.tvPlanType = tvPlanType;
  }
}
