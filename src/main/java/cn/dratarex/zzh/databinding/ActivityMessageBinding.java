/*
 * Declares the message screen's views, a RecyclerView, a SmartRefreshLayout and an included title
 * binding, as fields set by one constructor. It also declares a bindable click handler field for
 * subclasses.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageBinding  extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final IncludeMainTitleBinding mainTitleBinding;
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, SmartRefreshLayout refreshLayout
            , IncludeMainTitleBinding mainTitleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.mainTitleBinding = mainTitleBinding;
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mainTitleBinding);
    }
    /**
     * Subclasses implement this; this class declares only the bindable mClickHandler field below.
     */
    public abstract void setClickHandler(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener clickHandler);
    @Bindable
    protected cn.dratarex.zzh.common.model2.OnViewClickListener mClickHandler;

}
