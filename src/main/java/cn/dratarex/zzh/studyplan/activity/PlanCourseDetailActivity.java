/*
 * Runs the lesson-viewing screen for a study-plan course or an owned course. The screen holds an
 * expandable chapter/lesson list, a Jzvd player for lessons, a GSY player for ads, a socket study
 * reporter, timed photo capture, comments, recommendations, and the exam and rebuy buttons.
 * initListeners depends on the binding and player set up in initViews, reads the intent extras and
 * starts the detail, comment, rating and recommendation requests. The show* overrides of
 * CourseDetailView apply loaded data; showCourseList fills lessons (rows on screen), flatLessons
 * (every lesson in order) and chapterLessonMap (chapter index to its lessons), which share the
 * same lesson objects. playLesson, switchLesson and updateCurrentLesson move currentLesson and
 * currentLessonId, which buildReportJson reads for every socket report.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.MyADVideoPlayer;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.activity.KFDXH5Activity;
import cn.dratarex.zzh.bean.AdModel;
import cn.dratarex.zzh.bean.CapturePicInfo;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.bean.CourseQuestionModel;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.bean.ShareInfoBean;
import cn.dratarex.zzh.card.activity.TestH5Activity;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.classicalcourse.activity.MoreCommentActivity;
import cn.dratarex.zzh.classicalcourse.adapter.CommentAdapter;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.MyLogoutEvent;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.response.CourseStartListModel;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.share.ShareBuilder;
import cn.dratarex.zzh.common.share.ShareContent;
import cn.dratarex.zzh.common.share.ShareHelper;
import cn.dratarex.zzh.common.share.ShareManager;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.StringUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.LogUtil;
import cn.dratarex.zzh.common.widget.loadmore.LoadMoreView;
import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.course.data.SocketManager;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityPlanCourseDetailBinding;
import cn.dratarex.zzh.dialog.CourseCommentDialog;
import cn.dratarex.zzh.dialog.PlanDetailDialog;
import cn.dratarex.zzh.dialog.PlayQuestionDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.home.adapter.CourseAdapter;
import cn.dratarex.app.EventTracker;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.studyplan.ChangeCourseUrlDialog;
import cn.dratarex.zzh.studyplan.presenter.StudyPlanPresenter2;
import cn.dratarex.zzh.studyplan.adapter.PlanCourseAdapter;
import cn.dratarex.zzh.studyplan.view.CourseDetailView;
import cn.dratarex.zzh.teacher.activity.TeacherDetailActivity;
import cn.dratarex.zzh.view.MyRatingBar;
import cn.dratarex.zzh.widget.CameraPreview;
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
 * Acts as its own click handler, as the CourseDetailView handed to StudyPlanPresenter2, and as the
 * SocketManager callback of the study reporter, so socket events arrive in onConnect, onMessage,
 * onDisconnect and onConnectError.
 */
public class PlanCourseDetailActivity extends BaseActivity<CourseDetailView, StudyPlanPresenter2> implements View.OnClickListener, CourseDetailView , SocketManager.SocketCallback{
    /**
     * Static handle to the live screen, assigned in initViews and set to null once, on the first
     * back press or onPause, with finishedFlag keeping that clear from repeating.
     */
    public static PlanCourseDetailActivity instance;

    /**
     * Values copied from the intent extras in initListeners. fastPlay defaults to -1 when absent,
     * and a value of 0 turns off progress dragging; surplusTime is the remaining allowed study
     * time and is reloaded with every course list.
     */
    private int userPlanId, aType, cType, needExam, ucid = 0, zucrId = 0, fastPlay, surplusTime, passScore, isPlanClass;
    /**
     * popQuestion equal to 1 enables in-video questions in prepareQuestions; adPlayTimes is reset
     * to 0 whenever an ad starts.
     */
    int planId, classId, cid, trainType, studyYear, popQuestion, adPlayTimes;
    /**
     * selectedIndex is the adapter position last passed to playLesson; clickedPosition is the
     * lesson row last tapped, including taps that only resume a paused player.
     */
    public int selectedIndex = -1;
    public int clickedPosition = -1;
    /**
     * Exam allowance in minutes: an owned course's value is taken as-is, a plan course's is
     * converted from seconds in showCourseList.
     */
    private double examTime;
    public boolean isPaused;
    /**
     * recordedStudyTime is studyTime minus surplusTime. watchedTime restarts at 0 for each lesson
     * chosen in playLesson and is checked against the remaining time before playback starts.
     * questionIndex holds a question point time looked up in questionPoints and is reset to 0
     * after its dialog opens.
     */
    int recordedStudyTime, watchedTime, playCount, pendingCount, currentLessonId, questionIndex;
    long recordTime, lastPlayTime;
    /**
     * A non-negative value makes onDestroy post COURSE_HISTORY_EVENT.
     */
    int historyIndex = -1;
    private String prompt;
    ActivityPlanCourseDetailBinding binding;
    private RelativeLayout commentLayout, commentListLayout, toAllCommentLayout;
    private TextView commentCountView, commentResultView, goCourseListView, teacherNameView
            , teacherDesView, teacherMajorView;
    private ImageView teacherHeader;
    private RecyclerView commentRecycler, recommendRecycler;
    PlanCourseAdapter lessonAdapter;
    /**
     * Rows shown by lessonAdapter: every chapter header (item type 1) plus the lessons of opened
     * chapters (item type 2) placed right after their header. Expanding and collapsing insert or
     * remove a chapter's block in this list.
     */
    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> lessons = new ArrayList<>();
    /**
     * Every header and lesson in source order, rebuilt by showCourseList whether or not a chapter
     * is open.
     */
    List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> allLessons = new ArrayList<>();
    /**
     * Lessons only, in chapter-then-lesson order; used for previous/next stepping, the id lookup
     * in buildReportJson and the first/last checks in onLessonFinished.
     */
    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> flatLessons = new ArrayList<>();
    /**
     * Scratch list for the chapter being built in showCourseList; a new list is created per
     * chapter and stored in chapterLessonMap.
     */
    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> chapterLessons = new ArrayList<>();
    /**
     * Chapter index (the position set on headers and lessons) to that chapter's lessons. The same
     * objects sit in flatLessons and, when open, in lessons, so a flag set through one is seen
     * through the others.
     */
    private Map<Integer, List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean>> chapterLessonMap = new HashMap<>();

    /**
     * canComment drives the evaluate button; isEvaluation becomes true once any study time is
     * recorded; isExam comes from the extras and can enable the exam button for plan courses.
     */
    private boolean sampleFlag = false,
            isEvaluation = false,
            canComment = false,
            isExam = false;

    /**
     * Marks reports with moldType 1 and hides the exam and rebuy buttons.
     */
    public boolean isMyUnUseCourse = false;

    private TextView courseNameView, courseTimeView;
    private View emptyView, bgView;
    private ImageView coverImage;
    /**
     * Sent as key in every study report built by buildReportJson.
     */
    String studyKey;
    /**
     * leavingPage is set before the page releases its players or navigates away; timeUpShowing
     * stops the time-used-up dialog from being shown again while it is already up.
     */
    boolean leavingPage, timeUpShowing;
    /**
     * needCapture means the first photo capture is due, needCaptureAgain a later one; both are set
     * from the capture interval in showCourseList and cleared by a successful showCount.
     */
    boolean needCapture, needCaptureAgain;
    /**
     * Last playState given to onLessonFinished: 0 for a plain previous/next step, while a positive
     * value is compared with lesson ids as a jump target.
     */
    private int playAction;
    /**
     * changeUrlDialog is dismissed before the time-up and capture dialogs appear; confirmDialog is
     * the capture prompt, and while it is showing showCaptureDialog returns without building
     * another.
     */
    ChangeCourseUrlDialog changeUrlDialog;
    SimpleTwoClickDialog confirmDialog;
    private CourseAdapter recommendAdapter;
    private MyRatingBar ratingBar;

    PlanCourseListModel courseDetailModel;
    private CommentAdapter commentAdapter;

    private LinearLayoutManager lessonLayoutManager;
    /**
     * hasAd is cleared when ad feedback succeeds, which stops further ads in onLessonFinished;
     * finishedFlag makes the instance clearing in onBackPressed and onPause run once.
     */
    boolean hasAd, finishedFlag;

    /**
     * Returns the GSY full-window player while one exists, otherwise the inline ad player, so
     * pause, resume and ad setup act on whichever one is on screen.
     */
    final MyADVideoPlayer getVideoPlayer() {
        return binding.playerLayout.adVideoPlayer.getFullWindowPlayer() != null ? (MyADVideoPlayer) binding.playerLayout.adVideoPlayer.getFullWindowPlayer() : binding.playerLayout.adVideoPlayer;
    }

    /**
     * The ad picked at random by playAdVideo; the feedback click handlers read its feedback page,
     * so it is null until an ad has been chosen.
     */
    AdModel currentAd;
    //片头广告
    private boolean isAdPlaying;
    /**
     * playTimer runs AdTimeTask every second starting at once; uploadTimer runs HeartbeatTimerTask
     * every 4 seconds after a 4 second delay. Both are java.util.Timer, so their tasks run on a
     * timer thread, and each start cancels the previous timer first.
     */
    private Timer playTimer, uploadTimer;
    /**
     * Rotation helper for the ad player; its automatic use is disabled, and it is driven by the
     * full-screen button, the back key and onDestroy.
     */
    OrientationUtils fullScreenHelper;
    boolean fullWindowPlaying;

    /**
     * Starts as NORMAL_AUTO_STUDY. NEED_CHANGE_NEXT is turned into AGAIN_STUDY by playLesson and
     * by a forward step with no next course in switchLesson, and either of those two modes lets
     * onLessonFinished play an ad instead of switching.
     */
    private AutoStudyMode studyMode;
    /**
     * cameraCountDown runs the six-second capture countdown with one-second ticks and is cancelled
     * on pause and destroy; camera is the front camera opened by startCameraCapture.
     */
    CountDownTimer cameraCountDown;
    Camera camera;

    /**
     * currentLesson is the lesson being played or last selected; nextLesson is the target picked
     * by switchLesson and applied by updateCurrentLesson.
     */
    PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean currentLesson;
    PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean nextLesson;

    /**
     * hasPlayed becomes true after the first playLesson, after which choosing another lesson first
     * saves the player position into the outgoing lesson; hasNextFlag and lastLessonFlag record
     * the arguments of the last onLessonFinished call.
     */
    private boolean hasPlayed, hasNextFlag, lastLessonFlag;

    /**
     * Holds each question's point time in the same order as questions, so an index into one finds
     * the matching entry of the other.
     */
    List<Integer> questionPoints = new ArrayList<>();
    private List<CourseQuestionModel> questions = new ArrayList<>();

