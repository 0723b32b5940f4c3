package cn.dratarex.zzh.live;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;
import cn.dratarex.zzh.live.activity.LiveListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

/** Home → 直播 → the live class list → a class's detail page. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    @Test
    public void homeLiveOpensListAndItemOpensDetails() {
        LiveListActivity list = openFromHome();

        RecyclerView rv = list.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        AppTestSupport.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        LiveDetailsActivity details = AppTestSupport.follow(list, LiveDetailsActivity.class);
        AppTestSupport.idle(1500);
        assertEquals(501, details.getIntent().getIntExtra("COURSE_ID", 0));
        assertTrue(((TextView) details.findViewById(R.id.tv_tags)).getText().toString().contains("新时代职业素养直播课"));
    }

    @Test
    public void tappingThePaymentOptionInForceKeepsTheList() {
        LiveListActivity list = openFromHome();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        assertEquals(2, rows.getData().size());

        // "全部" is already the payment option in force: tapping it again leaves the list as it is.
        AppTestSupport.idle(600);
        AppTestSupport.tap(list.findViewById(R.id.pay_type_all));
        AppTestSupport.idle(1500);
        assertEquals(2, rows.getData().size());
        assertFalse("no loading indicator is left spinning", ShadowDialog.getLatestDialog().isShowing());
    }

    /** Home's 直播 entry opens the live list. */
    private static LiveListActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        AppTestSupport.tap(home.findViewById(R.id.ll_live));
        LiveListActivity list = AppTestSupport.follow(home, LiveListActivity.class);
        AppTestSupport.idle(1500);
        return list;
    }
}
