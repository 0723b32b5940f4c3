/*
 * Binds the guide layout. mapBindings fills a three-slot array: the root in slot 0, the start
 * button in slot 1, and the view with id guide in slot 2, which becomes the banner. The only
 * variable is the click handler. Setting it, directly or through setActivity, marks bit 0x1, and
 * invalidateAll marks 0x2. When either bit is set, executeBindings attaches a reused wrapper
 * listener to the start button.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no included layout, so sIncludes is null and slot 2 is placed from the id table
        // alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dratarex.app.R.id.guide, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private ClickListener mClickHandlerOnViewClickedAndroidViewViewOnClickListener;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.zhouwei.mzbanner.MZBannerView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of the 0x3 mask in executeBindings, so a full invalidation also
                // reassigns the start button's listener.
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
        // Id 1 is the click handler; any other id is rejected with false and changes nothing.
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
        // The handler is stored before bit 0x1 is set under the lock; property 1 is then notified
        // and a rebind scheduled. A null handler later removes the start button's listener.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        // setActivity is an alias: it writes the same field and sets the same bit as
        // setClickHandler.
        setClickHandler(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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

        // Mask 0x3 joins the handler bit 0x1 and the full bit 0x2. Example: after the constructor,
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the listener is assigned on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper is created on first use and then reused. A null handler leaves the
                // local null, so the button's listener is cleared.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerOnViewClickedAndroidViewViewOnClickListener = (((mClickHandlerOnViewClickedAndroidViewViewOnClickListener == null) ? (mClickHandlerOnViewClickedAndroidViewViewOnClickListener = new ClickListener()) : mClickHandlerOnViewClickedAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.startButton.setOnClickListener(clickHandlerOnViewClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements View.OnClickListener{
        private cn.dratarex.zzh.common.model2.OnViewClickListener value;
        public ClickListener setValue(cn.dratarex.zzh.common.model2.OnViewClickListener value) {
            this.value = value;
            // Returns null for a null handler, so setOnClickListener receives null; otherwise it
            // returns itself.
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
