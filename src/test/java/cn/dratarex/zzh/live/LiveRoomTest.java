package cn.dratarex.zzh.live;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.YKTInteractBean;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.live.ykt.LiveRoomActivity;
import cn.dratarex.zzh.live.ykt.fragment.YKTLiveInteractFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live room of a free live class, reached from its detail page. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    static final int FREE_CLASS = 501;

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    @Test
    public void chatComesBackOverSocketAndWatchTimeReachesServer() throws Exception {
        AppTestSupport.signIn();
        LiveRoomActivity room = enterRoom(FREE_CLASS);
        YKTLiveInteractFragment chat = waitForChat(room);

        ((TextView) room.findViewById(R.id.et_ask_teacher)).setText("老师好");
        AppTestSupport.tap(room.findViewById(R.id.tv_send));
        for (int i = 0; i < 50 && !said(chat, "老师好"); i++) {
            AppTestSupport.idle(100);
        }
        assertTrue("the sent message comes back over the live socket", said(chat, "老师好"));

        int before = lookTime(FREE_CLASS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppTestSupport.idle(1500);
        assertTrue("a minute in the room is reported", lookTime(FREE_CLASS) >= before + 60);
        // One viewer in the room counts once.
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_online_num)).getText().toString());
    }

    @Test
    public void messageWithBlockedWordIsRefused() throws Exception {
        AppTestSupport.signIn();
        LiveRoomActivity room = enterRoom(FREE_CLASS);
        YKTLiveInteractFragment chat = waitForChat(room);
        ((TextView) room.findViewById(R.id.et_ask_teacher)).setText("可以代考吗");
        AppTestSupport.tap(room.findViewById(R.id.tv_send));
        AppTestSupport.idle(2000);
        assertEquals("您发布的内容包含\n违规信息已禁止展示", AppTestSupport.toast());
        assertFalse(said(chat, "可以代考吗"));
    }

    /** Opens the class's detail page, signs up for the free class and enters the room. */
    static LiveRoomActivity enterRoom(int classId) {
        LiveDetailsActivity details = openDetails(classId);
        TextView button = details.findViewById(R.id.tv_time);
        if (!"进入直播间".contentEquals(button.getText())) {
            AppTestSupport.tap(details.findViewById(R.id.tv_go_to_live));
            AppTestSupport.idle(1500);
        }
        assertEquals("进入直播间", button.getText().toString());
        AppTestSupport.tap(details.findViewById(R.id.tv_go_to_live));
        AppTestSupport.idle(1500);
        return AppTestSupport.follow(details, LiveRoomActivity.class);
    }

    static LiveDetailsActivity openDetails(int classId) {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveDetailsActivity.class);
        intent.putExtra("COURSE_ID", classId);
        LiveDetailsActivity details = Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup().get();
        AppTestSupport.idle(1500);
        return details;
    }

    private static YKTLiveInteractFragment waitForChat(LiveRoomActivity room) throws Exception {
        Field f = LiveRoomActivity.class.getDeclaredField("interactFragment");
        f.setAccessible(true);
        for (int i = 0; i < 50; i++) {
            YKTLiveInteractFragment chat = (YKTLiveInteractFragment) f.get(room);
            if (chat != null && chat.liveSession != null && chat.liveSession.socket.connected()) {
                return chat;
            }
            AppTestSupport.idle(100);
        }
        throw new AssertionError("the live room's chat never connected");
    }

    @SuppressWarnings("unchecked")
    private static boolean said(YKTLiveInteractFragment chat, String text) throws Exception {
        Field f = YKTLiveInteractFragment.class.getDeclaredField("messages");
        f.setAccessible(true);
        for (YKTInteractBean m : (List<YKTInteractBean>) f.get(chat)) {
            if (m.getType() == 2 && text.equals(m.getMsg())) {
                return true;
            }
        }
        return false;
    }

    static int lookTime(int classId) throws Exception {
        return userLive(classId, "lookTime");
    }

    /** A field of the seeded user's record for the live class, as the back end holds it (-1: none). */
    static int userLive(int classId, String key) throws Exception {
        Object st = AppTestSupport.backendState();
        synchronized (st) {
            for (JsonObject ul : AppTestSupport.table(st, "userLive")) {
                if (ul.get("classId").getAsInt() == classId) {
                    return ul.has(key) ? ul.get(key).getAsInt() : 0;
                }
            }
        }
        return -1;
    }
}
