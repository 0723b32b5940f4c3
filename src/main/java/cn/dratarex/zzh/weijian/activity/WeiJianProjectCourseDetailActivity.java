/*
 * Runs a course detail screen: a section-and-lesson list, an inline lesson video player, an ad
 * player shown between lessons, a comment and rating footer, and a teacher card. initViews builds
 * the binding and both players. initListeners then reads the plan and course ids from the extras,
 * asks the presenter for the lesson list, comments and rating, and wires the list adapter. The
 * presenter answers through showPlanCourses, showComment and showPrice. showPlanCourses fills the
 * shared lists (displayItems, lessons, sectionMap) that playItem, handleNext and switchLesson
 * later read and change, always through currentLessonId and currentLesson. Socket callbacks and
 * the timer tasks report playback progress, and they release the player when the connection drops
 * or fails.
 */
package cn.dratarex.zzh.weijian.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.MyADVideoPlayer;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.AdModel;
import cn.dratarex.zzh.card.activity.TestH5Activity;
import cn.dratarex.zzh.classicalcourse.activity.MoreCommentActivity;
import cn.dratarex.zzh.classicalcourse.adapter.CommentAdapter;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.MyLogoutEvent;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.share.ShareBuilder;
import cn.dratarex.zzh.common.share.ShareManager;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.course.data.SocketManager;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.ActivityWeijianCourseDetailBinding;
import cn.dratarex.zzh.dialog.CourseCommentDialog;
import cn.dratarex.zzh.dialog.PlanDetailDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.studyplan.ChangeCourseUrlDialog;
import cn.dratarex.zzh.studyplan.adapter.PlanCourseAdapter;
import cn.dratarex.zzh.view.MyRatingBar;
import cn.dratarex.zzh.weijian.ProjectCourseDetailDialog;
import cn.dratarex.zzh.weijian.ProjectTeacherDetailDialog;
import cn.dratarex.zzh.weijian.presenter.CoursePresenter;
import cn.dratarex.zzh.weijian.view.WeijianCourseDetailView;
import cn.jzvd.Jzvd;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目课程详情页面
 */

public class WeiJianProjectCourseDetailActivity extends BaseActivity<WeijianCourseDetailView, CoursePresenter> implements View.OnClickListener, WeijianCourseDetailView, SocketManager.SocketCallback {

    /**
     * Adapter position of the lesson row that playItem last started; stays -1 until playItem gets
     * past its guards.
     */
    public int selectedIndex = -1;
    /**
     * Position of the last tapped lesson row; taps on section headers leave it unchanged.
     */
    public int clickedIndex = -1;
    int courseId;
    private TextView courseNameText;
    /**
     * Lesson row the player is on. showPlanCourses, playItem and switchLesson set it, and playItem
     * writes the old lesson's watched seconds into it before switching.
     */
    PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean currentLesson;
    private TextView courseTimeText;
    TextView studyProgressText;
    private RelativeLayout commentLayout;
    private TextView commentCountText;
    private TextView commentResultText;
    private MyRatingBar ratingBar;
    private RelativeLayout commentListLayout;
    private RelativeLayout toAllCommentLayout;
    private RecyclerView commentRecyclerView;
    private CommentAdapter commentAdapter;
    private ImageView teacherHeaderImage;
    private TextView teacherNameText;
    private TextView teacherDesText;
    private TextView teacherUnitText;
    private View bgView;


    /**
     * Rows the adapter shows: every section header (item type 1) plus only the lessons of open
     * sections, inserted right after their header.
     */
    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> displayItems = new ArrayList<>();
    /**
     * Every header and lesson row in list order, whether its section is open or not.
     */
    List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> allItems = new ArrayList<>();
    /**
     * All lesson rows of all sections in play order. Previous and next are found by index here,
     * and socket messages look up the current lesson here.
     */
    List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> lessons = new ArrayList<>();
    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> sectionLessons = new ArrayList<>();
    /**
     * Section index to that section's lesson rows. These are the same objects held in lessons, so
     * flags set through one list show in the other.
     */
    private Map<Integer,List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean>> sectionMap=new HashMap<>();

    PlanCourseAdapter planAdapter;
    private LinearLayoutManager layoutManager;
    private int planId;
    private int userPlanId;
    /**
     * Once true, playItem no longer starts a video and shows the time-used dialog instead. It is
     * set when the remaining watch time is zero or less, or when that dialog is dismissed.
     */
    boolean trialEnded =false;
    /**
     * False until the first lesson starts through playItem. After that, each later playItem first
     * stores the current play second into the previous lesson.
     */
    private boolean hasPlayed = false;
    /**
     * Becomes true once the learned amount reaches the class examination time; nothing in this
     * class clears it. While true, moving forward plays an ad first when ads exist.
     */
    private boolean examPassed;
    /**
     * lastGoNext, lastHasNext and lastNextType keep the arguments of the last handleNext call. The
     * ad-feedback event replays them through switchLesson after an ad has cut in.
     */
    boolean lastGoNext;
    boolean lastHasNext;
    /**
     * Id of the lesson that socket messages report on; buildSocketMessage returns null when no
     * entry in lessons has it.
     */
    int currentLessonId;
    int lastNextType;
    PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean nextLesson;
    private Timer pageTimer;
    /**
     * Lesson id placed in the last built socket message. onDisconnect only stops playback when
     * this still matches currentLesson.
     */
    int lastReportedId;
    /**
     * studyTime minus surplusTime from the plan. Any value above zero lets the user open the
     * comment dialog and the full comment list in editable mode.
     */
    double learnedMinutes;
    int lastPlayIndex;
    PlanDetailDialog planDetailDialog;
    boolean planDialogShowing;
    PlanCourseListModel planData;
    private List<CourseCommentModel.DataBean.ListBean> comments = new ArrayList<>();
    ProjectTeacherDetailDialog teacherDialog;
    /**
     * While true, onResume resumes the ad player and handleNext may play an ad. The ad-feedback
     * event clears it for the rest of the page.
     */
    boolean adAvailable;
    boolean adPlaying;
    Timer adTimer;
    private ImageView thumbImageView;
    AdModel currentAd;
    int adProgress;
    ArrayList<AdModel> adList;
    int adCountdown;
    boolean fromFeedbackAd;

