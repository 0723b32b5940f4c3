/*
 * Binds the plan course detail layout over twenty-one mapped slots, with an ad video layout
 * included as a child binding. Pending work is a bitmask: 0x1 ad video child, 0x2 presenter, 0x4
 * full rebind. setPresenter and invalidateAll set bits and request a rebind. executeBindings takes
 * and clears the bits under the lock. When the presenter or full bit is set, it gives one shared
 * click adapter to eight views: shareLayout, collectIv, addStudyPlanTv, goShareIv, noGetUrlView,
 * shareCount, courseCountDown and classListTv. The adapter is null when no presenter is set. Each
 * pass then lets the ad video binding run its own pending work, and invalidation, pending checks
 * and the lifecycle owner are passed on to that child too.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class ActivityPlanCourseDetailBindingImpl extends ActivityPlanCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table size matches the 21 slots; the view at slot 1 holds the layout_ad_video
        // include, whose binding is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_video"},
            new int[] {10},
            new int[] {R.layout.layout_ad_video});
        // Views known only by id occupy slots 11 to 20; slots 1 to 9 are tagged views, and slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 11);
        sViewsWithIds.put(R.id.jz_video, 12);
        sViewsWithIds.put(R.id.rl_course_img, 13);
        sViewsWithIds.put(R.id.iv_course_cover, 14);
        sViewsWithIds.put(R.id.srl_layout, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.view_footer, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.camera_frame, 19);
        sViewsWithIds.put(R.id.tv_count_down, 20);
    }
    // listeners
    private OnClickListenerImpl mPresenterOnClickViewAndroidViewViewOnClickListener;

    public ActivityPlanCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPlanCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, index 0, is the ad video binding. The casts must follow the
        // base constructor's parameter order; a slot cast to the wrong type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[19]
            , (RelativeLayout) bindings[9]
            , (LayoutAdVideoBinding) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[14]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (MyJzvdStd) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[16]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            , (SmartRefreshLayout) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (View) bindings[18]
            , (ClassicsFooter) bindings[17]
            );
        this.shareLayout.setTag(null);
        this.collectIv.setTag(null);
        this.addStudyPlanTv.setTag(null);
        this.goShareIv.setTag(null);
        this.noGetUrlView.setTag(null);
        // rootLayout is the slot 0 root view; its tag is cleared like the others, but it gets no
        // click listener.
        this.rootLayout.setTag(null);
        this.cutdownRl.setTag(null);
        this.shareCount.setTag(null);
        this.courseCountDown.setTag(null);
        this.classListTv.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass set all eight click listeners and run the
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces earlier bits, because a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views rebind in the same pass via
        // executeBindingsOn.
        layoutAdVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the ad video binding still counts as pending here.
        if (layoutAdVideo.hasPendingBindings()) {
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
            // Sets the presenter bit; in the next pass 0x2 & 0x6 = 2, so the eight listeners are
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        layoutAdVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        // This writes the same presenter field as setPresenter, so the later of the two calls
        // decides the click target.
        setPresenter(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ad video binding.
                return onChangeLayoutAdVideo((LayoutAdVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAdVideo(LayoutAdVideoBinding LayoutAdVideo, int fieldId) {
        // Only field id 0, a change of the whole child object, sets 0x1; other ids are reported as
        // not handled.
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
            // Reading and clearing together under the lock means bits set during the pass start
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

        // Example: a child-only change gives 0x1 & 0x6 = 0, so the eight listeners are left
        // untouched. A full rebind gives 0x4 & 0x6 = 4 and refreshes them.
        if (presenterDirty != 0 && presenter != null) {
            if (mPresenterOnClickViewAndroidViewViewOnClickListener == null) {
                mPresenterOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            presenterOnClickViewAndroidViewView = mPresenterOnClickViewAndroidViewViewOnClickListener.setValue(presenter);
        }
        if (presenterDirty != 0) {
            // All eight views share one adapter, and the presenter tells them apart by the View
            // passed to onClick. With a null presenter, all eight lose their listener.
            this.shareLayout.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.collectIv.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.addStudyPlanTv.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.goShareIv.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.noGetUrlView.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.shareCount.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.courseCountDown.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.classListTv.setOnClickListener(presenterOnClickViewAndroidViewView);
        }
        // The child runs its pending bindings on every pass of this binding, whatever bits were
        // set here.
        executeBindingsOn(layoutAdVideo);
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
    // dirty flag: 0x1 ad video layout, 0x2 presenter, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
