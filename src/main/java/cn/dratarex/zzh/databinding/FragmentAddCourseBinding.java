package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class FragmentAddCourseBinding extends ViewDataBinding {
  @NonNull
  public final View layoutActive;

  @NonNull
  public final View layoutAdd;

  @NonNull
  public final View layoutBottom;

  @NonNull
  public final View layoutExtra;

  @NonNull
  public final View layoutPay;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddCourse;

  @NonNull
  public final TextView tvCheckedCount;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSureAdd;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalHours;

  @Bindable
  protected OnViewClickListener mClick;

  protected FragmentAddCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutActive,
      View layoutAdd,
      View layoutBottom,
      View layoutExtra,
      View layoutPay,
      LinearLayout llBottomBar,
      RecyclerView recyclerView,
      TextView tvAddCourse,
      TextView tvCheckedCount,
      TextView tvSelectedCount,
      TextView tvSureAdd,
      TextView tvTip,
      TextView tvTotal,
      TextView tvTotalHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActive = layoutActive;
    this.layoutAdd = layoutAdd;
    this.layoutBottom = layoutBottom;
    this.layoutExtra = layoutExtra;
    this.layoutPay = layoutPay;
    this.llBottomBar = llBottomBar;
    this.recyclerView = recyclerView;
    this.tvAddCourse = tvAddCourse;
    this.tvCheckedCount = tvCheckedCount;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSureAdd = tvSureAdd;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
    this.tvTotalHours = tvTotalHours;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
