/*
 * Maps the invoice form layout into 53 slots, passes them to the base binding, and installs one
 * shared click listener on the twelve views in slots 1 to 12. The root includes a title layout
 * whose binding sits in slot 13 and is tracked as local field 0. Changes in that title binding set
 * dirty bit 0x1, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * pass through to it. Setting the handler sets bit 0x2. executeBindings reapplies listeners only
 * when bit 0x2 or 0x4 is set, but it runs the title binding's pending work on every pass.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;

public class ActivityMakeInvoiceBindingImpl extends ActivityMakeInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // setIncludes(0, ...) records that the root in slot 0 contains the
        // include_main_title_no_padding layout, whose binding goes into slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(0
            , new String[]{"include_main_title_no_padding"}
            , new int[]{13}
            , new int[]{R.layout.include_main_title_no_padding});
        // Views found by id go in slots 14 to 52. Slots 1 to 12 hold the listener views and are
        // not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInvoiceType, 14);
        sViewsWithIds.put(R.id.radioGroupInvoiceType, 15);
        sViewsWithIds.put(R.id.tvMakeInvoiceType, 16);
        sViewsWithIds.put(R.id.tv_tips_invoice_online, 17);
        sViewsWithIds.put(R.id.llInvoiceTitle, 18);
        sViewsWithIds.put(R.id.etInvoiceTitle, 19);
        sViewsWithIds.put(R.id.llEin, 20);
        sViewsWithIds.put(R.id.tv_shuihao, 21);
        sViewsWithIds.put(R.id.etEin, 22);
        sViewsWithIds.put(R.id.tvEinLimit, 23);
        sViewsWithIds.put(R.id.llOfficeAddress, 24);
        sViewsWithIds.put(R.id.etOfficeAddress, 25);
        sViewsWithIds.put(R.id.llOfficeTel, 26);
        sViewsWithIds.put(R.id.etOfficeTel, 27);
        sViewsWithIds.put(R.id.llCorporateBank, 28);
        sViewsWithIds.put(R.id.etCorporateBank, 29);
        sViewsWithIds.put(R.id.llBankNumber, 30);
        sViewsWithIds.put(R.id.etBankNumber, 31);
        sViewsWithIds.put(R.id.llServiceType, 32);
        sViewsWithIds.put(R.id.radioGroupService, 33);
        sViewsWithIds.put(R.id.llNeedDetail, 34);
        sViewsWithIds.put(R.id.radioGroupDetail, 35);
        sViewsWithIds.put(R.id.ll_email, 36);
        sViewsWithIds.put(R.id.et_email, 37);
        sViewsWithIds.put(R.id.llReceiveName, 38);
        sViewsWithIds.put(R.id.etReceiveName, 39);
        sViewsWithIds.put(R.id.llPhone, 40);
        sViewsWithIds.put(R.id.etPhone, 41);
        sViewsWithIds.put(R.id.rlReceiveAddress, 42);
        sViewsWithIds.put(R.id.tvReceiveAddressMust, 43);
        sViewsWithIds.put(R.id.tvReceiveAddressTitle, 44);
        sViewsWithIds.put(R.id.ivAddressRight, 45);
        sViewsWithIds.put(R.id.etDetailAddress, 46);
        sViewsWithIds.put(R.id.tvCourier, 47);
        sViewsWithIds.put(R.id.tvCourierMoney, 48);
        sViewsWithIds.put(R.id.rlNote, 49);
        sViewsWithIds.put(R.id.tvNote, 50);
        sViewsWithIds.put(R.id.etNote, 51);
        sViewsWithIds.put(R.id.tv_note_hint, 52);
    }

    // views
    @NonNull
    private final cn.dratarex.zzh.widget.CustomRelativeLayout rootLayout;
    // cached click listener stub
    private MakeInvoiceClickListener clickListener;

    public ActivityMakeInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 must exceed the largest slot index used, which is 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private ActivityMakeInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title binding that
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[42]
            , (cn.dratarex.zzh.databinding.IncludeMainTitleNoPaddingBinding) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags of the root and the twelve listener views after mapBindings has placed
        // them.
        this.invoiceKindLayout.setTag(null);
        this.rootLayout = (cn.dratarex.zzh.widget.CustomRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.invoiceTypeRadioA.setTag(null);
        this.invoiceTypeRadioB.setTag(null);
        this.serviceRadioA.setTag(null);
        this.detailRadioA.setTag(null);
        this.detailRadioB.setTag(null);
        this.serviceRadioB.setTag(null);
        this.serviceRadioC.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.agreementText.setTag(null);
        this.feeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit and lies inside the 0x6 mask that executeBindings
            // tests, so the next pass reinstalls listeners. The title binding is invalidated as
            // well.
            mDirtyFlags = 0x4L;
        }
        mainTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this binding, even when
        // it has no dirty bits of its own.
        if (mainTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setClickHandler((cn.dratarex.zzh.common.model2.OnViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x2 marks the handler as dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mainTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title binding; no other local id is watched.
            case 0 :
                return onMainTitleChange((cn.dratarex.zzh.databinding.IncludeMainTitleNoPaddingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onMainTitleChange(cn.dratarex.zzh.databinding.IncludeMainTitleNoPaddingBinding MainTitle, int fieldId) {
        // Only field id 0 from the title binding sets bit 0x1. Any other id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratarex.zzh.common.model2.OnViewClickListener clickHandler = this.clickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the handler and invalidate-all bits, so bit 0x1 from a title change
        // alone skips the listener work. Example: flags of 0x1 give 0x1 & 0x6 = 0, so only the
        // title binding is rebound below.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves the local null, so every view below has its listener removed.
            if (clickHandler != null) {
                // read fun::onClick, reusing the cached listener stub
                clickHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new MakeInvoiceClickListener()) : clickListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All twelve views share the same listener, and the handler receives the clicked view
            // as its argument.
            this.invoiceKindLayout.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.invoiceTypeRadioA.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.invoiceTypeRadioB.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.serviceRadioA.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.detailRadioA.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.detailRadioB.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.serviceRadioB.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.serviceRadioC.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.agreementText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.feeText.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs outside the flag checks, so the title binding is rebound on every pass.
        executeBindingsOn(mainTitleBinding);
    }

    // Listener Stub Implementations
    public static class MakeInvoiceClickListener implements android.view.View.OnClickListener {
        private cn.dratarex.zzh.common.model2.OnViewClickListener value;

        public MakeInvoiceClickListener setValue(cn.dratarex.zzh.common.model2.OnViewClickListener value) {
            this.value = value;
            // Null in gives null out; executeBindings only calls this with a non-null handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
