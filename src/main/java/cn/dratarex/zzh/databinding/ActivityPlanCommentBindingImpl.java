/*
 * Binds the plan comment layout, which has no includes. The constructor maps twenty-four slots,
 * keeps the views through the base class, and clears tags on the root, courseImg, submitTv and
 * yinmiTv. The only bindable input is the presenter, tracked by a two-bit mask: 0x1 presenter, 0x2
 * full rebind. setPresenter sets a bit and requests a rebind. executeBindings takes and clears the
 * mask under the lock and, if either bit was set, gives the three tagged views one shared click
 * adapter that calls the presenter, or null when there is none.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

import com.ruffian.library.widget.RRelativeLayout;

public class ActivityPlanCommentBindingImpl extends ActivityPlanCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included in this layout, so mapBindings gets no include table.
        sIncludes = null;
        // Views known only by id fill slots 4 to 23. Slots 1 to 3 (courseImg, submitTv, yinmiTv)
        // are found through their layout tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_des_info, 17);
        sViewsWithIds.put(R.id.evaluation_et, 18);
        sViewsWithIds.put(R.id.tv_evaluation_num, 19);
        sViewsWithIds.put(R.id.total_num, 20);
        sViewsWithIds.put(R.id.bottom_layout, 21);
        sViewsWithIds.put(R.id.view_bottom_above, 22);
        sViewsWithIds.put(R.id.overall_feeling, 4);
        sViewsWithIds.put(R.id.rating_overall_feeling, 5);
        sViewsWithIds.put(R.id.tv_overall_feeling, 6);
        sViewsWithIds.put(R.id.course_quality, 7);
        sViewsWithIds.put(R.id.rating_course_quality, 8);
        sViewsWithIds.put(R.id.tv_course_quality, 9);
        sViewsWithIds.put(R.id.iv_no_name_tag, 23);
        sViewsWithIds.put(R.id.use_fell, 10);
        sViewsWithIds.put(R.id.rating_use_fell, 11);
        sViewsWithIds.put(R.id.tv_use_fell, 12);
        sViewsWithIds.put(R.id.platform_service, 13);
        sViewsWithIds.put(R.id.rating_platform_service, 14);
        sViewsWithIds.put(R.id.tv_platform_service, 15);
        sViewsWithIds.put(R.id.tv_des, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPresenterOnClickViewAndroidViewViewOnClickListener;

    public ActivityPlanCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: the root, three tagged views and twenty id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPlanCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local observed fields, so no child or observable change ever reaches
        // onFieldChange.
        super(bindingComponent, root, 0
            , (RRelativeLayout) bindings[17]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[7]
            , (EditText) bindings[18]
            , (ImageView) bindings[1]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (RatingBar) bindings[8]
            , (RatingBar) bindings[5]
            , (RatingBar) bindings[14]
            , (RatingBar) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (View) bindings[22]
            );
        this.courseImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitTv.setTag(null);
        this.yinmiTv.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 set makes the first pass set the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the presenter bit, because a full rebind redoes the
                // presenter work anyway.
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
        // Variable id 1 is the presenter; other ids return false and change nothing.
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
            // Sets the presenter bit; in the next pass 0x1 & 0x3 = 1, so the listeners are
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every change report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a presenter set during the
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        OnViewClickListener presenter = this.presenter;
        // presenter.onClick(view)
        OnClickListenerImpl presenterOnClickViewAndroidViewView = null;
        // presenter changed or full rebind requested
        long presenterDirty = dirtyFlags & 0x3L;

        // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 = 2, so the adapter is built.
        // After a presenter change the mask is 0x1, giving 1. A pass with no bits set leaves all
        // listeners alone.
        if (presenterDirty != 0 && presenter != null) {
            if (mPresenterOnClickViewAndroidViewViewOnClickListener == null) {
                mPresenterOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            presenterOnClickViewAndroidViewView = mPresenterOnClickViewAndroidViewViewOnClickListener.setValue(presenter);
        }
        if (presenterDirty != 0) {
            // One adapter instance serves all three views, and the presenter receives the clicked
            // View to tell them apart. A null presenter clears the listener on all three.
            this.courseImg.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.submitTv.setOnClickListener(presenterOnClickViewAndroidViewView);
            this.yinmiTv.setOnClickListener(presenterOnClickViewAndroidViewView);
        }
    }
        public static class OnClickListenerImpl implements View.OnClickListener{
            private OnViewClickListener value;
            /**
             * Stores the target and returns itself, or null for a null target so that no listener
             * is attached.
             */
            public OnClickListenerImpl setValue(OnViewClickListener value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(View arg0) {
                // Only views that got this adapter back from setValue call this, and setValue
                // returns the adapter only for a non-null target.
                this.value.onClick(arg0);
            }
        }
    // dirty flag: 0x1 presenter, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
