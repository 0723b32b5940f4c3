/*
 * Connects the helper-center layout to its binding fields and routes clicks from ivHelperBg,
 * tvAction and tvAction2 to one OnViewClickListener. The constructor fills a 12-slot view array
 * through mapBindings, passes the slots to the parent, clears the binding tags and calls
 * invalidateAll. setClickHandler and setVariable store the handler and set bit 0x1 of mDirtyFlags,
 * while invalidateAll sets 0x2. executeBindings takes and zeroes those bits under the lock. If
 * either bit was set, it installs the shared listener or clears it.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public class ActivityHelperCenterBindingImpl extends ActivityHelperCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by id take slots 4 to 11. Slots 1 to 3 hold the tagged views ivHelperBg,
        // tvAction and tvAction2, and slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_helper_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.help_type, 8);
        sViewsWithIds.put(R.id.magic_label, 9);
        sViewsWithIds.put(R.id.tv_list_title, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private HelperCenterClickListener clickListener;

    public ActivityHelperCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHelperCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (cn.dratarex.zzh.common.widget.MagicLabelView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.ivHelperBg.setTag(null);
        // The root is kept in this subclass's own field because the parent declares no field for
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        this.tvAction2.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, because the scheduled rebind attaches listeners to
        // three of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing resets the state to the single full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to a variable here. Any other id makes the method return false without
        // touching state.
        if (1 == variableId) {
            setClickHandler((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Marks the handler as changed. If invalidateAll's 0x2 is still pending, the flags
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of bindable property 1 that the handler changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A snapshot and reset under the lock, so a setter racing with this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratarex.zzh.common.model2.OnViewClickListener ClickHandler = mClickHandler;
        HelperCenterClickListener listener = null;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero, so this first
        // pass attaches the listener even if no handler bit was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ClickHandler != null) {
                    // Created at most once and then reused, with only the handler replaced on
                    // later passes.
                    if (clickListener == null) {
                        clickListener = new HelperCenterClickListener();
                    }
                listener = clickListener.withHandler(ClickHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views receive the same listener, or null when no handler is set, which
            // removes their click listeners.
            this.ivHelperBg.setOnClickListener(listener);
            this.tvAction.setOnClickListener(listener);
            this.tvAction2.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    public static class HelperCenterClickListener implements android.view.View.OnClickListener{
        private OnViewClickListener handler;
        /**
         * Stores the handler, then returns null instead of itself when that handler is null, so no
         * listener is attached.
         */
        public HelperCenterClickListener withHandler(OnViewClickListener handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }
        /**
         * Passes the clicked view straight to the stored handler. This object is only attached
         * after a non-null handler was stored.
         */
        @Override
        public void onClick(android.view.View view) { this.handler.onClick(view); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
