/*
 * Binds the payment result layout. The constructor maps the inflated views into a five-slot array,
 * hands them to the base class and clears their tags. From then on a bitmask records pending work:
 * 0x1 title bar, 0x2 presenter, 0x4 full rebind. Setting the presenter or invalidating sets bits
 * and requests a rebind, and executeBindings then takes and clears the bits under the object lock;
 * when the presenter or full bit is set, it routes resultTvOne's clicks to the presenter through
 * one reused adapter. The included title bar binding acts as a child: invalidation, pending
 * checks, the lifecycle owner and each binding pass are passed on to it.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public class ActivityPaymentResultBindingImpl extends ActivityPaymentResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 5 slots as the mapBindings call; the view in slot
        // 0 holds the title bar include, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title_white"},
            new int[] {2},
            new int[] {R.layout.include_main_title_white});
        // Views known only by id go to slots 3 and 4. Slot 1, resultTvOne, has no id entry and is
        // found through its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_img, 3);
        sViewsWithIds.put(R.id.result_tv, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPresenterOnClickViewAndroidViewViewOnClickListener;

    public ActivityPaymentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, index 0, is the title bar binding; onFieldChange receives its
        // changes under that index.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (IncludeMainTitleWhiteBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared now that the references are
        // held.
        this.mboundView0.setTag(null);
        this.resultTvOne.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass set resultTvOne's click listener even if no
        // presenter is ever set; in that case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because a full rebind also covers the
                // presenter and title bar work, so earlier bits are dropped.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views rebind in the same pass run by
        // executeBindingsOn.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the title bar still counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the presenter, is accepted; any other id returns false so the caller
        // knows nothing was set. A null variable is passed on and clears the presenter.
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
            // Example: from a settled mask of 0x0 this gives 0x2, which the 0x6 mask in
            // executeBindings picks up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        // This writes the same presenter field as setPresenter, so whichever of the two ran last
        // decides the click target.
        setPresenter(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeMainTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeMainTitleWhiteBinding TitleBar, int fieldId) {
        // Only field id 0, a change of the whole title bar object, sets bit 0x1; other property
        // ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        OnViewClickListener Presenter = presenter;
        // presenter.onClick(view)
        OnClickListenerImpl presenterOnClickViewAndroidViewView = null;
        // presenter changed or full rebind requested
        long presenterDirty = dirtyFlags & 0x6L;

        // Example: after construction the mask is 0x4, and 0x4 & 0x6 = 4, so the adapter is
        // refreshed. A title-bar-only change gives 0x1 & 0x6 = 0 and leaves the click listener as
        // it is.
        if (presenterDirty != 0 && Presenter != null) {
            // The adapter is created once and reused; only its target changes.
            if (mPresenterOnClickViewAndroidViewViewOnClickListener == null) {
                mPresenterOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            presenterOnClickViewAndroidViewView = mPresenterOnClickViewAndroidViewViewOnClickListener.setValue(Presenter);
        }
        // With a null presenter the local stays null, so this removes any earlier click listener
        // from resultTvOne.
        if (presenterDirty != 0) {
            this.resultTvOne.setOnClickListener(presenterOnClickViewAndroidViewView);
        }
        // The title bar runs its own pending bindings on every pass of this binding, whatever bits
        // were set here.
        executeBindingsOn(titleBar);
    }
        /**
         * Adapts the presenter to View.OnClickListener and forwards the clicked view, so one
         * presenter can tell its views apart.
         */
        public static class OnClickListenerImpl implements View.OnClickListener{
            private OnViewClickListener value;
            public OnClickListenerImpl setValue(OnViewClickListener value) {
                this.value = value;
                // Returning null for a null target lets the caller clear the view's listener
                // instead of attaching one that would call through null.
                return value == null ? null : this;
            }
            @Override
            public void onClick(View arg0) {
                this.value.onClick(arg0);
            }
        }
    // dirty flag: 0x1 title bar, 0x2 presenter, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
