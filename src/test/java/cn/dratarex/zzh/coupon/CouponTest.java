package cn.dratarex.zzh.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.coupon.activity.CouponActivity;
import cn.dratarex.zzh.coupon.fragment.CouponFragment;
import cn.dratarex.zzh.order.Buyers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The coupon centre lists the coupons to claim, a claimed one moves to "未使用". CouponActivity is
 * opened as MyFragment's "优惠券" row does (openActivity(CouponActivity.class), guarded by ZJApp.isDebuggable).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void buyer() throws Exception {
        AppTestSupport.startProviders();
        Buyers.signInNew();
    }

    @Test
    public void claimedCouponIsListedAsUnused() throws Exception {
        CouponActivity coupons = open();
        TextView claim = row(page(coupons, 0), 0).findViewById(R.id.rtv_get_coupon);
        assertEquals("立即领取", claim.getText().toString());
        AppTestSupport.tap(claim);
        AppTestSupport.idle(1000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("已领取", ((TextView) row(page(coupons, 0), 0).findViewById(R.id.rtv_get_coupon)).getText().toString());
        assertEquals(1, mine(1).size());

        View unused = row(page(coupons, 1), 0);
        assertEquals("10.0", ((TextView) unused.findViewById(R.id.tv_coupon_money)).getText().toString());
        assertEquals(View.GONE, unused.findViewById(R.id.rtv_get_coupon).getVisibility());
    }

    @Test
    public void claimedCouponCannotBeClaimedAgain() throws Exception {
        AppTestSupport.tap(row(page(open(), 0), 0).findViewById(R.id.rtv_get_coupon));
        AppTestSupport.idle(1000);
        TextView again = row(page(open(), 0), 0).findViewById(R.id.rtv_get_coupon);
        assertEquals("已领取", again.getText().toString());
        AppTestSupport.tap(again);
        AppTestSupport.idle(1000);
        assertEquals(1, mine(1).size());
    }

    // ------------------------------------------------------------------ steps

    private static CouponActivity open() {
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        AppTestSupport.idle(1000);
        return a;
    }

    /** The user's coupons of one kind as the back end lists them (1 unused). */
    private static JsonArray mine(int type) throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("type", type);
        return Buyers.api("resource/app/coupon/login/selectCouponList", q).getAsJsonArray("data");
    }

    /** Shows the page (the user taps its title) and returns its list. */
    private static RecyclerView page(CouponActivity a, int index) {
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(index);
        AppTestSupport.idle(1000);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponFragment && f.getArguments().getInt("TYPE") == index) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no page " + index);
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        assertTrue("no row " + position, rv.getChildCount() > position);
        return rv.getChildAt(position);
    }
}