    /**
     * playItem resets this to 0. A value above zero at onDestroy posts a project refresh event.
     */
    int pendingRefresh;
    long startTime;
    boolean exited;
    ActivityWeijianCourseDetailBinding binding;
    String pendingText;
    ChangeCourseUrlDialog changeCourseUrlDialog;
    OrientationUtils orientationHelper;
    /**
     * switchLesson sets this when moving to the next lesson. The following onDisconnect then only
     * clears it and leaves the player running.
     */
    boolean skipNextPlay;
    /** Key of the current watch session (a new one per play start), sent with the socket connection. */
    String playSessionId;
    /** Play errors since the last start; the fifth in a row leaves the page. */
    int errorCount;
    /** Seconds played on this page; every 60 add one learned minute. */
    int playTicks;
    boolean playbackFinished;
    static SocketManager socketManager;

    /**
     * Static handle to the live page. initViews sets it, and the first onPause or back press
     * clears it.
     */
    public static WeiJianProjectCourseDetailActivity instance;


    /**
     * Binds the footer views and gives the teacher and comment links their handlers. Both handlers
     * do nothing until showPlanCourses has stored planData.
     */
    private void initFootView(View foot) {
        commentLayout = (RelativeLayout) foot.findViewById(R.id.rl_comment_layout);
        commentCountText = (TextView) foot.findViewById(R.id.tv_comment_count);
        commentResultText = (TextView) foot.findViewById(R.id.tv_comment_result);
        ratingBar = (MyRatingBar) foot.findViewById(R.id.rating_bar);
        commentListLayout = (RelativeLayout) foot.findViewById(R.id.rl_rv_comment);
        commentRecyclerView = (RecyclerView) foot.findViewById(R.id.rv_comment);
        toAllCommentLayout = (RelativeLayout) foot.findViewById(R.id.tv_to_all_comment);
        bgView = foot.findViewById(R.id.view_bg);
        teacherHeaderImage = (ImageView) foot.findViewById(R.id.iv_teacher_header);
        teacherNameText = (TextView) foot.findViewById(R.id.tv_teacher_name);
        teacherDesText = (TextView) foot.findViewById(R.id.tv_teacher_des);
        teacherUnitText = (TextView) foot.findViewById(R.id.tv_teacher_unit);

        teacherDesText.setOnClickListener(v -> {
            if (planData == null || planData.getData() == null || planData.getData().getMyclass() == null) {
                return;
            }

            // The first tap fetches the teacher from the API; later taps reuse teacherDialog once
            // it is no longer null.
            if (teacherDialog == null) {
                loadTeacherDetail(planData.getData().getMyclass().getTeacherId());
            } else {
                teacherDialog.showDialog();
            }

        });
        foot.findViewById(R.id.tv_all).setOnClickListener(v -> {
            if (planData == null || planData.getData() == null || planData.getData().getMyclass() == null) {
                return;
            }

            // Every Jzvd player is released before the comment list opens, so no lesson keeps
            // playing behind it.
            Jzvd.releaseAllVideos();
            MoreCommentActivity.start(activity, planData.getData().getMyclass().getName(), planData.getData().getMyclass().getId(), learnedMinutes > 0,true);
        });

        // The adapter wraps the comments list; showComment later swaps in server data with
        // setNewData.
        commentAdapter = new CommentAdapter(comments);
        commentAdapter.setEditable(true);
        commentRecyclerView.setAdapter(commentAdapter);
        commentAdapter.setEmptyView(EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img, "暂无评价"));
        commentAdapter.setOnItemChildClickListener(new CommentItemChildClickListener(this));
        commentRecyclerView.setLayoutManager(new NonScrollLinearLayoutManager(this,activity));

    }


    /**
     * Binds the header texts that showPlanCourses fills. The "more" link builds its dialog from
     * planData on each tap.
     */
    private void initHeaderView(View header) {
        courseNameText = (TextView) header.findViewById(R.id.tv_course_name);
        courseTimeText = (TextView) header.findViewById(R.id.tv_course_time);
        studyProgressText = (TextView) header.findViewById(R.id.tv_study_progress);

        header.findViewById(R.id.tv_course_more).setOnClickListener(v -> {
            new ProjectCourseDetailDialog(activity, planData.getData().getSubjectName(), planData.getData().getPlanName(), planData.getData().getIsExamine(), planData.getData().getMyclass()).showDialog();

        });
    }

    /**
     * A cancelled java.util.Timer cannot take new tasks, so the field is nulled and startAdTimer
     * builds a fresh one.
     */
    final void cancelAdTimer() {
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
    }

    final void cancelPageTimer() {
        if (pageTimer != null) {
            pageTimer.cancel();
            pageTimer = null;
        }
    }

    /**
     * Clears the ad countdown text, releases the ad player, hides its container and shows the
     * lesson player again, so the lesson view takes the slot once more.
     */
    final void resetAdPlayer() {
        getVideoPlayer().setTvAdTime(0);
        binding.videoPlayer.setVisibility(View.VISIBLE);
        getVideoPlayer().release();
        binding.adLayout.adContainer.setVisibility(View.GONE);
    }

    /**
     * While the ad player is fullscreen, the GSY library plays in a separate full-window player,
     * so every ad call must be sent to that instance.
     */
    final MyADVideoPlayer getVideoPlayer() {
        return binding.adLayout.adPlayer.getFullWindowPlayer() != null
                ? (MyADVideoPlayer) binding.adLayout.adPlayer.getFullWindowPlayer()
                : binding.adLayout.adPlayer;
    }


    final Long currentTime() {
        return System.currentTimeMillis();
    }


    /**
     * Runs AdCountdownTask at once and then every second; cancelling first keeps only one
     * countdown alive.
     */
    final void startAdTimer() {
        cancelAdTimer();
        adTimer = new Timer();
        adTimer.schedule(new AdCountdownTask(this), 0L, 1000L);
    }

    /**
     * PlayReportTask first runs after 4 s and then every 4 s; any earlier report timer is
     * cancelled first.
     */
    final void startPageTimer() {
        cancelPageTimer();
        pageTimer = new Timer();
        pageTimer.schedule(new PlayReportTask(this), 4000L, 4000L);
    }


    /**
     * Socket callback. The view work is posted to the UI thread because the callback may arrive on
     * another thread.
     */
    @Override
    public void onDisconnect() {
        // A disconnect that follows a switch to the next lesson is consumed once and leaves
        // playback alone.
        if (skipNextPlay) {
            skipNextPlay = false;

        } else {
            // Only when the last report was for the lesson now selected is the video released and
            // reporting stopped.
            if (lastReportedId == currentLesson.getId()) {
                try {
                    runOnUiThread(new ReleaseVideoIfPlaying(this));
                } catch (Exception ignored) {


                }
                cancelPageTimer();
            }
        }
    }

    /**
     * Needs the binding and presenter that initViews creates. It starts the three loads, then
     * builds the list with the header and footer views.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        Bundle transferDto = getIntent().getExtras();
        planId = transferDto.getInt("planId");
        courseId = transferDto.getInt("cid");
        userPlanId = transferDto.getInt("userPlanId");
        // The result comes back through showPlanCourses, which fills the lesson lists and the
        // player.
        presenter.loadPlanCourses(courseId, planId, userPlanId);
        loadModelInfo();

        presenter.loadComments(courseId, 1, 3);
        presenter.loadCourseLevel(courseId);

        // Pull-to-refresh and load-more are both turned off, so the layout only wraps the list.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        View footView = getLayoutInflater().inflate(R.layout.foot_weijian_course_detail, null);
        View headerView = getLayoutInflater().inflate(R.layout.heder_course_details, null);

        initFootView(footView);
        initHeaderView(headerView);

        planAdapter = new PlanCourseAdapter(displayItems);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        planAdapter.addHeaderView(headerView);
        planAdapter.addFooterView(footView);
        binding.recyclerView.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener((adapter, view, position) -> {
            PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean click = (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean) adapter.getData().get(position);

            // A header tap toggles its section. getPosition() on a header is its section index,
            // used as the sectionMap key. For example, with displayItems [A, a1, a2, B] and B
            // closed, tapping B at 3 inserts B's lessons from 4.
            if (click.getItemType() == 1 && click.isOpen()) {
                click.setOpen(false);
                displayItems.removeAll(sectionMap.get(click.getPosition()));
                planAdapter.notifyDataSetChanged();
                return;

            } else if (click.getItemType() == 1 && !click.isOpen()) {
                click.setOpen(true);
                displayItems.addAll(position + 1, sectionMap.get(click.getPosition()));
                planAdapter.notifyDataSetChanged();
                return;

            } else {
                clickedIndex = position;
            }

            // When the lesson player is visible and in state 5, a tap on any lesson row resumes
            // the shared media manager instead of loading the tapped lesson.
            if (binding.videoPlayer.getCurrentState() == 5 && binding.videoPlayer.getVisibility() == View.VISIBLE) {
                binding.videoPlayer.onEvent(4);
                cn.jzvd.JZMediaManager.start();
                binding.videoPlayer.onStatePlaying();
            } else if (click.isPlaying() && binding.videoPlayer.getCurrentState() == 3) {
                // this lesson is already playing
            } else {
                playItem(adapter, position);
            }
        });
        // These listeners forward player state and play time to the helper classes that drive
        // reporting and lesson changes.
        binding.videoPlayer.setPlayStatusListener(new PlayStateListener(this));
        binding.videoPlayer.setOnPlayTimeListener(new VideoPlayListener(this));

    }


    /**
     * Compares the given value with the class examination time. Once reached, examPassed stays
     * true for this page.
     */
    @Override
    public void onProgress(int current) {
        if (planData.getData().getMyclass().getExaminationTime() <= current) {
            examPassed = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad player is resumed only while ads are enabled; Jzvd resumes the lesson video
        // either way.
        if (adAvailable) {
            getVideoPlayer().onVideoResume();
        }

        Jzvd.goOnPlayOnResume();
    }

    /**
     * 随机选取一条广告并切换到广告播放器播放
     */
    private void playAdVideo(boolean isFromFeedback) {
        fromFeedbackAd = isFromFeedback;
        adProgress = 0;
        // The ad container replaces the lesson player in the same slot until resetAdPlayer or the
        // feedback event swaps them back.
        binding.adLayout.adContainer.setVisibility(View.VISIBLE);
        binding.adLayout.adPlaceholder.setVisibility(View.GONE);
        binding.adLayout.adOverlay.setVisibility(View.VISIBLE);
        binding.videoPlayer.setVisibility(View.GONE);
        Map<String, String> requestHeadMap = new HashMap<>();
        requestHeadMap.put("Referer", "http://www.course-site.example/");
        ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> videoModels = new ArrayList<>();
        currentAd = adList.get((int) (Math.random() * adList.size()));
        getVideoPlayer().setThumbImageView(thumbImageView);
        // The ad's own cover is used when set; otherwise the class info image is shown on the
        // thumbnail and the cover view.
        ImageLoader.loadWithPlaceholder(activity, thumbImageView, TextUtils.isEmpty(currentAd.getCover())
                ? planData.getData().getMyclass().getInfoImg() : currentAd.getCover(), 0, R.mipmap.course_defult);
        ImageLoader.loadWithPlaceholder(activity, binding.adLayout.adCover, TextUtils.isEmpty(currentAd.getCover())
                ? planData.getData().getMyclass().getInfoImg() : currentAd.getCover(), 0, R.mipmap.course_defult);
        videoModels.add(new GSYSampleADVideoPlayer.GSYADVideoModel(currentAd.getAdUrl(), "", GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL));
        // The header map is passed with the ad video request.
        getVideoPlayer().setAdUp(videoModels, false, 0, null, requestHeadMap);
        getVideoPlayer().setVideoPlayerClickListener(() -> {
            if (!ClickUtil.isFastClick()) {
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
            }
        });
        getVideoPlayer().startPlayLogic();
    }

    /**
     * 构建通过 socket 发送的 JSON 消息
     * @param type 消息类型
     */
    final JSONObject buildSocketMessage(int type) {
        PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean current = null;
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item : lessons) {
            if (currentLessonId == item.getId()) {
                current = item;
                break;
            }
        }
        // With no lesson matching currentLessonId there is nothing to report, and null is
        // returned.
        if (current == null) return null;

        if (type == 4) {
            // Type 4 also schedules a progress display update on the UI thread.
            runOnUiThread(new UpdateProgressRunnable(this));
        }

        Jzvd currentPlayer = Jzvd.CURRENT_JZVD;
        int playSecond;
        if (currentPlayer != null && currentPlayer.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            playSecond = (int) currentPlayer.getPlayProgress() / 1000;
        } else {
            playSecond = (int)binding.videoPlayer.getPlayProgress() / 1000;
        }
        // Records which lesson was reported so onDisconnect can tell whether the drop concerns the
        // lesson on screen.
        lastReportedId = current.getId();
        JSONObject shell = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("cid", current.getCid());
            data.put("csid", current.getId());
            data.put("upid", userPlanId);
            data.put("type", type);
            data.put("ucid", planData.getData().getUcid());
            data.put("reqSource", "1");
            data.put("time", playSecond);
            data.put("moldType", 0);
            data.put("token", AccountPrefs.getAccountToken());
            // The payload is wrapped as {"data": {...}}.
            shell.put("data", data);
            return shell;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onConnect() {
        // When the lesson player is in state 5 at connect time, it is released on the UI thread
        // before the reports go out.
        if (binding.videoPlayer.getCurrentState() == 5) {
            runOnUiThread(new ReleaseVideoTask(this));
        }
        socketManager.send(buildSocketMessage(1));
        socketManager.send(buildSocketMessage(3));
    }

    @Override
    public void onConnectError() {
        // A failed connection releases playback and stops the 4-second reports.
        runOnUiThread(new ReleaseVideoTask2(this));
        cancelPageTimer();
    }


    @Override
    public void hideLoading() {
        // Each hideLoading posts DELETE_COMMENT_NOTIFY, so onEventBusAction reloads the comments
        // and rating and re-enables the evaluation button.
        EventBus.getDefault().post(new CommentEvent(CommentEvent.DELETE_COMMENT_NOTIFY));
    }

    public void loadModelInfo() {
        // Asks for the ad list; AdListCallback handles the answer.
        ApiRepository.getInstance().getModelInfo(4, new AdListCallback(this));
    }

    public void loadTeacherDetail(int teacherId) {
        ApiRepository.getInstance().getTeacherDetail(teacherId, new TeacherDetailCallback(this));
    }



    @Override
    public void onBackPressed() {
        // Back handling runs in steps. The ad player's fullscreen is left first. A locked Jzvd
        // fullscreen swallows the press, and a Jzvd fullscreen exit also ends here. Only after
        // that are the videos released and the page closed.
        if (orientationHelper != null) {
            orientationHelper.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {return;}
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current != null && current.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN &&current.locked) {
            return;
        }
        if (Jzvd.backPress()) {return;}
        Jzvd.releaseAllVideos();
        super.onBackPressed();
        // exited makes the instance clearing happen once, whether onPause or back came first.
        if (!exited) {
            instance = null;
            exited = true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_course_evaluation:
                if (ClickUtil.isFastClick()) return;
                AnalyticsHelper.logEvent(activity, "my_course_evaluate");
                // The dialog opens only when the course is not yet commented and some learning
                // time exists; otherwise the tap does nothing.
                if (planData.getData().getIscomment().getResult() == 0 && learnedMinutes > 0) {
                    new CourseCommentDialog(activity, courseId, 0, 0,  () -> EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS))).showDialog();
                }
                break;
            case R.id.tv_feed_back:
            case R.id.iv_feed_back:
            case R.id.view_ad:
                // All three feedback views open the current ad's feedback page.
                if (ClickUtil.isFastClick()) return;
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
                break;
            case R.id.tv_course_exam:
                if (ClickUtil.isFastClick()) return;
                // socketManager is static and may be null if no connection was ever made. The
                // socket is dropped and both players are released before the exam record is
                // requested; showPageProgress answers.
                if (socketManager != null) {
                    io.socket.client.Socket socket = socketManager.socket;
                    if (socket != null) {
                        socket.disconnect();
                    }
                }
                binding.videoPlayer.release();
                Jzvd.releaseAllVideos();
                showLoading();
                presenter.loadExamRecord(courseId, userPlanId);
                break;

            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                ShareBuilder shareBuilder = ShareManager.getInstance().createContent();
                shareBuilder.setUrl(planData.getData().getMyclass().getName());
                shareBuilder.setImageUrl(String.format(Urls.shareUrl,0, planData.getData().getMyclass().getId()));
                shareBuilder.setText("主讲人:" + planData.getData().getMyclass().getTeacher());
                shareBuilder.setTitle("https://assets.course-site.example/%7BB92F32D6-90E4-6723-7EB1-4C43F91196B2%7D.jpg");
                shareBuilder.shareByChannel("my_course_share");
                break;
            default:
                break;
        }

    }


    /**
     * On logout, reporting stops and a final type 5 message goes out before the socket is
     * disconnected.
     */
    @Override
    public void eventAction(MyLogoutEvent event) {
        super.eventAction(event);
        cancelPageTimer();
        if (socketManager != null && socketManager.connected) {
            JSONObject msg = buildSocketMessage(5);
            socketManager.send(msg);
            socketManager.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
    }


    @Override
    protected void onDestroy() {
        // Timers are cancelled first so no task fires while the page is being torn down.
        cancelPageTimer();
        cancelAdTimer();



        // A type 5 message is sent before disconnecting, as on logout, but only if the socket is
        // still connected.
        if (socketManager != null && socketManager.connected) {
            JSONObject msg = buildSocketMessage(5);
            socketManager.send(msg);
            socketManager.socket.disconnect();

        }

        Jzvd.releaseAllVideos();
        // The static current player is cleared so no Jzvd global keeps pointing at this page's
        // view.
        Jzvd.CURRENT_JZVD = null;
        if (pendingRefresh > 0) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_WEIJIAN_PROJECT));
        }

        if (adPlaying) {
            getVideoPlayer().release();
        }

        if (orientationHelper != null) {
            orientationHelper.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();

        super.onDestroy();
    }



    @Subscribe
    public void onEventBusAction(CommentEvent event) {
        // Tells the plan page to refresh and reloads this list; showPlanCourses rebuilds every
        // list from the new data.
        if (event.getType() == CommentEvent.REFRESH_PROGRESS_COURSE) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_PROGRESS_COURSE_PLAN));
            presenter.loadPlanCourses(courseId, planId, userPlanId);
        } else if (event.getType() == CommentEvent.EXIT_APP_OTHER_P) {

        } else if (event.getType() == CommentEvent.COMMENT_COURSE_SUCCESS) {
            // Setting the result to 1 stops later taps on the evaluation button from opening the
            // dialog.
            planData.getData().getIscomment().setResult(1);
            presenter.loadComments(courseId, 1, 3);
            presenter.loadCourseLevel(courseId);
            binding.tvCourseEvaluation.setText("已评价");
            binding.tvCourseEvaluation.setTextColor(getResources().getColor(R.color.black_66));
            binding.tvCourseEvaluation.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));

            binding.tvCourseEvaluation.setEnabled(false);
        } else if (event.getType() == CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS) {
            // Ads are disabled for the rest of the page. An ad played after the last lesson
            // (fromFeedbackAd true) just restores the lesson player. Otherwise the lesson switch
            // the ad held back runs now with the saved arguments.
            adAvailable = false;
            resetAdPlayer();
            if (fromFeedbackAd) {
                binding.videoPlayer.setVisibility(View.VISIBLE);
                binding.adLayout.adContainer.setVisibility(View.GONE);
            } else {
                binding.videoPlayer.setVisibility(View.VISIBLE);
                binding.adLayout.adContainer.setVisibility(View.GONE);
                switchLesson(lastGoNext, lastHasNext, lastNextType);
            }
        } else if (event.getType() == CommentEvent.DELETE_COMMENT_NOTIFY) {
            // Reloads the comments and rating and makes the evaluation button usable again.
            presenter.loadComments(courseId, 1, 3);
            presenter.loadCourseLevel(courseId);


            binding.tvCourseEvaluation.setEnabled(true);

            binding.tvCourseEvaluation.setText("可评价");
            binding.tvCourseEvaluation.setTextColor(getResources().getColor(R.color.white));
            binding.tvCourseEvaluation.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));

        }
    }

    @Override
    protected void onPause() {
        // Both the ad player and the Jzvd player pause on every onPause.
        getVideoPlayer().onVideoPause();
        Jzvd.goOnPlayOnPause();
        super.onPause();
        // On the first pause only, the instance is cleared and the current lesson row loses its
        // playing mark.
        if (!exited) {
            instance = null;
            exited = true;

            if (currentLesson != null && currentLesson.getId() == currentLessonId) {
                currentLesson.setPalyStatus(false);
                planAdapter.notifyDataSetChanged();
            }
        }
    }




    /**
     * 切换到相邻课节或指定课节，并把列表状态（播放标记、展开的章节）和播放器（视频地址、进度）对齐到该课节。
     * @param goNext      true=下一节，false=上一节
     * @param hasNext     当前已是最后一节时：true=结束播放，false=提示没有下一个课程
     * @param targetLessonId 指定跳转到哪节课（0=相邻课，>0=指定课）
     */

    final void switchLesson(boolean goNext, boolean hasNext, int targetLessonId) {
        // Play second of the lesson being left, from the fullscreen player when it is up, else
        // from the inline player.
        Jzvd currentPlayer = Jzvd.CURRENT_JZVD;
        int playSecond;
        if (currentPlayer != null && currentPlayer.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            playSecond = (int) currentPlayer.getPlayProgress() / 1000;
        } else {
            playSecond = (int)binding.videoPlayer.getPlayProgress() / 1000;
        }

        // The watched seconds go onto the visible row of the current lesson, which becomes
        // currentLesson.
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item : displayItems) {
            if (currentLessonId == item.getId()) {
                item.setLookTime(playSecond);
                planAdapter.notifyDataSetChanged();
                currentLesson = item;
                break;
            }
        }
        planAdapter.notifyDataSetChanged();
        Jzvd.goOnPlayOnPause();

        //播放指定的课程
        if (targetLessonId > 0) {
            int targetPosition = 0;
            for (int i = 0; i < lessons.size(); i++) {
                if (currentLessonId == lessons.get(i).getId()) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        lessons.get(i).setLookTime((int) Jzvd.CURRENT_JZVD.getPlayProgress() / 1000);
                    } else {
                        lessons.get(i).setLookTime((int)binding.videoPlayer.getPlayProgress() / 1000);
                    }
                }

                if (targetLessonId == lessons.get(i).getId()) {
                    nextLesson = lessons.get(i);
                    targetPosition = lessons.get(i).getPosition();
                    break;
                }
            }
            currentLessonId = targetLessonId;
            // Opens the target's section if it is closed, putting its lessons right after its
            // header.
            for (int i = 0; i < displayItems.size(); i++) {
                if (targetPosition == displayItems.get(i).getPosition() && displayItems.get(i).getItemType() == 1 && !displayItems.get(i).isOpen()) {
                    displayItems.get(i).setOpen(true);
                    displayItems.addAll(i+1,sectionMap.get(targetPosition));
                    break;
                }
            }

            //播放相邻的课程
        } else {
            // Finds the current lesson in lessons and picks its neighbour. For example, with [l1,
            // l2, l3] and l2 playing, forward picks l3 and back picks l1; forward from l3 takes
            // the end branch and returns.
            for (int i = 0; i < lessons.size(); i++) {
                if (currentLessonId == lessons.get(i).getId()) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        lessons.get(i).setLookTime((int) Jzvd.CURRENT_JZVD.getPlayProgress() / 1000);
                    } else {
                        lessons.get(i).setLookTime((int)binding.videoPlayer.getPlayProgress() / 1000);
                    }

                    if (goNext) {
                        if (i == lessons.size() - 1) {
                            // At the last lesson, hasNext true stops playback entirely; false only
                            // shows a toast.
                            if (hasNext) {
                                currentLesson.setPalyStatus(false);
                                planAdapter.notifyDataSetChanged();
                                Jzvd.quitFullscreenOrTinyWindow();
                                Jzvd.backPress();
                                binding.videoPlayer.release();
                                cn.jzvd.JZMediaManager.instance().releaseMediaPlayer();
                            } else {
                                showToast("没有下一个课程了哦");
                            }

                            return;
                        } else {
                            // Makes the next onDisconnect leave the new lesson playing.
                            skipNextPlay = true;
                            showToast("下一课节");
                            nextLesson = lessons.get(i + 1);
                            break;
                        }
                    } else {
                        if (i == 0) {
                            showToast("已经是第一个课程了哦");
                            return;
                        } else {
                            nextLesson = lessons.get(i - 1);

                            break;
                        }
                    }
                }
            }

            // A move across sections opens the neighbouring section. Forward: [A, a1, a2, B] with
            // a2 at index 2 means row 3 is header B, so its lessons go in from 4. Back: [A, B, b1]
            // with b1 at 2 means row 0 is header A, so its lessons go in from 1. If that row is an
            // open section's lesson, nothing is inserted.
            if (currentLesson.getPosition() != nextLesson.getPosition()) {
                int index = 0;
                for (int i = 0; i < displayItems.size(); i++) {
                    if (currentLesson.getId() == displayItems.get(i).getId()) {
                        index = i;
                        break;
                    }
                }

                if (goNext) {
                    if (displayItems.get(index + 1).getItemType() == 1 && !displayItems.get(index + 1).isOpen()) {
                        displayItems.get(index + 1).setOpen(true);
                        displayItems.addAll(index+2,sectionMap.get(nextLesson.getPosition()));
                    }
                } else {
                    if (displayItems.get(index - 2).getItemType() == 1 && !displayItems.get(index - 2).isOpen()) {
                        displayItems.get(index - 2).setOpen(true);
                        displayItems.addAll(index-1,sectionMap.get(nextLesson.getPosition()));
                    }

                }

                planAdapter.notifyDataSetChanged();

            }

        }

        // With no neighbour or target found, the list and player stay as they are.
        if (nextLesson == null) {
            return;
        }
        currentLessonId = nextLesson.getId();
        // Only the new lesson keeps the playing flags; every other visible row is cleared.
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item : displayItems) {
            item.setPlaying(false);
            item.setPalyStatus(false);
            if (currentLessonId == item.getId()) {
                item.setPlaying(true);
                item.setPalyStatus(true);
                currentLesson = item;
            }
        }
        planAdapter.notifyDataSetChanged();
        // mp4 lessons resume from the saved seconds in milliseconds, so a look time of 90 becomes
        // 90000. m3u8 lessons always start at 0.
        if (nextLesson.getMp4Url() != null) {
            JZUtils.saveProgress(activity, nextLesson.getMp4Url(), nextLesson.getLookTime() * 1000);
            binding.videoPlayer.changeUrl(nextLesson.getMp4Url(), nextLesson.getChapterName(), nextLesson.getLookTime() * 1000);
        } else if (nextLesson.getM3u8Url() != null) {
            binding.videoPlayer.changeUrl(nextLesson.getM3u8Url(), nextLesson.getChapterName(), 0L);
        }
    }


    /**
     * Any presenter message is shown and then closes the page.
     */
    @Override
    public void showMessage(String message) {
        showToast(message);
        finish();
    }

    /**
     * The arguments are saved first so the ad-feedback event can replay this move. The first- and
     * last-lesson checks apply only to adjacent moves, where lessonId is 0.
     */
    final void handleNext(boolean goNext, boolean hasNext, int lessonId) {
        lastNextType = lessonId;
        lastHasNext = hasNext;
        lastGoNext = goNext;
        if (lessons.get(0).getId() == currentLessonId && !goNext && lessonId == 0) {
            showToast("已经是第一个课件了哦");
            return;
        }

        // Forward from the last lesson with hasNext stops the player and, when ads exist, plays
        // one with isFromFeedback true, so no lesson switch follows.
        if (lessons.get(lessons.size() - 1).getId() == currentLessonId && goNext && lessonId == 0) {
            if (hasNext) {
                currentLesson.setPalyStatus(false);
                planAdapter.notifyDataSetChanged();
                Jzvd.quitFullscreenOrTinyWindow();
                Jzvd.backPress();
                binding.videoPlayer.release();
                cn.jzvd.JZMediaManager.instance().releaseMediaPlayer();
                if (adAvailable && adList != null && adList.size() > 0) {
                    playAdVideo(true);
                }


            } else {
                showToast("没有下一个课件了哦");
            }

            return;
        }

        // After the examination time is reached, a forward move plays an ad first and defers the
        // switch until the feedback event.
        if (examPassed && hasNext && goNext && adAvailable && adList != null && adList.size() > 0) {
            playAdVideo(false);
        } else {
            switchLesson(goNext, hasNext, lessonId);
        }
    }

    /**
     * Header rows are ignored. A zero or negative remaining watch time shows the time-used dialog;
     * dismissing it sets trialEnded.
     */
    private void playItem(BaseQuickAdapter adapter, int position) {
        PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item = (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean) adapter.getData().get(position);
        if (item.getItemType() == 1) {
            return;
        }
        if (planData.getData().getMyclass().getSurplusTime() <= 0) {

            planDetailDialog = new PlanDetailDialog(activity, "您的观看允许时长已用完", "提示", () -> {

                trialEnded = true;

                planDialogShowing = false;
            });
            planDetailDialog.setCanceledOnTouchOutside(false);
            planDetailDialog.showDialog();

            planDialogShowing = true;

            return;
        }
        // Before switching, the inline player's second is stored into the lesson being left.
        if (hasPlayed) {
            currentLesson.setLookTime((int)binding.videoPlayer.getPlayProgress() / 1000);
        }
        selectedIndex = position;
        currentLesson = item;
        pendingRefresh = 0;
        Jzvd.backPress();
        binding.videoPlayer.release();
        // mp4 is preferred over m3u8. A lesson with neither shows an error toast and plays
        // nothing.
        if (item.getMp4Url() != null) {
            binding.videoPlayer.setUp(item.getMp4Url(), item.getChapterName(), 0);
        } else if (item.getM3u8Url() != null) {
            binding.videoPlayer.setUp(item.getM3u8Url(), item.getChapterName(), 0);
        } else {

            ToastUtil.postTextToast("视频播放错误，请联系客服！");
            return;
        }

        // A type 2 message reports the new lesson over the socket when it is connected.
        if (socketManager != null && socketManager.connected) {
            JSONObject msg = buildSocketMessage(2);
            socketManager.send(msg);
        }

        // Reporting stops and the ad player is reset before the new lesson starts.
        cancelPageTimer();
        resetAdPlayer();

        if (!trialEnded ) {
            // A lesson with watched seconds has them saved for its URL, e.g. 90 becomes 90000 ms,
            // and the player is set up again so it resumes there.
            if (item.getLookTime() > 0) {
                if (item.getMp4Url() != null) {
                    JZUtils.saveProgress(activity, item.getMp4Url(), item.getLookTime() * 1000);
                    binding.videoPlayer.setUp(item.getMp4Url(), item.getChapterName(), 0);
                } else {
                    if (item.getM3u8Url() != null) {
                        JZUtils.saveProgress(activity, item.getM3u8Url(), item.getLookTime() * 1000);
                        binding.videoPlayer.setUp(item.getM3u8Url(), item.getChapterName(), 0);
                    }
                }
                binding.videoPlayer.startVideo();
            } else {
                binding.videoPlayer.startVideo();
            }



            planAdapter.setSectionIndex(position);
            // All lessons lose the playing flags; then only the tapped row gets them.
            for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean listBean : lessons) {
                listBean.setPlaying(false);
                listBean.setPalyStatus(false);
            }
            item.setPlaying(true);
            item.setPalyStatus(true);
            adapter.notifyDataSetChanged();
            if (!hasPlayed) {
                hasPlayed = true;

            }
            currentLessonId= item.getId();

        } else if (!planDialogShowing) {
            if (planDetailDialog == null) {
                planDetailDialog = new PlanDetailDialog(activity, "您的观看允许时长已用完", "提示", () -> {

                    trialEnded = true;

                    planDialogShowing = false;
                });
            }
            if (planDetailDialog != null) {
                planDetailDialog.setCanceledOnTouchOutside(false);
                planDetailDialog.showDialog();
            }
            planDialogShowing = true;

        }


    }

    /**
     * Rebuilds all three lists from the server data. A plan with no sections closes the page.
     */
    @Override
    public void showPlanCourses(PlanCourseListModel data) {
        if (data != null) {
            planData = data;

        }

        displayItems.clear();
        allItems.clear();
        lessons.clear();
        if (data.getData().getZjCoursewares().size() == 0) {
            showToast("当前课程数据有误，请联系客服");
            finish();
            return;
        }
        // Playback resumes at the last lesson with lookKnotStatus 1, else section 0, lesson 0. For
        // example, sections of 2 and 3 lessons with the mark on the second lesson of section 1
        // give nowSection 1 and nowJieIndex 1.
        int nowSection = 0, nowJieIndex = 0;
        for (int groupIndex = 0; groupIndex < data.getData().getZjCoursewares().size(); groupIndex++) {
            // Each section gets a built header row (item type 1) whose position is the section
            // index; only the last one is flagged lastTitle.
            PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean sodes = new PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean();

            sodes.setSorts(data.getData().getZjCoursewares().get(groupIndex).getSorts());
            sodes.setChapterName(data.getData().getZjCoursewares().get(groupIndex).getChapterName());
            sodes.setItemType(1);
            sodes.setPosition(groupIndex);
            if (groupIndex == data.getData().getZjCoursewares().size() - 1) {
               sodes.setLastTitle(true);
            }
            displayItems.add(sodes);
            allItems.add(sodes);
            sectionLessons=new ArrayList<>();
            // Server lessons are marked item type 2, get a 1-based number within their section,
            // and carry their section index as position.
            for (int childIndex = 0; childIndex < data.getData().getZjCoursewares().get(groupIndex).getZjCoursewarelist().size(); childIndex++) {
                PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean sodels = data.getData().getZjCoursewares().get(groupIndex).getZjCoursewarelist().get(childIndex);
                sodels.setItemType(2);
                sodels.setCsection(childIndex + 1);
                sodels.setPosition(groupIndex);

                if (sodels.getLookKnotStatus() == 1) {
                    nowSection = groupIndex;
                    nowJieIndex = childIndex;
                }
                sectionLessons.add(sodels);
                lessons.add(sodels);
                allItems.add(sodels);

            }
           sectionMap.put(sodes.getPosition(),sectionLessons);

        }



        // At this point displayItems holds only headers, so index nowSection is that section's
        // header.
        displayItems.get(nowSection).setOpen(true);
        sectionMap.get(nowSection).get(nowJieIndex).setPlaying(true);
        currentLesson = sectionMap.get(nowSection).get(nowJieIndex);
        currentLessonId=currentLesson.getId();



        // Only the resume section starts open.
        displayItems.addAll(nowSection+1,sectionMap.get(nowSection));
        planAdapter.notifyDataSetChanged();
        // The resume row's index is nowSection headers above its own header, plus that header,
        // plus nowJieIndex. With 1 and 1 that gives [A, B, b1, b2] and index 3.
        planAdapter.setSectionIndex(nowSection + nowJieIndex + 1);
        // mp4 is preferred. The saved progress lets the player resume at the lesson's watched
        // seconds, but it does not autostart.
        String startUrl = currentLesson.getMp4Url() != null ? currentLesson.getMp4Url() : currentLesson.getM3u8Url();
        JZUtils.saveProgress(activity, startUrl, currentLesson.getLookTime() * 1000);

        binding.videoPlayer.setAutoPlay(false);
        binding.videoPlayer.setUp(startUrl, currentLesson.getChapterName(), 0);

        ImageLoader.loadImage(activity, binding.videoPlayer.thumbImageView, data.getData().getMyclass().getInfoImg());
        binding.videoPlayer.setVisibility(View.VISIBLE);
        planAdapter.setNewData(displayItems);
        if (planData.getData().getMyclass().getTeacherId()<= 0) {
            teacherDesText.setVisibility(View.GONE);
        }
        courseTimeText.setText("课程时长：" + planData.getData().getMyclass().getTeachTime() + "分钟");
        // For example, studyTime 60 and surplusTime 45 give 15. With an examination time of 40,
        // ceil(1500 / 40) = ceil(37.5) = 38%. The figure is capped at 99 until the threshold is
        // met, and then it shows 100.
        learnedMinutes = planData.getData().getMyclass().getStudyTime() - planData.getData().getMyclass().getSurplusTime();
        if (learnedMinutes >= planData.getData().getMyclass().getExaminationTime()) {
            examPassed = true;
            studyProgressText.setText("学习进度：" + 100 + "%");
        } else {
            double progress = Math.ceil((learnedMinutes * 100) / (double) planData.getData().getMyclass().getExaminationTime());
            if (progress > 99) {
                progress = 99;
            }

            studyProgressText.setText("学习进度：" + NumberFormatter.trimTrailingZerosDouble(progress) + "%");

        }


        teacherNameText.setText(data.getData().getMyclass().getTeacher());

        if (TextUtils.isEmpty(data.getData().getMyclass().getTeacherUnit())) {
            teacherUnitText.setText("单位：暂无介绍");

        } else {
            teacherUnitText.setText("单位：" + data.getData().getMyclass().getTeacherUnit());
        }

        courseNameText.setText(data.getData().getMyclass().getName());
        if (data.getData().getMyclass().getSurplusTime() <= 0) {
            trialEnded = true;
        }

        // The evaluation button has three states: disabled "已评价" once commented, disabled "评价"
        // with no learning time, otherwise the enabled red "可评价".
        if (data != null && data.getData() != null && data.getData().getIscomment() != null && data.getData().getIscomment().getResult() == 1) {
            binding.tvCourseEvaluation.setText("已评价");
            binding.tvCourseEvaluation.setTextColor(getResources().getColor(R.color.black_66));
            binding.tvCourseEvaluation.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));


            binding.tvCourseEvaluation.setEnabled(false);
        }
        else {
            if (data.getData().getMyclass().getStudyTime() - data.getData().getMyclass().getSurplusTime() == 0) {
                binding.tvCourseEvaluation.setText("评价");
                binding.tvCourseEvaluation.setTextColor(getResources().getColor(R.color.black_66));
                binding.tvCourseEvaluation.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));


                binding.tvCourseEvaluation.setEnabled(false);
            } else {
                binding.tvCourseEvaluation.setText("可评价");
                binding.tvCourseEvaluation.setTextColor(getResources().getColor(R.color.white));
                binding.tvCourseEvaluation.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
            }
        }

        // The exam button is enabled once the learned amount reaches the examination time, and it
        // is hidden when the plan has no paper id above 0.
        if (learnedMinutes >= data.getData().getMyclass().getExaminationTime()) {
            binding.tvCourseExam.setEnabled(true);
            binding.tvCourseExam.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp_conner));
            binding.tvCourseExam.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

        } else {
            binding.tvCourseExam.setEnabled(false);
            binding.tvCourseExam.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
            binding.tvCourseExam.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_66));
        }

        if (planData.getData().getMyclass().getPaperId() <= 0) {
            binding.tvCourseExam.setVisibility(View.GONE);
        }

    }



    @Override
    public void showComment(CourseCommentModel.DataBean dataBean) {
        commentCountText.setText("（" + dataBean.getTotal() + "）");
        // The "all comments" link shows only when the total exceeds 3.
        if (dataBean.getTotal() > 3) {
            toAllCommentLayout.setVisibility(View.VISIBLE);
        } else {
            toAllCommentLayout.setVisibility(View.GONE);
        }
        commentAdapter.setNewData(dataBean.getList());
    }


    @Override
    public void showPageProgress(int requestCode,int status) {
        dismissLoading();
        // Status 1 opens the H5 card page; any other status goes to face identification first.
        if (status == 1) {
            TestH5Activity.startWithCard(activity, planData.getData().getMyclass().getName(), 0, planData.getData().getUcid(), -1);
        } else {
            WeiJianFaceIdentificationActivity.start(activity,planId, userPlanId,courseId,planData.getData().getUcid(),planData.getData().getMyclass().getName());
        }
    }

    @Override
    public void showPrice(double price) {
        // The one value drives both the star bar and the score text.
        ratingBar.setStarRating((float) price);
        commentResultText.setText("综合评分：" + price);
    }

    protected int getLayoutId() {
        return R.layout.activity_weijian_course_detail;
    }

    @Override
    public void onMessage(String event, String dataJson) {
        System.out.println("----code = " + event + "---msg = " + dataJson);

        // The event name goes to CourseStatusTask, which runs on the UI thread.
        runOnUiThread(new CourseStatusTask(this, event));

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Configures the ad player. Auto rotation is off, and the fullscreen button rotates by hand.
     * The feedback links inline and in fullscreen both open the ad's feedback page, and
     * CourseAdPlayerCallback receives player events.
     */
    private void setupVideoPlayer(RelativeLayout.LayoutParams fixedParams) {
        binding.adLayout.setClickHandler(this);
        thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        binding.adLayout.adContainer.setLayoutParams(fixedParams);

        orientationHelper = new OrientationUtils(this, binding.adLayout.adPlayer);
        orientationHelper.setEnable(false);

        binding.adLayout.adPlayer.setRotateViewAuto(false);
        binding.adLayout.adPlayer.setShowFullAnimation(false);
        binding.adLayout.adPlayer.getFullscreenButton().setOnClickListener(v -> {
            orientationHelper.resolveByClick();
            binding.adLayout.adPlayer.startWindowFullscreen(activity, true, true);
        });
        binding.adLayout.adPlayer.getFeedBackView().setOnClickListener(new FeedbackClickListener(this));
        binding.adLayout.adPlayer.setFullScreenListener(v -> {
            if (v.getId() == R.id.tv_feed_back) {
                if (ClickUtil.isFastClick()) return;
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
            }
        });
        binding.adLayout.adPlayer.setVideoAllCallBack(new CourseAdPlayerCallback(this));
    }


    @Override
    protected void initViews() {
        super.initViews();
        binding = (ActivityWeijianCourseDetailBinding) DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);

        RelativeLayout.LayoutParams surfaceParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is the screen width scaled to 16:9 with integer division, e.g. 1080 / 16 =
        // 67, then 67 * 9 = 603.
        surfaceParams.height = DensityUtil.getScreenWidth() / 16 * 9;


        binding.adLayout.setClickHandler(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
        // initListeners uses this presenter, so it must exist before the loads start.
        presenter = new CoursePresenter(this);
        binding.videoPlayer.setLayoutParams(surfaceParams);
        instance = this;

        setupVideoPlayer(surfaceParams);
        // Jzvd keeps global state, so it is reset here, set to the system media player, and given
        // landscape fullscreen and sensor-portrait normal orientations.
        Jzvd.releaseAllVideos();
        Jzvd.CURRENT_JZVD = null;
        Jzvd.setMediaInterface(new JZMediaSystem());
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

    }

}
