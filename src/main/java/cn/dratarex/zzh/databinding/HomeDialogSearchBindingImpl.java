package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.dratarex.app.R;

public class HomeDialogSearchBindingImpl extends HomeDialogSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_data_layout", "layout_search_num_title"},
            new int[] {1, 2},
            new int[] {R.layout.item_empty_data_layout, R.layout.layout_search_num_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_container, 5);
        sViewsWithIds.put(R.id.history_layout, 6);
        sViewsWithIds.put(R.id.history_title, 7);
        sViewsWithIds.put(R.id.hot_course_name_layout, 8);
        sViewsWithIds.put(R.id.hot_course_name_list, 9);
        sViewsWithIds.put(R.id.hot_keyword_layout, 10);
        sViewsWithIds.put(R.id.hot_keyword_title, 11);
        sViewsWithIds.put(R.id.search_default_layout, 12);
        sViewsWithIds.put(R.id.search_input, 13);
        sViewsWithIds.put(R.id.search_result_layout, 14);
        sViewsWithIds.put(R.id.search_result_list, 15);
        sViewsWithIds.put(R.id.search_type_arrow, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView18;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public HomeDialogSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeDialogSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (cn.dratarex.zzh.databinding.ItemEmptyDataLayoutBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (cn.dratarex.zzh.common.widget.flowlayout.TagFlowLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (cn.dratarex.zzh.common.widget.flowlayout.TagFlowLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (cn.dratarex.zzh.databinding.LayoutSearchNumTitleBinding) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deleteHistoryButton.setTag(null);
        this.expandHistoryButton.setTag(null);
        this.searchTypeText.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        emptyLayout.invalidateAll();
        resultInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (resultInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        resultInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((cn.dratarex.zzh.databinding.ItemEmptyDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeResultInfo((cn.dratarex.zzh.databinding.LayoutSearchNumTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(cn.dratarex.zzh.databinding.ItemEmptyDataLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultInfo(cn.dratarex.zzh.databinding.LayoutSearchNumTitleBinding ResultInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        cn.dratarex.zzh.common.model2.OnViewClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {

                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.deleteHistoryButton.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.expandHistoryButton.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.searchTypeText.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(emptyLayout);
        executeBindingsOn(resultInfo);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.dratarex.zzh.common.model2.OnViewClickListener value;
        public OnClickListenerImpl setValue(cn.dratarex.zzh.common.model2.OnViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
