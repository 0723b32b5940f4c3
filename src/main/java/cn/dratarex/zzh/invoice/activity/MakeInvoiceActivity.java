/*
 * Lets the user fill in and check invoice details for an order, then hands the edited
 * OrderInvoiceModel back to the caller. initViews binds the layout, takes the starting model from
 * the "invoiceModel" extra and installs input filters and listeners. initListeners asks the
 * presenters for the saved invoice history and the area tree, which arrive in onInvoiceListLoaded
 * and getAddress. The package-visible fields invoiceType (0 personal, 1 company, 2 group) and
 * openType (0 electronic, 1 paper) are shared with the listener classes here; they choose both the
 * visible layout and the validator. onSubmit snapshots the form and runs one submit method, and a
 * fully passing check ends in returnResult.
 */
package cn.dratarex.zzh.invoice.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.addressselect.AddressBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.ActivityMakeInvoiceBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.helper.KeyboardHelper;
import cn.dratarex.zzh.invoice.presenter.InvoicePresenter;
import cn.dratarex.zzh.invoice.view.InvoiceView;
import cn.dratarex.zzh.makeinvoice.presenter.MakeInvoicePresenter;
import cn.dratarex.zzh.makeinvoice.view.MakeInvoiceView;
import cn.dratarex.zzh.view.AreaPickerDialog;
import cn.jzvd.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements both MakeInvoiceView and InvoiceView so one instance receives the history list from
 * MakeInvoicePresenter and the area tree from InvoicePresenter.
 */
public class MakeInvoiceActivity extends BaseActivity<MakeInvoiceView, MakeInvoicePresenter> implements MakeInvoiceView, InvoiceView {

    /**
     * Set in initViews; the listener classes in this package reach views through it directly, so
     * they must not fire before initViews has run.
     */
    ActivityMakeInvoiceBinding binding;
    /**
     * 0 means electronic and 1 means paper, as set by the two tab clicks in onClick and read by
     * onSubmit's dispatch.
     */
    int openType;
    /**
     * 0 personal, 1 company, 2 group; any other value makes onSubmit do nothing.
     */
    int invoiceType;
    /**
     * Loaded from the model in fillFormFromModel, which also checks one of two radios from the
     * model's isInfo.
     */
    int isInfo;
    /**
     * Written by ServiceTypeListener (1 or 0) and by fillFormFromModel from the model.
     */
    int serviceType;

    /**
     * These strings are trimmed snapshots of the form taken at the start of onSubmit; the submit
     * methods validate these copies, not the live views.
     */
    private String invoiceTitle;
    private String payerNumber;
    private String contacts;
    private String phone;
    private String area;
    private String address;
    private String companyNumber;
    private String registerAddress;
    private String registerTel;
    private String mark;
    private String email;
    private String companyBank;
    /**
     * Null until getAddress has built it from the area tree; onClick ignores address taps while it
     * is null.
     */
    private AreaPickerDialog addressPicker;
    /**
     * Last complete three-level pick (province, city, area indexes), passed back to the picker so
     * it reopens on the same choice; null before the first pick.
     */
    private int[] addressPickerIndex;
    /**
     * One instance is shared by the title and tax-number edits; it keeps no per-field state.
     */
    InputFilter nameFilter = new InvoiceNameFilter(this);
    /**
     * Replaced in initViews by the intent extra. That is null when the caller sent none, and
     * onInvoiceListLoaded then creates a fresh model. Submit and the listeners write into this
     * object, and returnResult sends it back.
     */
    OrderInvoiceModel invoiceModel = new OrderInvoiceModel();
    /**
     * Full saved history; replaced only when the presenter returns a non-empty list.
     */
    List<OrderInvoiceModel> invoiceList = new ArrayList<>();
    /**
     * Subset of invoiceList whose invoice type equals invoiceType. It is rebuilt by
     * InvoiceTypeListener and onInvoiceListLoaded and shown by showHistoryPopup.
     */
    List<OrderInvoiceModel> filteredList = new ArrayList<>();


