/*
 * Binds a fragment layout by collecting its views into a 35-slot array and passing them to the
 * parent binding's constructor. It also tracks one included child binding for the search count
 * title. Rebinding is driven by mDirtyFlags, guarded by the instance lock. invalidateAll and
 * change reports from the included binding set bits, and executeBindings clears them and then runs
 * the child's pending bindings. Pending-work checks and lifecycle owner changes are forwarded to
 * the child too, so the parent and the included layout refresh together.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public class FragmentContentBindingImpl extends FragmentContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table covers 35 slots. setIncludes records that the view in slot 1 holds one
        // include of layout_search_num_title, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search_num_title"},
            new int[] {2},
            new int[] {R.layout.layout_search_num_title});
        // Each id maps a view with an android:id to a fixed slot, covering slots 3 to 34. Slot 0
        // is the SmartRefreshLayout and slot 1 the RelativeLayout holding the include, whose child
        // binding is slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_view, 3);
        sViewsWithIds.put(R.id.rl_course_type, 4);
        sViewsWithIds.put(R.id.course_check, 5);
        sViewsWithIds.put(R.id.coursec_top_img, 6);
        sViewsWithIds.put(R.id.course_bottom_img, 7);
        sViewsWithIds.put(R.id.rl_job_title, 8);
        sViewsWithIds.put(R.id.zc_check, 9);
        sViewsWithIds.put(R.id.zc_top_img, 10);
        sViewsWithIds.put(R.id.zc_bottom_img, 11);
        sViewsWithIds.put(R.id.rl_industry, 12);
        sViewsWithIds.put(R.id.industry_check, 13);
        sViewsWithIds.put(R.id.industry_top_img, 14);
        sViewsWithIds.put(R.id.industry_bottom_img, 15);
        sViewsWithIds.put(R.id.mark_check, 16);
        sViewsWithIds.put(R.id.mark_top_img, 17);
        sViewsWithIds.put(R.id.mark_bottom_img, 18);
        sViewsWithIds.put(R.id.rl_price, 19);
        sViewsWithIds.put(R.id.price_check, 20);
        sViewsWithIds.put(R.id.price_top_img, 21);
        sViewsWithIds.put(R.id.price_bottom_img, 22);
        sViewsWithIds.put(R.id.rl_class_hour, 23);
        sViewsWithIds.put(R.id.time_check, 24);
        sViewsWithIds.put(R.id.time_top_img, 25);
        sViewsWithIds.put(R.id.time_bottom_img, 26);
        sViewsWithIds.put(R.id.rl_price_sort, 27);
        sViewsWithIds.put(R.id.price_sort, 28);
        sViewsWithIds.put(R.id.price_sort_top_img, 29);
        sViewsWithIds.put(R.id.price_sort_bottom_img, 30);
        sViewsWithIds.put(R.id.line, 31);
        sViewsWithIds.put(R.id.my_recycleview, 32);
        sViewsWithIds.put(R.id.img_view, 33);
        sViewsWithIds.put(R.id.pop_bg_view, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree once and returns the array that the private constructor
     * unpacks by slot index.
     */
    public FragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is the included searchNumTitle
        // binding at local id 0. Each cast's slot must match the id table above, or the cast
        // throws ClassCastException; slot 0 is the SmartRefreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (cn.dratarex.zzh.databinding.LayoutSearchNumTitleBinding) bindings[2]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // Slot 1 is the RelativeLayout that hosts the include. Its tag and the refresh layout's
        // tag are cleared, so the markers used to find them do not stay on the views.
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned, not OR-ed, so any earlier bits are replaced by the full-rebind
                // bit.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so both layouts rebind in the same pass.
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
        // Own flags are checked under the lock and the child is asked after it, so pending work in
        // either one makes this return true.
        if (searchNumTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter, and any other id returns false so the caller knows it
        // was not accepted. Setting the presenter only stores the field.
        if (1 == variableId) {
            setPresenter((OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable OnViewClickListener Presenter) {
        this.presenter = Presenter;
    }
    /**
     * setClick routes to setPresenter, so both names set the same field.
     */
    @Override
    public void setClick(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener click) {
        setPresenter(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included searchNumTitle binding, counted by the 1 passed to the
        // parent constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchNumTitle((cn.dratarex.zzh.databinding.LayoutSearchNumTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchNumTitle(cn.dratarex.zzh.databinding.LayoutSearchNumTitleBinding SearchNumTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind. Any other property id
        // from the child returns false.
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
        // The owner is passed on to the included binding after the parent stores it, so both
        // layouts share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        searchNumTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A change arriving during the bind
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout applies no expressions of its own; the work here is running the included
        // binding's pending bindings in the same pass.
        executeBindingsOn(searchNumTitle);
    }
}
