package cn.dratarex.zzh.live;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.live.ykt.LivePlayBackActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The replay of an ended live class from its detail page, its watch time, and the certificate it earns. */
@RunWith(RobolectricTestRunner.class)
public class LiveReplayTest {
    /** Free, ended, one 60 s lesson with a replay, has a certificate; off the public lists, used by no other test. */
    static final int ENDED_FREE_CLASS = 503;
    /** Paid, ended, with a replay; never bought. */
    static final int ENDED_PAID_CLASS = 504;

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
        AppTestSupport.signIn();
    }

    @Test
    public void replayPlaysCountsWatchTimeAndEarnsCertificate() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        LiveDetailsActivity details = LiveRoomTest.openDetails(ENDED_FREE_CLASS);
        TextView button = details.findViewById(R.id.tv_time);
        assertEquals("免费报名学习", button.getText().toString());
        AppTestSupport.idle(600);
        AppTestSupport.tap(details.findViewById(R.id.tv_go_to_live));
        AppTestSupport.idle(1500);
        assertEquals("已结课", button.getText().toString());

        AppTestSupport.idle(600);
        AppTestSupport.tap(details.findViewById(R.id.iv_play_back));
        AppTestSupport.idle(1000);
        LivePlayBackActivity replay = AppTestSupport.follow(details, LivePlayBackActivity.class);
        AppTestSupport.idle(1500);
        Object player = field(field(replay, "binding"), "videoPlayer");
        assertTrue(String.valueOf(field(player, "mUrl")).endsWith("/static/r5031.mp4"));
        assertEquals("手卫生规范", ((TextView) replay.findViewById(R.id.tv_title)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppTestSupport.idle(1500);
        assertTrue("a minute of replay reaches the server", LiveRoomTest.userLive(ENDED_FREE_CLASS, "lookTime") >= 60);
        replay.finish();

        // The whole (60 s) class is watched: its certificate can be applied for, and then downloaded.
        details = LiveRoomTest.openDetails(ENDED_FREE_CLASS);
        button = details.findViewById(R.id.tv_time);
        assertEquals("申请证书", button.getText().toString());
        AppTestSupport.idle(600);
        AppTestSupport.tap(details.findViewById(R.id.tv_go_to_live));
        AppTestSupport.idle(1500);
        assertEquals("下载证书", button.getText().toString());
        assertEquals(1, rows("certs", "refId", ENDED_FREE_CLASS).size());
    }

    @Test
    public void unboughtClassReplayIsRefused() throws Exception {
        LiveDetailsActivity details = LiveRoomTest.openDetails(ENDED_PAID_CLASS);
        ShadowToast.reset();
        AppTestSupport.tap(details.findViewById(R.id.iv_play_back));
        AppTestSupport.idle(800);
        assertEquals("该课程需要报名才可学习", AppTestSupport.toast());
        assertNull(shadowOf(details).getNextStartedActivity());

        // Nor does the server let a replay screen opened for it go on.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LivePlayBackActivity.class)
                .putExtra("classId", ENDED_PAID_CLASS).putExtra("lessonId", 5041).putExtra("token", "")
                .putExtra("name", "机械通气").putExtra("replayUrl", "");
        LivePlayBackActivity replay = Robolectric.buildActivity(LivePlayBackActivity.class, i).setup().get();
        AppTestSupport.idle(1500);
        assertTrue(replay.isFinishing());
        assertEquals("请先购买该直播课", AppTestSupport.toast());
    }

    @Test
    public void replayMinuteWhoseReportFailsIsSentWithTheNextOne() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The replay of the free class 501's first lesson, opened straight (the server gives the live token).
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LivePlayBackActivity.class)
                .putExtra("classId", 501).putExtra("lessonId", 5011).putExtra("token", "")
                .putExtra("name", "第一讲").putExtra("replayUrl", AppTestSupport.startBackend() + "static/r5011.mp4");
        LivePlayBackActivity replay = Robolectric.buildActivity(LivePlayBackActivity.class, i).setup().get();
        AppTestSupport.idle(1500);
        String token = (String) field(replay, "token");
        int before = lookTime(token, 501);

        // The first minute's report fails (the server has lost the live session for a moment).
        Object st = AppTestSupport.backendState();
        JsonObject session = null;
        synchronized (st) {
            for (JsonObject o : AppTestSupport.table(st, "liveTokens")) {
                if (o.get("token").getAsString().equals(token)) {
                    session = o;
                }
            }
            AppTestSupport.table(st, "liveTokens").remove(session);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppTestSupport.idle(1500);
        synchronized (st) {
            AppTestSupport.table(st, "liveTokens").add(session);
        }
        assertEquals(before, lookTime(token, 501));

        // The next report carries both minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        AppTestSupport.idle(1500);
        assertTrue("both minutes of replay reach the server", lookTime(token, 501) >= before + 120);
        replay.finish();
    }

    /** The watch time the back end holds for the class, for the user of the live token. */
    private static int lookTime(String token, int classId) throws Exception {
        Object st = AppTestSupport.backendState();
        synchronized (st) {
            int uid = -1;
            for (JsonObject o : AppTestSupport.table(st, "liveTokens")) {
                if (o.get("token").getAsString().equals(token)) {
                    uid = o.get("uid").getAsInt();
                }
            }
            for (JsonObject ul : AppTestSupport.table(st, "userLive")) {
                if (ul.get("uid").getAsInt() == uid && ul.get("classId").getAsInt() == classId) {
                    return ul.has("lookTime") ? ul.get("lookTime").getAsInt() : 0;
                }
            }
        }
        throw new AssertionError("no watch record for class " + classId);
    }

    static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The back end's rows of a table whose key equals value. */
    static List<JsonObject> rows(String table, String key, Object value) throws Exception {
        Object st = AppTestSupport.backendState();
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            for (JsonObject o : AppTestSupport.table(st, table)) {
                if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) {
                    out.add(o);
                }
            }
        }
        return out;
    }
}
