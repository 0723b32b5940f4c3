package cn.dratarex.zzh.certificate.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.certificate.adapter.SeeCourseCertAdapter;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.ActivityRecyclerViewBinding;

import java.util.ArrayList;

/**
 * 查看证书包含的课程（user/app/classCert/getCertClass，extra "certId"）。
 */
public class CertCourseListActivity extends BaseActivity implements View.OnClickListener {
    ActivityRecyclerViewBinding binding;
    SeeCourseCertAdapter adapter;

    protected int confirmExit() {
        return R.layout.activity_recycler_view;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        binding.titleLayout.setClickListener(this);
        binding.titleLayout.tvTitle.setText("查看课程");
        adapter = new SeeCourseCertAdapter(new ArrayList<>());
        adapter.setEmptyView(EmptyViewUtil.getEmptyView(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ApiRepository.getInstance().getCertInfo(getIntent().getIntExtra("certId", 0), new CourseCertCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
