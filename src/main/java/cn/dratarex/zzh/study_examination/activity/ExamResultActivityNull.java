/*
 * Result screen with fixed content: it reads nothing from its intent and always shows the same
 * title, a green pass label and icon, a score of 60 and an exam name. ToExamResultListener opens
 * it when the exam is submitted with unanswered questions.
 */
package cn.dratarex.zzh.study_examination.activity;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityExamResult2Binding;

public class ExamResultActivityNull extends BaseActivity {

    private ActivityExamResult2Binding binding;
    @Override
    protected void initViews() {
        super.initViews();
        getIntent().getExtras();

        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.tvTitle.setText("啥玩意");
        binding.tvResult.setText("合格");
        binding.ivResult.setImageResource(R.mipmap.exam_qualified);
        // parseColor turns the #RRGGBB hex string into a fully opaque ARGB int.
        binding.tvResult.setTextColor(Color.parseColor("#27B465"));
        binding.tvScore.setText("60分");
        binding.tvExamName.setText("啥玩意");
    }

    @Override
    public void onClick(View v) {

    }

    protected int confirmExit() {
        return R.layout.activity_exam_result2;
    }
}
