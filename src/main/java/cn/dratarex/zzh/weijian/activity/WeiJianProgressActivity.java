/*
 * Lists progress for the project whose id arrives in the "upid" extra. initViews attaches a
 * ProjectProgressAdapter to a vertical RecyclerView, and initListeners passes the id to
 * loadProgress. loadProgress asks ApiRepository.getUpData for the data, giving it a
 * ProgressLoadCallback that holds this activity. Both the title back arrow and the tv_back button
 * simply finish the screen.
 */
package cn.dratarex.zzh.weijian.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityWeijianProgressBinding;
import cn.dratarex.zzh.weijian.adapter.ProjectProgressAdapter;

public class WeiJianProgressActivity extends BaseActivity {
    private ActivityWeijianProgressBinding binding;
    ProjectProgressAdapter adapter;
    private int upId;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.includeTitle.tvTitle.setText("");
        binding.includeTitle.setClickHandler(this);
        binding.setClickHandler(this);

        adapter = new ProjectProgressAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Requires the launching intent to carry extras; if "upid" is absent, getInt yields 0.
        upId = getIntent().getExtras().getInt("upid");
        loadProgress(upId);
    }

    protected int confirmExit() {
        return R.layout.activity_weijian_progress;
    }

    public void loadProgress(int upId) {
        // The response is handled by ProgressLoadCallback, which is given this activity; each call
        // issues a fresh request.
        ApiRepository.getInstance().getUpData(upId, new ProgressLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
