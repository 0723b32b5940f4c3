package cn.dratarex.zzh.weijian;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.zzh.R;
import cn.dratarex.zzh.bean.WeiJianProgressBean;
import cn.dratarex.zzh.databinding.ActivityWeijianCourseDetailBinding;
import cn.dratarex.zzh.weijian.activity.WeiJianProgressActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectCourseDetailActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectDetailActivity;
import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A bought project's course plays and its watched time reaches the server; a course of an unbought project does not play. */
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
        assertEquals(base + "static/v10211.mp4", player.O.b());
        player.startButton.performClick();
        AppTestSupport.idle(10000);
        assertEquals(Jzvd.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertTrue(watched() > before);
    }

    @Test
    public void courseOfUnboughtProjectDoesNotPlay() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WeiJianProjectCourseDetailActivity.class);
        i.putExtra("planId", 401).putExtra("userPlanId", 0).putExtra("cid", 103);
        WeiJianProjectCourseDetailActivity a = Robolectric.buildActivity(WeiJianProjectCourseDetailActivity.class, i).setup().get();
        AppTestSupport.idle(1500);
        MyJzvdStd player = binding(a).videoPlayer;
        assertTrue(player.O == null || !String.valueOf(player.O.b()).contains("v103"));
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
