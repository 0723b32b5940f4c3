// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import cn.dratarex.stub.backend.Api.Err;
import cn.dratarex.stub.backend.Api.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in back end (not the maker's server): live classes on the main API (list, details,
 * reminders, entering the room) and the live server's own API (room info, stream address, chat,
 * online count, watch time), whose token is the live token issued by getLiveRoomUrl.
 */
final class LiveApi {
    /** Lesson states: 0 upcoming, 1 live, 2 ended. */
    static final int ENDED = 2;

    private LiveApi() {
    }

    static void register(Api a, Sockets sockets) {
        a.on(r -> Api.page(listViews(r, listed(r.st)), r), "class/app/liveClass/selectHomeLiveClassList");
        a.on(r -> {
            List<Integer> pay = r.ints("payType");
            List<Integer> status = r.ints("liveStatus");
            List<Integer> type = r.ints("classType");
            List<Integer> live = r.ints("liveType");
            return Api.page(listViews(r, J.filter(listed(r.st), c -> (pay.isEmpty() || pay.contains(J.d(c, "price") > 0 ? 1 : 0))
                    && (status.isEmpty() || status.contains(classStatus(c))) && (type.isEmpty() || type.contains(J.i(c, "classType")))
                    && (live.isEmpty() || live.contains(J.i(c, "liveType"))))), r);
        }, "class/app/liveClass/selectSecondStationLiveClassList");
        a.on(r -> {
            int uid = r.uid();
            return Api.page(listViews(r, J.filter(r.st.t("liveClasses"), c -> bought(r.st, uid, J.i(c, "id")))), r);
        }, "class/app/liveClass/getAlreadyBuyOfLiveClassList");
        a.on(r -> J.o("liveStatus", areaLiveStatus(r), "homeLiveStatus", r.st.t("liveClasses").isEmpty() ? 0 : 1), "class/app/liveClass/getAreaSettingClassStatus");
        a.on(r -> info(r, r.st.get("liveClasses", "id", r.i("classId"))), "class/app/liveClass/getLiveClassInfo");
        a.on(r -> lessons(r.st, r.st.get("liveClasses", "id", r.i("classId"))), "class/app/liveClass/getLiveClassLessonList");
        a.on(r -> {
            JsonObject c = r.st.get("liveClasses", "id", r.i("classId"));
            List<JsonObject> others = J.filter(listed(r.st), o -> o != c);
            JsonArray out = new JsonArray();
            listViews(r, others.subList(0, Math.min(others.size(), Math.max(1, r.i("recommendNum", 4))))).forEach(out::add);
            return out;
        }, "class/app/liveClass/getLiveOrPointClassRecommend");
        a.on(LiveApi::roomUrl, "class/app/liveClass/getLiveRoomUrl");
        a.on(r -> {
            JsonObject c = r.st.get("liveClasses", "id", r.i("classId"));
            enter(r, c);
            JsonObject l = lesson(c, r.i("coursewareId"));
            return J.o("canInto", l != null && J.i(l, "status") != 0 ? 1 : 0, "status", l == null ? 0 : J.i(l, "status"));
        }, "class/app/liveClass/isCanIntoLiveClassRoom");
        a.on(r -> {
            JsonObject ul = userLive(r, r.i("classId"));
            ul.addProperty("tel", r.s("tel"));
            // isRemind 0 turns the reminder on, 1 turns it off.
            ul.addProperty("remind", r.i("isRemind") == 0 ? 1 : 0);
            return null;
        }, "class/app/liveClass/liveClassRemind");
        a.on(r -> {
            JsonObject u = r.user();
            boolean any = J.first(r.st.t("userLive"), o -> J.i(o, "uid") == J.i(u, "id") && J.has(o, "tel")) != null;
            // isFirstPoint 0: no reminder phone given yet, so the app asks for (or confirms) one first.
            return J.o("tel", J.s(u, "tel"), "isOnly", J.s(u, "tel").isEmpty() ? 0 : 1, "isFirstPoint", any ? 1 : 0);
        }, "class/app/liveClass/liveClassRemindCheckTel");
        a.on(r -> {
            JsonObject c = r.st.get("liveClasses", "id", r.i("cid"));
            JsonObject ul = enter(r, c);
            ul.addProperty("lookTime", J.i(ul, "lookTime") + Math.max(0, r.i("time")));
            return J.o("lookRatio", ratio(c, ul), "isPass", ratio(c, ul) >= J.i(r.st.config, "livePassRatio") ? 1 : 0);
        }, "class/app/liveClass/liveLookInfo");
        a.on(LiveApi::liveCert, "class/app/liveClass/liveCertApply");
        // Live server API (header token = live token).
        // The room's classStatus: 0 on (live or waiting for the teacher), 1 ended, 2 removed.
        a.live(r -> {
            JsonObject[] s = session(r);
            JsonObject c = s[1];
            JsonArray list = new JsonArray();
            for (JsonObject l : J.objs(J.list(c, "lessons"))) {
                list.add(J.o("id", J.i(l, "lessonId"), "name", J.s(l, "chapterName"), "startTime", J.s(l, "startTime"),
                        "status", J.i(l, "status"), "replayUrl", J.s(l, "replayUrl")));
            }
            JsonObject l = lesson(c, J.i(s[2], "lessonId"));
            return J.o("className", J.s(c, "className"), "classType", J.i(c, "classType"), "imgUrl", J.s(c, "appImg"),
                    "liveSurplusTime", l == null ? 0 : Math.max(0, J.i(l, "startsInMs")), "classStatus", classStatus(c) == ENDED ? 1 : 0,
                    "notice", J.s(c, "notice"), "lessonList", list);
        }, "live/getLiveInfo");
        a.live(r -> {
            JsonObject[] s = session(r);
            JsonObject l = lesson(s[1], r.i("lessonId"));
            if (l == null) {
                throw new Err(404, "课次不存在");
            }
            return roomBean(r.st, s[2], l);
        }, "live/getLiveUrl");
        a.live(r -> {
            JsonObject[] s = session(r);
            JsonObject l = lesson(s[1], r.i("lessonId"));
            return l == null ? null : J.with(l, "id", J.i(l, "lessonId"));
        }, "live/getLessonInfo");
        a.live(r -> {
            JsonObject[] s = session(r);
            String msg = r.s("msg").trim();
            if (msg.isEmpty()) {
                throw new Err(9997, "消息不能为空");
            }
            for (com.google.gson.JsonElement w : J.list(r.st.config, "blockedWords")) {
                if (msg.contains(w.getAsString())) {
                    throw new Err(719, "发言内容包含敏感词");
                }
            }
            r.st.t("chat").add(J.o("lessonId", r.i("lessonId"), "uid", J.i(s[0], "id"), "msg", msg, "sendTime", State.now()));
            sockets.chatSend(String.valueOf(r.i("lessonId")), "chatMsg", J.o("uname", J.s(s[0], "username"), "stuId", J.s(s[0], "id"),
                    "msg", msg, "content", msg, "show", true, "onlineStatus", 1));
            return null;
        }, "chat/sendMsg");
        a.live(r -> {
            JsonObject c = session(r)[1];
            // Each viewer counted once: stuNum the class's students in the room, userNum the other viewers (the app adds the two).
            java.util.Set<Integer> students = new java.util.HashSet<>();
            java.util.Set<Integer> others = new java.util.HashSet<>();
            for (String token : sockets.online(String.valueOf(r.i("lessonId")))) {
                JsonObject u = userByLiveToken(r.st, token);
                if (u != null) {
                    (bought(r.st, J.i(u, "id"), J.i(c, "id")) ? students : others).add(J.i(u, "id"));
                }
            }
            others.removeAll(students);
            return J.o("userNum", others.size(), "stuNum", students.size());
        }, "chat/getOnlineNum");
        a.live(r -> {
            JsonObject[] s = session(r);
            JsonObject ul = J.first(r.st.t("userLive"), o -> J.i(o, "uid") == J.i(s[0], "id") && J.i(o, "classId") == J.i(s[1], "id"));
            int secs = (int) Math.max(0, (r.d("endTime") - r.d("enterTime")) / 1000);
            ul.addProperty("lookTime", J.i(ul, "lookTime") + Math.max(secs, r.i("lookTime")));
            return null;
        }, "live/updateLiveLookTime");
    }