    /**
     * Company electronic invoice. It requires a title and a tax number that passes isTaxNumber and
     * is not the refused number below. It also requires an email, format-checked only when the
     * field is editable. The first failing check shows a toast and returns, leaving the model
     * untouched.
     */
    private void submitCompanyElectronic() {
        if (EmptyViewUtil.isEmpty(invoiceTitle)) {
            ToastUtil.postTextToast(getString(R.string.invoice_title_not_empty));
            return;
        }

        if (EmptyViewUtil.isEmpty(payerNumber)) {
            ToastUtil.postTextToast(getString(R.string.ein_not_empty));
            return;
        }

        if (!StringUtil2.isTaxNumber(payerNumber)) {
            ToastUtil.postTextToast(getString(R.string.ein_not_correct));
            return;
        }

        //该税号不可使用，需填写所在单位的税号
        if ("91110116074183436K".equals(payerNumber)) {
            ToastUtil.postTextToast("请输入您所在单位的纳税人识别号");
            return;
        }

        if (EmptyViewUtil.isEmpty(email)) {
            ToastUtil.postTextToast("请输入电子邮箱，用于接收电子发票邮件。");
            return;
        }

        // fillFormFromModel disables emailEdit when the model already carries an email, so a
        // reused saved email is only checked for emptiness; after the user taps ll_edit_email the
        // field is enabled and must pass isEmail.
        if (!StringUtil2.isEmail(email) && binding.emailEdit.isEnabled()) {
            ToastUtil.postTextToast(getString(R.string.invoice_email_not_correct));
            return;
        }

        invoiceModel.setInvoName(invoiceTitle);
        invoiceModel.setPayerNumber(payerNumber);
        invoiceModel.setRegisterAddress(registerAddress);
        invoiceModel.setRegisterTel(registerTel);
        invoiceModel.setCompanyBank(companyBank);
        invoiceModel.setCompanyNumber(companyNumber);
        invoiceModel.setMark(mark);
        invoiceModel.setEmail(email);
        returnResult();
    }

    /**
     * Company paper invoice: the same title and tax-number rules as the electronic case, then
     * postal data. No email is written, and the courier fields are filled with fixed values.
     */
    private void submitCompanyPaper() {
        if (EmptyViewUtil.isEmpty(invoiceTitle)) {
            ToastUtil.postTextToast(getString(R.string.invoice_title_not_empty));
            return;
        }
        if (EmptyViewUtil.isEmpty(payerNumber)) {
            ToastUtil.postTextToast(getString(R.string.ein_not_empty));
            return;
        }
        if (!StringUtil2.isTaxNumber(payerNumber)) {
            ToastUtil.postTextToast(getString(R.string.ein_not_correct));
            return;
        }

        if ("91110116074183436K".equals(payerNumber)) {
            ToastUtil.postTextToast("请输入您所在单位的纳税人识别号");
            return;
        }
        // Office phone and bank account are optional: each is format-checked only when non-empty.
        if (EmptyViewUtil.isNotEmpty(registerTel) && !StringUtil2.isTelephone(registerTel)) {
            ToastUtil.postTextToast(getString(R.string.office_tel_not_correct));
            return;
        }
        if (EmptyViewUtil.isNotEmpty(companyBank) && !StringUtil2.isBankCard(companyBank)) {
            ToastUtil.postTextToast(getString(R.string.bank_not_correct));
            return;
        }
        if (EmptyViewUtil.isEmpty(contacts)) {
            ToastUtil.postTextToast(getString(R.string.receive_name_not_empty));
            return;
        }
        if (EmptyViewUtil.isEmpty(phone)) {
            ToastUtil.postTextToast(getString(R.string.phone_not_empty));
            return;
        }
        // Besides being present, the phone must pass isMobilePhone, so a landline-style value is
        // refused here.
        if (!StringUtil2.isMobilePhone(phone)) {
            ToastUtil.postTextToast(getString(R.string.phone_not_correct));
            return;
        }
        // area is the picker text in feeText. It is required here but not copied; the model already
        // holds the area names and ids, from the caller or from the picker.
        if (EmptyViewUtil.isEmpty(area) || EmptyViewUtil.isEmpty(address)) {
            ToastUtil.postTextToast(getString(R.string.receive_address_not_empty));
            return;
        }

        invoiceModel.setInvoName(invoiceTitle);
        invoiceModel.setPayerNumber(payerNumber);
        invoiceModel.setRegisterAddress(registerAddress);
        invoiceModel.setRegisterTel(registerTel);
        invoiceModel.setCompanyBank(companyBank);
        invoiceModel.setCompanyNumber(companyNumber);
        invoiceModel.setContacts(contacts);
        invoiceModel.setTel(phone);
        invoiceModel.setAddress(address);
        // Courier name comes from a string resource and pay type is fixed at 0 for every paper
        // invoice.
        invoiceModel.setExpressName(getString(R.string.yuan_tong_express));
        invoiceModel.setExpressPayType(0);
        invoiceModel.setMark(mark);
        returnResult();
    }

