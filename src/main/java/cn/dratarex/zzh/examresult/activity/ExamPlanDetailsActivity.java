package cn.dratarex.zzh.examresult.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.ExamCardModel;
import cn.dratarex.zzh.common.model.ExamPlanDetailsModel;
import cn.dratarex.zzh.common.model.PXPlanModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.databinding.ActivityExamPlanDetailsBinding;
import cn.dratarex.zzh.examresult.adapter.ExamPlanDetailsAdapter;
import cn.dratarex.zzh.examresult.presenter.ExamResultPresenter;
import cn.dratarex.zzh.examresult.view.ExamResultView;

import java.util.ArrayList;

/**
 * 培训计划考试成绩详情：计划信息 + 线上/线下考试课程与计划考试成绩列表。
 */
public class ExamPlanDetailsActivity extends BaseActivity<ExamResultView, ExamResultPresenter> implements ExamResultView, View.OnClickListener {
    ActivityExamPlanDetailsBinding binding;
    private ExamPlanDetailsAdapter adapter;

    public static void start(Activity activity, PXPlanModel.DataBean.ListBean plan) {
        Intent intent = new Intent(activity, ExamPlanDetailsActivity.class);
        intent.putExtra("planId", plan.getId());
        intent.putExtra("name", plan.getName());
        intent.putExtra("cover", plan.getCover());
        intent.putExtra("date", "计划期限：" + plan.getStart() + "—" + plan.getEnd());
        activity.startActivity(intent);
    }

    protected int confirmExit() {
        return R.layout.activity_exam_plan_details;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.titleLayout.tvTitle.setText("考试成果");
        binding.tvPlanName.setText(getIntent().getStringExtra("name"));
        binding.tvPlanDate.setText(getIntent().getStringExtra("date"));
        ImageLoader.loadRoundImage(ZJApp.appInstance, binding.ivPlanBg, getIntent().getStringExtra("cover"), DensityUtil.dp2px(5.0F), R.mipmap.course_defult);
        adapter = new ExamPlanDetailsAdapter(new ArrayList<>());
        adapter.setEmptyView(EmptyViewUtil.getEmptyView(activity, R.mipmap.no_data_img, "暂无考试成绩"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        presenter = new ExamResultPresenter(this);
    }

    @Override
    protected void initData() {
        presenter.getExamPlanDetails(getIntent().getIntExtra("planId", 0));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void getExamPlanDetails(ExamPlanDetailsModel.DataBean data) {
        if (data != null && data.getList() != null) {
            adapter.setNewData(data.getList());
        }
    }

    @Override
    public void getPXPlanSucc(PXPlanModel.DataBean dataBean) {
    }

    @Override
    public void getExamCardSucc(ExamCardModel.DataBean data) {
    }
}
