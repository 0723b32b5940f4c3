/*
 * Shows one teacher's profile: an intro video, an info card with a collapsible description, a
 * paged strip of their courses and a grid of recommended courses. initViews inflates the layout
 * and creates the presenter; initListeners then reads the id and name from the intent, starts
 * three presenter requests and wires both course lists. The presenter answers through
 * showTeacherDetail, showErrorCode with the course total, and showCourseRecommend. Lifecycle
 * callbacks pause, resume or release the shared static Jzvd player state along with the screen.
 */
package cn.dratarex.zzh.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.EventTracker;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.MyLogoutEvent;
import cn.dratarex.zzh.common.model.response.TeacherDetailModel;
import cn.dratarex.zzh.common.share.ShareBuilder;
import cn.dratarex.zzh.common.share.ShareManager;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.ActivityTeacherDetailBinding;
import cn.dratarex.zzh.home.ScaleCircleNavigator;
import cn.dratarex.zzh.home.adapter.CourseAdapter;
import cn.dratarex.zzh.teacher.fragment.TeacherCourseFragment;
import cn.dratarex.zzh.teacher.presenter.TeacherDetailPresenter;
import cn.dratarex.zzh.teacher.view.TeacherDetailView;
import cn.jzvd.Jzvd;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeacherDetailActivity extends BaseActivity<TeacherDetailView, TeacherDetailPresenter> implements TeacherDetailView {
    ActivityTeacherDetailBinding binding;
    TeacherDetailModel teacherDetail;
    int industryId;
    // 老师 id
    private int teacherId;
    /**
     * Number of course pages in the pager, set by showErrorCode as the total divided by six,
     * rounded up and capped at four.
     */
    private int pageCount;
    /**
     * Tracks whether the description is shown in full; onClick flips it on each tap of the expand
     * row.
     */
    private boolean descriptionExpanded = false;
    private CourseAdapter courseAdapter;
    private List<CourseBean> courseList = new ArrayList<>();
    private CourseAdapter recommendAdapter;
    private List<CourseBean> recommendList = new ArrayList<>();

    /**
     * Opens the detail screen; the id and name go into extras under the keys TeacherId and
     * TeacherName, which initListeners reads back, so both sides must use the same keys.
     */
    public static void start(Context context, int id, String name) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        bundle.putInt("TeacherId", id);
        bundle.putString("TeacherName", name);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Layout resource for this screen; initViews passes it to DataBindingUtil.setContentView.
     */
    protected int confirmExit() {
        return R.layout.activity_teacher_detail;
    }

    /**
     * Reads binding and presenter, so it relies on initViews having run first. The intent must
     * carry extras: with none the bundle is null and getInt throws, while a bundle lacking
     * TeacherId yields 0.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        // Stops any video still held by the shared player state and clears the static
        // current-player reference before this screen sets up its own.
        Jzvd.releaseAllVideos();
        Jzvd.CURRENT_JZVD = null;
        Bundle bundle = getIntent().getExtras();
        teacherId = bundle.getInt("TeacherId");
        String name = bundle.getString("TeacherName");
        binding.titleBar.tvTitle.setText(name);
        // Each reply comes back through its own view method: showTeacherDetail, showErrorCode with
        // the course total, and showCourseRecommend.
        presenter.loadDetail(teacherId);
        presenter.loadCourseCount(teacherId, 1, 1);
        presenter.loadRecommendations(teacherId, 1);
        courseAdapter = new CourseAdapter(courseList);
        // Three-column grid for the teacher's courses.
        NoScrollGridLayoutManager gridLayoutManager = new NoScrollGridLayoutManager(TeacherDetailActivity.this, this, 3);
        binding.rvCourse.setLayoutManager(gridLayoutManager);
        binding.rvCourse.setAdapter(courseAdapter);
        // Both lists use the same empty-course placeholder, sized 99 by 94 dp, shown when their
        // data is empty.
        View emptyView = EmptyViewUtil.createEmptyView(activity, R.mipmap.iv_empty_bg, getString(R.string.no_course_forward),
                DensityUtil.dp2px(99), DensityUtil.dp2px(94));
        courseAdapter.setEmptyView(emptyView);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores the tap when ClickUtil reports it as a fast repeat click.
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Stops playback before opening the course page.
            Jzvd.releaseAllVideos();
            CourseBean course = (CourseBean) adapter.getData().get(position);
            Map<String, Object> params = AnalyticsHelper.getEventParams();
            params.put("key_teacher_name", course.getTeacher());
            String typeName = "";
            // Maps the course type to an analytics label: 0 and 1 each get their own label, and
            // every other value, negatives included, falls to the third.
            if (course.getType() == 0) {
                typeName = "专业科目";
            } else if (course.getType() == 1) {
                typeName = "公共科目";
            } else {
                typeName = "考前辅导课";
            }
            params.put("key_course_type", typeName);
            AnalyticsHelper.logEventWithParams(activity, "teacher_course_click", params);
            GoodCourseDetailsActivity.start(this, course.getId());
        });
        recommendAdapter = new CourseAdapter(recommendList);
        binding.rvRecommend.setAdapter(recommendAdapter);
        View recommendEmptyView = EmptyViewUtil.createEmptyView(activity, R.mipmap.iv_empty_bg, getString(R.string.no_course_forward),
                DensityUtil.dp2px(99), DensityUtil.dp2px(94));
        recommendAdapter.setEmptyView(recommendEmptyView);
        // Recommendations also use a three-column grid.
        binding.rvRecommend.setLayoutManager(new NoVerticalScrollGridLayoutManager(this, activity, 3));
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            Jzvd.releaseAllVideos();
            CourseBean course = (CourseBean) adapter.getData().get(position);
            AnalyticsHelper.logEvent(activity, "teacher_course_recommend");
            GoodCourseDetailsActivity.start(this, course.getId());
        });

    }

    /**
     * Builds the binding, click wiring and presenter; initListeners depends on all of these being
     * in place.
     */
    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        binding.teacherInfo.setClickListener(this);
        presenter = new TeacherDetailPresenter(this);
        binding.titleBar.ivRight.setImageResource(R.mipmap.iv_plan_course_detail_share);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int screenWidth = DensityUtil.getScreenWidth();
        // Sizes the player to 16:9 of the screen width. Integer division runs first, so a 1080 px
        // width gives 1080 / 16 = 67, then 67 * 9 = 603 px rather than 607.5.
        layoutParams.height = screenWidth / 16 * 9;
        binding.videoPlayer.setLayoutParams(layoutParams);
        binding.videoPlayer.setShowFullBottomContainer(false);
        binding.videoPlayer.setShowShareIcon(false);
        // These orientations are static fields on Jzvd, so they apply to every Jzvd player in the
        // app, not only this one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        binding.videoPlayer.setOnPlayTimeListener(new TeacherDetailPlayerListener(this));
    }

    /**
     * Stops all video when a logout event reaches this screen, after the base handling.
     */
    @Override
    public void eventAction(MyLogoutEvent logoutEvent) {
        super.eventAction(logoutEvent);
        Jzvd.releaseAllVideos();
    }

    /**
     * Jzvd.backPress returns true when the player consumed the back press, such as leaving
     * fullscreen; only otherwise does the screen handle it.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ll_show:
                // The first tap expands to unlimited lines and logs the open event; the next
                // collapses back to four lines.
                if (!descriptionExpanded) {
                    AnalyticsHelper.logEvent(activity, "teacher_detail_open");
                    binding.teacherInfo.tvDescription.setMaxLines(Integer.MAX_VALUE);
                    binding.teacherInfo.tvExpand.setText("收起");
                    binding.teacherInfo.ivExpand.setImageResource(R.drawable.ic_up_gray);
                    descriptionExpanded = true;
                } else {
                    binding.teacherInfo.tvDescription.setLines(4);
                    binding.teacherInfo.tvExpand.setText("展开");
                    binding.teacherInfo.ivExpand.setImageResource(R.drawable.ic_down_gray);
                    descriptionExpanded = false;
                }
                break;
            case R.id.ivRight:
                ShareBuilder shareBuilder = ShareManager.getInstance().createContent();
                // Reads teacherDetail, which is set only after showTeacherDetail receives non-null
                // data; until then the tap does nothing.
                if (teacherDetail == null) {
                    break;
                }
                shareBuilder.setUrl(teacherDetail.getData().getName());
                shareBuilder.setText("职称:" + teacherDetail.getData().getTitle()
                        + "学历：" + teacherDetail.getData().getEducation() + "专业领域：" + teacherDetail.getData().getSmajor());
                // Image and title links both use the share URL pattern filled with 1 and the
                // teacher id.
                shareBuilder.setImageUrl(String.format(Urls.shareUrl, 1, teacherId));
                shareBuilder.setTitleUrl(String.format(Urls.shareUrl, 1, teacherId));
                shareBuilder.setTitle(teacherDetail.getData().getHeader());
                shareBuilder.shareByChannel("teahcer_share");

                break;
        }

    }

    /**
     * Releases the player and clears the static current-player reference before the base teardown.
     */
    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        Jzvd.CURRENT_JZVD = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses the current video with the screen, and onResume resumes it; onStop releases all
        // videos outright.
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        Jzvd.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        Jzvd.releaseAllVideos();
        super.onStop();
    }

    /**
     * Receives the teacher's course total from TeacherTotalCountCallback, or 0 on failure, and
     * builds the course pager from it.
     */
    @Override
    public void showErrorCode(int total) {
        LinearLayout.LayoutParams layoutParams;
        // With three or fewer courses the pager container is shortened to a fixed 210 dp; this
        // also runs for 0, just before the container is hidden.
        if (total <= 3) {
            layoutParams =
                    (LinearLayout.LayoutParams) binding.llCoursePager.getLayoutParams();
            layoutParams.height = DensityUtil.dp2px(210);
            binding.llCoursePager.setLayoutParams(layoutParams);
        }
        if (total > 0) {
            // Six courses per page, rounded up: a total of 13 gives 13 / 6 = 2 with a remainder,
            // so 3 pages; a total of 12 gives exactly 2.
            if (total % 6 == 0) {
                pageCount = total / 6;
            } else {
                pageCount = (total / 6) + 1;
            }
            // A single page gets no indicator; INVISIBLE hides it but keeps its space in the
            // layout.
            if (pageCount == 1) {
                binding.magicIndicator.setVisibility(View.INVISIBLE);
            }
            // At most four pages are built, so courses past the 24th are not reachable here; a
            // total of 30 gives 5 pages, cut to 4.
            if (pageCount > 4) {
                pageCount = 4;
            }
            setupPager();
        } else {
            binding.llCoursePager.setVisibility(View.GONE);
        }
    }

    /**
     * Creates one TeacherCourseFragment per page, numbered from 1 and each given size 6 to match
     * the divisor in showErrorCode, then ties a circle indicator with pageCount dots to the pager.
     */
    private void setupPager() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 1; i < pageCount + 1; i++) {
            fragments.add(TeacherCourseFragment.newInstance(teacherId, i, 6));
        }
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(activity);
        circleNavigator.setCircleCount(pageCount);
        circleNavigator.setNormalCircleColor(Color.LTGRAY);
        circleNavigator.setSelectedCircleColor(activity.getResources().getColor(R.color.clr_FF4936));
        circleNavigator.setCircleClickListener(new TeacherDetailNavigatorListener(this));
        binding.magicIndicator.setNavigator(circleNavigator);
        // ViewPagerHelper.bind links the indicator to page changes; it runs after both the
        // navigator and the adapter are set.
        binding.viewPager.setAdapter(new TeacherDetailPagerAdapter(this, getSupportFragmentManager(), fragments));
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Null data leaves every view as the layout defines it.
     */
    @Override
    public void showTeacherDetail(TeacherDetailModel response) {
        if (response.getData() != null) {
            teacherDetail = response;
            // Any isShow value other than 1 hides the flag layout.
            if (response.getData().getIsShow() != 1) {
                binding.teacherInfo.showFlagLayout.setVisibility(View.GONE);
            }
            // With no video URL the player is hidden instead of being set up.
            if (!TextUtils.isEmpty(response.getData().getVideo())) {
                binding.videoPlayer.setUp(response.getData().getVideo(), "", 0);
            } else {
                binding.videoPlayer.setVisibility(View.GONE);
            }
            binding.teacherInfo.tvName.setText(response.getData().getName());
            // A missing field still shows its label, with an empty value after it.
            if (response.getData().getSmajor() != null) {
                binding.teacherInfo.tvMajor.setText("专业领域：" + response.getData().getSmajor());
            } else {
                binding.teacherInfo.tvMajor.setText("专业领域：");
            }
            if (response.getData().getTitle() != null) {
                binding.teacherInfo.tvJobTitle.setText("职称：" + response.getData().getTitle());
            } else {
                binding.teacherInfo.tvJobTitle.setText("职称：");
            }
            if (response.getData().getEducation() != null) {
                binding.teacherInfo.tvEducation.setText("学历：" + response.getData().getEducation());
            } else {
                binding.teacherInfo.tvEducation.setText("学历：");
            }

            // Expand controls appear only for descriptions longer than 90 characters; a null
            // description skips the length check and is hidden by the block below.
            if (response.getData().getDescription() != null && response.getData().getDescription().length() > 90) {
                binding.teacherInfo.tvExpand.setVisibility(View.VISIBLE);
                binding.teacherInfo.ivExpand.setVisibility(View.VISIBLE);
            } else {
                binding.teacherInfo.tvExpand.setVisibility(View.GONE);
                binding.teacherInfo.ivExpand.setVisibility(View.GONE);
            }
            ImageLoader.loadImage(activity, binding.teacherInfo.ivAvatar, response.getData().getHeader());
            // An empty or null description hides its label, divider, text and bottom line
            // together.
            if (!TextUtils.isEmpty(response.getData().getDescription())) {
                binding.teacherInfo.tvDescription.setText(response.getData().getDescription());
            } else {
                binding.teacherInfo.tvDescriptionLabel.setVisibility(View.GONE);
                binding.teacherInfo.descriptionDivider.setVisibility(View.GONE);
                binding.teacherInfo.tvDescription.setVisibility(View.GONE);
                binding.teacherInfo.descriptionBottomLine.setVisibility(View.GONE);
            }
            EventTracker.reportTeacherDetail(response.getData().getName());
        }
    }

    /**
     * Only a non-empty list replaces the adapter data; an empty or null list leaves the current
     * data, initially empty, so the placeholder stays.
     */
    @Override
    public void showCourseRecommend(CourseRecommendModel.DataBean response) {
        if (response.getCourseDetail().getList() != null) {
            if (response.getCourseDetail().getList().size() > 0) {
                recommendAdapter.setNewData(response.getCourseDetail().getList());
            }
        }
    }

}
