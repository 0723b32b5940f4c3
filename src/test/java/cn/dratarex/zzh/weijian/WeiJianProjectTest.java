package cn.dratarex.zzh.weijian;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.FaceLoginTest;
import cn.dratarex.zzh.R;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.order.Buyers;
import cn.dratarex.zzh.pay.activity.PayActivity;
import cn.dratarex.zzh.pay.activity.PaySuccessActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianCourseAuditionActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianFaceIdentificationActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectCourseDetailActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectDetailActivity;
import cn.dratarex.zzh.weijian.activity.WeijianOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the medical CE projects, open one, audition it as a non-owner, buy the free one; an owner enters a watched course's exam. */
@RunWith(RobolectricTestRunner.class)
public class WeiJianProjectTest {
    static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.startProviders();
        AppTestSupport.signIn();
    }

    /** POST api/path with the session token, as the app does; returns the whole reply. */
    static JsonObject call(String path, String body) throws Exception {
        return Accounts.post(path, JsonParser.parseString(body).getAsJsonObject(), AccountPrefs.getAccountToken());
    }

    static List<Integer> myProjects() throws Exception {
        JsonElement d = call("plan/planForWeiJian/MyWeiJianProjectList", "{\"pageNum\":1,\"pageSize\":20}").get("data");
        JsonArray rows = d.isJsonArray() ? d.getAsJsonArray() : d.getAsJsonObject().getAsJsonArray("list");
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : rows) {
            out.add(e.getAsJsonObject().get("id").getAsInt());
        }
        return out;
    }

    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(position).itemView);
        AppTestSupport.idle(800);
    }

    /** The project list of the default (latest) year, and the detail screen of the given project. */
    static WeiJianProjectDetailActivity openProject(int pid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WeiJianProjectActivity.class);
        WeiJianProjectActivity list = Robolectric.buildActivity(WeiJianProjectActivity.class, i).setup().get();
        AppTestSupport.idle(1500);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        @SuppressWarnings("unchecked")
        List<WeiJianListBean> rows = ((BaseQuickAdapter<WeiJianListBean, ?>) rv.getAdapter()).getData();
        int at = -1;
        for (int k = 0; k < rows.size(); k++) {
            assertEquals(java.time.Year.now().getValue(), rows.get(k).getYear().intValue());
            if (rows.get(k).getId() == pid) {
                at = k;
            }
        }
        assertTrue("project " + pid + " listed", at >= 0);
        clickRow(rv, at);
        WeiJianProjectDetailActivity detail = AppTestSupport.follow(list, WeiJianProjectDetailActivity.class);
        AppTestSupport.idle(1500);
        return detail;
    }

    @Test
    public void nonOwnerBrowsesProjectAndGetsAudition() {
        WeiJianProjectDetailActivity detail = openProject(401);
        assertEquals("常见慢性病规范化管理", ((TextView) detail.findViewById(R.id.tv_project_name)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy_project).getVisibility());
        clickRow(detail.findViewById(R.id.rv_course), 0);
        WeiJianCourseAuditionActivity audition = AppTestSupport.follow(detail, WeiJianCourseAuditionActivity.class);
        AppTestSupport.idle(1000);
        assertEquals(103, audition.getIntent().getIntExtra("cid", 0));
        assertEquals("医患沟通技巧", ((TextView) audition.findViewById(R.id.tv_course_name)).getText().toString());
    }

    @Test
    public void auditionCourseDetailDialogShowsTheCourseItIsGiven() {
        PlanCourseListModel.DataBean.MyclassBean course = new PlanCourseListModel.DataBean.MyclassBean();
        course.setName("医患沟通技巧");
        course.setTeacher("李华");
        WeiJianProjectActivity screen = Robolectric.buildActivity(WeiJianProjectActivity.class).setup().get();
        ProjectAuditionCourseDetailDialog dialog = new ProjectAuditionCourseDetailDialog(screen, "专业科目", "常见慢性病规范化管理", 1, course);
        dialog.showDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppTestSupport.texts(dialog.contentView).contains("医患沟通技巧"));
    }

    @Test
    public void buyingFreeProjectMakesItMine() throws Exception {
        assertFalse(myProjects().contains(404));
        WeiJianProjectDetailActivity detail = openProject(404);
        AppTestSupport.tap(detail.findViewById(R.id.tv_buy_project));
        WeijianOrderActivity order = AppTestSupport.follow(detail, WeijianOrderActivity.class);
        AppTestSupport.idle(1500);
        AppTestSupport.tap(order.findViewById(R.id.tvSubmitOrder));
        AppTestSupport.idle(1500);
        assertTrue(myProjects().contains(404));
        // Nothing was owed, so the order goes straight to the success screen, not to payment.
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pricedProjectGoesToPaymentAndStaysUnbought() throws Exception {
        WeiJianProjectDetailActivity detail = openProject(401);
        AppTestSupport.tap(detail.findViewById(R.id.tv_buy_project));
        WeijianOrderActivity order = AppTestSupport.follow(detail, WeijianOrderActivity.class);
        AppTestSupport.idle(1500);
        assertTrue(((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString().endsWith("50.0"));
        AppTestSupport.tap(order.findViewById(R.id.tvSubmitOrder));
        AppTestSupport.idle(1500);
        assertEquals(PayActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        assertFalse(myProjects().contains(401));
    }

    /** A new user buys project 401 (the seeded user stays a non-owner for the other tests); returns its userPlanId. */
    private static int newOwnerOf401() throws Exception {
        FaceLoginTest.logOut();
        Buyers.signInNew();
        JsonObject pay = call("plan/planForWeiJian/weijian-project-pay", "{\"pids\":[401]}").getAsJsonObject("data");
        int upid = pay.getAsJsonArray("list").get(0).getAsJsonObject().get("userPlanId").getAsInt();
        call("order/app/order/submit-weijian-order", "{\"isOpen\":0,\"userPlanIds\":[" + upid + "]}");
        Buyers.markPaid(Buyers.lastOrder().get("orderNumber").getAsString());
        return upid;
    }

    @Test
    public void ownerEntersACourseExamFromTheProjectOnceTheCourseIsWatched() throws Exception {
        int upid = newOwnerOf401();

        // Course 103 (its exam, paper 9103) not watched yet: the exam button shows, a tap opens nothing.
        WeiJianProjectDetailActivity detail = openProject(401);
        tapExam(detail);
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        // Its 29 minutes watched: the tap goes on to the identity check before the exam.
        watched(upid, 103, 29 * 60);
        detail = openProject(401);
        tapExam(detail);
        assertEquals(WeiJianFaceIdentificationActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void courseScreenExamButtonOfAWatchedCourseLeadsToIdentityCheck() throws Exception {
        int upid = newOwnerOf401();
        watched(upid, 103, 29 * 60);
        WeiJianProjectDetailActivity detail = openProject(401);
        clickRow(detail.findViewById(R.id.rv_course), 0);
        WeiJianProjectCourseDetailActivity course = AppTestSupport.follow(detail, WeiJianProjectCourseDetailActivity.class);
        AppTestSupport.idle(1500);
        TextView exam = course.findViewById(R.id.tv_course_exam);
        assertEquals("考试", exam.getText().toString());
        assertTrue(exam.isEnabled());
        AppTestSupport.tap(exam);
        AppTestSupport.idle(1000);
        WeiJianFaceIdentificationActivity ident = AppTestSupport.follow(course, WeiJianFaceIdentificationActivity.class);
        // The identity check is for this course of the user's project 401.
        assertEquals("医患沟通技巧", ident.getIntent().getStringExtra("courseName"));
        assertEquals(401, ident.getIntent().getIntExtra("pid", 0));
        assertEquals(upid, ident.getIntent().getIntExtra("upid", 0));
        assertTrue(ident.findViewById(R.id.tv_face_submit).isShown());
    }

    private static void tapExam(WeiJianProjectDetailActivity detail) {
        RecyclerView list = detail.findViewById(R.id.rv_course);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView exam = list.getChildAt(0).findViewById(R.id.tv_project_status);
        assertEquals("考试", exam.getText().toString());
        assertTrue(exam.isShown() && exam.getWidth() > 0);
        AppTestSupport.tap(exam);
        AppTestSupport.idle(1000);
    }

    /**
     * Test-only stand-in for time spent on the study socket (half an hour of play): sets the watched seconds of the course
     * the user's project or plan (upid) gave, in the in-process back end's state.
     */
    public static void watched(int upid, int cid, int seconds) throws Exception {
        Object st = AppTestSupport.backendState();
        synchronized (st) {
            for (JsonObject uc : AppTestSupport.table(st, "userCourses")) {
                if (uc.get("upid").getAsInt() == upid && uc.get("cid").getAsInt() == cid) {
                    uc.addProperty("lookTime", seconds);
                }
            }
        }
    }
}
