package cn.dratarex.zzh.studyplan;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.weijian.WeiJianProjectTest;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.response.StudyPlanDetailModel;
import cn.dratarex.zzh.databinding.ActivityPlanCommentBinding;
import cn.dratarex.zzh.common.model.response.StudyPlanListModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.dialog.MessageH5Dialog;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.zzh.studyplan.activity.AddCourseActivity;
import cn.dratarex.zzh.studyplan.activity.PlanCourseDetailActivity;
import cn.dratarex.zzh.studyplan.activity.PlanDetailActivity;
import cn.dratarex.zzh.mycourse.MyCourses;
import cn.dratarex.zzh.order.Buyers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My study plans -> plan details -> a lesson; the plan's message; a plan not in effect blocks its lessons. */
@RunWith(RobolectricTestRunner.class)
public class MyPlansTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void signInFresh() throws Exception {
        AppTestSupport.startProviders();
        String id = Accounts.register("计划", "Zj123456");
        LoginTest.typeAndLogin(id, "Zj123456");
        assertTrue(AccountPrefs.isAccountSigned());
    }

    /** The back end as the app calls it, with the signed-in user's token. */
    static JsonObject api(String path, String body) throws Exception {
        return Accounts.post(path, com.google.gson.JsonParser.parseString(body).getAsJsonObject(), AccountPrefs.getAccountToken());
    }

    static int join(int planId) throws Exception {
        return api("plan/app/plan/addUserPlan", "{\"planId\":" + planId + "}").get("data").getAsInt();
    }

    @SuppressWarnings("unchecked")
    static <T> BaseQuickAdapter<T, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<T, ?>) list.getAdapter();
    }

    /** Opens my plans, checks the one row, and taps it. */
    static PlanDetailActivity openPlan(String name) {
        StudyPlanActivity plans = Robolectric.buildActivity(StudyPlanActivity.class).setup().get();
        AppTestSupport.idle(1500);
        BaseQuickAdapter<StudyPlanListModel.DataBean.ListBean, ?> rows = adapter(plans.binding.recyclerView);
        assertEquals(1, rows.getData().size());
        assertEquals(name, rows.getData().get(0).getName());
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(rows, 0);
        PlanDetailActivity detail = AppTestSupport.follow(plans, PlanDetailActivity.class);
        AppTestSupport.idle(1500);
        return detail;
    }

    static int row(BaseQuickAdapter<StudyPlanDetailModel.DataBean.ClassListBean, ?> rows, int cid) {
        List<StudyPlanDetailModel.DataBean.ClassListBean> data = rows.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getClassId() == cid) {
                return i;
            }
        }
        throw new AssertionError("no row for course " + cid);
    }

    @Test
    public void joinedPlanIsListedAndItsLessonOpens() throws Exception {
        int upid = join(302);
        api("class/app/classLibrary/addUserPlanClass", "{\"upId\":" + upid + ",\"classIdStr\":[104]}");
        api("plan/app/plan/chooseClassActive", "{\"upId\":" + upid + "}");
        PlanDetailActivity detail = openPlan(MyCourses.YEAR + "年度教师自选学习计划");
        BaseQuickAdapter<StudyPlanDetailModel.DataBean.ClassListBean, ?> rows = adapter(detail.findViewById(R.id.recycler));
        int at = row(rows, 104);
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(rows, at);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlanCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(104, next.getIntExtra("cid", 0));
        assertEquals(upid, next.getIntExtra("userPlanId", 0));
    }

    @Test
    public void planNotInEffectShowsItsMessageAndBlocksItsLessons() throws Exception {
        int upid = join(301);
        ShadowDialog.reset();
        PlanDetailActivity detail = openPlan(MyCourses.YEAR + "年度专业技术人员继续教育（固定包）");
        // The unread plan message pops up; "read" marks it read on the server.
        Dialog message = null;
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof MessageH5Dialog) {
                message = d;
            }
        }
        assertTrue(message != null && message.isShowing());
        AppTestSupport.idle(200);
        AppTestSupport.tap(message.findViewById(R.id.tv_next));
        AppTestSupport.idle(800);
        assertEquals(1, api("user/app/user/getPlanMsg", "{\"id\":" + upid + "}").getAsJsonObject("data").get("isRead").getAsInt());
        // Unpaid: a course row opens nothing.
        BaseQuickAdapter<StudyPlanDetailModel.DataBean.ClassListBean, ?> rows = adapter(detail.findViewById(R.id.recycler));
        AppTestSupport.idle(1100);
        AppTestSupport.tapRow(rows, row(rows, 101));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    private static PlanCommentActivity write(android.app.Activity from, String text) {
        return submit(AppTestSupport.follow(from, PlanCommentActivity.class), text);
    }

    /** Types the text, sets one rating to three stars and taps 提交. */
    private static PlanCommentActivity submit(PlanCommentActivity write, String text) {
        ActivityPlanCommentBinding b = DataBindingUtil.getBinding(((ViewGroup) write.findViewById(android.R.id.content)).getChildAt(0));
        b.evaluationEt.setText(text);
        b.ratingCourseQuality.setRating(3);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(b.yinmiTv);
        AppTestSupport.idle(1000);
        return write;
    }

    private static JsonObject myComment() throws Exception {
        JsonArray list = api("comment/app/comment/plan-comment-page", "{\"pid\":302,\"pageNum\":1,\"pageSize\":100}").getAsJsonObject("data").getAsJsonArray("list");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("isMyComment").getAsInt() == 1) {
                return list.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void planCommentIsAddedEditedAndDeleted() throws Exception {
        int upid = join(302);
        api("class/app/classLibrary/addUserPlanClass", "{\"upId\":" + upid + ",\"classIdStr\":[104]}");
        api("plan/app/plan/chooseClassActive", "{\"upId\":" + upid + "}");
        // The plan's 学习评价 shows once some of its lessons were watched.
        WeiJianProjectTest.watched(upid, 104, 300);
        PlanDetailActivity detail = openPlan(MyCourses.YEAR + "年度教师自选学习计划");
        AppTestSupport.idle(1100);
        AppTestSupport.tap(detail.findViewById(R.id.tv_comment));
        assertTrue(write(detail, "内容实用").isFinishing());
        assertEquals("内容实用", myComment().get("definedContent").getAsString());
        assertEquals(5, myComment().get("level").getAsInt());

        // All comments: edit, then delete, the user's own one.
        PlanMoreCommentActivity more = Robolectric.buildActivity(PlanMoreCommentActivity.class,
                new Intent(detail, PlanMoreCommentActivity.class).putExtra("planId", 302).putExtra("titleName", "计划")).setup().get();
        AppTestSupport.idle(1000);
        BaseQuickAdapter<CourseCommentModel.DataBean.ListBean, ?> rows = adapter(more.findViewById(R.id.rv_comment));
        int mine = -1;
        for (int i = 0; i < rows.getData().size(); i++) {
            if (rows.getData().get(i).getId() == myComment().get("id").getAsInt()) {
                mine = i;
            }
        }
        AppTestSupport.tap(AppTestSupport.shownRow(rows, mine).findViewById(R.id.item_update));
        assertTrue(write(more, "讲得清楚").isFinishing());
        assertEquals("讲得清楚", myComment().get("definedContent").getAsString());

        AppTestSupport.tap(AppTestSupport.shownRow(rows, mine).findViewById(R.id.item_delete));
        AppTestSupport.idle(200);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1000);
        assertNull(myComment());
    }

    @Test
    public void planCommentIsRefusedWhenEmptyOrWhenThePlanIsNotInEffect() throws Exception {
        join(301);
        PlanCommentActivity write = Robolectric.buildActivity(PlanCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanCommentActivity.class).putExtra("planId", 301)).setup().get();
        submit(write, "");
        assertEquals("请填写评价内容", AppTestSupport.toast());
        submit(write, "还没交费");
        assertEquals("购买后才能评价", AppTestSupport.toast());
        assertTrue(!write.isFinishing());
        assertEquals(0, api("comment/app/comment/plan-comment-page", "{\"pid\":301,\"pageNum\":1,\"pageSize\":100}")
                .getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void deletingOneOfTwoCoursesKeepsTheOtherListed() throws Exception {
        // The seeded examinee: plan 304 with its course 107, plus course 108 bought on its own.
        AccountPrefs.clearAll();
        AppTestSupport.signIn("110101198805120039", AppTestSupport.USER_PASSWORD);
        api("class/app/classLibrary/addUserPlanClass", "{\"upId\":1,\"classIdStr\":[108]}");
        PlanDetailActivity detail = openPlan("执业考核计划");
        BaseQuickAdapter<StudyPlanDetailModel.DataBean.ClassListBean, ?> rows = adapter(detail.findViewById(R.id.recycler));
        assertEquals(2, rows.getData().size());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(AppTestSupport.shownRow(rows, row(rows, 108)).findViewById(R.id.delete_img));
        AppTestSupport.idle(500);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1000);
        assertEquals(1, rows.getData().size());
        assertEquals(107, rows.getData().get(0).getClassId());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void choosingAHeldCourseToAddTotalsItsPrice() throws Exception {
        // The user holds course 103 (60 yuan, 10 hours) of the plan's year.
        Buyers.markPaid(api("order/app/order/appSettle", "{\"settleType\":0,\"classIds\":[103]}").getAsJsonObject("data").get("orderNumber").getAsString());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddCourseActivity.class)
                .putExtra("planId", 302).putExtra("planClassType", 0).putExtra("canAddCount", 2);
        AddCourseActivity add = Robolectric.buildActivity(AddCourseActivity.class, i).setup().get();
        AppTestSupport.idle(1500);
        View page = add.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView();
        BaseQuickAdapter<?, ?> rows = adapter(page.findViewById(R.id.recycler_view));
        assertEquals(1, rows.getData().size());
        AppTestSupport.tapRow(rows, 0);
        assertEquals("60.0", ((TextView) page.findViewById(R.id.tv_total)).getText().toString());
    }
}
