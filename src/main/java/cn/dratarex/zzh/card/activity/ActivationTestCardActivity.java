/*
 * Screen where the user types a card number and password to activate a test card. The activation
 * button trims both fields, stops with a toast if either is empty, and otherwise passes them to
 * ApiRepository.loginWithCode with an ActivationCallback, which finishes this screen on success.
 * Back and cancel both just close it, and the soft keyboard is hidden whenever the screen pauses.
 */
package cn.dratarex.zzh.card.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityActivationTestCardBinding;
import cn.jzvd.KeyBoardUtils;

public class ActivationTestCardActivity extends BaseActivity {

    private ActivityActivationTestCardBinding binding;

    /**
     * Layout id passed to setContentView in initViews; the binding it yields is what onClick later
     * reads the input fields from.
     */
    protected int confirmExit() {
        return R.layout.activity_activation_test_card;
    }

    private void activate(String cardCode, String password) {
        ApiRepository.getInstance().loginWithCode(cardCode, password, new ActivationCallback(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setOnClick(this);
        binding.title.setOnClick(this);
        binding.title.tvTitle.setText(getString(R.string.test_card));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvActivation:
                // Returns early when ClickUtil.isFastClick reports a rapid repeat, so a double tap
                // does not send two activation requests.
                if (ClickUtil.isFastClick()) return;
                String cardCode = binding.etCardNumber.getText().toString().trim();
                String password = binding.etPassword.getText().toString().trim();
                // The card number is checked before the password, so with both fields blank only
                // the card-number message appears.
                if (EmptyViewUtil.isEmpty(cardCode)) {
                    ToastUtil.postTextToast("卡号不能为空");
                    return;
                }
                if (EmptyViewUtil.isEmpty(password)) {
                    ToastUtil.postTextToast("密码不能为空");
                    return;
                }
                activate(cardCode, password);
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(activity);
    }
}
