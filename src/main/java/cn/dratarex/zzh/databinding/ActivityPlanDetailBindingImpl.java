/*
 * Binds the plan detail layout over sixteen mapped slots. The root is the refresh layout in slot
 * 0, and the title include sits inside the ConstraintLayout at slot 1. Pending work is kept as
 * bits: 0x1 title include, 0x2 presenter, 0x4 full rebind. setPresenter and invalidateAll set bits
 * and request a rebind, and executeBindings takes and clears them under the lock. When the
 * presenter or full bit is set, it gives imageOne, imageTwo and textOne to textFive one shared
 * click adapter, or null without a presenter. Every pass then runs the title include's own pending
 * bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.FadingScrollView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityPlanDetailBindingImpl extends ActivityPlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots. The view at slot 1 contains the title include, whose binding is stored in slot
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"include_main_title_white"},
            new int[] {9},
            new int[] {R.layout.include_main_title_white});
        // Slots 10–15 hold views with ids only.
        sViewsWithIds = new SparseIntArray();
        // Each id maps one view to a slot passed to the base constructor: fsvLayout 10, recycler
        // 11, tvTitle 12, viewBottom 13, titleBg 14, llBottom 15.
        sViewsWithIds.put(R.id.fsv_layout, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
        sViewsWithIds.put(cn.dratarex.app.R.id.title_bg, 14);
        sViewsWithIds.put(cn.dratarex.app.R.id.ll_bottom, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPresenterOnClickViewAndroidViewViewOnClickListener;

    public ActivityPlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15, matching the include table size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, is the title include. The argument order must match
        // the base constructor: slot 0, the root, is passed as refreshLayout. textFive comes from
        // slot 5, while textOne to textFour come from slots 4, 6, 7 and 8.
        super(bindingComponent, root, 1
            , (FadingScrollView) bindings[10]
            , (IncludeMainTitleWhiteBinding) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        // mboundView0 is the slot 1 ConstraintLayout around the title include, not the root.
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass set the seven click listeners and run the
        // title include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops earlier bits, because a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its views rebind in the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the include still counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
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
            // Sets the presenter bit; in the next pass 0x2 & 0x6 = 2, so the listeners are
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include.
                return onChangeIncludeTitle((IncludeMainTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeMainTitleWhiteBinding IncludeTitle, int fieldId) {
        // Only field id 0, a change of the whole include object, sets 0x1; other ids are reported
        // as not handled.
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
            // Reading and clearing under the lock means a presenter set during this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        OnViewClickListener presenter = this.presenter;
        // presenter.onClick(view)
        OnClickListenerImpl presenterOnClickViewAndroidViewView = null;
        // presenter changed or full rebind requested
        long presenterDirty = dirtyFlags & 0x6L;

        // Example: an include-only change gives 0x1 & 0x6 = 0 and leaves the listeners. A full
        // rebind gives 0x4 & 0x6 = 4 and refreshes them.
        if (presenterDirty != 0 && presenter != null) {
            if (mPresenterOnClickViewAndroidViewViewOnClickListener == null) {
                mPresenterOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            presenterOnClickViewAndroidViewView = mPresenterOnClickViewAndroidViewViewOnClickListener.setValue(presenter);
        }
        if (presenterDirty != 0) {
            // The base class makes tvAgainBuy, tvAgainBuy1, tvAgainBuy2, tvCertStatus and
            // tvPlanExam the same objects as textOne to textFive, so those names share these
            // listeners. A null presenter removes all seven.
            this.imageOne.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.imageTwo.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.textOne.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.textTwo.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.textThree.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.textFour.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.textFive.setOnClickListener(presenterOnClickViewAndroidViewView);
        }
        // The title include runs its pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(includeTitle);
    }
        /**
         * Adapts the presenter to View.OnClickListener; setValue returns null for a null target so
         * the view gets no listener.
         */
        public static class OnClickListenerImpl implements View.OnClickListener{
            private OnViewClickListener value;
            public OnClickListenerImpl setValue(OnViewClickListener value) {
                this.value = value;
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
