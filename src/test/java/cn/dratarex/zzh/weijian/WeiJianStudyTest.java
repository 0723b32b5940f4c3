package cn.dratarex.zzh.weijian;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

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
import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.zzh.R;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.bean.WeiJianProgressBean;
import cn.dratarex.zzh.dialog.CourseCommentDialog;
import cn.dratarex.zzh.databinding.ActivityWeijianCourseDetailBinding;
import cn.dratarex.zzh.studyplan.WatchLessonTest;
import cn.dratarex.zzh.weijian.activity.WeiJianProgressActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectCourseDetailActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectDetailActivity;
import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A bought project's course plays, its watched time reaches the server and the course can then be rated from its
 * screen; a course of an unbought project does not play; the search icon finds projects by name.
 */
@RunWith(RobolectricTestRunner.class)
public class WeiJianStudyTest {
    static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = AppTestSupport.startBackend();
        WeiJianProjectTest.base = base;
    }

    @Before
    public void signIn() {
        AppTestSupport.startProviders();
        AppTestSupport.signIn();
    }

    /** Buys the free project 403 through the back end's own order flow (a zero-sum order is paid at once). */
    static void own403() throws Exception {
        if (WeiJianProjectTest.myProjects().contains(403)) {
            return;
        }
        JsonObject pay = WeiJianProjectTest.call("plan/planForWeiJian/weijian-project-pay", "{\"pids\":[403]}").getAsJsonObject("data");
        int upid = pay.getAsJsonArray("list").get(0).getAsJsonObject().get("userPlanId").getAsInt();
        WeiJianProjectTest.call("order/app/order/submit-weijian-order", "{\"isOpen\":0,\"userPlanIds\":[" + upid + "]}");
    }

    /** Lesson 10211's watched seconds as the course detail reports them. */
    static int watched() throws Exception {
        JsonObject d = WeiJianProjectTest.call("class/app/classLibrary/selectMyPlanClassDetail", "{\"cid\":102}").getAsJsonObject("data");
        return d.getAsJsonArray("zjCoursewares").get(0).getAsJsonObject().getAsJsonArray("zjCoursewarelist").get(0).getAsJsonObject().get("lookTime").getAsInt();
    }

    static ActivityWeijianCourseDetailBinding binding(WeiJianProjectCourseDetailActivity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void boughtProjectCoursePlaysAndWatchTimeReachesServer() throws Exception {
        own403();
        int before = watched();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // On Wi-Fi, so the player does not stop to ask about mobile data.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WeiJianProjectDetailActivity detail = WeiJianProjectTest.openProject(403);
        // An owner is not offered the project again, and cannot rate it before its course is passed.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_buy_project).getVisibility());
        assertFalse(detail.findViewById(R.id.tv_comment).isEnabled());
        WeiJianProjectTest.clickRow(detail.findViewById(R.id.rv_course), 0);
        WeiJianProjectCourseDetailActivity course = AppTestSupport.follow(detail, WeiJianProjectCourseDetailActivity.class);
        AppTestSupport.idle(1500);
        MyJzvdStd player = binding(course).videoPlayer;
        assertEquals(base + "static/v10211.mp4", player.jzDataSource.getCurrentUrl());
        AppTestSupport.tap(player.startButton);
        AppTestSupport.idle(10000);
        // The socket's answers come on its own threads: on a loaded machine the server may have the time and the study later.
        AppTestSupport.idleUntil(() -> WatchLessonTest.holds(() -> watched() > before && WatchLessonTest.studied(102) > 0), 20000);
        assertEquals(Jzvd.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertTrue(watched() > before);

        // Back on the course screen once some time is learned, its 评价 button rates the course.
        course.finish();
        AppTestSupport.idle(1100);
        WeiJianProjectTest.clickRow(detail.findViewById(R.id.rv_course), 0);
        course = AppTestSupport.follow(detail, WeiJianProjectCourseDetailActivity.class);
        AppTestSupport.idle(1500);
        TextView rate = course.findViewById(R.id.tv_course_evaluation);
        assertEquals("可评价", rate.getText().toString());
        AppTestSupport.tap(rate);
        AppTestSupport.idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof CourseCommentDialog && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("讲解清楚");
        AppTestSupport.idle(1100);
        AppTestSupport.tap(dialog.findViewById(R.id.tv_submit));
        AppTestSupport.idle(1500);
        assertEquals("已评价", rate.getText().toString());
        assertFalse(rate.isEnabled());
        boolean stored = false;
        for (JsonElement e : WeiJianProjectTest.call("comment/app/comment/class-comment-page", "{\"cid\":102,\"pageNum\":1,\"pageSize\":100}")
                .getAsJsonObject("data").getAsJsonArray("list")) {
            stored |= e.getAsJsonObject().get("isMyComment").getAsInt() == 1
                    && "讲解清楚".equals(e.getAsJsonObject().get("definedContent").getAsString());
        }
        assertTrue("the rating is stored", stored);
    }

    @Test
    public void searchIconFindsProjectsByName() {
        WeiJianProjectActivity projects = Robolectric.buildActivity(WeiJianProjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeiJianProjectActivity.class)).setup().get();
        AppTestSupport.idle(1500);
        RecyclerView list = projects.findViewById(R.id.recycler_view);
        @SuppressWarnings("unchecked")
        List<WeiJianListBean> rows = ((BaseQuickAdapter<WeiJianListBean, ?>) list.getAdapter()).getData();
        assertTrue(rows.size() > 2);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(projects.findViewById(R.id.iv_search));
        AppTestSupport.idle(800);
        ((EditText) projects.findViewById(R.id.ed_search)).setText("公益");
        AppTestSupport.idle(1100);
        AppTestSupport.tap(projects.findViewById(R.id.image_search));
        AppTestSupport.idle(1500);
        rows = ((BaseQuickAdapter<WeiJianListBean, ?>) list.getAdapter()).getData();
        assertEquals(2, rows.size());
        for (WeiJianListBean row : rows) {
            assertTrue(row.getName(), row.getName().contains("公益"));
        }
    }


    @Test
    public void courseOfUnboughtProjectDoesNotPlay() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WeiJianProjectCourseDetailActivity.class);
        i.putExtra("planId", 401).putExtra("userPlanId", 0).putExtra("cid", 103);
        WeiJianProjectCourseDetailActivity a = Robolectric.buildActivity(WeiJianProjectCourseDetailActivity.class, i).setup().get();
        AppTestSupport.idle(1500);
        MyJzvdStd player = binding(a).videoPlayer;
        assertTrue(player.jzDataSource == null || !String.valueOf(player.jzDataSource.getCurrentUrl()).contains("v103"));
        assertTrue(a.isFinishing() || player.getCurrentState() != Jzvd.CURRENT_STATE_PLAYING);
    }

    @Test
    public void progressOfBoughtProjectShowsPurchaseDone() throws Exception {
        own403();
        int upid = 0;
        for (com.google.gson.JsonElement e : WeiJianProjectTest.call("plan/planForWeiJian/MyWeiJianProjectList", "{\"pageNum\":1,\"pageSize\":20}")
                .getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("id").getAsInt() == 403) {
                upid = e.getAsJsonObject().get("userPlanId").getAsInt();
            }
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WeiJianProgressActivity.class).putExtra("upid", upid);
        WeiJianProgressActivity a = Robolectric.buildActivity(WeiJianProgressActivity.class, i).setup().get();
        AppTestSupport.idle(1500);
        List<WeiJianProgressBean> steps = ((BaseQuickAdapter<WeiJianProgressBean, ?>) ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter()).getData();
        assertEquals(3, steps.size());
        assertEquals("购买项目", steps.get(0).getMessage());
        assertEquals(1, steps.get(0).getStatus());
    }
}
