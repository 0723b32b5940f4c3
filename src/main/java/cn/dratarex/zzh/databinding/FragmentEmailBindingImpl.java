/*
 * Concrete binding for the email form with five slots: slot 0 is the root, slot 1 the submit text
 * found by its binding tag, and slots 2 to 4 the id-mapped views. Setting the presenter marks bit
 * 0x1 and schedules a rebind. executeBindings then wraps the presenter in a reused
 * EmailClickListener on the submit text, or clears that view's listener when the presenter is
 * null.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public class FragmentEmailBindingImpl extends FragmentEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from ids; slot 1, the submit text, is found by its binding tag.
        sViewsWithIds.put(R.id.id_realte, 2);
        sViewsWithIds.put(R.id.id_et, 3);
        sViewsWithIds.put(R.id.email_et, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private EmailClickListener clickListener;

    public FragmentEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the submit text and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. email_et is slot 4 and id_et is slot 3, matching the parameter order
        // emailEdit then idEdit.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The tags on the submit text and root are cleared after lookup, and setRootTag links root
        // to this binding.
        this.submitText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the presenter bit 0x1 it forms the
                // 0x3 mask checked in executeBindings.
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
        // Only variable id 1, the presenter, is accepted; other ids return false.
        if (1 == variableId) {
            setPresenter((OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OnViewClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Sets the presenter bit 0x1; property 1 is then announced and a rebind scheduled.
            mDirtyFlags |= 0x1L;
        }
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
        // Read and clear happen under the lock, so bits set during the bind survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnViewClickListener presenter = this.presenter;
        cn.dratarex.zzh.databinding.FragmentEmailBindingImpl.EmailClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // The listener is allocated once and reused; setValue points it at the current presenter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new EmailClickListener()) : clickListener).setValue(presenter));
            }
        }
        // With a null presenter the variable stays null, so the submit text loses its click
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class EmailClickListener implements android.view.View.OnClickListener{
        private OnViewClickListener value;
        public EmailClickListener setValue(OnViewClickListener value) {
            // Returns null for a null presenter, so the view gets no listener rather than one
            // forwarding to null.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the presenter unchanged.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
