/*
 * Handles password recovery by account ID and email. initViews binds the layout, sets this
 * fragment as the binding's click target and creates the RetrievePasswordPresenter. The confirm
 * tap sends both fields to resetPasswordByEmail, and the presenter reports back through
 * navigateToResult on success or showError with a code.
 */
package cn.dratarex.zzh.login.fragment;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.FragmentEmailBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.login.activity.PswResultActivity;
import cn.dratarex.zzh.login.presenter.RetrievePasswordPresenter;
import cn.dratarex.zzh.login.view.FindPasswordView;

import java.util.Map;

public class EmailFragment extends BaseFragment<FindPasswordView, RetrievePasswordPresenter> implements FindPasswordView {

    /**
     * Set in initViews; EmailDialogListener reads idEdit from it, so it must be bound before any
     * dialog opens.
     */
    FragmentEmailBinding binding;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_email;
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
        // 903 shows the server message in a dialog; codes other than 903 and 7005 only get a
        // toast.
        if (what == 903) {
            new SimpleCommonDialog(hostActivity, e, "提示", null).showSafely();
        } else if (what == 7005) {// 未注册账号类型为7005
            SimpleTwoClickDialog stcd = new SimpleTwoClickDialog(hostActivity, "您未在平台注册该账号", "提示", "重新输入", "立即注册", new EmailDialogListener(this));
            stcd.show();
        } else {
            showToast(e);
        }
    }


    /**
     * 邮箱重置密码
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.commint_tv) {
            // A fast repeat tap returns before both the analytics event and the request.
            if (ClickUtil.isFastDoubleClick()) return;
            Map<String, Object> eventParams = AnalyticsHelper.getEventParams();
            eventParams.put("key_find_way", "邮箱");
            AnalyticsHelper.logEventWithParams(hostActivity, "find_password", eventParams);
            presenter.resetPasswordByEmail(binding.idEdit.getText().toString(), binding.emailEdit.getText().toString());
        }
    }

    @Override
    public void navigateToResult() {
        Intent intent = new Intent(hostActivity, PswResultActivity.class);
        // "2" is the email value for PswResultActivity's type extra; MessageFragment passes "1".
        intent.putExtra("type", "2");
        getContext().startActivity(intent);
        // Finishing the host removes the recovery form from the back stack after the result screen
        // opens.
        hostActivity.finish();
    }
}
