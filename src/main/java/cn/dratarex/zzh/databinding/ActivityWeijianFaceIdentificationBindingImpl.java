/*
 * Binds the face identification layout: it maps the view tree into eleven slots, keeps the root
 * scroll view and an inner RelativeLayout for itself, and passes the rest to the abstract base.
 * One click wrapper is set on the hint, the two tip views and the check box whenever the handler
 * changes or everything is invalidated. dirtyFlags, guarded by synchronized(this), uses 0x1 for a
 * change reported by the included title bar, 0x2 for a new handler and 0x4 for full invalidation.
 * Setters set bits and request a rebind, and executeBindings consumes them and then always rebinds
 * the title bar.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public class ActivityWeijianFaceIdentificationBindingImpl extends ActivityWeijianFaceIdentificationBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // The title include sits inside slot 1, the inner RelativeLayout, and its binding goes to
        // slot 6.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{"include_main_title"},
                new int[]{6}, new int[]{R.layout.include_main_title});

        viewIds = new SparseIntArray();
        // Views found by id take slots 7–10. The casts in the private constructor rely on these
        // numbers, so adding a view means renumbering both places.
        viewIds.put(R.id.tv_des_title, 7);
        viewIds.put(R.id.tv_shibie_des, 8);
        viewIds.put(R.id.tv_info_safe_hint, 9);
        viewIds.put(R.id.ll_xieyi, 10);
    }

    /**
     * Made on the first bind with a non-null handler, then reused with only its handler replaced.
     */
    private FaceIdentificationClickListener clickListener;

    public ActivityWeijianFaceIdentificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    /**
     * Slot 0 is the NestedScrollView root and slots 2–5 are the check box and text views found by
     * tag. The order of the super arguments must match the base constructor's parameters.
     */
    private ActivityWeijianFaceIdentificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[10],
                (IncludeMainTitleBinding) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (CheckBox) bindings[2]);

        // The scroll view and inner layout are held only here; the base class has no field for
        // them.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.tipOneText.setTag(null);
        this.tipTwoText.setTag(null);
        this.agreeCheckBox.setTag(null);

        // Links root to this binding. invalidateAll then sets 0x4 and schedules the first bind,
        // which applies the listeners (null until a handler is set).
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if own bits are set or the included title bar has pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which alone makes the next bind redo every listener; the
            // title bar is invalidated as well.
            dirtyFlags = 4;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the only one counted in the super call, is the included title bar; other
        // ids report no change.
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(IncludeMainTitleBinding object, int fieldId) {
        // Field id 0 sets 0x1. Since 0x1 & 0x6 = 0, such a change skips listener setup and only
        // reaches executeBindingsOn(titleBar).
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
        // Id 1 is the handler, matching notifyPropertyChanged(1); other ids return false.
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
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so bits set during this pass are kept for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnViewClickListener clickHandler = this.clickHandler;
        FaceIdentificationClickListener faceIdentificationClickListenerOnClickAndroidViewViewNullSafe = null;

        // A new handler (0x2) or full invalidation (0x4) rebuilds the listeners. With a null
        // handler the wrapper stays null and the four views lose theirs.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickHandler != null) {
                if (clickListener == null) {
                    clickListener = new FaceIdentificationClickListener();
                }
                faceIdentificationClickListenerOnClickAndroidViewViewNullSafe = clickListener.withHandler(clickHandler);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                hintText.setOnClickListener(faceIdentificationClickListenerOnClickAndroidViewViewNullSafe);
                tipOneText.setOnClickListener(faceIdentificationClickListenerOnClickAndroidViewViewNullSafe);
                tipTwoText.setOnClickListener(faceIdentificationClickListenerOnClickAndroidViewViewNullSafe);
                // The check box gets an OnClickListener, so the handler receives its clicks, not
                // checked-state change callbacks.
                agreeCheckBox.setOnClickListener(faceIdentificationClickListenerOnClickAndroidViewViewNullSafe);
            }

        }
        // Runs on every pass regardless of flags, so the title bar's own pending bindings are
        // flushed.
        executeBindingsOn(titleBar);
    }

    /**
     * Forwards each click to the current handler together with the clicked view, so one instance
     * serves all four views.
     */
    public static class FaceIdentificationClickListener implements View.OnClickListener {
        private OnViewClickListener handler;

        @Override
        public void onClick(View arg0) {
            handler.onClick(arg0);
        }

        public FaceIdentificationClickListener withHandler(OnViewClickListener handler) {
            this.handler = handler;
            // Returns null for a null handler, so the result can clear a listener directly.
            if (handler == null) {
                return null;
            }
            return this;
        }
    }
}
