// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import cn.dratarex.stub.backend.Api.Err;
import cn.dratarex.stub.backend.Api.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in back end (not the maker's server): training plans, the user's plans, choosing their
 * courses, activation (free plans, prepaid plan cards) and plan messages.
 */
final class PlanApi {
    private PlanApi() {
    }

    static void register(Api a) {
        a.on(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : r.st.t("plans")) {
                if ((!r.has("trainType") || J.i(p, "trainType") == r.i("trainType")) && (!r.has("cType") || J.i(p, "cType") == r.i("cType"))
                        && (!r.has("majorId") || J.i(p, "majorId") == r.i("majorId"))) {
                    out.add(planView(r.st, p, r.userOrNull()));
                }
            }
            return Api.page(out, r);
        }, "plan/app/plan/planList");
        a.on(PlanApi::addPlan, "plan/app/plan/addUserPlan");
        a.on(r -> {
            int uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject up : J.filter(r.st.t("userPlans"), o -> J.i(o, "uid") == uid)) {
                JsonObject v = myPlanView(r.st, up);
                if (J.s(v, "name").contains(r.s("planName"))) {
                    out.add(v);
                }
            }
            return Api.page(out, r);
        }, "plan/app/plan/myPlanList");
        a.on(r -> detail(r, mine(r, r.i("userPlanId"))), "plan/app/plan/planDetail");
        a.on(PlanApi::classLists, "plan/app/plan/planClassList");
        a.on(PlanApi::unAdded, "plan/app/plan/planUnAddClassList");
        a.on(PlanApi::paidClasses, "class/app/classLibrary/findUserPaidClass");
        a.on(r -> {
            int uid = r.uid();
            List<Integer> cids = new ArrayList<>();
            for (int cid : r.ints("classIds")) {
                if (StudyApi.owned(r.st, uid, cid) != null) {
                    cids.add(cid);
                }
            }
            return J.o("cids", cids);
        }, "class/app/classLibrary/checkClassIsBuy");
        a.on(PlanApi::addClasses, "class/app/classLibrary/addUserPlanClass");
        a.on(PlanApi::delClasses, "class/app/classLibrary/delUserPlanClass");
        a.on(r -> J.o("wasBuy", StudyApi.owned(r.st, r.uid(), r.i("classId")) != null),
                "class/app/classLibrary/delUserClassCheckWasBuy");
        a.on(PlanApi::inOtherPlan, "plan/app/plan/checkActivePlanClass");
        a.on(PlanApi::chooseActive, "plan/app/plan/chooseClassActive", "plan/app/plan/activeTheLearnBySelf");
        a.on(r -> J.o("payType", J.i(plan(r.st, mine(r, r.i("upId"))), "payType")), "plan/app/plan/getPlanPayType");
        a.on(PlanApi::addableCourses, "class/app/classLibrary/userPlanAddClassList");
        a.on(r -> {
            int uid = r.uid();
            if (r.i("type") == 1) {
                return J.o("studySituation", J.first(r.st.t("certs"), o -> J.i(o, "uid") == uid && J.i(o, "status") == 2) != null ? 1 : 0);
            }
            boolean studying = !StudyApi.myCourses(r.st, uid).isEmpty();
            return J.o("studySituation", studying ? 1 : 0);
        }, "plan/app/plan/personStudySituation");
        a.on(r -> {
            JsonObject up = mine(r, r.i("userPlanId"));
            up.addProperty("messageRead", 1);
            return J.o("message", J.s(plan(r.st, up), "message"));
        }, "plan/app/plan/readMessage");
        a.on(r -> {
            JsonObject up = mine(r, r.i("id"));
            JsonObject p = plan(r.st, up);
            return J.o("id", J.i(up, "userPlanId"), "title", J.s(p, "planName"), "message", J.s(p, "message"),
                    "content", J.s(p, "message"), "isRead", J.i(up, "messageRead"));
        }, "user/app/user/getPlanMsg");
        a.on(r -> {
            JsonObject p = r.st.get("plans", "planId", r.i("pid"));
            return J.o("message", J.i(p, "payType") == 0 ? "线上支付" : J.i(p, "payType") == 1 ? "单位集体缴费" : "学习卡激活");
        }, "order/app/order/getThisUserActiveType");
        a.on(PlanApi::cardActivate, "order/app/order/cardActivate");
        a.on(PlanApi::collectivePay, "order/app/order/collectivePay");
    }

    static JsonObject plan(State st, JsonObject up) {
        return st.get("plans", "planId", J.i(up, "planId"));
    }

    /** The caller's own user plan, or 9997. */
    static JsonObject mine(Req r, int upid) {
        int uid = r.uid();
        JsonObject up = r.st.get("userPlans", "userPlanId", upid);
        if (J.i(up, "uid") != uid) {
            throw new Err(9997, "记录不存在");
        }
        return up;
    }

    static JsonObject planView(State st, JsonObject p, JsonObject user) {
        JsonObject up = user == null ? null : J.first(st.t("userPlans"), o -> J.i(o, "uid") == J.i(user, "id") && J.i(o, "planId") == J.i(p, "planId"));
        return J.with(p, "describe", J.s(p, "describe"), "configure", J.s(p, "configure"), "sysTime", System.currentTimeMillis(),
                "activateStatus", 0, "roleStatus", 0, "isHidePrice", 0, "myPlanList", up != null,
                "userPlanId", up == null ? 0 : J.i(up, "userPlanId"));
    }

    static List<Integer> chosen(JsonObject up) {
        return J.ints(up, "classIds");
    }

    static double chosenHours(State st, JsonObject up) {
        double h = 0;
        for (int cid : chosen(up)) {
            h += J.d(st.get("courses", "id", cid), "classHour");
        }
        return h;
    }

    static JsonObject myPlanView(State st, JsonObject up) {
        JsonObject p = plan(st, up);
        boolean done = passed(st, up);
        return J.o("id", J.i(up, "userPlanId"), "userPlanId", J.i(up, "userPlanId"), "planId", J.i(p, "planId"), "prid", J.i(p, "prId"),
                "name", J.s(p, "planName"), "cover", J.s(p, "img"), "description", J.s(p, "describe"), "price", J.d(p, "price"),
                "priceType", J.i(p, "priceType"), "type", J.i(p, "type"), "c_type", J.i(p, "cType"), "c_configure", J.s(p, "configure"),
                "start", J.s(p, "start"), "end", J.s(p, "end"), "studyScore", J.d(p, "studyScore"), "is_strict", J.i(p, "isStrict"),
                "is_use", J.i(up, "isUse"), "activity_status", J.i(up, "isUse"), "ispass", done ? 1 : 0, "YEAR", J.i(p, "year"),
                "year", J.i(p, "year"), "sysTime", System.currentTimeMillis(), "timeOutPlan", J.s(p, "end").compareTo(State.today()) < 0);
    }

    /** A plan is passed when every chosen course is finished and the hours reach the plan's score. */
    static boolean passed(State st, JsonObject up) {
        if (J.i(up, "isUse") != 1 || chosenHours(st, up) < J.d(plan(st, up), "studyScore")) {
            return false;
        }
        for (int cid : chosen(up)) {
            JsonObject uc = StudyApi.owned(st, J.i(up, "uid"), cid);
            if (uc == null || StudyApi.progress(st, uc) < 100) {
                return false;
            }
        }
        return true;
    }

    private static Object addPlan(Req r) {
        int uid = r.uid();
        JsonObject p = r.st.get("plans", "planId", r.i("planId"));
        JsonObject up = J.first(r.st.t("userPlans"), o -> J.i(o, "uid") == uid && J.i(o, "planId") == J.i(p, "planId"));
        if (up == null) {
            up = r.st.insert("userPlans", "userPlanId", J.o("uid", uid, "planId", J.i(p, "planId"), "prId", J.i(p, "prId"), "isUse", 0,
                    "classIds", J.i(p, "type") == 0 ? J.list(p, "classIds") : new JsonArray(), "messageRead", 0, "createDate", State.now()));
        }
        return J.i(up, "userPlanId");
    }

    private static JsonObject classItem(State st, JsonObject c, int uid, int pcId) {
        JsonObject v = CatalogueApi.view(st, c, st.byKey("users", "id", uid));
        v.addProperty("pcId", pcId);
        v.addProperty("enableTime", J.d(c, "classHour"));
        v.addProperty("learnType", J.i(c, "type"));
        v.addProperty("test", J.i(c, "paperId") > 0 ? 1 : 0);
        v.addProperty("ischose", false);
        return v;
    }

    private static Object detail(Req r, JsonObject up) {
        JsonObject p = plan(r.st, up);
        JsonArray list = new JsonArray();
        for (int cid : chosen(up)) {
            JsonObject c = r.st.get("courses", "id", cid);
            JsonObject uc = StudyApi.owned(r.st, J.i(up, "uid"), cid);
            JsonObject v = classItem(r.st, c, J.i(up, "uid"), J.i(p, "planId"));
            // Seconds, as the plan screen compares it with maxLearnTime (minutes) * 60.
            v.addProperty("lookTime", uc == null ? 0 : J.i(uc, "lookTime"));
            v.addProperty("maxLearnTime", CatalogueApi.teachTime(c) / 60);
            v.addProperty("ispass", uc != null && StudyApi.progress(r.st, uc) == 100 ? 1 : 0);
            v.addProperty("isPlanClass", J.ints(p, "classIds").contains(cid) ? 1 : 0);
            v.addProperty("exam", J.i(c, "paperId") > 0 ? 1 : 0);
            v.addProperty("passScore", J.i(c, "passPoint"));
            v.addProperty("cnum", J.list(c, "chapters").size());
            list.add(v);
        }
        int commentTotal = J.filter(r.st.t("comments"), o -> J.i(o, "pid") == J.i(p, "planId")).size();
        return J.o("userPlanId", J.i(up, "userPlanId"), "prid", J.i(p, "prId"), "name", J.s(p, "planName"), "cover", J.s(p, "img"),
                "description", J.s(p, "describe"), "start", J.s(p, "start"), "end", J.s(p, "end"), "year", J.i(p, "year"),
                "type", J.i(p, "type"), "c_type", J.i(p, "cType"), "c_configure", J.s(p, "configure"), "is_strict", J.i(p, "isStrict"),
                "isUse", J.i(up, "isUse"), "status", J.i(up, "isUse"), "activateStatus", J.i(up, "isUse"), "pay_type", J.i(p, "payType"),
                "priceType", J.i(p, "priceType"), "ispass", passed(r.st, up) ? 1 : 0, "certStatus", certStatus(r.st, up),
                "isCert", J.i(p, "isCert"), "fastPlay", J.i(p, "fastPlay"), "popQuestion", J.i(p, "popQuestion"),
                "planPaperId", J.i(p, "planPaperId"), "planCanExamNum", planExamsLeft(r.st, up), "isShowPlanExam", J.i(p, "planPaperId") > 0,
                "message", J.s(p, "message").isEmpty() ? 0 : J.i(up, "userPlanId"), "message_read", J.i(up, "messageRead"), "commentTotal", commentTotal, "isEvaluation", 1,
                "isComment", J.first(r.st.t("comments"), o -> J.i(o, "pid") == J.i(p, "planId") && J.i(o, "uid") == J.i(up, "uid")) != null ? 1 : 0,
                "num", list.size(), "classList", list, "prompt", J.s(p, "prompt"));
    }

    /** Plan exams left: the plan's allowed attempts minus this user's plan-exam results. */
    static int planExamsLeft(State st, JsonObject up) {
        int done = J.filter(st.t("examResults"), o -> J.i(o, "uid") == J.i(up, "uid") && J.i(o, "pid") == J.i(up, "planId")).size();
        return Math.max(0, J.i(plan(st, up), "planExamNum") - done);
    }

    static int certStatus(State st, JsonObject up) {
        JsonObject cert = J.first(st.t("certs"), o -> J.i(o, "upid") == J.i(up, "userPlanId"));
        return cert == null ? 0 : J.i(cert, "status");
    }

    private static Object classLists(Req r) {
        JsonObject up = mine(r, r.i("userPlanId"));
        JsonObject p = plan(r.st, up);
        JsonArray planList = new JsonArray();
        for (int cid : J.ints(p, "classIds")) {
            planList.add(classItem(r.st, r.st.get("courses", "id", cid), J.i(up, "uid"), J.i(p, "planId")));
        }
        JsonArray userList = new JsonArray();
        for (int cid : chosen(up)) {
            userList.add(classItem(r.st, r.st.get("courses", "id", cid), J.i(up, "uid"), J.i(p, "planId")));
        }
        return J.o("planClassList", planList, "userClassList", userList, "planName", J.s(p, "planName"), "studyScore", J.d(p, "studyScore"));
    }

    private static Object unAdded(Req r) {
        JsonObject up = mine(r, r.i("userPlanId"));
        JsonObject p = plan(r.st, up);
        JsonArray list = new JsonArray();
        for (int cid : J.ints(p, "classIds")) {
            if (!chosen(up).contains(cid)) {
                list.add(classItem(r.st, r.st.get("courses", "id", cid), J.i(up, "uid"), J.i(p, "planId")));
            }
        }
        return J.o("planList", list, "zjClassPrice", J.obj(r.st.config, "classPrice"));
    }

    private static Object paidClasses(Req r) {
        int uid = r.uid();
        JsonObject p = r.st.get("plans", "planId", r.i("planId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject uc : StudyApi.myCourses(r.st, uid)) {
            JsonObject c = r.st.get("courses", "id", J.i(uc, "cid"));
            if (J.i(c, "year") == J.i(p, "year") && (!r.has("planClassType") || J.i(c, "type") == r.i("planClassType"))) {
                out.add(classItem(r.st, c, uid, J.i(p, "planId")));
            }
        }
        return J.o("planList", Api.page(out, r));
    }

    /** Catalogue courses of the plan's year that the plan can take, marking those already chosen. */
    private static Object addableCourses(Req r) {
        int uid = r.uid();
        JsonObject p = r.st.get("plans", "planId", r.i("planId"));
        JsonObject up = J.first(r.st.t("userPlans"), o -> J.i(o, "uid") == uid && J.i(o, "planId") == J.i(p, "planId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.st.t("courses")) {
            if (CatalogueApi.visible(c) && J.i(c, "year") == J.i(p, "year")
                    && (!r.has("planClassType") || J.i(c, "type") == r.i("planClassType"))
                    && (!r.has("priceBegin") || J.d(c, "price") >= r.d("priceBegin"))
                    && (r.d("priceEnd") <= 0 || J.d(c, "price") <= r.d("priceEnd"))) {
                JsonObject v = classItem(r.st, c, uid, J.i(p, "planId"));
                v.addProperty("ischose", up != null && chosen(up).contains(J.i(c, "id")));
                out.add(v);
            }
        }
        return J.o("list", Api.page(out, r), "zjClassPrice", J.obj(r.st.config, "classPrice"));
    }

    private static Object addClasses(Req r) {
        JsonObject up = mine(r, r.i("upId"));
        List<Integer> ids = chosen(up);
        for (int cid : J.ints(r.data, "classIdStr")) {
            r.st.get("courses", "id", cid);
            if (!ids.contains(cid)) {
                ids.add(cid);
            }
        }
        up.add("classIds", J.arr(ids));
        if (J.i(up, "isUse") == 1) {
            activate(r.st, up);
        }
        return null;
    }

    private static Object delClasses(Req r) {
        JsonObject up = mine(r, r.i("upId"));
        List<Integer> drop = J.ints(r.data, "userClassIdStr");
        List<Integer> ids = chosen(up);
        for (Integer cid : drop) {
            if (J.i(up, "isUse") == 1 && StudyApi.owned(r.st, J.i(up, "uid"), cid) != null
                    && J.i(StudyApi.owned(r.st, J.i(up, "uid"), cid), "upid") == J.i(up, "userPlanId")) {
                throw new Err(9996, "已开始学习的课程不能删除");
            }
            ids.remove(cid);
        }
        up.add("classIds", J.arr(ids));
        return null;
    }

    /** 0 when the plan's chosen courses are free to take, else the id of one already chosen in another plan of the user's. */
    private static Object inOtherPlan(Req r) {
        JsonObject up = mine(r, r.i("upId"));
        for (int cid : chosen(up)) {
            if (J.first(r.st.t("userPlans"), o -> J.i(o, "uid") == J.i(up, "uid") && o != up && chosen(o).contains(cid)) != null) {
                return cid;
            }
        }
        return 0;
    }

    /** Confirms the chosen courses; a plan with nothing to pay becomes active at once. */
    private static Object chooseActive(Req r) {
        JsonObject up = mine(r, r.i("upId"));
        JsonObject p = plan(r.st, up);
        if (chosenHours(r.st, up) < J.d(p, "studyScore")) {
            throw new Err(9996, "所选课程学时不足" + J.d(p, "studyScore"));
        }
        up.addProperty("confirmed", 1);
        if (J.i(up, "isUse") == 0 && OrderApi.planPrice(r.st, up) == 0) {
            activate(r.st, up);
        }
        return J.o("isUse", J.i(up, "isUse"));
    }

    /** Makes the plan active and gives the user its courses. */
    static void activate(State st, JsonObject up) {
        up.addProperty("isUse", 1);
        JsonObject p = plan(st, up);
        for (int cid : chosen(up)) {
            JsonObject uc = StudyApi.owned(st, J.i(up, "uid"), cid);
            if (uc == null) {
                StudyApi.grant(st, J.i(up, "uid"), cid, J.i(p, "year"), J.i(up, "userPlanId"), 0).addProperty("trainType", J.i(p, "trainType"));
            }
        }
    }

    /** A prepaid plan card: right number and password, unused, for this plan. */
    private static Object cardActivate(Req r) {
        int uid = r.uid();
        JsonObject card = J.first(r.st.t("planCards"), o -> J.s(o, "account").equals(r.s("account")));
        if (card == null || !J.s(card, "password").equals(r.s("password"))) {
            throw new Err(9996, "卡号或密码错误");
        }
        if (J.i(card, "used") == 1) {
            throw new Err(9996, "该卡已被使用");
        }
        if (J.i(card, "planId") != r.i("planId")) {
            throw new Err(9996, "该卡不能激活此计划");
        }
        JsonObject up = J.first(r.st.t("userPlans"), o -> J.i(o, "uid") == uid && J.i(o, "planId") == r.i("planId"));
        if (up == null) {
            throw new Err(9997, "请先选择该计划");
        }
        card.addProperty("used", 1);
        card.addProperty("uid", uid);
        activate(r.st, up);
        return null;
    }

    /** Unit (collective) payment is the unit's billing: the request is recorded and the plan waits for it. */
    private static Object collectivePay(Req r) {
        JsonObject up = mine(r, r.i("userPlanId"));
        up.addProperty("collectiveRequested", 1);
        return J.o("isUse", J.i(up, "isUse"), "status", 0);
    }
}
