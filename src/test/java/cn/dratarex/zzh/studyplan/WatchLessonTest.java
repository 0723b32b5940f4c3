package cn.dratarex.zzh.studyplan;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.Callable;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.app.MyJzvdStd;
import cn.dratarex.zzh.databinding.ActivityPlanCourseDetailBinding;
import cn.jzvd.Jzvd;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.mycourse.MyCourses;
import cn.dratarex.zzh.studyplan.activity.PlanCourseDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watching a lesson of a held course is tracked over the study-time socket; an unheld one does not play. */
@RunWith(RobolectricTestRunner.class)
public class WatchLessonTest {
    static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.startProviders();
        // On Wi-Fi, so the player asks nothing about mobile data.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppTestSupport.signIn();
    }

    /** The back end as the app talks to it: POST api/path with the session token; returns "data". */
    static JsonObject call(String path, String body) throws Exception {
        JsonObject r = Accounts.post(path, JsonParser.parseString(body).getAsJsonObject(), AccountPrefs.getAccountToken());
        JsonObject out = new JsonObject();
        out.addProperty("errcode", r.getAsJsonObject("message").get("errcode").getAsInt());
        if (r.has("data")) {
            out.add("data", r.get("data"));
        }
        return out;
    }

    /** The free self-chosen plan 302 with the free course 104 chosen and confirmed: the user now holds 104. */
    static int holdFreeCourse() throws Exception {
        int upid = call("plan/app/plan/addUserPlan", "{\"planId\":302}").get("data").getAsInt();
        call("class/app/classLibrary/addUserPlanClass", "{\"upId\":" + upid + ",\"classIdStr\":[104]}");
        call("plan/app/plan/chooseClassActive", "{\"upId\":" + upid + "}");
        return upid;
    }

    static int watched(int cid) throws Exception {
        JsonObject d = call("class/app/classLibrary/selectMyPlanClassDetail", "{\"cid\":" + cid + "}").getAsJsonObject("data");
        return d.getAsJsonArray("zjCoursewares").get(0).getAsJsonObject().getAsJsonArray("zjCoursewarelist").get(0).getAsJsonObject().get("lookTime").getAsInt();
    }

    /** Seconds of study the back end has counted on a held course (its allowed time less the time left). */
    public static int studied(int cid) throws Exception {
        JsonObject my = call("class/app/classLibrary/selectMyPlanClassDetail", "{\"cid\":" + cid + "}").getAsJsonObject("data").getAsJsonObject("myclass");
        return my.get("studyTime").getAsInt() - my.get("surplusTime").getAsInt();
    }

    /** A condition read from the back end, for AppTestSupport.idleUntil. */
    public static boolean holds(Callable<Boolean> read) {
        try {
            return read.call();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static ActivityPlanCourseDetailBinding binding(PlanCourseDetailActivity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void heldLessonPlaysAndWatchTimeRises() throws Exception {
        holdFreeCourse();
        int before = watched(104);
        // Course 104 is held through the on-the-job (在岗) plan 302: its row in my courses opens the lesson.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        PlanCourseDetailActivity a = MyCourses.openLesson(2, 0, 104);
        // Its chapter row is numbered from the back end's sorts, as the list writes it (第一章, 第二章, ...).
        RecyclerView rows = binding(a).rvCourse;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView chapter = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
        assertEquals("第一章", chapter.getText().toString());
        MyJzvdStd player = binding(a).jzVideo;
        assertEquals(base + "static/v10411.mp4", player.jzDataSource.getCurrentUrl());
        AppTestSupport.tap(player.startButton);
        AppTestSupport.idle(9000);
        // The socket connects and is answered on its own threads: on a loaded machine the server may learn the time later.
        AppTestSupport.idleUntil(() -> holds(() -> watched(104) > before), 20000);
        assertEquals(Jzvd.CURRENT_STATE_PLAYING, player.getCurrentState());
        // Connect, then heartbeats every 4 s: the server has counted the lesson's watch time.
        assertTrue(watched(104) > before);
    }

    @Test
    public void lessonsOfAnUnboughtCourseAreRefused() throws Exception {
        holdFreeCourse();
        // Course 103 of the same plan was not bought: the back end gives no lesson list (and so no video).
        JsonObject d = call("class/app/classLibrary/selectMyPlanClassDetail", "{\"cid\":103}");
        assertEquals(3000, d.get("errcode").getAsInt());
        assertTrue(!d.has("data") || d.get("data").isJsonNull());
    }
}
