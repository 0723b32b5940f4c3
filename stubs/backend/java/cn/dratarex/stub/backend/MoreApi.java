// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import cn.dratarex.stub.backend.Api.Err;
import cn.dratarex.stub.backend.Api.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in back end (not the maker's server): exam cards, exam rooms and results, certificates,
 * medical CE (weijian) projects with identity records, help, messages, prompts and feedback.
 */
final class MoreApi {
    /** Cert states: 0 not applied for yet (a card's, made with the card), 1 applied, 2 issued (the app reads class certs as 0 generating / 1 generated, cards as 3 applying / 4 issued). */
    static final int ISSUED = 2;

    private MoreApi() {
    }

    static void register(Api a) {
        // Exam cards and results.
        a.on(MoreApi::activateCard, "exam/app/examineCard/activate");
        a.on(r -> {
            int uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : J.filter(r.st.t("userCards"), o -> J.i(o, "uid") == uid)) {
                out.add(cardView(r.st, c));
            }
            JsonObject p = Api.page(out, r);
            p.add("cardList", J.arr(r.st.t("testCards")));
            return p;
        }, "exam/app/examineCard/getList");
        a.on(r -> {
            int uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject res : J.filter(r.st.t("examResults"), o -> J.i(o, "uid") == uid && J.i(o, "cardId") > 0)) {
                out.add(J.o("card", J.s(res, "card"), "paperName", J.s(res, "paperName"), "score", J.d(res, "score"),
                        "isPass", J.i(res, "isPass"), "createDate", J.s(res, "createDate")));
            }
            return Api.page(out, r);
        }, "exam/app/examineCard/getExamineResult");
        a.on(r -> applyCert(r, "card", r.i("id")), "exam/app/examineCard/applyCertCard");
        a.on(r -> applyCert(r, "plan", r.i("id")), "plan/app/plan/applyCertCard");
        a.on(r -> {
            int uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject up : J.filter(r.st.t("userPlans"), o -> J.i(o, "uid") == uid && J.i(o, "isUse") == 1)) {
                JsonObject p = PlanApi.plan(r.st, up);
                out.add(J.o("id", J.i(up, "userPlanId"), "planId", J.i(up, "userPlanId"), "name", J.s(p, "planName"), "cover", J.s(p, "img"), "start", J.s(p, "start"),
                        "end", J.s(p, "end"), "type", J.i(p, "type"), "cType", J.i(p, "cType"), "configure", J.s(p, "configure"),
                        "qualStatus", PlanApi.passed(r.st, up) ? 1 : 0));
            }
            return Api.page(out, r);
        }, "examination/app/trainPlan/tranPlanList");
        a.on(r -> {
            int uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            // Rows as the details list reads them: a header (itemType 1; title 0 online course exams, 2 plan exams), then its results (itemType 0).
            for (int title : new int[]{0, 2}) {
                List<JsonObject> rows = J.filter(r.st.t("examResults"), o -> J.i(o, "uid") == uid && J.i(o, "upid") == r.i("planId")
                        && (J.i(o, "pid") > 0) == (title == 2));
                if (!rows.isEmpty()) {
                    out.add(J.o("itemType", 1, "title", title));
                }
                for (JsonObject res : rows) {
                    out.add(J.o("cname", J.s(res, "paperName"), "score", J.d(res, "score"), "giveDate", J.s(res, "createDate"), "itemType", 0));
                }
            }
            return Api.page(out, r);
        }, "examination/app/trainPlan/tranPlanDetail");
        // Exam rooms.
        a.on(MoreApi::rooms, "exam/app/exroom/serachList");
        a.on(r -> applyRoom(r, true), "exam/app/exroom/userApplyExroom", "exam/app/exroom/userAgainApplyExroom");
        a.on(r -> applyRoom(r, false), "exam/app/exroom/userEscApplyExroom");
        a.on(r -> {
            JsonObject ap = roomApply(r);
            if (ap == null) {
                throw new Err(9996, "尚未报名该考场");
            }
            // The admission ticket's address, as the room list reads it (data is the URL).
            return r.st.base + "api/exam/app/exroom/ticket?id=" + J.i(ap, "id");
        }, "exam/app/exroom/userDownFile");
        // Certificates.
        a.on(MoreApi::certList, "user/app/user/getCertList");
        a.on(r -> r.st.t("certConfs"), "user/app/classCert/certConfList");
        a.on(r -> r.st.get("certConfs", "id", r.i("certId")), "user/app/classCert/certConfByCertId");
        a.on(MoreApi::certCheck, "user/app/classCert/applyCheckInfo");
        a.on(MoreApi::classCert, "user/app/classCert/certApply");
        a.on(r -> {
            JsonObject cert = myCert(r, r.i("certId"));
            cert.addProperty("status", 1);
            cert.addProperty("reason", r.s("reason"));
            cert.addProperty("appendClass", r.i("appendClass"));
            return null;
        }, "user/app/classCert/certReApply");
        a.on(r -> {
            JsonObject cert = myCert(r, r.i("certId"));
            List<JsonObject> out = new ArrayList<>();
            for (int ucid : J.ints(cert, "ucids")) {
                JsonObject uc = r.st.get("userCourses", "ucid", ucid);
                out.add(J.with(StudyApi.ucView(r.st, uc), "examineTime", finished(r.st, uc)));
            }
            return out;
        }, "user/app/classCert/getCertClass");
        a.on(r -> {
            int uid = r.uid();
            boolean any = J.first(StudyApi.myCourses(r.st, uid), uc -> StudyApi.progress(r.st, uc) == 100) != null;
            // showCert: the certificate screen shows its own-course page once there is something to apply for or to download.
            boolean held = J.first(r.st.t("certs"), o -> J.i(o, "uid") == uid && "class".equals(J.s(o, "kind"))) != null;
            return J.o("canApply", any, "showCert", any || held);
        }, "user/app/classCert/isCanApply");
        // Medical CE projects (weijian).
        a.on(r -> r.st.t("healthSubjects"), "resource/healthSubject/getAllLevelHealthSubject");
        a.on(r -> {
            Set<Integer> years = new TreeSet<>((x, y) -> y - x);
            for (JsonObject p : r.st.t("weijianProjects")) {
                years.add(J.i(p, "year"));
            }
            return J.o("years", new ArrayList<>(years));
        }, "plan/planForWeiJian/weijian-training-years");
        a.on(MoreApi::projects, "plan/planForWeiJian/getWeiJianProjectList");
        a.on(r -> {
            int uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject uw : J.filter(r.st.t("userWeijian"), o -> J.i(o, "uid") == uid && J.i(o, "isUse") == 1)) {
                JsonObject p = r.st.get("weijianProjects", "id", J.i(uw, "pid"));
                if (!r.has("year") || J.i(p, "year") == r.i("year")) {
                    out.add(project(r.st, p, uw));
                }
            }
            return Api.page(out, r);
        }, "plan/planForWeiJian/MyWeiJianProjectList");
        a.on(r -> J.o("userPlanId", J.i(userProject(r, r.i("id")), "id")), "plan/planForWeiJian/insertUserWeiJian");
        a.on(r -> {
            JsonObject p = r.st.get("weijianProjects", "id", r.i("pid"));
            JsonObject uw = r.has("upid") ? myWeijian(r, r.i("upid")) : mineFor(r, J.i(p, "id"));
            return project(r.st, p, uw);
        }, "plan/planForWeiJian/wj-info");
        a.on(MoreApi::projectClasses, "plan/planForWeiJian/weiJianProjectClassList");
        a.on(MoreApi::audition, "plan/planForWeiJian/weijian-audition-class-detail");
        a.on(MoreApi::projectPay, "plan/planForWeiJian/weijian-project-pay");
        a.on(r -> {
            JsonObject uw = myWeijian(r, r.i("userPlanId"));
            if (J.i(uw, "isUse") != 1) {
                throw new Err(9996, "购买后才能评分");
            }
            uw.addProperty("score", r.i("score"));
            return null;
        }, "plan/planForWeiJian/saveWeiJianProjectCommentScore");
        a.on(r -> {
            int uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject uw : J.filter(r.st.t("userWeijian"), o -> J.i(o, "uid") == uid && J.i(o, "isUse") == 0)) {
                out.add(project(r.st, r.st.get("weijianProjects", "id", J.i(uw, "pid")), uw));
            }
            return out;
        }, "plan/planForWeiJian/toPayWeiJianProjectList");
        a.on(r -> J.obj(r.st.config, "weijianDiscount"), "plan/planForWeiJian/discountIntroduce");
        a.on(r -> OrderApi.createOrder(r, OrderApi.WEIJIAN), "order/app/order/submitOrderForWeiJian");
        a.on(r -> {
            // This caller reads dontPay as a number (1 = nothing owed).
            JsonObject o = OrderApi.createOrder(r, OrderApi.WEIJIAN);
            o.addProperty("dontPay", o.get("dontPay").getAsBoolean() ? 1 : 0);
            return o;
        }, "order/app/order/submit-weijian-order");
        a.on(MoreApi::healthProgress, "resource/health/progress");
        a.on(r -> {
            int uid = r.uid();
            boolean record = J.first(r.st.t("faceRecords"), o -> J.i(o, "uid") == uid) != null;
            boolean exam = J.first(r.st.t("examResults"), o -> J.i(o, "uid") == uid && J.i(o, "cid") == r.i("classId") && J.i(o, "isPass") == 1) != null;
            return J.o("record", record ? 1 : 0, "isExam", exam ? 1 : 0);
        }, "user/app/health/userIsOnRecord");
        a.on(r -> {
            int uid = r.uid();
            if (r.files.isEmpty()) {
                throw new Err(9002, "未采集到人脸");
            }
            Api.Upload f = r.files.get(0);
            r.st.t("faceRecords").removeIf(o -> J.i(o, "uid") == uid);
            r.st.t("faceRecords").add(J.o("uid", uid, "url", r.st.saveFile(f.name, f.type, f.bytes), "createDate", State.now()));
            return J.o("record", 1);
        }, "user/app/health/userPutOnRecord");
        a.on(r -> {
            int uid = r.uid();
            if (r.files.isEmpty()) {
                throw new Err(9003, "人脸采集失败");
            }
            JsonObject record = J.first(r.st.t("faceRecords"), o -> J.i(o, "uid") == uid);
            if (record == null) {
                throw new Err(9004, "未备案，人脸比对失败");
            }
            Api.Upload f = r.files.get(0);
            int[] probe = AccountApi.thumb(f.bytes);
            if (probe == null) {
                throw new Err(9003, "未检测到人脸");
            }
            if (!AccountApi.sameFace(AccountApi.thumb(r.st.fileBytes.get(J.s(record, "url").substring((r.st.base + "files/").length()))), probe)) {
                throw new Err(9004, "人脸比对不一致");
            }
            r.st.insert("captures", "id", J.o("uid", uid, "cid", r.i("cid"), "pid", r.i("pid"), "upid", r.i("upid"),
                    "pictureUrl", r.st.saveFile(f.name, f.type, f.bytes), "createDate", State.now()));
            return J.o("pass", 1);
        }, "user/app/health/userFaceAuth");
        a.on(r -> {
            int uid = r.uid();
            return J.o("auth", J.first(r.st.t("faceRecords"), o -> J.i(o, "uid") == uid) != null ? 1 : 0);
        }, "user/app/health/userAuth");
        a.on(r -> {
            double max = 0;
            for (JsonObject rule : J.filter(r.st.t("couponRules"), o -> J.i(o, "status") == 1)) {
                max = Math.max(max, J.d(rule, "money"));
            }
            return J.o("maxMoney", max);
        }, "user/app/health/getMaxCouponAmount");
        a.on(r -> {
            int uid = r.uid();
            boolean weijian = J.first(r.st.t("userWeijian"), o -> J.i(o, "uid") == uid && J.i(o, "isUse") == 1) != null;
            return weijian && J.first(r.st.t("faceRecords"), o -> J.i(o, "uid") == uid) == null;
        }, "user/health/queryIdentityAndMessage");
        // Help, messages, prompts, feedback.
        a.on(r -> r.st.t("helpClassifies"), "helpcenter/app/helpCore/selectHelpClassifyList");
        a.on(r -> {
            String key = r.s("code");
            return Api.page(J.filter(r.st.t("helps"), o -> (!r.has("cid") || r.i("cid") < 0 || J.i(o, "cid") == r.i("cid"))
                    && (key.isEmpty() || J.s(o, "title").contains(key) || J.s(o, "content").contains(key))), r);
        }, "helpcenter/app/helpCore/selectHelpCoreList");
        a.on(r -> Api.page(messages(r, -1), r), "news/app/message/getList");
        a.on(r -> {
            read(r, r.i("id"));
            return null;
        }, "news/app/message/readMessage");
        a.on(r -> {
            for (int id : r.ints("ids")) {
                read(r, id);
            }
            return null;
        }, "user/app/user/updatePcMsg");
        a.on(r -> {
            int n = 0;
            for (JsonObject m : messages(r, -1)) {
                n += J.i(m, "isRead") == 0 ? 1 : 0;
            }
            return n;
        }, "user/app/user/isReadMsg");
        a.on(r -> J.filter(messages(r, r.i("type")), m -> J.i(m, "isRead") == 0), "user/app/user/selectMsgForUser");
        a.on(r -> prompt(r, "alter"), "resource/prompt/alter");
        // The warm prompt is read by the app as the notice text itself.
        a.on(r -> {
            JsonObject p = J.first(r.st.t("prompts"), o -> "warm".equals(J.s(o, "kind")) && J.i(o, "type") == r.i("type"));
            return p == null ? "" : J.s(p, "content");
        }, "resource/prompt/warm");
        a.on(r -> {
            JsonObject u = r.user();
            boolean first = !State.today().equals(J.s(u, "tipDate"));
            u.addProperty("tipDate", State.today());
            return J.o("status", first ? 1 : 0, "content", J.s(r.st.config, "dailyTip"));
        }, "resource/daily/doesTips");
        a.on(r -> {
            JsonObject u = r.user();
            if (!r.has("content")) {
                throw new Err(9997, "请填写反馈内容");
            }
            JsonObject fb = r.st.insert("feedback", "id", r.data.deepCopy());
            fb.addProperty("uid", J.i(u, "id"));
            fb.addProperty("createDate", State.now());
            return J.o("id", J.i(fb, "id"));
        }, "user/user/addFeedback", "user/user/feedbackSendEmail");
        // postponeData: courses of that year may be bought (no year given, the current year or later, or a user kept back for postponed training).
        a.on(r -> J.o("year", r.i("year"), "status", J.first(StudyApi.myCourses(r.st, r.uid()), uc -> J.i(uc, "year") == r.i("year")) == null ? 0 : 1,
                "postponeData", r.i("year") == 0 || r.i("year") >= State.year() || J.i(r.user(), "postpone") == 1),
                "user/user/userPostponeData");
    }

    // ---------------------------------------------------------------- exam cards and rooms

    /**
     * A user's exam card as the card list reads it. status is also the list's action: 0 not taken yet, 1 failed (a retake may be
     * bought once no attempt remains: restudy 1, remain 0), 2 passed (the certificate may be applied for: isDownload 1),
     * 3 certificate applied for, 4 certificate issued (download).
     */
    private static JsonObject cardView(State st, JsonObject c) {
        JsonObject type = st.get("testCards", "id", J.i(c, "cardId"));
        List<JsonObject> results = J.filter(st.t("examResults"), o -> J.s(o, "card").equals(J.s(c, "card")));
        JsonObject best = null;
        for (JsonObject res : results) {
            best = best == null || J.d(res, "score") > J.d(best, "score") ? res : best;
        }
        boolean passed = J.first(results, o -> J.i(o, "isPass") == 1) != null;
        JsonObject cert = J.first(st.t("certs"), o -> "card".equals(J.s(o, "kind")) && J.i(o, "refId") == J.i(c, "id"));
        int certStatus = cert == null ? 0 : J.i(cert, "status");
        int status = certStatus == ISSUED ? 4 : certStatus == 1 ? 3 : passed ? 2 : results.isEmpty() ? 0 : 1;
        return J.with(c, "cardNumber", J.s(c, "card"), "cardPrice", J.d(type, "cardPrice"), "score", best == null ? 0 : J.d(best, "score"),
                "isPass", passed ? 1 : 0, "status", status, "cardCertStatus", status, "restudy", passed ? 0 : 1,
                "remain", Math.max(0, J.i(st.config, "cardExamNum") - results.size()), "isDownload", passed ? 1 : 0,
                "certId", cert == null ? 0 : J.i(cert, "id"), "certUrl", cert == null ? "" : certUrl(st, cert));
    }

    /** A user's new exam card, with the certificate it leads to (status 0 until applied for). */
    static JsonObject addCard(State st, int uid, JsonObject type, String number, String password) {
        JsonObject c = st.insert("userCards", "id", J.o("uid", uid, "cardId", J.i(type, "id"), "card", number, "password", password,
                "paperName", J.s(type, "paperName"), "createDate", State.now()));
        st.insert("certs", "id", J.o("uid", uid, "kind", "card", "refId", J.i(c, "id"), "certName", J.s(type, "paperName"),
                "year", State.year(), "status", 0));
        return c;
    }

    /** An exam card bought offline: code and password must match an unused card. */
    private static Object activateCard(Req r) {
        int uid = r.uid();
        JsonObject code = J.first(r.st.t("examCardCodes"), o -> J.s(o, "code").equals(r.s("code")));
        if (code == null || !J.s(code, "password").equals(r.s("password"))) {
            throw new Err(9996, "卡号或密码错误");
        }
        if (J.i(code, "used") == 1) {
            throw new Err(9996, "该卡已激活");
        }
        code.addProperty("used", 1);
        addCard(r.st, uid, r.st.get("testCards", "id", J.i(code, "cardId")), J.s(code, "code"), J.s(code, "password"));
        return null;
    }

    private static JsonObject roomApply(Req r) {
        int uid = r.uid();
        return J.first(r.st.t("roomApplies"), o -> J.i(o, "uid") == uid && J.i(o, "eid") == r.i("eid") && J.i(o, "status") == 1);
    }

    private static Object rooms(Req r) {
        int uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : r.st.t("examRooms")) {
            int taken = J.filter(r.st.t("roomApplies"), o -> J.i(o, "eid") == J.i(room, "id") && J.i(o, "status") == 1).size();
            JsonObject mine = J.first(r.st.t("roomApplies"), o -> J.i(o, "uid") == uid && J.i(o, "eid") == J.i(room, "id") && J.i(o, "status") == 1);
            // status as the room list reads it: 0 not registered, 1 registered, 2 registration cancelled.
            boolean cancelled = mine == null && J.first(r.st.t("roomApplies"), o -> J.i(o, "uid") == uid && J.i(o, "eid") == J.i(room, "id")) != null;
            out.add(J.with(room, "eid", J.i(room, "id"), "applyNum", taken, "surplus", J.i(room, "capacity") - taken,
                    "applyStatus", mine == null ? 0 : 1, "status", mine != null ? 1 : cancelled ? 2 : 0,
                    "zedate", mine == null ? "" : J.s(mine, "zedate"), "zeDate", mine == null ? J.s(room, "examDate") : J.s(mine, "zedate")));
        }
        return Api.page(out, r);
    }

    private static Object applyRoom(Req r, boolean apply) {
        int uid = r.uid();
        JsonObject room = r.st.get("examRooms", "id", r.i("eid"));
        JsonObject mine = roomApply(r);
        if (!apply) {
            if (mine == null) {
                throw new Err(9996, "尚未报名该考场");
            }
            mine.addProperty("status", 0);
            return null;
        }
        if (mine != null) {
            throw new Err(9996, "已报名该考场");
        }
        int taken = J.filter(r.st.t("roomApplies"), o -> J.i(o, "eid") == J.i(room, "id") && J.i(o, "status") == 1).size();
        if (taken >= J.i(room, "capacity")) {
            throw new Err(9996, "考场名额已满");
        }
        r.st.insert("roomApplies", "id", J.o("uid", uid, "eid", J.i(room, "id"), "ecid", r.i("ecid"), "upid", r.i("upid"), "cid", r.i("cid"),
                "zedate", r.has("zedate") ? r.s("zedate") : J.s(room, "examDate"), "status", 1));
        return null;
    }

    // ---------------------------------------------------------------- certificates

    private static JsonObject myCert(Req r, int id) {
        int uid = r.uid();
        JsonObject c = r.st.get("certs", "id", id);
        if (J.i(c, "uid") != uid) {
            throw new Err(9997, "记录不存在");
        }
        return c;
    }

    /** Plan and exam-card certificates: only for a passed plan or a passed card, once. */
    private static Object applyCert(Req r, String kind, int refId) {
        int uid = r.uid();
        String name;
        if ("plan".equals(kind)) {
            JsonObject up = PlanApi.mine(r, refId);
            if (!PlanApi.passed(r.st, up)) {
                throw new Err(9996, "计划学习未完成，不能申请证书");
            }
            name = J.s(PlanApi.plan(r.st, up), "planName");
        } else {
            JsonObject card = r.st.get("userCards", "id", refId);
            JsonObject res = J.first(r.st.t("examResults"), o -> J.s(o, "card").equals(J.s(card, "card")) && J.i(o, "isPass") == 1);
            if (J.i(card, "uid") != uid || res == null) {
                throw new Err(9996, "考试未通过，不能申请证书");
            }
            name = J.s(card, "paperName");
        }
        JsonObject cert = J.first(r.st.t("certs"), o -> J.i(o, "uid") == uid && kind.equals(J.s(o, "kind")) && J.i(o, "refId") == refId);
        if (cert != null && J.i(cert, "status") == ISSUED) {
            throw new Err(9996, "证书已发放");
        }
        if (cert == null) {
            cert = r.st.insert("certs", "id", J.o("uid", uid, "kind", kind, "refId", refId, "certName", name, "year", State.year()));
        }
        cert.addProperty("status", ISSUED);
        cert.addProperty("reason", r.s("reason"));
        cert.addProperty("createDate", State.now());
        if ("plan".equals(kind)) {
            cert.addProperty("upid", refId);
        }
        return null;
    }

    private static Object certList(Req r) {
        int uid = r.uid();
        // certType as the certificate screen sends it: 0 plans and exam cards (rows typed 0 plan, 1 card), 1 own courses, 2 live classes.
        int type = r.i("certType");
        List<JsonObject> out = new ArrayList<>();
        if (type == 0) {
            for (JsonObject up : J.filter(r.st.t("userPlans"), o -> J.i(o, "uid") == uid && J.i(o, "isUse") == 1)) {
                JsonObject p = PlanApi.plan(r.st, up);
                JsonObject cert = J.first(r.st.t("certs"), o -> "plan".equals(J.s(o, "kind")) && J.i(o, "refId") == J.i(up, "userPlanId"));
                out.add(J.o("type", 0, "upid", J.i(up, "userPlanId"), "pid", J.i(p, "planId"), "planName", J.s(p, "planName"),
                        "planType", J.i(p, "type"), "planCtype", J.i(p, "cType"), "year", J.i(p, "year"), "trainType", J.i(p, "trainType"),
                        "planCertStatus", cert == null ? (PlanApi.passed(r.st, up) ? 0 : -1) : J.i(cert, "status"),
                        "certId", cert == null ? 0 : J.i(cert, "id"), "certUrl", cert == null ? "" : certUrl(r.st, cert)));
            }
            for (JsonObject c : J.filter(r.st.t("userCards"), o -> J.i(o, "uid") == uid)) {
                JsonObject v = cardView(r.st, c);
                v.addProperty("type", 1);
                out.add(v);
            }
        } else {
            String kind = type == 2 ? "live" : "class";
            for (JsonObject cert : J.filter(r.st.t("certs"), o -> J.i(o, "uid") == uid && kind.equals(J.s(o, "kind")))) {
                out.add(J.with(cert, "certId", J.i(cert, "id"), "type", type, "classCertStatus", J.i(cert, "status") == ISSUED ? 1 : 0,
                        "liveCertStatus", J.i(cert, "status"), "certUrl", certUrl(r.st, cert), "certYear", String.valueOf(J.i(cert, "year"))));
            }
        }
        return Api.page(out, r);
    }

    /** An issued certificate's PDF address; the random key in it stands in for the token the browser does not send. */
    static String certUrl(State st, JsonObject cert) {
        if (J.i(cert, "status") != ISSUED) {
            return "";
        }
        if (!J.has(cert, "key")) {
            cert.addProperty("key", java.util.UUID.randomUUID().toString().replace("-", ""));
        }
        return st.base + "cert/" + J.i(cert, "id") + "-" + J.s(cert, "key") + ".pdf";
    }

    /** The finished courses asked for, within the certificate's hour limits. */
    private static List<JsonObject> certCourses(Req r, JsonObject conf) {
        int uid = r.uid();
        List<JsonObject> ucs = new ArrayList<>();
        double gx = 0;
        double zy = 0;
        for (int ucid : r.ints("ucids")) {
            JsonObject uc = r.st.get("userCourses", "ucid", ucid);
            if (J.i(uc, "uid") != uid || StudyApi.progress(r.st, uc) < 100) {
                throw new Err(9996, "所选课程未学完");
            }
            JsonObject c = r.st.get("courses", "id", J.i(uc, "cid"));
            double h = J.d(c, "classHour");
            if (J.i(c, "type") == 1) {
                gx += h;
            } else {
                zy += h;
            }
            ucs.add(uc);
        }
        if (ucs.isEmpty() || gx < J.d(conf, "minGxHour") || zy < J.d(conf, "minZyHour")
                || (J.d(conf, "maxGxHour") > 0 && gx > J.d(conf, "maxGxHour")) || (J.d(conf, "maxZyHour") > 0 && zy > J.d(conf, "maxZyHour"))) {
            throw new Err(9996, "所选课程学时不符合证书要求");
        }
        return ucs;
    }

    /**
     * When a course was finished (yyyy-MM-dd): its last passed exam or last lesson watched to the end, whichever is later; a
     * seeded course with neither on record counts from its start.
     */
    private static String finished(State st, JsonObject uc) {
        String at = "";
        for (JsonObject res : J.filter(st.t("examResults"), o -> J.i(o, "ucid") == J.i(uc, "ucid") && J.i(o, "isPass") == 1)) {
            at = J.s(res, "createDate").compareTo(at) > 0 ? J.s(res, "createDate") : at;
        }
        for (JsonObject w : J.filter(st.t("watch"), o -> J.i(o, "ucid") == J.i(uc, "ucid"))) {
            at = J.s(w, "finishDate").compareTo(at) > 0 ? J.s(w, "finishDate") : at;
        }
        return (at.isEmpty() ? J.s(uc, "createDate") : at).substring(0, 10);
    }

    private static Object certCheck(Req r) {
        JsonObject conf = r.st.get("certConfs", "id", r.i("certConfId"));
        JsonObject u = r.user();
        Set<Integer> years = new TreeSet<>();
        for (JsonObject uc : certCourses(r, conf)) {
            years.add(J.i(uc, "year"));
        }
        return J.o("ftitleName", AccountApi.dictName(r.st, "titles", J.i(u, "titlef")), "stitleName", AccountApi.dictName(r.st, "titles", J.i(u, "titles")),
                "ttitleName", "", "years", new ArrayList<>(years));
    }

    private static Object classCert(Req r) {
        JsonObject conf = r.st.get("certConfs", "id", r.i("certConfId"));
        List<Integer> ucids = new ArrayList<>();
        for (JsonObject uc : certCourses(r, conf)) {
            ucids.add(J.i(uc, "ucid"));
        }
        JsonObject cert = r.st.insert("certs", "id", J.o("uid", r.uid(), "kind", "class", "certConfId", J.i(conf, "id"), "ucids", ucids,
                "certName", J.s(conf, "certName"), "year", r.i("certYear", State.year()), "certStartTime", r.s("certStartDate"),
                "certEndTime", r.s("certEndDate"), "status", ISSUED, "createDate", State.now()));
        return J.o("certId", J.i(cert, "id"));
    }

    // ---------------------------------------------------------------- weijian

    static JsonObject myWeijian(Req r, int id) {
        int uid = r.uid();
        JsonObject uw = r.st.get("userWeijian", "id", id);
        if (J.i(uw, "uid") != uid) {
            throw new Err(9997, "记录不存在");
        }
        return uw;
    }

    private static JsonObject mineFor(Req r, int pid) {
        JsonObject u = r.userOrNull();
        return u == null ? null : J.first(r.st.t("userWeijian"), o -> J.i(o, "uid") == J.i(u, "id") && J.i(o, "pid") == pid);
    }

    /** The caller's entry for the project, made on first use (unpaid). */
    private static JsonObject userProject(Req r, int pid) {
        JsonObject p = r.st.get("weijianProjects", "id", pid);
        JsonObject uw = mineFor(r, pid);
        return uw != null ? uw : r.st.insert("userWeijian", "id", J.o("uid", r.uid(), "pid", J.i(p, "id"), "isUse", 0, "createDate", State.now()));
    }

    static void activateWeijian(State st, JsonObject uw) {
        uw.addProperty("isUse", 1);
        JsonObject p = st.get("weijianProjects", "id", J.i(uw, "pid"));
        for (int cid : J.ints(p, "classIds")) {
            if (StudyApi.owned(st, J.i(uw, "uid"), cid) == null) {
                StudyApi.grant(st, J.i(uw, "uid"), cid, J.i(p, "year"), J.i(uw, "id"), 0);
            }
        }
    }

    /** A project's course is passed once its exam is passed; a course without an exam, once it is watched through. */
    private static boolean coursePassed(State st, JsonObject uc) {
        if (J.i(st.get("courses", "id", J.i(uc, "cid")), "paperId") > 0) {
            return J.first(st.t("examResults"), o -> J.i(o, "ucid") == J.i(uc, "ucid") && J.i(o, "isPass") == 1) != null;
        }
        return StudyApi.progress(st, uc) == 100;
    }

    static JsonObject project(State st, JsonObject p, JsonObject uw) {
        int passed = 0;
        if (uw != null) {
            for (int cid : J.ints(p, "classIds")) {
                JsonObject uc = StudyApi.owned(st, J.i(uw, "uid"), cid);
                passed += uc != null && coursePassed(st, uc) ? 1 : 0;
            }
        }
        boolean bought = uw != null && J.i(uw, "isUse") == 1;
        return J.with(p, "pid", J.i(p, "id"), "userPlanId", uw == null ? 0 : J.i(uw, "id"), "buyStatus", bought ? 1 : 0,
                "classNum", J.ints(p, "classIds").size(), "classPassNum", passed, "isComment", uw != null && J.has(uw, "score") ? 1 : 0,
                "isApplyScore", 0, "subjectName", AccountApi.dictName(st, "healthSubjects", J.i(p, "subjectId")),
                "selectStatus", false, "unChecked", false);
    }

    private static Object projects(Req r) {
        String key = r.s("searchKey");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.st.t("weijianProjects")) {
            if (J.s(p, "name").contains(key) && (!r.has("subjectId") || J.i(p, "subjectId") == r.i("subjectId"))
                    && (!r.has("scoreType") || J.i(p, "scoreType") == r.i("scoreType")) && (!r.has("year") || J.i(p, "year") == r.i("year"))) {
                JsonObject v = project(r.st, p, mineFor(r, J.i(p, "id")));
                if (!r.has("isBuy") || J.i(v, "buyStatus") == r.i("isBuy")) {
                    out.add(v);
                }
            }
        }
        return Api.page(out, r);
    }

    private static Object projectClasses(Req r) {
        JsonObject p = r.st.get("weijianProjects", "id", r.i("id"));
        JsonObject uw = mineFor(r, J.i(p, "id"));
        List<JsonObject> out = new ArrayList<>();
        for (int cid : J.ints(p, "classIds")) {
            JsonObject c = r.st.get("courses", "id", cid);
            JsonObject v = CatalogueApi.view(r.st, c, r.userOrNull());
            JsonObject uc = uw == null ? null : StudyApi.owned(r.st, J.i(uw, "uid"), cid);
            v.addProperty("userClassId", uc == null ? 0 : J.i(uc, "ucid"));
            v.addProperty("planClassId", J.i(p, "id"));
            v.addProperty("isPass", uc != null && coursePassed(r.st, uc) ? 1 : 0);
            v.addProperty("isExamine", J.i(c, "paperId") > 0 ? 1 : 0);
            v.addProperty("paperId", J.i(c, "paperId"));
            v.addProperty("unitName", J.s(p, "unitName"));
            // lookTime in seconds and maxLearnTime in minutes, as the project screen compares them.
            v.addProperty("lookTime", uc == null ? 0 : J.i(uc, "lookTime"));
            v.addProperty("maxTime", CatalogueApi.teachTime(c) / 60.0);
            v.addProperty("maxLearnTime", CatalogueApi.teachTime(c) / 60.0);
            out.add(v);
        }
        return out;
    }

    private static Object audition(Req r) {
        JsonObject p = r.st.get("weijianProjects", "id", r.i("pid"));
        if (!J.ints(p, "classIds").contains(r.i("cid"))) {
            throw new Err(9997, "课程不在该项目中");
        }
        JsonObject c = CatalogueApi.view(r.st, r.st.get("courses", "id", r.i("cid")), null);
        return J.o("classId", J.i(c, "id"), "name", J.s(c, "name"), "projectName", J.s(p, "name"), "campaingVideo", J.s(c, "campaingVideo"),
                "description", J.s(c, "description"), "teacher", J.s(c, "teacher"), "teacherId", J.i(c, "teacherId"), "header", J.s(c, "header"),
                "smajor", J.s(c, "smajor"), "teacherUnit", J.s(c, "teacherUnit"), "teacherDescription", J.s(c, "teacherDescription"),
                "subjectName", AccountApi.dictName(r.st, "healthSubjects", J.i(p, "subjectId")), "teachTime", J.i(c, "teachTime"), "type", J.i(c, "type"));
    }

    private static Object projectPay(Req r) {
        JsonArray list = new JsonArray();
        double sum = 0;
        for (int pid : r.ints("pids")) {
            JsonObject uw = userProject(r, pid);
            if (J.i(uw, "isUse") == 1) {
                throw new Err(9996, "项目已购买");
            }
            JsonObject p = r.st.get("weijianProjects", "id", pid);
            sum += J.d(p, "price");
            list.add(project(r.st, p, uw));
        }
        return J.o("orderPrice", J.round2(sum), "realPrice", J.round2(sum), "yearPrePrice", 0, "list", list);
    }

    private static Object healthProgress(Req r) {
        JsonObject uw = myWeijian(r, r.i("upid"));
        JsonObject p = r.st.get("weijianProjects", "id", J.i(uw, "pid"));
        JsonObject v = project(r.st, p, uw);
        int uid = J.i(uw, "uid");
        boolean record = J.first(r.st.t("faceRecords"), o -> J.i(o, "uid") == uid) != null;
        List<JsonObject> steps = new ArrayList<>();
        steps.add(J.o("message", "购买项目", "progressDate", J.s(uw, "createDate"), "status", J.i(uw, "isUse")));
        steps.add(J.o("message", "学习课程 " + J.i(v, "classPassNum") + "/" + J.i(v, "classNum"), "progressDate", "",
                "status", J.i(v, "classPassNum") == J.i(v, "classNum") && J.i(uw, "isUse") == 1 ? 1 : 0));
        steps.add(J.o("message", "人脸备案", "progressDate", "", "status", record ? 1 : 0));
        return steps;
    }

    // ---------------------------------------------------------------- messages and prompts

    private static List<JsonObject> messages(Req r, int type) {
        int uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.st.t("messages")) {
            if ((J.i(m, "uid") == 0 || J.i(m, "uid") == uid) && (type < 0 || J.i(m, "type") == type)) {
                boolean read = J.first(r.st.t("reads"), o -> J.i(o, "uid") == uid && J.i(o, "mid") == J.i(m, "id")) != null;
                out.add(J.with(m, "isRead", read ? 1 : 0, "isLook", read ? 1 : 0, "status", read ? 1 : 0, "mtitle", J.s(m, "title"),
                        "url", r.st.base + "testCard/message.html?id=" + J.i(m, "id")));
            }
        }
        return out;
    }

    private static void read(Req r, int id) {
        int uid = r.uid();
        r.st.get("messages", "id", id);
        if (J.first(r.st.t("reads"), o -> J.i(o, "uid") == uid && J.i(o, "mid") == id) == null) {
            r.st.t("reads").add(J.o("uid", uid, "mid", id));
        }
    }

    /** The app reads the alter prompt as a notice that stops invoicing: only one marked isShow is sent, "" lets the user go on. */
    private static Object prompt(Req r, String kind) {
        JsonObject p = J.first(r.st.t("prompts"), o -> kind.equals(J.s(o, "kind")) && J.i(o, "type") == r.i("type"));
        return p == null || J.i(p, "isShow") != 1 ? "" : J.s(p, "content");
    }
}
