// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import cn.dratarex.stub.backend.Api.Err;
import cn.dratarex.stub.backend.Api.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in back end (not the maker's server): the user's courses, lesson lists with watch
 * progress, in-video questions, study photos and comments. Watch time itself comes in over the
 * /lookTime socket ({@link Sockets}).
 */
final class StudyApi {
    /** Share of a lesson that must be watched before it counts as finished. */
    static final double FINISH_RATIO = 0.9;

    private StudyApi() {
    }

    static void register(Api a) {
        a.on(StudyApi::myCourseList, "class/app/classLibrary/selectMyClassList");
        a.on(StudyApi::voided, "class/app/classLibrary/classNullifyList");
        a.on(r -> lessons(r, owned(r.st, r.uid(), J.i(r.st.get("userCourses", "ucid", r.i("ucid")), "cid")), 0),
                "class/app/classLibrary/selectMyClassdetail");
        a.on(StudyApi::planLessons, "class/app/classLibrary/selectMyPlanClassDetail");
        a.on(r -> {
            Set<Integer> years = new TreeSet<>((x, y) -> y - x);
            for (JsonObject uc : myCourses(r.st, r.uid())) {
                years.add(J.i(uc, "year"));
            }
            return new ArrayList<>(years);
        }, "class/user-class/leaning-year");
        a.on(StudyApi::nextLesson, "class/play/next-class");
        a.on(StudyApi::questions, "resource/app/question/selectPointTmeQuestionByCuid");
        a.on(r -> {
            int uid = r.uid();
            int n = J.filter(r.st.t("captures"), o -> J.i(o, "uid") == uid && J.i(o, "cid") == r.i("cid") && J.i(o, "pid") == r.i("pid")).size();
            JsonObject cap = J.obj(r.st.config, "capture");
            return J.o("isOpen", J.i(cap, "isOpen"), "captureTimes", J.i(cap, "captureTimes"), "capturedNum", n);
        }, "user/app/user/capturePicturesInfo");
        a.on(r -> {
            int uid = r.uid();
            if (!r.s("pictureUrl").startsWith(r.st.base + "files/")) {
                throw new Err(9002, "抓拍照片上传失败");
            }
            r.st.insert("captures", "id", J.o("uid", uid, "cid", r.i("cid"), "pid", r.i("pid"), "pictureUrl", r.s("pictureUrl"), "createDate", State.now()));
            return null;
        }, "user/app/user/uploadCapturePicturesInfo");
        a.on(StudyApi::finished, "class/app/classLibrary/finishSelfClass");
        a.on(r -> J.o("flag", myCourses(r.st, r.uid()).isEmpty() ? 0 : 1), "class/app/classLibrary/showMyClassForYearFlag");
        a.on(StudyApi::practice, "resource/app/question/selectClassByUid");
        // Comments and ratings.
        a.on(r -> overall(r.st, "cid", r.i("cid")), "comment/app/comment/class-comment-overall");
        a.on(r -> overall(r.st, "pid", r.i("pid")), "comment/app/comment/plan-comment-overall");
        a.on(r -> overall(r.st, "cid", r.i("id")), "class/app/classLibrary/selectClassOverallCommentByCId");
        a.on(r -> comments(r, "cid", r.i("cid")), "comment/app/comment/class-comment-page");
        a.on(r -> comments(r, "cid", r.i("id")), "comment/app/comment/classCommentList");
        a.on(r -> comments(r, "pid", r.i("pid")), "comment/app/comment/plan-comment-page");
        a.on(r -> addComment(r, "cid", r.i("cid")), "comment/app/comment/add-class-comment", "comment/app/comment/classComment");
        a.on(r -> addComment(r, "pid", r.i("pid")), "comment/app/comment/add-plan-comment");
        a.on(r -> editComment(r, "cid"), "comment/app/comment/update-class-comment");
        a.on(r -> editComment(r, "pid"), "comment/app/comment/update-plan-comment");
        a.on(r -> {
            r.st.t("comments").remove(myComment(r, "cid"));
            return null;
        }, "comment/app/comment/delete-class-comment");
        a.on(r -> {
            r.st.t("comments").remove(myComment(r, "pid"));
            return null;
        }, "comment/app/comment/delete-plan-comment");
        a.on(r -> {
            int uid = r.uid();
            boolean can = owned(r.st, uid, r.i("classId")) != null || LiveApi.bought(r.st, uid, r.i("classId"));
            boolean done = J.first(r.st.t("comments"), o -> J.i(o, "uid") == uid && J.i(o, "cid") == r.i("classId")) != null;
            return J.o("whetherCanComment", can ? 1 : 0, "isAlreadyComment", done ? 1 : 0);
        }, "comment/app/comment/whetherCanComment");
        a.on(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : J.filter(r.st.t("commentTags"), o -> J.i(o, "level") == r.i("level") && (!r.has("type") || J.i(o, "type") == r.i("type")))) {
                out.add(J.o("name", J.s(t, "name"), "checkout", false));
            }
            return J.o("list", out);
        }, "comment/app/starComment/commentList");
    }

    // ---------------------------------------------------------------- owned courses and watch time

    static List<JsonObject> myCourses(State st, int uid) {
        return J.filter(st.t("userCourses"), o -> J.i(o, "uid") == uid && J.i(o, "valid") == 1);
    }

    static JsonObject owned(State st, int uid, int cid) {
        return J.first(st.t("userCourses"), o -> J.i(o, "uid") == uid && J.i(o, "cid") == cid && J.i(o, "valid") == 1);
    }

    /** Training type of a course bought outside a plan when its order names none: on-the-job training (在岗). */
    static final int ON_THE_JOB = 2;

    /**
     * Gives the user the course; a course held already only gets more watch time (a re-buy). Its training type
     * (1 岗前, 2 在岗, 3 转岗, 4 专项) is the order's when the order names one, else on-the-job; a plan sets its own.
     */
    static JsonObject grant(State st, int uid, int cid, int year, int upid, int orderInfoId) {
        JsonObject c = st.get("courses", "id", cid);
        int quota = (int) (CatalogueApi.teachTime(c) * J.d(st.config, "watchQuotaFactor"));
        JsonObject uc = owned(st, uid, cid);
        if (uc != null) {
            uc.addProperty("studyTime", J.i(uc, "studyTime") + quota);
            uc.addProperty("isRebuy", 1);
            return uc;
        }
        JsonObject order = J.first(st.t("orders"), o -> J.first(OrderApi.items(o), l -> J.i(l, "orderInfoId") == orderInfoId) != null);
        int trainType = order != null && J.i(order, "trainType") > 0 ? J.i(order, "trainType") : ON_THE_JOB;
        return st.insert("userCourses", "ucid", J.o("uid", uid, "cid", cid, "year", year == 0 ? J.i(c, "year") : year,
                "trainType", trainType, "upid", upid, "orderInfoId", orderInfoId, "valid", 1, "studyTime", quota,
                "lookTime", 0, "createDate", State.now()));
    }

    static int surplus(State st, JsonObject uc) {
        return J.i(uc, "studyTime") - J.i(uc, "lookTime");
    }

    static JsonObject watch(State st, int uid, int ucid, int csid, int cid) {
        JsonObject w = J.first(st.t("watch"), o -> J.i(o, "uid") == uid && J.i(o, "ucid") == ucid && J.i(o, "csid") == csid);
        if (w == null) {
            w = J.o("uid", uid, "ucid", ucid, "csid", csid, "cid", cid, "lookTime", 0, "watched", 0, "lookKnotStatus", 0);
            st.t("watch").add(w);
        }
        return w;
    }

    static JsonObject lesson(State st, int csid) {
        for (JsonObject c : st.t("courses")) {
            for (JsonObject ch : J.objs(J.list(c, "chapters"))) {
                for (JsonObject l : J.objs(J.list(ch, "lessons"))) {
                    if (J.i(l, "id") == csid) {
                        return l;
                    }
                }
            }
        }
        return null;
    }

    static void markFinished(State st, JsonObject w) {
        JsonObject l = lesson(st, J.i(w, "csid"));
        if (l != null && J.i(w, "watched") >= J.i(l, "duration") * FINISH_RATIO) {
            if (J.i(w, "lookKnotStatus") != 1) {
                w.addProperty("finishDate", State.now());
            }
            w.addProperty("lookKnotStatus", 1);
        }
    }

    /** 0..100: share of the course's lessons finished. */
    static int progress(State st, JsonObject uc) {
        JsonObject c = st.byKey("courses", "id", J.i(uc, "cid"));
        int all = 0;
        int done = 0;
        for (JsonObject ch : J.objs(J.list(c, "chapters"))) {
            for (JsonObject l : J.objs(J.list(ch, "lessons"))) {
                all++;
                JsonObject w = J.first(st.t("watch"), o -> J.i(o, "ucid") == J.i(uc, "ucid") && J.i(o, "csid") == J.i(l, "id"));
                done += w != null && J.i(w, "lookKnotStatus") == 1 ? 1 : 0;
            }
        }
        return all == 0 ? 0 : done * 100 / all;
    }

    /** A user course as the course lists read it (studyTime in minutes there). */
    static JsonObject ucView(State st, JsonObject uc) {
        JsonObject c = st.get("courses", "id", J.i(uc, "cid"));
        JsonObject v = CatalogueApi.view(st, c, st.byKey("users", "id", J.i(uc, "uid")));
        JsonObject plan = st.byKey("userPlans", "userPlanId", J.i(uc, "upid"));
        v.addProperty("id", J.i(uc, "cid"));
        v.addProperty("ucid", J.i(uc, "ucid"));
        v.addProperty("upid", J.i(uc, "upid"));
        v.addProperty("pid", plan == null ? 0 : J.i(plan, "planId"));
        v.addProperty("planName", plan == null ? "" : J.s(st.byKey("plans", "planId", J.i(plan, "planId")), "planName"));
        v.addProperty("year", J.i(uc, "year"));
        v.addProperty("studyTime", J.i(uc, "studyTime") / 60);
        v.addProperty("lookTime", J.i(uc, "lookTime") / 60);
        v.addProperty("progress", progress(st, uc));
        v.addProperty("examinationTime", J.d(c, "examinationTime"));
        v.addProperty("buyStatus", 1);
        v.addProperty("isBuy", 1);
        return v;
    }

    // ---------------------------------------------------------------- handlers

    private static Object myCourseList(Req r) {
        int uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject uc : myCourses(r.st, uid)) {
            JsonObject c = r.st.byKey("courses", "id", J.i(uc, "cid"));
            if (c != null && (!r.has("year") || J.i(uc, "year") == r.i("year"))
                    && (!r.has("trainType") || J.i(uc, "trainType") == r.i("trainType")) && (r.i("type", -1) < 0 || J.i(c, "type") == r.i("type"))) {
                out.add(ucView(r.st, uc));
            }
        }
        return J.o("myclass", Api.page(out, r));
    }

    private static Object voided(Req r) {
        int uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject uc : J.filter(r.st.t("userCourses"), o -> J.i(o, "uid") == uid && J.i(o, "valid") == 0
                && (r.i("type", -1) < 0 || J.i(r.st.get("courses", "id", J.i(o, "cid")), "type") == r.i("type")))) {
            out.add(ucView(r.st, uc));
        }
        return Api.page(out, r);
    }

    private static Object planLessons(Req r) {
        int uid = r.uid();
        JsonObject uc = owned(r.st, uid, r.i("cid"));
        if (uc == null && r.has("upid")) {
            JsonObject up = r.st.byKey("userPlans", "userPlanId", r.i("upid"));
            if (up == null || J.i(up, "uid") != uid) {
                throw new Err(9997, "记录不存在");
            }
        }
        return lessons(r, uc, r.i("upid"));
    }

    /** The lesson list with the user's watch state; only a held course carries its videos. */
    static Object lessons(Req r, JsonObject uc, int upid) {
        if (uc == null) {
            throw new Err(3000, "您尚未购买该课程");
        }
        JsonObject c = r.st.get("courses", "id", J.i(uc, "cid"));
        JsonObject my = CatalogueApi.view(r.st, c, r.user());
        int teachSecs = CatalogueApi.teachTime(c);
        my.addProperty("ucid", J.i(uc, "ucid"));
        my.addProperty("teachTime", (teachSecs + 59) / 60);
        my.addProperty("studyTime", J.i(uc, "studyTime"));
        my.addProperty("surplusTime", Math.max(0, surplus(r.st, uc)));
        my.addProperty("examinationTime", J.d(c, "examinationTime"));
        my.addProperty("passPoint", J.i(c, "passPoint"));
        my.addProperty("paperId", J.i(c, "paperId"));
        // Exams left: the course's allowed attempts minus the results this user course already has.
        my.addProperty("snum", Math.max(0, J.i(c, "examNum") - J.filter(r.st.t("examResults"), o -> J.i(o, "ucid") == J.i(uc, "ucid")).size()));
        my.addProperty("orign", J.i(c, "orign"));
        my.addProperty("isUse", 1);
        my.addProperty("status", 1);
        my.addProperty("chapter", J.list(c, "chapters").size());
        JsonArray chapters = new JsonArray();
        int pos = 0;
        for (JsonObject ch : J.objs(J.list(c, "chapters"))) {
            JsonArray list = new JsonArray();
            boolean allDone = true;
            for (JsonObject l : J.objs(J.list(ch, "lessons"))) {
                JsonObject w = watch(r.st, J.i(uc, "uid"), J.i(uc, "ucid"), J.i(l, "id"), J.i(c, "id"));
                allDone &= J.i(w, "lookKnotStatus") == 1;
                list.add(J.o("id", J.i(l, "id"), "cid", J.i(c, "id"), "chapterName", J.s(l, "chapterName"), "mp4Url", J.s(l, "mp4Url"),
                        "sorts", pos, "position", pos++, "csection", J.i(ch, "id"), "lookTime", J.i(w, "lookTime"),
                        "lookKnotStatus", J.i(w, "lookKnotStatus"), "duration", J.i(l, "duration"), "itemType", 1));
            }
            chapters.add(J.o("id", J.i(ch, "id"), "cid", J.i(c, "id"), "sorts", chapters.size() + 1, "chapterName", J.s(ch, "chapterName"),
                    "lookChapterStatus", allDone ? 1 : 0, "zjCoursewarelist", list));
        }
        JsonObject plan = r.st.byKey("userPlans", "userPlanId", upid);
        boolean commented = J.first(r.st.t("comments"), o -> J.i(o, "uid") == J.i(uc, "uid") && J.i(o, "cid") == J.i(c, "id")) != null;
        return J.o("myclass", my, "zjCoursewares", chapters, "ucid", J.i(uc, "ucid"), "isRebuy", J.i(uc, "isRebuy"),
                "iscomment", J.o("result", commented ? 1 : 0), "isExamine", J.i(c, "paperId") > 0 ? 1 : 0,
                "planName", plan == null ? "" : J.s(r.st.byKey("plans", "planId", J.i(plan, "planId")), "planName"),
                "classHandoutList", new JsonArray(), "classPrice", J.obj(r.st.config, "classPrice"),
                "subjectName", J.s(my, "industryName"), "num", chapters.size(), "appointNum", 0);
    }

    private static Object nextLesson(Req r) {
        int uid = r.uid();
        JsonObject uc = owned(r.st, uid, r.i("cid"));
        if (uc == null) {
            throw new Err(3000, "您尚未购买该课程");
        }
        JsonObject c = r.st.get("courses", "id", r.i("cid"));
        for (JsonObject ch : J.objs(J.list(c, "chapters"))) {
            for (JsonObject l : J.objs(J.list(ch, "lessons"))) {
                if (J.i(watch(r.st, uid, J.i(uc, "ucid"), J.i(l, "id"), r.i("cid")), "lookKnotStatus") == 0) {
                    return J.o("csid", J.i(l, "id"), "chapterName", J.s(l, "chapterName"), "mp4Url", J.s(l, "mp4Url"));
                }
            }
        }
        return null;
    }

    /** The lesson's pop-up questions; choose is one string, the options' texts (without their "A " labels) joined by ";". */
    private static Object questions(Req r) {
        JsonObject c = r.st.get("courses", "id", r.i("cid"));
        if (owned(r.st, r.uid(), r.i("cid")) == null) {
            throw new Err(3000, "您尚未购买该课程");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : J.filter(J.objs(J.list(c, "questions")), q -> J.i(q, "cuid") == r.i("cuid"))) {
            List<String> options = new ArrayList<>();
            for (JsonElement e : J.list(q, "choose")) {
                options.add(e.getAsString().replaceFirst("^[A-Z] ", ""));
            }
            out.add(J.o("id", J.i(q, "id"), "cuid", J.i(q, "cuid"), "cid", J.i(q, "cid"), "pointTime", J.i(q, "pointTime"),
                    "tType", J.i(q, "type"), "content", J.s(q, "content"), "choose", String.join(";", options), "answer", J.s(q, "answer")));
        }
        return out;
    }

    private static Object finished(Req r) {
        int uid = r.uid();
        List<Integer> types = r.ints("classTypes");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject uc : myCourses(r.st, uid)) {
            JsonObject c = r.st.byKey("courses", "id", J.i(uc, "cid"));
            if (c != null && progress(r.st, uc) == 100 && (types.isEmpty() || types.contains(J.i(c, "type")))
                    && (!r.has("year") || J.i(uc, "year") == r.i("year"))) {
                out.add(ucView(r.st, uc));
            }
        }
        return Api.page(out, r);
    }

    private static Object practice(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject uc : myCourses(r.st, r.uid())) {
            JsonObject c = r.st.byKey("courses", "id", J.i(uc, "cid"));
            if (c != null && J.list(c, "questions").size() > 0) {
                out.add(J.o("id", J.i(c, "id"), "name", J.s(c, "name"), "num", J.list(c, "questions").size()));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- comments

    private static Object overall(State st, String key, int id) {
        List<JsonObject> l = J.filter(st.t("comments"), o -> J.i(o, key) == id);
        double sum = 0;
        for (JsonObject o : l) {
            sum += J.d(o, "level");
        }
        double avg = l.isEmpty() ? 0 : J.round2(sum / l.size());
        return J.o("overallScore", avg, "average", avg, "total", l.size());
    }

    private static Object comments(Req r, String key, int id) {
        JsonObject me = r.userOrNull();
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = J.filter(r.st.t("comments"), o -> J.i(o, key) == id);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i);
            JsonObject u = r.st.byKey("users", "id", J.i(o, "uid"));
            String name = u == null ? "" : J.s(u, "username");
            if (J.i(o, "isAnonymous") == 1 && !name.isEmpty()) {
                name = name.charAt(0) + "**";
            }
            StringBuilder content = new StringBuilder();
            for (JsonElement e : J.list(o, "contents")) {
                content.append(content.length() == 0 ? "" : "，").append(e.getAsString());
            }
            out.add(J.o("id", J.i(o, "id"), "username", name, "header", u == null ? "" : J.s(u, "headPhoto"), "level", J.i(o, "level"),
                    "content", content.toString(), "contents", J.list(o, "contents"), "definedContent", J.s(o, "definedContent"),
                    "overallFeeling", J.s(o, "definedContent"), "lastSubmitTime", J.s(o, "createDate"), "isFeatured", 0,
                    "isMyComment", me != null && J.i(me, "id") == J.i(o, "uid") ? 1 : 0, "isAnonymous", J.i(o, "isAnonymous")));
        }
        return Api.page(out, r);
    }

    /** Only a holder of the course (or the plan) comments, once. */
    private static Object addComment(Req r, String key, int id) {
        int uid = r.uid();
        boolean holds = "cid".equals(key) ? owned(r.st, uid, id) != null || LiveApi.bought(r.st, uid, id)
                : J.first(r.st.t("userPlans"), o -> J.i(o, "uid") == uid && J.i(o, "planId") == id && J.i(o, "isUse") == 1) != null;
        if (!holds) {
            throw new Err(9996, "购买后才能评价");
        }
        if (J.first(r.st.t("comments"), o -> J.i(o, "uid") == uid && J.i(o, key) == id) != null) {
            throw new Err(9996, "您已评价过");
        }
        JsonObject c = r.st.insert("comments", "id", J.o("uid", uid, key, id, "createDate", State.now()));
        fill(r, c);
        return J.o("id", J.i(c, "id"));
    }

    private static void fill(Req r, JsonObject c) {
        int level = r.i("level");
        if (level < 1 || level > 5) {
            throw new Err(9996, "评分应为1到5星");
        }
        c.addProperty("level", level);
        c.add("contents", J.has(r.data, "contents") ? J.list(r.data, "contents") : J.list(r.data, "content"));
        c.addProperty("definedContent", r.s("definedContent"));
        c.addProperty("isAnonymous", r.i("isAnonymous"));
        c.addProperty("createDate", State.now());
    }

    private static JsonObject myComment(Req r, String key) {
        int uid = r.uid();
        JsonObject c = r.st.get("comments", "id", r.i("id"));
        if (J.i(c, "uid") != uid || !J.has(c, key)) {
            throw new Err(9997, "记录不存在");
        }
        return c;
    }

    private static Object editComment(Req r, String key) {
        fill(r, myComment(r, key));
        return null;
    }
}
