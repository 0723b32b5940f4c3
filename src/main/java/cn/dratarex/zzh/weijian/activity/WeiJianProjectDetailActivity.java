/*
 * Shows one project with its course list and sends the user on to course preview, course study,
 * purchase, progress or comment screens. initListeners reads the project from the intent, fills
 * the header and asks WeiJianCoursePresenter for project and course data. The presenter answers
 * through showProject, showProjects, showEmpty, showError and showCount, which redraw the progress
 * block, the list or open the next screen. The myProject and dataLoaded flags decide what a course
 * tap does. EventBus events for comment success, refresh requests, finished tests and payment
 * either reload data or update the comment button in place.
 */
package cn.dratarex.zzh.weijian.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.bean.WeijianCourseBean;
import cn.dratarex.zzh.card.activity.TestH5Activity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.databinding.ActivityWeijianProjectDetailLayoutBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.event.PayEvent;
import cn.dratarex.zzh.weijian.ProjectCommentDialog;
import cn.dratarex.zzh.weijian.adapter.WeiJianProjectDetailAdapter;
import cn.dratarex.zzh.weijian.presenter.WeiJianCoursePresenter;
import cn.dratarex.zzh.weijian.view.WeijianProjectListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeiJianProjectDetailActivity  extends
		BaseActivity<WeijianProjectListView, WeiJianCoursePresenter>
		implements WeijianProjectListView {

	private ActivityWeijianProjectDetailLayoutBinding binding;
	WeiJianProjectDetailAdapter courseAdapter;
	/**
	 * Copy of project.getId() taken in initListeners, and reloads use it even after showProject
	 * replaces project.
	 */
	private int projectId;
	/**
	 * Read by showCount to pick the next screen, so it must be non-null by the time the presenter
	 * calls showCount.
	 */
	WeijianCourseBean course;
	/**
	 * Set only in showEmpty. While it is false, a course tap shows noticeText instead of opening
	 * any screen.
	 */
	boolean dataLoaded=false;

	/**
	 * Holds the most recently created screen. It is assigned in initViews and cleared in onDestroy.
	 */
	public static WeiJianProjectDetailActivity instance;
	private WeiJianListBean project;
	/**
	 * Comes from the isMyProject extra. True shows the progress and comment controls and sends
	 * course taps to study; false shows the buy button and sends taps to the preview screen.
	 */
	private boolean myProject=false;
	/**
	 * Notice shown by showError and by course taps made before dataLoaded is set.
	 */
	private String noticeText="卫健类课程仅限需要在卫健委科教信息平台进行学分认定的学员进行学习，如您需进行卫健学分认定，请先至卫健委科教信息平台进行注册。";
	/**
	 * Comes from the userPlanId extra, default 0. It is passed to the study, progress and comment
	 * screens.
	 */
	int userPlanId;

	@Override
	protected void initViews() {
		// Assigned before the layout is built; onDestroy clears it only while it still points to
		// this screen.
		instance=this;
		binding = DataBindingUtil.setContentView(activity, confirmExit());
		binding.setOnClickListener(this);
		binding.titleBar.setOnClickListener(this);
		binding.titleBar.tvTitle.setText("课程");
		// Starts with no data; showProjects installs the course list later.
		courseAdapter=new WeiJianProjectDetailAdapter(null);
		binding.rvCourse.setLayoutManager(new LinearLayoutManager(this));
		binding.rvCourse.setAdapter(courseAdapter);

		courseAdapter.setOnItemClickListener((adapter, view, position) -> {
			// Drops taps that ClickUtil reports as too fast, so a double tap does not open two
			// screens.
			if(ClickUtil.isFastClick())
				return;

			if (!dataLoaded) {
				new SimpleCommonDialog(activity, noticeText,
						"温馨提示", null).showSafely();
			} else {
				// Preview path: the class id of the tapped row and the project id go to the
				// preview screen, and nothing further runs.
				if (!myProject){
					WeiJianCourseAuditionActivity.start(activity, ((WeijianCourseBean) courseAdapter.getData()
							.get(position)).getClassId(), project.getId());
					return;
				}

				// getYear can be null, so it is checked before the Integer is unboxed for the 2022
				// compare. Year 2022 needs the user to confirm a warning dialog before the study
				// screen opens.
				if (project.getYear() != null && project.getYear() == 2022) {
					new SimpleCommonDialog(activity, "卫健委科教平台已停止2022年学分对接，您学习完成也将无法申请学分，确认要进行学习吗？",
							"温馨提示", true, () -> {
						// Same bundle as the else branch below; only the confirm step differs.
						Bundle bundle=new Bundle();
						bundle.putInt("planId", project.getId());
						bundle.putInt("userPlanId", userPlanId);
						bundle.putInt("cid", ((WeijianCourseBean) courseAdapter.getData()
								.get(position)).getClassId());
						startActivityWithBundle(WeiJianProjectCourseDetailActivity.class, bundle);
					}).showSafely();

				} else {
					Bundle bundle=new Bundle();
					bundle.putInt("planId", project.getId());
					bundle.putInt("userPlanId", userPlanId);
					bundle.putInt("cid", ((WeijianCourseBean) courseAdapter.getData()
							.get(position)).getClassId());
					startActivityWithBundle(WeiJianProjectCourseDetailActivity.class, bundle);
				}
			}
		});
		// Taps on child views inside a row go to ProjectStatusClickListener, which receives this
		// activity.
		courseAdapter.setOnItemChildClickListener(new ProjectStatusClickListener(this));
	}

	@Override
	protected void initListeners() {
		presenter = new WeiJianCoursePresenter(this);
		// The project_bean extra must be present, since its id is read right away; binding must
		// also already exist from initViews.
		project= (WeiJianListBean) getIntent().getSerializableExtra("project_bean");
		myProject=getIntent().getBooleanExtra("isMyProject", false);
		userPlanId=getIntent().getIntExtra("userPlanId", 0);
		projectId = project.getId();
		// The header below is filled at once from the intent copy of project. showProject may
		// later replace that copy with the presenter's result.
		presenter.loadWeiJianList(projectId);
		presenter.loadCourseList( project.getId());
		presenter.loadInitialData();
		binding.tvProjectName.setText(project.getName());
		binding.tvProjectNumber.setText("项目编号："+project.getNumber());
		binding.tvScoreType.setText("学分类型："+(project.getScoreType()==0?"省Ⅰ类":""));
		binding.tvProjectScore.setText(NumberFormatter.trimTrailingZerosDouble(project.getProjectScore())+"学分");
		binding.tvTeacher.setText("项目负责人："+project.getTeacher());
		// Set only when a unit name exists; otherwise the layout's own text stays.
		if (!TextUtils.isEmpty(project.getUnitName()))
			binding.tvUnit.setText("单位："+project.getUnitName());
	}

	/**
	 * Layout id given to setContentView in initViews.
	 */
	protected int confirmExit() {
		return R.layout.activity_weijian_project_detail_layout;
	}

	@Override
	protected void onDestroy() {
		// Compared first so that a newer screen that already took over instance is not cleared.
		if (instance == this)
			instance = null;
		super.onDestroy();
	}

	@Override
	public boolean isEventBusEnabled() {
		return true;
	}

	@Override
	public void showEmpty() {
		// Marks data as loaded so course taps start opening screens, then turns on the adapter's
		// progress display and redraws the list.
		dataLoaded = true;
		courseAdapter.setShowProgress(true);
		courseAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_apply_class_hour_progress:
				Bundle bundle=new Bundle();
				bundle.putInt("upid", userPlanId);
				startActivityWithBundle(WeiJianProgressActivity.class, bundle);
				break;
			case R.id.tv_buy_project:
				// The order screen takes a list of project ids; here the list holds only this
				// project.
				ArrayList<Integer> params = new ArrayList<>();
				params.add(project.getId());
				WeijianOrderActivity.start(activity,
						params);
				break;
			case R.id.ivBack:
				finish();
				break;
			case R.id.tv_comment:
				//去评价
				new ProjectCommentDialog(activity, userPlanId).showSafely();
				break;
		}
	}


	@Override
	public void showError(String error) {
		new SimpleCommonDialog(activity, noticeText,
				"温馨提示", null).showSafely();
	}

	@Override
	public void showProjects(List<WeijianCourseBean> result) {
		dismissLoading();
		// Empties the current list before setNewData installs result.
		courseAdapter.getData().clear();
		courseAdapter.setNewData(result);
	}

	@Override
	public void showProject(WeiJianListBean result) {
		dismissLoading();
		// A null result keeps the current project, but the progress block is still redrawn from
		// it.
		if (result!=null){
			project=result;
		}
		updateProgressUi();
	}

	/**
	 * Redraws the progress bar, percent text and comment button from project; only owners see the
	 * progress block.
	 */
	private void updateProgressUi() {
		if (myProject) {
			binding.tvBuyProject.setVisibility(View.GONE);
			binding.tvComment.setVisibility(View.VISIBLE);
			// All classes passed with no comment yet shows 99% and enables the comment button.
			// Zero classes and zero passed with no comment also land here.
			if (project.getClassPassNum() == project.getClassNum() && project.getIsComment() == 0) {
				binding.tvProgress.setText("99%");
				binding.progressView.setPercent(99);
				binding.tvComment.setEnabled(true);
				binding.tvComment.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp_conner));
				binding.tvComment.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
			} else {
				// Guard avoids dividing by zero. With no passed classes, the bar and text keep
				// their previous values while the button is still disabled.
				if (project.getClassNum() != 0 && project.getClassPassNum() != 0) {
					// Percent is ceil(passed*100/total) capped at 99. For example, 7 of 9 gives
					// 77.8, which rounds up to 78, and 9 of 9 when already commented gives 100,
					// which the cap turns into 99.
					binding.progressView.setPercent((float) (Math.ceil(project.getClassPassNum() * 100.0 / project.getClassNum()) > 99 ? 99 : Math.ceil(project.getClassPassNum() * 100.0 / project.getClassNum())));
					binding.tvProgress.setText(NumberFormatter.trimTrailingZerosDouble(Math.ceil(project.getClassPassNum() * 100.0 / project.getClassNum()) > 99 ? 99 : Math.ceil(project.getClassPassNum() * 100.0 / project.getClassNum())) + "%");
				}
				binding.tvComment.setEnabled(false);
				binding.tvComment.setBackground(getResources().getDrawable(R.drawable.bg_ccc_4dp));
				binding.tvComment.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_99));
			}

			// Runs after the branches above, so a credit application overrides them with 100%, a
			// disabled button and the visible progress link.
			if (project.getIsApplyScore() == 1) {
				binding.tvComment.setText("已评价");
				binding.tvProgress.setText("100%");
				binding.progressView.setPercent(100);
				binding.tvComment.setEnabled(false);
				binding.tvComment.setBackground(getResources().getDrawable(R.drawable.bg_ccc_4dp));
				binding.tvComment.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_99));
				binding.tvApplyClassHourProgress.setVisibility(View.VISIBLE);
				binding.tvApplyClassHourProgress.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp_conner));
				binding.tvApplyClassHourProgress.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
				binding.tvApplyClassHourProgress.setVisibility(View.VISIBLE);
			}
		}else{
			// Non-owners get the buy button and no progress block.
			binding.tvBuyProject.setVisibility(View.VISIBLE);
			binding.llProgress.setVisibility(View.GONE);
		}
	}

	@Subscribe
	public void onEventAction(CommentEvent event) {
		// Comment success updates the button and progress to the finished state locally, without
		// reloading, then posts an event asking project lists to refresh.
		if (event.getType()==CommentEvent.PROJECT_COMMENT_SUCCESS){
			dismissLoading();
			showToast("评价成功");
			binding.tvProgress.setText("100%");
			binding.progressView.setPercent(100);
			project.setIsComment(1);
			binding.tvComment.setText("已评价");
			binding.tvComment.setEnabled(false);
			binding.tvComment.setBackground(getResources().getDrawable(R.drawable.bg_ccc_4dp));
			binding.tvComment.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_99));
			binding.tvApplyClassHourProgress.setVisibility(View.VISIBLE);
			binding.tvApplyClassHourProgress.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp_conner));
			binding.tvApplyClassHourProgress.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
			EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_WEIJIAN_PROJECT_LIST));
		}else if(event.getType()==CommentEvent.REFRESH_WEIJIAN_PROJECT){
			// new Handler() binds to the calling thread's Looper, so the project and course reload
			// runs there 1500 ms after the loading indicator appears.
			showLoading();
			new Handler().postDelayed(() -> {
				presenter.loadWeiJianList(projectId);
				presenter.loadCourseList(project.getId());
					}, 1500);
		}else if(event.getType()==CommentEvent.FINISH_TEST_CARD_H5){
			// After a test finishes, project and courses reload at once and project lists are
			// asked to refresh.
			presenter.loadWeiJianList(projectId);
			presenter.loadCourseList(project.getId());
			EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_WEIJIAN_PROJECT_LIST));
		}

	}

	/**
	 * Runs on the main thread. After a payment, only the project request is repeated, not the
	 * course list.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void payEvent(PayEvent event) {
		//刷新项目
		presenter.loadWeiJianList(projectId);
	}
	/**
	 * status is not read. A count of exactly 1 opens the H5 test for course; any other count,
	 * including 0, opens face identification with the project, plan and class ids.
	 */
	@Override
	public void showCount(int status, int count) {
		dismissLoading();
		if (count==1){
			TestH5Activity.startWithCard(activity, course
					.getClassName(), 0, course
					.getUserClassId(), -1);
		}else {
			WeiJianFaceIdentificationActivity.start(activity, project.getId(),
					userPlanId, course
							.getClassId(), course
							.getUserClassId(), course
							.getClassName());
		}
	}

}
