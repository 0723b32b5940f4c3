package cn.dratarex.zzh.live.ykt;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.YKTLiveInfo;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.KeyboardUtils;
import cn.dratarex.zzh.data.live.LiveRepository;
import cn.dratarex.zzh.databinding.ActivityLiveRoomBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.live.ykt.fragment.TKTLiveCatalogueFragment;
import cn.dratarex.zzh.live.fragment.LiveNoticeFragment;
import cn.dratarex.zzh.live.ykt.fragment.YKTLiveInteractFragment;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 直播间：直播画面（或开播倒计时/暂停/结课提示）、在线人数，下方"互动/目录/公告"三页和发言栏。
 * 每秒计时，满 60 秒上报一次观看时长并刷新在线人数。
 */
public class LiveRoomActivity extends BaseActivity implements View.OnClickListener {
    ActivityLiveRoomBinding binding;
    /** 云课堂 token */
    String sessionId;
    int authentId;
    /** 课程 id（直播详情页的 classId） */
    int token;
    /** 课节 id */
    int roomId;
    /** 学员 id */
    int coursewareId;
    /** 讲师名 */
    String classId;
    String rtmpAddress;
    /** 拉流请求头 */
    HashMap<String, String> videoTitle = new HashMap<>();
    YKTLiveInfo liveInfo;
    List<YKTLiveInfo.LessonListBean> lessonList;
    final List<Fragment> fragments = new ArrayList<>();
    final List<String> titles = new ArrayList<>();
    YKTLiveInteractFragment interactFragment;
    TKTLiveCatalogueFragment catalogueFragment;
    LiveNoticeFragment noticeFragment;
    ImageView coverView;
    boolean teacherPaused;
    boolean delayScheduled;
    String pendingInput = "";
    long remainingSeconds;
    int elapsedSeconds;
    long lastRateTime;
    final Handler handler = new Handler(new IdleHandlerCallback(this));
    private final Handler countdownHandler = new Handler(new UnusedHandlerCallback(this));
    private final Runnable elapsedTask = new ElapsedTimeTask(this);
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            remainingSeconds--;
            showCountdown();
            if (remainingSeconds > 0) {
                countdownHandler.postDelayed(this, 1000);
            } else {
                // 开播时间到：取直播地址
                showWaiting(roomId);
            }
        }
    };
    private InteractBar interactBar;

    /**
     * @param userId   学员 id
     * @param token    云课堂 token
     * @param classId  课程 id
     * @param lessonId 课节 id
     * @param rtmpAddr 拉流地址（可为空，进入后再取）
     * @param teacher  讲师名
     */
    public static void start(Context context, int userId, String token, int authentId, int classId, int lessonId, String rtmpAddr, String teacher) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("token", token);
        intent.putExtra("authentId", authentId);
        intent.putExtra("classId", classId);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("rtmpAddr", rtmpAddr);
        intent.putExtra("teacher", teacher);
        context.startActivity(intent);
    }

    protected int confirmExit() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        Intent intent = getIntent();
        coursewareId = intent.getIntExtra("userId", 0);
        sessionId = intent.getStringExtra("token");
        authentId = intent.getIntExtra("authentId", 0);
        token = intent.getIntExtra("classId", 0);
        roomId = intent.getIntExtra("lessonId", 0);
        rtmpAddress = intent.getStringExtra("rtmpAddr");
        classId = intent.getStringExtra("teacher");
        videoTitle.put("Referer", "http://www.course-site.example/");
        coverView = new ImageView(this);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        interactBar = new InteractBar();
    }

    @Override
    protected void initData() {
        showLoading();
        loadRoomDetail(roomId);
        lastRateTime = getCurrentTime();
        handler.postDelayed(elapsedTask, 1000);
    }

    /**
     * 直播间信息（课节列表、状态、封面、公告），结果由 LiveRoomInfoCallback 处理。
     */
    void loadRoomDetail(int lessonId) {
        fragments.clear();
        titles.clear();
        LiveRepository.getInstance().getLiveInfo(lessonId, new LiveRoomInfoCallback(this));
    }

    /**
     * 取拉流地址；地址为空时显示等待讲师的提示（LiveAddressCallback）。
     */
    void showWaiting(int lessonId) {
        LiveRepository.getInstance().getLiveUrl(lessonId, new LiveAddressCallback(this));
    }

    void startCountdown(long seconds) {
        countdownHandler.removeCallbacks(countdownTask);
        remainingSeconds = seconds;
        showCountdown();
        countdownHandler.postDelayed(countdownTask, 1000);
    }

    private void showCountdown() {
        long seconds = Math.max(0, remainingSeconds);
        binding.tvCountdown.setText(String.format("距离开播还有 %d天%02d:%02d:%02d", seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60));
    }

    /**
     * 上报本段观看时长并刷新在线人数。
     */
    void reportOnlineRate(int seconds, long start, long end) {
        LiveRepository.getInstance().updateLookTime(roomId, 2, seconds, start, end, new EmptyResultCallback(this) {
            @Override
            public void onError(String errorMessage, int errorCode) {
                // A failed report is kept and sent again with the next one.
                elapsedSeconds += seconds;
                lastRateTime = start;
            }
        });
        LiveRepository.getInstance().getOnlineNum(roomId, new OnlineRateCallback(this));
    }

    long getCurrentTime() {
        return System.currentTimeMillis();
    }

    InteractBar getInteractBar() {
        return interactBar;
    }

    /**
     * @param enabled 可否发言
     * @param mode    0 正常，1 回放中，2 全体禁言
     */
    public void setInputState(boolean enabled, int mode) {
        interactBar.getAskTeacher().setEnabled(enabled);
        binding.tvSend.setEnabled(enabled);
        if (mode == 1) {
            interactBar.getAskTeacher().setHint("回放中不可发言");
        } else if (mode == 2) {
            interactBar.getAskTeacher().setHint("全体禁言中");
        } else {
            interactBar.getAskTeacher().setHint("向讲师提问");
        }
    }

    public void setSendEnabled(boolean enabled) {
        binding.tvSend.setEnabled(enabled);
    }

    public void hideInputPanel() {
        KeyboardUtils.hideSoftInput(activity);
        interactBar.resetInput();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tv_send:
                if (ClickUtil.isFastClick()) return;
                pendingInput = interactBar.getAskTeacher().getText().toString().trim();
                if (interactFragment != null) {
                    interactFragment.submitComment(pendingInput);
                } else if (!TextUtils.isEmpty(pendingInput)) {
                    showLoading();
                    LiveRepository.getInstance().sendMsg(roomId, pendingInput, new SendMessageCallback(this));
                }
                break;
        }
    }

    @Subscribe
    public void onEventAction(CommentEvent event) {
        // 网络恢复后重新拉取直播间信息
        if (event.getType() == CommentEvent.IS_NET_WORK && !delayScheduled) {
            delayScheduled = true;
            handler.postDelayed(new DelayedLoadTask(this), 1000);
        }
    }

    @Override
    public void onBackPressed() {
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        binding.videoPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.videoPlayer.onVideoResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        countdownHandler.removeCallbacksAndMessages(null);
        if (elapsedSeconds > 0) {
            reportOnlineRate(elapsedSeconds, lastRateTime, getCurrentTime());
        }
        binding.videoPlayer.release();
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * 底部发言栏。
     */
    class InteractBar {
        EditText getAskTeacher() {
            return binding.etAskTeacher;
        }

        void disableInput() {
            setInputState(false, 0);
            binding.etAskTeacher.setHint("当前不可发言");
        }

        void resetInput() {
            binding.etAskTeacher.setText("");
            binding.etAskTeacher.clearFocus();
        }
    }
}
