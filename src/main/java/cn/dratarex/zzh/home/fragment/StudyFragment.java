/*
 * Runs the study-center tab, which holds a grid of tool shortcuts and a paged row of recommended
 * courses. On every resume it requests the class count from ApiRepository; StudyClassCountCallback
 * feeds the result to setClassNum, which sizes the pager and its circle indicator. Each resume
 * also rebuilds the tool list from AccountPrefs and sorts it by serial number. Taps on the tool
 * grid reach openTool through StudyToolClickListener, which applies the sign-in checks, logs the
 * tool name and opens the matching screen. The binding field is package-visible so the callback
 * and circle listener classes can reach its views.
 */
package cn.dratarex.zzh.home.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.StudyCenterToolBean;
import cn.dratarex.zzh.card.activity.TestCardActivity;
import cn.dratarex.zzh.certificate.activity.CertificateActivity;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.databinding.FragmentStudyBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.examination.activity.ExaminationListActivity;
import cn.dratarex.zzh.examresult.activity.ExamResultActivity;
import cn.dratarex.zzh.home.ScaleCircleNavigator;
import cn.dratarex.zzh.home.adapter.StudyCenterToolAdapter;
import cn.dratarex.login.FaceLoginActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.mycourse.activity.MyCourseActivity;
import cn.dratarex.zzh.mycourse.activity.MyUnuseCourseActivity;
import cn.dratarex.zzh.studyplan.StudyPlanActivity;
import cn.dratarex.zzh.test.activity.TestActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class StudyFragment extends BaseFragment {

    /**
     * Bound in initViews; StudyClassCountCallback and CircleNavigatorListener use it directly.
     */
    FragmentStudyBinding binding;

    private final int maxTools = 6;

    private StudyCenterToolAdapter toolAdapter;
    private Map<String, Object> trackParams;
    /**
     * Number of recommended pages and indicator circles, from 1 to 3, set in setClassNum.
     */
    private int circleCount = 1;
    /**
     * Starts at -1 so that the first count received, including 0, differs from it and is applied.
     */
    private int classNum = -1;//默认

    /**
     * Applies the class count. A positive count shows the recommend area and uses 1 page for up to
     * 6 classes, 2 pages for up to 12, and 3 pages above that; zero or less hides the area. For
     * example, 8 classes gives two pages with a visible indicator.
     */
    void setClassNum(int classNum) {
        // A repeated count returns early, so a resume that fetches the same value keeps the
        // existing pager and its current page.
        if(this.classNum==classNum)return;
        this.classNum = classNum;
        if (this.classNum > 0) {
            binding.llRecommend.setVisibility(View.VISIBLE);
            binding.magicIndicator.setVisibility(View.VISIBLE);
            if (this.classNum <= 6) {//不展示圆标记
                circleCount = 1;
                // INVISIBLE, not GONE, hides the single circle while keeping its layout space.
                binding.magicIndicator.setVisibility(View.INVISIBLE);
            } else if (this.classNum <= 12) {
                circleCount = 2;
            } else {
                circleCount = 3;
            }
            initPager();
        } else {
            binding.llRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one HomeCourseFragment per circle, whose second argument 1, 2 or 3 matches its
     * position. It then wires the circle navigator and the ViewPager together and moves to the
     * first page.
     */
    private void initPager() {
        List pages = new ArrayList<>();
        if (circleCount >= 1) {
            pages.add(HomeCourseFragment.newInstance(3, 1, true,true));
        }
        if (circleCount >= 2) {
            pages.add(HomeCourseFragment.newInstance(3, 2, true,true));
        }
        if (circleCount >= 3) {
            pages.add(HomeCourseFragment.newInstance(3, 3, true,true));
        }

        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(getActivity());
        circleNavigator.setCircleCount(circleCount);
        circleNavigator.setNormalCircleColor(Color.LTGRAY);
        circleNavigator.setSelectedCircleColor(getActivity().getResources().getColor(R.color.clr_FF4936));
        // Circle taps move the pager through CircleNavigatorListener, while ViewPagerHelper.bind
        // makes page swipes update the indicator.
        circleNavigator.setCircleClickListener(new CircleNavigatorListener(this));
        binding.magicIndicator.setNavigator(circleNavigator);
        // Uses the child fragment manager because these pages live inside this fragment.
        binding.viewPager.setAdapter(new StudyPagerAdapter(StudyFragment.this,getChildFragmentManager(), pages));
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Sets up the binding and a 5-column tool grid over the tools list, which onResume fills and
     * sorts.
     */
    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
        binding.setOnClick(this);
        toolAdapter = new StudyCenterToolAdapter(tools);
        binding.rvTools.setLayoutManager(new GridLayoutManager(hostActivity, 5));
        binding.rvTools.setAdapter(toolAdapter);
        toolAdapter.setOnItemClickListener(new StudyToolClickListener(this));
    }

    /**
     * Sends the service-info request. The result arrives in StudyClassCountCallback, which calls
     * setClassNum, or hides the recommend area on error.
     */
    public void performLazyInit() {
        ApiRepository.getInstance().getServiceInfo(new StudyClassCountCallback(this));
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * The plan entry opens only when the user is signed in and ZJApp.isDebuggable returns true,
     * while the course list needs only a signed-in account. Guests go to face login or, after a
     * logged label, to the login page.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_plan://我的计划
                AnalyticsHelper.logEvent(hostActivity, "study_my_plan");
                if (AccountPrefs.isAccountSigned()) {
                    if (!ZJApp.isDebuggable(hostActivity)) return;
                    openActivity(StudyPlanActivity.class);
                } else {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "学习中心计划");
                        openActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_my_course://我的课程
                AnalyticsHelper.logEvent(hostActivity, "study_my_course");
                if (AccountPrefs.isAccountSigned()) {
                    openActivity(MyCourseActivity.class);
                } else {
                    if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                        openActivity(FaceLoginActivity.class);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(hostActivity, "学习中心我的课程");
                        openActivity(LoginActivity.class);
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Requests the class count on every resume, before the base resume runs.
        performLazyInit();
        super.onResume();
        int i;
        // The list is cleared and rebuilt on each resume so that it follows the current region id
        // in AccountPrefs.
        tools.clear();
        //根据本地存储判断展示哪些
        tools.add(new StudyCenterToolBean(5, "xzzs", R.mipmap.my_down_zs, "下载证书"));
        // Every user gets the two tools with serials 5 and 6. The region check below adds the
        // rest.
        tools.add(new StudyCenterToolBean(6, "zfk", R.mipmap.my_unuse_course, "作废课"));

        //根据身份确定主要功能是否存在
        if (!TextUtils.isEmpty(AccountPrefs.getShengId()) && Integer.valueOf(AccountPrefs.getShengId()) == 19) {
            // A region id that parses to 19 adds only the serial-1 tool wjxm. Any other id, or an
            // empty one, adds the four tools with serials 1 to 4.
            tools.add(new StudyCenterToolBean(1, "wjxm", R.mipmap.weijian_icon, "医学继教"));
        } else {
            tools.add(new StudyCenterToolBean(1, "lxt", R.mipmap.my_test, "练习题"));
            tools.add(new StudyCenterToolBean(2, "kscg", R.mipmap.my_exam_result, "考试成果"));
            tools.add(new StudyCenterToolBean(3, "xcbm", R.mipmap.my_xcbm, "现场报名"));
            tools.add(new StudyCenterToolBean(4, "ksk", R.mipmap.my_exam_card, "考试卡"));
        }

        //从小到大排序
        for (int j = 0; j < tools.size() - 1; j++) {
            // Bubble sort, ascending by serial number; each outer pass moves the largest remaining
            // serial to the end. For example, 5,6,1,2,3,4 becomes 1,2,3,4,5,6, and for region 19,
            // 5,6,1 becomes 1,5,6.
            for (i = 0; i < tools.size() - j - 1; i++) { // 内循环控制比较次数且每排完一次序，循环边界-1
                if (tools.get(i).getSerialNumber() > tools.get(i + 1).getSerialNumber()) {
                    StudyCenterToolBean m = tools.get(i + 1);
                    tools.set(i + 1, tools.get(i)); // 如果顺序错误则交换
                    tools.set(i, m);
                }
            }
        }

        // 更新展示
        if (toolAdapter != null) {
            // The adapter is null when onResume runs before initViews. Otherwise the grid is
            // redrawn from the rebuilt list.
            toolAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passed to the tool adapter in initViews and changed in place by onResume.
     */
    private List<StudyCenterToolBean> tools = new ArrayList<>();

    /**
     * Handles a tool tap. Guests are sent to face or password login and stop there. Signed-in
     * users continue only when ZJApp.isDebuggable is true, and get a notice dialog instead of a
     * screen when the xzzs check and ZJApp.isRole19 both hold. Otherwise the tap is logged with
     * the tool name and sends the user to the screen for its tool type.
     */
    void openTool(StudyCenterToolBean bean) {
        trackParams = AnalyticsHelper.getEventParams();

        if (AccountPrefs.isAccountSigned()) {
            if (!ZJApp.isDebuggable(hostActivity)) return;

            if ("xzzs".endsWith(bean.getToolType()) && ZJApp.isRole19()) {
                new SimpleCommonDialog(hostActivity, "湖南地区培训学员请使用电脑端登录  湖南省事业单位工作人员培训信息管理平台（https://platform.example）下载证书。", "提示", false, null).showDialog();
                return;
            }
        } else {
            if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                openActivity(FaceLoginActivity.class);
            } else {
                AnalyticsHelper.logLoginPageOpen(hostActivity, "学习中心" + bean.getName());
                openActivity(LoginActivity.class);
            }
            return;
        }

        Class target = null;
        trackParams.put("key_study_tools", bean.getName());
        AnalyticsHelper.logEventWithParams(hostActivity, "study_tools", trackParams);
        // Each of the seven tool types maps to one activity.
        switch (bean.getToolType()) {
            case "lxt":
                target = TestActivity.class;
                break;
            case "xcbm":
                target = ExaminationListActivity.class;
                break;
            case "kscg":
                target = ExamResultActivity.class;
                break;
            case "ksk":
                target = TestCardActivity.class;
                break;
            case "xzzs":
                target = CertificateActivity.class;
                break;
            case "wjxm":
                target = WeiJianProjectActivity.class;
                break;
            case "zfk":
                target = MyUnuseCourseActivity.class;
                break;
        }
        openActivity(target);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }
}
