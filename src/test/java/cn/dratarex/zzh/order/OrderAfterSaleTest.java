package cn.dratarex.zzh.order;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Document;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.addressselect.AreaAdapter;
import cn.dratarex.zzh.addressselect.CityAdapter;
import cn.dratarex.zzh.addressselect.ProvinceAdapter;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.invoice.activity.MakeInvoiceActivity;
import cn.dratarex.zzh.order.activity.CanMendInvoiceActivity;
import cn.dratarex.zzh.order.activity.OrderActivity;
import cn.dratarex.zzh.order.activity.OrderBKDetailsActivity;
import cn.dratarex.zzh.order.activity.PostInvoiceActivity;
import cn.dratarex.zzh.order.activity.RefundActivity;
import cn.dratarex.zzh.order.fragment.OrderFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Supplementary invoice, invoice download address, courier details of a paper invoice posted back for a refund
 * and refund (apply, details, cancel) on an order that cost money. Payment is a
 * billing service the back end does not have, so each test marks its order paid with test-only code (Buyers.markPaid).
 * OrderActivity is opened as MyFragment's "我的订单" row does (OrderActivity.start(context, 0)); that row is guarded
 * by ZJApp.isDebuggable.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderAfterSaleTest {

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
    public void supplementaryInvoiceIsRequestedForAPaidOrder() throws Exception {
        JsonObject order = paidOrder(101);
        OrderActivity orders = orders();
        View tab = tab(orders, 1, 2);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(tab.findViewById(R.id.tv_bukai));
        AppTestSupport.idle(1000);
        CanMendInvoiceActivity mend = AppTestSupport.follow(orders, CanMendInvoiceActivity.class);
        AppTestSupport.idle(1000);
        AppTestSupport.tap(row(mend.findViewById(R.id.recycler_view), 0).findViewById(R.id.ll_layout));
        AppTestSupport.tap(mend.findViewById(R.id.tv_bukai));
        OrderBKDetailsActivity details = AppTestSupport.follow(mend, OrderBKDetailsActivity.class);
        AppTestSupport.idle(1000);
        assertEquals("¥ 30.0", ((TextView) details.findViewById(R.id.tv_sum_price)).getText().toString());

        AppTestSupport.idle(1100);
        AppTestSupport.tap(details.findViewById(R.id.tvMakeInvoice));
        AppTestSupport.idle(1000);
        ShadowActivity.IntentForResult asked = shadowOf(details).getNextStartedActivityForResult();
        MakeInvoiceActivity make = Robolectric.buildActivity(MakeInvoiceActivity.class, asked.intent).setup().get();
        AppTestSupport.idle(1000);
        ((EditText) make.findViewById(R.id.etInvoiceTitle)).setText("某某科技有限公司");
        ((EditText) make.findViewById(R.id.et_email)).setText("finance@example.com");
        AppTestSupport.tap(make.findViewById(R.id.tvFinish));
        assertEquals(2, shadowOf(make).getResultCode());
        shadowOf(details).receiveResult(asked.intent, 2, shadowOf(make).getResultIntent());

        AppTestSupport.idle(1100);
        AppTestSupport.tap(details.findViewById(R.id.tvSubmit));
        AppTestSupport.idle(1000);
        assertTrue(details.isFinishing());
        JsonObject after = Buyers.lastOrder();
        assertEquals(order.get("orderNumber").getAsString(), after.get("orderNumber").getAsString());
        assertTrue(after.get("suppleInvoiceId").getAsInt() > 0);
        assertEquals(1, after.get("invoiceStatus").getAsInt());
        // The issued invoice carries the title and e-mail typed.
        JsonObject invoice = Buyers.stateRow("invoices", after.get("suppleInvoiceId").getAsInt());
        assertEquals(new JsonPrimitive("某某科技有限公司"), invoice.get("invoName"));
        assertEquals(new JsonPrimitive("finance@example.com"), invoice.get("email"));
        // The form asked for again is filled from the invoice history, the latest first.
        MakeInvoiceActivity again = Robolectric.buildActivity(MakeInvoiceActivity.class, asked.intent).setup().get();
        AppTestSupport.idle(1000);
        assertEquals("某某科技有限公司", ((EditText) again.findViewById(R.id.etInvoiceTitle)).getText().toString());
    }

    /** A paper invoice's receive area is picked from the area list and goes back with the form. */
    @Test
    public void paperInvoiceAreaIsPickedFromTheAreaList() throws Exception {
        Intent ask = new Intent().putExtra("invoiceModel", new OrderInvoiceModel());
        MakeInvoiceActivity make = Robolectric.buildActivity(MakeInvoiceActivity.class, ask).setup().get();
        AppTestSupport.idle(1000);
        AppTestSupport.tap(make.findViewById(R.id.tvPaperInvoice));
        AppTestSupport.idle(300);
        AppTestSupport.tap(make.findViewById(R.id.tvReceiveAddress));
        AppTestSupport.idle(300);
        Dialog picker = ShadowDialog.getLatestDialog();
        for (Class<?> level : new Class<?>[]{ProvinceAdapter.class, CityAdapter.class, AreaAdapter.class}) {
            ViewGroup pages = picker.findViewById(R.id.viewpager);
            for (int i = 0; i < pages.getChildCount(); i++) {
                RecyclerView rows = pages.getChildAt(i).findViewById(R.id.recyclerview);
                if (level.isInstance(rows.getAdapter())) {
                    AppTestSupport.tapRow((BaseQuickAdapter<?, ?>) rows.getAdapter(), 0);
                }
            }
            AppTestSupport.idle(300);
        }
        assertEquals("河北省-石家庄市-长安区", ((TextView) make.findViewById(R.id.tvReceiveAddress)).getText().toString());
        ((EditText) make.findViewById(R.id.etInvoiceTitle)).setText("买家");
        ((EditText) make.findViewById(R.id.etReceiveName)).setText("买家");
        ((EditText) make.findViewById(R.id.etPhone)).setText("13700000000");
        ((EditText) make.findViewById(R.id.etDetailAddress)).setText("中山路1号");
        AppTestSupport.tap(make.findViewById(R.id.tvFinish));
        assertEquals(2, shadowOf(make).getResultCode());
        OrderInvoiceModel back = shadowOf(make).getResultIntent().getParcelableExtra("invoiceModel");
        assertEquals("长安区", back.getAreaName());
        assertEquals(130102, back.getAreaId());
    }

    @Test
    public void invoiceAskedAtCheckoutIsDownloadedFromItsAddress() throws Exception {
        JsonObject q = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(102);
        q.addProperty("settleType", 0);
        q.add("classIds", ids);
        q.addProperty("isOpen", 1);
        q.addProperty("invoiceType", 0);
        q.addProperty("openType", 0);
        q.addProperty("invoName", "某某科技有限公司");
        q.addProperty("email", "buyer@example.com");
        String number = Buyers.api("order/app/order/appSettle", q).getAsJsonObject("data").get("orderNumber").getAsString();
        Buyers.markPaid(number);
        // Issuing the invoice is the back office's act: the test does it, as it does the payment.
        Buyers.backOffice(number, "invoiceStatus", 2);
        double amount = Buyers.lastOrder().get("realyPrice").getAsDouble();

        OrderActivity orders = orders();
        View tab = tab(orders, 0, 3);
        // The address the app builds (with the order's invoice id) serves this order's invoice, naming its title, order and amount.
        String pdf = new String(download(orders, tab, R.id.rl_pdf_layout, 1), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF"));
        // A line with Chinese in it is written in UCS-2 hex (the CJK font's encoding).
        StringBuilder title = new StringBuilder();
        "Title: 某某科技有限公司".chars().forEach(c -> title.append(String.format("%04X", c)));
        assertTrue(pdf, pdf.contains("<" + title + ">") && pdf.contains("Order No. " + number) && pdf.contains("Amount: " + amount));
        Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new java.io.ByteArrayInputStream(download(orders, tab, R.id.rl_xml_layout, 2)));
        assertEquals("某某科技有限公司", xml.getElementsByTagName("Title").item(0).getTextContent());
        assertEquals(number, xml.getElementsByTagName("OrderNo").item(0).getTextContent());
        assertEquals(amount, Double.parseDouble(xml.getElementsByTagName("Amount").item(0).getTextContent()), 0.001);
    }

    @Test
    public void refundIsAskedShownAndWithdrawn() throws Exception {
        paidOrder(103);
        OrderActivity orders = orders();
        TextView status = tab(orders, 0, 3).findViewById(R.id.tv_order_item_status);
        assertEquals("申请退款", status.getText().toString());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(status);
        RefundActivity refund = AppTestSupport.follow(orders, RefundActivity.class);
        AppTestSupport.idle(1000);
        AppTestSupport.tap(row(refund.findViewById(R.id.rv_reason), 0));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(refund.findViewById(R.id.tv_submit));
        AppTestSupport.idle(1000);
        assertTrue(refund.isFinishing());
        assertEquals(2, lineStatus());

        OrderActivity again = orders();
        TextView shown = tab(again, 0, 3).findViewById(R.id.tv_order_item_status);
        assertEquals("退款中", shown.getText().toString());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(shown);
        RefundActivity details = AppTestSupport.follow(again, RefundActivity.class);
        AppTestSupport.idle(1000);
        assertEquals("买错、买重复了", ((TextView) details.findViewById(R.id.tv_back_reason)).getText().toString());
        TextView withdraw = details.findViewById(R.id.tv_submit);
        assertEquals("取消退款", withdraw.getText().toString());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(withdraw);
        AppTestSupport.idle(200);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        AppTestSupport.idle(1000);
        assertEquals(0, lineStatus());
    }

    @Test
    public void paperInvoiceIsPostedBackWithCourierDetails() throws Exception {
        JsonObject q = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(105);
        q.addProperty("settleType", 0);
        q.add("classIds", ids);
        q.addProperty("isOpen", 1);
        q.addProperty("invoiceType", 0);
        q.addProperty("openType", 1);
        q.addProperty("invoName", "买家");
        q.addProperty("contacts", "买家");
        q.addProperty("tel", "13700000000");
        q.addProperty("address", "北京市东城区一号");
        String number = Buyers.api("order/app/order/appSettle", q).getAsJsonObject("data").get("orderNumber").getAsString();
        Buyers.markPaid(number);
        Buyers.backOffice(number, "invoiceStatus", 2);
        JsonObject line = Buyers.lastOrder().getAsJsonArray("info").get(0).getAsJsonObject();
        JsonObject ask = new JsonObject();
        ask.addProperty("orderId", Buyers.lastOrder().get("id").getAsInt());
        ask.addProperty("orderInfoId", line.get("orderInfoId").getAsInt());
        ask.addProperty("reason", "买错、买重复了");
        Buyers.api("order/app/order/orderRefund", ask);

        OrderActivity orders = orders();
        TextView post = tab(orders, 0, 3).findViewById(R.id.tv_order_item_status);
        assertEquals("邮寄发票", post.getText().toString());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(post);
        PostInvoiceActivity courier = AppTestSupport.follow(orders, PostInvoiceActivity.class);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(courier.findViewById(R.id.tv_express_company));
        AppTestSupport.idle(1000);
        AppTestSupport.tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_refund_reason), 0));
        ((EditText) courier.findViewById(R.id.input_edit_two)).setText("SF1234567890");
        AppTestSupport.idle(1100);
        AppTestSupport.tap(courier.findViewById(R.id.tv_submit));
        AppTestSupport.idle(1000);
        assertTrue(courier.isFinishing());
        JsonObject after = Buyers.lastOrder();
        assertEquals("SF1234567890", after.get("expressNo").getAsString());
        assertEquals("SF", after.get("expressName").getAsString());
    }

    // ------------------------------------------------------------------ steps

    /** An order of the course settled on the back end (checkout is BuyingFlowTest's job) and paid by the test. */
    private static JsonObject paidOrder(int cid) throws Exception {
        JsonObject q = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(cid);
        q.addProperty("settleType", 0);
        q.add("classIds", ids);
        q.addProperty("isOpen", 0);
        String number = Buyers.api("order/app/order/appSettle", q).getAsJsonObject("data").get("orderNumber").getAsString();
        Buyers.markPaid(number);
        JsonObject o = Buyers.lastOrder();
        assertEquals(1, o.get("status").getAsInt());
        return o;
    }

    /** Downloads the order's invoice in the format picked on the download dialog; returns the file the dialog's link serves. */
    private static byte[] download(OrderActivity orders, View tab, int format, int downloadType) throws Exception {
        View download = tab.findViewById(R.id.tv_down_express);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(download);
        AppTestSupport.idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(dialog.findViewById(format));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(dialog.findViewById(R.id.tv_confirm));
        Intent view = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String url = view.getDataString();
        assertTrue(url, url.contains("downLoadInvoice?") && url.contains("downloadType=" + downloadType));
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static int lineStatus() throws Exception {
        return Buyers.lastOrder().getAsJsonArray("info").get(0).getAsJsonObject().get("orderStatus").getAsInt();
    }

    /** My orders, as MyFragment opens it. */
    private static OrderActivity orders() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("SELECT_POSITION", 0);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, i).setup().get();
        AppTestSupport.idle(1000);
        return orders;
    }

    /** Shows the tab at index (the user taps its title) and returns the laid out page of the OrderFragment of the type. */
    private static View tab(OrderActivity orders, int index, int type) {
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(index);
        AppTestSupport.idle(1500);
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getArguments().getInt("TYPE") == type) {
                View root = f.getView();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                return root;
            }
        }
        throw new AssertionError("no order tab " + type);
    }

    static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        assertTrue("no row " + position, rv.getChildCount() > position);
        return rv.getChildAt(position);
    }
}
