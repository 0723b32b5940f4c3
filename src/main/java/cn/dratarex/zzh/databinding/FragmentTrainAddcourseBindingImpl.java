/*
 * Builds the train add-course binding from an inflated view tree. mapBindings walks the tree into
 * a 42-slot array using the id map and the single include, and the constructor hands those slots
 * to the superclass fields. Three dirty bits drive updates: 0x1 when the included search title
 * binding reports a change, 0x2 when the click handler is set, and 0x4 for a full rebind.
 * executeBindings clears the bits, sets one shared AddcourseClickListener on the confirm and
 * submit texts when 0x2 or 0x4 is set, and always ends by running the include's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the include.
 */
package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model2.OnViewClickListener;

public class FragmentTrainAddcourseBindingImpl extends FragmentTrainAddcourseBinding   {

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout innerLayout;
    private AddcourseClickListener mAddcourseClickListener;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // 42 matches the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The three arrays are matched by position: the include name, its slot and its layout
        // resource form one entry under parent slot 3.
        sIncludes.setIncludes(3
            , new String[] {"layout_search_num_title"}
            , new int[] {4}
            , new int[] {R.layout.layout_search_num_title});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id slots run from 5 to 41. Slots 0 to 4 hold the root, the two text views, the include's
        // parent and the include.
        sViewsWithIds.put(R.id.checkbox_view, 5);
        sViewsWithIds.put(R.id.job_title_rl, 6);
        sViewsWithIds.put(R.id.zc_check, 7);
        sViewsWithIds.put(R.id.zc_top_img, 8);
        sViewsWithIds.put(R.id.zc_bottom_img, 9);
        sViewsWithIds.put(R.id.rl_industry, 10);
        sViewsWithIds.put(R.id.industry_check, 11);
        sViewsWithIds.put(R.id.industry_top_img, 12);
        sViewsWithIds.put(R.id.industry_bottom_img, 13);
        sViewsWithIds.put(R.id.mark_check, 14);
        sViewsWithIds.put(R.id.mark_top_img, 15);
        sViewsWithIds.put(R.id.mark_bottom_img, 16);
        sViewsWithIds.put(R.id.price_check, 17);
        sViewsWithIds.put(R.id.price_top_img, 18);
        sViewsWithIds.put(R.id.price_bottom_img, 19);
        sViewsWithIds.put(R.id.time_check, 20);
        sViewsWithIds.put(R.id.time_top_img, 21);
        sViewsWithIds.put(R.id.time_bottom_img, 22);
        sViewsWithIds.put(R.id.price_sort, 23);
        sViewsWithIds.put(R.id.price_sort_top_img, 24);
        sViewsWithIds.put(R.id.price_sort_bottom_img, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.rl_count, 27);
        sViewsWithIds.put(R.id.tv_select_count, 28);
        sViewsWithIds.put(R.id.tv_class_hour_type0, 29);
        sViewsWithIds.put(R.id.tv_select_class_hour, 30);
        sViewsWithIds.put(R.id.tv_class_hour_type1, 31);
        sViewsWithIds.put(R.id.tv_total_des, 32);
        sViewsWithIds.put(R.id.tv_total_money, 33);
        sViewsWithIds.put(R.id.tv_total_des_yuan, 34);
        sViewsWithIds.put(R.id.bottom_view, 35);
        sViewsWithIds.put(R.id.addcourse_recycleview, 36);
        sViewsWithIds.put(R.id.pop_bag, 37);
        // These four ids are written with the fully qualified R. It is the same class imported
        // above, so they resolve exactly like the others.
        sViewsWithIds.put(cn.dratarex.app.R.id.cb_class_mark, 38);
        sViewsWithIds.put(cn.dratarex.app.R.id.iv_class_mark_up, 39);
        sViewsWithIds.put(cn.dratarex.app.R.id.iv_class_mark_down, 40);
        sViewsWithIds.put(cn.dratarex.app.R.id.mask_view, 41);
    }

    public FragmentTrainAddcourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentTrainAddcourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // watches. Slots 2 and 1 feed confirmText and submitText.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (LayoutSearchNumTitleBinding) bindings[4]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[41]
            );
        // Slots 0 and 3, the root and the include's parent, have no superclass field, so they are
        // kept here.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (RelativeLayout) bindings[3];
        this.innerLayout.setTag(null);

        // confirmText and submitText were found through their binding tags. Those tags are cleared
        // now that mapBindings has read them.
        this.confirmText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. The include is invalidated too, so its views are
                // rebound in the same pass.
                mDirtyFlags = 0x4L;
        }
        layoutSearchNumTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings always runs
        // the include's bindings.
        if (layoutSearchNumTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable OnViewClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchNumTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; it is the only one, since the constructor passes
        // a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchNumTitleObservable((LayoutSearchNumTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchNumTitleObservable(LayoutSearchNumTitleBinding LayoutSearchNumTitle, int fieldId) {
        // fieldId 0 is the all-properties id, so any change the include reports sets bit 0x1.
        // Returning true asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnViewClickListener clickHandler = this.clickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mClickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the handler bit 0x2 and the full-rebind bit 0x4 but not 0x1. A change
        // from the include alone gives flags 0x1, and 0x1 & 0x6 = 0, so the click listeners are
        // left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null handler the listener stays null, and the two texts lose their click
            // listeners.
            if (clickHandler != null) {
                // read clickHandler::onClick
                mClickHandlerOnClickAndroidViewViewOnClickListener = (((mAddcourseClickListener == null) ? (mAddcourseClickListener = new AddcourseClickListener()) : mAddcourseClickListener).bind(clickHandler));
            }


            clickHandlerOnClickAndroidViewViewOnClickListener = mClickHandlerOnClickAndroidViewViewOnClickListener;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.confirmText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.submitText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs whatever bits were set, so the include's pending bindings always execute within
        // this binding's pass.
        executeBindingsOn(layoutSearchNumTitle);
    }
    /**
     * Forwards View clicks to the OnViewClickListener. One instance is created lazily and reused
     * across rebinds, and bind replaces its handler.
     */
    public static class AddcourseClickListener implements android.view.View.OnClickListener{
        private OnViewClickListener value;
        public AddcourseClickListener bind(OnViewClickListener value) {
            this.value = value;
            // Returning null for a null handler makes setOnClickListener clear the listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

}
