/*
 * Handles password recovery by phone number and SMS, built the same way as EmailFragment.
 * initViews binds the layout and makes this fragment the click target before creating the
 * RetrievePasswordPresenter. onClick logs a find_password event tagged 短信 and calls
 * resetPasswordByPhone, and the presenter replies through navigateToResult or showError.
 */
package cn.dratarex.zzh.login.fragment;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.FragmentMessageBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.login.activity.PswResultActivity;
import cn.dratarex.zzh.login.presenter.RetrievePasswordPresenter;
import cn.dratarex.zzh.login.view.FindPasswordView;

import java.util.Map;

public class MessageFragment extends BaseFragment<FindPasswordView, RetrievePasswordPresenter> implements FindPasswordView {

    /**
     * MessageDialogListener's onFailure reads phoneEdit from this binding, so it must be bound in
     * initViews before any dialog opens.
     */
    FragmentMessageBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setPresenter(this);
        presenter = new RetrievePasswordPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * 验证账号存在错误的提示
     */
    @Override
    public void showError(String e, int what) {
        // Code 903 puts the server text in a plain dialog, 7005 offers to re-enter or register,
        // and anything else becomes a toast; for example, code 500 shows e as a toast.
        if (what == 903) {
            new SimpleCommonDialog(hostActivity, e, "提示", null).showSafely();
        }else if (what == 7005) {// 未注册账号类型为7005
            SimpleTwoClickDialog stcd = new SimpleTwoClickDialog(hostActivity, "您未在平台注册该账号", "提示", "重新输入", "立即注册", new MessageDialogListener(this));
            stcd.show();
        } else {
            showToast(e);
        }
    }

    /**
     * 短信重置密码
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.commint_tv) {
            // ClickUtil.isFastDoubleClick filters repeat taps before any event or request is sent.
            if (ClickUtil.isFastDoubleClick()) return;
            Map<String, Object> eventParams = AnalyticsHelper.getEventParams();
            eventParams.put("key_find_way", "短信");
            AnalyticsHelper.logEventWithParams(hostActivity, "find_password", eventParams);
            // Sends the phone and ID text as typed. No validation happens here.
            presenter.resetPasswordByPhone(binding.phoneEdit.getText().toString(), binding.idEdit.getText().toString());
        }
    }

    @Override
    public void navigateToResult() {
        Intent intent = new Intent(hostActivity, PswResultActivity.class);
        // The type extra is "1" here and "2" in EmailFragment, so PswResultActivity can tell the
        // two paths apart.
        intent.putExtra("type", "1");
        getContext().startActivity(intent);
        hostActivity.finish();
    }
}
