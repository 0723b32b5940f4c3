package cn.dratarex.zzh.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivitySelectUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final TextView currentUnitLabel;

  @NonNull
  public final ItemEmptyDataLayoutBinding emptyLayout;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ViewGroup resultLayout;

  @NonNull
  public final View searchDefaultLayout;

  @NonNull
  public final View searchResultLayout;

  @NonNull
  public final View tipView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText unitEt;

  @NonNull
  public final View unitListHeader;

  @NonNull
  public final ViewGroup unitListLayout;

  @NonNull
  public final TextView unitTv;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivitySelectUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv,
      View confirmButton,
      TextView currentUnitLabel,
      ItemEmptyDataLayoutBinding emptyLayout,
      TextView nextTv,
      ViewGroup resultLayout,
      View searchDefaultLayout,
      View searchResultLayout,
      View tipView,
      TextView titleTv,
      EditText unitEt,
      View unitListHeader,
      ViewGroup unitListLayout,
      TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.confirmButton = confirmButton;
    this.currentUnitLabel = currentUnitLabel;
    this.emptyLayout = emptyLayout;
    setContainedBinding(this.emptyLayout);
    this.nextTv = nextTv;
    this.resultLayout = resultLayout;
    this.searchDefaultLayout = searchDefaultLayout;
    this.searchResultLayout = searchResultLayout;
    this.tipView = tipView;
    this.titleTv = titleTv;
    this.unitEt = unitEt;
    this.unitListHeader = unitListHeader;
    this.unitListLayout = unitListLayout;
    this.unitTv = unitTv;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);
}
