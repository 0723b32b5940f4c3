/*
 * Builds and drives the home tab. It reads the saved province id and sign-in state from
 * AccountPrefs and shows one of two layouts: a body layout with public and professional course
 * sections, or an extra layout with three class course lists. It then asks HomePresenter for each
 * section's data. The presenter answers through the HomeView callbacks, which fill the adapters
 * created in initViews, switch sections on or off and rebuild the tab pagers, so initViews must
 * run before any answer arrives. refreshHomeData starts most loads. onClick sends signed-out users
 * to face or password login, and otherwise opens screens or posts EventBus events.
 */
package cn.dratarex.zzh.home.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.EventTracker;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.bean.CourseHomePublicBean;
import cn.dratarex.zzh.bean.HomeBeanZYKM;
import cn.dratarex.zzh.bean.HomePopModel;
import cn.dratarex.zzh.bean.IndustryBean;
import cn.dratarex.zzh.bean.LiuZhouInfoBean;
import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.zzh.card.activity.TestCardActivity;
import cn.dratarex.zzh.certificate.activity.CertificateActivity;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.response.HomeBannerModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.FragmentHomeBinding;
import cn.dratarex.zzh.dialog.HomeActivityDialog;
import cn.dratarex.zzh.dialog.HomePopDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.examresult.activity.ExamResultActivity;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.home.ItemDragHelperCallback;
import cn.dratarex.zzh.home.ScaleCircleNavigator;
import cn.dratarex.zzh.home.adapter.CourseAdapter;
import cn.dratarex.zzh.home.adapter.CourseHomeHNAdapter;
import cn.dratarex.zzh.home.adapter.IndustrycCassifyAdapter;
import cn.dratarex.zzh.home.adapter.LiveCourseAdapter;
import cn.dratarex.zzh.home.presenter.HomePresenter;
import cn.dratarex.zzh.home.view.HomeView;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.live.activity.LiveListActivity;
import cn.dratarex.login.FaceLoginActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.message.activity.MessageActivity;
import cn.dratarex.zzh.search.SearchHomeActivity;
import cn.dratarex.zzh.studyplan.StudyPlanActivity;
import cn.dratarex.zzh.studyplan.activity.TrainPlanTabActivity;
import cn.dratarex.zzh.teacher.TeacherListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeFragment extends BaseFragment<HomeView, HomePresenter> implements HomeView {
    /**
     * Set in initViews. Every HomeView callback dereferences it without a check, so they rely on
     * initViews having run first.
     */
    FragmentHomeBinding binding;
    //专业课
    List<IndustryBean> shownIndustries = new ArrayList<>();//专业课程显示行业
    private ArrayList<IndustryBean> allIndustries = new ArrayList<>();//所有行业数据，包括选中和未选中的
    private List<IndustryBean> selectedIndustries = new ArrayList<>();//选中的行业数据
    /**
     * Recomputed on every bindMajorCourseTabs as the tab position whose id equals
     * currentIndustryId. It falls back to 0 when nothing matches.
     */
    private int currentIndustryIndex = 0;
    /**
     * Id of the industry the major course pager should open on. 0 is the id of the prepended
     * recommended tab. The tv_to_all_course click sends it as industryID, and
     * applyIndustrySelection resets it to 0 when the selection changes.
     */
    int currentIndustryId = 0;
    /**
     * Kept so applyIndustrySelection can move the old navigator's selection to page 0 before
     * bindMajorCourseTabs replaces it with a new one.
     */
    private CommonNavigator majorNavigator;

    /**
     * Created once in initPublicCourseList. showPublicCourses replaces its data on every answer.
     */
    private CourseHomeHNAdapter hnCourseAdapter;
    /**
     * The three CourseAdapter fields are created once in the initMajor, initSecond and
     * initThirdCourseList methods. showCourseList swaps their data for course types 1, 2 and 3.
     */
    private CourseAdapter majorCourseAdapter;
    private CourseAdapter secondCourseAdapter;
    private CourseAdapter thirdCourseAdapter;

    private final int firstTierMonthLimit = 6;
    /**
     * Chooses the avatar click target: above 0 opens MessageActivity, otherwise a TO_MY_CENTER
     * event is posted.
     */
    private int unreadMessageCount;
    private int pendingTabIndex = 0;
    /**
     * Passed to presenter.onSelect on each resume while an account is signed in.
     */
    private int defaultCourseType = 1;
    private boolean isPageVisible = false;
    String industryName;//行业名称
    /**
     * URL last loaded into the header avatar. refreshAvatar compares against it so the same image
     * is not reloaded on every resume.
     */
    private String cachedAvatarUrl;
    /**
     * True only when the saved province id parses to 19. Set in both initViews and
     * refreshHomeData, together with the body or extra layout visibility.
     */
    private boolean isHunanRegion;
    private List<CourseBean> courseList = new ArrayList<>();
    /**
     * teacherIndustryPosition and teacherIndustryId are reset to 0 on every refresh and passed in
     * the bundle when the teacher "more" link is clicked.
     */
    int teacherIndustryPosition;
    int teacherIndustryId;
    /**
     * Number of hot course pages, from 0 to 3, chosen by showStatus and read by initHotCourseTabs.
     */
    private int circleCount = 0;
    /**
     * -1 means no answer yet. Otherwise it holds the value from showLiuZhouInfo. The "more" links
     * for the three class lists pick homeCourseType from it.
     */
    private int yearUserType = -1;

    /**
     * Created in showIndustryDialog. applyIndustrySelection reads its selectionChanged flag, so
     * that method needs the dialog to have been opened first.
     */
    IndustrycCassifyAdapter industryClassifyAdapter;

    /**
     * Creates the presenter before any load can run. A refresh starts here only when no account is
     * signed in, and refreshHomeData returns at once while binding is still null.
     */
    @Override
    protected void initData() {
        super.initData();
        presenter = new HomePresenter(this);
        if (!AccountPrefs.isAccountSigned()) {
            refreshHomeData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Binds the inflated rootView and hands this fragment to the root binding and to each included
     * section layout as their presenter variable. It then sizes the header and sets up every
     * adapter and pager the callbacks will fill.
     */
    @Override
    protected void initViews() {
        super.initViews();
        cn.jzvd.KeyBoardUtils.hideSoftInput(hostActivity);
        binding = DataBindingUtil.bind(rootView);
        binding.setPresenter(this);
        binding.layoutHomeMajorCourse.setPresenter(this);
        binding.layoutHotCourse.setPresenter(this);
        binding.layoutHomePublicCourse.setPresenter(this);
        binding.layoutHomeTeacherCourse.setPresenter(this);
        binding.layoutHomeLiveCourse.setPresenter(this);
        binding.layoutHnZykm.setPresenter(this);
        binding.layoutHomeGangqain.setPresenter(this);
        binding.layoutHomeZaigang.setPresenter(this);
        binding.layoutHomeZhuangang.setPresenter(this);

        // An empty province id takes the else branch. A non-empty id that is not numeric would
        // make Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.valueOf(AccountPrefs.getShengId()) == 19) {
            isHunanRegion = true;
            binding.rlHomeBody.setVisibility(View.VISIBLE);
            binding.rlHomeExtra.setVisibility(View.GONE);
        } else {
            isHunanRegion = false;
            binding.rlHomeBody.setVisibility(View.GONE);
            binding.rlHomeExtra.setVisibility(View.VISIBLE);
        }
        // The cast needs the host activity to be HomeActivity. The header is 46dp tall. Its top
        // margin is the reported status bar height, or 22dp when that height is under 40. For
        // example, 24 gives 22dp and 72 gives 72.
        int mStatusBarHeight = ((HomeActivity) getActivity()).getStatusBarHeight(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp(46));
        if (mStatusBarHeight < 40) {
            lp.topMargin = DensityUtil.dp(22);
        } else {
            lp.topMargin = mStatusBarHeight;
        }
        //未登录时设置默认头像
        if (AccountPrefs.isAccountSigned()) {
            ImageLoader.load(getActivity(), binding.rImageViewHome, AccountPrefs.getAccountHead());
        } else {
            ImageLoader.load(getActivity(), binding.rImageViewHome, R.mipmap.zj_header);
        }

        binding.rlHomeHeader.setLayoutParams(lp);
        // Pull-to-refresh reruns refreshHomeData. The spinner is stopped in showBanners, not here.
        binding.refreshLayout.setOnRefreshListener((layout -> refreshHomeData()));
        binding.bannerLayout.setIndicatorVisible(true);
        binding.bannerLayout.setIndicatorRes(R.drawable.banner_indicator, R.drawable.banner_indicator_select);
        // The cast assumes the banner indicator container sits inside a RelativeLayout. Its parent
        // gets a 5dp bottom margin.
        RelativeLayout indicatorContainer = (RelativeLayout) binding.bannerLayout.getIndicatorContainer().getParent();
        RelativeLayout.LayoutParams ip = (RelativeLayout.LayoutParams) indicatorContainer.getLayoutParams();
        ip.setMargins(0, 0, 0, DensityUtil.dp(5));
        // These must run here, before any presenter answer, because showPublicCourses and
        // showCourseList call setNewData on the adapters created now.
        initPublicCourseList();
        initZykmTabs();
        initMajorCourseList();
        initSecondCourseList();
        initThirdCourseList();
    }

    /**
     * 请求用户信息
     */
    public void performLazyInit() {
        ApiRepository.getInstance().getUserInfo(new UserInfoCallback(this));
    }

    /**
     * 刷新首页数据
     */
    public void refreshHomeData() {
        if (presenter == null || binding == null) return;
        // The body layout loads the course list and study progress. The extra layout instead asks
        // for class course types 1, 2 and 3, each with arguments 1 and 6, and the answers come
        // back through showCourseList with the same type.
        if (!TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.valueOf(AccountPrefs.getShengId()) == 19) {
            isHunanRegion = true;
            binding.rlHomeBody.setVisibility(View.VISIBLE);
            binding.rlHomeExtra.setVisibility(View.GONE);
            presenter.loadCourseList();
            presenter.loadStudyProgress();
        } else {
            isHunanRegion = false;
            binding.rlHomeBody.setVisibility(View.GONE);
            presenter.loadClassCourses(1, 1, 6);
            presenter.loadClassCourses(2, 1, 6);
            presenter.loadClassCourses(3, 1, 6);
            binding.rlHomeExtra.setVisibility(View.VISIBLE);
        }

        // The teacher pager is rebuilt at position 0 in bindTeacherTabs, so the saved teacher tab
        // is cleared here to match.
        teacherIndustryPosition = 0;
        teacherIndustryId = 0;

        // Study situation is requested with 0 and then 1. updateRange handles p 0 as the study
        // plan card and p 1 as the certificate flag.
        if (AccountPrefs.isAccountSigned()) {
            binding.layoutHomeMajorCourse.loginTip.setVisibility(View.VISIBLE);
            presenter.loadStudySituation(0);
            presenter.loadStudySituation(1);
        } else {
            binding.layoutHomeMajorCourse.loginTip.setVisibility(View.GONE);
            binding.rlHomePlan.setVisibility(View.VISIBLE);
        }
        presenter.loadHomePop();
        // yearUserType goes back to -1 before the new request, so until showLiuZhouInfo answers,
        // the "more" links use their default course types.
        if (AccountPrefs.isAccountSigned()) {
            yearUserType = -1;
            presenter.loadLiuZhouInfo();
            performLazyInit();
        }
        // These four loads run for every user, whatever the region or sign-in state.
        presenter.loadBanners();
        presenter.loadLiveStatus();
        presenter.loadClassNum();
        presenter.loadIndustries();

    }

    /**
     * Because && binds tighter than ||, the outer test is (cached URL equals current head) or
     * (signed out). Signed out, it clears the cache and shows the default avatar. Signed in with
     * the same URL, it does nothing. Otherwise it loads the head image and caches its URL.
     * Example: cached "a" and head "b" loads b. After a sign-out, the cleared cache makes the next
     * signed-in call reload even the same URL.
     */
    private void refreshAvatar() {
        if (binding != null) {
            if (cachedAvatarUrl != null && cachedAvatarUrl.equals(AccountPrefs.getAccountHead()) || !AccountPrefs.isAccountSigned()) {
                if (!AccountPrefs.isAccountSigned()) {
                    cachedAvatarUrl = "";
                    ImageLoader.load(getActivity(), binding.rImageViewHome, R.mipmap.zj_header);
                }
            } else {
                ImageLoader.load(getActivity(), binding.rImageViewHome, AccountPrefs.getAccountHead());
                cachedAvatarUrl = AccountPrefs.getAccountHead();
            }
        }
    }

    /**
     * Adds one HomeCourseFragment per page up to circleCount, each built with newInstance(3, page,
     * true) for page 1 to 3. It uses the child fragment manager, with a dot navigator that has the
     * same number of dots.
     */
    private void initHotCourseTabs() {
        List<Fragment> fragments = new ArrayList<>();
        if (circleCount >= 1)
            fragments.add(HomeCourseFragment.newInstance(3, 1, true));
        if (circleCount >= 2)
            fragments.add(HomeCourseFragment.newInstance(3, 2, true));
        if (circleCount >= 3)
            fragments.add(HomeCourseFragment.newInstance(3, 3, true));

        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(getActivity());
        scaleCircleNavigator.setCircleCount(circleCount);
        scaleCircleNavigator.setNormalCircleColor(Color.LTGRAY);
        scaleCircleNavigator.setSelectedCircleColor(getActivity().getResources().getColor(R.color.clr_FF4936));
        scaleCircleNavigator.setCircleClickListener(new HotCourseCircleClickListener(this));
        binding.layoutHotCourse.magicIndicator.setNavigator(scaleCircleNavigator);
        binding.layoutHotCourse.viewPager.setAdapter(new HomeTabPagerAdapter(this, getChildFragmentManager(), fragments));
        ViewPagerHelper.bind(binding.layoutHotCourse.magicIndicator, binding.layoutHotCourse.viewPager);
    }

    @Override
    public void showEmpty() {
        binding.layoutHotCourse.container.setVisibility(View.GONE);
        binding.viewHot.setVisibility(View.GONE);
    }

    /**
     * Maps status to a page count: 1 to 6 gives 1 page and hides the dot indicator, 7 to 12 gives
     * 2, and above 12 gives 3. For example, 8 gives 2 pages. A status of 0 or less hides the whole
     * hot course section and its divider.
     */
    @Override
    public void showStatus(int status) {
        if (status > 0) {
            if (status <= 6) {
                circleCount = 1;
                binding.layoutHotCourse.magicIndicator.setVisibility(View.INVISIBLE);
            } else if (status <= 12) {
                circleCount = 2;
            } else
                circleCount = 3;
            initHotCourseTabs();
        } else {
            binding.layoutHotCourse.container.setVisibility(View.GONE);
            binding.viewHot.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is shown unless isOpen is 1. Signed-out users never see a popup of type 6. Every
     * other case shows a HomePopDialog.
     */
    @Override
    public void showPopup(HomePopModel data) {
        if (data.getIsOpen() == 1) {
            if (!AccountPrefs.isAccountSigned()) {
                if (data.getType() == 6) {
                    return;
                } else {
                    new HomePopDialog(getActivity(), data).showDialog();
                }
            } else {
                new HomePopDialog(getActivity(), data).showDialog();
            }
        }
    }

    /**
     * Banners are the answer that ends a pull-to-refresh, so the spinner is stopped first.
     * Autoplay is then restarted with the new pages.
     */
    @Override
    public void showBanners(ArrayList<HomeBannerModel.HomeBanner> banners) {
        binding.refreshLayout.finishRefresh();
        binding.bannerLayout.setPages(banners, new BannerHolderCreator(this));
        binding.bannerLayout.start();
    }

    /**
     * p 0 is the study state: 1 shows the have-study flag and hides the plan card, anything else
     * shows the card. p 1 with data 1 shows the certificate flag. Neither flag is hidden here;
     * onResume hides both for signed-out users.
     */
    @Override
    public void updateRange(int p, int data) {
        if (p == 0) {
            if (data == 1) {
                binding.haveStudy.setVisibility(View.VISIBLE);
                binding.rlHomePlan.setVisibility(View.GONE);
            } else {
                binding.rlHomePlan.setVisibility(View.VISIBLE);
            }
        } else if (p == 1) {
            if (data == 1) {
                binding.haveCertificate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * View holder used by the banner: createView inflates banner_item and keeps its image view,
     * and onBind loads the banner URL into it and sets a click listener bound to that banner.
     */
    public static class BannerHolder implements MZViewHolder<HomeBannerModel.HomeBanner> {
        private ImageView bannerImage;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            bannerImage = (ImageView) view.findViewById(R.id.iv_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeBannerModel.HomeBanner data) {
            ImageLoader.load(context, bannerImage, data.getUrl());
            bannerImage.setOnClickListener(new BannerClickListener(this, data, context));
        }
    }

    /**
     * Receives events because isEventBusEnabled returns true. HOME_MESSAGE and any type not listed
     * below are ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    public void commonEventAction(CommentEvent commentEvent) {
        if (commentEvent.getType() != CommentEvent.HOME_MESSAGE) {
            if (commentEvent.getType() == CommentEvent.HOME_ACTIVITY_YEAR_EDN) {
                //年终工作总结
                new HomeActivityDialog(hostActivity, "抱歉哦，2020年您没有在示例平台学习，暂时没有学习报告哦！").showDialog();
            } else if (commentEvent.getType() == CommentEvent.HOME_ACTIVITY_YEAR_EDN_LOGIN_SUCCESS) {
                //年终工作总结
                requestStudyPlanState(hostActivity);
            } else if (commentEvent.getType() == CommentEvent.REFRESH_HOME_DATA) {
                refreshHomeData();
            }
        }
    }

    /**
     * Static so it can run with only a context. It fetches base info and passes the answer to
     * YearEndCallback.
     */
    static void requestStudyPlanState(Context context) {
        ApiRepository.getInstance().getBaseInfo(new YearEndCallback(context));
    }

    @Override
    public void hideRefresh() {

    }

    /**
     * A complete profile goes straight to TrainPlanTabActivity. Otherwise a reminder dialog opens
     * and hands the check data to UnitCheckRouter.
     */
    @Override
    public void showCheckInfo(CheckInfoBean data) {
        if (data.isIsWhole()) {
            openActivity(TrainPlanTabActivity.class);
            return;
        }
        new SimpleCommonDialog(hostActivity, "您的个人资料未填写完成，请前往个人中心进行修改", "完善信息提醒", true, new UnitCheckRouter(this, data)).showDialog();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Returns false here; the override of tryLazyLoad below also refreshes the avatar after the
     * base class runs.
     */
    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void tryLazyLoad() {
        super.tryLazyLoad();
        refreshAvatar();
    }

    /**
     * Only type 1 shows the fifth nav entry. With data 1 it also requests course selection; with
     * any other data the live section is hidden. Any other type hides both.
     */
    @Override
    public void updateCount(int type, int data) {
        if (type == 1) {
            binding.llHomeNavFive.setVisibility(View.VISIBLE);
            if (data == 1) {
                presenter.loadCourseSelection();
            } else {
                binding.layoutHomeLiveCourse.container.setVisibility(View.GONE);
            }
        } else {
            binding.llHomeNavFive.setVisibility(View.GONE);
            binding.layoutHomeLiveCourse.container.setVisibility(View.GONE);
        }
    }

    /**
     * Types 1, 2 and 3 fill the first, second and third course sections. A null or empty list
     * hides that section and leaves the adapter's old rows in place. Other types are ignored.
     */
    @Override
    public void showCourseList(int type, ArrayList<CourseBean> data) {
        if (type == 1) {
            if (data != null && data.size() > 0) {
                majorCourseAdapter.setNewData(data);
                binding.layoutHomeGangqain.container.setVisibility(View.VISIBLE);
            } else {
                binding.layoutHomeGangqain.container.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            if (data != null && data.size() > 0) {
                secondCourseAdapter.setNewData(data);
                binding.layoutHomeZaigang.container.setVisibility(View.VISIBLE);
            } else {
                binding.layoutHomeZaigang.container.setVisibility(View.GONE);
            }
        } else if (type == 3) {
            if (data != null && data.size() > 0) {
                thirdCourseAdapter.setNewData(data);
                binding.layoutHomeZhuangang.container.setVisibility(View.VISIBLE);
            } else {
                binding.layoutHomeZhuangang.container.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The section's visibility follows whether the list has rows, but the adapter gets the new
     * data either way.
     */
    @Override
    public void showPublicCourses(ArrayList<CourseHomePublicBean> data) {
        if (data == null || data.size() == 0) {
            binding.layoutHomePublicCourse.container.setVisibility(View.GONE);
        } else {
            binding.layoutHomePublicCourse.container.setVisibility(View.VISIBLE);
        }
        hnCourseAdapter.setNewData(data);
    }

    /**
     * Writes both totals into the section headers: the first into the public course header and the
     * second into the professional subject header.
     */
    @Override
    public void showLocation(double percent, double percentHen) {
        binding.layoutHomePublicCourse.totalHoursText.setText("( 全部" + NumberFormatter.formatMoneyTrimmed(percent) + "课时 )");
        binding.layoutHnZykm.totalHoursText.setText("( 全部" + NumberFormatter.formatMoneyTrimmed(percentHen) + "课时 )");
    }

    @Override
    public void showIndustries(ArrayList<IndustryBean> data) {
        bindTeacherTabs(data);
    }

    /**
     * Changes the caller's list by inserting a recommended entry with id 0 at its head, then
     * builds one HomeTeacherFragment per entry. The pager uses the activity's fragment manager,
     * keeps 2 pages off screen and always opens on the first tab.
     */
    private void bindTeacherTabs(List<IndustryBean> data) {
        binding.layoutHomeTeacherCourse.viewPager.removeAllViews();
        List<Fragment> fragments = new ArrayList<>();
        data.add(0, new IndustryBean(0, "推荐"));
        for (IndustryBean industryBean : data) {
            fragments.add(HomeTeacherFragment.newInstance(industryBean.getId()));
        }
        binding.layoutHomeTeacherCourse.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonTeacherNavigator = new CommonNavigator(getActivity());
        commonTeacherNavigator.setAdapter(new IndustryTabAdapter2(this, fragments, data));
        binding.layoutHomeTeacherCourse.viewPager.setOnPageChangeListener(new IndustryPageListener(this, data));
        binding.layoutHomeTeacherCourse.viewPager.setAdapter(new CourseFragmentPagerAdapter(this, getActivity().getSupportFragmentManager(), fragments));
        binding.layoutHomeTeacherCourse.magicIndicator.setNavigator(commonTeacherNavigator);
        ViewPagerHelper.bind(binding.layoutHomeTeacherCourse.magicIndicator, binding.layoutHomeTeacherCourse.viewPager);
        binding.layoutHomeTeacherCourse.viewPager.setOffscreenPageLimit(2);
        binding.layoutHomeTeacherCourse.viewPager.setCurrentItem(0);
    }

    /**
     * If data is null, the pager views are cleared and nothing else is built. currentIndustryIndex
     * ends up as the last position whose id matches currentIndustryId. Example: ids [0, 12, 30]
     * with currentIndustryId 30 give index 2, and no match gives 0.
     */
    private void bindMajorCourseTabs(List<IndustryBean> data) {
        binding.layoutHomeMajorCourse.viewPager.removeAllViews();
        if (data == null) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        currentIndustryIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == currentIndustryId) {
                currentIndustryIndex = i;
            }
            fragments.add(HomeCourseFragment.newInstance(0, data.get(i).getId()));
        }
        majorNavigator = new CommonNavigator(hostActivity);
        majorNavigator.setAdapter(new IndustryTabAdapter(this, data));
        binding.layoutHomeMajorCourse.viewPager.setOnPageChangeListener(new MajorPageTracker(this));
        binding.layoutHomeMajorCourse.viewPager.setAdapter(new MajorFragmentPagerAdapter(this, getActivity().getSupportFragmentManager(), fragments));

        binding.layoutHomeMajorCourse.magicIndicator.setNavigator(majorNavigator);
        ViewPagerHelper.bind(binding.layoutHomeMajorCourse.magicIndicator, binding.layoutHomeMajorCourse.viewPager);
        binding.layoutHomeMajorCourse.viewPager.setCurrentItem(currentIndustryIndex);
    }

    /**
     * An empty or null list hides the live section and returns. Otherwise a fresh adapter and
     * horizontal layout manager are set on every call. A tap opens the live details for that
     * item's class id.
     */
    @Override
    public void showLiveList(ArrayList<LiveListModel> data) {
        if (data != null && data.size() > 0) {
            binding.layoutHomeLiveCourse.container.setVisibility(View.VISIBLE);
        } else {
            binding.layoutHomeLiveCourse.container.setVisibility(View.GONE);
            return;
        }
        BaseQuickAdapter adapter = new LiveCourseAdapter(data);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            final LiveListModel courseBean = (LiveListModel) baseQuickAdapter.getData().get(position);
            LiveDetailsActivity.start(hostActivity, courseBean.getClassId());
        });
        binding.layoutHomeLiveCourse.recyclerView.setAdapter(adapter);
        binding.layoutHomeLiveCourse.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Falls back to -1 when the answer or its flag is null, so a missing answer never keeps an
     * older value.
     */
    @Override
    public void showLiuZhouInfo(LiuZhouInfoBean liuZhouInfoBean) {
        yearUserType = -1;
        if (liuZhouInfoBean != null && liuZhouInfoBean.getIsCurrentYearUser() != null) {
            yearUserType = liuZhouInfoBean.getIsCurrentYearUser();
        }
    }

    /**
     * Many cases share one sign-in gate. Signed-out users with a saved user code and a face login
     * flag of 1 go to FaceLoginActivity. The rest go to LoginActivity, and most cases log a source
     * label when they do.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_plan:
                AnalyticsHelper.logEvent(getActivity(), "home_close_plan");
                binding.rlHomePlan.setVisibility(View.GONE);
                break;
            case R.id.ll_exam_result:
                AnalyticsHelper.logEvent(getActivity(), "home_exam_result");
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "首页考试成果");
                    }
                    return;
                }
                if (!ZJApp.isDebuggable(hostActivity))
                    return;
                openActivity(ExamResultActivity.class);
                break;
            case R.id.ll_live:
                AnalyticsHelper.logEvent(hostActivity, "home_live_list");
                AnalyticsHelper.logEvent(getActivity(), "home_live_list");
                openActivity(LiveListActivity.class);
                break;
            case R.id.ll_choose_plan:
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "首页选择计划");
                    }
                    return;
                }
                presenter.loadCheckInfo();
                break;
            case R.id.ll_down_certificate:
                AnalyticsHelper.logEvent(getActivity(), "home_download_certificate");
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "首页下载证书");
                    }
                    return;
                }
                if (!ZJApp.isDebuggable(hostActivity))
                    return;
                if (!TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.valueOf(AccountPrefs.getShengId()) == 19) {
                    new SimpleCommonDialog(hostActivity, "湖南地区培训学员请使用电脑端登录 " +
                            " 湖南省事业单位工作人员培训信息管理平台（https://training.example）下载证书。", "提示", false, null).showDialog();
                    return;
                }
                openActivity(CertificateActivity.class);
                break;
            case R.id.ll_exam_card:
                AnalyticsHelper.logEvent(getActivity(), "home_exam_card");
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "首页考试卡");
                    }
                    return;
                }
                if (!ZJApp.isDebuggable(hostActivity))
                    return;
                openActivity(TestCardActivity.class);
                break;
            case R.id.ll_plan_study://学习中心
                AnalyticsHelper.logEvent(getActivity(), "home_study_center");
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "首页学习中心");
                    }
                    return;
                }
                if (!ZJApp.isDebuggable(hostActivity))
                    return;

                openActivity(StudyPlanActivity.class);
                break;
            case R.id.rl_home_search:
                //搜索页面
                openActivity(SearchHomeActivity.class);
                break;
            // isFastClick drops quick repeat taps on the avatar before any screen is opened.
            case R.id.iv_home_header:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "首页点击头像");
                    }
                } else {
                    if (unreadMessageCount > 0) {
                        MessageActivity.start(getActivity());
                    } else
                        org.greenrobot.eventbus.EventBus.getDefault().post(new CommentEvent(CommentEvent.TO_MY_CENTER));
                }
                break;
            case R.id.tv_start_plan:
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "首页开启我的计划");
                    }
                    return;
                }
                AnalyticsHelper.logEvent(getActivity(), "home_open_my_plan");
                presenter.loadCheckInfo();
                break;
            // No sign-in is required here. yearUserType 1 sends homeCourseType 1, and 0 or -1
            // sends 3.
            case R.id.tv_zhuangang_more:
                CommentEvent zhuangangEvent = new CommentEvent(CommentEvent.CLASS_QUALITY);
                zhuangangEvent.position = 0;
                if (yearUserType == 1){
                    zhuangangEvent.homeCourseType = 1;
                }else {
                    zhuangangEvent.homeCourseType = 3;
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(zhuangangEvent);
                break;
            // The event is built before the sign-in gate but is posted only for signed-in users.
            // yearUserType 1 sends homeCourseType 1, otherwise 2.
            case R.id.tv_zaigang_more:
                CommentEvent zaigangEvent = new CommentEvent(CommentEvent.CLASS_QUALITY);
                zaigangEvent.position = 0;
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                    }
                    return;
                }
                if (yearUserType == 1){
                    zaigangEvent.homeCourseType = 1;
                }else {
                    zaigangEvent.homeCourseType = 2;
                }

                org.greenrobot.eventbus.EventBus.getDefault().post(zaigangEvent);
                break;
            case R.id.tv_zhuanxiang_more:
                CommentEvent zhuanxiangEvent = new CommentEvent(CommentEvent.CLASS_QUALITY);
                zhuanxiangEvent.position = 0;
                org.greenrobot.eventbus.EventBus.getDefault().post(zhuanxiangEvent);
                break;
            // Sends the fixed industry 1474 with its name, the same pair as the first entry on the
            // first page of initZykmTabs.
            case R.id.tv_zyk_more:
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                    }
                    return;
                }
                CommentEvent event = new CommentEvent(CommentEvent.CLASS_QUALITY);
                event.position = 1;
                event.industryID = 1474;
                event.industryName = "教育";
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                break;
            // yearUserType 0 sends homeCourseType 2. 1 and the unknown -1 both send 1.
            case R.id.tv_gangqian_more:
                CommentEvent gangqianEvent = new CommentEvent(CommentEvent.CLASS_QUALITY);
                gangqianEvent.position = 0;
                if (yearUserType == 0){
                    gangqianEvent.homeCourseType = 2;
                }else {
                    gangqianEvent.homeCourseType = 1;
                }

                org.greenrobot.eventbus.EventBus.getDefault().post(gangqianEvent);
                break;
            case R.id.tv_public_more://公共科目更多
                //需要登录
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "首页公共科目更多");
                    }
                    return;
                }
                CommentEvent publicCourseEvent = new CommentEvent(CommentEvent.CLASS_QUALITY);
                publicCourseEvent.position = 0;
                publicCourseEvent.courseType = 1;
                publicCourseEvent.homeCourseType = 2;
                org.greenrobot.eventbus.EventBus.getDefault().post(publicCourseEvent);
                break;
            // This case has no return after the login redirect, so the analytics event below is
            // also logged for signed-out taps.
            case R.id.tv_to_all_course://专业科目更多
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "首页专业科目更多");
                    }
                } else {
                    CommentEvent majorCourseEvent = new CommentEvent(CommentEvent.CLASS_QUALITY);
                    majorCourseEvent.position = 0;
                    majorCourseEvent.industryID = currentIndustryId;
                    majorCourseEvent.industryName = industryName;
                    majorCourseEvent.courseType = 0;
                    org.greenrobot.eventbus.EventBus.getDefault().post(majorCourseEvent);
                }

                AnalyticsHelper.logEvent(hostActivity, "home_major_course_all");
                break;
            // Passes the teacher tab position and industry id saved on this fragment so
            // TeacherListActivity can use them.
            case R.id.tv_teacher_more://讲师更多
                if (!AccountPrefs.isAccountSigned()) {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "首页讲师更多");
                    }
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("teacherIndustryPosition", teacherIndustryPosition);
                bundle.putInt("teacherIndustryId", teacherIndustryId);
                openActivity(TeacherListActivity.class, bundle);

                AnalyticsHelper.logEvent(getActivity(), "teacher_more");

                break;
            case R.id.tv_live_more://直播课更多
                AnalyticsHelper.logEvent(hostActivity, "home_live_more");
                openActivity(LiveListActivity.class);
                EventTracker.reportEventName("直播课更多");
                break;
            case R.id.type_right:
                showIndustryDialog();
                break;
            case R.id.iv_feed_back:
                MyFeedBackActivity.start(getActivity(), 0, FeedType.HOME, 0);
                break;
        }
    }

    /**
     * Stops banner autoplay while the page is hidden; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPageVisible = false;//判断首页是否可见
        binding.bannerLayout.pause();
    }

    /**
     * Returns when the layout has not been bound yet. Signed-in users get their course type
     * selection reapplied and both study situation checks re-requested. Signed-out users get the
     * plan card back and both flags hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding == null){
            return;
        }
        refreshAvatar();
        binding.bannerLayout.start();
        if (AccountPrefs.isAccountSigned()) {
            if (presenter != null) {
                ((HomePresenter) presenter).onSelect(defaultCourseType);
                binding.layoutHomeMajorCourse.loginTip.setVisibility(View.VISIBLE);
                presenter.loadStudySituation(0);
                presenter.loadStudySituation(1);
                presenter.release();
            }
        } else {
            binding.layoutHomeMajorCourse.loginTip.setVisibility(View.GONE);
            binding.rlHomePlan.setVisibility(View.VISIBLE);
            binding.haveStudy.setVisibility(View.INVISIBLE);
            binding.haveCertificate.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 行业选择弹窗
     */
    private void showIndustryDialog() {
        View convertViewLeft = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_self, null);
        final Dialog dialogLeft = new Dialog(getActivity(), R.style.public_dialog);
        RelativeLayout dialConfimBtn = (RelativeLayout) convertViewLeft.findViewById(R.id.rl_left);
        dialConfimBtn.setOnClickListener(new DismissDialogClickListener(this, dialogLeft));
        dialogLeft.setContentView(convertViewLeft);
        dialogLeft.setOnDismissListener(new HomeDialogDismissListener(this));
        dialogLeft.setOnKeyListener(new HomeDialogKeyListener(this));
        dialogLeft.show();
        // The window exists only after show. Size and then gravity are applied, each with its own
        // setAttributes call.
        Window window = dialogLeft.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = DensityUtil.dp(533);
        window.setAttributes(lp);

        window.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;

        window.setAttributes(layoutParams);
        GridLayoutManager gridlayoutManager = new GridLayoutManager(getActivity(), 4);//创建布局管理
        RecyclerView mRecy = (RecyclerView) convertViewLeft.findViewById(R.id.recy);
        mRecy.setLayoutManager(gridlayoutManager);
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecy);

        // Removes every recommended entry before handing the list to the adapter, so the prepended
        // tab never appears among the editable industries. Removing through the iterator avoids a
        // ConcurrentModificationException.
        for (Iterator<IndustryBean> iterator = selectedIndustries.iterator(); iterator.hasNext(); ) {
            IndustryBean item = iterator.next();
            if (item.getIndustryName().equals("推荐")) {
                iterator.remove(); // 使用迭代器的remove方法安全地删除元素
            }
        }
        industryClassifyAdapter = new IndustrycCassifyAdapter(getActivity(), helper, selectedIndustries, allIndustries);
        gridlayoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(this));
        mRecy.setAdapter(industryClassifyAdapter);
        industryClassifyAdapter.setOnMyChannelItemClickListener(new IndustryItemClickListener(this));
    }

    /**
     * 应用行业选择：有改动时重建专业课标签并提交，否则恢复选中列表
     */
    final void applyIndustrySelection() {
        List<Integer> industryIds = new ArrayList<>();
        if (industryClassifyAdapter.selectionChanged) {
            currentIndustryId = 0;
            if (majorNavigator != null) {
                majorNavigator.onPageSelected(0);
            }
            shownIndustries.clear();
            for (IndustryBean industryBean : selectedIndustries) {
                if (industryBean.getId() != -1) {
                    industryIds.add(industryBean.getId());
                    shownIndustries.add(industryBean);
                    allIndustries.remove(industryBean);
                }
            }
            shownIndustries.add(0, new IndustryBean(0, "推荐"));
            bindMajorCourseTabs(shownIndustries);
            if (industryIds.size() > 0) {
                ((HomePresenter) presenter).removeCourses(industryIds, 1, 0);
            } else {
                ((HomePresenter) presenter).removeCourses(industryIds, 2, 0);
            }
        } else {
            selectedIndustries.clear();
            for (IndustryBean industryBean : shownIndustries) {
                selectedIndustries.add(industryBean);
                allIndustries.remove(industryBean);
            }
        }
    }

    /**
     * Public courses use a 3-column grid. A tap opens the course details by the item's id.
     */
    private void initPublicCourseList() {
        hnCourseAdapter = new CourseHomeHNAdapter();
        hnCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            final CourseHomePublicBean courseBean = (CourseHomePublicBean) adapter.getData().get(position);
            GoodCourseDetailsActivity.start(getActivity(), courseBean.getId());
        });
        binding.layoutHomePublicCourse.recyclerView.setAdapter(hnCourseAdapter);
        binding.layoutHomePublicCourse.recyclerView.setLayoutManager(
                new CourseGridLayoutManager(this, getActivity(), 3));
    }

    /**
     * Fixed catalogue of 15 industries, each given an id, an icon and a name. They are split 6, 6
     * and 3 over three child pages, and the dot navigator's count of 3 must match the page count.
     */
    private void initZykmTabs() {
        ArrayList<HomeBeanZYKM> list1x3 = new ArrayList<>();
        ArrayList<HomeBeanZYKM> list2x3 = new ArrayList<>();
        ArrayList<HomeBeanZYKM> list3x3 = new ArrayList<>();
        list1x3.add(new HomeBeanZYKM(1000, R.mipmap.home_weijian, "卫健项目"));
        list1x3.add(new HomeBeanZYKM(1474, R.drawable.jy, "教育"));
        list1x3.add(new HomeBeanZYKM(1522, R.drawable.cszf, "城市管理执法类"));
        list1x3.add(new HomeBeanZYKM(1524, R.drawable.gggll, "公共管理类课程"));
        list1x3.add(new HomeBeanZYKM(1477, R.drawable.jtys, "交通"));
        list1x3.add(new HomeBeanZYKM(1479, R.drawable.ly, "林业"));
        list2x3.add(new HomeBeanZYKM(1480, R.drawable.nync, "农业农村"));
        list2x3.add(new HomeBeanZYKM(1488, R.drawable.slzy, "水利"));
        list2x3.add(new HomeBeanZYKM(1490, R.drawable.tsda, "图书档案"));
        list2x3.add(new HomeBeanZYKM(1492, R.drawable.whly, "文化和旅游"));
        list2x3.add(new HomeBeanZYKM(1494, R.drawable.yjgl, "应急管理"));
        list2x3.add(new HomeBeanZYKM(1493, R.drawable.xwcb, "新闻出版"));
        list3x3.add(new HomeBeanZYKM(1495, R.drawable.zscq, "知识产权"));
        list3x3.add(new HomeBeanZYKM(1497, R.drawable.zfhcxjs, "住建"));
        list3x3.add(new HomeBeanZYKM(1498, R.drawable.zrzy, "自然资源"));
        List<Fragment> fragmentsZykm = new ArrayList<>();
        fragmentsZykm.add(FragmentHuNanZYKM.newInstance(list1x3));
        fragmentsZykm.add(FragmentHuNanZYKM.newInstance(list2x3));
        fragmentsZykm.add(FragmentHuNanZYKM.newInstance(list3x3));
        ScaleCircleNavigator zykmNavigator = new ScaleCircleNavigator(getActivity());
        zykmNavigator.setCircleCount(3);
        zykmNavigator.setNormalCircleColor(Color.LTGRAY);
        zykmNavigator.setSelectedCircleColor(getActivity().getResources().getColor(R.color.clr_FF4936));
        zykmNavigator.setCircleClickListener(new ZykmCircleClickListener(this));
        binding.layoutHnZykm.magicIndicator.setNavigator(zykmNavigator);
        binding.layoutHnZykm.viewPager.setAdapter(new HomeListPagerAdapter(this, getChildFragmentManager(), fragmentsZykm));
        ViewPagerHelper.bind(binding.layoutHnZykm.magicIndicator, binding.layoutHnZykm.viewPager);
    }

    /**
     * The three course sections are built alike: a fresh CourseAdapter and a 3-column grid, with a
     * tap opening the course details by id. They differ only in the grid manager class used.
     */
    private void initMajorCourseList() {
        majorCourseAdapter = new CourseAdapter();
        majorCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            final CourseBean courseBean = (CourseBean) adapter.getData().get(position);
            GoodCourseDetailsActivity.start(getActivity(), courseBean.getId());
        });
        binding.layoutHomeGangqain.recyclerView.setAdapter(majorCourseAdapter);
        binding.layoutHomeGangqain.recyclerView.setLayoutManager(
                new NonScrollGridLayoutManager(this, getActivity(), 3));
    }

    private void initSecondCourseList() {
        secondCourseAdapter = new CourseAdapter();
        secondCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            final CourseBean courseBean = (CourseBean) adapter.getData().get(position);
            GoodCourseDetailsActivity.start(getActivity(), courseBean.getId());
        });
        binding.layoutHomeZaigang.recyclerView.setAdapter(secondCourseAdapter);
        binding.layoutHomeZaigang.recyclerView.setLayoutManager(
                new TeacherGridLayoutManager(this, getActivity(), 3));
    }

    private void initThirdCourseList() {
        thirdCourseAdapter = new CourseAdapter();
        thirdCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            final CourseBean courseBean = (CourseBean) adapter.getData().get(position);
            GoodCourseDetailsActivity.start(getActivity(), courseBean.getId());
        });
        binding.layoutHomeZhuangang.recyclerView.setAdapter(thirdCourseAdapter);
        binding.layoutHomeZhuangang.recyclerView.setLayoutManager(
                new HomeGridLayoutManager(this, getActivity(), 3));
    }
}
