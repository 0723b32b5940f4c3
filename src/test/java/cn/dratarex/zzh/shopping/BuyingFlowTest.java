package cn.dratarex.zzh.shopping;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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


import cn.dratarex.app.AppTestSupport;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.app.R;
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.zzh.classicalcourse.activity.GoodCourseDetailsActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.dialog.RegisterDialog;
import cn.dratarex.zzh.order.Buyers;
import cn.dratarex.zzh.order.activity.OrderActivity;
import cn.dratarex.zzh.order.activity.OrderPayDetailsActivity;
import cn.dratarex.zzh.order.fragment.OrderFragment;
import cn.dratarex.zzh.pay.activity.PayActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingCarActivity;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A course put in the cart is checked out into an order that stays unpaid after a payment attempt. */
@RunWith(RobolectricTestRunner.class)
public class BuyingFlowTest {
    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = AppTestSupport.startBackend();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.startProviders();
        Buyers.signInNew19();
    }

    @Test
    public void courseInCartBecomesOrderThatStaysUnpaidAfterAlipay() throws Exception {
        PayActivity pay = placeOrder(101);
        assertEquals(0, lastOrder().get("status").getAsInt());
        assertEquals(0, api("order/app/shopping/shoppingList", new JsonObject()).getAsJsonObject("data").get("total").getAsInt());

        click(pay, R.id.rl_alipay);
        click(pay, R.id.tvConfirmPay);
        AppTestSupport.idle(1500);
        AppTestSupport.follow(pay, OrderActivity.class);
        assertTrue(pay.isFinishing());
        assertEquals(0, lastOrder().get("status").getAsInt());
    }

    @Test
    public void deletedCartItemLeavesTheCart() throws Exception {
        ShoppingCarActivity cart = cartWithCourse(103);
        click(cart, R.id.tvRight);
        click(cart, R.id.checkBoxAll);
        click(cart, R.id.tv_settlement);
        AppTestSupport.idle(550);
        AppTestSupport.tap(((RegisterDialog) ShadowDialog.getLatestDialog()).getLeaveButton());
        AppTestSupport.idle(1000);
        assertEquals(0, api("order/app/shopping/shoppingList", new JsonObject()).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void unpaidOrderIsListedFoundBySearchAndPaidAgainFromItsDetail() throws Exception {
        PayActivity pay = placeOrder(102);
        String number = lastOrder().get("orderNumber").getAsString();
        click(pay, R.id.ivBack);
        OrderActivity orders = AppTestSupport.follow(pay, OrderActivity.class);
        AppTestSupport.idle(1500);
        View list = firstTab(orders);
        TextView shown = list.findViewById(R.id.tv_order_number);
        assertEquals("订单号: " + number, shown.getText().toString());

        // Search: the icon opens the search bar, whose button lists only the orders matching the words typed.
        AppTestSupport.tap(orders.findViewById(R.id.iv_search));
        AppTestSupport.idle(800);
        ((EditText) orders.findViewById(R.id.et_search)).setText("没有这样的订单");
        AppTestSupport.tap(orders.findViewById(R.id.iv_et_search));
        AppTestSupport.idle(1000);
        assertTrue(AppTestSupport.texts(firstTab(orders)).contains("无订单"));
        ((EditText) orders.findViewById(R.id.et_search)).setText(number);
        AppTestSupport.idle(550);
        AppTestSupport.tap(orders.findViewById(R.id.iv_et_search));
        AppTestSupport.idle(1000);
        list = firstTab(orders);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter()).getData().size());
        assertEquals("订单号: " + number, ((TextView) list.findViewById(R.id.tv_order_number)).getText().toString());

        AppTestSupport.tap(list.findViewById(R.id.tv_go_pay));
        AppTestSupport.idle(1000);
        OrderPayDetailsActivity detail = AppTestSupport.follow(orders, OrderPayDetailsActivity.class);
        AppTestSupport.idle(1000);
        // The goods row shows the ordered course as the back end holds it: its name, its teacher and its 学时.
        JsonObject course = Buyers.stateRow("courses", 102);
        View goods = detail.findViewById(R.id.rv_goods);
        assertEquals(course.get("name").getAsString(), ((TextView) goods.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Buyers.stateRow("teachers", course.get("teacherId").getAsInt()).get("name").getAsString(),
                ((TextView) goods.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(course.get("classHour").getAsInt() + "学时", ((TextView) goods.findViewById(R.id.tv_number)).getText().toString());
        click(detail, R.id.tvSubmitOrder);
        AppTestSupport.idle(1000);
        PayActivity again = AppTestSupport.follow(detail, PayActivity.class);
        assertEquals(number, again.getIntent().getStringExtra("orderNumber"));
        assertEquals(0, lastOrder().get("status").getAsInt());
    }

    // ------------------------------------------------------------------ steps

    /** Puts the course in the cart, checks it out and submits the order; returns the payment screen. */
    static PayActivity placeOrder(int cid) {
        ShoppingCarActivity cart = cartWithCourse(cid);
        RecyclerView list = cart.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        ShoppingOrderActivity order = settle(cart);
        click(order, R.id.tvSubmitOrder);
        AppTestSupport.idle(1000);
        return AppTestSupport.follow(order, PayActivity.class);
    }

    /** Checks out all the cart, confirming the notice a buyer of province 19 is shown first; returns the order screen. */
    static ShoppingOrderActivity settle(ShoppingCarActivity cart) {
        click(cart, R.id.checkBoxAll);
        click(cart, R.id.tv_settlement);
        AppTestSupport.idle(1000);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1000);
        ShoppingOrderActivity order = AppTestSupport.follow(cart, ShoppingOrderActivity.class);
        AppTestSupport.idle(1000);
        return order;
    }

    /** The root view of the first (all orders) tab. */
    static View firstTab(OrderActivity orders) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getArguments().getInt("TYPE") == 3) {
                View root = f.getView();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                return root;
            }
        }
        throw new AssertionError("no order tab");
    }

    /** Adds the course from its detail screen ("加入购物车") and opens the cart from there. */
    static ShoppingCarActivity cartWithCourse(int cid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodCourseDetailsActivity.class)
                .putExtra("COURSE_ID", cid).putExtra("train_Type", 1).putExtra("year_train", java.time.Year.now().getValue());
        GoodCourseDetailsActivity detail = Robolectric.buildActivity(GoodCourseDetailsActivity.class, i).setup().get();
        AppTestSupport.idle(1000);
        click(detail, R.id.tv_button);
        AppTestSupport.idle(1000);
        click(detail, R.id.cartNum);
        ShoppingCarActivity cart = AppTestSupport.follow(detail, ShoppingCarActivity.class);
        AppTestSupport.idle(1000);
        return cart;
    }

    static void click(Activity a, int id) {
        AppTestSupport.idle(550);
        View v = a.findViewById(id);
        assertTrue("no view " + a.getResources().getResourceEntryName(id), v != null);
        AppTestSupport.tap(v);
    }

    static JsonObject lastOrder() throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("pageNum", 1);
        q.addProperty("pageSize", 20);
        JsonArray l = api("order/app/order/myOrderList", q).getAsJsonObject("data").getAsJsonObject("result").getAsJsonArray("list");
        return l.get(0).getAsJsonObject();
    }

    /** Reads the back end's state as the signed-in user. */
    static JsonObject api(String path, JsonObject data) throws Exception {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Accounts.post(path, body, AccountPrefs.getAccountToken());
    }
}
