package cn.dratarex.zzh.weijian.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.WeijianCourseAuditionBean;
import cn.dratarex.zzh.bean.WeijianCourseBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.ActivityWeijianCourseAuditionDetailsBinding;
import cn.dratarex.zzh.weijian.adapter.WeiJianAuditionDetailAdapter;
import cn.dratarex.zzh.weijian.presenter.CourseAuditionPresenter;
import cn.dratarex.zzh.weijian.view.WeijianAuditionView;
import cn.jzvd.Jzvd;

import java.util.ArrayList;
import java.util.List;

/**
 * 试听: a project's course opened by a user who has not bought the project. Only the course's
 * promotional video plays; the project's courses are listed for switching, and "购买" goes to the
 * order page.
 */
public class WeiJianCourseAuditionActivity extends BaseActivity<WeijianAuditionView, CourseAuditionPresenter> implements WeijianAuditionView {
    /** Set while the page is open, so the pay result page can close it. */
    public static Activity instance;
    private ActivityWeijianCourseAuditionDetailsBinding binding;
    private WeiJianAuditionDetailAdapter adapter;
    private int classId;
    private int projectId;

    public static void start(Activity activity, Integer classId, int projectId) {
        Intent intent = new Intent(activity, WeiJianCourseAuditionActivity.class);
        intent.putExtra("cid", classId == null ? 0 : classId);
        intent.putExtra("pid", projectId);
        activity.startActivity(intent);
    }

    protected int confirmExit() {
        return R.layout.activity_weijian_course_audition_details;
    }

    @Override
    protected void initViews() {
        instance = this;
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleBar.setClickHandler(this);
        binding.titleBar.tvTitle.setText("课程试听");
        binding.setClickHandler(this);
        adapter = new WeiJianAuditionDetailAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            WeijianCourseBean course = adapter.getData().get(position);
            if (ClickUtil.isFastClick() || course.getClassId() == null || course.getClassId() == classId) return;
            classId = course.getClassId();
            markPlaying();
            presenter.loadAuditionDetail(classId, projectId);
        });
    }

    @Override
    protected void initListeners() {
        presenter = new CourseAuditionPresenter(this);
        classId = getIntent().getIntExtra("cid", 0);
        projectId = getIntent().getIntExtra("pid", 0);
        showLoading();
        presenter.loadAuditionDetail(classId, projectId);
        presenter.loadAuditionCourses(projectId);
    }

    @Override
    public void showAudition(WeijianCourseAuditionBean bean) {
        dismissLoading();
        if (bean == null) return;
        binding.tvCourseName.setText(bean.getName());
        binding.tvTeacher.setText("主讲人：" + (bean.getTeacher() == null ? "" : bean.getTeacher()));
        binding.tvTeacherUnit.setText(TextUtils.isEmpty(bean.getTeacherUnit()) ? "单位：暂无介绍" : "单位：" + bean.getTeacherUnit());
        binding.tvDescription.setText(bean.getDescription());
        Jzvd.releaseAllVideos();
        if (TextUtils.isEmpty(bean.getCampaingVideo())) {
            showToast("该课程暂无试听视频");
            return;
        }
        binding.videoPlayer.setUp(bean.getCampaingVideo(), bean.getName(), 0);
        binding.videoPlayer.startVideo();
    }

    @Override
    public void showCourses(List<WeijianCourseBean> list) {
        adapter.setNewData(list);
        markPlaying();
    }

    /** Marks the course now on the player, so the list draws it as "试听中". */
    private void markPlaying() {
        for (WeijianCourseBean course : adapter.getData()) {
            course.setPlaying(course.getClassId() != null && course.getClassId() == classId);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tv_buy_project:
                if (ClickUtil.isFastClick()) return;
                ArrayList<Integer> pids = new ArrayList<>();
                pids.add(projectId);
                WeijianOrderActivity.start(activity, pids);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
