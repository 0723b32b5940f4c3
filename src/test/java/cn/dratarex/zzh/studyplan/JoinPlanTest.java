package cn.dratarex.zzh.studyplan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.model.TrainPlanAddCourseModel;
import cn.dratarex.zzh.common.model.TrainPlanDetalDataModel;
import cn.dratarex.zzh.databinding.ActivityShoppingOrderBinding;
import cn.dratarex.zzh.dialog.RegisterDialog;
import cn.dratarex.zzh.pay.activity.PayActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.zzh.studyplan.activity.NewTrainPlanDetailActivity;
import cn.dratarex.zzh.studyplan.activity.TrainAddCourseActivity;
import cn.dratarex.zzh.studyplan.activity.TrainingPlanActivity;
import cn.dratarex.zzh.studyplan.activity.TrainPlanTabActivity;
import cn.dratarex.zzh.studyplan.fragment.ZyFragment;
import cn.dratarex.zzh.studyplan.fragment.TrainPlanFragment;
import cn.dratarex.zzh.mycourse.MyCourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing a plan from Home joins it on the server and opens its course choice; adding a course saves it to the plan. */
@RunWith(RobolectricTestRunner.class)
public class JoinPlanTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void signInFresh() throws Exception {
        AppTestSupport.startProviders();
        String id = Accounts.register("选计划", "Zj123456");
        LoginTest.typeAndLogin(id, "Zj123456");
        assertTrue(AccountPrefs.isAccountSigned());
    }

    /** The plan list page for a training type (tab) and subject type (inner page). */
    private static TrainPlanFragment page(FragmentManager fm, int trainType, int cType) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof TrainPlanFragment && f.getArguments().getInt("pageType") == trainType
                    && f.getArguments().getInt("courseType") == cType) {
                return (TrainPlanFragment) f;
            }
            if (f.isAdded()) {
                TrainPlanFragment in = page(f.getChildFragmentManager(), trainType, cType);
                if (in != null) {
                    return in;
                }
            }
        }
        return null;
    }

    private static TrainAddCourseActivity openAddScreen(NewTrainPlanDetailActivity detail) {
        AppTestSupport.idle(1100);
        AppTestSupport.tap(detail.findViewById(R.id.tv_add_course));
        TrainAddCourseActivity add = AppTestSupport.follow(detail, TrainAddCourseActivity.class);
        AppTestSupport.idle(1500);
        return add;
    }

    private static ZyFragment courses(TrainAddCourseActivity add) {
        ZyFragment courses = null;
        for (Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZyFragment) {
                courses = (ZyFragment) f;
            }
        }
        return courses;
    }

    private static int rowOf(BaseQuickAdapter<TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean, ?> rows, int classId) {
        int at = -1;
        for (int i = 0; i < rows.getData().size(); i++) {
            if (rows.getData().get(i).getClassId() == classId) {
                at = i;
            }
        }
        return at;
    }

    private static JsonArray myPlans() throws Exception {
        return MyPlansTest.api("plan/app/plan/myPlanList", "{\"pageNum\":1,\"pageSize\":10}").getAsJsonObject("data").getAsJsonArray("list");
    }

    @Test
    public void tappingAPlanJoinsItAndOpensItsDetails() throws Exception {
        joinFromTabs();
    }

    @Test
    public void aCourseChosenOnTheAddScreenIsSavedToThePlan() throws Exception {
        NewTrainPlanDetailActivity detail = joinFromTabs();
        TrainAddCourseActivity add = openAddScreen(detail);
        ZyFragment courses = courses(add);
        BaseQuickAdapter<TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean, ?> rows = MyPlansTest.adapter(courses.getView().findViewById(R.id.addcourse_recycleview));
        int at = rowOf(rows, 103);
        AppTestSupport.tapRow(rows, at);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(courses.getView().findViewById(R.id.tv_addcourse));
        // Once the course is saved, the screen closes half a second later on the app's clock.
        AppTestSupport.idleUntil(add::isFinishing, 10000);
        int upid = detail.getIntent().getIntExtra("userPlanId", 0);
        JsonArray chosen = MyPlansTest.api("plan/app/plan/planClassList", "{\"userPlanId\":" + upid + "}").getAsJsonObject("data").getAsJsonArray("userClassList");
        boolean saved = false;
        for (int i = 0; i < chosen.size(); i++) {
            saved |= chosen.get(i).getAsJsonObject().get("id").getAsInt() == 103;
        }
        assertTrue(saved);
        assertTrue(add.isFinishing());
    }

    @Test
    public void cancellingTheChosenCoursesClearsTheirTotals() throws Exception {
        NewTrainPlanDetailActivity detail = joinFromTabs();
        TrainAddCourseActivity add = openAddScreen(detail);
        ZyFragment courses = courses(add);
        View page = courses.getView();
        BaseQuickAdapter<TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean, ?> rows = MyPlansTest.adapter(page.findViewById(R.id.addcourse_recycleview));
        int at = rowOf(rows, 103);
        AppTestSupport.tapRow(rows, at);
        String hours = ((TextView) page.findViewById(R.id.tv_select_class_hour)).getText().toString();
        AppTestSupport.idle(1100);
        AppTestSupport.tap(page.findViewById(R.id.tv_cancle));
        assertEquals("0", ((TextView) page.findViewById(R.id.tv_select_count)).getText().toString());
        assertEquals("0.0", ((TextView) page.findViewById(R.id.tv_total_money)).getText().toString());
        // Choosing it again counts its hours once, not on top of the cancelled ones.
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(rows, at);
        assertEquals(hours, ((TextView) page.findViewById(R.id.tv_select_class_hour)).getText().toString());
    }

    @Test
    public void thePlanChoiceScreenLoadsItsNextPageAtTheListEnd() throws Exception {
        // 20 more plans (a training type no tab shows) make a second page of the unfiltered list.
        Object state = AppTestSupport.backendState();
        List<com.google.gson.JsonObject> plans = AppTestSupport.table(state, "plans");
        List<com.google.gson.JsonObject> added = new ArrayList<>();
        synchronized (state) {
            for (int i = 0; i < 20; i++) {
                com.google.gson.JsonObject p = plans.get(0).deepCopy();
                p.addProperty("planId", 9000 + i);
                p.addProperty("trainType", 9);
                added.add(p);
            }
            plans.addAll(added);
        }
        try {
            TrainingPlanActivity choose = Robolectric.buildActivity(TrainingPlanActivity.class).setup().get();
            AppTestSupport.idle(1500);
            BaseQuickAdapter<?, ?> rows = MyPlansTest.adapter(choose.findViewById(R.id.recycler_view));
            assertEquals(20, rows.getData().size());
            rows.getRecyclerView().scrollToPosition(rows.getItemCount() - 1);
            AppTestSupport.idle(1500);
            assertEquals(plans.size(), rows.getData().size());
        } finally {
            synchronized (state) {
                plans.removeAll(added);
            }
        }
    }

    @Test
    public void aPlanBoughtFromItsDetailReachesCheckoutWithItsRule() throws Exception {
        NewTrainPlanDetailActivity detail = joinFromTabs();
        int upid = detail.getIntent().getIntExtra("userPlanId", 0);
        // Choose the priced required course 103 and activate: its price is paid on the plan's order page.
        BaseQuickAdapter<TrainPlanDetalDataModel, ?> rows = MyPlansTest.adapter(detail.findViewById(R.id.rv_must));
        int at = -1;
        for (int i = 0; i < rows.getData().size(); i++) {
            if (rows.getData().get(i).classId == 103) {
                at = i;
            }
        }
        AppTestSupport.idle(1100);
        AppTestSupport.tap(AppTestSupport.shownRow(rows, at).findViewById(R.id.rl_select));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(detail.findViewById(R.id.tv_activation_plan));
        AppTestSupport.idle(500);
        AppTestSupport.tap(((RegisterDialog) ShadowDialog.getLatestDialog()).getNextButton());
        ShoppingOrderActivity order = AppTestSupport.follow(detail, ShoppingOrderActivity.class);
        AppTestSupport.idle(1000);
        // The plan's rule (configure "1;2;8;18;0;0;2;0;20;...", counted in 学分) shows, read field by field.
        ActivityShoppingOrderBinding b = DataBindingUtil.getBinding(((ViewGroup) order.findViewById(android.R.id.content)).getChildAt(0));
        String rule = b.layoutPlan.tvPlanRule.getText().toString();
        assertTrue(rule, rule.contains("1-2门必修课（8-18学分）") && rule.contains("0-2门选修课（0-20学分）"));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(order.findViewById(R.id.tvSubmitOrder));
        AppTestSupport.follow(order, PayActivity.class);
        Object state = AppTestSupport.backendState();
        synchronized (state) {
            boolean ordered = false;
            for (com.google.gson.JsonObject o : AppTestSupport.table(state, "orders")) {
                ordered |= o.get("type").getAsInt() == ShoppingOrderActivity.TYPE_PLAN
                        && o.getAsJsonArray("info").get(0).getAsJsonObject().get("refId").getAsInt() == upid;
            }
            assertTrue(ordered);
        }
    }

    private NewTrainPlanDetailActivity joinFromTabs() throws Exception {
        // Home's 选择计划 checks the profile first (complete for a registered user), then opens the plan tabs.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        AppTestSupport.tap(home.findViewById(R.id.ll_choose_plan));
        AppTestSupport.idle(1000);
        TrainPlanTabActivity tabs = AppTestSupport.follow(home, TrainPlanTabActivity.class);
        AppTestSupport.idle(2000);
        // 在岗 tab, 综合课 page: plan 302.
        TrainPlanFragment list = page(tabs.getSupportFragmentManager(), 2, 2);
        BaseQuickAdapter<TrainPlanModel.DataBean.ListBean, ?> rows = MyPlansTest.adapter(list.getView().findViewById(R.id.recycler_view_plan));
        assertEquals(1, rows.getData().size());
        assertEquals(302, rows.getData().get(0).getPlanId());
        assertEquals(0, myPlans().size());
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(rows, 0);
        AppTestSupport.idle(1000);
        JsonArray mine = myPlans();
        assertEquals(1, mine.size());
        assertEquals(302, mine.get(0).getAsJsonObject().get("planId").getAsInt());
        NewTrainPlanDetailActivity detail = AppTestSupport.follow(tabs, NewTrainPlanDetailActivity.class);
        AppTestSupport.idle(1500);
        assertEquals(mine.get(0).getAsJsonObject().get("userPlanId").getAsInt(), detail.getIntent().getIntExtra("userPlanId", 0));
        assertEquals(MyCourses.YEAR + "年度教师自选学习计划", ((TextView) detail.findViewById(R.id.tv_plan_name)).getText().toString());
        return detail;
    }
}
