/*
 * Drives the live-course detail screen: it asks LivePresenter for the course info, then fills the
 * header, price, tags, four content tabs and the main action button from the returned status and
 * buy flags. If the user has bought the course, the lesson list comes back through showLessons,
 * and its first playable replay is loaded into the GSY player, with the trial clip using the Jzvd
 * player instead. A one-second Handler countdown shows the time until the live starts and turns on
 * the enter button. Reminder toggling runs through loadPermission, showLiveState and the
 * bind-phone dialog, ending in showLessonProgress. Watch time is posted by saveWatchRecord
 * whenever the replay is switched, left or destroyed.
 */
package cn.dratarex.zzh.live.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.LiveInfoBean;
import cn.dratarex.zzh.bean.LiveLessonBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.share.ShareHelper;
import cn.dratarex.zzh.common.share.ShareBuilder;
import cn.dratarex.zzh.common.share.ShareManager;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.KeyboardUtils;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityLiveDetailsBinding;
import cn.dratarex.zzh.dialog.SimpleNoCancleDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.live.presenter.LivePresenter;
import cn.dratarex.zzh.live.view.LiveDetailView;
import cn.dratarex.app.EventTracker;
import cn.dratarex.zzh.live.diaolg.BindPhoneDialog;
import cn.dratarex.zzh.live.fragment.LiveCatalogueFragment;
import cn.dratarex.zzh.live.fragment.LiveCommentFragment;
import cn.dratarex.zzh.live.fragment.LiveDetailsFragment;
import cn.dratarex.zzh.live.fragment.LiveNoticeFragment;
import cn.dratarex.zzh.live.ykt.LivePlayBackActivity;
import cn.dratarex.zzh.live.ykt.player.YKTPlayBackVideoPlayerWithNext;
import cn.dratarex.login.FaceLoginActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.widget.NavigatorFactory;
import cn.jzvd.Jzvd;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;

/**
 * 直播详情
 */
public class LiveDetailsActivity extends BaseActivity<LiveDetailView, LivePresenter> implements LiveDetailView {

    /**
     * Created in initViews by setContentView; every view reference below goes through it, so
     * nothing may touch views before initViews has run.
     */
    ActivityLiveDetailsBinding binding;

    /**
     * Collapsed summary text that the collapse button restores; when it is empty the full summary
     * stays in the view and only the line limit changes.
     */
    String summaryText;
    boolean summaryExpanded;

    /**
     * Whether the live reminder is on; it picks between the turn-off submit and the permission
     * check in onClick, and it sets the flag argument in showLiveState.
     */
    private boolean isRemindOn = false;

    /**
     * Countdown split into days, hours, minutes and seconds; setCountdown fills these fields and
     * onCountdownTick borrows across them, so they stay within 0-59, 0-59 and 0-23 between ticks.
     */
    private int countdownDays;
    private int countdownHours;
    private int countdownMinutes;
    private int countdownSeconds;

    /**
     * Created in initViews with auto-rotation turned off, so the screen rotates only when the
     * fullscreen button calls resolveByClick.
     */
    OrientationUtils orientationHelper;
    boolean isFullScreen;
    boolean isLandscapeLocked;
    List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Whole seconds until the live starts, from the countdown time in milliseconds divided by
     * 1000; each tick lowers it by one alongside the split fields.
     */
    private long remainingSeconds;

    /**
     * Runs countdownRunnable on the main thread; startCountdown and onDestroy remove pending posts
     * so that no two tick chains run at once.
     */
    Handler countdownHandler = new Handler(new CountdownCallback(this));
    Runnable countdownRunnable = new CountdownRunnable(this);

    int pendingIndex = 0;
    int classId = 0;
    int coursewareId = 0;

    /**
     * Null until the first showLiveInfo; the click handlers, the tick and saveWatchRecord
     * dereference it, so they rely on the info having loaded.
     */
    LiveInfoBean liveInfo;


