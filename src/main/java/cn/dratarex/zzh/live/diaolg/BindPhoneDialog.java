/*
 * Runs a dialog with three panels, chosen by setStep or by clicks: entering a phone and
 * verification code, confirming a known phone, and a reminder already set. Getting a code first
 * passes a ManMachineDialog check, after which SendCodeCallback starts the button countdown. In
 * the input panel the sure button validates and sends the code, and BindPhoneCallback then reports
 * the bound number to the listener. The phone field is the state these steps share.
 */
package cn.dratarex.zzh.live.diaolg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.DialogBindPhoneBinding;
import cn.dratarex.zzh.widget.manmachine.ManMachineDialog;

public class BindPhoneDialog extends BaseDialog {
    /**
     * Starts empty. In the confirm and reminder panels it is the number shown; in the input panel
     * it is the number a code was requested for.
     */
    private String phone = "";

    public BindPhoneDialog(@NonNull Activity context) {
        super(context);
    }

    DialogBindPhoneBinding binding;
    /**
     * Package-visible so BindPhoneCallback can reach it. It may be null, and each caller checks
     * for that.
     */
    BindPhoneListener liveRemindListener;

    public void setLiveRemindListener(BindPhoneListener liveRemindListener) {
        this.liveRemindListener = liveRemindListener;
    }

    @Override
    public void initViews() {
        // binding is null until this runs, so setStep and onClick depend on initViews having been
        // called first.
        binding = DataBindingUtil.bind(contentView);
        binding.setClick(this);

    }

    /**
     * 0: enter phone and code, 1: confirm the bound phone, 2: reminder already set.
     */
    public void setStep(int step) {

        // Steps other than 0, 1 or 2 change nothing, and step 0 leaves the current title and
        // button background as they are.
        if (step == 0) {
            binding.layoutRemindSet.setVisibility(View.GONE);
            binding.layoutConfirmPhone.setVisibility(View.GONE);
            binding.layoutInputPhone.setVisibility(View.VISIBLE);
        } else if (1 == step) {
            binding.layoutRemindSet.setVisibility(View.GONE);
            binding.layoutConfirmPhone.setVisibility(View.VISIBLE);
            binding.layoutInputPhone.setVisibility(View.GONE);
            binding.tvConfirmPhone.setText(phone);
            binding.tvTitle.setText("开课提醒");
        } else if (2 == step) {
            binding.layoutRemindSet.setVisibility(View.VISIBLE);
            binding.layoutConfirmPhone.setVisibility(View.GONE);
            binding.layoutInputPhone.setVisibility(View.GONE);
            binding.dialogSure.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
            binding.tvRemindedPhone.setText(phone);
            binding.tvTitle.setText("开课提醒");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bind_phone;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                closeDialog();
                break;
            case R.id.tv_phone_sure_change:
            case R.id.tv_phone_sure_reset:
                // Returns to the input panel, restores the red button background that step 2
                // replaced, and clears phone so a code must be requested again.
                binding.layoutRemindSet.setVisibility(View.GONE);
                binding.layoutConfirmPhone.setVisibility(View.GONE);
                binding.layoutInputPhone.setVisibility(View.VISIBLE);
                binding.dialogSure.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                binding.tvTitle.setText("绑定手机号");
                phone = "";
                break;
            case R.id.tv_get_code:
                // Stored before validation, so a rejected number still replaces the previous
                // value.
                phone = binding.etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.postTextToast("手机号不能为空");
                    return;
                }
                if (!StringUtil2.isPhoneNumber(phone)) {
                    ToastUtil.postTextToast("手机号格式不正确");
                    return;
                }
                ManMachineDialog manMachineDialog = new ManMachineDialog(activity);
                // The lambda reads the phone field when the check result arrives, not the value it
                // has at this moment.
                manMachineDialog.setOnResultsListener(val -> sendCode(binding.tvGetCode, phone, val));
                manMachineDialog.show();
                break;
            case R.id.dialog_sure:
                // The visible panel decides the action: nothing for the reminder panel, an
                // immediate listener call for the confirm panel, and a server check for the input
                // panel.
                if (binding.layoutRemindSet.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (binding.layoutConfirmPhone.getVisibility() == View.VISIBLE) {
                    if (liveRemindListener != null) {
                        liveRemindListener.onPhoneBound(phone);
                    }
                    return;
                }
                if (binding.layoutInputPhone.getVisibility() == View.VISIBLE) {
                    bindPhone(phone, binding.etCode.getText().toString().trim());
                }
                break;
        }
    }

    public interface BindPhoneListener {
        void onPhoneBound(String phone);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void bindPhone(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.postTextToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.postTextToast("验证码不能为空");
            return;
        }
        if (!StringUtil2.isPhoneNumber(phone)) {
            ToastUtil.postTextToast("手机号格式不正确");
            return;
        }
        // Rejects a number edited after its code was requested, for example a code sent to one
        // number and the field then changed to another.
        if (!phone.equals(binding.etPhone.getText().toString().trim())) {
            ToastUtil.postTextToast("手机号已修改，请重新获取验证码");
            return;
        }

        // Only exactly six characters pass, so 12345 or 1234567 is refused before any request is
        // made.
        if (code.length() != 6) {
            ToastUtil.postTextToast("验证码格式不正确");
            return;
        }
        ApiRepository.getInstance().sendSmsCode(phone, code, new BindPhoneCallback(this, phone));

    }

    public void sendCode(TextView view, String phone, String vText) {
        ApiRepository.getInstance().sendCaptchaLogin(phone, 0, vText, new SendCodeCallback(this, view));
    }
}
