package cn.dratarex.zzh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public abstract class ActivityWeijianProgressBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OnViewClickListener mClick;

  protected ActivityWeijianProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding includeTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.recyclerView = recyclerView;
  }

  public abstract void setClickHandler(@Nullable OnViewClickListener click);
}
