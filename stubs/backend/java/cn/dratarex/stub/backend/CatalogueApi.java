// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import cn.dratarex.stub.backend.Api.Err;
import cn.dratarex.stub.backend.Api.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in back end (not the maker's server): start-up calls, the home feed, the catalogue,
 * search, course details, teachers, dictionaries and the app update record.
 */
final class CatalogueApi {
    private CatalogueApi() {
    }

    static void register(Api a) {
        a.on(r -> {
            JsonObject ad = J.first(r.st.t("adverts"), o -> "start".equals(J.s(o, "place")));
            return ad == null ? "" : J.s(ad, "url");
        }, "resource/appAdver/startImg");
        a.on(r -> J.filter(r.st.t("adverts"), o -> "banner".equals(J.s(o, "place"))),
                "resource/appAdver/selectAdver");
        a.on(r -> J.first(r.st.t("adverts"), o -> "popup".equals(J.s(o, "place"))),
                "resource/appAdver/selectPopupZjAdvertisement");
        a.on(CatalogueApi::update, "resource/app/update/getAppUpdateData");
        a.on(r -> J.o("classNum", hot(r.st).size()), "class/app/classLibrary/selectHotClassSum");
        a.on(r -> Api.page(views(r, hot(r.st)), r), "class/app/classLibrary/selectHotClassList");
        a.on(r -> Api.page(views(r, J.filter(r.st.t("courses"), c -> J.i(c, "type") == 1 && visible(c))), r),
                "class/class/hn/public-class-recommend");
        a.on(CatalogueApi::hoursByType, "class/classLibrary/get-all-class-hour");
        a.on(r -> {
            JsonObject d = new JsonObject();
            for (JsonObject c : J.filter(r.st.t("courses"), CatalogueApi::visible)) {
                String k = String.valueOf(J.i(c, "type"));
                d.addProperty(k, J.i(d, k) + 1);
            }
            return d;
        }, "class/app/classLibrary/selectClassHourNumByType");
        a.on(CatalogueApi::search, "class/app/classLibrary/titleRecommend");
        a.on(r -> {
            int year = r.i("year", State.year());
            return Api.page(views(r, J.filter(r.st.t("courses"), c -> visible(c) && J.i(c, "year") == year && J.i(c, "required") == 1)), r);
        }, "class/app/classLibrary/titleRecommendForRequired");
        a.on(CatalogueApi::topList, "class/app/topSearch/topList");
        a.on(r -> r.st.t("hotKeywords"), "resource/app/dictitem/selectHotKeyWordList");
        a.on(CatalogueApi::years, "class/area-self-class-show-setting/getByArea");
        a.on(CatalogueApi::marks, "resource/web/lable/area-setting", "resource/app/lable/selectParentList");
        a.on(r -> r.st.t("titles"), "resource/app/title/selectParentList");
        a.on(r -> r.st.t("industries"), "resource/app/sysDictionary/getsysDictionary",
                "resource/app/sysDictionary/getAllDictionary", "resource/app/sysDictionary/getFirstDictionary");
        a.on(CatalogueApi::myIndustries, "resource/app/sysDictionary/queryMyFirstDictionaryForTeacher",
                "resource/app/sysDictionary/queryMyFirstDictionary");
        a.on(r -> {
            int uid = r.uid();
            r.st.t("userIndustries").removeIf(o -> J.i(o, "uid") == uid && J.i(o, "type") == r.i("type"));
            r.st.t("userIndustries").add(J.o("uid", uid, "type", r.i("type"), "ids", r.ints("ids")));
            return null;
        }, "resource/app/sysDictionary/addFirstDictionary");
        a.on(r -> J.filter(r.st.t("dictItems"), o -> J.s(o, "code").equals(r.s("code"))),
                "resource/app/dictitem/selectDictitemByCode");
        a.on(CatalogueApi::detail, "class/app/classLibrary/selectClassLibraryById");
        a.on(r -> {
            JsonObject c = r.st.get("courses", "id", r.i("id"));
            return J.o("courseDetail", Api.page(views(r, J.filter(r.st.t("courses"), o -> o != c && visible(o)
                    && (J.i(o, "industryId") == J.i(c, "industryId") || J.i(o, "teacherId") == J.i(c, "teacherId")))), r));
        }, "class/app/classLibrary/selectClassRecommend");
        a.on(r -> J.o("courseDetail", Api.page(views(r, byTeacher(r.st, r.i("teacherId"))), r)),
                "class/app/classLibrary/authorRecommend");
        a.on(r -> Api.page(views(r, byTeacher(r.st, r.i("tid"))), r), "resource/app/author/authorClass",
                "resource/app/author/recommendClass");
        a.on(CatalogueApi::teachers, "resource/app/author/selectAuthorList");
        a.on(r -> teacher(r.st, r.st.get("teachers", "id", r.i("id")), true), "resource/app/author/selectAuthorById");
        a.on(r -> {
            JsonObject c = AccountApi.regionConf(r.st, r.i("province"), r.i("city"), r.i("area"));
            return J.obj(c, "classPrice");
        }, "class/app/classLibrary/selectClassPrice");
        a.on(r -> J.o("list", J.filter(r.st.t("adVideos"), o -> J.i(o, "model") == r.i("model"))),
                "resource/app/feedback-before-play-video/getAdVideoInfo");
        a.on(CatalogueApi::share, "resource/officialAccounts/getShareInfoForClassOrActivityByChannel");
        a.on(CatalogueApi::activity, "resource/activity/getZjAct", "resource/activity/getZjActivity");
        a.on(r -> J.o("banners", J.filter(r.st.t("adverts"), o -> "banner".equals(J.s(o, "place"))),
                "hotClass", views(r, hot(r.st)), "liveClass", LiveApi.listViews(r, r.st.t("liveClasses"))),
                "class/AppClass/selectHomePageData");
        a.on(r -> {
            JsonObject u = r.user();
            return J.o("isWhole", AccountApi.isWhole(u), "unit", J.i(u, "unit"), "unitProvince", J.i(u, "unitProvince"),
                    "unitCity", J.i(u, "unitCity"), "unitArea", J.i(u, "unitArea"));
        }, "user/app/user/infoWholeChk");
        a.on(r -> regional(r, "liuZhou"), "user/user/getLiuZhouUserData");
        a.on(r -> regional(r, "zhaoTong"), "user/user/getZhaoTongUserData");
        a.on(r -> {
            JsonObject u = r.user();
            return J.o("authKey", Integer.toHexString(("zj" + J.i(u, "id")).hashCode()), "studyType",
                    StudyApi.myCourses(r.st, J.i(u, "id")).isEmpty() ? 2 : 1);
        }, "resource/activity/2020-year-end/getUserActivityAuthInfo");
        a.on(CatalogueApi::autoSelect, "class/quality-class/int-select");
        a.on(CatalogueApi::buyingHours, "class/classLibrary/userBuyingHour");
    }

    // ---------------------------------------------------------------- course and teacher views

    static boolean visible(JsonObject c) {
        return !J.has(c, "isVisible") || J.i(c, "isVisible") == 1;
    }

    static List<JsonObject> hot(State st) {
        List<JsonObject> l = J.filter(st.t("courses"), c -> visible(c) && J.d(c, "hotValue") > 0);
        l.sort(Comparator.comparingDouble((JsonObject c) -> -J.d(c, "hotValue")));
        return l;
    }

    static List<JsonObject> byTeacher(State st, int tid) {
        return J.filter(st.t("courses"), c -> visible(c) && J.i(c, "teacherId") == tid);
    }

    static int teachTime(JsonObject c) {
        int t = 0;
        for (JsonObject ch : J.objs(J.list(c, "chapters"))) {
            for (JsonObject l : J.objs(J.list(ch, "lessons"))) {
                t += J.i(l, "duration");
            }
        }
        return t;
    }

    /** The course under every name the app's screens read it by, with the caller's buy and cart state. */
    static JsonObject view(State st, JsonObject c, JsonObject user) {
        JsonObject t = st.byKey("teachers", "id", J.i(c, "teacherId"));
        int id = J.i(c, "id");
        boolean bought = user != null && StudyApi.owned(st, J.i(user, "id"), id) != null;
        boolean inCart = user != null && J.first(st.t("cart"), o -> J.i(o, "uid") == J.i(user, "id") && J.i(o, "cid") == id) != null;
        String img = J.s(c, "appImg");
        double hour = J.d(c, "classHour");
        String teacher = t == null ? "" : J.s(t, "name");
        return J.o("id", id, "cid", id, "classId", id, "name", J.s(c, "name"), "className", J.s(c, "name"), "cname", J.s(c, "name"),
                "appImg", img, "appimg", img, "img", img, "classPic", img, "cover", img, "pcImg", img, "pcimg", img,
                "infoImg", J.has(c, "infoImg") ? J.s(c, "infoImg") : img, "price", J.d(c, "price"),
                "classHour", hour, "learnHour", hour, "learnTime", hour, "classTime", hour, "classUnit", 1, "unit", 1,
                "type", J.i(c, "type"), "classType", J.i(c, "type"), "ctype", J.i(c, "type"), "courseType", J.i(c, "type"),
                "trainType", J.i(c, "trainType"), "year", J.i(c, "year"), "trainYear", J.i(c, "year"),
                "teacher", teacher, "firstTeacher", teacher, "aname", teacher, "oteacher", teacher,
                "teacherId", J.i(c, "teacherId"), "authorId", J.i(c, "teacherId"), "tid", J.i(c, "teacherId"),
                "header", t == null ? "" : J.s(t, "header"), "smajor", t == null ? "" : J.s(t, "smajor"),
                "teacherTitle", t == null ? "" : J.s(t, "smajor"), "teacherUnit", t == null ? "" : J.s(t, "unit"),
                "teacherDescription", t == null ? "" : J.s(t, "description"),
                "description", J.s(c, "description"), "summary", J.s(c, "description"), "teachTime", (teachTime(c) + 59) / 60,
                "viewNum", J.i(c, "viewNum"), "hotValue", J.d(c, "hotValue"), "putawayTime", J.s(c, "putawayTime"),
                "industryId", J.i(c, "industryId"), "industryName", AccountApi.dictName(st, "industries", J.i(c, "industryId")),
                "titles", titleNames(st, c), "classify", AccountApi.dictName(st, "industries", J.i(c, "industryId")),
                "isVisible", visible(c) ? 1 : 0, "campaingVideo", J.s(c, "campaingVideo"), "pilotsVideo", J.s(c, "campaingVideo"),
                "coefficient", 1, "hourCoefficient", 1, "buyStatus", bought ? 1 : 0, "isBuy", bought ? 1 : 0,
                "is_buy", bought ? 1 : 0, "classWasBuy", bought ? 1 : 0, "isAddCart", inCart);
    }

    static List<JsonObject> views(Req r, List<JsonObject> courses) {
        JsonObject u = r.userOrNull();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : courses) {
            out.add(view(r.st, c, u));
        }
        return out;
    }

    static String titleNames(State st, JsonObject c) {
        StringBuilder b = new StringBuilder();
        for (int id : J.ints(c, "titleIds")) {
            b.append(b.length() == 0 ? "" : ",").append(AccountApi.dictName(st, "titles", id));
        }
        return b.toString();
    }

    static JsonObject teacher(State st, JsonObject t, boolean detail) {
        List<JsonObject> courses = byTeacher(st, J.i(t, "id"));
        JsonObject v = J.with(t, "teacherId", J.i(t, "id"), "classNum", courses.size(),
                "industryName", AccountApi.dictName(st, "industries", J.i(t, "industryId")));
        JsonArray list = new JsonArray();
        for (JsonObject c : courses.subList(0, Math.min(detail ? courses.size() : 3, courses.size()))) {
            list.add(view(st, c, null));
        }
        v.add("data", list);
        if (detail) {
            v.add("courseDetail", J.o("list", list, "total", courses.size(), "isLastPage", true));
        }
        return v;
    }

    // ---------------------------------------------------------------- handlers

    private static Object update(Req r) {
        JsonObject best = null;
        for (JsonObject u : r.st.t("updates")) {
            if (J.i(u, "type") == r.i("type") && (J.i(u, "provinceId") == 0 || J.i(u, "provinceId") == r.i("provinceId"))
                    && (best == null || J.i(u, "versionCode") > J.i(best, "versionCode"))) {
                best = u;
            }
        }
        return best;
    }

    private static Object hoursByType(Req r) {
        JsonObject d = new JsonObject();
        for (JsonObject c : J.filter(r.st.t("courses"), CatalogueApi::visible)) {
            String k = String.valueOf(J.i(c, "type"));
            d.addProperty(k, J.round2(J.d(d, k) + J.d(c, "classHour")));
        }
        for (String k : new String[]{"0", "1"}) {
            if (!d.has(k)) {
                d.addProperty(k, 0);
            }
        }
        return d;
    }

    /** The catalogue search: every filter the screens send narrows the list; a name is also counted for the top list. */
    private static Object search(Req r) {
        String name = r.s("name").trim();
        if (!name.isEmpty()) {
            JsonObject s = J.first(r.st.t("searches"), o -> J.s(o, "name").equals(name));
            if (s == null) {
                r.st.t("searches").add(s = J.o("name", name, "count", 0));
            }
            s.addProperty("count", J.i(s, "count") + 1);
        }
        List<Integer> industries = r.ints("industryIds");
        List<Integer> titles = r.ints("titleIds");
        List<Integer> marks = r.ints("classFyIds");
        List<JsonObject> hits = J.filter(r.st.t("courses"), c -> {
            JsonObject t = r.st.byKey("teachers", "id", J.i(c, "teacherId"));
            return visible(c)
                    && (name.isEmpty() || J.s(c, "name").contains(name) || (t != null && J.s(t, "name").contains(name)))
                    && (!r.has("classType") || J.i(c, "type") == r.i("classType"))
                    && (!r.has("year") || J.i(c, "year") == r.i("year"))
                    && (industries.isEmpty() || industries.contains(J.i(c, "industryId")))
                    && (titles.isEmpty() || !disjoint(titles, J.ints(c, "titleIds")))
                    && (marks.isEmpty() || !disjoint(marks, J.ints(c, "labelIds")))
                    && (!r.has("priceBegin") || J.d(c, "price") >= r.d("priceBegin"))
                    && (!r.has("priceEnd") || J.d(c, "price") <= r.d("priceEnd"));
        });
        List<JsonObject> rows = views(r, hits);
        for (JsonObject v : rows) {
            // In the catalogue isBuy means "may be bought" (cart and price shown), unlike the study lists.
            v.addProperty("isBuy", 1 - J.i(v, "buyStatus"));
        }
        JsonObject p = Api.page(rows, r);
        p.add("classConf", J.obj(r.st.config, "classConf"));
        return p;
    }

    static boolean disjoint(List<Integer> a, List<Integer> b) {
        for (Integer x : a) {
            if (b.contains(x)) {
                return false;
            }
        }
        return true;
    }

    private static Object topList(Req r) {
        List<JsonObject> l = new ArrayList<>(r.st.t("searches"));
        l.sort(Comparator.comparingInt((JsonObject o) -> -J.i(o, "count")));
        // The most searched words, each as the first visible course whose name it matches (the screen opens that course).
        List<JsonObject> out = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (JsonObject o : l) {
            JsonObject c = J.first(r.st.t("courses"), x -> visible(x) && J.s(x, "name").contains(J.s(o, "name")));
            if (c != null && !seen.contains(J.i(c, "id")) && out.size() < 10) {
                seen.add(J.i(c, "id"));
                out.add(J.o("classId", J.i(c, "id"), "className", J.s(c, "name"), "name", J.s(o, "name"), "count", J.i(o, "count")));
            }
        }
        return out;
    }

    private static Object years(Req r) {
        Set<Integer> years = new TreeSet<>(Comparator.reverseOrder());
        for (JsonObject c : J.filter(r.st.t("courses"), CatalogueApi::visible)) {
            years.add(J.i(c, "year"));
        }
        int def = years.contains(State.year()) ? State.year() : years.isEmpty() ? State.year() : years.iterator().next();
        return J.o("defaultYear", def, "years", new ArrayList<>(years));
    }

    /** Course labels of the given type, each with the hours of the year's visible courses that carry it. */
    private static Object marks(Req r) {
        int year = r.i("year", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : J.filter(r.st.t("labels"), o -> !r.has("type") || J.i(o, "type") == r.i("type"))) {
            double hours = 0;
            for (JsonObject c : r.st.t("courses")) {
                if (visible(c) && (year == 0 || J.i(c, "year") == year) && J.ints(c, "labelIds").contains(J.i(m, "id"))) {
                    hours += J.d(c, "classHour");
                }
            }
            out.add(J.with(m, "classHour", J.round2(hours), "checked", false));
        }
        return out;
    }

    private static Object myIndustries(Req r) {
        JsonObject u = r.userOrNull();
        JsonObject mine = u == null ? null : J.first(r.st.t("userIndustries"), o -> J.i(o, "uid") == J.i(u, "id"));
        if (mine == null) {
            return r.st.t("industries");
        }
        List<Integer> ids = J.ints(mine, "ids");
        return J.filter(r.st.t("industries"), o -> ids.contains(J.i(o, "id")));
    }

    private static Object detail(Req r) {
        JsonObject c = r.st.get("courses", "id", r.i("id"));
        c.addProperty("viewNum", J.i(c, "viewNum") + 1);
        JsonArray chapters = new JsonArray();
        for (JsonObject ch : J.objs(J.list(c, "chapters"))) {
            JsonArray lessons = new JsonArray();
            for (JsonObject l : J.objs(J.list(ch, "lessons"))) {
                // Lessons are listed without their video: only buyers play them.
                lessons.add(J.o("id", J.i(l, "id"), "chapterName", J.s(l, "chapterName"), "duration", J.i(l, "duration")));
            }
            chapters.add(J.o("id", J.i(ch, "id"), "chapterName", J.s(ch, "chapterName"), "zjCoursewarelist", lessons));
        }
        JsonObject v = view(r.st, c, r.userOrNull());
        // As in the catalogue list, the detail reads isBuy as "may be bought" (its add-to-cart shows).
        v.addProperty("isBuy", 1 - J.i(v, "buyStatus"));
        return J.o("courseDetail", v, "list", chapters, "total", chapters.size(), "isLastPage", true);
    }

    private static Object teachers(Req r) {
        String name = r.s("name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.st.t("teachers")) {
            if (J.s(t, "name").contains(name) && (!r.has("industryId") || J.i(t, "industryId") == r.i("industryId"))) {
                out.add(teacher(r.st, t, false));
            }
        }
        return Api.page(out, r);
    }

    /** Share info of a course (shareThingType 0) or a teacher (1), else a plan; its link is share.html?id=kind&uid=object id, as the app builds it. */
    private static Object share(Req r) {
        int kind = r.i("shareThingType");
        int id = r.i("shareThingId");
        JsonObject c = kind == 0 ? r.st.byKey("courses", "id", id) : null;
        JsonObject t = kind == 1 ? r.st.byKey("teachers", "id", id) : null;
        JsonObject p = c == null && t == null ? r.st.byKey("plans", "planId", id) : null;
        String title = c != null ? J.s(c, "name") : t != null ? J.s(t, "name") : p != null ? J.s(p, "planName") : J.s(r.st.config, "appName");
        String text = c != null ? J.s(c, "description") : t != null ? J.s(t, "description") : J.s(r.st.config, "appName");
        String img = c != null ? J.s(c, "appImg") : t != null ? J.s(t, "header") : "";
        return J.o("shareTitle", title, "shareDescription", text,
                "img", img, "url", r.st.base + "testCard/share.html?id=" + kind + "&uid=" + id,
                "appId", "", "nonceStr", "", "signature", "", "timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
    }

    private static Object activity(Req r) {
        JsonObject act = r.st.get("activities", "id", r.i("activityId"));
        JsonObject u = r.userOrNull();
        JsonArray list = new JsonArray();
        // buyStatus: 1 bought, 2 in the cart, 0 neither; goPay: 0 something left to add, 1 the rest is in the cart, 2 all bought.
        boolean all = true;
        boolean open = false;
        for (int cid : J.ints(act, "classIds")) {
            JsonObject c = r.st.get("courses", "id", cid);
            boolean bought = u != null && StudyApi.owned(r.st, J.i(u, "id"), cid) != null;
            boolean inCart = u != null && J.first(r.st.t("cart"), o -> J.i(o, "uid") == J.i(u, "id") && J.i(o, "cid") == cid) != null;
            all &= bought;
            open |= !bought && !inCart;
            list.add(J.o("id", cid, "cid", cid, "activityId", J.i(act, "id"), "className", J.s(c, "name"), "appImg", J.s(c, "appImg"),
                    "classHour", J.d(c, "classHour"), "classType", J.i(c, "type"), "price", J.d(c, "price"),
                    "buyStatus", bought ? 1 : inCart ? 2 : 0, "status", 1));
        }
        return J.o("zjActivity", J.with(act, "status", 1), "zjActivityClassLibraryVO", list, "goPay", all ? 2 : open ? 0 : 1);
    }

    private static Object regional(Req r, String region) {
        JsonObject u = r.user();
        JsonObject conf = J.obj(r.st.config, region);
        if (J.i(conf, "city") != J.i(u, "unitCity")) {
            throw new Err("liuZhou".equals(region) ? 14003 : 14005, "未开通");
        }
        // The region's settings (seed config), a user's own isCurrentYearUser before the region's.
        return J.o("preJobYear", State.year() - 1, "trainType", J.i(conf, "trainType"), "status", J.i(conf, "status"),
                "isCurrentYearUser", J.has(u, "isCurrentYearUser") ? J.i(u, "isCurrentYearUser") : J.i(conf, "isCurrentYearUser"));
    }

    /** Course hours the user holds for a year, against the year's required hours. */
    private static Object buyingHours(Req r) {
        int uid = r.uid();
        int year = r.i("trainYear", State.year());
        double gx = 0;
        double zy = 0;
        for (JsonObject uc : StudyApi.myCourses(r.st, uid)) {
            JsonObject c = r.st.byKey("courses", "id", J.i(uc, "cid"));
            if (c != null && J.i(uc, "year") == year) {
                if (J.i(c, "type") == 1) {
                    gx += J.d(c, "classHour");
                } else {
                    zy += J.d(c, "classHour");
                }
            }
        }
        JsonObject req = J.obj(r.st.config, "requiredHours");
        return J.o("gxHour", gx, "zyHour", zy, "requiredGxHour", J.d(req, "gx"), "requiredZyHour", J.d(req, "zy"));
    }

    /** Picks unbought courses of the year until the public and professional hours asked for are met. */
    private static Object autoSelect(Req r) {
        JsonObject u = r.user();
        int year = r.i("year", State.year());
        double needGx = r.d("selectedPublicHour");
        double needZy = r.d("selectedProfessionHour");
        List<Integer> professions = new ArrayList<>();
        for (JsonElement e : J.list(r.data, "selectedProfessions")) {
            if (e.isJsonObject()) {
                professions.add(J.i(e.getAsJsonObject(), "typeId"));
            }
        }
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject c : J.filter(r.st.t("courses"), c -> visible(c) && J.i(c, "year") == year)) {
            if (StudyApi.owned(r.st, J.i(u, "id"), J.i(c, "id")) != null) {
                continue;
            }
            boolean gx = J.i(c, "type") == 1;
            if (gx && needGx > 0) {
                needGx -= J.d(c, "classHour");
                picked.add(view(r.st, c, u));
            } else if (!gx && needZy > 0 && (professions.isEmpty() || !disjoint(professions, J.ints(c, "labelIds")))) {
                needZy -= J.d(c, "classHour");
                picked.add(view(r.st, c, u));
            }
        }
        return picked;
    }
}
