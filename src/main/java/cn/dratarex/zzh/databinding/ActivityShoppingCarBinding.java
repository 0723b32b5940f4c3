package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShoppingCarBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalMoney;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLayout,
      View bottomLine,
      CheckBox checkBoxAll,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      IncludeMainTitleBinding titleBar,
      TextView tvCourseType,
      TextView tvSettlement,
      TextView tvTotalLabel,
      TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomLine = bottomLine;
    this.checkBoxAll = checkBoxAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvCourseType = tvCourseType;
    this.tvSettlement = tvSettlement;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalMoney = tvTotalMoney;
  }

  public abstract void setClickListener(@Nullable OnViewClickListener click);
}
