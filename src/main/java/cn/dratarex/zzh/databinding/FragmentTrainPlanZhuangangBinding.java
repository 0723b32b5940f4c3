package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class FragmentTrainPlanZhuangangBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeText;

  @NonNull
  public final View dropdownMask;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View industryAnchor;

  @NonNull
  public final View industryArrow;

  @NonNull
  public final ImageView ivXueLiArrowDown;

  @NonNull
  public final ImageView ivXueLiArrowUp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View selectedLayout;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final TextView tvXueLi;

  @NonNull
  public final View viewMask;

  @Bindable
  protected OnViewClickListener mClick;

  protected FragmentTrainPlanZhuangangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeText,
      View dropdownMask,
      View emptyView,
      View industryAnchor,
      View industryArrow,
      ImageView ivXueLiArrowDown,
      ImageView ivXueLiArrowUp,
      RecyclerView recyclerView,
      View selectedLayout,
      TextView selectedText,
      TextView tvXueLi,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeText = changeText;
    this.dropdownMask = dropdownMask;
    this.emptyView = emptyView;
    this.industryAnchor = industryAnchor;
    this.industryArrow = industryArrow;
    this.ivXueLiArrowDown = ivXueLiArrowDown;
    this.ivXueLiArrowUp = ivXueLiArrowUp;
    this.recyclerView = recyclerView;
    this.selectedLayout = selectedLayout;
    this.selectedText = selectedText;
    this.tvXueLi = tvXueLi;
    this.viewMask = viewMask;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
