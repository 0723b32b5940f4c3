// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import cn.dratarex.stub.backend.Api.Err;
import cn.dratarex.stub.backend.Api.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in back end (not the maker's server): cart, checkout, orders, payment requests, refunds,
 * invoices and coupons. Alipay, WeChat Pay, UnionPay and unit payment are billing services this
 * server does not have: their calls answer a payment request and the order stays unpaid. An order
 * is paid here only when it comes to nothing to pay (a zero sum), as the app's own flow expects
 * (dontPay).
 */
final class OrderApi {
    static final int CLASS = 0;
    static final int PLAN = 1;
    static final int CARD = 2;
    static final int REBUY = 3;
    static final int WEIJIAN = 4;
    static final int LIVE = 5;
    static final int UNPAID = 0;
    static final int PAID = 1;
    static final int CANCELLED = 3;
    /** Item states: 0 normal, 2 refund asked, 7 refunded, 4 refund refused. */
    static final int REFUNDING = 2;

    private OrderApi() {
    }

    static void register(Api a) {
        a.on(OrderApi::addToCart, "order/app/shopping/addShopping");
        a.on(r -> {
            int added = 0;
            for (int cid : r.ints("classIds")) {
                if (J.first(r.st.t("cart"), o -> J.i(o, "uid") == r.uid() && J.i(o, "cid") == cid) == null) {
                    cartAdd(r, cid);
                    added++;
                }
            }
            return added;
        }, "order/web/shopping/addAllProductInShopping");
        a.on(OrderApi::cart, "order/app/shopping/shoppingList");
        a.on(r -> {
            int uid = r.uid();
            List<Integer> ids = r.ints("ids");
            r.st.t("cart").removeIf(o -> J.i(o, "uid") == uid && ids.contains(J.i(o, "id")));
            return null;
        }, "order/app/shopping/deleteShopping");
        a.on(OrderApi::settleList, "order/app/order/appSettleList");
        a.on(OrderApi::settle, "order/app/order/appSettle");
        a.on(OrderApi::updateOrder, "order/app/order/updateOrderInfo");
        a.on(OrderApi::orders, "order/app/order/myOrderList");
        a.on(OrderApi::orderDetail, "order/app/order/orderDetailByOrderNum");
        a.on(r -> cancel(r, false), "order/app/order/orderCancel");
        a.on(r -> cancel(r, true), "order/app/order/cancelSelfClassOrderForUnitPay");
        a.on(r -> {
            JsonObject o = byNumber(r, r.s("orderNumber"));
            o.addProperty("oType", 2);
            o.addProperty("commitStatus", 1);
            return J.o("orderNumber", J.s(o, "orderNumber"), "status", J.i(o, "status"));
        }, "order/app/order/buySelfClassByUnitPay");
        a.on(OrderApi::alipay, "order/app/order/alipay");
        a.on(OrderApi::wxpay, "order/app/order/wxpay");
        a.on(r -> {
            JsonObject o = payable(r, r.s("orderNo"));
            return J.o("tn", "TN" + J.s(o, "orderNumber"), "orderNumber", J.s(o, "orderNumber"));
        }, "order/app/order/unionpay");
        a.on(OrderApi::refund, "order/app/order/orderRefund");
        a.on(OrderApi::cancelRefund, "order/app/order/cancel-order-refund");
        a.on(OrderApi::refundDetail, "order/app/order/order-refund-details");
        a.on(OrderApi::mergeRefund, "order/web/order/wj/merge-refund");
        a.on(r -> mergedInfo(r.st, mineOrder(r, r.i("orderId"))), "order/web/order/wj/refund-merged-info");
        a.on(r -> {
            JsonObject o = mineOrder(r, r.i("orderId"));
            for (JsonObject it : items(o)) {
                setRefunding(r.st, o, it, false);
            }
            return mergedInfo(r.st, o);
        }, "order/web/order/wj/merge-cancel-refund");
        a.on(r -> {
            JsonObject[] oi = item(r, r.i("orderInfoId"));
            boolean bound = false;
            if (J.i(oi[1], "type") == CLASS) {
                for (JsonObject up : J.filter(r.st.t("userPlans"), o -> J.i(o, "uid") == J.i(oi[0], "uid") && J.i(o, "isUse") == 1)) {
                    bound |= PlanApi.chosen(up).contains(J.i(oi[1], "refId"));
                }
            }
            return J.o("result", bound ? 1 : 0);
        }, "order/app/order/isBuyClassBindPlan");
        a.on(r -> {
            JsonObject o = mineOrder(r, r.i("oid"));
            JsonObject u = r.user();
            // result 1: the order was made in the user's current unit region (the app reads 0 as another region).
            return J.o("result", J.i(o, "unitProvince") != 0 && J.i(o, "unitProvince") != J.i(u, "unitProvince") ? 0 : 1,
                    "provinceName", AccountApi.areaName(r.st, J.i(u, "unitProvince")), "cityName", AccountApi.areaName(r.st, J.i(u, "unitCity")),
                    "areaName", AccountApi.areaName(r.st, J.i(u, "unitArea")), "list", new JsonArray());
        }, "order/app/order/isUnitChange");
        // Invoices.
        a.on(r -> {
            int uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : J.filter(r.st.t("orders"), o -> J.i(o, "uid") == uid && J.i(o, "status") == PAID && J.i(o, "isOpen") == 0
                    && J.d(o, "realyPrice") > 0 && J.i(o, "suppleInvoiceId") == 0)) {
                out.add(orderView(r.st, o));
            }
            return out;
        }, "order/app/order/canSupplementInvoiceList");
        a.on(OrderApi::insertInvoice, "order/app/order/insertSuppleInvoice");
        a.on(r -> {
            int uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject inv : J.filter(r.st.t("invoices"), o -> J.i(o, "uid") == uid && J.i(o, "checkoutOf") == 0)) {
                out.add(invoiceView(r.st, inv));
            }
            JsonObject p = Api.page(out, r);
            JsonObject u = r.user();
            p.addProperty("provinceName", AccountApi.areaName(r.st, J.i(u, "unitProvince")));
            p.addProperty("cityName", AccountApi.areaName(r.st, J.i(u, "unitCity")));
            p.addProperty("areaName", AccountApi.areaName(r.st, J.i(u, "unitArea")));
            p.add("result", p.get("list"));
            return p;
        }, "order/app/order/supplementInvoiceList");
        // The form's history (MakeInvoicePresenter reads a plain list): the user's invoices, the latest first.
        a.on(r -> {
            List<JsonObject> out = J.filter(r.st.t("invoices"), o -> J.i(o, "uid") == r.uid());
            Collections.reverse(out);
            return out;
        }, "order/app/order/getSuppleInvoiceHistory");
        a.on(OrderApi::invoiceDetail, "order/app/order/supplementInvoiceInfoList");
        a.on(r -> {
            JsonObject[] oi = item(r, r.i("orderInfoId"));
            oi[0].addProperty("expressId", r.i("expressId"));
            oi[0].addProperty("expressName", r.s("expressName"));
            oi[0].addProperty("expressNo", r.s("expressNo"));
            return null;
        }, "order/app/order/postInovice");
        // Coupons.
        a.on(OrderApi::takeCoupon, "resource/app/coupon/getCoupon");
        a.on(OrderApi::coupons, "resource/app/coupon/login/selectCouponList");
        a.on(OrderApi::couponPrice, "order/app/order/thisCouponBindOrderPrice");
        a.on(r -> {
            JsonObject o = byNumber(r, r.s("orderNum"));
            JsonObject uc = r.st.byKey("userCoupons", "id", J.i(o, "coupon"));
            return J.o("result", uc == null || couponFits(r.st, uc, J.i(o, "type"), J.d(o, "orderPrice")) ? 1 : 0);
        }, "order/app/order/isCouponValid");
    }

    // ---------------------------------------------------------------- cart

    private static Object addToCart(Req r) {
        int uid = r.uid();
        if (J.first(r.st.t("cart"), o -> J.i(o, "uid") == uid && J.i(o, "cid") == r.i("cid")) != null) {
            throw new Err(2505, "该课程已在购物车中");
        }
        return J.o("result", J.i(cartAdd(r, r.i("cid")), "id"));
    }

    private static JsonObject cartAdd(Req r, int cid) {
        JsonObject u = r.user();
        JsonObject c = r.st.get("courses", "id", cid);
        sellable(r.st, u, c);
        return r.st.insert("cart", "id", J.o("uid", J.i(u, "id"), "cid", cid, "trainType", r.i("trainType", J.i(c, "type")),
                "trainYear", r.i("trainYear") > 0 ? r.i("trainYear") : J.i(c, "year"), "createDate", State.now()));
    }

    /** Off-shelf courses (2517) and courses not sold in the user's province (2516) cannot be bought. */
    static void sellable(State st, JsonObject u, JsonObject c) {
        if (!CatalogueApi.visible(c)) {
            throw new Err(2517, "课程" + J.s(c, "name") + "已下架");
        }
        List<Integer> provinces = J.ints(c, "provinces");
        if (!provinces.isEmpty() && !provinces.contains(J.i(u, "unitProvince"))) {
            throw new Err(2516, "您所在地区不能购买课程" + J.s(c, "name"));
        }
    }

    private static JsonObject cartItem(State st, JsonObject c, JsonObject row, JsonObject u) {
        JsonObject v = CatalogueApi.view(st, c, u);
        v.addProperty("shoppingId", row == null ? 0 : J.i(row, "id"));
        v.addProperty("trainType", row == null ? J.i(c, "type") : J.i(row, "trainType"));
        v.addProperty("trainYear", row == null ? J.i(c, "year") : J.i(row, "trainYear"));
        v.addProperty("style", 1);
        v.addProperty("percent", 1);
        v.addProperty("showResult", J.d(c, "price"));
        v.addProperty("isChecked", false);
        return v;
    }

    private static Object cart(Req r) {
        JsonObject u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : J.filter(r.st.t("cart"), o -> J.i(o, "uid") == J.i(u, "id"))) {
            out.add(cartItem(r.st, r.st.get("courses", "id", J.i(row, "cid")), row, u));
        }
        return J.o("list", out, "total", out.size());
    }

    // ---------------------------------------------------------------- prices

    static double planPrice(State st, JsonObject up) {
        JsonObject p = PlanApi.plan(st, up);
        if (J.i(p, "priceType") == 1) {
            double s = 0;
            for (int cid : PlanApi.chosen(up)) {
                s += J.d(st.get("courses", "id", cid), "price");
            }
            return J.round2(s);
        }
        return J.d(p, "price");
    }

    /** The order lines (type, refId, name, image, price) for what the request asks to buy. */
    static List<JsonObject> lines(Req r, int settleType) {
        JsonObject u = r.user();
        List<JsonObject> out = new ArrayList<>();
        if (settleType == CLASS || settleType == REBUY) {
            for (int cid : r.ints("classIds")) {
                JsonObject c = r.st.byKey("courses", "id", cid);
                if (c == null) {
                    JsonObject lc = r.st.get("liveClasses", "id", cid);
                    out.add(J.o("type", LIVE, "refId", cid, "name", J.s(lc, "className"), "image", J.s(lc, "appImg"), "price", J.d(lc, "price"),
                            "trainYear", J.i(lc, "trainYear")));
                    continue;
                }
                sellable(r.st, u, c);
                double price = settleType == REBUY ? J.round2(J.d(c, "price") * J.d(r.st.config, "rebuyRate")) : J.d(c, "price");
                out.add(J.o("type", settleType, "refId", cid, "name", J.s(c, "name"), "image", J.s(c, "appImg"), "price", price,
                        "trainYear", r.i("trainYear", J.i(c, "year"))));
            }
        } else if (settleType == PLAN) {
            JsonObject up = PlanApi.mine(r, r.i("userPlanId"));
            if (J.i(up, "isUse") == 1) {
                throw new Err(9996, "该计划已激活");
            }
            JsonObject p = PlanApi.plan(r.st, up);
            out.add(J.o("type", PLAN, "refId", J.i(up, "userPlanId"), "name", J.s(p, "planName"), "image", J.s(p, "img"),
                    "price", planPrice(r.st, up), "trainYear", J.i(p, "year")));
        } else if (settleType == CARD) {
            JsonObject card = r.st.get("testCards", "id", r.i("cardId"));
            out.add(J.o("type", CARD, "refId", J.i(card, "id"), "name", J.s(card, "paperName"), "image", J.s(card, "img"),
                    "price", J.d(card, "cardPrice")));
        } else if (settleType == WEIJIAN) {
            for (int upid : r.ints("userPlanIds")) {
                JsonObject uw = MoreApi.myWeijian(r, upid);
                JsonObject p = r.st.get("weijianProjects", "id", J.i(uw, "pid"));
                out.add(J.o("type", WEIJIAN, "refId", upid, "name", J.s(p, "name"), "image", J.s(p, "cover"), "price", J.d(p, "price"),
                        "trainYear", J.i(p, "year")));
            }
        }
        if (out.isEmpty()) {
            throw new Err(9997, "没有要结算的商品");
        }
        return out;
    }

    static double sum(List<JsonObject> lines) {
        double s = 0;
        for (JsonObject l : lines) {
            s += J.d(l, "price");
        }
        return J.round2(s);
    }

    static boolean couponFits(State st, JsonObject uc, int orderType, double price) {
        JsonObject rule = st.byKey("couponRules", "id", J.i(uc, "couponRuleId"));
        return rule != null && J.i(uc, "status") == 0 && (J.i(rule, "orderType") == 0 || J.i(rule, "orderType") == orderType + 1)
                && price >= J.d(rule, "total") && J.s(rule, "endDate").compareTo(State.today()) >= 0
                && J.s(rule, "startDate").compareTo(State.today()) <= 0;
    }

    /** {orderPrice, prePrice (coupon saving), realPrice}; a coupon that does not fit is errcode 1603. */
    static double[] price(Req r, int type, double orderPrice, int couponId) {
        if (couponId <= 0) {
            return new double[]{orderPrice, 0, orderPrice};
        }
        int uid = r.uid();
        JsonObject uc = r.st.byKey("userCoupons", "id", couponId);
        if (uc == null || J.i(uc, "uid") != uid) {
            throw new Err(1601, "优惠券不存在");
        }
        if (!couponFits(r.st, uc, type, orderPrice)) {
            throw new Err(1603, "优惠券不满足使用条件");
        }
        double money = Math.min(orderPrice, J.d(r.st.byKey("couponRules", "id", J.i(uc, "couponRuleId")), "money"));
        return new double[]{orderPrice, J.round2(money), J.round2(orderPrice - money)};
    }

    // ---------------------------------------------------------------- checkout

    private static JsonObject invoiceDraft(Req r) {
        JsonObject u = r.user();
        JsonObject ad = J.first(r.st.t("addresses"), o -> J.i(o, "uid") == J.i(u, "id") && J.i(o, "isDefault") == 1);
        return J.o("isOpen", 0, "invoiceType", 1, "openType", 1, "contacts", ad == null ? J.s(u, "username") : J.s(ad, "contants"),
                "tel", J.s(u, "tel"), "email", J.s(u, "email"), "address", ad == null ? "" : J.s(ad, "address"),
                "invoName", J.s(u, "username"), "cityId", J.i(u, "unitCity"), "cityName", AccountApi.areaName(r.st, J.i(u, "unitCity")),
                "areaName", AccountApi.areaName(r.st, J.i(u, "unitArea")));
    }

    private static Object settleList(Req r) {
        int type = r.i("settleType");
        JsonObject u = r.user();
        JsonObject d = J.o("address", invoiceDraft(r), "provinceId", J.i(u, "unitProvince"), "cityId", J.i(u, "unitCity"),
                "areaId", J.i(u, "unitArea"), "provinceName", AccountApi.areaName(r.st, J.i(u, "unitProvince")),
                "cityName", AccountApi.areaName(r.st, J.i(u, "unitCity")), "areaName", AccountApi.areaName(r.st, J.i(u, "unitArea")));
        if (type == PLAN) {
            JsonObject up = PlanApi.mine(r, r.i("userPlanId"));
            JsonObject p = PlanApi.plan(r.st, up);
            d.add("planMap", J.o("planName", J.s(p, "planName"), "price", planPrice(r.st, up), "planType", J.i(p, "type"),
                    "planImg", J.s(p, "img"), "planRule", J.s(p, "configure"), "studyScroe", J.i(p, "studyScore")));
        } else if (type == CARD) {
            JsonObject card = r.st.get("testCards", "id", r.i("cardId"));
            d.add("cardMap", J.o("cardPrice", J.d(card, "cardPrice"), "cardNumber", J.s(card, "paperName")));
        } else {
            JsonArray items = new JsonArray();
            List<Integer> kept = new ArrayList<>();
            boolean lost = false;
            for (int cid : r.ints("classIds")) {
                JsonObject c = r.st.byKey("courses", "id", cid);
                JsonObject lc = c == null ? r.st.byKey("liveClasses", "id", cid) : null;
                if (lc != null) {
                    // A live class (bought from its detail page) is priced as lines() prices it.
                    JsonObject t = r.st.byKey("teachers", "id", J.i(lc, "teacherId"));
                    items.add(J.o("id", cid, "cid", cid, "classId", cid, "type", LIVE, "name", J.s(lc, "className"), "className", J.s(lc, "className"),
                            "appImg", J.s(lc, "appImg"), "teacher", t == null ? "" : J.s(t, "name"), "price", J.d(lc, "price"),
                            "unit", 0, "showResult", J.d(lc, "learnHour"), "trainYear", J.i(lc, "trainYear"), "shoppingId", 0));
                    kept.add(cid);
                    continue;
                }
                if (c == null || !CatalogueApi.visible(c)) {
                    lost = true;
                    continue;
                }
                JsonObject row = J.first(r.st.t("cart"), o -> J.i(o, "uid") == J.i(u, "id") && J.i(o, "cid") == cid);
                JsonObject item = cartItem(r.st, c, row, u);
                if (type == REBUY) {
                    item.addProperty("price", J.round2(J.d(c, "price") * J.d(r.st.config, "rebuyRate")));
                }
                items.add(item);
                kept.add(cid);
            }
            d.add("classMap", items);
            d.add("classIds", J.arr(kept));
            d.addProperty("hasLost", lost);
        }
        return d;
    }

    /** The invoice details (title, e-mail, address...) the request sends. */
    private static JsonObject invoiceFields(Req r) {
        JsonObject inv = new JsonObject();
        for (String k : new String[]{"invoiceType", "openType", "address", "contacts", "tel", "email", "isInfo", "serviceType",
                "mark", "expressName", "expressId", "invoName", "payerNumber", "registerAddress", "registerTel", "companyBank", "companyNumber"}) {
            if (J.has(r.data, k)) {
                inv.add(k, r.data.get(k).deepCopy());
            }
        }
        return inv;
    }

    private static void applyInvoice(Req r, JsonObject o) {
        o.addProperty("isOpen", r.i("isOpen"));
        if (r.i("isOpen") == 1) {
            JsonObject inv = invoiceFields(r);
            o.add("invoice", inv);
            o.addProperty("invoiceType", J.i(inv, "invoiceType"));
            o.addProperty("openType", J.i(inv, "openType"));
            o.addProperty("invoiceStatus", 1);
        } else {
            o.addProperty("invoiceStatus", 0);
        }
    }

    /**
     * An invoice asked for at checkout is kept as an invoice record of the order (checkoutOf), whose id the order
     * names in suppleInvoiceId: the app asks for the download by that id.
     */
    private static void checkoutInvoice(State st, JsonObject o) {
        int oid = J.i(o, "id");
        st.t("invoices").removeIf(i -> J.i(i, "checkoutOf") == oid);
        o.addProperty("suppleInvoiceId", 0);
        if (J.i(o, "isOpen") == 1) {
            JsonObject inv = st.insert("invoices", "id", J.with(J.obj(o, "invoice"), "uid", J.i(o, "uid"), "orderIds", J.arr(List.of(oid)),
                    "sumPrice", J.d(o, "realyPrice"), "checkoutOf", oid, "createDate", State.now()));
            o.addProperty("suppleInvoiceId", J.i(inv, "id"));
        }
    }

    private static String orderNumber(State st) {
        return new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + st.nextId();
    }

    /** Creates the order; with nothing to pay it is paid at once and dontPay tells the app to skip payment. */
    static JsonObject createOrder(Req r, int type) {
        JsonObject u = r.user();
        List<JsonObject> lines = lines(r, type);
        double[] p = price(r, type, sum(lines), r.i("coupon"));
        JsonArray info = new JsonArray();
        for (JsonObject l : lines) {
            l.addProperty("orderInfoId", r.st.nextId());
            l.addProperty("orderStatus", 0);
            info.add(l);
        }
        JsonObject o = r.st.insert("orders", "id", J.o("uid", J.i(u, "id"), "orderNumber", orderNumber(r.st), "type", type,
                "settleType", type, "status", UNPAID, "oType", 1, "info", info, "orderPrice", p[0], "prePrice", p[1], "realyPrice", p[2],
                "coupon", r.i("coupon"), "trainYear", r.i("trainYear", J.i(lines.get(0), "trainYear")), "trainType", r.i("trainType"), "createDate", State.now(),
                "unitProvince", J.i(u, "unitProvince")));
        applyInvoice(r, o);
        checkoutInvoice(r.st, o);
        if (r.i("coupon") > 0) {
            r.st.byKey("userCoupons", "id", r.i("coupon")).addProperty("status", 1);
        }
        if (r.i("needDeleteShopping") == 1 || !r.ints("shoppingIds").isEmpty()) {
            List<Integer> ids = r.ints("shoppingIds");
            List<Integer> cids = r.ints("classIds");
            r.st.t("cart").removeIf(c -> J.i(c, "uid") == J.i(u, "id") && (ids.contains(J.i(c, "id")) || cids.contains(J.i(c, "cid"))));
        }
        if (p[2] <= 0) {
            paid(r.st, o);
        }
        return J.o("orderNumber", J.s(o, "orderNumber"), "dontPay", p[2] <= 0, "settleType", type, "orderId", J.i(o, "id"));
    }

    private static Object settle(Req r) {
        int type = r.i("settleType");
        if (r.i("isPlanBuyClass") == 2) {
            type = WEIJIAN;
        }
        return createOrder(r, type);
    }

    /** Marks the order paid and hands over what it bought. Reached only for zero sums. */
    static void paid(State st, JsonObject o) {
        o.addProperty("status", PAID);
        o.addProperty("payDate", State.now());
        int uid = J.i(o, "uid");
        for (JsonObject l : items(o)) {
            int type = J.i(l, "type");
            if (type == CLASS || type == REBUY) {
                StudyApi.grant(st, uid, J.i(l, "refId"), J.i(l, "trainYear"), 0, J.i(l, "orderInfoId"));
            } else if (type == PLAN) {
                PlanApi.activate(st, st.get("userPlans", "userPlanId", J.i(l, "refId")));
            } else if (type == CARD) {
                JsonObject card = st.get("testCards", "id", J.i(l, "refId"));
                MoreApi.addCard(st, uid, card, "K" + st.nextId(), String.valueOf(100000 + st.nextId() % 900000));
            } else if (type == WEIJIAN) {
                MoreApi.activateWeijian(st, st.get("userWeijian", "id", J.i(l, "refId")));
            } else if (type == LIVE) {
                JsonObject ul = J.first(st.t("userLive"), x -> J.i(x, "uid") == uid && J.i(x, "classId") == J.i(l, "refId"));
                if (ul == null) {
                    ul = st.insert("userLive", "id", J.o("uid", uid, "classId", J.i(l, "refId"), "lookTime", 0));
                }
                ul.addProperty("bought", 1);
            }
        }
    }

    private static Object updateOrder(Req r) {
        JsonObject o = mineOrder(r, r.i("orderId"));
        if (J.i(o, "status") != UNPAID) {
            throw new Err(9996, "订单已支付或已取消");
        }
        if (J.i(o, "coupon") > 0) {
            r.st.byKey("userCoupons", "id", J.i(o, "coupon")).addProperty("status", 0);
        }
        double[] p = price(r, J.i(o, "type"), J.d(o, "orderPrice"), r.i("coupon"));
        o.addProperty("coupon", r.i("coupon"));
        if (r.i("coupon") > 0) {
            r.st.byKey("userCoupons", "id", r.i("coupon")).addProperty("status", 1);
        }
        o.addProperty("prePrice", p[1]);
        o.addProperty("realyPrice", p[2]);
        applyInvoice(r, o);
        checkoutInvoice(r.st, o);
        if (p[2] <= 0) {
            paid(r.st, o);
        }
        return J.o("orderNumber", J.s(o, "orderNumber"), "dontPay", p[2] <= 0);
    }

    // ---------------------------------------------------------------- orders

    static List<JsonObject> items(JsonObject o) {
        return J.objs(J.list(o, "info"));
    }

    static JsonObject mineOrder(Req r, int id) {
        int uid = r.uid();
        JsonObject o = r.st.get("orders", "id", id);
        if (J.i(o, "uid") != uid) {
            throw new Err(9997, "订单不存在");
        }
        return o;
    }

    static JsonObject byNumber(Req r, String number) {
        int uid = r.uid();
        JsonObject o = J.first(r.st.t("orders"), x -> J.s(x, "orderNumber").equals(number) && J.i(x, "uid") == uid);
        if (o == null) {
            throw new Err(9997, "订单不存在");
        }
        return o;
    }

    /** {order, line} for an orderInfoId of the caller's. */
    static JsonObject[] item(Req r, int orderInfoId) {
        int uid = r.uid();
        for (JsonObject o : J.filter(r.st.t("orders"), x -> J.i(x, "uid") == uid)) {
            for (JsonObject it : items(o)) {
                if (J.i(it, "orderInfoId") == orderInfoId) {
                    return new JsonObject[]{o, it};
                }
            }
        }
        throw new Err(9997, "订单不存在");
    }

    static JsonObject orderView(State st, JsonObject o) {
        JsonArray info = new JsonArray();
        double refund = 0;
        for (JsonObject it : items(o)) {
            info.add(J.with(it, "num", 1, "orderInfoRelayPrice", J.d(it, "price"), "verityName", "前台学员", "cardNumber", J.s(it, "name")));
            refund += J.i(it, "orderStatus") == 7 ? J.d(it, "price") : 0;
        }
        JsonObject v = J.pick(o, "id", "orderNumber", "type", "status", "oType", "orderPrice", "prePrice", "realyPrice", "createDate",
                "payDate", "invoiceStatus", "invoiceType", "openType", "trainYear", "expressName", "expressNo", "commitStatus",
                "suppleInvoiceId", "isOpen");
        v.add("info", info);
        v.addProperty("refundPrice", J.round2(refund));
        v.addProperty("canUseCoupon", J.i(o, "status") == UNPAID && J.i(o, "coupon") == 0 ? 1 : 0);
        v.addProperty("supplementInvoice", J.i(o, "suppleInvoiceId") > 0);
        v.addProperty("isDigitalInvoice", 1);
        return v;
    }

    private static Object orders(Req r) {
        int uid = r.uid();
        String q = r.s("search");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> mine = J.filter(r.st.t("orders"), o -> J.i(o, "uid") == uid && J.i(o, "status") != CANCELLED);
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject o = mine.get(i);
            boolean hit = q.isEmpty() || J.s(o, "orderNumber").contains(q);
            for (JsonObject it : items(o)) {
                hit |= J.s(it, "name").contains(q);
            }
            // invoiceType is the tab: 1 invoiced, 2 not invoiced, 3 (or none) all orders.
            int tab = r.i("invoiceType", 3);
            if (hit && (tab == 3 || J.i(o, "isOpen") == (tab == 1 ? 1 : 0))) {
                out.add(orderView(r.st, o));
            }
        }
        boolean canSupple = J.first(mine, o -> J.i(o, "status") == PAID && J.i(o, "isOpen") == 0 && J.d(o, "realyPrice") > 0) != null;
        return J.o("result", Api.page(out, r), "canSuppleInvoice", canSupple ? 1 : 0);
    }

    private static Object orderDetail(Req r) {
        JsonObject o = byNumber(r, r.s("orderNum"));
        JsonObject v = orderView(r.st, o);
        // The goods rows (OrderPayAdapter) read a course line as className, classImage, teacher, classHour (unit 0: 学时) and thirdId.
        for (JsonObject it : J.objs(v.getAsJsonArray("info"))) {
            int type = J.i(it, "type");
            JsonObject c = type == CLASS || type == REBUY ? r.st.byKey("courses", "id", J.i(it, "refId"))
                    : type == LIVE ? r.st.byKey("liveClasses", "id", J.i(it, "refId")) : null;
            if (c != null) {
                JsonObject t = r.st.byKey("teachers", "id", J.i(c, "teacherId"));
                it.addProperty("teacher", t == null ? "" : J.s(t, "name"));
                it.addProperty("classHour", J.d(c, type == LIVE ? "learnHour" : "classHour"));
                it.addProperty("className", J.s(it, "name"));
                it.addProperty("classImage", J.s(it, "image"));
                it.addProperty("unit", 0);
                it.addProperty("thirdId", J.i(it, "refId"));
            }
            // A plan line (OrderPayAdapter's plan row) reads the plan's name, picture, type and its ';'-separated rule.
            JsonObject up = type == PLAN ? r.st.byKey("userPlans", "userPlanId", J.i(it, "refId")) : null;
            if (up != null) {
                JsonObject p = PlanApi.plan(r.st, up);
                JsonObject plan = J.o("planName", J.s(p, "planName"), "planImage", J.s(p, "img"), "planType", J.i(p, "type"),
                        "planRule", J.s(p, "configure"), "studyScroe", J.i(p, "studyScore"));
                plan.keySet().forEach(k -> it.add(k, plan.get(k)));
            }
        }
        return J.o("orderInfo", v, "list", v.get("info"), "resultList", v.get("info"), "invoiceInfo", J.obj(o, "invoice"),
                "sumPrice", J.d(o, "orderPrice"), "realPrice", J.d(o, "realyPrice"), "prePrice", J.d(o, "prePrice"),
                "dontPay", J.d(o, "realyPrice") <= 0);
    }

    private static Object cancel(Req r, boolean unitPay) {
        JsonObject o = mineOrder(r, r.i("orderId"));
        if (J.i(o, "status") != UNPAID) {
            throw new Err(9996, "订单已支付或已取消");
        }
        if (!unitPay && J.i(o, "oType") == 2) {
            throw new Err(2560, "线下支付订单不能取消");
        }
        o.addProperty("status", CANCELLED);
        if (J.i(o, "coupon") > 0) {
            r.st.byKey("userCoupons", "id", J.i(o, "coupon")).addProperty("status", 0);
        }
        return null;
    }

    /** An order that can still be paid: the caller's, unpaid and not cancelled. */
    static JsonObject payable(Req r, String number) {
        JsonObject o = byNumber(r, number);
        if (J.i(o, "status") != UNPAID) {
            throw new Err(9996, "订单已支付或已取消");
        }
        return o;
    }

    /** The Alipay order string the SDK would sign and send; paying it is Alipay's business, not this server's. */
    private static Object alipay(Req r) {
        JsonObject o = payable(r, r.s("orderNo"));
        String subject = items(o).isEmpty() ? "" : J.s(items(o).get(0), "name");
        String info = "out_trade_no=" + J.s(o, "orderNumber") + "&total_amount=" + J.d(o, "realyPrice") + "&subject=" + subject
                + "&product_code=QUICK_MSECURITY_PAY";
        return J.o("orderInfo", info, "orderNumber", J.s(o, "orderNumber"));
    }

    private static Object wxpay(Req r) {
        JsonObject o = payable(r, r.s("orderNo"));
        return J.o("appid", J.s(r.st.config, "wxAppId"), "partnerid", "", "prepayid", "wx" + J.s(o, "orderNumber"),
                "noncestr", Integer.toHexString(J.s(o, "orderNumber").hashCode()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "packagevalue", "Sign=WXPay", "sign", "");
    }

    // ---------------------------------------------------------------- refunds

    static void setRefunding(State st, JsonObject o, JsonObject it, boolean on) {
        it.addProperty("orderStatus", on ? REFUNDING : 0);
        int type = J.i(it, "type");
        if (type == CLASS || type == REBUY) {
            JsonObject uc = J.first(st.t("userCourses"), x -> J.i(x, "uid") == J.i(o, "uid") && J.i(x, "cid") == J.i(it, "refId"));
            if (uc != null) {
                uc.addProperty("refunding", on ? 1 : 0);
            }
        } else if (type == LIVE) {
            JsonObject ul = J.first(st.t("userLive"), x -> J.i(x, "uid") == J.i(o, "uid") && J.i(x, "classId") == J.i(it, "refId"));
            if (ul != null) {
                ul.addProperty("refunding", on ? 1 : 0);
            }
        } else if (type == PLAN || type == WEIJIAN) {
            JsonObject up = st.byKey(type == PLAN ? "userPlans" : "userWeijian", type == PLAN ? "userPlanId" : "id", J.i(it, "refId"));
            if (up != null) {
                up.addProperty("refunding", on ? 1 : 0);
            }
        }
    }

    /** Asks for a refund of one paid line; the money side is the back office's, so it stays in progress. */
    private static Object refund(Req r) {
        JsonObject[] oi = item(r, r.i("orderInfoId"));
        if (J.i(oi[0], "status") != PAID) {
            throw new Err(9996, "未支付的订单不能退款");
        }
        if (J.i(oi[1], "orderStatus") == REFUNDING) {
            throw new Err(2622, "退款处理中");
        }
        setRefunding(r.st, oi[0], oi[1], true);
        oi[1].addProperty("backReason", r.s("reason"));
        oi[1].addProperty("backDate", State.now());
        // An issued paper invoice has to come back by post first: the line waits for it (1, 邮寄发票, courier
        // details through postInovice) before the back office goes on with the refund.
        int invoice = J.i(oi[0], "invoiceStatus");
        if (J.i(oi[0], "openType") == 1 && (invoice == 2 || invoice == 4 || invoice == 6)) {
            oi[1].addProperty("orderStatus", 1);
        }
        return J.o("status", J.i(oi[1], "orderStatus"));
    }

    private static Object cancelRefund(Req r) {
        JsonObject[] oi = item(r, r.i("orderInfoId"));
        if (J.i(oi[1], "orderStatus") != REFUNDING) {
            throw new Err(9996, "没有进行中的退款");
        }
        setRefunding(r.st, oi[0], oi[1], false);
        return null;
    }

    private static Object refundDetail(Req r) {
        JsonObject[] oi = item(r, r.i("orderInfoId"));
        return J.o("name", J.s(oi[1], "name"), "refundPrice", String.valueOf(J.d(oi[1], "price")), "status", J.i(oi[1], "orderStatus"),
                "backReason", J.s(oi[1], "backReason"), "backDate", J.s(oi[1], "backDate"), "rejectedReason", "", "verifyDate", "",
                "verityBackDate", "");
    }

    private static Object mergeRefund(Req r) {
        JsonObject o = mineOrder(r, r.i("orderId"));
        if (J.i(o, "status") != PAID) {
            throw new Err(9996, "未支付的订单不能退款");
        }
        for (JsonObject it : items(o)) {
            setRefunding(r.st, o, it, true);
            it.addProperty("backReason", r.s("reason"));
            it.addProperty("backDate", State.now());
        }
        return mergedInfo(r.st, o);
    }

    private static Object mergedInfo(State st, JsonObject o) {
        List<String> names = new ArrayList<>();
        double sum = 0;
        boolean all = true;
        for (JsonObject it : items(o)) {
            names.add(J.s(it, "name"));
            sum += J.d(it, "price");
            all &= J.i(it, "orderStatus") == REFUNDING;
        }
        return J.o("isRefundMerged", all ? 1 : 0, "refundPrice", String.valueOf(J.round2(sum)), "names", names);
    }

    // ---------------------------------------------------------------- invoices

    private static JsonObject invoiceView(State st, JsonObject inv) {
        JsonArray info = new JsonArray();
        for (int oid : J.ints(inv, "orderIds")) {
            JsonObject o = st.byKey("orders", "id", oid);
            if (o != null) {
                info.add(orderView(st, o));
            }
        }
        return J.with(inv, "info", info, "isDigitalInvoice", 1, "invoiceCode", J.i(inv, "invoiceStatus") >= 2 ? "F" + J.i(inv, "id") : "");
    }

    private static Object insertInvoice(Req r) {
        int uid = r.uid();
        double sum = 0;
        List<Integer> ids = r.ints("orderIds");
        if (ids.isEmpty()) {
            throw new Err(9997, "请选择订单");
        }
        for (int oid : ids) {
            JsonObject o = mineOrder(r, oid);
            if (J.i(o, "status") != PAID || J.i(o, "isOpen") == 1 || J.i(o, "suppleInvoiceId") > 0) {
                throw new Err(9996, "订单" + J.s(o, "orderNumber") + "不能补开发票");
            }
            sum += J.d(o, "realyPrice");
        }
        // The app's request (insertSuppleInvoice) sends the details without isOpen: they are kept as sent, as a checkout invoice's are.
        JsonObject inv = r.st.insert("invoices", "id", J.with(invoiceFields(r), "uid", uid, "orderIds", ids, "sumPrice", J.round2(sum),
                "invoiceStatus", 1, "createDate", State.now()));
        for (int oid : ids) {
            JsonObject o = mineOrder(r, oid);
            o.addProperty("suppleInvoiceId", J.i(inv, "id"));
            o.addProperty("invoiceStatus", 1);
        }
        return J.o("id", J.i(inv, "id"));
    }

    /** The lines of the paid orders (ids) a supplementary invoice is asked for, and their sum. */
    private static Object invoiceDetail(Req r) {
        JsonArray list = new JsonArray();
        double sum = 0;
        for (int id : r.ints("ids")) {
            JsonObject o = mineOrder(r, id);
            sum += J.d(o, "realyPrice");
            for (JsonObject it : items(o)) {
                list.add(J.o("className", J.s(it, "name"), "classImage", J.s(it, "image"), "realyPrice", J.d(it, "price"),
                        "type", J.i(it, "type"), "planName", J.s(it, "name"), "planImg", J.s(it, "image"), "cardNumber", J.s(it, "name"),
                        "projectType", 1));
            }
        }
        return J.o("list", list, "sumPrice", String.valueOf(J.round2(sum)));
    }

    // ---------------------------------------------------------------- coupons

    private static Object takeCoupon(Req r) {
        int uid = r.uid();
        JsonObject rule = r.st.byKey("couponRules", "id", r.i("couponRuleId"));
        if (rule == null) {
            throw new Err(1602, "优惠券规则不存在");
        }
        if (J.i(rule, "couponId") != r.i("couponId")) {
            throw new Err(1603, "优惠券与规则不符");
        }
        if (J.i(rule, "status") != 1 || J.s(rule, "endDate").compareTo(State.today()) < 0) {
            throw new Err(1604, "优惠券已停止发放");
        }
        if (J.first(r.st.t("userCoupons"), o -> J.i(o, "uid") == uid && J.i(o, "couponRuleId") == J.i(rule, "id")) != null) {
            throw new Err(1605, "您已领取过该优惠券");
        }
        r.st.insert("userCoupons", "id", J.o("uid", uid, "couponId", J.i(rule, "couponId"), "couponRuleId", J.i(rule, "id"), "status", 0,
                "createDate", State.now()));
        return null;
    }

    /**
     * type 0 the rules still to be claimed (couponStatus 1 once the user holds one), 1 unused, 2 used,
     * 3 expired (the pages of the app's coupon screen, whose adapter takes the same numbers); 4 the
     * unused coupons for the order being placed (thistype = order type + 1), isUse 1 where one fits it.
     */
    private static Object coupons(Req r) {
        int uid = r.uid();
        int type = r.i("type");
        List<JsonObject> out = new ArrayList<>();
        if (type == 0) {
            for (JsonObject rule : J.filter(r.st.t("couponRules"), o -> J.i(o, "status") == 1 && J.s(o, "endDate").compareTo(State.today()) >= 0)) {
                boolean held = J.first(r.st.t("userCoupons"), o -> J.i(o, "uid") == uid && J.i(o, "couponRuleId") == J.i(rule, "id")) != null;
                out.add(J.with(rule, "couponRuleId", J.i(rule, "id"), "couponStatus", held ? 1 : 0, "isUse", 0));
            }
            return out;
        }
        double orderPrice = 0;
        int orderType = r.i("thistype", 1) - 1;
        if (type == 4) {
            for (int cid : r.ints("cids")) {
                JsonObject c = r.st.byKey("courses", "id", cid);
                orderPrice += c == null ? 0 : J.d(c, "price");
            }
            JsonObject up = r.st.byKey("userPlans", "userPlanId", r.i("userPlanId"));
            orderPrice += up == null || J.i(up, "uid") != uid ? 0 : planPrice(r.st, up);
            for (int upid : r.ints("userPlanIds")) {
                JsonObject uw = r.st.byKey("userWeijian", "id", upid);
                JsonObject p = uw == null ? null : r.st.byKey("weijianProjects", "id", J.i(uw, "pid"));
                orderPrice += p == null ? 0 : J.d(p, "price");
            }
        }
        for (JsonObject uc : J.filter(r.st.t("userCoupons"), o -> J.i(o, "uid") == uid)) {
            JsonObject rule = r.st.byKey("couponRules", "id", J.i(uc, "couponRuleId"));
            boolean expired = J.s(rule, "endDate").compareTo(State.today()) < 0;
            int status = J.i(uc, "status") == 1 ? 2 : expired ? 3 : 1;
            if (type == 4 ? status == 1 : status == type) {
                boolean fits = type == 4 && couponFits(r.st, uc, orderType, J.round2(orderPrice));
                out.add(J.with(rule, "id", J.i(uc, "id"), "couponRuleId", J.i(rule, "id"), "couponStatus", 0, "isUse", fits ? 1 : 0));
            }
        }
        return out;
    }

    private static Object couponPrice(Req r) {
        int type = r.i("settleType");
        double total;
        if (r.i("orderId") > 0) {
            total = J.d(mineOrder(r, r.i("orderId")), "orderPrice");
        } else if (!r.ints("userPlanIds").isEmpty()) {
            type = WEIJIAN;
            total = sum(lines(r, WEIJIAN));
        } else {
            total = sum(lines(r, type));
        }
        double[] p = price(r, type, total, r.i("coupon"));
        return J.o("orderPrice", String.valueOf(p[0]), "prePrice", String.valueOf(p[1]), "realPrice", String.valueOf(p[2]),
                "yearPrePrice", "0");
    }
}
