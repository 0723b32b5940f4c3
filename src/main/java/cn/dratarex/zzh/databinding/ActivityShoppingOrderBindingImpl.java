package cn.dratarex.zzh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.dratarex.app.R;

public class ActivityShoppingOrderBindingImpl extends ActivityShoppingOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // One title bar serves both title fields: ShoppingOrderActivity fills titleBar and
        // OrderPayDetailsActivity fills includeTitle.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title", "item_order_pay", "item_order_course", "item_order_plan_course", "item_order_test_card"},
            new int[] {1, 3, 4, 5, 6},
            new int[] {R.layout.include_main_title, R.layout.item_order_pay, R.layout.item_order_course, R.layout.item_order_plan_course, R.layout.item_order_test_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_coupon, 7);
        sViewsWithIds.put(R.id.layout_intelligence, 8);
        sViewsWithIds.put(R.id.layout_invoice, 9);
        sViewsWithIds.put(R.id.layout_invoice_tip, 10);
        sViewsWithIds.put(R.id.layout_pay_way, 11);
        sViewsWithIds.put(R.id.layout_role_tip, 12);
        sViewsWithIds.put(R.id.rv_courses, 13);
        sViewsWithIds.put(R.id.rv_goods, 14);
        sViewsWithIds.put(R.id.tv_coupon_money, 15);
        sViewsWithIds.put(R.id.tv_coupons, 16);
        sViewsWithIds.put(R.id.tv_discount, 17);
        sViewsWithIds.put(R.id.tv_goods_count, 18);
        sViewsWithIds.put(R.id.tv_invoice_hint, 19);
        sViewsWithIds.put(R.id.tv_invoice_info, 20);
        sViewsWithIds.put(R.id.tv_no_coupon, 21);
        sViewsWithIds.put(R.id.tv_notice, 22);
        sViewsWithIds.put(R.id.tv_order_number, 23);
        sViewsWithIds.put(R.id.tv_original_price, 24);
        sViewsWithIds.put(R.id.tv_pay_price, 25);
        sViewsWithIds.put(R.id.tv_real_price, 26);
        sViewsWithIds.put(R.id.tv_subtotal, 28);
        sViewsWithIds.put(R.id.tv_total_goods, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityShoppingOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (cn.dratarex.zzh.databinding.ItemOrderPayBinding) bindings[3]
            , (cn.dratarex.zzh.databinding.ItemOrderCourseBinding) bindings[4]
            , (cn.dratarex.zzh.databinding.IncludeMainTitleBinding) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (cn.dratarex.zzh.databinding.ItemOrderPlanCourseBinding) bindings[5]
            , (android.view.View) bindings[12]
            , (cn.dratarex.zzh.databinding.ItemOrderTestCardBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (cn.dratarex.zzh.databinding.IncludeMainTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmitOrder.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeTitle.invalidateAll();
        titleBar.invalidateAll();
        includeFooter.invalidateAll();
        includeHeader.invalidateAll();
        layoutPlan.invalidateAll();
        layoutTestCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutPlan.hasPendingBindings()) {
            return true;
        }
        if (layoutTestCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        layoutPlan.setLifecycleOwner(lifecycleOwner);
        layoutTestCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((cn.dratarex.zzh.databinding.IncludeMainTitleBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((cn.dratarex.zzh.databinding.IncludeMainTitleBinding) object, fieldId);
            case 2 :
                return onChangeIncludeFooter((cn.dratarex.zzh.databinding.ItemOrderPayBinding) object, fieldId);
            case 3 :
                return onChangeIncludeHeader((cn.dratarex.zzh.databinding.ItemOrderCourseBinding) object, fieldId);
            case 4 :
                return onChangeLayoutPlan((cn.dratarex.zzh.databinding.ItemOrderPlanCourseBinding) object, fieldId);
            case 5 :
                return onChangeLayoutTestCard((cn.dratarex.zzh.databinding.ItemOrderTestCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(cn.dratarex.zzh.databinding.IncludeMainTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.dratarex.zzh.databinding.IncludeMainTitleBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFooter(cn.dratarex.zzh.databinding.ItemOrderPayBinding IncludeFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(cn.dratarex.zzh.databinding.ItemOrderCourseBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlan(cn.dratarex.zzh.databinding.ItemOrderPlanCourseBinding LayoutPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTestCard(cn.dratarex.zzh.databinding.ItemOrderTestCardBinding LayoutTestCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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

        if ((dirtyFlags & 0xc0L) != 0) {

                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.tvSubmitOrder.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView30.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mboundView31.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(titleBar);
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeHeader);
        executeBindingsOn(layoutPlan);
        executeBindingsOn(layoutTestCard);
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
