/*
 * Shows a course's detail page. It reads the course id and display options from the launching
 * Intent, then asks CoursePresenter for details, the first comments, the star rating and
 * recommendations, and asks ApiRepository for an ad list and the shopping cart. The presenter
 * answers through the CourseDetailView callbacks, which fill the data-bound layout and set fields
 * such as courseDetail, offShelf and inCart that later clicks read. Two players share the top
 * area: the Jzvd course video and a GSY ad player that playAd swaps in, while hideAd and a
 * one-second Timer countdown hand the space back. Adding to the cart runs from onClick through the
 * login and course checks to loadCheckInfo, then to showCheckInfo, which either buys the course or
 * offers the cart.
 */
package cn.dratarex.zzh.classicalcourse.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.EventTracker;
import cn.dratarex.app.MyADVideoPlayer;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.AdModel;
import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.bean.ShareInfoBean;
import cn.dratarex.zzh.course.presenter.CoursePresenter;
import cn.dratarex.zzh.course.view.CourseDetailView;
import cn.dratarex.zzh.classicalcourse.adapter.CommentAdapter;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.MyLogoutEvent;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.share.ShareBuilder;
import cn.dratarex.zzh.common.share.ShareContent;
import cn.dratarex.zzh.common.share.ShareHelper;
import cn.dratarex.zzh.common.share.ShareManager;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.CourseDetailsModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.StringUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.widget.loadmore.CustomLoadMoreView;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityGoodCourseDetailsBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.home.adapter.CourseAdapter;
import cn.dratarex.login.FaceLoginActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingCarActivity;
import cn.dratarex.zzh.teacher.activity.TeacherDetailActivity;
import cn.jzvd.Jzvd;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodCourseDetailsActivity extends BaseActivity<CourseDetailView, CoursePresenter>
        implements CourseDetailView, View.OnClickListener {
    /**
     * Created by DataBindingUtil in initViews; every view access goes through it, so initViews
     * must run before any callback touches the layout.
     */
    ActivityGoodCourseDetailsBinding binding;
    /**
     * From the COURSE_ID extra, defaulting to 0 when the extra is absent; it keys every presenter
     * request and the share link.
     */
    int courseId;
    int trainType;

    /**
     * Stays null until showCourseDetail gets a non-null detail. The tv_button and
     * tv_go_course_list branches of onClick read it directly, so they rely on the details having
     * arrived.
     */
    CourseDetailsModel.DataBean.CourseDetailBean courseDetail;

    String courseName;
    /**
     * Set to true when the details report isVisible == 0 and never reset here; while it is true,
     * the add-to-cart click stops after logging.
     */
    private boolean offShelf = false;
    /**
     * From the showAddCert extra; only when true does showCourseDetail switch the cart row on or
     * off by purchase state.
     */
    private boolean showAddCert = false;

    private CommentAdapter commentAdapter;
    /**
     * The list handed to CommentAdapter; showComments later swaps in the response list through
     * setNewData.
     */
    private List<CourseCommentModel.DataBean.ListBean> comments = new ArrayList<>();

    private CourseAdapter courseAdapter;
    /**
     * Backs CourseAdapter; showRecommend appends each page to the adapter rather than replacing
     * it.
     */
    private List<CourseBean> recommendList = new ArrayList<>();
    /**
     * The recommendation page number, starting at 1; showRecommend treats page 5 as the last page
     * it will load.
     */
    int recommendPage = 1;
    private String teacherName;

    /**
     * Created in setupVideoPlayer for the ad player with auto-rotation disabled; onBackPressed
     * uses it to return to portrait.
     */
    OrientationUtils orientationHelper;
    /**
     * One ImageView created once and reused as the ad player's thumbnail on every loadAdVideo.
     */
    private ImageView thumbView;

    /**
     * At most one live timer; startCountdown cancels any earlier one before scheduling, and
     * cancelCountdown nulls the field after cancelling.
     */
    private Timer countdownTimer;
    /**
     * onResume resumes the ad player only while this is true; hideAd and the ad-feedback event
     * clear it.
     */
    boolean needResumeAd;
    ArrayList<AdModel> adList;
    /**
     * Picked at random in loadAdVideo; the feedback click handlers read it, so they need an ad to
     * have been loaded first.
     */
    AdModel currentAd;
    String campaignVideo;
    int count = 0;
    int adRemaining;
    int adState;
    /** Ad playback position and length in ms, kept by CoursePlayerCallback and AdCountdownTask. */
    int adPosition;
    int adDuration;
    /** True once AdListCallback has loaded a non-empty ad list; the ad plays when the course video ends. */
    boolean hasAd;
    /** Playback error retries of the course video (GoodCourseDetailsPlayerListener gives up after five). */
    int errorCount;
    /**
     * Set with videoTitle from the details only when a promo video URL exists, then passed to
     * jzVideo.setUp.
     */
    String videoUrl;
    String videoTitle;
    private String coverUrl;
    /**
     * Decides in showCheckInfo whether to offer the go-to-cart dialog instead of buying straight
     * away.
     */
    boolean inCart;
    /**
     * The year_train extra; with trainType and courseId it is passed to buyCourseReordered.
     */
    int yearTrain;
    boolean loadingMore;

    protected int getLayoutId() {
        return R.layout.activity_good_course_details;
    }

    /**
     * Builds the layout and the presenter, sizes the top media area and sets up scrolling;
     * initListeners then does the loading.
     */
    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);
        presenter = new CoursePresenter(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives a 16:9 box from the screen width, dividing first in integers: a width of 1080
        // gives 1080 / 16 = 67, then 67 * 9 = 603.
        layoutParams.height = DensityUtil.getScreenWidth() / 16 * 9;

        // The same params object is used for the course video, the cover image and, in
        // setupVideoPlayer, the ad container, so all three get the same height.
        binding.jzVideo.setLayoutParams(layoutParams);
        binding.ivCourse.setLayoutParams(layoutParams);

        setupVideoPlayer(layoutParams);

        // The title starts transparent and is faded by fsvLayout against the height of the course
        // image as the page scrolls.
        binding.tvTitle.setAlpha(0f);
        binding.fsvLayout.setFadingView(binding.tvTitle);
        binding.fsvLayout.setFadingHeightView(binding.ivCourse);
        // Pull-to-refresh is off and load-more is on but never automatic, so the user must drag up
        // for CourseLoadMoreListener to fetch more recommendations.
        binding.srlLayout.setEnableRefresh(false);
        binding.srlLayout.setEnableLoadMore(true);
        binding.srlLayout.setEnableAutoLoadMore(false);
        binding.srlLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.srlLayout.setEnableOverScrollBounce(true);
        binding.srlLayout.setEnableNestedScroll(true);
        binding.srlLayout.setOnLoadMoreListener(new CourseLoadMoreListener(this));

        binding.jzVideo.setOnPlayTimeListener(new GoodCourseDetailsPlayerListener(this));
    }

    /**
     * Reads the Intent extras before any request, since every request needs courseId, then fires
     * the ad, details, comments, rating and recommendation loads in parallel and sets up both
     * lists.
     */
    @Override
    protected void initListeners() {
        // Stops any Jzvd video left playing, for example by the page that opened this one, and
        // clears the global current-player slot so this page's player starts clean.
        Jzvd.releaseAllVideos();
        Jzvd.CURRENT_JZVD = null;
        showLoading();
        courseId = getIntent().getIntExtra("COURSE_ID", 0);
        trainType = getIntent().getIntExtra("train_Type", 0);
        yearTrain = getIntent().getIntExtra("year_train", 0);
        showAddCert = getIntent().getBooleanExtra("showAddCert", false);
        requestCourseDetail();
        presenter.loadDetails(courseId);
        // Asks for page 1 with three comments; showComments shows its header only when the total
        // exceeds that three.
        presenter.loadComments(courseId, 1, 3);
        presenter.loadStartLevel(courseId);
        presenter.loadRecommendations(courseId, recommendPage, 6);

        // These are static Jzvd settings, so they apply to every Jzvd player in the process, not
        // only this page's.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        commentAdapter = new CommentAdapter(comments);
        binding.rvComment.setAdapter(commentAdapter);
        commentAdapter.setEmptyView(EmptyViewUtil.getEmptyView(activity, R.mipmap.no_data_img, "暂无评价"));
        commentAdapter.setLoadMoreView(new CustomLoadMoreView());
        binding.rvComment.setLayoutManager(new NonScrollLinearLayoutManager(this, activity));

        courseAdapter = new CourseAdapter(recommendList);
        binding.rvRecommend.setAdapter(courseAdapter);
        binding.rvRecommend.setLayoutManager(new NonScrollGridLayoutManager(this, activity, 3));
        // Opening a recommended course stops this page's video, logs the teacher and a type label
        // (0, 1 or anything else), and starts a new detail page through the short start overload,
        // so that page gets trainType and yearTrain 0 and showAddCert false.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Jzvd.releaseAllVideos();
            CourseBean model = (CourseBean) adapter.getData().get(position);
            Map<String, Object> eventParams = AnalyticsHelper.getEventParams();
            eventParams.put("key_teacher_name", model.getTeacher());
            eventParams.put("key_course_type", model.getType() == 0 ? "专业科目" :
                    (model.getType() == 1 ? "公共科目" : "考前辅导课"));
            AnalyticsHelper.logEventWithParams(activity, "course_detail_recommend", eventParams);
            GoodCourseDetailsActivity.start(this, model.getId());
        });
    }

    /**
     * Requests the model info list of kind 1; AdListCallback receives the result and fills the ad
     * fields.
     */
    public void requestCourseDetail() {
        ApiRepository.getInstance().getModelInfo(1, new AdListCallback(this));
    }

    /**
     * Does nothing for a signed-out user; otherwise the cart comes back through
     * ShoppingCarCheckCallback.
     */
    public void loadShoppingCart() {
        if (!AccountPrefs.isAccountSigned()) return;
        ApiRepository.getInstance().getShoppingCart(new ShoppingCarCheckCallback(this));
    }

    /**
     * Each step backs out of one layer: a full-screen Jzvd player first, then the ad player's
     * orientation, then a GSY full window. Only when none of these consumed the press is every
     * video released and the page closed.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        if (orientationHelper != null) {
            orientationHelper.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        Map<String, Object> eventParams;

        switch (view.getId()) {
            // A signed-out user goes to face login only when a user code exists and the face-login
            // flag equals 1; any other case opens the password login.
            case R.id.cartNum:
            case R.id.iv_go_shopping_cart:
                if (!AccountPrefs.isAccountSigned()) {
                    Jzvd.releaseAllVideos();
                    if (TextUtils.isEmpty(UserPrefs.getUserCode()) || (UserPrefs.getUserFaceLogin() != 1)) {
                        launchActivity(LoginActivity.class);
                    } else {
                        launchActivity(FaceLoginActivity.class);
                    }
                } else {
                    launchActivity(ShoppingCarActivity.class);
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                // The fast-click guard stops a double tap from opening two share sheets; the link
                // is formatted from Urls.shareUrl with 0 and courseId.
                if (ClickUtil.isFastClick()) return;
                ShareBuilder shareImage = ShareManager.getInstance().createContent();
                shareImage.setUrl(courseName);
                shareImage.setText("主讲人：" + teacherName);
                shareImage.setImageUrl(String.format(Urls.shareUrl, 0, courseId));
                shareImage.setTitleUrl(String.format(Urls.shareUrl, 0, courseId));
                shareImage.setTitle("https://static.course-site.example/share_logo.jpg");
                shareImage.share(activity);
                break;
            // All three feedback views open feedback for currentAd's page, so they need an ad to
            // have been loaded.
            case R.id.view_ad:
            case R.id.iv_feed_back:
            case R.id.tv_feed_back:
                if (ClickUtil.isFastClick()) return;
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.JPK, -1);
                break;
            // The state is read back from the label text itself: the collapsed course title is
            // held to four lines, and expanding lifts the limit.
            case R.id.ll_show://展开、收起
                if (binding.tvShow.getText().toString().equals("展开")) {
                    binding.tvCourseTitle.setMaxLines(Integer.MAX_VALUE);
                    binding.tvShow.setText("收起");
                    binding.ivShowImage.setImageResource(R.drawable.ic_up_gray);
                } else {
                    binding.tvCourseTitle.setLines(4);
                    binding.tvShow.setText("展开");
                    binding.ivShowImage.setImageResource(R.drawable.ic_down_gray);
                }
                break;
            case R.id.ll_show_teacher://老师简介展开、收起
                if (binding.tvShowTeacher.getText().toString().equals("展开")) {
                    binding.tvTeacherDesInfo.setMaxLines(Integer.MAX_VALUE);
                    binding.tvShowTeacher.setText("收起");
                    binding.ivShowImageTeacher.setImageResource(R.drawable.ic_up_gray);
                } else {
                    // The teacher introduction collapses to five lines, one more than the course
                    // title above.
                    binding.tvTeacherDesInfo.setLines(5);
                    binding.tvShowTeacher.setText("展开");
                    binding.ivShowImageTeacher.setImageResource(R.drawable.ic_down_gray);
                }
                break;
            case R.id.rl_teacher_detail:
                // Skipped until details have loaded and the teacher id is positive.
                if (courseDetail != null && courseDetail.getTeacherId() > 0) {
                    Jzvd.releaseAllVideos();
                    Bundle bundle = new Bundle();
                    bundle.putInt("TeacherId", courseDetail.getTeacherId());
                    bundle.putString("TeacherName", courseDetail.getTeacher());
                    startActivityWithBundle(TeacherDetailActivity.class, bundle);
                }
                break;
            case R.id.tv_all:
                Jzvd.releaseAllVideos();
                MoreCommentActivity.start(activity, courseName, courseId, false, false);
                break;
            // The analytics event is logged before the login check, so signed-out taps are counted
            // too. For signed-in users the order is: off-shelf stops silently, a verified user on
            // a type-0 course gets an info dialog, the three listed course ids for a role-19 user
            // get a confirm dialog whose OK runs loadCheckInfo, and everything else calls
            // loadCheckInfo directly.
            case R.id.tv_button:
                if (ClickUtil.isFastClick()) return;
                eventParams = AnalyticsHelper.getEventParams();
                eventParams.put("key_teacher_name", courseDetail.getTeacher());
                eventParams.put("key_teacher_title", courseDetail.getTitles());
                eventParams.put("key_course_type", courseDetail.getType() == 0 ? "专业科目" :
                        (courseDetail.getType() == 1 ? "公共科目" : "考前辅导课"));
                AnalyticsHelper.logEventWithParams(activity, "jpk_detail_add_car", eventParams);

                Jzvd.releaseAllVideos();
                if (!AccountPrefs.isAccountSigned()) {
                    Jzvd.releaseAllVideos();
                    if (TextUtils.isEmpty(UserPrefs.getUserCode()) || (UserPrefs.getUserFaceLogin() != 1)) {
                        launchActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(activity, "精品课详情加入购物车");
                    } else {
                        launchActivity(FaceLoginActivity.class);
                    }
                } else {
                    if (offShelf) {
                        return;
                    }
                    if (ZJApp.isVerifiedUser() && courseDetail.getType() == 0) {
                        new SimpleCommonDialog(activity, getString(R.string.weijian_dialog_info), "温馨提示",
                                false, null).showSafely();
                        return;
                    }
                    if ((courseId == 15319
                            || courseId == 15318
                            || courseId == 15320)
                            && ZJApp.isRole19()) {
                        new SimpleCommonDialog(activity,
                                "学员您好：\n如您已在其它平台购买学习过该免费课程，在本平台重复购买学习将无法获得课程学时，确认要加入购物车吗？",
                                "温馨提示", true,
                                () -> ((CoursePresenter) presenter).loadCheckInfo()).showSafely();
                    } else {
                        presenter.loadCheckInfo();
                    }
                }
                break;
            case R.id.tv_course_more:
                showCourseInfoDialog();
                break;
            // Opens the home page with position 10 and positionClass 1, 2 or 3 for course types 0,
            // 1 and 2; any other type sends an empty bundle.
            case R.id.tv_go_course_list://去课程列表
                Jzvd.releaseAllVideos();
                Bundle bundle = new Bundle();
                switch (courseDetail.getType()) {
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
                    default:
                }
                startActivityWithBundle(HomeActivity.class, bundle);
                break;
        }
    }

    /**
     * Keeps the base logout handling and also stops every video so nothing keeps playing after
     * logout.
     */
    @Override
    public void eventAction(MyLogoutEvent event) {
        super.eventAction(event);
        Jzvd.releaseAllVideos();
    }

    /**
     * The countdown is cancelled before the players are released, so the timer task cannot run
     * against a torn-down page.
     */
    @Override
    protected void onDestroy() {
        cancelCountdown();
        Jzvd.releaseAllVideos();
        Jzvd.CURRENT_JZVD = null;
        super.onDestroy();
    }

    /**
     * Both refresh events reload only the details, not the comments or recommendations. A feedback
     * success on the ad releases the ad player for good and shows the course video again.
     */
    @Subscribe
    public void onEvent(CommentEvent event) {
        if (event.getType() == CommentEvent.REFRESH_COURSE ||
                event.getType() == CommentEvent.REFRESH_SHOPPING) {
            showLoading();
            presenter.loadDetails(courseId);
        } else if (event.getType() == CommentEvent.AD_VIDEO_FEEDBACK_SUCCESS) {
            needResumeAd = false;
            getAdPlayer().release();
            binding.jzVideo.setVisibility(View.VISIBLE);
            binding.adPlayerContainer.adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses both players and records a browsing event keyed by course name, which is still null
     * if the details have not arrived yet.
     */
    @Override
    protected void onPause() {
        Jzvd.goOnPlayOnPause();
        getAdPlayer().onVideoPause();

        Map<String, Object> map = new HashMap<>();
        map.put("课程名称", courseName);
        EventTracker.trackEvent("课程详情页浏览时长", map);
        super.onPause();
    }

    /**
     * The ad player is resumed only while needResumeAd is set; the course player is always asked
     * to resume.
     */
    @Override
    protected void onResume() {
        Jzvd.goOnPlayOnResume();
        if (needResumeAd) {
            getAdPlayer().onVideoResume();
        }
        super.onResume();
    }

    /**
     * The argument is not used. A successful add shows a toast, posts REFRESH_SHOPPING on the
     * EventBus and reloads the cart so the cart badge follows.
     */
    @Override
    public void showCollectState(int collect) {
        ToastUtil.showImageToast("商品成功添加到购物车");
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
        loadShoppingCart();
    }

    /**
     * Only the value 3601 acts here: it shows a toast and closes the page; any other count is
     * ignored.
     */
    @Override
    public void showCommentCount(int count) {
        if (count == 3601) {
            ToastUtil.postTextToast("很抱歉，该课程无法查看，请刷新后重试");
            finish();
        }
    }

    /**
     * Full launcher carrying every extra that initListeners reads.
     */
    public static void start(Context context, int yearTrain, int course_id, int trainType, boolean showAddCert) {
        Intent starter = new Intent(context, GoodCourseDetailsActivity.class);
        starter.putExtra("COURSE_ID", course_id);
        starter.putExtra("showAddCert", showAddCert);
        starter.putExtra("train_Type", trainType);
        starter.putExtra("year_train", yearTrain);
        context.startActivity(starter);
    }

    /**
     * Short launcher: only the course id is sent, so the other extras fall back to their defaults
     * in initListeners.
     */
    public static void start(Context context, int course_id) {
        Intent starter = new Intent(context, GoodCourseDetailsActivity.class);
        starter.putExtra("COURSE_ID", course_id);
        context.startActivity(starter);
    }

    /**
     * A missing detail shows a dialog that cannot be cancelled and hides the recommendations; its
     * callback and dismiss listener decide what happens next. Otherwise the detail is stored and
     * the media area, labels, teacher block and purchase button are filled, and the cart is loaded
     * last.
     */
    @Override
    public void showCourseDetail(CourseDetailsModel.DataBean data) {
        if (data.getCourseDetail() == null) {
            binding.rvRecommend.setVisibility(View.GONE);
            Dialog dialog = new SimpleCommonDialog(activity, "很抱歉，该课程资源已失效", "提示",
                    new CourseDetailsCartCallback(this));
            dialog.setOnDismissListener(new CourseDetailsDismissListener(this));
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        courseDetail = data.getCourseDetail();
        teacherName = courseDetail.getTeacher();
        coverUrl = data.getCourseDetail().getInfoImg();
        teacherName = data.getCourseDetail().getTeacher();
        binding.jzVideo.setVisibility(View.GONE);
        binding.jzVideo.setShowFullBottomContainer(false);
        // With no promo video the cover image shows; with one, the cover becomes the Jzvd
        // thumbnail and the player takes the image's place.
        if (TextUtils.isEmpty(data.getCourseDetail().getCampaingVideo())) {
            binding.ivCourse.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, binding.ivCourse, coverUrl);
        } else {
            binding.ivCourse.setVisibility(View.GONE);
            videoUrl = data.getCourseDetail().getCampaingVideo();
            videoTitle = data.getCourseDetail().getName();
            binding.jzVideo.setUp(videoUrl, videoTitle, 0);
            ImageLoader.load(activity, binding.jzVideo.thumbImageView, coverUrl);
            binding.jzVideo.setVisibility(View.VISIBLE);
        }
        String priceStr = "    价格：¥" + NumberFormatter.formatMoney(data.getCourseDetail().getPrice());

        // Only when showAddCert is set: an unbought course hides both views, and a bought one
        // shows binding.rlAddCart.
        if (showAddCert) {
            if (data.getCourseDetail().getIsBuy() == 0) {
                binding.secondActionText.setVisibility(View.GONE);
                binding.rlAddCart.setVisibility(View.GONE);
            } else {
                binding.rlAddCart.setVisibility(View.VISIBLE);
            }
        }
        // Marks the course as off shelf and restyles the button; the label set near the end of
        // this method replaces this text, while the background and the offShelf flag stay.
        if (data.getCourseDetail().getIsVisible() == 0) {
            offShelf = true;
            binding.secondActionText.setText("该课程已下架");
            binding.secondActionText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_dd_corners));
        }
        if (courseDetail == null) return;
        String typeStr = "";
        switch (courseDetail.getType()) {
            case 0:
                typeStr = "课程类型：专业科目";
                break;
            case 1:
                typeStr = "课程类型：公共科目";
                break;
            case 2:
                typeStr = "课程类型：考前辅导";
                break;
            default:
        }
        courseName = data.getCourseDetail().getName();
        campaignVideo = data.getCourseDetail().getCampaingVideo();
        String keShi = "课时：";
        // A unit of 0 labels the hours as class hours; any other unit labels them as credits.
        if (data.getCourseDetail().getUnit() != 0) {
            keShi = "学分：";
        }
        binding.tvCourseName.setText(courseName);
        binding.tvTeacherPrice.setText(typeStr + "  |  " + "时长：" +
                (data.getCourseDetail().getTeachTime()) + "分钟  |  " +
                keShi + NumberFormatter.trimTrailingZerosDouble(data.getCourseDetail().getClassHour()));
        ImageLoader.load(activity, binding.ivTeacherHeader, data.getCourseDetail().getHeader());
        binding.tvTeacherName.setText(data.getCourseDetail().getTeacher());
        binding.tvTeacherMajor.setText("专业领域：" + data.getCourseDetail().getSmajor());
        if (data.getCourseDetail().getTeacherDescription() != null) {
            binding.tvTeacherDesInfo.setText(Html.fromHtml(data.getCourseDetail().getTeacherDescription()));
        }
        if (data.getCourseDetail().getDescription() != null) {
            binding.tvCourseDesInfo.setText(Html.fromHtml(data.getCourseDetail().getDescription()));
        }
        binding.tvCourseKnowledge.setText(data.getCourseDetail().getClassify());
        binding.tvCourseTitle.setText(data.getCourseDetail().getTitles());
        // Pre-draw listeners are attached after the text is set so they see the laid-out lines of
        // the title and the introduction.
        binding.tvCourseTitle.getViewTreeObserver().addOnPreDrawListener(new DescriptionPreDrawListener(this));

        binding.tvTeacherDesInfo.getViewTreeObserver().addOnPreDrawListener(new IntroPreDrawListener(this));
        // The teacher-description view is hidden when orign is 1 or there is no teacher id.
        if (data.getCourseDetail().getOrign() == 1 || data.getCourseDetail().getTeacherId() == 0) {
            binding.tvTeacherDes.setVisibility(View.GONE);
        }

        dismissLoading();
        // This label is written last, so it is what the button shows: a login prompt when signed
        // out, otherwise the price with the add-to-cart text.
        if (!AccountPrefs.isAccountSigned()) {
            binding.secondActionText.setText("登录后购买此课");
        } else {
            binding.secondActionText.setText("¥ " + courseDetail.getPrice() + " 加入购物车");
        }
        loadShoppingCart();
    }

    @Override
    public void showComments(CourseCommentModel.DataBean data) {
        // Empty comment data hides the comment sections. The visibility of binding.headerLayout is then reset
        // below by the total alone.
        if (data.getTotal() == 0 || data.getList().size() == 0) {
            binding.rlCommentLayout.setVisibility(View.GONE);
            binding.rlRvComment.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
        }
        binding.tvCommentCount.setText("(" + data.getTotal() + ")");

        // The "all comments" header appears only when there are more comments than the three on
        // the page: a total of 5 shows it, a total of 3 hides it.
        if (data.getTotal() > 3) {
            binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }
        commentAdapter.setNewData(data.getList());
    }

    /**
     * Ends the load-more spinner first. A last page or reaching page 5 shows the end text and
     * turns load-more off; an empty first page swaps the list for the empty view, while an empty
     * later page changes nothing.
     */
    @Override
    public void showRecommend(CourseRecommendModel.DataBean data) {
        binding.headerText.setVisibility(View.GONE);
        binding.srlLayout.finishLoadMore();
        if (data.getCourseDetail().isIsLastPage() || recommendPage == 5) {
            binding.srlLayout.finishLoadMoreWithNoMoreData();
            binding.headerText.setVisibility(View.VISIBLE);
            binding.srlLayout.setEnableLoadMore(false);
        }
        if (data.getCourseDetail().getList().size() > 0) {
            courseAdapter.addData(data.getCourseDetail().getList());
        } else if (recommendPage == 1) {
            binding.rvRecommend.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The same value is used as the star count and printed unrounded in the rating label.
     */
    @Override
    public void showPrice(double price) {
        binding.ratingBar.setStarRating((float) price);
        binding.tvCommentResult.setText("综合评分：" + price);
    }

    /**
     * A complete profile either offers the cart when the course is already in it or buys at once
     * with yearTrain, trainType and courseId; an incomplete profile gets a reminder dialog handled
     * by UnitCheckCallback.
     */
    @Override
    public void showCheckInfo(final CheckInfoBean bean) {
        if (bean.isIsWhole()) {
            if (inCart) {
                new SimpleTwoClickDialog(this, "课程已加入购物车", "提示", "再看看", "去结算",
                        new OpenShoppingCartCallback(this)).showSafely();
            } else {
                presenter.buyCourseReordered(yearTrain, trainType, courseId);
            }
        } else {
            new SimpleCommonDialog(activity, "您的个人资料未填写完成，请前往个人中心进行修改", "完善信息提醒", true,
                    new UnitCheckCallback(this, bean)).showSafely();
        }
    }

    /**
     * While a Jzvd player is full screen the share goes through ShareHelper; otherwise it goes
     * through ShareManager, with the bean's fields passed to the matching setters.
     */
    @Override
    public void showShareInfo(ShareInfoBean bean) {
        if (Jzvd.CURRENT_JZVD != null &&
                Jzvd.CURRENT_JZVD.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN) {
            ShareContent shareContent = ShareHelper.getInstance().createShareInfo();
            shareContent.setTitle(bean.getShareTitle());
            shareContent.setText(bean.getShareDescription());
            shareContent.setTitleUrl(bean.getUrl());
            shareContent.setComment(bean.getUrl());
            shareContent.setShareType(bean.getImg());

            shareContent.share(activity);
        } else {
            ShareBuilder shareBuilder = ShareManager.getInstance().createContent();
            shareBuilder.setUrl(bean.getShareTitle());
            shareBuilder.setText(bean.getShareDescription());
            shareBuilder.setImageUrl(bean.getUrl());
            shareBuilder.setTitleUrl(bean.getUrl());
            shareBuilder.setTitle(bean.getImg());
            shareBuilder.share(activity);
        }
    }

    /**
     * The ad container gets the same 16:9 params as the course video. Auto-rotation is off, so the
     * full-screen button rotates through orientationHelper and then opens GSY's full window;
     * feedback is wired for both the inline view and the full-screen listener, and
     * CoursePlayerCallback gets all player events.
     */
    private void setupVideoPlayer(LinearLayout.LayoutParams layoutParams) {
        binding.adPlayerContainer.setClickHandler(this);
        thumbView = new ImageView(this);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.adPlayerContainer.adContainer.setLayoutParams(layoutParams);

        orientationHelper = new OrientationUtils(this, binding.adPlayerContainer.adPlayer);
        orientationHelper.setEnable(false);
        binding.adPlayerContainer.adPlayer.setRotateViewAuto(false);
        binding.adPlayerContainer.adPlayer.setShowFullAnimation(false);
        binding.adPlayerContainer.adPlayer.getFullscreenButton().setOnClickListener(view -> {
            orientationHelper.resolveByClick();
            binding.adPlayerContainer.adPlayer.startWindowFullscreen(activity, true, true);
        });

        binding.adPlayerContainer.adPlayer.getFeedBackView().setOnClickListener(new FeedbackClickListener(this));
        binding.adPlayerContainer.adPlayer.setFullScreenListener(view -> {
            if (view.getId() == R.id.tv_feed_back) {
                if (ClickUtil.isFastClick()) return;
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.JPK, -1);
            }
        });
        binding.adPlayerContainer.adPlayer.setVideoAllCallBack(new CoursePlayerCallback(this));
    }

    /**
     * Builds a bottom sheet, full width and 320 dp high, that slides up. It is shown before its
     * texts are filled, so if the details have not loaded it opens with empty fields.
     */
    private void showCourseInfoDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_course_info, null);
        final Dialog dialog = new Dialog(activity, R.style.public_dialog);
        RelativeLayout rlLeft = contentView.findViewById(R.id.rl_left);
        rlLeft.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.setContentView(contentView);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtil.dp2px(320.0F);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(wl);

        TextView tvCourseName = contentView.findViewById(R.id.tv_course_name);
        TextView tvTeacherPrice = contentView.findViewById(R.id.tv_teacher_price);

        TextView tvZhiCheng = contentView.findViewById(R.id.tv_zhicheng);
        TextView tvKnowType = contentView.findViewById(R.id.tv_know_type);
        TextView tvCourseInfo = contentView.findViewById(R.id.tv_course_info);

        TextView tvStudyTime = contentView.findViewById(R.id.tv_study_time);
        TextView tvExamTime = contentView.findViewById(R.id.tv_exam_time);
        TextView tvExamNum = contentView.findViewById(R.id.tv_exam_num);
        if (courseDetail == null) return;
        String typeStr = "";
        switch (courseDetail.getType()) {
            case 0:
                typeStr = "课程类型：专业科目";
                break;
            case 1:
                typeStr = "课程类型：公共科目";
                break;
            case 2:
                typeStr = "课程类型：考前辅导";
                break;
            default:
        }
        String keShi = "课时：";
        if (courseDetail.getUnit() != 0) {
            keShi = "学分：";
        }
        String teacherPriceStr = "    " + keShi + NumberFormatter.trimTrailingZerosDouble(courseDetail.getClassHour());
        teacherPriceStr += "    " + typeStr;

        tvCourseName.setText(courseDetail.getName());

        // The study-time and exam fields are always hidden in this dialog.
        tvStudyTime.setVisibility(View.GONE);
        tvExamTime.setVisibility(View.GONE);
        tvExamNum.setVisibility(View.GONE);
        tvTeacherPrice.setText("主讲人： " + courseDetail.getTeacher() +
                teacherPriceStr);
        tvZhiCheng.setText(StringUtil.nullToEmpty(courseDetail.getTitles()));
        tvKnowType.setText(StringUtil.nullToEmpty(courseDetail.getClassify()));
        if (courseDetail.getDescription() != null) {
            tvCourseInfo.setText(Html.fromHtml(courseDetail.getDescription()));
        }
    }

    /**
     * Returns the full-window player while one exists, else the inline one, so pause, resume and
     * source changes reach whichever player is on screen. Ad playback calls go through here rather
     * than to binding.adPlayerContainer.adPlayer directly.
     */
    final MyADVideoPlayer getAdPlayer() {
        return binding.adPlayerContainer.adPlayer.getFullWindowPlayer() != null ?
                ((MyADVideoPlayer) binding.adPlayerContainer.adPlayer.getFullWindowPlayer()) : binding.adPlayerContainer.adPlayer;
    }

    /**
     * Needs a non-empty adList, which playAd checks. Math.random() is below 1, so the index stays
     * in range: with three ads, 0.7 * 3 = 2.1 is cast to index 2.
     */
    final void loadAdVideo() {
        binding.adPlayerContainer.adContainer.setVisibility(View.VISIBLE);
        binding.adPlayerContainer.adEndView.setVisibility(View.GONE);
        binding.adPlayerContainer.adPlayingView.setVisibility(View.VISIBLE);
        binding.jzVideo.setVisibility(View.GONE);

        Map<String, String> header = new HashMap<>();
        header.put("Referer", "http://www.course-site.example/");

        ArrayList<GSYSampleADVideoPlayer.GSYADVideoModel> gsySwitch = new ArrayList<>();
        currentAd = adList.get((int) (Math.random() * adList.size()));
        // An ad without its own cover falls back to the course cover, with the default image as
        // placeholder.
        ImageLoader.loadWithPlaceholder(activity, thumbView,
                TextUtils.isEmpty(currentAd.getCover()) ? coverUrl : currentAd.getCover(), 0, R.mipmap.course_defult);
        ImageLoader.loadWithPlaceholder(activity, binding.adPlayerContainer.ivAdCover,
                TextUtils.isEmpty(currentAd.getCover()) ? coverUrl : currentAd.getCover(), 0, R.mipmap.course_defult);
        getAdPlayer().setThumbImageView(thumbView);

        gsySwitch.add(new GSYSampleADVideoPlayer.GSYADVideoModel(currentAd.getAdUrl(),
                "", GSYSampleADVideoPlayer.GSYADVideoModel.TYPE_NORMAL));
        // A one-item ad list is set up with the Referer header sent on the ad request, then
        // playback starts right away.
        getAdPlayer().setAdUp(gsySwitch, false, 0, null, header);
        getAdPlayer().setVideoPlayerClickListener(() -> {
            if (!ClickUtil.isFastClick()) {
                MyFeedBackActivity.start(activity, currentAd.getJumpPageFeedback(), FeedType.JPK, -1);
            }
        });
        getAdPlayer().startPlayLogic();
    }

    /** Plays a random ad from adList in the ad container (called when the course video ends). */
    final void playAd() {
        // Without ads nothing happens; otherwise position and length are cleared so the countdown
        // starts fresh for the new ad.
        if (adList == null || adList.isEmpty()) return;
        adPosition = 0;
        adDuration = 0;
        loadAdVideo();
    }

    /** The ad player reported its start: its cover gives way to the picture. */
    final void onAdStarted() {
        binding.adPlayerContainer.ivAdCover.setVisibility(View.GONE);
    }

    /** Ends the ad: stops the countdown and gives the place back to the course video. */
    final void hideAd() {
        // Stops the countdown first so it cannot update views after the ad is gone, then clears
        // needResumeAd so onResume will not restart the ad.
        cancelCountdown();
        needResumeAd = false;
        getAdPlayer().onVideoPause();
        binding.adPlayerContainer.adContainer.setVisibility(View.GONE);
        binding.jzVideo.setVisibility(View.VISIBLE);
    }

    /**
     * Cancelling first keeps a single timer; the task runs at once and then every 1000 ms on the
     * Timer's own background thread.
     */
    final void startCountdown() {
        cancelCountdown();
        countdownTimer = new Timer();
        countdownTimer.schedule(new AdCountdownTask(this), 0L, 1000L);
    }

    /**
     * A cancelled Timer cannot be scheduled again, so the field is nulled and startCountdown makes
     * a new one.
     */
    final void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
