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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchType;

  @NonNull
  public final View layoutHistoryContent;

  @NonNull
  public final View layoutHistoryTitle;

  @NonNull
  public final View layoutNoHistory;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvSearchType;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivSearchType,
      View layoutHistoryContent,
      View layoutHistoryTitle,
      View layoutNoHistory,
      RecyclerView rvSearchHistory,
      TextView tvSearchType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearchType = ivSearchType;
    this.layoutHistoryContent = layoutHistoryContent;
    this.layoutHistoryTitle = layoutHistoryTitle;
    this.layoutNoHistory = layoutNoHistory;
    this.rvSearchHistory = rvSearchHistory;
    this.tvSearchType = tvSearchType;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
