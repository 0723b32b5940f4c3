/*
 * Binds the message screen layout, whose root RelativeLayout holds an included title layout, a
 * refresh layout and a recycler view. The public constructor resolves every view into a slot array
 * through mapBindings and the two static tables. It passes slots 1 to 3 to the parent binding and
 * then calls invalidateAll so that the first pass binds everything. Dirty state lives in one long
 * bit mask guarded by synchronized(this), and executeBindings takes a snapshot of it and clears
 * it. Invalidation, pending checks and the lifecycle owner are each forwarded to the included
 * title binding so both bindings stay in step.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has four slots in all (0 to 3). The include_main_title layout is attached
        // under the view in slot 0, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{1}, new int[]{R.layout.include_main_title});
        // Views that have an id but no binding expression get fixed slots: the refresh layout goes
        // to 2 and the recycler view to 3. These numbers must match the casts in the private
        // constructor, or inflation throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an array of 4 entries, indexed as
        // in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the included title binding,
        // which onFieldChange maps back to onMainTitleChanged.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (IncludeMainTitleBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view before setRootTag ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it, because the invalidate-all bit (0x4)
                // covers any finer bits that were pending.
                mDirtyFlags = 0x4L;
        }
        // The included binding has its own dirty state, so it must be invalidated separately or
        // its views would keep old values.
        mainTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending if this mask is non-zero or if the included title binding
        // still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows the value
        // was not used. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickHandler((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onMainTitleChanged((IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the framework that a rebind is needed; any field id other than 0 is
     * ignored.
     */
    private boolean onMainTitleChanged(IncludeMainTitleBinding mainTitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks flag 0 (mainTitleBinding) dirty. Only field id 0 of the include triggers
                        // a rebind here.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass as this one.
        executeBindingsOn(mainTitleBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner so that its observers follow the same
        // lifecycle.
        mainTitleBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Every bit starts set, so the binding counts as fully dirty until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitleBinding
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
