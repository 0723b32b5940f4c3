/*
 * Binds the help layout into a six-slot array. Slot 0 is the root, slot 1 the back button and slot
 * 2 the included title's binding; the id table places the divider and the two lists in slots 3, 4
 * and 5. The click handler sets bit 0x2, invalidateAll sets 0x4, and a reported change in the
 * included title sets 0x1. executeBindings reassigns the back button's listener only for 0x2 or
 * 0x4, then runs the included binding's pending work. Invalidation, pending checks and the
 * lifecycle owner are passed on to the included title.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // include_main_title sits inside the root view (slot 0), and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {2},
            new int[] {cn.dratarex.app.R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dratarex.app.R.id.view_line, 3);
        // rl_help_title fills slot 4 and rl_help_content fills slot 5; the constructor passes them
        // as titleList and contentList.
        sViewsWithIds.put(cn.dratarex.app.R.id.rl_help_title, 4);
        sViewsWithIds.put(cn.dratarex.app.R.id.rl_help_content, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private ClickListener mClickHandlerOnViewClickedAndroidViewViewOnClickListener;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // title binding. Slot 5 is passed before slot 4 to match the base parameter order,
        // contentList then titleList.
        super(bindingComponent, root, 1
            , (cn.dratarex.zzh.databinding.IncludeMainTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, and 0x4 lies inside the 0x6 mask. The
                // included title is invalidated too, so its bindings re-run in the same pass.
                mDirtyFlags = 0x4L;
        }
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if a local bit is set or the included title has work of its own;
        // only the flag read holds the lock.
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
        // Only variable id 1, the click handler, is accepted; other ids return false.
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
        // The handler is stored before bit 0x2 is set under the lock, then property 1 is notified
        // and a rebind requested. A null handler later clears the back button's listener.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is also handed to the included title so both follow the same lifecycle.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClick(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        // setClick is an alias for setClickHandler.
        setClickHandler(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainTitle((cn.dratarex.zzh.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTitle(cn.dratarex.zzh.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Other field ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratarex.zzh.common.model2.OnViewClickListener clickHandler = mClickHandler;
        ClickListener clickHandlerOnViewClickedAndroidViewViewOnClickListener = null;

        // Example: a title change alone gives dirtyFlags 0x1, and 0x1 & 0x6 = 0, so the back
        // button keeps its listener and only the included binding runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // The wrapper is created on first use and reused. A null handler leaves the local
                // null, clearing the listener.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerOnViewClickedAndroidViewViewOnClickListener = (((mClickHandlerOnViewClickedAndroidViewViewOnClickListener == null) ? (mClickHandlerOnViewClickedAndroidViewViewOnClickListener = new ClickListener()) : mClickHandlerOnViewClickedAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backButton.setOnClickListener(clickHandlerOnViewClickedAndroidViewViewOnClickListener);
        }
        // This runs on every pass, after the local listener work.
        executeBindingsOn(mainTitle);
    }
    // Listener Stub Implementations
    public static class ClickListener implements View.OnClickListener{
        private cn.dratarex.zzh.common.model2.OnViewClickListener value;
        public ClickListener setValue(cn.dratarex.zzh.common.model2.OnViewClickListener value) {
            this.value = value;
            // Returns null for a null handler so no listener is installed; otherwise it returns
            // itself.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
