/*
 * Binds the my-course layout, which has seven slots: the root (0), the title include (1) and views
 * with only an id (2 to 6). The constructor maps the slots and keeps the root in its own field,
 * because the parent's rootLayout field receives slot 5. It then clears the root tag and calls
 * invalidateAll. The handler setters store the handler in mHandler, and executeBindings clears the
 * dirty mask and rebinds only the title include. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the include.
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

import cn.dratarex.app.R;
import cn.dratarex.zzh.widget.viewpager.NoScrollViewPager;

import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMyCourseBindingImpl extends ActivityMyCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all; the include_main_title binding goes to slot 1, inside the root view
        // in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{1}, new int[]{R.layout.include_main_title});
        // The id-only views take slots 2 to 6, and each number must match the cast for that slot
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.home_layout, 5);
        sViewsWithIds.put(R.id.tv_apply_cart, 6);
    }

    /**
     * Holds the view in slot 0; the parent's rootLayout field is a different view, the one in slot
     * 5.
     */
    @NonNull
    private final RelativeLayout rootLayout2;

    public ActivityMyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0) is reserved for the title include, and the casts follow the slot
        // numbers rather than the parent's parameter order.
        super(bindingComponent, root, 1
            , (IncludeMainTitleBinding) bindings[1]
            , (RelativeLayout) bindings[5]
            , (MagicIndicator) bindings[2]
            , (View) bindings[4]
            , (RTextView) bindings[6]
            , (NoScrollViewPager) bindings[3]
            );
        this.rootLayout2 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag ties the root to this
        // binding.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all flag; assigning the mask replaces any finer bits
                // that were pending.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it needs its own invalidation.
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this mask is non-zero or the title include still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setHandler((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener Handler) {
        this.mHandler = Handler;
    }

    @Override
    public void setClickListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        // An alias that routes straight into setHandler.
        setHandler(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onMainTitleChanged((IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMainTitleChanged(IncludeMainTitleBinding mainTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks the include as changed; returning true asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock so that changes made during binding
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work done here is running the title include's pending bindings.
        executeBindingsOn(mainTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title include the same lifecycle owner as this binding.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
