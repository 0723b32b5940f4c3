/*
 * Shows the result of a password recovery. When the "type" extra is "1", the message says the new
 * password went to the phone; for any other value, including a missing extra, it says it went to
 * the mailbox. A PswResultCountDownTimer is started for 4000 ms with 1000 ms ticks and is
 * cancelled in onDestroy. The back icon and the confirm button both simply finish the screen.
 */
package cn.dratarex.zzh.login.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityPswResultBinding;

public class PswResultActivity extends BaseActivity {
    ActivityPswResultBinding binding;
    private PswResultCountDownTimer time;

    @Override
    protected void initListeners() {
        super.initListeners();
        if ("1".equals(getIntent().getStringExtra("type"))){
            binding.resultTv.setText("新密码已发送到手机");
        }else{
            binding.resultTv.setText("新密码已发送到邮箱中");
        }
        // The timer is kept in a field so onDestroy can cancel it and drop the reference.
        time = new PswResultCountDownTimer(this,4000,1000);
        time.start();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The layout comes from confirmExit. The binding must exist before initListeners writes
        // the message into it.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickHandler(this);
        binding.titleBar.setClickHandler(this);
        binding.titleBar.titleTv.setText("找回密码");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sure_tv:
                finish();
                break;
        }

    }

    protected int confirmExit() {
        return R.layout.activity_psw_result;
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }
}