    /** Whether live classes are offered in the user's unit province (its region settings, else the default ones; signed out: the default). */
    private static int areaLiveStatus(Req r) {
        JsonObject u = r.userOrNull();
        int province = u == null ? 0 : J.i(u, "unitProvince");
        JsonObject conf = J.first(r.st.t("regionConfs"), o -> J.i(o, "province") == province && J.has(o, "liveStatus"));
        return J.i(conf != null ? conf : J.first(r.st.t("regionConfs"), o -> J.i(o, "province") == 0), "liveStatus");
    }

    static boolean bought(State st, int uid, int classId) {
        JsonObject ul = J.first(st.t("userLive"), o -> J.i(o, "uid") == uid && J.i(o, "classId") == classId);
        return ul != null && J.i(ul, "bought") == 1;
    }

    /** The classes on the public lists: one taken off them (isVisible 0) stays reachable by id and in its buyers' own list. */
    static List<JsonObject> listed(State st) {
        return J.filter(st.t("liveClasses"), c -> !J.has(c, "isVisible") || J.i(c, "isVisible") != 0);
    }

    static int classStatus(JsonObject c) {
        int status = ENDED;
        for (JsonObject l : J.objs(J.list(c, "lessons"))) {
            status = Math.min(status, J.i(l, "status") == 1 ? -1 : J.i(l, "status"));
        }
        return status < 0 ? 1 : status == 0 ? 0 : ENDED;
    }

