package cn.dratarex.zzh.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.message.activity.MessageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message list, its read state and the message page it opens. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.startProviders();
        AppTestSupport.idle(1100); // the login button ignores a tap within ClickUtil's interval of the last test's tap
        AppTestSupport.signIn();
    }

    @Test
    public void openingAMessageMarksItReadAndShowsItsPage() {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        AppTestSupport.idle(1500);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        View first = row(list, 0);
        assertEquals("系统维护通知", ((TextView) first.findViewById(R.id.tv_message_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_message).getVisibility());

        AppTestSupport.tap(first);
        AppTestSupport.idle(1500);
        Intent page = shadowOf(messages).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertTrue(url, url.endsWith("/testCard/message.html?id=1&token=" + AccountPrefs.getAccountToken()));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_message).getVisibility());

        // the server keeps it read: a new list shows it read
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
        AppTestSupport.idle(1500);
        RecyclerView list2 = again.findViewById(R.id.recycler_view);
        assertEquals(View.GONE, row(list2, 0).findViewById(R.id.iv_message).getVisibility());
        assertEquals(View.VISIBLE, row(list2, 1).findViewById(R.id.iv_message).getVisibility());
    }

    @Test
    public void pullingToRefreshAfterAllMessagesAreWithdrawnEmptiesTheList() throws Exception {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        AppTestSupport.idle(1500);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(2, rows.getData().size());
        // The server withdraws every message (a step no screen here has), then the user pulls the list down.
        Object state = AppTestSupport.backendState();
        List<JsonObject> table = AppTestSupport.table(state, "messages");
        List<JsonObject> withdrawn;
        synchronized (state) {
            withdrawn = new ArrayList<>(table);
            table.clear();
        }
        try {
            SmartRefreshLayout refresh = messages.findViewById(R.id.refresh_layout);
            assertTrue(refresh.autoRefresh());
            AppTestSupport.idle(1500);
            assertEquals(0, rows.getData().size());
        } finally {
            synchronized (state) {
                table.addAll(withdrawn);
            }
        }
    }

    @Test
    public void aPageThatFailsToLoadIsToldAndLoadsAgainOnTap() throws Exception {
        // The server holds 12 messages, two pages of ten (stand-ins: the seed has two).
        Object state = AppTestSupport.backendState();
        List<JsonObject> table = AppTestSupport.table(state, "messages");
        List<JsonObject> added = new ArrayList<>();
        synchronized (state) {
            for (int id = 11; id <= 20; id++) {
                JsonObject m = table.get(0).deepCopy();
                m.addProperty("id", id);
                added.add(m);
            }
            table.addAll(added);
        }
        try {
            MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
            AppTestSupport.idle(1500);
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) messages.findViewById(R.id.recycler_view)).getAdapter();
            assertEquals(10, rows.getData().size());
            // The server fails on the next page (a row it cannot read) as the user scrolls to the list's end.
            synchronized (state) {
                table.add(null);
            }
            ShadowToast.reset();
            AppTestSupport.shownRow(rows, 10);
            AppTestSupport.idle(1500);
            assertNotNull(AppTestSupport.toast());
            synchronized (state) {
                table.remove(null);
            }
            AppTestSupport.tapRow(rows, 10); // the load-more footer
            AppTestSupport.idle(1500);
            assertEquals(12, rows.getData().size());
        } finally {
            synchronized (state) {
                table.remove(null);
                table.removeAll(added);
            }
        }
    }

    private static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}
