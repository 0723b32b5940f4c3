/*
 * Declares the train plan layout's view fields (a RecyclerView, a SmartRefreshLayout and a plain
 * view) plus the MClick handler variable, which the subclass setter writes.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.zzh.common.model2.OnViewClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTrainPlanBinding extends ViewDataBinding {
    @NonNull
    public final View view;

    @NonNull
    public final RecyclerView recyclerViewPlan;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected OnViewClickListener MClick;
    @NonNull
    public final View dividerView;

    protected FragmentTrainPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerViewPlan
        , SmartRefreshLayout refreshLayout
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
      // dividerView and view are both set from the same view argument, so they name one view.
      this.dividerView = view;
        this.recyclerViewPlan = recyclerViewPlan;
        this.refreshLayout = refreshLayout;
        this.view = view;
    }

    /**
     * Implementations write the handler into MClick.
     */
    public abstract void setClickHandler(@Nullable OnViewClickListener ClickHandler);

}