    static JsonObject lesson(JsonObject c, int lessonId) {
        return J.first(J.objs(J.list(c, "lessons")), l -> J.i(l, "lessonId") == lessonId);
    }

    static List<JsonObject> listViews(Req r, List<JsonObject> classes) {
        JsonObject u = r.userOrNull();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : classes) {
            int lessons = J.list(c, "lessons").size();
            int passed = J.filter(J.objs(J.list(c, "lessons")), l -> J.i(l, "status") == ENDED).size();
            JsonObject t = r.st.byKey("teachers", "id", J.i(c, "teacherId"));
            out.add(J.o("classId", J.i(c, "id"), "id", J.i(c, "id"), "className", J.s(c, "className"), "appImg", J.s(c, "appImg"),
                    "classType", J.i(c, "classType"), "type", J.i(c, "liveType"), "liveStatus", classStatus(c), "startTime", J.s(c, "startTime"),
                    "teacher", t == null ? "" : J.s(t, "name"), "totalLesson", lessons, "passLesson", passed, "price", J.d(c, "price"),
                    "industryName", AccountApi.dictName(r.st, "industries", J.i(c, "industryId")), "validDate", J.s(c, "validDate"),
                    "expired", J.s(c, "validDate").compareTo(State.today()) < 0, "learnHourValid", 1,
                    "buyStatus", u != null && bought(r.st, J.i(u, "id"), J.i(c, "id")) ? 1 : 0));
        }
        return out;
    }

    private static Object info(Req r, JsonObject c) {
        JsonObject u = r.userOrNull();
        JsonObject t = r.st.byKey("teachers", "id", J.i(c, "teacherId"));
        JsonObject ul = u == null ? null : J.first(r.st.t("userLive"), o -> J.i(o, "uid") == J.i(u, "id") && J.i(o, "classId") == J.i(c, "id"));
        boolean buy = ul != null && J.i(ul, "bought") == 1;
        int applied = J.filter(r.st.t("userLive"), o -> J.i(o, "classId") == J.i(c, "id") && J.i(o, "bought") == 1).size();
        JsonObject v = J.with(c, "classId", J.i(c, "id"), "teacher", t == null ? "" : J.s(t, "name"), "teacherPhoto", t == null ? "" : J.s(t, "header"),
                "smajor", t == null ? "" : J.s(t, "smajor"), "liveStatus", String.valueOf(classStatus(c)), "price", String.valueOf(J.d(c, "price")),
                "totalLesson", String.valueOf(J.list(c, "lessons").size()), "buyStatus", buy ? 1 : 0, "isCanBuy", buy ? 0 : 1,
                "ulid", ul == null ? 0 : J.i(ul, "id"), "liveApplyNum", applied, "isAlreadyRemind", ul == null ? 0 : J.i(ul, "remind"),
                "expired", J.s(c, "validDate").compareTo(State.today()) < 0, "infoImg", J.s(c, "appImg"), "pcImg", J.s(c, "appImg"),
                "trainYear", String.valueOf(J.i(c, "trainYear")), "summaryStatus", summaryStatus(r.st, c, buy ? ul : null));
        v.remove("lessons");
        return v;
    }

    /** 0 on sale / running, 5 all lessons ended, 7 watched enough for the class's certificate, 9 certificate issued. */
    private static int summaryStatus(State st, JsonObject c, JsonObject ul) {
        if (ul != null && J.i(c, "certId") > 0 && ratio(c, ul) >= J.i(st.config, "livePassRatio")) {
            return J.first(st.t("certs"), o -> J.i(o, "uid") == J.i(ul, "uid") && "live".equals(J.s(o, "kind")) && J.i(o, "refId") == J.i(c, "id")) != null ? 9 : 7;
        }
        return classStatus(c) == ENDED ? 5 : 0;
    }

    private static JsonArray lessons(State st, JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonObject l : J.objs(J.list(c, "lessons"))) {
            out.add(J.with(l, "id", J.i(l, "lessonId"), "coursewareId", J.i(l, "lessonId")));
        }
        return out;
    }

    private static JsonObject userLive(Req r, int classId) {
        int uid = r.uid();
        JsonObject ul = J.first(r.st.t("userLive"), o -> J.i(o, "uid") == uid && J.i(o, "classId") == classId);
        return ul != null ? ul : r.st.insert("userLive", "id", J.o("uid", uid, "classId", classId, "bought", 0, "lookTime", 0));
    }

    /** Free classes are joined on entering; paid ones need a purchase; a refund in progress blocks the room (6414). */
    private static JsonObject enter(Req r, JsonObject c) {
        JsonObject ul = userLive(r, J.i(c, "id"));
        if (J.i(ul, "refunding") == 1) {
            throw new Err(6414, "退款处理中，不能进入直播间");
        }
        if (J.i(ul, "bought") != 1) {
            if (J.d(c, "price") > 0) {
                throw new Err(9996, "请先购买该直播课");
            }
            ul.addProperty("bought", 1);
        }
        return ul;
    }

    private static Object roomUrl(Req r) {
        JsonObject c = r.st.get("liveClasses", "id", r.i("classId"));
        JsonObject ul = enter(r, c);
        JsonObject l = J.first(J.objs(J.list(c, "lessons")), x -> J.i(x, "status") != ENDED);
        if (l == null) {
            l = J.objs(J.list(c, "lessons")).get(0);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject session = J.o("token", token, "uid", J.i(ul, "uid"), "classId", J.i(c, "id"), "lessonId", J.i(l, "lessonId"),
                "authentId", r.st.nextId());
        r.st.t("liveTokens").add(session);
        return roomBean(r.st, session, l);
    }

    private static JsonObject roomBean(State st, JsonObject session, JsonObject l) {
        return J.o("token", J.s(session, "token"), "authentId", J.i(session, "authentId"), "lessonId", J.i(l, "lessonId"),
                "rtmpAddr", J.s(l, "rtmpAddr"), "hlsAddr", J.s(l, "hlsAddr"), "replayUrl", J.s(l, "replayUrl"),
                "liveRoomUrl", st.base + "live-room?lessonId=" + J.i(l, "lessonId"));
    }

    static JsonObject userByLiveToken(State st, String token) {
        JsonObject s = J.first(st.t("liveTokens"), o -> J.s(o, "token").equals(token));
        return s == null ? null : st.byKey("users", "id", J.i(s, "uid"));
    }

    /** {user, live class, session} for the live token, or code 901 (rebuild the room connection). */
    private static JsonObject[] session(Req r) {
        JsonObject s = J.first(r.st.t("liveTokens"), o -> J.s(o, "token").equals(r.token));
        if (s == null) {
            throw new Err(901, "直播身份已失效");
        }
        return new JsonObject[]{r.st.get("users", "id", J.i(s, "uid")), r.st.get("liveClasses", "id", J.i(s, "classId")), s};
    }

    static int ratio(JsonObject c, JsonObject ul) {
        int total = 0;
        for (JsonObject l : J.objs(J.list(c, "lessons"))) {
            total += J.i(l, "duration");
        }
        return total == 0 ? 0 : Math.min(100, J.i(ul, "lookTime") * 100 / total);
    }

    private static Object liveCert(Req r) {
        JsonObject c = r.st.get("liveClasses", "id", r.i("classId"));
        JsonObject ul = userLive(r, J.i(c, "id"));
        if (J.i(ul, "bought") != 1 || ratio(c, ul) < J.i(r.st.config, "livePassRatio")) {
            throw new Err(9996, "观看时长不足，不能申请证书");
        }
        int uid = J.i(ul, "uid");
        if (J.first(r.st.t("certs"), o -> J.i(o, "uid") == uid && "live".equals(J.s(o, "kind")) && J.i(o, "refId") == J.i(c, "id")) != null) {
            throw new Err(9996, "证书已申请");
        }
        JsonObject cert = r.st.insert("certs", "id", J.o("uid", uid, "kind", "live", "refId", J.i(c, "id"), "certName", J.s(c, "className"),
                "status", MoreApi.ISSUED, "year", J.i(c, "trainYear"), "createDate", State.now()));
        return J.o("certId", J.i(cert, "id"));
    }
}