    /**
     * Ad pool; playAdVideo picks a random entry, so it must be non-empty there.
     */
    ArrayList<AdModel> adList;

    //学习监测
    SocketManager studyReporter;
    /**
     * isCameraCapturing is true from startCameraCapture until showCount reports a result and
     * blocks a second capture prompt; isMyCourse switches requests and ids between an owned course
     * and a plan course.
     */
    boolean isCameraCapturing = false, isMyCourse = false;

    /**
     * capturePicInfo holds the capture settings and count from showCapture; captureIntervalSeconds
     * is the study time between two captures, computed in showCourseList.
     */
    CapturePicInfo capturePicInfo;
    static int captureIntervalSeconds;

    /**
     * planDetailDialog is the time-used-up dialog; timeUsedUp, set by that dialog's callback or by
     * showCourseList, makes playLesson show the dialog instead of playing.
     */
    PlanDetailDialog planDetailDialog;
    boolean timeUsedUp = false;
    //评论
    private List<CourseCommentModel.DataBean.ListBean> commentList = new ArrayList<>();
    //推荐
    private List<CourseBean> recommendList = new ArrayList<>();

    //开课
    private List<CourseStartListModel.DataBean.ListBean> startList = new ArrayList<>();
    /**
     * skipNextPlay is set by a forward step in switchLesson and makes the next onDisconnect return
     * without releasing the player; pageNo is the recommendation page, reset to 1 in
     * startStudyRecord.
     */
    boolean autoPlayFlag = false, skipNextPlay = false;
    int pageNo = 1;

    protected int getLayoutId() {
        return R.layout.activity_plan_course_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Replaces the content view with the data-binding layout; binding is used by everything
        // after this, including initListeners.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickListener(this);
        // Lays content out behind the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // startStudyRecord and the other request paths go through this presenter.
        presenter = new StudyPlanPresenter2(this);
        instance = this;
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The player area is sized 16:9 from the screen width with integer division: a 1080 px
        // wide screen gives 1080 / 16 = 67, times 9 = 603 px high.
        mParams.height = DensityUtil.getScreenWidth() / 16 * 9 ;
        binding.playerContainer.setLayoutParams(mParams);
        initPlayer();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = DensityUtil.dp2px(120);
        lp.width = DensityUtil.dp2px(90);
        // The 90x120 dp camera preview box sits 30 dp from the left and 20 dp below the bottom of
        // the 16:9 player area computed above.
        lp.setMargins(DensityUtil.dp2px(30), DensityUtil.getScreenWidth() / 16 * 9 + DensityUtil.dp2px(20), 0, 0);
        binding.cameraLayout.setLayoutParams(lp);
        /**释放其他地方占用的播放器*/
        leavingPage = true;
        Jzvd.releaseAllVideos();
        Jzvd.CURRENT_JZVD = null;
        // Installs the system MediaPlayer backend and sets full screen to landscape and normal
        // view to sensor portrait for the Jzvd players that follow.
        Jzvd.setMediaInterface(new JZMediaSystem());
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Study tips are requested only for plan courses; owned courses skip loadAd.
        if (!getIntent().getBooleanExtra("isMyCourse", false)) {
            loadAd();
        }

    }


