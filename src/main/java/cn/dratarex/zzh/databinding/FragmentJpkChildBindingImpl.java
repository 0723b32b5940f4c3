/*
 * Fills FragmentJpkChildBinding for the course filter and list layout and wires one click target.
 * The public constructor has mapBindings build a 59-slot array from sViewsWithIds, the tagged
 * views and two included layouts. The private constructor then casts each slot into the base
 * constructor. setListener, which setClickListener and setVariable also reach, sets a dirty bit
 * and requests a rebind. executeBindings then wraps the listener in a reused ChildClickHandler,
 * attaches it to tvShoppingIsEmpty and finally runs the included title binding; a long of dirty
 * bits, read and written while synchronized on the binding, links these steps.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;

public class FragmentJpkChildBindingImpl extends FragmentJpkChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 59 slots. The includes sit inside the view at slot 1; their bindings go to slots 3 and 58.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search_num_title", "layout_empty_data"},
            new int[] {3, 58},
            new int[] {cn.dratarex.app.R.layout.layout_search_num_title,
                cn.dratarex.app.R.layout.layout_empty_data});
        // Id-bearing views map to their slots. Slots 0 to 2 are absent because mapBindings finds
        // those views by tag, and slots 3 and 58 belong to the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.checkbox_view, 5);
        sViewsWithIds.put(R.id.rl_course_type, 6);
        sViewsWithIds.put(R.id.course_check, 7);
        sViewsWithIds.put(R.id.coursec_top_img, 8);
        sViewsWithIds.put(R.id.course_bottom_img, 9);
        sViewsWithIds.put(R.id.rl_year_title, 10);
        sViewsWithIds.put(R.id.year_check, 11);
        sViewsWithIds.put(R.id.year_top_img, 12);
        sViewsWithIds.put(R.id.year_bottom_img, 13);
        sViewsWithIds.put(R.id.rl_job_type, 14);
        sViewsWithIds.put(R.id.job_type, 15);
        sViewsWithIds.put(R.id.job_type_top_img, 16);
        sViewsWithIds.put(R.id.job_type_bottom_img, 17);
        sViewsWithIds.put(R.id.rl_job_title, 18);
        sViewsWithIds.put(R.id.zc_check, 19);
        sViewsWithIds.put(R.id.zc_top_img, 20);
        sViewsWithIds.put(R.id.zc_bottom_img, 21);
        sViewsWithIds.put(R.id.rl_industry, 22);
        sViewsWithIds.put(R.id.industry_check, 23);
        sViewsWithIds.put(R.id.industry_top_img, 24);
        sViewsWithIds.put(R.id.industry_bottom_img, 25);
        sViewsWithIds.put(R.id.rl_mark, 26);
        sViewsWithIds.put(R.id.mark_check, 27);
        sViewsWithIds.put(R.id.mark_top_img, 28);
        sViewsWithIds.put(R.id.mark_bottom_img, 29);
        sViewsWithIds.put(R.id.rl_price, 30);
        sViewsWithIds.put(R.id.price_check, 31);
        sViewsWithIds.put(R.id.price_top_img, 32);
        sViewsWithIds.put(R.id.price_bottom_img, 33);
        sViewsWithIds.put(R.id.rl_class_hour, 34);
        sViewsWithIds.put(R.id.time_check, 35);
        sViewsWithIds.put(R.id.time_top_img, 36);
        sViewsWithIds.put(R.id.time_bottom_img, 37);
        sViewsWithIds.put(R.id.rl_price_sort, 38);
        sViewsWithIds.put(R.id.price_sort, 39);
        sViewsWithIds.put(R.id.price_sort_top_img, 40);
        sViewsWithIds.put(R.id.price_sort_bottom_img, 41);
        sViewsWithIds.put(R.id.line, 42);
        sViewsWithIds.put(R.id.my_recycleview, 43);
        sViewsWithIds.put(R.id.rl_shopping_layout, 44);
        sViewsWithIds.put(R.id.tv_all, 45);
        sViewsWithIds.put(R.id.tv_total_money, 46);
        sViewsWithIds.put(R.id.tv_shopping_course, 47);
        sViewsWithIds.put(R.id.img_view, 48);
        sViewsWithIds.put(R.id.pop_bg_view, 49);
        sViewsWithIds.put(cn.dratarex.app.R.id.class_hour_label, 50);
        sViewsWithIds.put(cn.dratarex.app.R.id.price_label, 51);
        sViewsWithIds.put(cn.dratarex.app.R.id.sort_option_label, 52);
        sViewsWithIds.put(cn.dratarex.app.R.id.sort_type_label, 53);
        sViewsWithIds.put(cn.dratarex.app.R.id.year_label, 54);
        sViewsWithIds.put(cn.dratarex.app.R.id.ll_special_train, 55);
        sViewsWithIds.put(cn.dratarex.app.R.id.normal_panel, 56);
        sViewsWithIds.put(cn.dratarex.app.R.id.special_panel, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private ChildClickHandler clickHandler;

    public FragmentJpkChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 must equal the size given to IncludedLayouts and exceed the highest slot used, which
        // is 58.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentJpkChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves index 0, which onFieldChange treats as the included
        // title binding. Each cast must line up with the base constructor's parameter order: slot
        // 0, the root, becomes refreshLayout, and slot 2 becomes tvShoppingIsEmpty.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (cn.dratarex.zzh.databinding.LayoutSearchNumTitleBinding) bindings[3]
            , (android.view.View) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[32]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (cn.dratarex.zzh.databinding.LayoutEmptyDataBinding) bindings[58]
            );
        // Slot 1, the RelativeLayout holding both includes, is kept only here and has no
        // base-class field.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clearing the tags of the tag-found views, slots 0 to 2, leaves no binding tag on them
        // after mapping.
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvShoppingIsEmpty.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and assigning it rather than or-ing it replaces the
                // all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated as well, because executeBindings runs it at the end of
        // every pass.
        searchNumTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title binding counts as pending here.
        if (searchNumTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setListener reports through notifyPropertyChanged. A value of another
        // type throws ClassCastException, and any other id returns false without changing state.
        if (1 == variableId) {
            setListener((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed. Setting it under the lock means it lands
            // either before or after an executeBindings snapshot and is never dropped between the
            // two.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Only schedules the rebind; views change on the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        // Shares the field with setListener, so whichever runs last decides the listener.
        setListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the included title binding, and a change there is recorded as bit
                // 0x1.
                return onChangeSearchNum((cn.dratarex.zzh.databinding.LayoutSearchNumTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchNum(cn.dratarex.zzh.databinding.LayoutSearchNumTitleBinding SearchNum, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title binding uses the same lifecycle owner.
        searchNumTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, any bits set after the snapshot survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        cn.dratarex.zzh.common.model2.OnViewClickListener listener = this.listener;
        android.view.View.OnClickListener listenerMboundView2AndroidViewViewOnClickListener = null;

        // Only bit 0x2 (listener) or 0x4 (full rebind) redoes the click wiring. With just 0x1,
        // from the title binding, the pass skips ahead to the included binding.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null listener leaves the handler alone, and the view below gets a null click
                // listener, dropping any earlier one. For example, binding with listener A creates
                // the handler, and a later setListener(B) retargets that same handler to B.
                if (listener != null) {
                    // read listener::onClick
                    if (clickHandler == null) {
                        clickHandler = new ChildClickHandler().setValue(listener);
                    } else {
                        clickHandler.setValue(listener);
                    }
                listenerMboundView2AndroidViewViewOnClickListener = clickHandler;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only tvShoppingIsEmpty, slot 2, takes the click listener.
            this.tvShoppingIsEmpty.setOnClickListener(listenerMboundView2AndroidViewViewOnClickListener);
        }
        // Runs after the local wiring on every pass, whatever the dirty bits were.
        executeBindingsOn(searchNumTitle);
    }
    // Listener Stub Implementations
    public static class ChildClickHandler implements android.view.View.OnClickListener{
        private cn.dratarex.zzh.common.model2.OnViewClickListener value;
        /**
         * Returns null for a null value. executeBindings calls it only with a non-null listener
         * and ignores the result when it reuses the handler.
         */
        public ChildClickHandler setValue(cn.dratarex.zzh.common.model2.OnViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the same view. The value is set before the handler is ever
            // attached.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchNum
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
