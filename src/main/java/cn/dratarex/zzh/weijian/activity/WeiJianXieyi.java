/*
 * Static screen that inflates the face-recognition service agreement layout, sets its title and
 * closes when the title bar's back button is clicked. It makes no requests and keeps no state
 * beyond the binding.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityWeijianXieyiBinding;

public class WeiJianXieyi extends BaseActivity {

    private ActivityWeijianXieyiBinding binding;

    @Override
    protected void initViews() {

        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleBar.tvTitle.setText("人脸识别服务协议");
        binding.titleBar.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Layout id given to setContentView in initViews.
     */
    protected int confirmExit() {
        return R.layout.activity_weijian_xieyi;
    }

}
