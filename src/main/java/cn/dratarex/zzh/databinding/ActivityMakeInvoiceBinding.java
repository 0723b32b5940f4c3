/*
 * Declares the invoice form's views as public final fields that subclasses fill through one
 * constructor, plus the bindable click handler those subclasses install. Many views can be reached
 * under two names: the constructor copies several arguments into a second field, so taxNumberText
 * and tvShuihao, for example, hold the same TextView. The included title layout's binding is
 * registered with setContainedBinding as a child of this binding. Subclasses must implement
 * setClickHandler; in ActivityMakeInvoiceBindingImpl it stores into the protected clickHandler
 * field.
 */
package cn.dratarex.zzh.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public  abstract  class ActivityMakeInvoiceBinding extends  ViewDataBinding{
    @NonNull
    public final EditText etBankNumber;
    @NonNull
    public final EditText etCorporateBank;
    @NonNull
    public final EditText etDetailAddress;
    @NonNull
    public final EditText etEin;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etInvoiceTitle;
    @NonNull
    public final EditText etNote;
    @NonNull
    public final EditText etOfficeAddress;
    @NonNull
    public final EditText etOfficeTel;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etReceiveName;
    @NonNull
    public final ImageView ivAddressRight;
    @NonNull
    public final LinearLayout llBankNumber;
    @NonNull
    public final LinearLayout llCorporateBank;
    /**
     * This is the only LinearLayout that gets a click listener. ActivityMakeInvoiceBindingImpl
     * passes it from slot 10.
     */
    @NonNull
    public final LinearLayout invoiceKindLayout;
    @NonNull
    public final LinearLayout llEin;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llInvoiceTitle;
    @NonNull
    public final LinearLayout llNeedDetail;
    @NonNull
    public final LinearLayout llOfficeAddress;
    @NonNull
    public final LinearLayout llOfficeTel;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llReceiveName;
    @NonNull
    public final LinearLayout llServiceType;
    /**
     * The seven RadioButtons come from slots 1 to 3 and 6 to 9 in ActivityMakeInvoiceBindingImpl,
     * and all of them get the shared click listener.
     */
    @NonNull
    public final RadioButton invoiceTypeRadioA;
    @NonNull
    public final RadioButton invoiceTypeRadioB;
    @NonNull
    public final RadioButton serviceRadioA;
    @NonNull
    public final RadioButton detailRadioA;
    @NonNull
    public final RadioButton detailRadioB;
    @NonNull
    public final RadioButton serviceRadioB;
    @NonNull
    public final RadioButton serviceRadioC;
    @NonNull
    public final RadioGroup radioGroupDetail;
    @NonNull
    public final RadioGroup radioGroupInvoiceType;
    @NonNull
    public final RadioGroup radioGroupService;
    @NonNull
    public final RelativeLayout rlNote;
    @NonNull
    public final RelativeLayout rlReceiveAddress;
    /**
     * This holds the binding object of the included title layout, not a view. The constructor
     * registers it as a contained binding.
     */
    @NonNull
    public final IncludeMainTitleNoPaddingBinding mainTitleBinding;
    @NonNull
    public final TextView tvCourier;
    @NonNull
    public final TextView tvCourierMoney;
    @NonNull
    public final TextView tvEinLimit;
    /**
     * titleText, subtitleText, agreementText and feeText are plain fields, not second names, and
     * ActivityMakeInvoiceBindingImpl gives each one the click listener.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tvInvoiceType;
    @NonNull
    public final TextView tvMakeInvoiceType;
    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNoteHint;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView tvReceiveAddressMust;
    @NonNull
    public final TextView tvReceiveAddressTitle;
    @NonNull
    public final TextView tvShuihao;
    @NonNull
    public final TextView tvTipsInvoiceOnline;
    /**
     * From here to taxNumberText, every field is a second name for a view already held above and
     * is assigned from the same constructor argument. Example: taxNumberText gets tvShuihao, which
     * the implementation fills from slot 21, the view with id tv_shuihao.
     */
    @NonNull
    public final TextView courierMoneyText;
    @NonNull
    public final TextView courierText;
    @NonNull
    public final EditText detailAddressEdit;
    @NonNull
    public final RadioGroup detailRadioGroup;
    /**
     * editEmailLayout and emailLayout are both set from llEmail, so three fields refer to one
     * layout.
     */
    @NonNull
    public final LinearLayout editEmailLayout;
    @NonNull
    public final EditText einEdit;
    @NonNull
    public final LinearLayout einLayout;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final EditText invoiceTitleEdit;
    @NonNull
    public final LinearLayout invoiceTitleLayout;
    @NonNull
    public final RadioGroup invoiceTypeRadioGroup;
    @NonNull
    public final LinearLayout needDetailLayout;
    @NonNull
    public final EditText noteEdit;
    @NonNull
    public final TextView noteHintText;
    @NonNull
    public final RelativeLayout noteLayout;
    @NonNull
    public final TextView openTypeText;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final RelativeLayout receiveAddressLayout;
    @NonNull
    public final EditText receiveNameEdit;
    @NonNull
    public final LinearLayout receiveNameLayout;
    @NonNull
    public final RadioGroup serviceRadioGroup;
    @NonNull
    public final LinearLayout serviceTypeLayout;
    @NonNull
    public final TextView taxNumberText;


    /**
     * Takes the views by position. A subclass must pass them in exactly this order, because
     * adjacent parameters share types and a swapped pair would still compile but bind the wrong
     * view.
     */
    protected ActivityMakeInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etBankNumber, EditText etCorporateBank, EditText etDetailAddress, EditText etEin, EditText etEmail, EditText etInvoiceTitle, EditText etNote
        , EditText etOfficeAddress, EditText etOfficeTel, EditText etPhone, EditText etReceiveName, ImageView ivAddressRight, LinearLayout llBankNumber
        , LinearLayout llCorporateBank, LinearLayout invoiceKindLayout, LinearLayout llEin, LinearLayout llEmail, LinearLayout llInvoiceTitle
        , LinearLayout llNeedDetail, LinearLayout llOfficeAddress, LinearLayout llOfficeTel, LinearLayout llPhone, LinearLayout llReceiveName
        , LinearLayout llServiceType, RadioButton invoiceTypeRadioA, RadioButton invoiceTypeRadioB, RadioButton serviceRadioA, RadioButton detailRadioA, RadioButton detailRadioB
        , RadioButton serviceRadioB, RadioButton serviceRadioC, RadioGroup radioGroupDetail, RadioGroup radioGroupInvoiceType, RadioGroup radioGroupService, RelativeLayout rlNote
        , RelativeLayout rlReceiveAddress, IncludeMainTitleNoPaddingBinding mainTitleBinding, TextView tvCourier, TextView tvCourierMoney, TextView tvEinLimit
        , TextView titleText, TextView subtitleText, TextView tvInvoiceType, TextView tvMakeInvoiceType, TextView tvNote
        , TextView tvNoteHint, TextView agreementText, TextView feeText, TextView tvReceiveAddressMust, TextView tvReceiveAddressTitle
        , TextView tvShuihao, TextView tvTipsInvoiceOnline) {
        // _localFieldCount is the number of observable fields the base class tracks.
        // ActivityMakeInvoiceBindingImpl passes 1, for the included title binding.
        super(_bindingComponent, _root, _localFieldCount);
      // The second-name fields are assigned first, each from the same argument as its primary
      // field below, so both names hold one object.
      this.taxNumberText = tvShuihao;
      this.serviceTypeLayout = llServiceType;
      this.serviceRadioGroup = radioGroupService;
      this.receiveNameLayout = llReceiveName;
      this.receiveNameEdit = etReceiveName;
      this.receiveAddressLayout = rlReceiveAddress;
      this.phoneLayout = llPhone;
      this.phoneEdit = etPhone;
      this.openTypeText = tvMakeInvoiceType;
      this.noteLayout = rlNote;
      this.noteHintText = tvNoteHint;
      this.noteEdit = etNote;
      this.needDetailLayout = llNeedDetail;
      this.invoiceTypeRadioGroup = radioGroupInvoiceType;
      this.invoiceTitleLayout = llInvoiceTitle;
      this.invoiceTitleEdit = etInvoiceTitle;
      this.emailLayout = llEmail;
      this.emailEdit = etEmail;
      this.einLayout = llEin;
      this.einEdit = etEin;
      // This is the same argument as emailLayout above.
      this.editEmailLayout = llEmail;
      this.detailRadioGroup = radioGroupDetail;
      this.detailAddressEdit = etDetailAddress;
      this.courierText = tvCourier;
      this.courierMoneyText = tvCourierMoney;
        this.etBankNumber = etBankNumber;
        this.etCorporateBank = etCorporateBank;
        this.etDetailAddress = etDetailAddress;
        this.etEin = etEin;
        this.etEmail = etEmail;
        this.etInvoiceTitle = etInvoiceTitle;
        this.etNote = etNote;
        this.etOfficeAddress = etOfficeAddress;
        this.etOfficeTel = etOfficeTel;
        this.etPhone = etPhone;
        this.etReceiveName = etReceiveName;
        this.ivAddressRight = ivAddressRight;
        this.llBankNumber = llBankNumber;
        this.llCorporateBank = llCorporateBank;
        this.invoiceKindLayout = invoiceKindLayout;
        this.llEin = llEin;
        this.llEmail = llEmail;
        this.llInvoiceTitle = llInvoiceTitle;
        this.llNeedDetail = llNeedDetail;
        this.llOfficeAddress = llOfficeAddress;
        this.llOfficeTel = llOfficeTel;
        this.llPhone = llPhone;
        this.llReceiveName = llReceiveName;
        this.llServiceType = llServiceType;
        this.invoiceTypeRadioA = invoiceTypeRadioA;
        this.invoiceTypeRadioB = invoiceTypeRadioB;
        this.serviceRadioA = serviceRadioA;
        this.detailRadioA = detailRadioA;
        this.detailRadioB = detailRadioB;
        this.serviceRadioB = serviceRadioB;
        this.serviceRadioC = serviceRadioC;
        this.radioGroupDetail = radioGroupDetail;
        this.radioGroupInvoiceType = radioGroupInvoiceType;
        this.radioGroupService = radioGroupService;
        this.rlNote = rlNote;
        this.rlReceiveAddress = rlReceiveAddress;
        this.mainTitleBinding = mainTitleBinding;
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mainTitleBinding);
        this.tvCourier = tvCourier;
        this.tvCourierMoney = tvCourierMoney;
        this.tvEinLimit = tvEinLimit;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvInvoiceType = tvInvoiceType;
        this.tvMakeInvoiceType = tvMakeInvoiceType;
        this.tvNote = tvNote;
        this.tvNoteHint = tvNoteHint;
        this.agreementText = agreementText;
        this.feeText = feeText;
        this.tvReceiveAddressMust = tvReceiveAddressMust;
        this.tvReceiveAddressTitle = tvReceiveAddressTitle;
        this.tvShuihao = tvShuihao;
        this.tvTipsInvoiceOnline = tvTipsInvoiceOnline;

    }
    /**
     * In ActivityMakeInvoiceBindingImpl this stores the handler, sets dirty bit 0x2 and requests a
     * rebind.
     */
    public abstract void setClickHandler(@Nullable cn.dratarex.zzh.common.model2.OnViewClickListener clickHandler);
    /**
     * Read by the implementation's executeBindings. A null value removes the click listeners from
     * all twelve views.
     */
    @Bindable
    protected cn.dratarex.zzh.common.model2.OnViewClickListener clickHandler;

}