    //电子发票
    final void showElectronicLayout() {
        binding.titleText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_orange_gradient));
        binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.agreementText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_99_hollow));
        binding.agreementText.setTextColor(ContextCompat.getColor(activity, R.color.color_33));
        if (invoiceType == 0) {
            binding.detailRadioA.setChecked(true);
            binding.invoiceTitleLayout.setVisibility(View.VISIBLE);
            binding.serviceTypeLayout.setVisibility(View.VISIBLE);
            binding.needDetailLayout.setVisibility(View.VISIBLE);
            binding.noteLayout.setVisibility(View.VISIBLE);
            binding.einLayout.setVisibility(View.GONE);
            binding.receiveNameLayout.setVisibility(View.GONE);
            binding.phoneLayout.setVisibility(View.GONE);
            binding.receiveAddressLayout.setVisibility(View.GONE);
            binding.courierText.setVisibility(View.GONE);
            binding.courierMoneyText.setVisibility(View.GONE);
            binding.emailLayout.setVisibility(View.VISIBLE);
            binding.noteHintText.setText(getString(R.string.note_info_person));
        } else if (invoiceType == 1) {
            binding.invoiceTypeRadioA.setChecked(true);
            binding.invoiceTitleLayout.setVisibility(View.VISIBLE);
            binding.einLayout.setVisibility(View.VISIBLE);
            binding.serviceTypeLayout.setVisibility(View.VISIBLE);
            binding.needDetailLayout.setVisibility(View.VISIBLE);
            binding.noteLayout.setVisibility(View.VISIBLE);
            binding.receiveNameLayout.setVisibility(View.GONE);
            binding.phoneLayout.setVisibility(View.GONE);
            binding.receiveAddressLayout.setVisibility(View.GONE);
            binding.courierText.setVisibility(View.GONE);
            binding.courierMoneyText.setVisibility(View.GONE);
            binding.taxNumberText.setVisibility(View.VISIBLE);
            binding.emailLayout.setVisibility(View.VISIBLE);
            binding.noteHintText.setText(getString(R.string.note_info));
        }
    }

    //我的团体
    final void showGroupLayout() {
        binding.invoiceTypeRadioB.setChecked(true);
        binding.invoiceTitleLayout.setVisibility(View.VISIBLE);
        binding.einLayout.setVisibility(View.VISIBLE);
        binding.openTypeText.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.agreementText.setVisibility(View.GONE);
        binding.serviceTypeLayout.setVisibility(View.GONE);
        binding.needDetailLayout.setVisibility(View.GONE);
        binding.receiveNameLayout.setVisibility(View.GONE);
        binding.phoneLayout.setVisibility(View.GONE);
        binding.receiveAddressLayout.setVisibility(View.GONE);
        binding.courierText.setVisibility(View.GONE);
        binding.courierMoneyText.setVisibility(View.GONE);
        binding.taxNumberText.setVisibility(View.INVISIBLE);
        binding.noteLayout.setVisibility(View.GONE);
        binding.emailLayout.setVisibility(View.GONE);
    }

    /**
     * Group invoice: only the title is required. It writes just the title and tax number, so email
     * and note in the model keep whatever they held.
     */
    private void submitGroupInvoice() {
        if (EmptyViewUtil.isEmpty(invoiceTitle)) {
            ToastUtil.postTextToast(getString(R.string.invoice_title_not_empty));
            return;
        }
        // The tax number is optional here: an empty one passes, and a non-empty one must pass
        // isTaxNumber.
        if (!StringUtil2.isTaxNumber(payerNumber) && !EmptyViewUtil.isEmpty(payerNumber)) {
            ToastUtil.postTextToast(getString(R.string.ein_not_correct));
            return;
        }

        if ("91110116074183436K".equals(payerNumber)) {
            ToastUtil.postTextToast("请输入您所在单位的纳税人识别号");
            return;
        }

        invoiceModel.setInvoName(invoiceTitle);
        invoiceModel.setPayerNumber(payerNumber);
        returnResult();
    }

    //纸质发票
    final void showPaperLayout() {
        binding.agreementText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_orange_gradient));
        binding.agreementText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.titleText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_99_hollow));
        binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.color_33));
        if (invoiceType == 0) {
            binding.detailRadioA.setChecked(true);
            binding.invoiceTitleLayout.setVisibility(View.VISIBLE);
            binding.serviceTypeLayout.setVisibility(View.VISIBLE);
            binding.needDetailLayout.setVisibility(View.VISIBLE);
            binding.receiveNameLayout.setVisibility(View.VISIBLE);
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.receiveAddressLayout.setVisibility(View.VISIBLE);
            binding.courierText.setVisibility(View.VISIBLE);
            binding.courierMoneyText.setVisibility(View.VISIBLE);
            binding.noteLayout.setVisibility(View.VISIBLE);
            binding.einLayout.setVisibility(View.GONE);
            binding.emailLayout.setVisibility(View.GONE);
        } else if (invoiceType == 1) {
            binding.invoiceTypeRadioA.setChecked(true);
            binding.invoiceTitleLayout.setVisibility(View.VISIBLE);
            binding.einLayout.setVisibility(View.VISIBLE);
            binding.serviceTypeLayout.setVisibility(View.VISIBLE);
            binding.needDetailLayout.setVisibility(View.VISIBLE);
            binding.receiveNameLayout.setVisibility(View.VISIBLE);
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.receiveAddressLayout.setVisibility(View.VISIBLE);
            binding.courierText.setVisibility(View.VISIBLE);
            binding.courierMoneyText.setVisibility(View.VISIBLE);
            binding.noteLayout.setVisibility(View.VISIBLE);
            binding.taxNumberText.setVisibility(View.VISIBLE);
            binding.emailLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Personal electronic invoice needs only a title and an email, with the same isEnabled rule
     * for the email format check as the company case.
     */
    private void submitPersonalElectronic() {
        if (EmptyViewUtil.isEmpty(invoiceTitle)) {
            ToastUtil.postTextToast(getString(R.string.invoice_title_not_empty));
            return;
        }

        if (EmptyViewUtil.isEmpty(email)) {
            ToastUtil.postTextToast("请输入电子邮箱，用于接收电子发票邮件。");
            return;
        }

        if (!StringUtil2.isEmail(email) && binding.emailEdit.isEnabled()) {
            ToastUtil.postTextToast(getString(R.string.invoice_email_not_correct));
            return;
        }

        invoiceModel.setInvoName(invoiceTitle);
        invoiceModel.setMark(mark);
        invoiceModel.setEmail(email);
        returnResult();
    }

    /**
     * Personal paper invoice: title, receiver name, a valid mobile phone, and both the picked area
     * text and the detail address are required; no tax number is checked.
     */
    private void submitPersonalPaper() {
        if (EmptyViewUtil.isEmpty(invoiceTitle)) {
            ToastUtil.postTextToast(getString(R.string.invoice_title_not_empty));
            return;
        }
        if (EmptyViewUtil.isEmpty(contacts)) {
            ToastUtil.postTextToast(getString(R.string.receive_name_not_empty));
            return;
        }
        if (EmptyViewUtil.isEmpty(phone)) {
            ToastUtil.postTextToast(getString(R.string.phone_not_empty));
            return;
        }
        if (!StringUtil2.isMobilePhone(phone)) {
            ToastUtil.postTextToast(getString(R.string.phone_not_correct));
            return;
        }
        // area is feeText's text, filled by fillFormFromModel or the picker. Leaving it empty
        // blocks submission even when a detail address is typed.
        if (EmptyViewUtil.isEmpty(area) || EmptyViewUtil.isEmpty(address)) {
            ToastUtil.postTextToast(getString(R.string.receive_address_not_empty));
            return;
        }

        invoiceModel.setInvoName(invoiceTitle);
        invoiceModel.setContacts(contacts);
        invoiceModel.setTel(phone);
        invoiceModel.setAddress(address);
        invoiceModel.setExpressName(getString(R.string.yuan_tong_express));
        invoiceModel.setExpressPayType(0);
        invoiceModel.setMark(mark);
        returnResult();
    }

    /**
     * Written by TitleFocusListener. KeyboardStateListener reads it so the history popup opens
     * only when the keyboard appears for the title edit.
     */
    boolean titleFocused;
    /**
     * Created on the first showHistoryPopup call and reused afterwards.
     */
    private PopupWindow historyPopup;

    final void showHistoryPopup() {
        // A new root view is inflated on every call, but it becomes the popup's content only the
        // first time; later calls refill the existing content view.
        View mRootView = LayoutInflater.from(this).inflate(R.layout.pop_list_layout, null);

        if (historyPopup == null) {
            // Fixed width of 240 dp converted to pixels, height wrapping its rows; the last
            // argument makes it non-focusable.
            historyPopup = new PopupWindow(mRootView, DensityUtil.dp2px(240.0F), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // Not focusable, so the title edit keeps input focus and the keyboard stays up while
            // the list is shown.
            historyPopup.setFocusable(false);
            // A background together with setOutsideTouchable lets a touch outside the popup
            // dismiss it.
            historyPopup.setBackgroundDrawable(new BitmapDrawable());
            historyPopup.setOutsideTouchable(true);
            historyPopup.setContentView(mRootView);
        }

        LinearLayout contentLayout = historyPopup.getContentView().findViewById(R.id.result_data);
        // Rows are rebuilt from filteredList on each call, so the list always reflects the current
        // invoice type.
        contentLayout.removeAllViews();
        for (int i = 0; i < filteredList.size(); i++) {
            // The index is captured, and the entry is looked up in filteredList only when the row
            // is clicked.
            final int bindPosition = i;
            ConstraintLayout child = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.invoice_history_item, null);
            TextView selectInvoice = child.findViewById(R.id.invoice_name);
            // Each saved title is shown with the parts matching the current title text coloured;
            // for example, typing "abc" colours "abc" inside each saved name.
            selectInvoice.setText(highlightMatch(filteredList.get(i).getInvoName(), binding.invoiceTitleEdit.getText().toString()));
            child.setOnClickListener(v -> {
                applyHistoryModel(filteredList.get(bindPosition));
                // Must follow applyHistoryModel: it reloads invoiceType, openType and every edit
                // from the updated model and redraws the layout for the picked entry's type.
                fillFormFromModel();
                historyPopup.dismiss();
            });
            contentLayout.addView(child);
        }
        historyPopup.showAsDropDown(binding.invoiceTitleEdit, 0, 0, Gravity.BOTTOM);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter is created after super; the history arrives in onInvoiceListLoaded and
        // the areas for the address picker in getAddress.
        this.presenter = new MakeInvoicePresenter(this);
        this.presenter.getInvoiceList();
        new InvoicePresenter(this).getAddress();
    }

    /**
     * Returns the layout resource that initViews passes to DataBindingUtil.
     */
    protected int confirmExit() {
        return R.layout.activity_make_invoice;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The binding must exist before the filters and bindListeners below touch its views.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickHandler(this);
        binding.mainTitleBinding.setClickHandler(this);
        binding.mainTitleBinding.tvTitle.setText(getString(R.string.make_invoice));
        binding.mainTitleBinding.ivRight.setImageResource(R.mipmap.ic_invoice_help);
        // Same key that returnResult uses. A missing extra yields null here.
        invoiceModel = getIntent().getParcelableExtra("invoiceModel");
        // Title is limited to 50 characters and tax number to 20. Both then pass through
        // nameFilter, so a tax number accepts letters and digits but not symbols.
        binding.invoiceTitleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), nameFilter});
        binding.einEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), nameFilter});

        bindListeners();
    }

    /**
     * Wires every form listener. The title edit gets a text watcher, a focus listener and the
     * keyboard observer that feeds the history popup. The three radio groups and the tax-number
     * watcher update the shared fields and model.
     */
    protected void bindListeners() {
        binding.invoiceTitleEdit.addTextChangedListener(new PageChangeListener(this));
        binding.invoiceTitleEdit.setOnFocusChangeListener(new TitleFocusListener(this));
        KeyboardHelper.observe(activity, new KeyboardStateListener(this));
        binding.invoiceTypeRadioGroup.setOnCheckedChangeListener(new InvoiceTypeListener(this));
        binding.serviceRadioGroup.setOnCheckedChangeListener(new ServiceTypeListener(this));
        binding.detailRadioGroup.setOnCheckedChangeListener(new InvoiceTypeListener2(this));
        binding.einEdit.addTextChangedListener(new EinTextWatcher(this));
        // Drops an insertion whose whole text is exactly "*"; a paste such as "a*b" is kept
        // because only an exact match is rejected.
        binding.emailEdit.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if ("*".equals(source.toString())) return "";
            else return null;
        }});
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvPaperInvoice:
                // Switching tabs updates both the field and the model before redrawing, so a later
                // fillFormFromModel keeps the chosen open type.
                openType = 1;
                invoiceModel.setOpenType(openType);
                showPaperLayout();
                break;
            case R.id.tvElectronicInvoice:
                openType = 0;
                invoiceModel.setOpenType(openType);
                showElectronicLayout();
                break;
            case R.id.ivRight:
                new SimpleCommonDialog(activity, getString(R.string.invoice_info), getString(R.string.prompt), null).show();
                break;
            case R.id.tvFinish:
                onSubmit();
                break;
            case R.id.tvReceiveAddress:
                // The picker is built in getAddress; until the areas have arrived a tap does nothing.
                if (addressPicker == null) {
                    break;
                }
                addressPicker.setSelection(addressPickerIndex);
                addressPicker.show();
                addressPicker.setTitleText("选择地址");
                addressPicker.getButton().setOnClickListener(v -> addressPicker.dismiss());
                break;
            case R.id.ll_edit_email:
                // Unlocks a saved email for editing: the field becomes focusable and enabled, so
                // submit format-checks it again. The keyboard is opened, and the old address is
                // cleared.
                binding.editEmailLayout.setVisibility(View.GONE);
                binding.emailEdit.setFocusable(true);
                binding.emailEdit.setFocusableInTouchMode(true);
                binding.emailEdit.setEnabled(true);
                KeyBoardUtils.showSoftInput(activity, binding.emailEdit);
                binding.emailEdit.setText("");
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen is paused, including when the finish after
        // submit pauses it.
        KeyBoardUtils.hideSoftInput(activity);
    }

    //需要对关键词进行转义
    public static String escapeRegex(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * Returns content with every literal occurrence of key coloured. An empty key leaves the text
     * plain. For content "ab(c)" and key "(c", the pattern "\(c" matches indexes 2 to 4, and those
     * two characters get the colour span. A pattern error is printed, and the text is returned
     * with the spans set so far.
     */
    public static SpannableString highlightMatch(String content, String key) {
        SpannableString matchWord = new SpannableString(content);
        String escapeKey = escapeRegex(key);
        // Both sides are escaped the same way, so this is a quick plain-substring check that skips
        // compiling when there is no match.
        if (!escapeRegex(content).contains(escapeKey)) {
            return matchWord;
        }
        if (!TextUtils.isEmpty(escapeKey)) {
            try {
                Pattern p = Pattern.compile(escapeKey);
                Matcher m = p.matcher(matchWord);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    matchWord.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.color_FD6F43)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return matchWord;
    }

    @Override
    public void onInvoiceListLoaded(ArrayList<OrderInvoiceModel> invoiceList) {
        if (invoiceList != null && invoiceList.size() > 0) {
            this.invoiceList = invoiceList;
            if (invoiceModel == null) {
                invoiceModel = new OrderInvoiceModel();
            }
            if (TextUtils.isEmpty(invoiceModel.getInvoName())) {
                applyHistoryModel(this.invoiceList.get(0));
                // Taken from the model so the filter below matches the type of the entry just
                // applied.
                invoiceType = invoiceModel.getInvoiceType();
            }
            filteredList.clear();
            for (OrderInvoiceModel model : this.invoiceList) {
                if (invoiceType == model.getInvoiceType()) {
                    filteredList.add(model);
                }
            }
        }
        fillFormFromModel();
    }

    /**
     * Builds the receive-address picker over the area tree. A pick down to an area puts its names
     * and ids into the model, which the order sends, and its text into feeText; a pick that ends
     * above the area level is ignored.
     */
    @Override
    public void getAddress(AddressModel addressModel) {
        // Converts the three-level area tree (province, city, area) into picker beans, turning
        // numeric ids into strings.
        List<AddressBean> addressBeans = new ArrayList<>();
        for (AddressModel.DataBean province : addressModel.getData()) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(province.getAreaname());
            addressBean.setValue(province.getId() + "");
            List<AddressBean.CityBean> cityBeanList = new ArrayList<>();
            for (AddressModel.DataBean city : province.getSecond()) {
                AddressBean.CityBean cityBean = addressBean.new CityBean();
                cityBean.setLabel(city.getAreaname());
                cityBean.setValue(city.getId() + "");
                List<AddressBean.CityBean.AreaBean> areaBeanList = new ArrayList<>();
                for (AddressModel.DataBean area : city.getThird()) {
                    AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                    areaBean.setLabel(area.getAreaname());
                    areaBean.setValue(area.getId() + "");
                    areaBeanList.add(areaBean);
                }
                cityBean.setChildren(areaBeanList);
                cityBeanList.add(cityBean);
            }
            addressBean.setChildren(cityBeanList);
            addressBeans.add(addressBean);
        }
        addressPicker = new AreaPickerDialog(this, R.style.Dialog, addressBeans, Gravity.BOTTOM);
        addressPicker.setCallback(selectedIndexes -> {
            if (selectedIndexes.length != 3) {
                return;
            }
            addressPickerIndex = selectedIndexes;
            // The picker beans were built by walking these same lists in order, so the picker's
            // indexes address addressModel directly: indexes {2, 0, 5} mean the 3rd province, its
            // 1st city, its 6th area.
            AddressModel.DataBean province = addressModel.getData().get(selectedIndexes[0]);
            AddressModel.DataBean city = province.getSecond().get(selectedIndexes[1]);
            AddressModel.DataBean area = city.getThird().get(selectedIndexes[2]);
            invoiceModel.setProvinceId(province.getId());
            invoiceModel.setProvinceName(province.getAreaname());
            invoiceModel.setCityId(city.getId());
            invoiceModel.setCityName(city.getAreaname());
            invoiceModel.setAreaId(area.getId());
            invoiceModel.setAreaName(area.getAreaname());
            // This text becomes area in onSubmit and is what the paper validators require.
            binding.feeText.setText(province.getAreaname() + "-" + city.getAreaname() + "-" + area.getAreaname());
        });
    }

    /**
     * Copies a saved entry into the current model in place, so the object the listeners and
     * returnResult use stays the same. Phone and the province, city and area names and ids are not
     * copied and keep the current model's values.
     */
    private void applyHistoryModel(OrderInvoiceModel model) {
        invoiceModel.setExpressPayType(model.getExpressPayType());
        invoiceModel.setExpressId(model.getExpressId());
        invoiceModel.setServiceType(model.getServiceType());
        invoiceModel.setAddress(model.getAddress());
        invoiceModel.setContacts(model.getContacts());
        invoiceModel.setIsInfo(model.getIsInfo());
        invoiceModel.setOpenType(model.getOpenType());
        invoiceModel.setInvoiceType(model.getInvoiceType());
        invoiceModel.setInvoName(model.getInvoName());
        invoiceModel.setRegisterAddress(model.getRegisterAddress());
        invoiceModel.setRegisterTel(model.getRegisterTel());
        invoiceModel.setCompanyBank(model.getCompanyBank());
        invoiceModel.setCompanyNumber(model.getCompanyNumber());
        invoiceModel.setMark(model.getMark());
        // Group entries (type 2) do not overwrite the email already in the model.
        if (invoiceModel.getInvoiceType() != 2) {
            invoiceModel.setEmail(model.getEmail());
        }
        invoiceModel.setPayerNumber(model.getPayerNumber());
    }

    /**
     * Pushes invoiceModel into the form. It loads the four type fields, fills every edit and
     * places each cursor at the end of its text. A model that already has an email shows it
     * read-only until ll_edit_email is tapped. Then the layout for the type is drawn and the
     * radios are set. A null model leaves the form as is and only creates an empty model.
     */
    private void fillFormFromModel() {
        if (invoiceModel != null) {
            invoiceType = invoiceModel.getInvoiceType();
            openType = invoiceModel.getOpenType();
            serviceType = invoiceModel.getServiceType();
            isInfo = invoiceModel.getIsInfo();
            binding.invoiceTitleEdit.setText(invoiceModel.getInvoName());
            // Cursor goes after the last character; 0 when the text is null or empty, which avoids
            // an out-of-range selection.
            binding.invoiceTitleEdit.setSelection(EmptyViewUtil.isEmpty(invoiceModel.getInvoName()) ? 0 : invoiceModel.getInvoName().length());
            if (!TextUtils.isEmpty(invoiceModel.getEmail())) {
                binding.editEmailLayout.setVisibility(View.VISIBLE);
                binding.emailEdit.setFocusable(false);
                binding.emailEdit.setFocusableInTouchMode(false);
                binding.emailEdit.setEnabled(false);
            } else {
                binding.editEmailLayout.setVisibility(View.GONE);
                binding.emailEdit.setFocusableInTouchMode(true);
                binding.emailEdit.setEnabled(true);

            }
            binding.emailEdit.setText(invoiceModel.getEmail());
            binding.einEdit.setText(invoiceModel.getPayerNumber());
            binding.einEdit.setSelection(EmptyViewUtil.isEmpty(invoiceModel.getPayerNumber()) ? 0 : invoiceModel.getPayerNumber().length());
            binding.receiveNameEdit.setText(invoiceModel.getContacts());
            binding.receiveNameEdit.setSelection(EmptyViewUtil.isEmpty(invoiceModel.getContacts()) ? 0 : invoiceModel.getContacts().length());
            binding.phoneEdit.setText(invoiceModel.getTel());
            binding.phoneEdit.setSelection(EmptyViewUtil.isEmpty(invoiceModel.getTel()) ? 0 : invoiceModel.getTel().length());
            // The area text is replaced only when all three names are present; otherwise feeText
            // keeps its current text.
            if (EmptyViewUtil.isNotEmpty(invoiceModel.getProvinceName()) && EmptyViewUtil.isNotEmpty(invoiceModel.getCityName()) && EmptyViewUtil.isNotEmpty(invoiceModel.getAreaName())) {
                binding.feeText.setText(invoiceModel.getProvinceName() + "-" + invoiceModel.getCityName() + "-" + invoiceModel.getAreaName());
            }
            binding.detailAddressEdit.setText(invoiceModel.getAddress());
            binding.noteEdit.setText(invoiceModel.getMark());
            binding.noteEdit.setSelection(EmptyViewUtil.isEmpty(invoiceModel.getMark()) ? 0 : invoiceModel.getMark().length());

            // Group type ignores openType; otherwise openType 0 gives electronic and any other
            // value gives paper.
            if (invoiceType == 2) {
                showGroupLayout();
            } else {
                if (openType == 0) {
                    showElectronicLayout();
                } else {
                    showPaperLayout();
                }
            }
            if (invoiceModel.getServiceType() == 1) {
                binding.serviceRadioB.setChecked(true);
            } else {
                binding.detailRadioB.setChecked(true);
            }

            if (invoiceModel.getIsInfo() == 1) {
                binding.serviceRadioC.setChecked(true);
            } else {
                binding.serviceRadioA.setChecked(true);
            }
        } else {
            invoiceModel = new OrderInvoiceModel();
        }
    }

    //验证并提交
    private void onSubmit() {
        invoiceTitle = binding.invoiceTitleEdit.getText().toString().trim();
        payerNumber = binding.einEdit.getText().toString().trim();
        contacts = binding.receiveNameEdit.getText().toString().trim();
        phone = binding.phoneEdit.getText().toString().trim();
        area = binding.feeText.getText().toString().trim();
        address = binding.detailAddressEdit.getText().toString().trim();
        mark = binding.noteEdit.getText().toString().trim();
        email = binding.emailEdit.getText().toString().trim();

        if ((invoiceType == 0) && (openType == 0)) {
            submitPersonalElectronic();
        } else if ((invoiceType == 0) && (openType == 1)) {
            submitPersonalPaper();
        } else if ((invoiceType == 1) && (openType == 0)) {
            submitCompanyElectronic();
        } else if ((invoiceType == 1) && (openType == 1)) {
            submitCompanyPaper();
        } else if (invoiceType == 2) {
            submitGroupInvoice();      //我的团体
        }
    }

    /**
     * Marks the model with isOpen 1 and returns it with result code 2 under the "invoiceModel"
     * key, then closes the screen.
     */
    private void returnResult() {
        invoiceModel.setIsOpen(1);
        Intent intent = new Intent();
        intent.putExtra("invoiceModel", invoiceModel);
        setResult(2, intent);
        finish();
    }
}
