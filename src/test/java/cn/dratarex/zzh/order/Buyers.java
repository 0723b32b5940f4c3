package cn.dratarex.zzh.order;

import com.google.gson.JsonObject;

import java.lang.reflect.Method;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.common.session.AccountPrefs;

/** Buying tests: a new buyer per test (orders, coupons and cards belong to one user), and calls on the back end as that buyer. */
public final class Buyers {
    private Buyers() {
    }

    /** Registers a new user (unit 2001) on the back end and signs it in through the login screen. */
    public static void signInNew() throws Exception {
        AppTestSupport.signIn(Accounts.register("买家", AppTestSupport.USER_PASSWORD), AppTestSupport.USER_PASSWORD);
    }

    /** Registers a new user of unit 2005 in province 19, where the app also offers Alipay, WeChat Pay and UnionPay, and signs it in. */
    public static void signInNew19() throws Exception {
        AppTestSupport.signIn(Accounts.register("湘学员", AppTestSupport.USER_PASSWORD, 2005), AppTestSupport.USER_PASSWORD);
    }

    /** The signed-in user's newest order as the back end lists it. */
    public static JsonObject lastOrder() throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("pageNum", 1);
        q.addProperty("pageSize", 20);
        return api("order/app/order/myOrderList", q).getAsJsonObject("data").getAsJsonObject("result").getAsJsonArray("list")
                .get(0).getAsJsonObject();
    }

    /**
     * Test-only stand-in for a billing service's confirmation: marks the order paid in the in-process back end's
     * state (through its own paid step, which hands over what was bought). The app and the back end have no such call.
     */
    public static void markPaid(String orderNumber) throws Exception {
        Object[] so = stateAndOrder(orderNumber);
        Method paid = Class.forName("cn.dratarex.stub.backend.OrderApi").getDeclaredMethod("paid", so[0].getClass(), JsonObject.class);
        paid.setAccessible(true);
        synchronized (so[0]) {
            paid.invoke(null, so[0], so[1]);
        }
    }

    /** Test-only stand-in for the back office (e.g. issuing an invoice): sets a field of the order in the back end's state. */
    public static void backOffice(String orderNumber, String key, int value) throws Exception {
        Object[] so = stateAndOrder(orderNumber);
        synchronized (so[0]) {
            ((JsonObject) so[1]).addProperty(key, value);
        }
    }

    private static Object[] stateAndOrder(String orderNumber) throws Exception {
        Object state = AppTestSupport.backendState();
        for (Object o : AppTestSupport.table(state, "orders")) {
            if (orderNumber.equals(((JsonObject) o).get("orderNumber").getAsString())) {
                return new Object[]{state, o};
            }
        }
        throw new AssertionError("no order " + orderNumber);
    }

    /** The row with the id of a table of the back end's state (a course, a teacher, an invoice record...). */
    public static JsonObject stateRow(String table, int id) throws Exception {
        Object st = AppTestSupport.backendState();
        synchronized (st) {
            for (JsonObject o : AppTestSupport.table(st, table)) {
                if (o.get("id").getAsInt() == id) {
                    return o;
                }
            }
        }
        throw new AssertionError("no " + table + " " + id);
    }

    /** Posts {data: ...} to the back end as the signed-in user; returns the whole answer. */
    public static JsonObject api(String path, JsonObject data) throws Exception {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return post(path, body, AccountPrefs.getAccountToken());
    }

    private static JsonObject post(String path, JsonObject body, String token) throws Exception {
        JsonObject answer = Accounts.post(path, body, token);
        if (answer.getAsJsonObject("message").get("errcode").getAsInt() != 200) {
            throw new AssertionError(path + ": " + answer);
        }
        return answer;
    }
}
