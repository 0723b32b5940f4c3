/*
 * Bottom sheet where the user picks PDF or XML for one invoice and confirms to open its download
 * address in an outside app. The two row taps act as a radio pair: each restyles both borders and
 * checks only its own radio. Confirm reads those radios, maps them to a type code and builds the
 * address from the account token, invoiceId and that code.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.DialogDownloadInvoiceBinding;

public class InvoiceDownloadDialog extends BaseDialog {

    private DialogDownloadInvoiceBinding binding;

    private int invoiceId;

    public InvoiceDownloadDialog(@NonNull Activity context, int id) {
        // These are the same arguments LoginWayDialog passes, with Gravity.BOTTOM docking the
        // dialog at the bottom of the screen.
        super(context, -2, Gravity.BOTTOM, 0, -1);
        this.invoiceId = id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_download_invoice;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
    }

    @Override
    public void onClick(View view) {
        int currentId = view.getId();
        switch (currentId) {
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.rl_pdf_layout:
                // Picking a row resets the other row's border and unchecks its radio, so at most
                // one format is checked. selectionView gets the active background for either
                // choice.
                binding.pdfLayout.getHelper().setBorderColorNormal(ContextCompat.getColor(activity, R.color.clr_FF4936));
                binding.xmlLayout.getHelper().setBorderColorNormal(ContextCompat.getColor(activity, R.color.clr_EAECF0));
                binding.pdfRadio.setChecked(true);
                binding.xmlRadio.setChecked(false);
                binding.selectionView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_20dp));
                break;
            case R.id.rl_xml_layout:
                binding.xmlLayout.getHelper().setBorderColorNormal(ContextCompat.getColor(activity, R.color.clr_FF4936));
                binding.pdfLayout.getHelper().setBorderColorNormal(ContextCompat.getColor(activity, R.color.clr_EAECF0));
                binding.xmlRadio.setChecked(true);
                binding.pdfRadio.setChecked(false);
                binding.selectionView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_20dp));
                break;
            case R.id.tv_confirm:
                // Rapid repeat taps are dropped before anything else happens, so one burst of taps
                // starts at most one download.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Stays 0 when neither radio is checked; that case stops at the toast below and
                // leaves the dialog open.
                int invoiceType = 0;
                if (binding.pdfRadio.isChecked()) {
                    // Pdf
                    invoiceType = 1;
                } else if (binding.xmlRadio.isChecked()) {
                    // Xml
                    invoiceType = 2;
                }
                if (invoiceType == 0) {
                    ToastUtil.postTextToast("请选择发票类型");
                    return;
                }
                downloadInvoice(invoiceType);
                // No break follows, but this is the last case, so nothing falls through.
                closeDialog();
        }
    }

    private void downloadInvoice(int invoiceType) {
        // invoiceCopyUrl is a format string filled in order with the token, invoiceId and the type
        // code. For example, id 42 with XML gives the arguments (token, 42, 2).
        Uri uri = Uri.parse(String.format(Urls.invoiceCopyUrl, AccountPrefs.getAccountToken(), invoiceId, invoiceType));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
