package cn.dratarex.zzh.live.ykt;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.LiveRoomBean;
import cn.dratarex.zzh.bean.YKTLiveInfo;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.data.live.BaseRepository;
import cn.dratarex.zzh.data.live.LiveRepository;
import cn.dratarex.zzh.data.livenet.bean.BaseLiveModel;
import cn.dratarex.zzh.databinding.ActivityLivePlayBackRoomBinding;
import cn.dratarex.zzh.live.ykt.fragment.TKTLiveBackPlayCatalogueFragment;

import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 直播回放：播放所选课节的回放（地址可由逗号分隔的多段组成），下方目录可切换课节或进入直播间；
 * 每 60 秒上报一次回放观看时长。
 */
public class LivePlayBackActivity extends BaseActivity implements View.OnClickListener {
    ActivityLivePlayBackRoomBinding binding;
    private int userId;
    private String token;
    private int authentId;
    private int classId;
    private int lessonId;
    private String teacher;
    private final HashMap<String, String> headers = new HashMap<>();
    private final Handler handler = new Handler();
    private int watchSeconds;
    private long watchStart;
    private final Runnable watchTask = new Runnable() {
        @Override
        public void run() {
            if (binding.videoPlayer.isInPlayingState()) {
                if (watchStart == 0) watchStart = System.currentTimeMillis();
                watchSeconds++;
                if (watchSeconds % 60 == 0) reportWatchTime();
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * @param userId   学员 id
     * @param token    云课堂 token
     * @param classId  课程 id
     * @param lessonId 课节 id
     * @param name     课节名
     * @param replayUrl 回放地址
     * @param teacher  讲师名
     */
    public static void start(Context context, int userId, String token, int authentId, int classId, int lessonId, String name, String replayUrl, String teacher) {
        Intent intent = new Intent(context, LivePlayBackActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("token", token);
        intent.putExtra("authentId", authentId);
        intent.putExtra("classId", classId);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("name", name);
        intent.putExtra("replayUrl", replayUrl);
        intent.putExtra("teacher", teacher);
        context.startActivity(intent);
    }

    protected int confirmExit() {
        return R.layout.activity_live_play_back_room;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        token = intent.getStringExtra("token");
        authentId = intent.getIntExtra("authentId", 0);
        classId = intent.getIntExtra("classId", 0);
        lessonId = intent.getIntExtra("lessonId", 0);
        teacher = intent.getStringExtra("teacher");
        headers.put("Referer", "http://www.course-site.example/");
        binding.tvTitle.setText(intent.getStringExtra("name"));
        playReplay(intent.getStringExtra("replayUrl"), intent.getStringExtra("name"));
    }

    @Override
    protected void initData() {
        handler.postDelayed(watchTask, 1000);
        if (!TextUtils.isEmpty(token)) {
            loadCatalogue();
            return;
        }
        // Opened straight from a replay, no room entered yet: the main API gives the live token first
        // (and refuses a class the user may not watch).
        ApiRepository.getInstance().getClassStudentInfo(classId, new RxHelper.ResultCallback<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (model.getMessage().getErrcode() != 200) {
                    onError(model.getMessage().getErrinfo(), model.getMessage().getErrcode());
                    return;
                }
                LiveRoomBean room = ZJApp.fromJson2(model.getData(), LiveRoomBean.class);
                token = room.getToken();
                authentId = room.getAuthentId();
                SpHelper.getInstance("YKT_LIVE").put("token", token);
                loadCatalogue();
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                showToast(errorMessage);
                finish();
            }
        });
    }

    private void loadCatalogue() {
        LiveRepository.getInstance().getLiveInfo(lessonId, new BaseRepository.ResultCallback<BaseLiveModel>() {
            @Override
            public void onResult(BaseLiveModel model) {
                YKTLiveInfo info = ZJApp.fromJson2(model.getData(), YKTLiveInfo.class);
                if (info == null) return;
                List<Fragment> pages = new ArrayList<>();
                pages.add(TKTLiveBackPlayCatalogueFragment.newInstance(token, authentId, classId, lessonId, info.getLessonList(), teacher));
                binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        return pages.size();
                    }

                    @Override
                    public Fragment getItem(int position) {
                        return pages.get(position);
                    }
                });
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * 播放一段回放；地址可含多段（逗号分隔），同一标题依次播放。
     */
    public void playReplay(String url, String name) {
        if (url == null) return;
        reportWatchTime();
        binding.tvTitle.setText(name);
        ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> urls = new ArrayList<>();
        for (String part : url.split(",")) {
            urls.add(new GSYSampleADVideoPlayer.GSYADVideoModel(part, name, GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL));
        }
        binding.videoPlayer.setAdUp(urls, false, 0, null, headers);
        binding.videoPlayer.startPlayLogic();
    }

    /**
     * 进入直播间前停止并释放回放。
     */
    public void releasePlayer() {
        reportWatchTime();
        binding.videoPlayer.release();
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    private void reportWatchTime() {
        if (watchSeconds > 0) {
            final int seconds = watchSeconds;
            final long start = watchStart;
            LiveRepository.getInstance().updateLookTime(lessonId, 2, watchSeconds, watchStart, System.currentTimeMillis(), new BaseRepository.ResultCallback<BaseLiveModel>() {
                @Override
                public void onResult(BaseLiveModel model) {
                }

                @Override
                public void onError(String errorMessage, int errorCode) {
                    watchSeconds += seconds;
                    watchStart = start;
                }
            });
        }
        watchSeconds = 0;
        watchStart = 0;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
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
        releasePlayer();
        super.onDestroy();
    }
}
