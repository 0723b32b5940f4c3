package cn.dratarex.zzh.studyplan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.classicalcourse.activity.MoreCommentActivity;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.dialog.CourseCommentDialog;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.zzh.mycourse.MyCourses;
import cn.dratarex.zzh.studyplan.activity.PlanCourseDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Course comments from the course page and the all-comments screen: add, edit and delete change them on the server; the rules that refuse one. */
@RunWith(RobolectricTestRunner.class)
public class CourseCommentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void signInFresh() throws Exception {
        AppTestSupport.startProviders();
        String id = Accounts.register("评课", "Zj123456");
        LoginTest.typeAndLogin(id, "Zj123456");
        assertTrue(AccountPrefs.isAccountSigned());
    }

    /** The user holds course 104 through the free plan 302. */
    private static void hold104() throws Exception {
        int upid = MyPlansTest.join(302);
        MyPlansTest.api("class/app/classLibrary/addUserPlanClass", "{\"upId\":" + upid + ",\"classIdStr\":[104]}");
        MyPlansTest.api("plan/app/plan/chooseClassActive", "{\"upId\":" + upid + "}");
    }

    /** The course page as my courses opens it (on Wi-Fi, so the player asks nothing). */
    private static PlanCourseDetailActivity coursePage(int cid) throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // Course 104 is held through the on-the-job (在岗) plan 302: its row in my courses opens it.
        PlanCourseDetailActivity page = MyCourses.openLesson(2, 0, cid);
        AppTestSupport.idle(1000);
        return page;
    }

    /** 评价 on the course page. */
    private static void rate(PlanCourseDetailActivity page) {
        ShadowDialog.reset();
        AppTestSupport.idle(1100);
        AppTestSupport.tap(page.findViewById(R.id.tv_course_evaluation));
    }

    /** Rating is offered once some study is recorded: plays the first lesson for a few heartbeats. */
    private static void study104() throws Exception {
        PlanCourseDetailActivity page = coursePage(104);
        AppTestSupport.tap(WatchLessonTest.binding(page).jzVideo.startButton);
        AppTestSupport.idle(9000);
        // The heartbeats go over the socket on their own threads: on a loaded machine the server may count them later.
        AppTestSupport.idleUntil(() -> WatchLessonTest.holds(() -> WatchLessonTest.studied(104) > 0), 20000);
    }

    private static MoreCommentActivity open(int cid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MoreCommentActivity.class)
                .putExtra("titleName", "课程").putExtra("cid", cid).putExtra("canComment", true).putExtra("isStudyPage", true);
        MoreCommentActivity more = Robolectric.buildActivity(MoreCommentActivity.class, i).setup().get();
        // ClickUtil drops a tap that follows another one within a second.
        AppTestSupport.idle(1100);
        return more;
    }

    /** Types into the open comment dialog and submits it. */
    private static Dialog submit(String text) {
        AppTestSupport.idle(200);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(d), d instanceof CourseCommentDialog && d.isShowing());
        ((EditText) d.findViewById(R.id.et_content)).setText(text);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(d.findViewById(R.id.tv_submit));
        AppTestSupport.idle(1000);
        return d;
    }

    private static JsonObject myComment(int cid) throws Exception {
        JsonArray list = MyPlansTest.api("comment/app/comment/class-comment-page", "{\"cid\":" + cid + ",\"pageNum\":1,\"pageSize\":100}")
                .getAsJsonObject("data").getAsJsonArray("list");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("isMyComment").getAsInt() == 1) {
                return list.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    private static void childClick(MoreCommentActivity more, int id) throws Exception {
        BaseQuickAdapter<CourseCommentModel.DataBean.ListBean, ?> rows = MyPlansTest.adapter(more.findViewById(R.id.rv_comment));
        int mine = myComment(104).get("id").getAsInt();
        for (int i = 0; i < rows.getData().size(); i++) {
            if (rows.getData().get(i).getId() == mine) {
                AppTestSupport.tap(AppTestSupport.shownRow(rows, i).findViewById(id));
                return;
            }
        }
        throw new AssertionError("own comment not listed");
    }

    @Test
    public void courseCommentIsAddedEditedAndDeleted() throws Exception {
        hold104();
        study104();
        rate(coursePage(104));
        assertTrue(!submit("老师讲得好").isShowing());
        assertEquals("老师讲得好", myComment(104).get("definedContent").getAsString());
        assertEquals(5, myComment(104).get("level").getAsInt());

        MoreCommentActivity more = open(104);
        childClick(more, R.id.item_update);
        submit("例子很多");
        assertEquals("例子很多", myComment(104).get("definedContent").getAsString());

        childClick(more, R.id.item_delete);
        AppTestSupport.idle(200);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1000);
        assertNull(myComment(104));
    }

    @Test
    public void courseCommentIsRefusedBeforeStudyOrWhenEmptyOrForACourseNotHeld() throws Exception {
        hold104();
        // Nothing studied yet: 评价 opens no dialog.
        rate(coursePage(104));
        AppTestSupport.idle(300);
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof CourseCommentDialog));
        study104();
        rate(coursePage(104));
        Dialog d = submit("");
        assertEquals("请选择或填写评价内容", AppTestSupport.toast());
        assertTrue(d.isShowing());
        assertNull(myComment(104));
        // The server refuses a comment on a course the user does not hold.
        assertEquals(9996, MyPlansTest.api("comment/app/comment/add-class-comment", "{\"cid\":103,\"level\":5,\"definedContent\":\"x\"}")
                .getAsJsonObject("message").get("errcode").getAsInt());
    }
}
