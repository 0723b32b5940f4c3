/*
 * Binds the help-search screen's views to typed fields and routes clicks on the back and cancel
 * views to one OnViewClickListener. Construction maps the view tree into an array, passes the
 * array slots to the parent's fields, tags the root and marks everything dirty through
 * invalidateAll. The handler can be set directly, through setClick, or by id through setVariable.
 * Each of these stores it, raises a dirty bit and asks for a rebind. executeBindings later reads
 * and clears the bits under the object's lock and installs or removes the listeners, so
 * mDirtyFlags is the state every method shares.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public class ActivityHelpSearchBindingImpl extends ActivityHelpSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views located by layout id get fixed slots 3 to 10 in the array mapBindings fills. Slots
        // 0 to 2 hold the root and the tagged views that the constructor reads directly.
        sViewsWithIds.put(R.id.title_search, 3);
        sViewsWithIds.put(R.id.ic_search_type, 4);
        sViewsWithIds.put(R.id.ed_search, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.cl_layout, 7);
        sViewsWithIds.put(R.id.tv_search_history, 8);
        sViewsWithIds.put(R.id.rv_history, 9);
        sViewsWithIds.put(R.id.rl_help_content, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private HelpSearchClickListener clickListener;

    public ActivityHelpSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array for slots 0 through 10. No included layouts are mapped,
        // since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHelpSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of locally observed fields, which matches onFieldChange never
        // reacting. Each following argument is the view cast from its slot, so the slot order must
        // match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags that marked these views in the inflated layout, now that mapping
        // has found them.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run after every field is assigned, because the rebind it schedules reads ivBack and
        // tvCancel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with only bit 0x2, the full-refresh bit. That bit
            // alone passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. A value that is not an
        // OnViewClickListener throws ClassCastException at the cast, while null passes through.
        if (1 == variableId) {
            setClickHandler((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        }
        else {
            // Returning false tells the caller that the id does not belong to this layout, instead
            // of failing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR-ing keeps a full-refresh bit that has not been consumed yet. For example, flags
            // of 0x2 right after construction become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces bindable property 1 to observers before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        setClickHandler(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A handler set
            // while bindings run therefore raises a fresh bit and gets its own pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratarex.zzh.common.model2.OnViewClickListener ClickHandler = mClickHandler;
        HelpSearchClickListener listener = null;

        // Mask 0x3 covers both the handler bit and the full-refresh bit. Example: a
        // setClickHandler call on a settled binding leaves flags at 0x1, and 0x1 & 0x3 = 1, so the
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler, listener stays null, so the calls below remove any click
            // listener from both views.
            if (ClickHandler != null) {
                    // One listener object is created lazily and reused afterwards. Only its
                    // handler is swapped, so later rebinds allocate nothing.
                    if (clickListener == null) {
                        clickListener = new HelpSearchClickListener();
                    }
                listener = clickListener.withHandler(ClickHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, and the handler tells them apart by the View passed
            // to onClick.
            this.ivBack.setOnClickListener(listener);
            this.tvCancel.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    public static class HelpSearchClickListener implements android.view.View.OnClickListener{
        private OnViewClickListener handler;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener. The
         * field is overwritten in both cases.
         */
        public HelpSearchClickListener withHandler(OnViewClickListener handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }
        /**
         * Forwards the clicked view unchanged. The listener is only attached after withHandler
         * stored a non-null handler.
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
