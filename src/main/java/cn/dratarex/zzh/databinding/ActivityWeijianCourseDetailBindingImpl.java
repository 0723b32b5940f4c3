/*
 * Binds the course detail layout: it maps the inflated view tree into slots, hands them to the
 * abstract base, and attaches one shared click wrapper to six views whenever the click handler
 * changes or everything is invalidated. State lives in dirtyFlags, a bit set guarded by
 * synchronized(this): 0x1 marks a change reported by the included ad binding, 0x2 a new click
 * handler and 0x4 a full invalidation. Setters and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits, applies what they call for, and then always
 * rebinds the included layout.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class ActivityWeijianCourseDetailBindingImpl extends ActivityWeijianCourseDetailBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 0x4
     * before any bind runs.
     */
    private long dirtyFlags = -1;

    static {
        // Fourteen binding slots. The include sits inside slot 1 (the header RelativeLayout), and
        // its binding is stored in slot 6.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(1, new String[]{"layout_ad_video"},
                new int[]{6}, new int[]{R.layout.layout_ad_video});

        // Views found by id get slots 7–13 (12 and 13, the rating and exam buttons, also get the
        // click handler). The casts in the private constructor depend on these indices.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.jz_video, 7);
        viewIds.put(R.id.srl_layout, 8);
        viewIds.put(R.id.recycler, 9);
        viewIds.put(R.id.view_footer, 10);
        viewIds.put(R.id.view, 11);
        viewIds.put(cn.dratarex.app.R.id.tv_course_evaluation, 12);
        viewIds.put(cn.dratarex.app.R.id.tv_course_exam, 13);
    }

    /**
     * Created on the first bind that sees a non-null handler and then reused; later binds only
     * swap its handler.
     */
    private CourseDetailClickListener clickListener;

    public ActivityWeijianCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-element array using the include table and id map
        // above; the private constructor then casts its entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }

    private ActivityWeijianCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange treats local field 0 as the
        // included ad binding.
        super(bindingComponent, root, 1,
                (LayoutAdVideoBinding) bindings[6],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (MyJzvdStd) bindings[7],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[9],
                (RelativeLayout) bindings[1],
                (SmartRefreshLayout) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[11],
                (ClassicsFooter) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]);

        // Views in slots 0–5 were located by tag, not by id, so their tags are cleared now that
        // the fields hold them. setRootTag then marks root as belonging to this binding.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first bind, so the click listeners are applied even if
        // setClickHandler is never called; they are then set to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or the included ad binding has work of its own; the nested
        // check runs outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (adVideoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops 0x1 and 0x2, since 0x4 alone already makes
            // executeBindings redo every listener. The included binding is invalidated too, so one
            // rebind refreshes both.
            dirtyFlags = 4;
        }
        adVideoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included ad layout observes the same lifecycle as this binding.
        adVideoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included ad binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onAdVideoLayoutChanged((LayoutAdVideoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAdVideoLayoutChanged(LayoutAdVideoBinding object, int fieldId) {
        // Only field id 0 from the included binding sets 0x1. Because 0x1 alone fails the 0x6 test
        // in executeBindings, such a change only reaches executeBindingsOn(adVideoLayout).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the click handler, the same id sent by notifyPropertyChanged below. Any
        // other id is ignored and returns false, telling the caller it was not applied.
        if (1 == variableId) {
            setClickHandler((OnViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable OnViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of property 1 before asking for a rebind; the listeners themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnViewClickListener clickHandler = this.clickHandler;
        CourseDetailClickListener courseDetailClickListenerOnClickAndroidViewViewNullSafe = null;

        // Example: after setClickHandler the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listeners
        // are rebuilt. After only an included-layout change they are 0x1, and 0x1 & 0x6 = 0, so
        // the six views keep their listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickHandler != null) {
                if (clickListener == null) {
                    clickListener = new CourseDetailClickListener();
                }
                // withHandler returns the same wrapper, so all six views share one listener whose
                // handler is replaced in place.
                courseDetailClickListenerOnClickAndroidViewViewNullSafe = clickListener.withHandler(clickHandler);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // If the handler is null the wrapper stays null, so these calls clear the
                // listeners. The rating and exam buttons go to the same handler.
                backButton.setOnClickListener(courseDetailClickListenerOnClickAndroidViewViewNullSafe);
                shareButton.setOnClickListener(courseDetailClickListenerOnClickAndroidViewViewNullSafe);
                titleText.setOnClickListener(courseDetailClickListenerOnClickAndroidViewViewNullSafe);
                subtitleText.setOnClickListener(courseDetailClickListenerOnClickAndroidViewViewNullSafe);
                tvCourseEvaluation.setOnClickListener(courseDetailClickListenerOnClickAndroidViewViewNullSafe);
                tvCourseExam.setOnClickListener(courseDetailClickListenerOnClickAndroidViewViewNullSafe);
            }

        }
        // Runs on every pass, whatever the flags, so the included ad layout's pending work is
        // flushed along with this binding's.
        executeBindingsOn(adVideoLayout);
    }

    /**
     * Adapts the OnViewClickListener to View.OnClickListener and passes the clicked view through
     * unchanged, so the handler can tell the six sources apart by view.
     */
    public static class CourseDetailClickListener implements View.OnClickListener {
        private OnViewClickListener handler;

        @Override
        public void onClick(View arg0) {
            handler.onClick(arg0);
        }

        public CourseDetailClickListener withHandler(OnViewClickListener handler) {
            this.handler = handler;
            // Returns null for a null handler, so a caller can pass the result straight to
            // setOnClickListener to clear it.
            if (handler == null) {
                return null;
            }
            return this;
        }
    }
}
