package cn.dratarex.zzh.shopping;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.dialog.ChooseCouponsDialog;
import cn.dratarex.zzh.order.Buyers;
import cn.dratarex.zzh.order.activity.OrderActivity;
import cn.dratarex.zzh.pay.activity.CourseUnitSubmitSuccessActivity;
import cn.dratarex.zzh.pay.activity.PayActivity;
import cn.dratarex.zzh.pay.activity.PaySuccessActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;

import static cn.dratarex.zzh.shopping.BuyingFlowTest.cartWithCourse;
import static cn.dratarex.zzh.shopping.BuyingFlowTest.click;
import static cn.dratarex.zzh.order.Buyers.lastOrder;
import static cn.dratarex.zzh.shopping.BuyingFlowTest.placeOrder;
import static cn.dratarex.zzh.shopping.BuyingFlowTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each payment attempt leaves the order unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentWaysTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void freshUser() throws Exception {
        AppTestSupport.startProviders();
        Buyers.signInNew19();
    }

    @Test
    public void freeCourseIsPaidAtOnceWithoutPayment() throws Exception {
        ShoppingOrderActivity order = checkout(104);
        click(order, R.id.tvSubmitOrder);
        AppTestSupport.idle(1000);
        AppTestSupport.follow(order, PaySuccessActivity.class);
        assertEquals(1, lastOrder().get("status").getAsInt());
    }

    @Test
    public void couponClaimedAtCheckoutLowersThePrice() throws Exception {
        ShoppingOrderActivity order = checkout(103);
        click(order, R.id.tvChooseCoupons);
        AppTestSupport.idle(1000);
        ChooseCouponsDialog dialog = (ChooseCouponsDialog) ShadowDialog.getLatestDialog();
        View claim = row(dialog.findViewById(R.id.receive_coupon_list), 0).findViewById(R.id.rtv_get_coupon);
        assertEquals("立即领取", ((TextView) claim).getText().toString());
        AppTestSupport.tap(claim);
        AppTestSupport.idle(1000);
        View coupon = row(dialog.findViewById(R.id.choose_coupon_list), 0);
        assertEquals("10.0", ((TextView) coupon.findViewById(R.id.tv_coupon_money)).getText().toString());
        AppTestSupport.tap(coupon);
        AppTestSupport.idle(1000);
        assertTrue(((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString().startsWith("¥50"));
        click(order, R.id.tvSubmitOrder);
        AppTestSupport.idle(1000);
        AppTestSupport.follow(order, PayActivity.class);
        JsonObject o = lastOrder();
        assertEquals(50.0, o.get("realyPrice").getAsDouble(), 0.001);
        assertEquals(0, o.get("status").getAsInt());
    }

    @Test
    public void couponForAnotherKindOfOrderCannotBeChosen() throws Exception {
        ShoppingOrderActivity order = checkout(103);
        String price = ((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString();
        click(order, R.id.tvChooseCoupons);
        AppTestSupport.idle(1000);
        ChooseCouponsDialog dialog = (ChooseCouponsDialog) ShadowDialog.getLatestDialog();
        // The second coupon to claim is for study plans only.
        AppTestSupport.tap(row(dialog.findViewById(R.id.receive_coupon_list), 1).findViewById(R.id.rtv_get_coupon));
        AppTestSupport.idle(1000);
        View coupon = row(dialog.findViewById(R.id.choose_coupon_list), 0);
        assertEquals("不可使用", ((TextView) coupon.findViewById(R.id.rtv_get_coupon)).getText().toString());
        AppTestSupport.tap(coupon);
        AppTestSupport.idle(1000);
        assertTrue(dialog.isShowing());
        assertEquals(price, ((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString());
    }

    @Test
    public void weChatPayWithoutWeChatLeavesTheOrderUnpaid() throws Exception {
        PayActivity pay = placeOrder(101);
        ShadowDialog.reset();
        click(pay, R.id.rl_wx_pay);
        click(pay, R.id.tvConfirmPay);
        AppTestSupport.idle(1000);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(d), d != null && d.isShowing());
        assertEquals("您还未安装微信，请安装后使用微信支付", ((TextView) d.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(0, lastOrder().get("status").getAsInt());
    }

    @Test
    public void unionPayPluginAnswersUnpaidAndTheUserIsBackAtOrders() throws Exception {
        PayActivity pay = placeOrder(102);
        click(pay, R.id.rl_union_pay);
        click(pay, R.id.tvConfirmPay);
        AppTestSupport.idle(1000);
        // The plug-in's screen opens for a result; the system hands its answer back to the payment screen.
        ShadowActivity.IntentForResult started = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(com.unionpay.uppay.PayActivity.class.getName(), started.intent.getComponent().getClassName());
        com.unionpay.uppay.PayActivity plugin = Robolectric.buildActivity(com.unionpay.uppay.PayActivity.class, started.intent).setup().get();
        assertTrue(plugin.isFinishing());
        shadowOf(pay).receiveResult(started.intent, shadowOf(plugin).getResultCode(), shadowOf(plugin).getResultIntent());
        AppTestSupport.idle(500);
        AppTestSupport.follow(pay, OrderActivity.class);
        assertEquals(0, lastOrder().get("status").getAsInt());
    }

    @Test
    public void unitPaymentIsSubmittedButNotPaid() throws Exception {
        PayActivity pay = placeOrder(105);
        click(pay, R.id.rl_unit_pay);
        click(pay, R.id.tvConfirmPay);
        AppTestSupport.idle(1000);
        AppTestSupport.follow(pay, CourseUnitSubmitSuccessActivity.class);
        JsonObject o = lastOrder();
        assertEquals(2, o.get("oType").getAsInt());
        assertEquals(0, o.get("status").getAsInt());
    }

    // ------------------------------------------------------------------ steps

    private static ShoppingOrderActivity checkout(int cid) {
        return settle(cartWithCourse(cid));
    }

    static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        assertTrue("no row " + position, rv.getChildCount() > position);
        return rv.getChildAt(position);
    }
}
