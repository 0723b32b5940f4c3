/*
 * Binds the web page layout into a five-slot array: the root in slot 0, the back and close buttons
 * in 1 and 2, and the ids testWebView and progress_page in 3 and 4. The click handler sets bit 0x1
 * and invalidateAll sets bit 0x2. When either bit is set, executeBindings wraps the handler once
 * and gives the same listener to both buttons, so the handler must tell them apart by the view it
 * receives.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityH5ActivityBindingImpl extends ActivityH5ActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table covers only slots 3 and 4; mapBindings fills slots 0 to 2 without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dratarex.app.R.id.testWebView, 3);
        sViewsWithIds.put(cn.dratarex.app.R.id.progress_page, 4);
    }
    // views
    @NonNull
    private final cn.dratarex.zzh.widget.CustomRelativeLayout mboundView0;
    // variables
    private ClickListener mClickHandlerOnViewClickedAndroidViewViewOnClickListener;

    public ActivityH5ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityH5ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameters, so slot 4, the progress bar, comes
        // before slot 3, the WebView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        // Slot 0 is cast to CustomRelativeLayout, so the layout's root must be of that type or the
        // constructor throws ClassCastException.
        this.mboundView0 = (cn.dratarex.zzh.widget.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation reassigns both button
                // listeners.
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
        // Only variable id 1, the click handler, is accepted; other ids return false.
        boolean variableSet = true;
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
        // The handler is stored, bit 0x1 is set under the lock, property 1 is notified and a
        // rebind is requested. A null handler later clears both buttons' listeners.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        // setClickListener is an alias for setClickHandler and shares its field and bit.
        setClickHandler(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // bind triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratarex.zzh.common.model2.OnViewClickListener clickHandler = mClickHandler;
        ClickListener clickHandlerOnViewClickedAndroidViewViewOnClickListener = null;

        // Example: after setClickListener(h), dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
        // wrapper is bound to h.
        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper is created on first use and reused. A null handler leaves the local
                // null.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerOnViewClickedAndroidViewViewOnClickListener = (((mClickHandlerOnViewClickedAndroidViewViewOnClickListener == null) ? (mClickHandlerOnViewClickedAndroidViewViewOnClickListener = new ClickListener()) : mClickHandlerOnViewClickedAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons receive the same listener instance, or null together.
            this.backButton.setOnClickListener(clickHandlerOnViewClickedAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(clickHandlerOnViewClickedAndroidViewViewOnClickListener);
        }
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
