/*
 * Binds the more-comments layout, using nine view slots and an included title binding. The
 * constructor maps the slots, hands them to the abstract parent and invalidates everything so the
 * first pass wires all listeners. Setting a handler, through setHandler, setClick, setListener or
 * setVariable id 1, marks bit 0x2, raises property 1 and requests a rebind. executeBindings then
 * wraps the handler in one reused MoreCommentClickListener and attaches it to the submit layout.
 * Dirty bits sit in one long mask guarded by synchronized(this), and the title include is
 * invalidated, rebound and given the lifecycle owner along with this binding.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.view.MyRatingBar;

public class ActivityMoreCommentBindingImpl extends ActivityMoreCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the header at the root, 1 is the submit layout, 2 is the include placed
        // inside slot 0, and 3 to 8 are views that have only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{2}, new int[]{R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_comment_layout, 3);
        sViewsWithIds.put(R.id.layout_count, 4);
        sViewsWithIds.put(R.id.tv_comment_count, 5);
        sViewsWithIds.put(R.id.tv_comment_result, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.rv_comment, 8);
    }

    /**
     * Holds the one click adapter, which is created lazily on the first non-null handler and
     * retargeted on later binds.
     */
    private ActivityMoreCommentBindingImpl.MoreCommentClickListener mHandlerClickAndroidViewViewOnClickListener;

    public ActivityMoreCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMoreCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the parent's parameters differs from the slot order, so each cast must use
        // the slot number from the static tables. For example, countLayout is slot 4 and
        // headerLayout is slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (MyRatingBar) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (IncludeMainTitleBinding) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings found them by their tags. Those
        // tags are cleared here before setRootTag claims the root.
        this.headerLayout.setTag(null);
        this.submitLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 test in executeBindings, so a full invalidation also
                // reattaches the submit click listener.
                mDirtyFlags = 0x4L;
        }
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to the handler; any other id is left unused and reported with false.
        if (1 == variableId) {
            setHandler((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener Handler) {
        // Example: setHandler(h) ORs 0x2 into the mask, notifyPropertyChanged(1) tells property
        // observers, and requestRebind schedules executeBindings. That pass sees bit 0x2 and
        // attaches h to the submit layout.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        // An alias for setHandler, with the same dirty bit, notification and rebind.
        setHandler(click);
    }

    @Override
    public void setListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        setHandler(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMainTitleChanged((IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMainTitleChanged(IncludeMainTitleBinding mainTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 test, so a change to the title alone
                        // rebinds the include without touching the submit listener.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once after the lock is released; the listener below is built from
        // this local copy.
        cn.dratarex.zzh.common.model2.OnViewClickListener handler = mHandler;
        ActivityMoreCommentBindingImpl.MoreCommentClickListener handlerClickAndroidViewViewOnClickListener = null;

        // 0x6 combines the handler bit (0x2) and the invalidate-all bit (0x4). After the
        // constructor the mask is 0x4, and 0x4 & 0x6 = 4, so the listener is set. A mask of 0x1
        // gives 0 and skips the listener.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler the local stays null, so the submit layout gets a null
                // listener and stops taking clicks.
                if (handler != null) {
                    // reuse one listener that forwards clicks to the handler
                    handlerClickAndroidViewViewOnClickListener = (((mHandlerClickAndroidViewViewOnClickListener == null) ? (mHandlerClickAndroidViewViewOnClickListener = new ActivityMoreCommentBindingImpl.MoreCommentClickListener()) : mHandlerClickAndroidViewViewOnClickListener).setHandler(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitLayout.setOnClickListener(handlerClickAndroidViewViewOnClickListener);
        }
        // Runs the include's pending bindings in the same pass, whichever bits were set.
        executeBindingsOn(mainTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title include the same lifecycle owner as this binding.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Adapts the platform click callback to OnViewClickListener, so that one instance can be
     * retargeted instead of a new one being made each time the handler changes.
     */
    public static class MoreCommentClickListener implements android.view.View.OnClickListener{
        private cn.dratarex.zzh.common.model2.OnViewClickListener value;
        public ActivityMoreCommentBindingImpl.MoreCommentClickListener setHandler(cn.dratarex.zzh.common.model2.OnViewClickListener value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight into
            // setOnClickListener and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because executeBindings only attaches this adapter after
            // setHandler returned it for a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Starts with every bit set, so all bindings count as dirty until the constructor's
     * invalidateAll sets the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
