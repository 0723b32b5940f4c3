/*
 * Declares the help search screen binding. It exposes an input, buttons, lists and layouts as
 * fields, many reachable under two names, plus a bindable click handler set through
 * setClickHandler or setClick. No included binding is registered here.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityHelpSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final LinearLayout emptyLayout;

  @Bindable
  protected OnViewClickListener mClickHandler;

  @NonNull
  public final View footer;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final ConstraintLayout historyLayout;
  @NonNull
  public final RecyclerView rvHistory;
  @NonNull
  public final RecyclerView rvResult;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvCancel;


  /**
   * Ten view parameters fill sixteen fields. clearLayout becomes both searchLayout and
   * historyLayout, and clearInput becomes both searchInput and etSearch. searchButton is also
   * ivBack, hintText is also tvCancel, and viewFooter is stored as footer.
   */
  protected ActivityHelpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clearLayout, EditText clearInput, ImageView clearButton,
      ImageView searchButton, RecyclerView historyList, RecyclerView resultList,
      LinearLayout emptyLayout, TextView hintText, TextView titleText, View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = hintText;
    this.ivBack = searchButton;
    // rvResult is the same object as historyList, and rvHistory is the same object as resultList.
    this.rvResult = historyList;
    this.rvHistory = resultList;
    this.historyLayout = clearLayout;
    this.etSearch = clearInput;
    this.clearButton = clearButton;
    this.historyList = historyList;
    this.hintText = hintText;
    this.resultList = resultList;
    this.emptyLayout = emptyLayout;
    this.footer = viewFooter;
    this.searchButton = searchButton;
    this.searchInput = clearInput;
    this.searchLayout = clearLayout;
    this.titleText = titleText;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener clickHandler);

  /**
   * Takes the same listener type as setClickHandler.
   */
  public abstract void setClick(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click);
}
