/*
 * Binds this search-and-tabs layout: it maps the view tree into twelve slots, keeps the root
 * RelativeLayout for itself and hands the other views to the abstract base. One click wrapper is
 * attached to the back button, clear button, container and title text whenever the click handler
 * changes or everything is invalidated. dirtyFlags, guarded by synchronized(this), holds 0x1 for a
 * change reported by the included title bar, 0x2 for a new handler and 0x4 for full invalidation.
 * Setters set bits and request a rebind, and executeBindings consumes them and then always rebinds
 * the title bar.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;
import cn.dratarex.zzh.widget.viewpager.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityWeijianLayoutBindingImpl extends ActivityWeijianLayoutBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // The title include is a direct child of the root in slot 0, and its binding goes to slot
        // 5.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"include_main_title"},
                new int[]{5}, new int[]{R.layout.include_main_title});

        viewIds = new SparseIntArray();
        // Slots 6–11 are found by id. The private constructor casts by these indices, so both must
        // change together.
        viewIds.put(R.id.view_pager, 6);
        viewIds.put(R.id.line, 7);
        viewIds.put(R.id.magic_indicator, 8);
        viewIds.put(R.id.ll_search, 9);
        viewIds.put(R.id.ll_search_layout, 10);
        viewIds.put(R.id.ed_search, 11);
    }

    /**
     * Created at the first bind with a non-null handler and reused afterwards.
     */
    private LayoutClickListener clickListener;

    public ActivityWeijianLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    /**
     * Slots 1–4 are the clear button, back button, title text and container, found by tag.
     * clearButton comes from slot 1 and backButton from slot 2.
     */
    private ActivityWeijianLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (EditText) bindings[11],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (View) bindings[7],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[9],
                (LinearLayout) bindings[10],
                (MagicIndicator) bindings[8],
                (IncludeMainTitleBinding) bindings[5],
                (TextView) bindings[3],
                (NoScrollViewPager) bindings[6]);

        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.container.setTag(null);
        // The root RelativeLayout is held only here; the base class has no field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Marks root as this binding's. invalidateAll then sets 0x4 and schedules the first bind,
        // which sets the listeners (null until a handler arrives).
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if own bits are set or the title bar still has work; the title bar check runs
        // outside the lock.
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
            // Overwrites all bits with 0x4, which alone makes the next pass redo every listener,
            // and invalidates the title bar too.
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
        // Local field 0, the only one counted in the super call, is the title bar; other ids
        // report no change.
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(IncludeMainTitleBinding object, int fieldId) {
        // Field id 0 sets 0x1. Since 0x1 & 0x6 = 0, such a change leaves the listeners alone and
        // is handled only by executeBindingsOn(titleBar).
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
        // Id 1 is the handler, the same id passed to notifyPropertyChanged; other ids return
        // false.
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
            // Snapshots and clears under the lock, so bits set during this pass stay for the next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnViewClickListener clickHandler = this.clickHandler;
        LayoutClickListener layoutClickListenerOnClickAndroidViewViewNullSafe = null;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listeners
        // are set. With no handler yet, the wrapper stays null and all four views are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickHandler != null) {
                if (clickListener == null) {
                    clickListener = new LayoutClickListener();
                }
                layoutClickListenerOnClickAndroidViewViewNullSafe = clickListener.withHandler(clickHandler);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                backButton.setOnClickListener(layoutClickListenerOnClickAndroidViewViewNullSafe);
                clearButton.setOnClickListener(layoutClickListenerOnClickAndroidViewViewNullSafe);
                container.setOnClickListener(layoutClickListenerOnClickAndroidViewViewNullSafe);
                titleText.setOnClickListener(layoutClickListenerOnClickAndroidViewViewNullSafe);
            }

        }
        // Runs on every pass, so the title bar's pending bindings are flushed with this one's.
        executeBindingsOn(titleBar);
    }

    /**
     * Forwards the clicked view to the current handler, letting one instance serve all four views.
     */
    public static class LayoutClickListener implements View.OnClickListener {
        private OnViewClickListener handler;

        @Override
        public void onClick(View arg0) {
            handler.onClick(arg0);
        }

        public LayoutClickListener withHandler(OnViewClickListener handler) {
            this.handler = handler;
            // Returns null for a null handler, so the result can clear a listener directly.
            if (handler == null) {
                return null;
            }
            return this;
        }
    }
}
