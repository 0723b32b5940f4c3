package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class DialogSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View historyClear;

  @NonNull
  public final View historyTitle;

  @NonNull
  public final ImageView ivSearchType;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final View searchPanel;

  @NonNull
  public final TextView tvSearchType;

  @Bindable
  protected OnViewClickListener mClick;

  protected DialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      View historyClear,
      View historyTitle,
      ImageView ivSearchType,
      RecyclerView rvCourse,
      RecyclerView rvHistory,
      RecyclerView rvHot,
      View searchPanel,
      TextView tvSearchType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.historyClear = historyClear;
    this.historyTitle = historyTitle;
    this.ivSearchType = ivSearchType;
    this.rvCourse = rvCourse;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.searchPanel = searchPanel;
    this.tvSearchType = tvSearchType;
  }

  public abstract void setClick(@Nullable OnViewClickListener click);
}
