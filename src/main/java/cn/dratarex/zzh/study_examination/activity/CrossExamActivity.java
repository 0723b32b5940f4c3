/*
 * Submission screen that uses the activity_result layout and shows the exam name from the
 * "examName" extra as its title.
 */
package cn.dratarex.zzh.study_examination.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityResultBinding;

/**
 * 交卷
 */
public class CrossExamActivity extends BaseActivity {

    private ActivityResultBinding binding;

    @Override
    protected void initViews() {
        super.initViews();
        // Extras must be present, because getString on a null bundle would fail;
        // ToCrossExamListener supplies them.
        Bundle bundle = getIntent().getExtras();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.tvTitle.setText(bundle.getString("examName"));
    }

    @Override
    public void onClick(View v) {

    }

    protected int confirmExit() {
        return R.layout.activity_result;
    }
}