    @Override
    public void eventAction(MyLogoutEvent event) {
        // On logout, heartbeats stop, a type 5 report is sent while the socket is still connected,
        // and the socket is disconnected before the players are released.
        super.eventAction(event);
        leavingPage = true;
        cancelUploadTimer();
        if (studyReporter != null && studyReporter.connected) {
            studyReporter.send(buildReportJson(5));
            studyReporter.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
    }

    /**
     * Passes 3 for an owned course and 2 for a plan course; the response is handled by
     * AdListCallback with this activity.
     */
    public void requestCourseDetail() {
        ApiRepository.getInstance().getModelInfo(isMyCourse ? 3 : 2, new AdListCallback(this));
    }

    @Override
    public void onBackPressed() {
        // The back key first returns the ad player to portrait; if a GSY full-window player was
        // open, leaving it consumes the press.
        if (fullScreenHelper != null) {
            fullScreenHelper.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        leavingPage = true;
        // 全屏播放中不直接退出
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN && Jzvd.CURRENT_JZVD.locked) {
            return;
        }
        // Jzvd.backPress returns true when it handled the press by leaving its full screen or tiny
        // window, so the page stays.
        if (Jzvd.backPress()) {
            return;
        }
        // A lesson still playing is released on the UI thread before the activity finishes.
        if (binding.jzVideo.currentState == Jzvd.CURRENT_STATE_PLAYING) {
            runOnUiThread(() -> Jzvd.releaseAllVideos());
        }
        super.onBackPressed();
        // finishedFlag keeps the instance clearing to a single run between back press and onPause.
        if (!finishedFlag) {
            instance = null;
            finishedFlag = true;
        }

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Every extra below is read from getExtras, so the launching intent must carry a bundle;
        // missing int keys read as 0, except fastPlay, which defaults to -1.
        Bundle bundle = getIntent().getExtras();
        planId = bundle.getInt("planId");
        cid = bundle.getInt("cid");
        classId = bundle.getInt("id");
        trainType = bundle.getInt("trainType");
        studyYear = bundle.getInt("studyYear");
        popQuestion = bundle.getInt("popQuestion");
        fastPlay = bundle.getInt("fastPlay", -1);
        isPlanClass = bundle.getInt("isPlanClass");
        userPlanId = bundle.getInt("userPlanId");
        aType = bundle.getInt("a_type");
        cType = bundle.getInt("c_type");
        needExam = bundle.getInt("needExam");
        passScore = bundle.getInt("passScore");
        isEvaluation = bundle.getBoolean("isEvaluation");
        isMyUnUseCourse = bundle.getBoolean("isMyUnUseCourse");
        isExam = bundle.getBoolean("isExam");
        isMyCourse = bundle.getBoolean("isMyCourse");
        prompt = bundle.getString("prompt");
        zucrId = bundle.getInt("zucrId");
        ucid = bundle.getInt("ucid");
        // With fastPlay 0 the user cannot drag the lesson progress; any other value, including the
        // default -1, leaves dragging on.
        if (fastPlay == 0) {
            binding.jzVideo.setCanDragPlayProgress(false);
        }
        //准备学习记录
        startStudyRecord();

        // Pull-to-refresh is off and load-more is manual: reaching the end does not auto-load, and
        // load-more still works when the content is shorter than the screen.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnLoadMoreListener(new CourseLoadMoreListener(this));
        // The footer holds comments, teacher and recommendations; the header holds the course
        // name, hours and the more-info link; both are wired before the adapter receives them.
        View footView = getLayoutInflater().inflate(R.layout.foot_course_detail, null);
        View headerView = getLayoutInflater().inflate(R.layout.heder_course_details, null);
        initFootView(footView);
        initHeaderView(headerView);
        // The adapter is bound to the lessons list itself, so the in-place additions and removals
        // below only need notifyDataSetChanged.
        lessonAdapter = new PlanCourseAdapter(lessons);
        lessonLayoutManager = new LinearLayoutManager(this);
        binding.rvCourse.setLayoutManager(lessonLayoutManager);
        lessonAdapter.addHeaderView(headerView);
        lessonAdapter.addFooterView(footView);
        binding.rvCourse.setAdapter(lessonAdapter);
        lessonAdapter.setOnItemClickListener((adapter, view, position) -> {
            PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean lesson =
                    (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean) adapter.getData().get(position);
            // Courses with orign 1 are not played here: the tap opens KFDXH5Activity for the
            // tapped lesson and this screen finishes.
            if (courseDetailModel.getData().getMyclass().getOrign() == 1) {
                /**释放其他地方占用的播放器*/
                leavingPage = true;
                Jzvd.releaseAllVideos();
                Jzvd.CURRENT_JZVD = null;
                KFDXH5Activity.start(this, userPlanId, planId, lesson.getCid(), lesson.getId());
                finish();
            } else {
                // Tapping an open chapter header removes its lessons from the visible rows, using
                // the exact objects chapterLessonMap supplied when they were inserted. For a
                // header at row 3 with four lessons open, rows 4 to 7 go.
                if (lesson.getItemType() == 1 && lesson.isOpen()) {
                    lesson.setOpen(false);
                    lessons.removeAll(chapterLessonMap.get(lesson.getPosition()));
                    lessonAdapter.notifyDataSetChanged();

                } else if (lesson.getItemType() == 1 && !lesson.isOpen()) {
                    // Opening a closed header inserts its lessons right after it, starting at
                    // position + 1.
                    lesson.setOpen(true);
                    lessons.addAll(position + 1, chapterLessonMap.get(lesson.getPosition()));
                    lessonAdapter.notifyDataSetChanged();
                    // lastPosition is position + 1 only when the adapter data, counted after the
                    // insert, ends right after the header; in that case the list scrolls to that
                    // row.
                    int lastPosition = adapter.getData().size() == position + 1 ? position + 1 : -1;
                    if (lastPosition != -1) {
                        scrollToPosition(lessonLayoutManager, position + 1);
                    }

                } else {
                    // For lesson rows, a visible player in state 5 is restarted in place through
                    // onEvent(4), JZMediaManager.start and onStatePlaying instead of loading the
                    // lesson again.
                    clickedPosition = position;

                    if (binding.jzVideo.getCurrentState() == 5 && binding.jzVideo.getVisibility() == View.VISIBLE) {
                        binding.jzVideo.onEvent(4);
                        cn.jzvd.JZMediaManager.start();
                        binding.jzVideo.onStatePlaying();
                        return;
                    }

                    // Tapping the lesson that is already playing while the player is in state 3
                    // does nothing.
                    if (lesson.isPlaying() && binding.jzVideo.getCurrentState() == 3) return;
                    playLesson(adapter, position);
                }
            }

        });


        // Returning false from this listener stops Jzvd from starting playback. With no network,
        // goOnPlayOnPause runs and a toast is shown.
        binding.jzVideo.setStartPlayListener(() -> {
            if (!JZUtils.isNetworkConnected(activity)) {
                /**状态置空*/
                Jzvd.goOnPlayOnPause();
                showToast("网络连接失败，请检查网络状态");
                return false;
            } else {
                // Once watchedTime reaches the remaining allowed time, playback is refused: the
                // time-used-up dialog is built once and reused, the current lesson's play mark is
                // cleared, and the Jzvd players are released. The dialog's callback sets
                // timeUsedUp, so later playLesson calls show the dialog instead of playing.
                if (watchedTime >= courseDetailModel.getData().getMyclass().getSurplusTime()) {
                    //提示
                    if (changeUrlDialog != null) {
                        changeUrlDialog.dismiss();
                    }
                    // While the dialog is already up, further start attempts are refused without
                    // showing it again.
                    if (timeUpShowing) return false;
                    if (planDetailDialog == null) {
                        planDetailDialog = new PlanDetailDialog(activity, "您的观看允许时长已用完", "提示",
                                () -> {
                                    timeUsedUp = true;
                                    timeUpShowing = false;

                                });
                    }
                    planDetailDialog.setOnDismissListener(new DismissListener(this));
                    currentLesson.setPalyStatus(false);
                    lessonAdapter.notifyDataSetChanged();
                    planDetailDialog.setCanceledOnTouchOutside(false);
                    planDetailDialog.showSafely();
                    timeUpShowing = true;
                    Jzvd.backPress();
                    binding.jzVideo.release();
                    Jzvd.releaseAllVideos();
                    return false;
                }
                return true;
            }
        });
        // Player state changes and play-time updates go to the two listener objects, each given
        // this activity.
        binding.jzVideo.setPlayStatusListener(new PlayerStateListener(this));
        binding.jzVideo.setOnPlayTimeListener(new PlanCourseVideoListener(this));

    }

    @Override
    protected void onDestroy() {
        // Teardown order: both timers stop first so no heartbeat fires mid-teardown, then a type 5
        // report goes out before the socket is disconnected, then the Jzvd and GSY players are
        // released.
        cancelUploadTimer();
        cancelPlayTimer();
        leavingPage = true;
        if (studyReporter != null && studyReporter.connected) {
            studyReporter.send(buildReportJson(5));
            studyReporter.socket.disconnect();
        }
        Jzvd.releaseAllVideos();
        Jzvd.CURRENT_JZVD = null;
        if (cameraCountDown != null)
            cameraCountDown.cancel();


        if (historyIndex >= 0) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.COURSE_HISTORY_EVENT));
        }
        System.out.println("----code = onDestroy");

        // The full-window ad player is released when it is in use, and the rotation helper's
        // listener removed, before GSYVideoManager releases everything.
        if (fullWindowPlaying) {
            getVideoPlayer().release();
        }
        if (fullScreenHelper != null) {
            fullScreenHelper.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Subscribe
    public void onEventBusAction(CommentEvent event) {
        // A progress refresh is forwarded as REFRESH_PROGRESS_COURSE_PLAN and the lesson list
        // reloaded with the plan ids.
        if (event.getType() == CommentEvent.REFRESH_PROGRESS_COURSE) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_PROGRESS_COURSE_PLAN));
            presenter.loadCourseList(cid, planId, userPlanId);
        } else if (event.getType() == CommentEvent.EXIT_APP_OTHER_P) {
        } else if (event.getType() == CommentEvent.COMMENT_COURSE_SUCCESS) {
            // After a comment is posted, commenting is closed, the first three comments and the
            // rating are reloaded, and the button takes its evaluated look.
            canComment = false;
            presenter.loadCourseComment(cid, 1, 3);
            presenter.loadPlanDetail(cid);
            binding.tvCourseEvaluation.setText("已评价");
            binding.tvCourseEvaluation.setTextColor(getResources().getColor(R.color.black_66));
            binding.tvCourseEvaluation.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
        } else if (event.getType() == CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS) {
            //视图消失，处理片头式广告，去除时间
            hasAd = false;
            // Ad feedback success stops further ads and swaps the ad container for the lesson
            // player.
            resetPlayerUi();
            if (isAdPlaying) {
                binding.jzVideo.setVisibility(View.VISIBLE);
                binding.playerLayout.adContainer.setVisibility(View.GONE);
            } else {
                binding.jzVideo.setVisibility(View.VISIBLE);
                binding.playerLayout.adContainer.setVisibility(View.GONE);
            }

        } else if(event.getType()==CommentEvent.DELETE_COMMENT_NOTIFY){
            // Deleting a comment (posted from hideKeyboard) reopens commenting, reloads comments
            // and rating, and restores the evaluate look of the button.
            canComment = true;
            presenter.loadCourseComment(cid, 1, 3);
            presenter.loadPlanDetail(cid);
            binding.tvCourseEvaluation.setText("可评价");
            binding.tvCourseEvaluation.setTextColor(getResources().getColor(R.color.white));
            binding.tvCourseEvaluation.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
        }
    }

    @Override
    protected void onPause() {
        // Pauses the ad player and the lesson player and hides the capture overlay; cancelling the
        // countdown stops a capture in progress.
        getVideoPlayer().onVideoPause();
        if (binding != null && binding.jzVideo != null) {
            binding.captureLayout.setVisibility(View.GONE);
            Jzvd.goOnPlayOnPause();
        }
        if (cameraCountDown != null)
            cameraCountDown.cancel();
        super.onPause();
        // On the first pause the static instance is dropped, and the current lesson's play mark is
        // cleared when it is still the one in currentLessonId.
        if (!finishedFlag) {
            instance = null;
            finishedFlag = true;
            if (currentLesson != null && currentLesson.getId() == currentLessonId) {
                currentLesson.setPalyStatus(false);
                lessonAdapter.notifyDataSetChanged();

            }
        }

        // Ends the page-time tracking started in onResume, labelled with the course name.
        if (courseDetailModel != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("课程名称", courseDetailModel.getData().getMyclass().getName());
            EventTracker.trackEnd("课程观看页浏览时长", params);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The GSY player resumes even when isPaused is set; isPaused holds back only the Jzvd
        // resume and the tracking start.
        getVideoPlayer().onVideoResume();

        if (isPaused) return;
        Jzvd.goOnPlayOnResume();
        EventTracker.trackStart("课程观看页浏览时长");

    }

    /**
     * Prepares the GSY ad player: a cover ImageView for thumbnails, a disabled OrientationUtils,
     * no auto rotation or full-screen animation, and feedback, full-screen and state listeners.
     * The full-screen button rotates by click and opens the full window with the action bar and
     * status bar hidden.
     */
    private void initPlayer() {
        binding.playerLayout.setClickListener(this);
        coverImage = new ImageView(this);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        fullScreenHelper = new OrientationUtils(this, binding.playerLayout.adVideoPlayer);
        //外部辅助的旋转，帮助全屏
        fullScreenHelper.setEnable(false);
        /**
         * 不自动旋转*/
        binding.playerLayout.adVideoPlayer.setRotateViewAuto(false);
        /**
         * 是否需要全屏动画*/
        binding.playerLayout.adVideoPlayer.setShowFullAnimation(false);
        /**
         * 全屏按键处理*/
        binding.playerLayout.adVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            fullScreenHelper.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.playerLayout.adVideoPlayer.startWindowFullscreen(activity, true, true);
        });
        // The feedback view, and the feedback id inside the full-screen view, both open the
        // feedback page for currentAd; the fast-click check drops repeated taps.
        binding.playerLayout.adVideoPlayer.getFeedBackView().setOnClickListener(new FeedbackClickListener(this));

        binding.playerLayout.adVideoPlayer.setFullScreenListener(view -> {
            if (view.getId() == R.id.tv_feed_back) {
                if (ClickUtil.isFastClick()) return;
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
            }
        });
        // Ad playback events go to VideoStateListener with this activity.
        binding.playerLayout.adVideoPlayer.setVideoAllCallBack(new VideoStateListener(this));


    }

    @Override
    public void onClick(View view) {
        // Dispatches the clicks bound through the layouts and the footer's course-list link.
        switch (view.getId()) {
            case R.id.count_down_take_photo:
                Log.i("----", "");
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                // Shares the class id from the extras for an owned course, otherwise the id from
                // the loaded detail.
                presenter.submitShare(1, 0, isMyCourse ? classId : courseDetailModel.getData().getMyclass().getId(), trainType, studyYear);
                break;
            case R.id.iv_feed_back:
            case R.id.view_ad:
            case R.id.tv_feed_back:
                if (ClickUtil.isFastClick()) return;
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
                break;
            case R.id.tv_go_course_list:
                // Course type 0, 1 and 2 open the home page with position 10 and class tab 1, 2 or
                // 3; any other type passes an empty bundle.
                leavingPage = true;
                Jzvd.releaseAllVideos();
                Bundle bundle = new Bundle();
                switch (courseDetailModel.getData().getMyclass().getType()) {
                    case 0:
                        bundle.putInt("position", 10);
                        bundle.putInt("positionClass", 1);
                        break;
                    case 1:
                        bundle.putInt("position", 10);
                        bundle.putInt("positionClass", 2);
                        break;
                    case 2:
                        bundle.putInt("position", 10);
                        bundle.putInt("positionClass", 3);
                        break;
                }
                startActivityWithBundle(HomeActivity.class, bundle);
                AnalyticsHelper.logEvent(activity, "my_course_see_all");

                break;
            case R.id.tv_course_evaluation:
                if (ClickUtil.isFastClick()) return;
                AnalyticsHelper.logEvent(activity, "my_course_evaluate");
                // The comment dialog opens only while canComment holds; on success it posts
                // COMMENT_COURSE_SUCCESS, which onEventBusAction handles. When commenting is
                // closed, a toast appears only if the user has already studied.
                if (canComment) {
                    new CourseCommentDialog(activity, cid, 0, 0,
                            () -> {
                                EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS));
                            }).showSafely();
                } else {
                    if (isEvaluation) {
                        showToast("请勿重复评价");
                    }

                }
                break;
            case R.id.tv_again_buy:
                // For a verified user, a type 0 course shows an info dialog and cannot be bought
                // again.
                if (ZJApp.isVerifiedUser() && courseDetailModel.getData().getMyclass().getType() == 0) {
                    new SimpleCommonDialog(activity, getString(R.string.weijian_dialog_info), "温馨提示", false, null).showSafely();
                    return;
                }
                // Rebuy is confirmed first. With a loaded non-zero class id, an owned course
                // orders by its ucid and a plan course by userPlanId and classId, with the class
                // id as the single list entry.
                new SimpleCommonDialog(activity, "再次购买只累计本课程的观看时长，<font color='#FF4936'>不累计学时</font>，是否继续购买？", "提示", true,
                        () -> {
                            ArrayList<Integer> l = new ArrayList<>();
                            if (courseDetailModel != null && courseDetailModel.getData() != null
                                    && courseDetailModel.getData().getMyclass() != null
                                    && courseDetailModel.getData().getMyclass().getId() != 0) {
                                leavingPage = true;
                                Jzvd.releaseAllVideos();
                                l.add(courseDetailModel.getData().getMyclass().getId());
                                if (isMyCourse) {
                                    ShoppingOrderActivity.start(this, ShoppingOrderActivity.TYPE_CLASS,
                                            0, 0, courseDetailModel.getData().getMyclass().getUcid(), 0, 1, 1, trainType, l, null);

                                } else {
                                    ShoppingOrderActivity.start(this, ShoppingOrderActivity.TYPE_CLASS, userPlanId, 0, classId, 0, 1, 1, trainType, l, null);
                                }
                            }

                        }).showSafely();
                break;
            case R.id.tv_before_progress:
                // Seeks to the lesson's saved look time; look times are seconds, so 125 becomes
                // 125000 ms.
                binding.beforeProgressLayout.setVisibility(View.GONE);
                cn.jzvd.JZMediaManager.seekTo(currentLesson.getLookTime() * 1000);
                break;
            case R.id.iv_play:
                /**释放其他地方占用的播放器*/
                Jzvd.releaseAllVideos();
                Jzvd.CURRENT_JZVD = null;
                // Opens KFDXH5Activity for the current lesson and closes this screen, after
                // releasing the Jzvd players.
                KFDXH5Activity.start(this, userPlanId, planId, currentLesson.getCid(), currentLesson.getId());
                finish();
                break;
            case R.id.iv_course_exam:
                // The exam opens only with a loaded course name and a usable ucid: an owned course
                // uses the ucid from the extras, while a plan course needs a non-zero ucid in the
                // detail.
                if (courseDetailModel != null && courseDetailModel.getData() != null
                        && !TextUtils.isEmpty(courseDetailModel.getData().getMyclass().getName())
                        && ((!isMyCourse && courseDetailModel.getData().getUcid() != 0) || isMyCourse)) {
                    leavingPage = true;
                    Jzvd.releaseAllVideos();
                    TestH5Activity.startWithCard(activity, courseDetailModel.getData().getMyclass().getName(), 0,
                            isMyCourse ? ucid : courseDetailModel.getData().getUcid(),
                            courseDetailModel.getData().getMyclass().getSnum());
                }
                break;
            default:
                break;
        }
    }


    // 将图片旋转指定角度

    public Bitmap rotateBitmap(Bitmap bitmap, int rotateDegree) {
        // Rotates a copy of the bitmap; createBitmap sizes the result to the rotated bounds, so 90
        // degrees turns a 640x480 image into 480x640.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    /**
     * Bottom sheet with the course details, full width and 320 dp tall, filled from
     * courseDetailModel; the window is sized and positioned after show.
     */
    private void showCourseInfoDialog() {

        AnalyticsHelper.logEvent(activity, "my_course_detail_dialog");

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_course_info, null);
        final Dialog dialog = new Dialog(activity, R.style.public_dialog);
        RelativeLayout rl_bottom = (RelativeLayout) view.findViewById(R.id.rl_left);
        // Tapping rl_left is handled by PlanDetailDismissClickListener, given this activity and
        // the dialog.
        rl_bottom.setOnClickListener(new PlanDetailDismissClickListener(this, dialog));
        // 将布局设置给Dialog
        dialog.setContentView(view);
        dialog.show();
        // 获得dialog的window窗口
        Window window = dialog.getWindow();
        // 去掉默认的Padding值，使其可以全屏
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置窗口的宽高
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = DensityUtil.dp2px(320);
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口的重力的位置，改为Gravity.BOTTOM，即在底部弹出对话框
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        TextView tvCourseName = (TextView) view.findViewById(R.id.tv_course_name);
        TextView tvTeacherPrice = (TextView) view.findViewById(R.id.tv_teacher_price);
        TextView tvZhicheng = (TextView) view.findViewById(R.id.tv_zhicheng);
        TextView tvKnowType = (TextView) view.findViewById(R.id.tv_know_type);
        TextView tvCOurseInfo = (TextView) view.findViewById(R.id.tv_course_info);
        TextView tvStudyTime = (TextView) view.findViewById(R.id.tv_study_time);
        TextView tvExamTime = (TextView) view.findViewById(R.id.tv_exam_time);
        TextView tvExamNum = (TextView) view.findViewById(R.id.tv_exam_num);

        if (courseDetailModel != null && courseDetailModel.getData() != null && courseDetailModel.getData().getMyclass() != null) {
            String hour;
            String courseType;
            switch (courseDetailModel.getData().getMyclass().getType()) {
                case 0:
                    courseType = "课程类型：专业科目";
                    break;
                case 1:
                    courseType = "课程类型：公共科目";
                    break;
                case 2:
                    courseType = "课程类型：考前辅导";
                    break;
                default:
                    courseType = "";
            }
            // The unit label follows classUnit: 0 picks the class-hour label and any other value
            // the credit label; the number is formatted by formatMoneyTrimmed.
            String unit = courseDetailModel.getData().getMyclass().getClassUnit() == 0 ? "课时：" : "学分：";
            hour = unit + NumberFormatter.formatMoneyTrimmed(courseDetailModel.getData().getMyclass().getClassHour())
                    + "    课程时长：" + courseDetailModel.getData().getMyclass().getTeachTime() + "分钟" + "    " + courseType;
            tvCourseName.setText(courseDetailModel.getData().getMyclass().getName());
            // Allowed study time is shown in whole minutes by integer division, so 5430 seconds
            // shows 90.
            tvStudyTime.setText("允许学习时长：" + courseDetailModel.getData().getMyclass().getStudyTime() / 60 + "分钟" + "    ");
            tvExamTime.setText("允许考试时长：" + examTime + "分钟");
            // The passing score is shown only for an owned course or a plan course that needs an
            // exam, and only when a paper exists.
            if ((isMyCourse || needExam == 1) && courseDetailModel.getData().getMyclass().getPaperId() != 0) {
                tvExamNum.setText("及格分数：" + passScore + "分");
            } else {
                tvExamNum.setVisibility(View.GONE);
            }
            tvTeacherPrice.setText(hour);
            tvZhicheng.setText(StringUtil.formatText(courseDetailModel.getData().getMyclass().getTitles()));
            tvKnowType.setText(StringUtil.formatText(courseDetailModel.getData().getMyclass().getClassify()));
            // The description is HTML and is rendered with Html.fromHtml.
            if (courseDetailModel.getData().getMyclass().getDescription() != null) {
                tvCOurseInfo.setText(Html.fromHtml(courseDetailModel.getData().getMyclass().getDescription()));
            }
        }
    }


    /**
     * Precondition: questionIndex must be one of the values in questionPoints, because its index
     * there picks the question. The player leaves full screen and pauses, and the dialog's
     * callback resumes it.
     */
    final void showQuestionDialog() {
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            Jzvd.CURRENT_JZVD.autoQuitFullscreen();
        }
        Jzvd.goOnPlayOnPause();
        CourseQuestionModel model = questions.get(questionPoints.indexOf(questionIndex));
        PlayQuestionDialog dialog = new PlayQuestionDialog(activity, () -> {
            Jzvd.goOnPlayOnResume();
        });
        dialog.showSafely();
        dialog.setQuestion(model);
        questionIndex = 0;
    }

    // 暂停播放并提示采集本人照片
    final void showCaptureDialog() {
        // The heartbeat stops and a type 2 report is sent before the guard, so even a repeated
        // call pauses reporting. The prompt is skipped while one is showing or a capture is
        // running; otherwise the player leaves full screen, pauses, and a non-cancelable
        // two-button dialog appears whose buttons go to CameraPermissionPrompt.
        cancelUploadTimer();
        if (studyReporter != null && studyReporter.connected) {
            studyReporter.send(buildReportJson(2));
        }
        if ((confirmDialog != null && confirmDialog.isShowing()) || isCameraCapturing) {
            return;
        }
        if (changeUrlDialog != null) {
            changeUrlDialog.dismiss();
        }
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            Jzvd.CURRENT_JZVD.autoQuitFullscreen();
        }
        Jzvd.goOnPlayOnPause();
        confirmDialog = new SimpleTwoClickDialog(activity);
        confirmDialog.showSafely();
        confirmDialog.setFirstButtonText("结束学习");
        confirmDialog.setTitle("提示");
        confirmDialog.setSecondButtonText("开始采集");
        confirmDialog.setContentHtml("应学习监管要求，需要采集本人照片方可继续学习，请注视摄像头，并保持衣装端正");
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.setOnConfirmCancelListener(new CameraPermissionPrompt(this));
    }


    final void startCameraCapture() {
        // Marks the capture as running and shows the overlay before the camera opens.
        isCameraCapturing = true;
        binding.captureLayout.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "即将开始采集学习状态，请对准摄像头", Toast.LENGTH_LONG).show();

        // Scans the cameras and opens the front-facing ones; the last front-facing index found is
        // the one kept in camera, and with none camera keeps its previous value.
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(i);
            }
        }


        // The preview is added to cameraLayout, the box positioned under the player in initViews,
        // and CameraFocusTask runs on a separate thread.
        CameraPreview mPreview = new CameraPreview(this, camera);
        binding.cameraLayout.addView(mPreview);
        Thread thread = new Thread(new CameraFocusTask(this));
        thread.start();


        // The countdown label animates while a six-second timer ticks each second.
        startScaleAnimation();
        cameraCountDown = new CaptureCountdownTimer(this, 1000 * 6, 1000).start();
    }

    /**
     * Shrinks the countdown label from three times its size to normal around its centre over one
     * second and keeps the final frame.
     */
    final void startScaleAnimation() {
        // 实例化ScaleAnimation的对象
        Animation scaleAnimation = new ScaleAnimation(3, 1, 3, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画持续时间
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        binding.countDownTakePhoto.startAnimation(scaleAnimation);
    }

    private void loadAd() {
        // Fetches study tips; the response goes to StudyNoticeCallback.
        ApiRepository.getInstance().getTips(new StudyNoticeCallback(this));
    }

    /**
     * Binds the footer: comment summary and list, teacher card and recommendation grid. Teacher
     * and all-comments taps are ignored until courseDetailModel and its class are loaded.
     */
    private void initFootView(View view) {
        commentLayout = (RelativeLayout) view.findViewById(R.id.rl_comment_layout);
        commentCountView = (TextView) view.findViewById(R.id.tv_comment_count);
        commentResultView = view.findViewById(R.id.tv_comment_result);
        goCourseListView = view.findViewById(R.id.tv_go_course_list);
        ratingBar = view.findViewById(R.id.rating_bar);
        commentListLayout = (RelativeLayout) view.findViewById(R.id.rl_rv_comment);
        commentRecycler = (RecyclerView) view.findViewById(R.id.rv_comment);
        toAllCommentLayout = (RelativeLayout) view.findViewById(R.id.tv_to_all_comment);
        recommendRecycler = (RecyclerView) view.findViewById(R.id.rv_recommend);
        emptyView = view.findViewById(R.id.empty_include);
        bgView = view.findViewById(R.id.view_bg);
        teacherHeader = view.findViewById(R.id.iv_teacher_header);
        teacherNameView = view.findViewById(R.id.tv_teacher_name);
        teacherDesView = view.findViewById(R.id.tv_teacher_des);
        teacherMajorView = view.findViewById(R.id.tv_teacher_major);
        goCourseListView.setOnClickListener(this);
        teacherDesView.setOnClickListener(v -> {
            if (courseDetailModel == null || courseDetailModel.getData() == null || courseDetailModel.getData().getMyclass() == null)
                return;
            leavingPage = true;
            Jzvd.releaseAllVideos();
            Bundle bundle = new Bundle();
            bundle.putInt("TeacherId", courseDetailModel.getData().getMyclass().getTeacherId());
            bundle.putString("TeacherName", courseDetailModel.getData().getMyclass().getTeacher());
            startActivityWithBundle(TeacherDetailActivity.class, bundle);
            AnalyticsHelper.logEvent(activity, "my_course_teacher_detail");

        });
        view.findViewById(R.id.tv_all).setOnClickListener(v -> {
            if (courseDetailModel == null || courseDetailModel.getData() == null || courseDetailModel.getData().getMyclass() == null)
                return;
            leavingPage = true;
            Jzvd.releaseAllVideos();
            // The comment page gets a writable flag only when canComment and isEvaluation both
            // hold.
            MoreCommentActivity.start(activity, courseDetailModel.getData().getMyclass().getName(),
                    courseDetailModel.getData().getMyclass().getId(), canComment && isEvaluation, true);
        });

        // Comments are editable here; taps on child views go to CommentItemClickListener.
        commentAdapter = new CommentAdapter(commentList);
        commentAdapter.setEditable(true);
        commentRecycler.setAdapter(commentAdapter);
        commentAdapter.setEmptyView(EmptyViewUtil.getEmptyView(activity, R.mipmap.no_data_img, "暂无评价"));
        commentAdapter.setLoadMoreView(new LoadMoreView());
        commentAdapter.setOnItemChildClickListener(new CommentItemClickListener(this));
        commentRecycler.setLayoutManager(new PlanCourseLayoutManager(this, activity));

        recommendAdapter = new CourseAdapter(recommendList);
        recommendRecycler.setAdapter(recommendAdapter);
        // Recommendations show in three columns.
        recommendRecycler.setLayoutManager(new NonScrollGridLayoutManager(this, activity, 3));


        // Opening a recommended course logs the teacher and a type label (type 0, 1, or anything
        // else) before starting the detail page.
        recommendAdapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            leavingPage = true;
            /**释放其他地方占用的播放器*/
            Jzvd.releaseAllVideos();
            CourseBean bean = (CourseBean) baseQuickAdapter.getData().get(position);
            Map<String, Object> params = AnalyticsHelper.getEventParams();
            params.put("key_teacher_name", bean.getTeacher());
            params.put("key_course_type", bean.getType() == 0 ? "专业科目" :
                    (bean.getType() == 1 ? "公共科目" : "考前辅导课"));
            AnalyticsHelper.logEventWithParams(activity, "my_course_recommend", params);
            GoodCourseDetailsActivity.start(this, bean.getId());
        });


    }

    /**
     * Binds the course name and hours; the more link opens showCourseInfoDialog.
     */
    private void initHeaderView(View view) {
        courseNameView = (TextView) view.findViewById(R.id.tv_course_name);
        courseTimeView = (TextView) view.findViewById(R.id.tv_course_time);
        view.findViewById(R.id.tv_course_more).setOnClickListener(v -> showCourseInfoDialog());
    }

    /**
     * Cancels any running ad timer first, so at most one AdTimeTask schedule exists.
     */
    final void startPlayTimer() {
        cancelPlayTimer();
        playTimer = new Timer();
        playTimer.schedule(new AdTimeTask(this), 0, 1000);

    }


    final void cancelPlayTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
    }

    /**
     * Restarting cancels the old heartbeat timer; the new one first fires after 4 seconds, then
     * every 4 seconds.
     */
    final void startUploadTimer() {
        cancelUploadTimer();
        uploadTimer = new Timer();
        uploadTimer.schedule(new HeartbeatTimerTask(this), 1000 * 4, 1000 * 4);
    }

    final void cancelUploadTimer() {
        if (uploadTimer != null) {
            uploadTimer.cancel();
            uploadTimer = null;
        }
    }

    /**
     * Current wall-clock time in milliseconds.
     */
    final Long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Player progress in whole seconds, from the full-screen player when one is up and the inline
     * one otherwise; 65432 ms gives 65.
     */
    private int getPlayProgressSeconds() {
        // 全屏时取全屏播放器的进度
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            return (int) Jzvd.CURRENT_JZVD.getPlayProgress() / 1000;
        } else {
            return (int) binding.jzVideo.getPlayProgress() / 1000;
        }
    }

    /**
     * Resets the auto-study mode and the recommendation page, then fires the detail, comment (page
     * 1, 3 items), rating and recommendation (page 1, 6 items) requests.
     */
    private void startStudyRecord() {
        studyMode = AutoStudyMode.NORMAL_AUTO_STUDY;
        pageNo = 1;
        requestCourseDetail();
        presenter.loadCourseComment(cid, 1, 3);
        presenter.loadPlanDetail(cid);
        presenter.loadCourseRecommend(cid, pageNo, 6);

    }

    /**
     * Applies nextLesson and does nothing when it is null. It marks the lesson playing among the
     * visible rows, which is why switchLesson opens the target chapter first, and makes it
     * currentLesson. An mp4 resumes at the lesson's look time (seconds times 1000), given both as
     * saved progress and as the changeUrl seek; an m3u8 starts at 0. Questions for the new lesson
     * are reloaded.
     */
    private void updateCurrentLesson() {
        if (nextLesson == null) return;
        currentLessonId = nextLesson.getId();
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean lesson : lessons) {
            lesson.setPlaying(false);
            lesson.setPalyStatus(false);
            if (currentLessonId == lesson.getId()) {
                lesson.setPlaying(true);
                lesson.setPalyStatus(true);
                currentLesson = lesson;
            }
        }
        lessonAdapter.notifyDataSetChanged();
        if (nextLesson.getMp4Url() != null) {
            JZUtils.saveProgress(activity, nextLesson.getMp4Url(), nextLesson.getLookTime() * 1000);
            binding.jzVideo.changeUrl(nextLesson.getMp4Url(), nextLesson.getChapterName(), nextLesson.getLookTime() * 1000);

        } else if (nextLesson.getM3u8Url() != null) {
            binding.jzVideo.changeUrl(nextLesson.getM3u8Url(), nextLesson.getChapterName(), 0L);
        }
        prepareQuestions();

    }

    /**
     * Both lists are emptied before the request because showQuestions appends point times instead
     * of replacing them.
     */
    private void prepareQuestions() {
        if (popQuestion == 1) {
            questionPoints.clear();
            questions.clear();
            presenter.loadCourseQuestions(currentLessonId, cid, planId);
        }
    }

    /**
     * Zeroes the ad countdown, shows the lesson player, releases the ad player and hides its
     * container, giving the player area back to the lesson.
     */
    final void resetPlayerUi() {
        getVideoPlayer().setTvAdTime(0);
        binding.jzVideo.setVisibility(View.VISIBLE);
        getVideoPlayer().release();
        binding.playerLayout.adContainer.setVisibility(View.GONE);
    }

    /**
     * isPreAd is kept in isAdPlaying. adList must be non-empty: the index is random in [0, size),
     * so with 3 ads a draw of 0.7 gives 2.1, truncated to 2.
     */
    private void playAdVideo(boolean isPreAd) {
        isAdPlaying = isPreAd;
        adPlayTimes = 0;
        binding.playerLayout.adContainer.setVisibility(View.VISIBLE);
        binding.playerLayout.adMaskView.setVisibility(View.GONE);
        binding.playerLayout.adTipView.setVisibility(View.VISIBLE);
        binding.jzVideo.setVisibility(View.GONE);
        Map<String, String> headers = new HashMap<>();
        // A Referer header is attached to the ad request.
        headers.put("Referer", "http://www.course.example/");
        ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> list = new ArrayList<>();
        int index = (int) (Math.random() * adList.size());
        currentAd = adList.get(index);
        getVideoPlayer().setThumbImageView(coverImage);
        // The cover falls back to the course image when the ad has none, with course_defult as
        // placeholder.
        ImageLoader.loadWithPlaceholder(activity, coverImage, TextUtils.isEmpty(currentAd.getCover()) ? courseDetailModel.getData().getMyclass().getInfoImg() : currentAd.getCover(),
                0, R.mipmap.course_defult);
        ImageLoader.loadWithPlaceholder(activity, binding.playerLayout.ivAdCover, TextUtils.isEmpty(currentAd.getCover()) ? courseDetailModel.getData().getMyclass().getInfoImg() : currentAd.getCover(),
                0, R.mipmap.course_defult);
        list.add(new GSYSampleADVideoPlayer.GSYADVideoModel(currentAd.getAdUrl(), "", GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL));
        // Loads the single chosen ad and starts it; taps on the ad open its feedback page, with
        // fast taps dropped.
        getVideoPlayer().setAdUp(list, false, 0, null, headers);
        getVideoPlayer().setVideoPlayerClickListener(() -> {
            if (ClickUtil.isFastClick()) return;
            MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
        });

        getVideoPlayer().startPlayLogic();
    }

    @Override
    public void showQuestions(ArrayList<CourseQuestionModel> questions) {
        // Replaces the question list and appends each point time in the same order, keeping
        // questionPoints and questions index-aligned; a null or empty result adds no points.
        this.questions = questions;
        if (questions != null && questions.size() > 0) {
            for (CourseQuestionModel question : questions) {
                questionPoints.add(question.getPointTime());
            }
        }
    }


    /**
     * @param next      false，上一个，true，下一个
     */
    final void onLessonFinished(boolean next, boolean hasNext, int playState) {
        // Entry point for lesson end or stepping. playState 0 is a plain previous/next step; a
        // positive value is passed to switchLesson as a target lesson id. Stepping back from the
        // first lesson or forward from the last one stops here; at the last lesson with hasNext
        // the player is torn down and, for plan courses with ads, a pre-roll ad starts.
        // flatLessons must be non-empty.
        lastLessonFlag = next;
        hasNextFlag = hasNext;
        playAction = playState;
        if (flatLessons.get(0).getId() == currentLessonId && !next && playState == 0) {
            showToast("已经是第一个课件了哦");
            return;
        }
        if (flatLessons.get(flatLessons.size() - 1).getId() == currentLessonId && next && playState == 0) {
            if (hasNext) {
                JZUtils.saveProgress(activity, currentLesson.getMp4Url(), 0L);
                currentLesson.setPalyStatus(false);
                lessonAdapter.notifyDataSetChanged();
                Jzvd.quitFullscreenOrTinyWindow();
                Jzvd.backPress();
                binding.jzVideo.release();
                cn.jzvd.JZMediaManager.instance().releaseMediaPlayer();

                if (hasAd && !isMyCourse && adList != null && adList.size() > 0) {
                    playAdVideo(true);
                }
            } else {
                showToast("没有下一个课件了哦");
            }
            return;
        }

        // In NEED_CHANGE_NEXT or AGAIN_STUDY mode, a forward step with a next course and ads
        // available plays an ad with isPreAd false and returns without switching lessons.
        if ((studyMode == AutoStudyMode.NEED_CHANGE_NEXT
                || studyMode == AutoStudyMode.AGAIN_STUDY) && hasNext && next && hasAd
                && adList != null && adList.size() > 0) {
            playAdVideo(false);
            return;
        }
        switchLesson(next, hasNext, playState);
    }

    /**
     * Puts the row at the top with no offset, then stacks the layout from the end.
     */
    public static void scrollToPosition(LinearLayoutManager layoutManager, int position) {
        layoutManager.scrollToPositionWithOffset(position, 0);
        layoutManager.setStackFromEnd(true);
    }

    @Override
    public void onProgress(int code) {
    }


    @Override
    public void onConnect() {
        // On connect, a player in state 5 is reset on the UI thread, then a type 1 report is sent.
        if (binding.jzVideo.getCurrentState() == 5) {
            runOnUiThread(new JzvdResetTask(this));
        }
        studyReporter.send(buildReportJson(1));
    }

    /**
     * Builds {"data": {...}} for the lesson whose id is currentLessonId, returning null when that
     * id is not in flatLessons or JSON building fails. Codes used in this file: 1 on connect, 2
     * when pausing for a capture or changing lesson, 5 on leaving. As a side effect lookCsid
     * records the reported lesson, which onDisconnect compares.
     */
    final JSONObject buildReportJson(int code) {
        PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean lessonBean = null;
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean l : flatLessons) {
            if (currentLessonId == l.getId()) {
                lessonBean = l;
                break;
            }
        }
        if (lessonBean == null) {
            return null;
        } else {
            // Current playback second of whichever player is on screen.
            int playTime = getPlayProgressSeconds();
            lookCsid = lessonBean.getId();
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObjectData = new JSONObject();
            try {
                jsonObjectData.put("cid", lessonBean.getCid());//课程id
                jsonObjectData.put("csid", lessonBean.getId());//课件id
                jsonObjectData.put("upid", userPlanId);//用户计划包id
                jsonObjectData.put("type", code);
                jsonObjectData.put("ucid", courseDetailModel.getData().getMyclass().getUcid());
                jsonObjectData.put("reqSource", "1");
                jsonObjectData.put("time", playTime);//播放到第几秒
                jsonObjectData.put("key", studyKey);
                // 1 for an unused owned course, 0 otherwise.
                jsonObjectData.put("moldType", isMyUnUseCourse ? 1 : 0);
                jsonObjectData.put("token", AccountPrefs.getAccountToken());
                jsonObject.put("data", jsonObjectData);
                return jsonObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    /**
     * Id of the lesson in the last report built.
     */
    int lookCsid;

    @Override
    public void onMessage(String code, String msg) {
        LogUtil.log("====播放   " + code + "====msg" + msg);
        System.out.println("----code = " + code + "---msg = " + msg);
        // Socket messages are passed to PlanStatusTask on the UI thread with their code and text.
        runOnUiThread(new PlanStatusTask(this, code, msg));
    }

    @Override
    public void onDisconnect() {
        // One disconnect after a forward lesson step is ignored. Otherwise, if the last report was
        // for the current lesson, the player is released on the UI thread and heartbeats stop;
        // exceptions from posting are swallowed.
        if (skipNextPlay) {
            skipNextPlay = false;
            return;
        }
            if (lookCsid == currentLesson.getId()) {
                try {
                    runOnUiThread(new JzvdReleaseIfPresentTask(this));
                } catch (Exception ignored) {

                }
                cancelUploadTimer();
            }
    }

    @Override
    public void onConnectError() {
        // A connection error releases the player on the UI thread and stops heartbeats.
        runOnUiThread(new JzvdReleaseTask(this));
        cancelUploadTimer();
    }


    /**
     * Moves to another lesson: the current lesson's progress is saved, then either playState > 0
     * jumps to that lesson id or the neighbour in flatLessons is picked. The target's chapter is
     * opened in lessons when needed, and updateCurrentLesson applies the choice.
     */
    private void switchLesson(boolean next, boolean hasNext, int playState) {
        // Progress is saved as lookTime on the current visible row, so returning to the lesson
        // later resumes here.
        int watchProgress = getPlayProgressSeconds();
        for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean l : lessons) {
            if (currentLessonId == l.getId()) {
                l.setLookTime(watchProgress);
                lessonAdapter.notifyDataSetChanged();
                currentLesson = l;
                break;
            }
        }
        lessonAdapter.notifyDataSetChanged();

        // Playback pauses before the list changes.
        Jzvd.goOnPlayOnPause();
        int position = 0;
        if (playState > 0) {
            // Jump: walks flatLessons, saving the current lesson's progress on the way and
            // stopping at the target id, whose chapter index is remembered.
            for (int i = 0; i < flatLessons.size(); i++) {
                if (currentLessonId == flatLessons.get(i).getId()) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        flatLessons.get(i).setLookTime((int) Jzvd.CURRENT_JZVD.getPlayProgress() / 1000);
                    } else {
                        flatLessons.get(i).setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
                    }
                }
                if (playState == flatLessons.get(i).getId()) {
                    nextLesson = flatLessons.get(i);
                    position = flatLessons.get(i).getPosition();
                    break;
                }
            }
            // currentLessonId takes the target id now; updateCurrentLesson marks the row later.
            currentLessonId = playState;
            // 展开目标课件所在的章节
            for (int lessonIndex = 0; lessonIndex < lessons.size(); lessonIndex++) {
                // If the target chapter's header is closed, it is opened and its lessons inserted
                // after it; an open header needs nothing.
                if (position == lessons.get(lessonIndex).getPosition() && lessons.get(lessonIndex).getItemType() == 1
                        && !lessons.get(lessonIndex).isOpen()) {
                    lessons.get(lessonIndex).setOpen(true);
                    lessons.addAll(lessonIndex + 1, chapterLessonMap.get(position));
                    break;
                }
            }
        } else {
            // Step: the current lesson's index in flatLessons picks the neighbour, with the first
            // and last indexes stopping here.
            for (int i = 0; i < flatLessons.size(); i++) {
                if (currentLessonId == flatLessons.get(i).getId()) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        flatLessons.get(i).setLookTime((int) Jzvd.CURRENT_JZVD.getPlayProgress() / 1000);
                    } else {
                        flatLessons.get(i).setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
                    }
                    // At the last lesson, forward passes the current mp4 with 0 to JZUtils.saveProgress when
                    // hasNext is set, or shows a toast otherwise. Neither path switches lessons.
                    if (next) {
                        if (i == flatLessons.size() - 1) {
                            if (hasNext) {
                                JZUtils.saveProgress(activity, currentLesson.getMp4Url(), 0L);
                            } else {
                                showToast("没有下一个课程了哦");
                            }
                            return;
                        }
                        // A forward step with no next course moves NEED_CHANGE_NEXT to
                        // AGAIN_STUDY.
                        if (!hasNext && studyMode == AutoStudyMode.NEED_CHANGE_NEXT) {
                            studyMode = AutoStudyMode.AGAIN_STUDY;
                        }
                        // skipNextPlay lets the next socket disconnect pass without releasing the
                        // player.
                        skipNextPlay = true;
                        showToast("下一课节");
                        nextLesson = flatLessons.get(i + 1);
                    } else {
                        // Stepping back from index 0 shows a toast and returns.
                        if (i == 0) {
                            showToast("已经是第一个课程了哦");
                            return;
                        }
                        nextLesson = flatLessons.get(i - 1);
                    }
                    break;
                }
            }
            // Crossing into another chapter may need that chapter opened. currentLessonPosition is
            // the current lesson's row in lessons, or 0 when it is not found.
            if (nextLesson != null) {
                if (currentLesson.getPosition() != nextLesson.getPosition()) {
                    int currentLessonPosition = 0;
                    for (int i = 0; i < lessons.size(); i++) {
                        if (currentLesson.getId() == lessons.get(i).getId()) {
                            currentLessonPosition = i;
                            break;
                        }
                    }
                    // Forward: when the current lesson ends its chapter, the row after it is the
                    // next chapter's header; if that header is closed, it is opened and the
                    // chapter's lessons go in right after it.
                    if (next) {
                        if (lessons.get(currentLessonPosition + 1).getItemType() == 1 && !lessons.get(currentLessonPosition + 1).isOpen()) {
                            lessons.get(currentLessonPosition + 1).setOpen(true);
                            lessons.addAll(currentLessonPosition + 2, chapterLessonMap.get(nextLesson.getPosition()));
                        }
                    } else {
                        // Backward: two rows above the first lesson of a chapter lies the previous
                        // chapter's header when that chapter is closed. With rows [H0, H1,
                        // L(current)], index 2 - 2 = 0 is H0, and its lessons are inserted at
                        // index 1, right after H0.
                        if (lessons.get(currentLessonPosition - 2).getItemType() == 1 && !lessons.get(currentLessonPosition - 2).isOpen()) {
                            lessons.get(currentLessonPosition - 2).setOpen(true);
                            lessons.addAll(currentLessonPosition - 1, chapterLessonMap.get(nextLesson.getPosition()));
                        }
                    }
                    lessonAdapter.notifyDataSetChanged();
                }
            }
        }
        updateCurrentLesson();


    }

    /**
     * Starts the tapped lesson. Headers are ignored, and with no remaining time the time-used-up
     * dialog is shown instead. Otherwise the outgoing lesson keeps its progress, a type 2 report
     * is sent, the ad player is cleared, and the lesson plays from its look time.
     */
    private void playLesson(BaseQuickAdapter adapter, int position) {
        PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean lesson = (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean) adapter.getData().get(position);
        if (lesson.getItemType() == 1) return;
        // A new dialog is built here on each call while no allowed time remains.
        if (courseDetailModel.getData().getMyclass().getSurplusTime() <= 0) {
            planDetailDialog = new PlanDetailDialog(activity, "您的观看允许时长已用完", "提示",
                    () -> {
                        timeUsedUp = true;
                        timeUpShowing = false;

                    });
            planDetailDialog.setCanceledOnTouchOutside(false);
            planDetailDialog.showSafely();
            timeUpShowing = true;
            return;
        }
        if (hasPlayed) {
            // After the first play, the outgoing lesson keeps the player position in seconds.
            currentLesson.setLookTime((int) binding.jzVideo.getPlayProgress() / 1000);
        }
        selectedIndex = position;
        currentLesson = lesson;
        // watchedTime restarts for the new lesson; the start listener compares it with the
        // remaining time.
        watchedTime = 0;
        // buildReportJson reads currentLessonId, which still holds the outgoing lesson here, so
        // this type 2 report is for that lesson.
        if (studyReporter != null && studyReporter.connected) {
            studyReporter.send(buildReportJson(2));
        }
        cancelUploadTimer();
        resetPlayerUi();
        if (!timeUsedUp) {
            // mp4 is tried before m3u8. A look time above 0 is stored as saved progress in ms. A
            // player in the normal state is set up with autoplay off and started; a player already
            // in use switches URL with a seek to the look time.
            if (lesson.getMp4Url() != null) {
                if (lesson.getLookTime() > 0) {
                    JZUtils.saveProgress(activity, lesson.getMp4Url(), lesson.getLookTime() * 1000);
                }
                if (binding.jzVideo.currentState == Jzvd.CURRENT_STATE_NORMAL) {
                    binding.jzVideo.setAutoPlay(false);
                    binding.jzVideo.setUp(currentLesson.getMp4Url(), currentLesson.getChapterName(), 0);
                    binding.jzVideo.startVideo();
                } else {
                    binding.jzVideo.changeUrl(lesson.getMp4Url(), lesson.getChapterName(), lesson.getLookTime()*1000);
                }
            } else if (lesson.getM3u8Url() != null) {
                if (lesson.getLookTime() > 0) {
                    JZUtils.saveProgress(activity, lesson.getM3u8Url(), lesson.getLookTime() * 1000);
                }
                if (binding.jzVideo.currentState == Jzvd.CURRENT_STATE_NORMAL) {
                    binding.jzVideo.setAutoPlay(false);
                    binding.jzVideo.setUp(currentLesson.getM3u8Url(), currentLesson.getChapterName(), 0);
                    binding.jzVideo.startVideo();
                } else {
                    binding.jzVideo.changeUrl(lesson.getM3u8Url(), lesson.getChapterName(), lesson.getLookTime() * 1000);
                }

            }
            // Highlights the row, clears the play marks on every lesson in flatLessons, then marks
            // this one.
            lessonAdapter.setSectionIndex(position);

            for (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean less : flatLessons) {
                less.setPlaying(false);
                less.setPalyStatus(false);
            }
            lesson.setPlaying(true);
            lesson.setPalyStatus(true);
            adapter.notifyDataSetChanged();
            if (!hasPlayed) {
                hasPlayed = true;
            }
            // currentLessonId changes here, after the outgoing lesson has been reported.
            currentLessonId = lesson.getId();
            binding.tvReStudyTip.setVisibility(View.GONE);

            prepareQuestions();


            // A manual choice moves NEED_CHANGE_NEXT to AGAIN_STUDY.
            if (studyMode == AutoStudyMode.NEED_CHANGE_NEXT) {
                studyMode = AutoStudyMode.AGAIN_STUDY;
            }

        } else {
            // With time used up, the dialog is built if missing and shown, unless it is already
            // showing.
            if (timeUpShowing) return;
            if (planDetailDialog == null) {
                planDetailDialog = new PlanDetailDialog(activity, "您的观看允许时长已用完", "提示",
                        () -> {
                            timeUsedUp = true;
                            timeUpShowing = false;
                        });
            }
            if (planDetailDialog != null) {
                planDetailDialog.setCanceledOnTouchOutside(false);
                planDetailDialog.showSafely();
            }
            timeUpShowing = true;
        }

    }

    @Override
    public void showCourseList(PlanCourseListModel listModel) {
        // Rebuilds the screen from a course detail: time and capture figures, the chapter/lesson
        // lists and the starting lesson, the prepared player, teacher info and the evaluate, exam
        // and rebuy buttons. It ends by either scheduling a refresh or entering the time-used-up
        // state.
        if (listModel != null) {
            courseDetailModel = listModel;
        }
        Map<String, Object> params = AnalyticsHelper.getEventParams();
        params.put("key_open_way", isMyCourse ? "我的课程" : "计划内课程");
        params.put("key_course_type", courseDetailModel.getData().getMyclass().getType() == 0 ? "专业科目" :
                (courseDetailModel.getData().getMyclass().getType() == 1 ? "公共科目" : "考前辅导课"));
        AnalyticsHelper.logEventWithParams(activity, "my_course_detail", params);
        // An owned course gives exam time already in minutes; a plan course gives seconds, so 1800
        // becomes 30.0.
        examTime = isMyCourse ? courseDetailModel.getData().getMyclass().getExaminationTime() :
                courseDetailModel.getData().getMyclass().getExaminationTime() / 60D;
        surplusTime = courseDetailModel.getData().getMyclass().getSurplusTime();
        recordedStudyTime = courseDetailModel.getData().getMyclass().getStudyTime() - surplusTime;
        // The first-time notice appears only when no study time has been used yet.
        if (surplusTime == courseDetailModel.getData().getMyclass().getStudyTime()) {
            showToast("观看5秒后开始记录学习进度");
        }
        // Capture planning when capture is on: the interval is the shorter of teaching time
        // (minutes × 60) and allowed study time, split into captureTimes + 1 parts. With teachTime
        // 45 (2700 s), studyTime 3600 and 2 captures: 2700 / 3 = 900. With no capture done and 950
        // s studied, needCapture is set; with one done and 1850 ≥ 1800, needCaptureAgain. A
        // captureTimes of 0 returns before any list or view below is touched.
        int teachTime = courseDetailModel.getData().getMyclass().getTeachTime() * 60;
        if (capturePicInfo != null && (capturePicInfo.getIsOpen() == 1)) {
            if (capturePicInfo.getCaptureTimes() == 0) {
                return;
            }
            int time = teachTime <= courseDetailModel.getData().getMyclass().getStudyTime() ? teachTime : courseDetailModel.getData().getMyclass().getStudyTime();
            captureIntervalSeconds = time / (capturePicInfo.getCaptureTimes() + 1);
            if (capturePicInfo.getCapturedNum() == 0 && recordedStudyTime >= captureIntervalSeconds) {
                needCapture = true;
            } else if (capturePicInfo.getCapturedNum() != 0 && recordedStudyTime >= captureIntervalSeconds * (capturePicInfo.getCapturedNum() + 1)) {
                needCaptureAgain = true;
            }
        }

        // The three lists are rebuilt from scratch; chapterLessonMap entries are overwritten per
        // chapter index.
        lessons.clear();
        allLessons.clear();
        flatLessons.clear();
        // A course with no chapters gets an error toast posted, and the page finishes one second
        // later.
        if (listModel.getData().getZjCoursewares().size() == 0) {
            new Handler().post(new PlanCourseErrorToastRunnable(this));
            new Handler().postDelayed(this::finish, 1000);
            return;
        }
        // Builds one header row per chapter (item type 1, position set to the chapter index, the
        // last one flagged) and gives each lesson type 2, a 1-based section number and the chapter
        // index. The last lesson with lookKnotStatus 1 decides where viewing starts; with none, it
        // is chapter 0, lesson 0.
        int newChapter = 0, chapterStudyPosition = 0;
        for (int i = 0; i < listModel.getData().getZjCoursewares().size(); i++) {

            PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean chapter = new PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean();
            chapter.setSorts(listModel.getData().getZjCoursewares().get(i).getSorts());
            chapter.setChapterName(listModel.getData().getZjCoursewares().get(i).getChapterName());
            chapter.setItemType(1);
            chapter.setPosition(i);
            if (i == listModel.getData().getZjCoursewares().size() - 1) {
                chapter.setLastTitle(true);
            }
            lessons.add(chapter);
            allLessons.add(chapter);

            chapterLessons = new ArrayList<>();
            for (int j = 0; j < listModel.getData().getZjCoursewares().get(i).getZjCoursewarelist().size(); j++) {
                PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean lesson = listModel.getData().getZjCoursewares().get(i).getZjCoursewarelist().get(j);
                lesson.setItemType(2);
                lesson.setCsection(j + 1);
                lesson.setPosition(i);
                if (lesson.getLookKnotStatus() == 1) {
                    chapterStudyPosition = j;
                    newChapter = i;
                }

                chapterLessons.add(lesson);
                flatLessons.add(lesson);
                allLessons.add(lesson);

            }

            chapterLessonMap.put(chapter.getPosition(), chapterLessons);
        }
        // At this point lessons holds only headers, so index newChapter is that chapter's header,
        // and its lessons go in right after it.
        lessons.get(newChapter).setOpen(true);

        chapterLessonMap.get(newChapter).get(chapterStudyPosition).setPlaying(true);
        currentLesson = chapterLessonMap.get(newChapter).get(chapterStudyPosition);
        currentLessonId = currentLesson.getId();
        lessons.addAll(newChapter + 1, chapterLessonMap.get(newChapter));
        lessonAdapter.notifyDataSetChanged();
        // Row of the starting lesson = the headers 0..newChapter plus its index in the chapter:
        // chapter 2, lesson 1 gives 1 + 2 + 1 = 4. The same sum is the scroll target, and
        // scrolling happens only past row 4.
        lessonAdapter.setSectionIndex(chapterStudyPosition + newChapter + 1);
        int scrollIndex = newChapter + chapterLessonMap.get(newChapter).indexOf(currentLesson) + 1;
        boolean needScroll = scrollIndex > 4;
        if (needScroll) {
            binding.rvCourse.smoothScrollToPosition(scrollIndex);
        }
        // The player is prepared but not started: the mp4 progress is stored so playback resumes
        // at the look time, and the thumbnail is the course image.
        JZUtils.saveProgress(activity, currentLesson.getMp4Url(), currentLesson.getLookTime() * 1000);
        binding.jzVideo.setAutoPlay(false);
        binding.jzVideo.setUp(currentLesson.getMp4Url(), currentLesson.getChapterName(), 0);
        ImageLoader.load(activity, binding.jzVideo.thumbImageView, listModel.getData().getMyclass().getInfoImg());
        binding.jzVideo.setVisibility(View.VISIBLE);

        // The adapter is given the lessons list itself.
        lessonAdapter.setNewData(lessons);
        // For orign 1 the lesson player is hidden in favour of a play icon that opens
        // KFDXH5Activity, and the teacher link is hidden; it is also hidden when there is no
        // teacher id.
        if (courseDetailModel.getData().getMyclass().getOrign() == 1) {
            binding.jzVideo.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, binding.ivCourseCover, listModel.getData().getMyclass().getInfoImg());
            binding.ivCourseCover.setVisibility(View.VISIBLE);

            teacherDesView.setVisibility(View.GONE);
        }
        if (courseDetailModel.getData().getMyclass().getTeacherId() <= 0) {
            teacherDesView.setVisibility(View.GONE);
        }
        String unit = courseDetailModel.getData().getMyclass().getClassUnit() == 0 ? "课时：" : "学分：";
        courseTimeView.setText(unit + NumberFormatter.formatMoneyTrimmed(courseDetailModel.getData().getMyclass().getClassHour()) + "　　课程时长：" + courseDetailModel.getData().getMyclass().getTeachTime() + "分钟");
        teacherNameView.setText(listModel.getData().getMyclass().getTeacher());
        if (!TextUtils.isEmpty(listModel.getData().getMyclass().getSmajor())) {
            teacherMajorView.setText("专业领域：" + listModel.getData().getMyclass().getSmajor());
        } else {
            teacherMajorView.setText("专业领域：暂无");
        }
        ImageLoader.load(activity, teacherHeader, listModel.getData().getMyclass().getHeader());
        courseNameView.setText(listModel.getData().getMyclass().getName());
        if (listModel.getData().getMyclass().getSurplusTime() <= 0) {
            timeUsedUp = true;
        }

        // With no study recorded the button is grey and commenting closed; otherwise an iscomment
        // result of 1 means already commented, and any other result opens commenting.
        isEvaluation = recordedStudyTime > 0;
        if (!isEvaluation) {
            canComment = false;
            binding.tvCourseEvaluation.setText("评价");
            binding.tvCourseEvaluation.setTextColor(getResources().getColor(R.color.black_66));
            binding.tvCourseEvaluation.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
        } else {
            if (listModel.getData() != null && listModel.getData().getIscomment() != null && listModel.getData().getIscomment().getResult() == 1) {
                canComment = false;
                binding.tvCourseEvaluation.setText("已评价");
                binding.tvCourseEvaluation.setTextColor(getResources().getColor(R.color.black_66));
                binding.tvCourseEvaluation.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
            } else {
                canComment = true;
                binding.tvCourseEvaluation.setText("可评价");
                binding.tvCourseEvaluation.setTextColor(getResources().getColor(R.color.white));
                binding.tvCourseEvaluation.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
            }
        }

        //可以参加考试
        if (listModel.getData().getMyclass().getPaperId() == 0) {
            // No paper hides the exam button. Otherwise the exam is enabled when snum > 0 and
            // either a plan course has isExam or an owned course has studied at least
            // examinationTime minutes; with examinationTime 20, 1200 studied seconds are needed.
            binding.tvCourseExam.setEnabled(false);
            binding.tvCourseExam.setVisibility(View.INVISIBLE);
            binding.tvAgainBuy.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
        } else {
            if (((isExam && !isMyCourse) || (isMyCourse &&
                    (listModel.getData().getMyclass().getStudyTime() - listModel.getData().getMyclass().getSurplusTime())
                            >= listModel.getData().getMyclass().getExaminationTime() * 60D))
                    && listModel.getData().getMyclass().getSnum() > 0) {
                binding.tvAgainBuy.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                binding.tvCourseExam.setVisibility(View.VISIBLE);
                binding.tvCourseExam.setTextColor(getResources().getColor(R.color.white));
                binding.tvCourseExam.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                binding.tvCourseExam.setEnabled(true);
            } else {
                binding.tvAgainBuy.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                binding.tvCourseExam.setVisibility(View.VISIBLE);
                binding.tvCourseExam.setTextColor(getResources().getColor(R.color.black_66));
                binding.tvCourseExam.setBackground(getResources().getDrawable(R.drawable.bg_e5_4dp));
                binding.tvCourseExam.setPadding(0, 3, 0, 0);
                binding.tvCourseExam.setEnabled(false);
            }

        }

        // Unused owned courses hide the exam button regardless of the rules above.
        if (isMyUnUseCourse) {
            binding.tvCourseExam.setEnabled(false);
            binding.tvCourseExam.setVisibility(View.INVISIBLE);
        }
        //根据类型判断是否展示再次购买
        if (aType == 1 || aType == 4 || aType == 7 || aType == 9) {
            // Rebuy is hidden for aType 1, 4, 7 or 9, for cType 2, for unused owned courses, when
            // appointments exist, and for owned courses without rebuy; the later checks can only
            // hide it.
            binding.tvAgainBuy.setVisibility(View.GONE);
        } else {
            binding.tvAgainBuy.setVisibility(View.VISIBLE);

        }
        if (cType == 2 || isMyUnUseCourse) {
            binding.tvAgainBuy.setVisibility(View.GONE);
        }
        //预约展示的时候不展示再次购买
        if (courseDetailModel.getData().getAppointNum() > 0) {
            binding.tvAgainBuy.setVisibility(View.GONE);
        }
        if (isMyCourse && courseDetailModel.getData().getIsRebuy() == 0) {
            binding.tvAgainBuy.setVisibility(View.GONE);
        }
        // Loads questions for the starting lesson.
        prepareQuestions();
        // With time left, PlanCourseRefreshRunnable is posted after 500 ms; with no allowed time,
        // or all of it used, the page goes straight to the time-used-up state.
        if (courseDetailModel.getData().getMyclass().getStudyTime() > 0 &&
                recordedStudyTime < courseDetailModel.getData().getMyclass().getStudyTime()) {
            new Handler().postDelayed(new PlanCourseRefreshRunnable(this), 500);
        } else {
            timeUsedUp = true;
            planDetailDialog = new PlanDetailDialog(activity, "您的观看允许时长已用完", "提示",
                    () -> {
                        timeUsedUp = true;
                        timeUpShowing = false;
                    });
            planDetailDialog.setCanceledOnTouchOutside(false);
            planDetailDialog.showSafely();
            timeUpShowing = true;
        }

    }


    @Override
    public void showComment(CourseCommentModel.DataBean model) {
        // The sections appear when the total or the list is non-zero and are not hidden again
        // here. The see-all link shows only above 3 comments, the page size requested.
        if (model.getTotal() != 0 || model.getList().size() > 0) {
            commentLayout.setVisibility(View.VISIBLE);
            commentListLayout.setVisibility(View.VISIBLE);
            toAllCommentLayout.setVisibility(View.VISIBLE);
            bgView.setVisibility(View.VISIBLE);
        }

        commentCountView.setText("（" + model.getTotal() + "）");
        if (model.getTotal() > 3) {
            toAllCommentLayout.setVisibility(View.VISIBLE);
        } else {
            toAllCommentLayout.setVisibility(View.GONE);
        }
        commentAdapter.setNewData(model.getList());
    }


    @Override
    public void showRecommend(CourseRecommendModel.DataBean model) {
        // The course-list link is hidden while more pages may come. Loading stops at the server's
        // last page or at page 5, whichever comes first; then the link appears and load-more is
        // turned off. Page 1 replaces the grid, later pages append, and an empty first page swaps
        // the grid for the empty view.
        goCourseListView.setVisibility(View.GONE);
        binding.refreshLayout.finishLoadMore();

        if ((model.getCourseDetail().isIsLastPage() || pageNo == 5)) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            goCourseListView.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        if (model.getCourseDetail().getList().size() > 0) {
            if (pageNo == 1) {
                recommendAdapter.setNewData(model.getCourseDetail().getList());
            } else {
                recommendAdapter.addData(model.getCourseDetail().getList());
            }
        } else if (pageNo == 1) {
            recommendRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideKeyboard() {
        // Removes the first comment row and posts DELETE_COMMENT_NOTIFY, which reopens commenting.
        commentAdapter.remove(0);
        EventBus.getDefault().post(new CommentEvent(CommentEvent.DELETE_COMMENT_NOTIFY));
    }

    @Override
    public void showCount(int code) {
        // Ends the capture state. Codes 200 and 1002 count as done: capturedNum becomes the
        // completed intervals, e.g. 1850 / 900 = 2, both flags clear and playback resumes. Any
        // other code keeps a capture pending through needCaptureAgain.
        isCameraCapturing = false;
        dismissLoading();
        if (code == 200) {
            ToastUtil.postTextToast("恭喜您完成此次信息采集");
            capturePicInfo.setCapturedNum(recordedStudyTime / captureIntervalSeconds);
            needCapture = false;
            needCaptureAgain = false;
            Jzvd.goOnPlayOnResume();
        } else if (code == 1002) {
            capturePicInfo.setCapturedNum(recordedStudyTime / captureIntervalSeconds);
            ToastUtil.postTextToast("恭喜您完成信此次息采集");
            needCapture = false;
            needCaptureAgain = false;
            Jzvd.goOnPlayOnResume();
        } else {
            needCaptureAgain = true;
        }
    }

    @Override
    public void showCapture(CapturePicInfo capturePicInfo) {
        // Stores the capture settings before the lesson-list request is made. Owned courses load
        // by ucid and zucrId, plan courses by cid, planId and userPlanId.
        this.capturePicInfo = capturePicInfo;
        if (isMyCourse) {
            presenter.loadPlanCourses(ucid, zucrId);
        } else {
            presenter.loadCourseList(cid, planId, userPlanId);
        }
    }

    @Override
    public void showProgress(double progress) {
        // The score is shown both as stars and as text.
        ratingBar.setStarRating((float) progress);
        commentResultView.setText("综合评分：" + progress);
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void showTip(String message) {
        // Shows the message, then closes the page.
        showToast(message);
        finish();
    }

    @Override
    public void showShare(ShareInfoBean model) {

        // In Jzvd full screen the share goes through ShareHelper; otherwise it goes through
        // ShareManager's builder.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            ShareContent shareInfo = ShareHelper.getInstance().createShareInfo();
            shareInfo.setTitle(model.getShareTitle());
            shareInfo.setText(model.getShareDescription());
            shareInfo.setUrl(model.getUrl());
            shareInfo.setTitleUrl(model.getUrl());
            shareInfo.setImageUrl(model.getImg());
            shareInfo.share(activity);
            return;
        }
        ShareBuilder shareContent = ShareManager.getInstance().createContent();
        shareContent.setUrl(model.getShareTitle());
        shareContent.setText(model.getShareDescription());
        shareContent.setImageUrl(model.getUrl());
        shareContent.setTitleUrl(model.getUrl());
        shareContent.setTitle(model.getImg());
        shareContent.share(activity);
    }
}
