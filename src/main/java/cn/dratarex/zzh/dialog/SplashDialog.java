/*
 * Asks the user to accept the service agreement and the privacy policy before using the app.
 * initViews builds the notice sentence, makes the two titles inside it clickable through
 * ServiceAgreementSpan and SplashPrivacyPolicySpan, and appends it to the content view. Agreeing
 * calls the DualCallback's onSuccess and declining calls onFailure, each before the dialog closes;
 * the close icon closes without reporting.
 */
package cn.dratarex.zzh.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.databinding.DialogSplashBinding;

/**
 * 服务协议与隐私政策确认弹窗
 */
public class SplashDialog extends BaseDialog {
    private DialogSplashBinding binding;
    private Activity hostActivity;
    private DualCallback listener;
    private String message;
    private SpannableString agreementText;
    private String serviceAgreementTitle = "《服务协议》";
    private String privacyPolicyTitle = "《隐私政策》";
    private String mobTechPrivacyTitle = "《MobTech隐私协议》";
    public SplashDialog(@NonNull Activity activity,String message, DualCallback listener) {
        super(activity);
        this.hostActivity=activity;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickListener(this);
        // The titles come from the fields, so the indexOf lookups below find them at their first
        // occurrence. The 10-character lead-in puts the service title at 10 to 16, and after the
        // one-character joiner the privacy title sits at 17 to 23.
        String text = "请务必在您使用前点击" + serviceAgreementTitle + "和" + privacyPolicyTitle + "审慎阅读并充分理解所有条款内容，点击“同意”开始接受我们的服务。";
        agreementText = new SpannableString(text);
        ClickableSpan agreementSpan = new ServiceAgreementSpan(this);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the span, so only the
        // title itself is clickable.
        agreementText.setSpan(agreementSpan, text.indexOf(serviceAgreementTitle), text.indexOf(serviceAgreementTitle) + serviceAgreementTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacySpan = new SplashPrivacyPolicySpan(this);
        agreementText.setSpan(privacySpan, text.indexOf(privacyPolicyTitle), text.indexOf(privacyPolicyTitle) + privacyPolicyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops a pressed span from flashing a background colour.
        binding.agreementContent.setHighlightColor(Color.TRANSPARENT);
        // append adds the sentence after any text the layout already holds instead of replacing
        // it.
        binding.agreementContent.append(agreementText);
        // LinkMovementMethod is what routes taps on the text to the clickable spans; without it
        // the titles would not respond.
        binding.agreementContent.setMovementMethod(LinkMovementMethod.getInstance());

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.dialog_sure) {
            if (listener != null) {
                // The listener is optional; when it is null, agreeing only closes the dialog.
                listener.onSuccess();
            }
            closeDialog();

        } else if (i == R.id.iv_close) {
            closeDialog();

        } else if (i == R.id.dialog_cancel) {
            if (listener != null) {
                listener.onFailure();
            }
            closeDialog();

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_splash;
    }

}
