package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.DialogAgreementBinding;

/**
 * 登录前确认服务协议与隐私政策；点"同意并继续"后回调 listener 并关闭。
 */
public class AgreementDialog extends BaseDialog {
    private DialogAgreementBinding binding;
    private final SimpleCallback listener;
    private final String serviceAgreementTitle = "《服务协议》";
    private final String privacyPolicyTitle = "《隐私政策》";

    public AgreementDialog(@NonNull Activity activity, SimpleCallback listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickListener(this);
        String text = "请阅读并同意" + serviceAgreementTitle + "和" + privacyPolicyTitle;
        SpannableString agreementText = new SpannableString(text);
        agreementText.setSpan(new UserAgreementSpan(this), text.indexOf(serviceAgreementTitle), text.indexOf(serviceAgreementTitle) + serviceAgreementTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new PrivacyPolicySpan(this), text.indexOf(privacyPolicyTitle), text.indexOf(privacyPolicyTitle) + privacyPolicyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementContent.setHighlightColor(Color.TRANSPARENT);
        binding.agreementContent.setText(agreementText);
        binding.agreementContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.dialog_sure) {
            if (listener != null) {
                listener.onDone();
            }
            closeDialog();
        } else if (i == R.id.dialog_cancel || i == R.id.iv_close) {
            closeDialog();
        }
    }
}
