package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStudyPlanBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFilter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFilter,
      EditText etSearch,
      IncludeMainTitleBinding mainTitle,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFilter = cbFilter;
    this.etSearch = etSearch;
    this.mainTitle = mainTitle;
    setContainedBinding(this.mainTitle);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
