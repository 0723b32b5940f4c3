/*
 * Binds the course detail layout, which has fourteen slots and no included layouts. The
 * constructor maps the slots, clears the tags of the six tagged views (slots 0 to 5) and
 * invalidates everything. setHandler or setVariable id 1 stores the handler, sets bit 0x1, raises
 * property 1 and requests a rebind. executeBindings then wraps the handler in one reused
 * MyCourseDetailClickListener and attaches it to five views: the cover image, the evaluation
 * image, the name text, the price text and the bottom divider. Dirty bits sit in one long mask
 * guarded by synchronized(this).
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.app.R;

public class ActivityMyCourseDetailBindingImpl extends ActivityMyCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so this table is null. Slots 6 to 13 are the views that
        // have only an id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jz_video, 6);
        sViewsWithIds.put(R.id.iv_course_cover, 7);
        sViewsWithIds.put(R.id.rl_course_des, 8);
        sViewsWithIds.put(R.id.tv_course_name, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.iv_course_evaluation, 12);
        sViewsWithIds.put(R.id.tv_course_evaluation, 13);
    }

    private ActivityMyCourseDetailBindingImpl.MyCourseDetailClickListener mHandlerClickAndroidViewViewOnClickListener;

    public ActivityMyCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 5 are found by their tags and 6 to 13 by the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, because there is no include or observable to track;
        // onFieldChange accordingly always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (MyJzvdStd) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (View) bindings[11]
            , (View) bindings[4]
            );
        // These six views are the tagged slots 0 to 5, which are the ones that receive click
        // listeners or are the root. Their tags are cleared before setRootTag claims the root.
        this.coverImage.setTag(null);
        this.evaluationImage.setTag(null);
        this.rootLayout.setTag(null);
        this.courseNameText.setTag(null);
        this.priceText.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no include, the invalidate-all flag is bit 0x2, and the handler uses bit
                // 0x1.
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
        // There is no contained binding to ask, so pending depends only on this mask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to the handler; other ids return false.
        if (1 == variableId) {
            setHandler((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener Handler) {
        // Example: setHandler(h) ORs 0x1 into the mask and raises property 1. The rebind that
        // follows sees 0x1 & 0x3 = 1 and attaches h to all five clickable views.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ever trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock so that a handler set during binding
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratarex.zzh.common.model2.OnViewClickListener handler = mHandler;
        ActivityMyCourseDetailBindingImpl.MyCourseDetailClickListener handlerClickAndroidViewViewOnClickListener = null;

        // 0x3 combines the handler bit (0x1) and the invalidate-all bit (0x2); the constructor's
        // mask of 0x2 passes this test on the first bind.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the local null, which clears the click listener on all
                // five views below.
                if (handler != null) {
                    // reuse one listener that forwards clicks to the handler
                    handlerClickAndroidViewViewOnClickListener = (((mHandlerClickAndroidViewViewOnClickListener == null) ? (mHandlerClickAndroidViewViewOnClickListener = new ActivityMyCourseDetailBindingImpl.MyCourseDetailClickListener()) : mHandlerClickAndroidViewViewOnClickListener).setHandler(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One adapter instance is shared by all five views, and the handler can tell them
            // apart by the View passed to onClick.
            this.coverImage.setOnClickListener(handlerClickAndroidViewViewOnClickListener);
            this.evaluationImage.setOnClickListener(handlerClickAndroidViewViewOnClickListener);
            this.courseNameText.setOnClickListener(handlerClickAndroidViewViewOnClickListener);
            this.priceText.setOnClickListener(handlerClickAndroidViewViewOnClickListener);
            this.bottomDivider.setOnClickListener(handlerClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Adapts the platform click callback to OnViewClickListener and is retargeted by setHandler
     * rather than being rebuilt each time.
     */
    public static class MyCourseDetailClickListener implements android.view.View.OnClickListener{
        private cn.dratarex.zzh.common.model2.OnViewClickListener value;
        public ActivityMyCourseDetailBindingImpl.MyCourseDetailClickListener setHandler(cn.dratarex.zzh.common.model2.OnViewClickListener value) {
            this.value = value;
            // Returns null for a null handler, so the result can be passed straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this runs, because the adapter is only attached after
            // setHandler returned it for a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