    /**
     * Despite its name, this starts sign-up: a signed-out user goes to password login, or to face
     * login when a user code exists and the face-login flag is 1. A signed-in user gets playback
     * paused and a one-item list holding classId. That list goes to the order screen for a paid
     * course, or straight to submitFreeOrder when the price parsed to 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void confirmExit() {
        if (!AccountPrefs.isAccountSigned()) {
            if (TextUtils.isEmpty(UserPrefs.getUserCode()) || UserPrefs.getUserFaceLogin() != 1) {
                AnalyticsHelper.logEvent(activity, "直播详情购买直播");
                LoginActivity.startFromLive(activity);
            } else {
                FaceLoginActivity.launchFaceLogin(activity, false);
            }
            return;
        }
        MyJzvdStd.goOnPlayOnPause();
        ArrayList<Integer> lessonList = new ArrayList<>();
        lessonList.add(classId);
        if (!isFree) {
            ShoppingOrderActivity.startWithCourses(activity, ShoppingOrderActivity.TYPE_PLAN_REBUY, lessonList);
        } else {
            submitFreeOrder(lessonList);
        }
    }

    /**
     * Starts true and is set false only in showLiveInfo when the trial video URL is empty; nothing
     * sets it back, so a later reload cannot bring the trial player back.
     */
    private boolean hasPilotsVideo = true;


    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter is created here rather than in a field initializer; onStart, onClick and
        // the view callbacks all call it, so this must run first.
        presenter = new LivePresenter(this);
    }

    private boolean hasReplay;
    private String className;
    private String teacherName;
    private ImageView coverView;
    private String pilotsVideoUrl;

    private ArrayList<LiveLessonBean> lessonList;
    /**
     * Raw map passed with every replay URL in playVideos; initViews fills it with a single Referer
     * header.
     */
    private HashMap headers;
    private String coverUrl;
    /**
     * Set true only when the price parses to exactly 0, and never reset; confirmExit reads it to
     * skip the order screen.
     */
    private boolean isFree;

    /**
     * When true, the state-2 branch of the replay listener pauses the video and shows a toast
     * instead of starting progress tracking.
     */
    boolean isRefunding;

    /**
     * The catalogue tab, replaced on each showLiveInfo; the replay button asks it for a lesson,
     * and playLesson tells it which courseware is playing.
     */
    LiveCatalogueFragment catalogueFragment;

    /**
     * Makes the enter-room switch in onCountdownTick happen only once per activity instance.
     */
    private boolean enterButtonShown;
    private BindPhoneDialog bindPhoneDialog;

    @Override
    protected void initViews() {
        super.initViews();

        // The loading indicator shown here is dismissed at the end of showLiveInfo, or in
        // startLesson when a replay URL is missing.
        showLoading();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);
        binding.mainTitle.setClickHandler(this);
        binding.liveTimeHint.setClickHandler(this);
        binding.mainTitle.tvTitle.setText("直播详情");
        binding.videoPlayerNext.setShrinkImageRes(R.drawable.quit_fullscreen);
        binding.videoPlayerNext.setEnlargeImageRes(R.drawable.fullscreen);
        // Headers sent with every replay stream; playVideos hands this same map to each setAdUp
        // call.
        headers = new HashMap();
        headers.put("Referer", "http://www.course-site.example/");
        // Cover thumbnail, attached to the player and loaded from coverUrl only once showLessons
        // finds a replay.
        coverView = new ImageView(this);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //外部辅助的旋转，帮助全屏
        orientationHelper = new OrientationUtils(this, binding.videoPlayerNext);
        //初始化不打开外部的旋转
        orientationHelper.setEnable(false);
        binding.videoPlayerNext.setRotateViewAuto(false);
        binding.videoPlayerNext.setLockLand(false);
        //全屏动画
        binding.videoPlayerNext.setShowFullAnimation(false);
        // Controls fade after 3000 ms without a touch; lock-in-fullscreen is required, and
        // rotation stays manual as set above.
        binding.videoPlayerNext.setNeedLockFull(true);
        //设置触摸显示控制ui的消失时间
        binding.videoPlayerNext.setDismissControlTime(3000);
        // The fullscreen button hides the soft keyboard first so it does not cover the landscape
        // player, then rotates through the helper and opens a window-fullscreen copy of the
        // player, hiding both the action bar and the status bar. While that copy exists, getPlayer
        // returns it.
        binding.videoPlayerNext.getFullscreenButton().setOnClickListener(view -> {
            //直接横屏
            KeyboardUtils.hideSoftInput(activity);
            orientationHelper.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.videoPlayerNext.startWindowFullscreen(activity, true, true);
        });

        binding.videoPlayerNext.getBackButton().setOnClickListener(new BackButtonListener(this));
        binding.videoPlayerNext.getBottomStartButton().setOnClickListener(new StartButtonListener(this));
        binding.videoPlayerNext.getBottomStartFullButton().setOnClickListener(new StartFullButtonListener(this));
        binding.videoPlayerNext.setFullScreenListener(new FullScreenListener(this));

        binding.videoPlayerNext.setVideoAllCallBack(new VideoAllCallBackListener(this));

        binding.videoPlayerNext.setLockClickListener(new cn.dratarex.zzh.live.activity.LockClickListener(this));
        // Replay state codes: on 2 the progress task is re-posted 1 s out after removing any
        // pending copy, so only one chain runs; on 5 the chain stops; on 1000 videoReady is set,
        // which makes onResume reload through playLesson.
        binding.videoPlayerNext.setOnVideoStateListener(videoState -> {
            if (videoState == 2) {
                if (isRefunding) {
                    getPlayer().onVideoPause();
                    ToastUtil.postTextToast("该课程正在退款中，暂时不可以观看");
                    return;
                }
                uiHandler.removeCallbacks(progressRunnable);
                uiHandler.postDelayed(progressRunnable, 1000);
            } else if (videoState == 5) {
                uiHandler.removeCallbacks(progressRunnable);
            } else if (videoState == 1000) {
                videoReady = true;
            }
        });
        setupPlayer();
    }

    /**
     * The trial-clip player has its share icon and full bottom bar hidden; PlayTimeListener
     * receives its play-time reports.
     */
    private void setupPlayer() {
        binding.videoPlayer.setShowShareIcon(false);
        binding.videoPlayer.setShowFullBottomContainer(false);
        binding.videoPlayer.setOnPlayTimeListener(new PlayTimeListener(this));
    }

    /**
     * Set only by the player's state-1000 report and never cleared here; once set, each onResume
     * goes through playLesson.
     */
    boolean videoReady;

    /**
     * Position of the replay captured just before ENTER_LIVE_ROOM resets the player.
     */
    long savedPosition;

    /**
     * Returns the fullscreen window player while one exists, otherwise the inline one, so that
     * pause, resume, reset and setup always act on the player the user can see.
     */
    public YKTPlayBackVideoPlayerWithNext getPlayer() {
        if (binding.videoPlayerNext.getFullWindowPlayer() != null) {
            return (YKTPlayBackVideoPlayerWithNext) binding.videoPlayerNext.getFullWindowPlayer();
        }
        return binding.videoPlayerNext;
    }

    // Advances the live start countdown by one second and enables the enter button near the start
    final void onCountdownTick() {
        // Checked before decrementing, so when every field is already 0 the countdown row is
        // hidden and pending ticks are removed.
        if (countdownSeconds == 0 && countdownMinutes == 0 && countdownHours == 0 && countdownDays == 0) {
            binding.liveTimeHint.llCountdown.setVisibility(View.GONE);
            countdownHandler.removeCallbacks(countdownRunnable);
        }
        // Turns the main button into enter-room on the first tick whose seconds field is 0 with no
        // days left and at most 2 hours, but only for a bought course (buy status 1). For example,
        // 0d 2h 0m 0s qualifies, while 0d 3h 0m 0s does not.
        if (countdownSeconds == 0 && countdownDays == 0 && countdownHours <= 2 && !enterButtonShown && liveInfo.getBuyStatus() == 1) {
            binding.tvTime.setEnabled(true);
            binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
            binding.tvTime.setText("进入直播间");
            enterButtonShown = true;
        }
        remainingSeconds -= 1;
        // Borrow chain: 0d 0h 1m 0s becomes 0d 0h 0m 59s, and 1d 0h 0m 0s becomes 0d 23h 59m 59s;
        // a higher field is borrowed from only while some higher field is still above 0.
        countdownSeconds--;
        if (countdownSeconds < 0 && (countdownMinutes > 0 || countdownHours > 0 || countdownDays > 0)) {
            countdownMinutes--;
            countdownSeconds = 59;
            if (countdownMinutes < 0 && (countdownHours > 0 || countdownDays > 0)) {
                countdownMinutes = 59;
                countdownHours--;
                if (countdownHours < 0 && countdownDays > 0) {
                    countdownHours = 23;
                    countdownDays--;
                }
            }
        }
        refreshCountdownViews();
    }

    /**
     * Zero-pads each field to two digits and writes one digit per box. For example, 7 minutes
     * becomes "07", shown as '0' and '7'.
     */
    private void refreshCountdownViews() {
        String countDays = String.valueOf(countdownDays);
        String countHours = String.valueOf(countdownHours);
        String countMins = String.valueOf(countdownMinutes);
        String countSecs = String.valueOf(countdownSeconds);

        if (countdownDays <= 9) {
            countDays = "0" + countdownDays;
        }
        if (countdownHours <= 9) {
            countHours = "0" + countdownHours;
        }
        if (countdownMinutes <= 9) {
            countMins = "0" + countdownMinutes;
        }
        if (countdownSeconds <= 9) {
            countSecs = "0" + countdownSeconds;
        }
        binding.liveTimeHint.tvDay1.setText(String.valueOf(countDays.charAt(0)));
        binding.liveTimeHint.tvDay2.setText(String.valueOf(countDays.charAt(1)));
        binding.liveTimeHint.tvHour1.setText(String.valueOf(countHours.charAt(0)));
        binding.liveTimeHint.tvHour2.setText(String.valueOf(countHours.charAt(1)));
        binding.liveTimeHint.tvMinute1.setText(String.valueOf(countMins.charAt(0)));
        binding.liveTimeHint.tvMinute2.setText(String.valueOf(countMins.charAt(1)));
        binding.liveTimeHint.tvSecond1.setText(String.valueOf(countSecs.charAt(0)));
        binding.liveTimeHint.tvSecond2.setText(String.valueOf(countSecs.charAt(1)));
    }

    @Override
    public void onBackPressed() {
        // Exits in stages: restore portrait, then close a GSY fullscreen window, then a Jzvd
        // fullscreen. Only when neither consumed the press are all Jzvd players released and the
        // activity finished.
        if (orientationHelper != null) {
            orientationHelper.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            //推出全屏播放
            return;
        }
        if (Jzvd.backPress()) {
            return;
        }
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        // The view ids here are wired through the data-binding click handler set in initViews on
        // the root, the title bar and the countdown row.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_open:
                // Expanding shows the full summary with no line limit and swaps the intro label
                // for the subtitle; collapsing below reverses this at 2 lines.
                summaryExpanded = true;
                binding.tvTeacherIntro.setText(liveInfo.getSummary());
                binding.tvTeacherIntro.setMaxLines(Integer.MAX_VALUE);
                binding.tvIntro.setVisibility(View.GONE);
                binding.tvSubTitle.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_close:
                summaryExpanded = false;
                if (!TextUtils.isEmpty(summaryText)) {
                    binding.tvTeacherIntro.setText(summaryText);
                }
                binding.tvTeacherIntro.setMaxLines(2);
                binding.tvIntro.setVisibility(View.VISIBLE);
                binding.tvSubTitle.setVisibility(View.GONE);
                break;
            case R.id.tv_live_remind://直播提醒
                if (ClickUtil.isFastClick()) return;
                if (!AccountPrefs.isAccountSigned()) {
                    if (TextUtils.isEmpty(UserPrefs.getUserCode()) || UserPrefs.getUserFaceLogin() != 1) {
                        AnalyticsHelper.logEvent(activity, "直播详情");
                        LoginActivity.startFromLive(activity);
                    } else {
                        FaceLoginActivity.launchFaceLogin(activity, false);
                    }
                    return;
                }
                // With the reminder on, the submit call with an empty phone and flag 1 turns it
                // off directly; otherwise the permission check runs first and its answer arrives
                // in showLiveState.
                if (isRemindOn) {
                    presenter.submit("", classId, 1);
                } else {
                    presenter.loadPermission();
                }
                break;
            case R.id.tv_go_to_live: //立即报名
                if (ClickUtil.isFastClick()) return;
                if (!AccountPrefs.isAccountSigned()) {
                    LoginActivity.startFromLive(activity);
                    return;
                }
                // The action depends on the summary status: below 7 it signs up or enters the
                // room; 7 or 10, which show the apply-certificate button, ask the presenter to
                // update status; 9 opens the certificate URL with the account token in an external
                // viewer. 8 and higher values do nothing.
                if (liveInfo.getSummaryStatus() < 7) {
                    if (liveInfo.getBuyStatus() == 0) {
                        confirmExit();
                    } else {
                        enterLiveRoom(classId);
                    }
                } else if (liveInfo.getSummaryStatus() == 7 || liveInfo.getSummaryStatus() == 10) {
                    presenter.updateStatus(0, liveInfo.getClassId(), 0);
                } else if (liveInfo.getSummaryStatus() == 9) {
                    Uri uri = Uri.parse(String.format(Urls.classCertUrl, AccountPrefs.getAccountToken(), liveInfo.getCertId()));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                break;
            case R.id.iv_play_back://播放回放
                if (ClickUtil.isFastClick()) return;
                if (!AccountPrefs.isAccountSigned()) {
                    if (TextUtils.isEmpty(UserPrefs.getUserCode()) || UserPrefs.getUserFaceLogin() != 1) {
                        AnalyticsHelper.logEvent(activity, "直播详情");
                        LoginActivity.startFromLive(activity);
                    } else {
                        FaceLoginActivity.launchFaceLogin(activity, false);
                    }
                    return;
                }
                // Replay needs a signed-in user, an unexpired course and a purchase; the catalogue
                // then supplies the lesson, and a null result means it has none to play.
                if (liveInfo.isExpired()) {
                    showToast("该课程已过期");
                    return;
                }
                if (liveInfo.getBuyStatus() == 0) {
                    showToast("该课程需要报名才可学习");
                    return;
                }
                LiveLessonBean replayBean = catalogueFragment.performLazyInit();
                if (replayBean != null) {
                    //可播放回放
                    startLesson(replayBean);
                } else {
                    showToast("播放有误");
                }
                break;
            case R.id.share_layout:
                if (ClickUtil.isFastClick()) return;
                // The share content uses the course name, the teacher, the share page URL
                // formatted with classId, and the course app image, with a fixed default image
                // when that is empty.
                ShareBuilder shareBuilder = ShareManager.getInstance().createContent();
                shareBuilder.setUrl(className);
                shareBuilder.setText("主讲人：" + teacherName);
                shareBuilder.setImageUrl(String.format(Urls.shareLiveUrl, classId));
                shareBuilder.setTitleUrl(String.format(Urls.shareLiveUrl, classId));

                shareBuilder.setTitle(TextUtils.isEmpty(liveInfo.getAppImg())
                        ? "https://images.example/share_default.jpg"
                        : liveInfo.getAppImg());

                shareBuilder.share(activity);
                break;
            case R.id.rl_shikan:
                // Switches from the chat area to the trial player, then runs the delayed task 500
                // ms later on a fresh main-thread Handler.
                binding.layoutChat.setVisibility(View.GONE);
                binding.videoPlayer.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new LiveDetailsDelayTask(this), 500);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isFullScreen && !isLandscapeLocked) {
            getPlayer().onConfigurationChanged(this, newConfig, orientationHelper, true, true);
        }
        ShareManager.getInstance().dismissDialog();
        ShareHelper.getInstance().dismissDialog();
    }

    @Override
    protected void onDestroy() {
        // Stops both tick chains before releasing the players so that no queued runnable touches a
        // released player, then clears the uiHandler queue entirely.
        countdownHandler.removeCallbacks(countdownRunnable);
        if (uiHandler != null) uiHandler.removeCallbacks(progressRunnable);
        getPlayer().release();
        Jzvd.releaseAllVideos();
        Jzvd.CURRENT_JZVD = null;
        GSYVideoManager.releaseAllVideos();
        if (orientationHelper != null) {
            orientationHelper.releaseListener();
        }
        if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null);
        // Posts the last watch segment; saveWatchRecord skips this when no start time or elapsed
        // time has been recorded.
        saveWatchRecord(pastTime, playStartTime, currentTimeMillis());
        super.onDestroy();
    }

    @Subscribe
    public void onEventAction(CommentEvent event) {
        // REFRESH_LIVE_DETAILS reloads the info, which rebuilds the whole screen. ENTER_LIVE_ROOM
        // stores the replay position, stops and resets both players, and posts the watch segment
        // before the live room takes over.
        if (event.getType() == CommentEvent.REFRESH_LIVE_DETAILS) {
            presenter.loadLiveInfo(classId);
        } else if (event.getType() == CommentEvent.ENTER_LIVE_ROOM) {
            savedPosition = getPlayer().getCurrentPositionWhenPlaying();
            getPlayer().onVideoPause();
            getPlayer().onVideoReset();
            Jzvd.releaseAllVideos();
            Jzvd.CURRENT_JZVD = null;
            saveWatchRecord(pastTime, playStartTime, currentTimeMillis());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that the next onStart reads the new COURSE_ID instead of
        // the first one.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        Jzvd.goOnPlayOnPause();
        // Hides the player's top bar and pauses the replay on every pause, in addition to the Jzvd
        // pause-resume handling.
        getPlayer().getTopContainer().setVisibility(View.GONE);
        getPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        Jzvd.goOnPlayOnResume();
        // When the replay was ready before the pause, it is restored through playLesson. Otherwise
        // onVideoResume() is called on the current player.
        if (videoReady) {
            playLesson(playingIndex);
        } else {
            getPlayer().onVideoResume();
        }
        super.onResume();
    }

    long playStartTime;

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every start, so a new intent or a return to the screen reloads the info when
        // none has loaded yet or while the summary status is still 1.
        classId = getIntent().getIntExtra("COURSE_ID", 0);
        if (liveInfo == null || liveInfo != null && liveInfo.getSummaryStatus() == 1) {
            presenter.loadLiveInfo(classId);
        }
    }

    @Override
    protected void onStop() {
        Jzvd.releaseAllVideos();
        super.onStop();
    }

    /**
     * Settles a free order for the given class ids as an Integer array; FreeLiveBuyCallback
     * handles the result.
     */
    private void submitFreeOrder(ArrayList<Integer> results) {
        ApiRepository.getInstance().settleOrder(0, 3, 0, 0, 0, 0
                , 0, results.toArray(new Integer[results.size()]), null,
                0, 0, 0, null, 0, new FreeLiveBuyCallback(this));
    }

    @Override
    public void showLessonProgress(int progress) {
        // A result of 0 means the reminder was turned on: the bell, the colour and the label
        // switch to their on state; any other value switches them back to off.
        if (progress == 0) {
            ToastUtil.postTextToast("已开启直播提醒");
            isRemindOn = true;
            binding.liveTimeHint.ivRemind.setBackground(ContextCompat.getDrawable(activity, R.drawable.iv_hint_live));
            binding.liveTimeHint.tvRemind.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
            binding.liveTimeHint.tvRemind.setText("关闭提醒");
        } else {
            ToastUtil.postTextToast("已关闭直播提醒");
            isRemindOn = false;
            binding.liveTimeHint.ivRemind.setBackground(ContextCompat.getDrawable(activity, R.drawable.iv_unhint_live));
            binding.liveTimeHint.tvRemind.setTextColor(ContextCompat.getColor(activity, R.color.color_97));
            binding.liveTimeHint.tvRemind.setText("开启提醒");
        }
    }

    /**
     * The course id passed here is the COURSE_ID extra that onStart reads.
     */
    public static void start(Context context, int courseId) {
        Intent intent = new Intent(context, LiveDetailsActivity.class);
        intent.putExtra("COURSE_ID", courseId);
        context.startActivity(intent);
    }

    @Override
    public void showEmptyState() {
        // An empty state simply retries the info request for the current classId.
        presenter.loadLiveInfo(classId);
    }

    @Override
    public void showLiveError(int code, String msg) {
        // Errors show a dialog with no cancel option whose confirm action finishes the activity.
        new SimpleNoCancleDialog(activity, msg, "提示", () -> finish()).showSafely();
    }

    int pastTime = 0;
    /**
     * The callback returns false, so messages fall through to the default handling; this Handler
     * is used only to post and remove progressRunnable.
     */
    Handler uiHandler = new Handler(msg -> {
        return false;
    });

    /**
     * Index into replayLessons, not into the full lesson list; playLesson and onResume use it to
     * restore the current replay.
     */
    int playingIndex = 0;


    /**
     * Lessons with status 2, in catalogue order; playReplay looks up the index that playLesson
     * takes from this list.
     */
    List<LiveLessonBean> replayLessons = new ArrayList<>();

    @Override
    public void showLessons(ArrayList<LiveLessonBean> lessonsList) {
        this.lessonList = lessonsList;
        // Rebuilt on each lesson load. The first status-2 lesson with a non-empty replay URL is
        // loaded and becomes playingIndex. For example, statuses [1, 2, 2] where the first
        // status-2 lesson has no URL give two replays and index 1.
        replayLessons.clear();
        getPlayer().onVideoReset();
        if (lessonsList != null && lessonsList.size() > 0) {
            for (LiveLessonBean lesson : lessonsList) {
                if (lesson.getStatus() == 2) {
                    replayLessons.add(lesson);
                }
            }
            if (replayLessons.size() > 0) {//如果存在回放节点
                for (int index = 0; index < replayLessons.size(); index++) {
                    if (!TextUtils.isEmpty(replayLessons.get(index).getReplayUrl())) {
                        hasReplay = true;
                        coursewareId = replayLessons.get(index).getCoursewareId();
                        playVideos(replayLessons.get(index).getReplayUrl(), replayLessons.get(index).getChapterName());
                        playingIndex = index;
                        binding.videoPlayerNext.setVisibility(View.VISIBLE);
                        binding.videoPlayer.setVisibility(View.GONE);
                        break;
                    }
                }
            }
            // hasReplay stays true once set, so later loads keep the cover and the hidden teacher
            // area even when no replay is found.
            if (hasReplay) {
                getPlayer().setThumbImageView(coverView);
                ImageLoader.loadWithPlaceholder(activity, coverView, coverUrl, 0, R.mipmap.course_defult);
                binding.layoutTeacher.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The URL may hold several comma-separated segments, each becoming one normal-type model
     * titled with the chapter name. For example, "a.mp4,b.mp4" gives two models played in sequence
     * with the shared headers.
     */
    public void playVideos(String url, String contentId) {
        String[] videoUrls = url.split(",");
        ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> urlList = new ArrayList<>();
        for (int index = 0; index < videoUrls.length; index++) {
            urlList.add(new GSYSampleADVideoPlayer.GSYADVideoModel(videoUrls[index], contentId,
                    GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL));
        }
        getPlayer().setAdUp(urlList, false, 0, null, headers);
    }

    /**
     * Posted 1 s after the replay reaches state 2, and removed on state 5, in onDestroy, and
     * before each re-post.
     */
    Runnable progressRunnable = new ReplayProgressRunnable(this);


    /**
     * Splits seconds into fields. For example, 90061 gives 1 day (90061/86400), 1 hour
     * (3661/3600), 1 minute (61/60) and 1 second (90061%60).
     */
    public void setCountdown(long remainingSecond) {
        countdownDays = (int) remainingSecond / (24 * 60 * 60);
        countdownHours = (int) ((remainingSecond % (24 * 60 * 60)) / (60 * 60));
        countdownMinutes = (int) ((remainingSecond % (60 * 60)) / 60);
        countdownSeconds = (int) (remainingSecond % 60);
    }


    final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public void startLesson(LiveLessonBean lesson) {
        // A status-2 lesson opens the playback screen when its replay URL exists and otherwise
        // shows a toast; other statuses first fetch the student's class info, and LivePlayCallback
        // continues from there.
        if (lesson.getStatus() == 2) {
            if (TextUtils.isEmpty(lesson.getReplayUrl())) {
                showToast("回放视频暂未生成，请稍候再试");
                dismissLoading();
                return;
            }
            LivePlayBackActivity.start(activity, AccountPrefs.getAccountId(), "", 0, classId, lesson.getLessonId(), lesson.getChapterName(), lesson.getReplayUrl(), liveInfo.getTeacher());
        } else {
            ApiRepository.getInstance().getClassStudentInfo(classId, new LivePlayCallback(this, lesson));
        }
    }

    /**
     * Plays the replay of the lesson tapped in the catalogue, found among the replays by its
     * courseware id; the catalogue keeps its own copy of the lessons.
     */
    public void playReplay(int coursewareId) {
        // A linear search by courseware id; when no replay matches, nothing happens.
        for (int i = 0; i < replayLessons.size(); i++) {
            if (replayLessons.get(i).getCoursewareId() == coursewareId) {
                playLesson(i);
                return;
            }
        }
    }

    public void playLesson(int position) {
        // Asking for the lesson that is already in the player does nothing while isInPlayingState() returns true.
        // This lets onResume call here without restarting playback.
        if (position == playingIndex && getPlayer().isInPlayingState()) return;
        // The segment of the lesson being left is saved before playingIndex and coursewareId
        // change, so the time is credited to that lesson.
        saveWatchRecord(pastTime, playStartTime, currentTimeMillis());
        showLoading();
        playingIndex = position;
        coursewareId = replayLessons.get(position).getCoursewareId();
        playVideos(replayLessons.get(playingIndex).getReplayUrl(), replayLessons.get(playingIndex).getChapterName());
        // Playback starts 1 s later through a start task on a fresh Handler, after setAdUp has
        // loaded the URLs; the catalogue highlights the new courseware right away.
        new Handler().postDelayed(new LiveDetailsStartTask(this), 1000);
        catalogueFragment.markPlaying(coursewareId);
    }

    public void enterLiveRoom(int classId) {//进入直播
        // Entering the live room first fetches the student's class info for this class;
        // LiveEnterCallback receives the class id along with the result.
        ApiRepository.getInstance().getClassStudentInfo(classId, new LiveEnterCallback(this, classId));
    }

    private void startCountdown(long remainingSecond) {
        // Any earlier chain is removed first, so repeated info loads do not stack two ticks per
        // second; a value of 0 or less hides the countdown row.
        countdownHandler.removeCallbacks(countdownRunnable);
        if (remainingSecond > 0) {
            setCountdown(remainingSecond);
            refreshCountdownViews();
            countdownHandler.postDelayed(countdownRunnable, 1000);
            binding.liveTimeHint.llCountdown.setVisibility(View.VISIBLE);
        } else {
            binding.liveTimeHint.llCountdown.setVisibility(View.GONE);
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_live_details;
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Sends nothing unless a start time and an elapsed time have been recorded; otherwise the
     * segment goes out with the class, the record id and the current courseware, and the end time
     * is the caller's current clock.
     */
    private void saveWatchRecord(int pastTime, long playStartTime, long currentTimeMillis) {
        if (playStartTime == 0) return;
        if (pastTime == 0) return;
        ApiRepository.getInstance().getCourseTimeInfo(liveInfo.getClassId(), liveInfo.getUlid(), coursewareId, pastTime,
                playStartTime, currentTimeMillis, new WatchRecordCallback(this));
    }

    @Override
    public void showLiveInfo(LiveInfoBean liveInfo) {
        // Stored before the null check, so a null response also leaves liveInfo null for the other
        // handlers.
        this.liveInfo = liveInfo;
        if (liveInfo == null) {//数据异常
            new SimpleNoCancleDialog(activity, "很抱歉，未查找到数据详情，请联系客服", "提示",
                    () -> finish()).showSafely();
            return;
        }
        Map<String, Object> map = AnalyticsHelper.getEventParams();

        map.put("key_teacher_name", liveInfo.getTeacher());

        AnalyticsHelper.logEventWithParams(activity, "live_detail", map);
        this.classId = liveInfo.getClassId();
        this.className = liveInfo.getClassName();
        this.teacherName = liveInfo.getTeacher();
        this.coverUrl = liveInfo.getInfoImg();
        this.pilotsVideoUrl = liveInfo.getPilotsVideo();
        // The reminder flag is only ever switched on here, from the server's already-reminded
        // value; it is turned off only through showLessonProgress.
        if (liveInfo.getIsAlreadyRemind() == 1) {
            isRemindOn = true;
        }
        if (TextUtils.isEmpty(liveInfo.getPilotsVideo())) {
            hasPilotsVideo = false;
        }
        // Class type 0 gets one tag label and style, and every other type gets the second pair.
        if (liveInfo.getClassType() == 0) {
            binding.tvTags.setContentAndTag(activity, className,
                    "专业课", R.drawable.bg_gradient_live_type_list, R.color.clr_AC7A3D, 12);
        } else {
            binding.tvTags.setContentAndTag(activity, className,
                    "公需课", R.drawable.bg_gradient_live_type_list2, R.color.white, 12);
        }
        // Credit text: the learn-hour value with trailing zeros trimmed, followed by one unit word
        // for class unit 0 and another for any other unit.
        binding.tvPrice.setText(NumberFormatter.trimTrailingZerosDouble(liveInfo.getLearnHour()) + (liveInfo.getClassUnit() == 0 ? "课时" : "学分"));
        binding.tvStatus.setText("开播至" + liveInfo.getEndLesson() + "/" + liveInfo.getTotalLesson() + "节");
        if (liveInfo.getLearnHourValid() == 1) {
            binding.tvBuy.setVisibility(View.VISIBLE);
            binding.tvBuy.setText(liveInfo.getTrainYear() + "学时认证，有效期至：" + liveInfo.getValidDate() + (liveInfo.isExpired() ? "(已过期)" : ""));
        }
        binding.tvTeacherIntro.setText(liveInfo.getSummary());
        binding.tvTeacherIntro.getViewTreeObserver().addOnPreDrawListener(new DescriptionEllipsizer(this));
        // With no trial clip, the title-bar icon and the teacher area show the app image; with a
        // clip, the trial player is set up with it and uses the app image as thumbnail.
        if (!hasPilotsVideo) {
            binding.mainTitle.rightIcon.setVisibility(View.VISIBLE);
            binding.mainTitle.rightContainer.setVisibility(View.VISIBLE);
            binding.videoPlayer.setVisibility(View.GONE);
            binding.layoutTeacher.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, binding.ivBack, liveInfo.getAppImg());
        } else {
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.layoutTeacher.setVisibility(View.GONE);
            binding.layoutChat.setVisibility(View.VISIBLE);
            binding.videoPlayer.setUp(liveInfo.getPilotsVideo(), liveInfo.getClassName(), 0);
            ImageLoader.load(activity, binding.videoPlayer.thumbImageView, liveInfo.getAppImg());
        }
        // Before a purchase the applicant count is shown; with buy status 1, the lesson list is
        // requested and arrives in showLessons.
        if (liveInfo.getBuyStatus() == 0) {
            binding.tvTitle.setText("已报名" + liveInfo.getLiveApplyNum());
        } else {
            binding.tvTitle.setVisibility(View.GONE);
            if (liveInfo.getBuyStatus() == 1) {
                presenter.loadLessons(liveInfo.getClassId());
            }
        }
        // A bought course with a summary status of 5 or more hides the trial, chat, teacher and
        // cover areas and uses the detail cover as background.
        if (liveInfo.getSummaryStatus() >= 5 && liveInfo.getBuyStatus() == 1) {
            ImageLoader.load(activity, binding.ivBack, coverUrl);
            binding.layoutChat.setVisibility(View.GONE);
            binding.layoutTeacher.setVisibility(View.GONE);
            binding.ivCover.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.GONE);
        }
        // The price must parse as a double, or Double.parseDouble throws NumberFormatException;
        // the same holds for each later parse of it.
        if (Double.parseDouble(liveInfo.getPrice()) == 0) {
            isFree = true;
        }
        // Converts the millisecond countdown to seconds, so 90061000 becomes 90061.
        remainingSeconds = liveInfo.getCountDownTime() / 1000;
        startCountdown(remainingSeconds);
        if (isRemindOn) {
            binding.liveTimeHint.ivRemind.setBackground(ContextCompat.getDrawable(activity, R.drawable.iv_hint_live));
            binding.liveTimeHint.tvRemind.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
            binding.liveTimeHint.tvRemind.setText("关闭提醒");
        }
        // Rebuilds the tabs on each load: details, comments, catalogue and notice. The catalogue
        // sits at index 2, and an offscreen limit of 4 keeps all four pages alive.
        fragments.clear();
        tabTitles.clear();
        fragments.add(LiveDetailsFragment.newInstance(liveInfo));
        fragments.add(LiveCommentFragment.newInstance(liveInfo));
        catalogueFragment = LiveCatalogueFragment.newInstance(liveInfo);
        fragments.add(catalogueFragment);
        fragments.add(LiveNoticeFragment.newInstance(liveInfo.getNotice()));
        tabTitles.add("详情");
        tabTitles.add("评论");
        tabTitles.add("目录");
        tabTitles.add("公告");
        CommonNavigator navigator = NavigatorFactory.createIndicatorNavigator(activity,
                binding.viewPager, tabTitles);
        binding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(new LiveDetailsPagerAdapter(this, getSupportFragmentManager()));
        navigator.getAdapter().notifyDataSetChanged();
        binding.viewPager.getAdapter().notifyDataSetChanged();
        binding.layoutInfo.setVisibility(View.VISIBLE);
        //如果已经购买则默认显示目录
        if (liveInfo.getBuyStatus() == 1) {
            binding.viewPager.setCurrentItem(2);
        }
        // Sets the main button for each summary status: the label text, whether it is enabled, and
        // a highlighted or grey background. Status values not listed leave the button as it was.
        switch (liveInfo.getSummaryStatus()) {
            case 0:
                binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                // A signed-out user or a buyer sees enter-room; only a signed-in user who has not
                // bought sees the price sign-up label, which is greyed out when isCanBuy is 0.
                if (!(liveInfo.getBuyStatus() == 0 && AccountPrefs.isAccountSigned())) {
                    binding.tvTime.setText("进入直播间");
                } else {
                    binding.tvTime.setText((Double.parseDouble(liveInfo.getPrice()) > 0 ? "￥" + liveInfo.getPrice() : "免费") + "报名学习");
                    binding.tvTime.setEnabled(true);
                    if (liveInfo.getIsCanBuy() == 0) {
                        binding.tvTime.setEnabled(false);
                        binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                    }
                }
                break;
            case 1:
                if (liveInfo.getBuyStatus() == 0) {
                    if (liveInfo.getIsCanBuy() == 0) {
                        binding.tvTime.setEnabled(false);
                        binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                    } else {
                        binding.tvTime.setEnabled(true);
                        binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                    }
                    binding.tvTime.setText((Double.parseDouble(liveInfo.getPrice()) > 0 ? "￥" + liveInfo.getPrice() : "免费") + "报名学习");
                } else {
                    binding.tvTime.setEnabled(false);
                    binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                    binding.tvTime.setText("直播尚未开始");
                }
                break;
            case 2:
            case 6:
                if (liveInfo.getBuyStatus() == 1) {
                    binding.tvTime.setEnabled(true);
                    binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                    binding.tvTime.setText("进入直播间");
                } else {
                    binding.tvTime.setEnabled(false);
                    binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                    binding.tvTime.setText("当前地区不可购买");
                }
                break;
            case 4://下架
                if (liveInfo.getBuyStatus() == 1) {
                    binding.tvTime.setEnabled(true);
                    binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                    binding.tvTime.setText("进入直播间");
                } else {
                    binding.tvTime.setEnabled(false);
                    binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                    binding.tvTime.setText("该地区课程已下架");
                }
                break;
            case 3://回放到期
                binding.tvTime.setEnabled(false);
                binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                binding.tvTime.setText("直播回放已到期");
                break;
            case 5://结课
                // After the course ends, a buyer always gets a disabled "ended" button; a
                // non-buyer sees the sign-up price, greyed out when the course has expired or
                // cannot be bought.
                if (liveInfo.isExpired() || liveInfo.getIsCanBuy() == 0) {
                    binding.tvTime.setEnabled(false);
                    binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                } else {
                    binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                }
                if (liveInfo.getBuyStatus() == 1) {
                    binding.tvTime.setEnabled(false);
                    binding.tvTime.setText("已结课");
                    binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                } else {
                    binding.tvTime.setText((Double.parseDouble(liveInfo.getPrice()) > 0 ? "￥" + liveInfo.getPrice() : "免费") + "报名学习");
                }
                break;
            case 7:
            case 10:
                binding.tvTime.setEnabled(true);
                binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                binding.tvTime.setText("申请证书");
                break;
            case 8:
                binding.tvTime.setEnabled(false);
                binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_cf_4dp));
                binding.tvTime.setText("证书申请中");
                break;
            case 9:
                binding.tvTime.setEnabled(true);
                binding.tvTime.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                binding.tvTime.setText("下载证书");
                break;
        }
        // Ends the loading state begun in initViews, then reports the course name, teacher and
        // parsed price.
        dismissLoading();
        EventTracker.reportLiveCourseDetail(liveInfo.getClassName(), liveInfo.getTeacher(), Double.parseDouble(liveInfo.getPrice()));
    }

    public void showBindPhoneDialog(String phone, int status) {
        // The dialog is shown before its phone and step are set; submitting a number turns the
        // reminder on, with flag 0, and closes the dialog.
        bindPhoneDialog = new BindPhoneDialog(activity);
        bindPhoneDialog.showSafely();
        bindPhoneDialog.setPhone(phone);
        bindPhoneDialog.setStep(status);
        bindPhoneDialog.setLiveRemindListener(phoneNumber -> {
            presenter.submit(phoneNumber, classId, 0);
            bindPhoneDialog.closeDialog();
        });
    }

    @Override
    public void showLiveState(int progress, int liveTypePermission, String errorMsg) {
        // With progress 0 a dialog step is chosen: step 1 when the permission type is 1, step 2
        // when a message came back, otherwise step 0. Any other progress submits directly, with an
        // empty phone and flag 1 when the reminder is on, or the message and flag 0 when it is
        // off.
        if (progress == 0) {
            if (liveTypePermission == 1) {
                showBindPhoneDialog(errorMsg, 1);
            } else if (!TextUtils.isEmpty(errorMsg)) {
                showBindPhoneDialog(errorMsg, 2);
            } else {
                showBindPhoneDialog(errorMsg, 0);
            }
        } else {
            presenter.submit(isRemindOn ? "" : errorMsg, classId, isRemindOn ? 1 : 0);
        }
    }
}
