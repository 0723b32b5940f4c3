// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import cn.dratarex.stub.backend.Api.Err;
import cn.dratarex.stub.backend.Api.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in back end (not the maker's server): login, registration, passwords, SMS codes, face and
 * third-party login, the profile, units and areas, postal addresses and uploads.
 */
final class AccountApi {
    /** Wrong passwords in a row before errcode 6101. */
    static final int MAX_TRIES = 5;
    /** SMS code lifetime, ms. */
    static final long SMS_TTL = 5 * 60_000;
    private static final Random RND = new Random();

    private AccountApi() {
    }

    static void register(Api a) {
        a.on(AccountApi::appLogin, "user/app/user/appLogin");
        a.on(r -> loginData(r.st, register(r)), "user/app/user/registUser");
        a.on(AccountApi::appRegist, "user/app/user/v2/appRegist", "user/app/user/appRegist");
        a.on(AccountApi::sendSms, "user/app/user/appSendSms");
        a.on(AccountApi::authSms, "user/app/user/authSms");
        a.on(AccountApi::inviteCode, "user/app/user/checkInviteCodeIsAlive");
        a.on(AccountApi::units, "user/app/user/checkUnit");
        a.on(AccountApi::regConf, "user/app/user/findRegConfs");
        a.on(r -> J.o("isNeed", J.i(regionConf(r.st, r.i("provinceId"), r.i("cityId"), r.i("areaId")), "inviteRequired")),
                "user/app/user/getAreaInviteCodeIsNeed");
        a.on(r -> findPassword(r, "tel", r.s("phone")), "user/app/user/findpswd");
        a.on(r -> findPassword(r, "email", r.s("email")), "user/app/user/findpswdByEmail");
        a.on(r -> {
            JsonObject u = J.first(r.st.t("users"), o -> J.s(o, "idnumber").equalsIgnoreCase(r.s("idnumber")));
            return J.o("hasPwd", u != null && !J.s(u, "password").isEmpty());
        }, "user/app/user/hasSetPwd");
        a.on(AccountApi::modifyPassword, "user/app/user/modifyPswd");
        a.on(AccountApi::oauthLogin, "user/app/user/oauthLogin");
        a.on(AccountApi::oauthRegist, "user/app/user/oauthRegist");
        a.on(AccountApi::oauthBind, "user/app/user/oauthBind");
        a.on(r -> {
            int uid = r.uid();
            r.st.t("oauth").removeIf(o -> J.i(o, "uid") == uid && J.i(o, "oauthType") == r.i("oauthType"));
            return null;
        }, "user/app/user/oauthUnBind");
        a.on(AccountApi::oauthInfo, "user/app/user/getAccOauthInfo");
        a.on(r -> {
            r.user().addProperty("faceLogin", 0);
            return null;
        }, "user/app/user/closeFaceLogin");
        a.on(AccountApi::faceDatabase, "user/app/user/insertFaceDatabase");
        a.on(AccountApi::faceMatch, "user/app/user/userFaceMatch");
        a.on(r -> J.o("isHeBei", J.i(r.st.get("units", "id", r.i("unitId")), "province") == J.i(r.st.config, "heBeiProvince")),
                "user/app/user/userUnitProvince");
        a.on(r -> areaTree(r.st), "resource/app/area/chooseArea");
        a.on(r -> userInfo(r.st, r.user()), "user/app/user/appuserInfo");
        a.on(AccountApi::editInfo, "user/app/user/v2/editinfo", "user/app/user/editinfo");
        a.on(AccountApi::modifyContact, "user/app/user/modifyTelAndEmail");
        a.on(AccountApi::updateTel, "user/app/user/updateTel");
        a.on(AccountApi::logoff, "user/app/user/userLogoff");
        // data is a bare boolean: every caller reads it as one (true: nothing to register elsewhere)
        a.on(r -> J.i(regionConf(r.st, r.i("province"), 0, 0), "platformRegistered") == 1,
                "user/user/queryRegisterStatusForInformationPlatform");
        a.on(AccountApi::upload, "user/user/uploadHead", "user/user/uploadPicture", "user/user/uploadFeedBack");
        a.on(r -> {
            List<String> urls = new ArrayList<>();
            for (Api.Upload f : r.files) {
                urls.add(r.st.saveFile(f.name, f.type, f.bytes));
            }
            return J.o("urls", urls, "url", urls.isEmpty() ? "" : urls.get(0));
        }, "user/user/uploadPictures");
        // Postal addresses (old layer).
        a.on(r -> {
            int uid = r.uid();
            return J.filter(r.st.t("addresses"), o -> J.i(o, "uid") == uid);
        }, "user/app/user/addressList");
        a.on(r -> saveAddress(r, r.st.insert("addresses", "id", J.o("uid", r.uid()))), "user/app/user/newAddress");
        a.on(r -> saveAddress(r, address(r)), "user/app/user/updateAddress");
        a.on(r -> {
            JsonObject ad = address(r);
            r.st.t("addresses").remove(ad);
            return null;
        }, "user/app/user/delAddress");
        a.on(r -> {
            JsonObject ad = address(r);
            for (JsonObject o : r.st.t("addresses")) {
                if (J.i(o, "uid") == J.i(ad, "uid")) {
                    o.addProperty("isDefault", o == ad ? 1 : 0);
                }
            }
            return null;
        }, "user/app/user/setDefault");
        a.on(AccountApi::captchaGet, "user/captcha/get");
        a.on(AccountApi::captchaCheck, "user/captcha/check");
    }

    // ---------------------------------------------------------------- users and sessions

    static JsonObject userByLoginKey(State st, String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        return J.first(st.t("users"), u -> J.i(u, "logoff") == 0 && (key.equalsIgnoreCase(J.s(u, "idnumber"))
                || key.equals(J.s(u, "tel")) || key.equals(J.s(u, "idnumberEncrypt"))));
    }

    /** The user as the app reads it: no password, with the names of the unit and its region. */
    static JsonObject userView(State st, JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("tries");
        v.remove("faces");
        JsonObject unit = st.byKey("units", "id", J.i(u, "unit"));
        v.addProperty("unitName", unit == null ? "" : J.s(unit, "full_name"));
        v.addProperty("unitProvinceName", areaName(st, J.i(u, "unitProvince")));
        v.addProperty("unitCityName", areaName(st, J.i(u, "unitCity")));
        v.addProperty("unitAreaName", areaName(st, J.i(u, "unitArea")));
        return v;
    }

    /** {token, user, unit...}: what the login answers carry. */
    static JsonObject loginData(State st, JsonObject u) {
        JsonObject user = userView(st, u);
        JsonObject d = J.o("token", st.login(u), "user", user, "bindStatus", 1, "unit", J.i(u, "unit"));
        for (String k : new String[]{"unitProvince", "unitCity", "unitArea", "unitProvinceName", "unitCityName", "unitAreaName", "faceLogin"}) {
            if (user.has(k)) {
                d.add(k, user.get(k));
            }
        }
        return d;
    }

    static JsonObject userInfo(State st, JsonObject u) {
        JsonObject d = loginData(st, u);
        d.remove("token");
        JsonObject user = d.getAsJsonObject("user");
        d.addProperty("unitName", J.s(user, "unitName"));
        d.addProperty("titlefName", dictName(st, "titles", J.i(u, "titlef")));
        d.addProperty("titlesName", dictName(st, "titles", J.i(u, "titles")));
        d.addProperty("industryName", dictName(st, "industries", J.i(u, "industryId")));
        d.addProperty("education", J.s(u, "education"));
        d.addProperty("isWhole", isWhole(u));
        return d;
    }

    static boolean isWhole(JsonObject u) {
        return J.i(u, "unit") > 0 && !J.s(u, "username").isEmpty() && !J.s(u, "tel").isEmpty();
    }

    private static JsonObject appLogin(Req r) {
        String key = r.has("username") ? r.s("username") : r.s("idnumberEncrypt");
        JsonObject u = userByLoginKey(r.st, key);
        if (u == null && r.has("idnumberEncrypt")) {
            u = userByLoginKey(r.st, r.s("idnumberEncrypt"));
        }
        if (u == null) {
            throw new Err(903, "账号不存在，请先注册");
        }
        if (J.i(u, "frozen") == 1) {
            throw new Err(7002, "账号已冻结，请联系客服");
        }
        if (J.i(u, "tries") >= MAX_TRIES) {
            throw new Err(6101, "密码错误次数过多，请通过找回密码重置");
        }
        if (!J.s(u, "password").equals(r.s("password"))) {
            u.addProperty("tries", J.i(u, "tries") + 1);
            throw new Err(903, "密码错误，还可尝试" + (MAX_TRIES - J.i(u, "tries")) + "次");
        }
        u.addProperty("tries", 0);
        return loginData(r.st, u);
    }

    /** Adds a user from the register form; idnumber, email and phone must be new. */
    private static JsonObject register(Req r) {
        String idnumber = r.has("idnumber") ? r.s("idnumber") : r.s("idNumber");
        String tel = r.has("tel") ? r.s("tel") : r.s("phone");
        String name = r.has("username") ? r.s("username") : r.s("userName");
        if (idnumber.isEmpty() || !r.has("password")) {
            throw new Err(9997, "请填写身份证号和密码");
        }
        for (JsonObject u : r.st.t("users")) {
            if (J.i(u, "logoff") == 1) {
                continue;
            }
            if (J.s(u, "idnumber").equalsIgnoreCase(idnumber)) {
                throw new Err(1356, "该身份证号已注册");
            }
            if (r.has("email") && J.s(u, "email").equalsIgnoreCase(r.s("email"))) {
                throw new Err(1357, "该邮箱已注册");
            }
            if (!tel.isEmpty() && J.s(u, "tel").equals(tel)) {
                throw new Err(1359, "该手机号已注册");
            }
        }
        JsonObject u = r.st.insert("users", "id", J.o("username", name, "idnumber", idnumber, "password", r.s("password"),
                "tel", tel, "faceLogin", 0));
        u.addProperty("idnumberEncrypt", java.util.UUID.nameUUIDFromBytes(idnumber.getBytes()).toString());
        applyProfile(r, u);
        return u;
    }

    private static JsonObject appRegist(Req r) {
        int province = r.i("province");
        JsonObject conf = regionConf(r.st, province, r.i("city"), r.i("area"));
        if (J.i(conf, "inviteRequired") == 1) {
            checkInvite(r.st, r.s("inviteCode"), province);
        }
        JsonObject u = register(r);
        return J.o("idnumber", J.s(u, "idnumber"), "password", J.s(u, "password"), "id", J.i(u, "id"));
    }

    /** Copies the profile fields the form sent onto the user. */
    private static void applyProfile(Req r, JsonObject u) {
        for (String k : new String[]{"username", "sex", "email", "headPhoto", "titlef", "titles", "industryId", "education",
                "birthday", "eid", "regConfId", "nickname", "avatar"}) {
            if (r.has(k)) {
                u.add(k, r.data.get(k).deepCopy());
            }
        }
        if (r.has("unit")) {
            JsonObject unit = r.st.get("units", "id", r.i("unit"));
            u.addProperty("unit", J.i(unit, "id"));
            u.addProperty("unitProvince", J.i(unit, "province"));
            u.addProperty("unitCity", J.i(unit, "city"));
            u.addProperty("unitArea", J.i(unit, "area"));
        }
        if (r.has("tel") && J.s(u, "tel").isEmpty()) {
            u.addProperty("tel", r.s("tel"));
        }
    }

    private static JsonObject editInfo(Req r) {
        JsonObject u = r.user();
        if (r.has("idnumber") && !r.s("idnumber").equalsIgnoreCase(J.s(u, "idnumber"))) {
            throw new Err(9996, "不能修改身份证号");
        }
        if (r.has("email")) {
            String email = r.s("email");
            if (J.first(r.st.t("users"), o -> o != u && J.s(o, "email").equalsIgnoreCase(email)) != null) {
                throw new Err(1357, "该邮箱已注册");
            }
        }
        applyProfile(r, u);
        return J.o("headPhoto", J.s(u, "headPhoto"), "unit", J.i(u, "unit"), "username", J.s(u, "username"));
    }

    private static Object sendSms(Req r) {
        String phone = r.need("phone");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        r.st.t("sms").removeIf(o -> J.s(o, "phone").equals(phone));
        r.st.t("sms").add(J.o("phone", phone, "code", code, "type", r.i("type"), "expires", System.currentTimeMillis() + SMS_TTL));
        System.out.println("[backend] SMS to " + phone + ": " + code);
        return null;
    }

    /** Checks the SMS code (7006 wrong, 7008 expired) and uses it up. */
    static void checkSms(State st, String phone, String code) {
        JsonObject sms = J.first(st.t("sms"), o -> J.s(o, "phone").equals(phone));
        if (sms == null || !J.s(sms, "code").equals(code)) {
            throw new Err(7006, "验证码错误");
        }
        if (J.d(sms, "expires") < System.currentTimeMillis()) {
            throw new Err(7008, "验证码已过期");
        }
        st.t("sms").remove(sms);
    }

    /** A right code signs in the user who owns the phone, if any. */
    private static Object authSms(Req r) {
        checkSms(r.st, r.s("phone"), r.s("code"));
        JsonObject u = J.first(r.st.t("users"), o -> J.i(o, "logoff") == 0 && J.s(o, "tel").equals(r.s("phone")));
        return u == null ? null : loginData(r.st, u);
    }

    private static Object updateTel(Req r) {
        JsonObject u = r.user();
        checkSms(r.st, r.s("phone"), r.s("code"));
        u.addProperty("tel", r.s("phone"));
        return null;
    }

    private static Object modifyContact(Req r) {
        JsonObject u = r.user();
        if (r.has("tel")) {
            if (J.first(r.st.t("users"), o -> o != u && J.s(o, "tel").equals(r.s("tel"))) != null) {
                throw new Err(1359, "该手机号已注册");
            }
            u.addProperty("tel", r.s("tel"));
        }
        if (r.has("email")) {
            u.addProperty("email", r.s("email"));
        }
        return null;
    }

    static JsonObject checkInvite(State st, String code, int province) {
        JsonObject inv = J.first(st.t("inviteCodes"), o -> J.s(o, "code").equalsIgnoreCase(code)
                && (J.i(o, "provinceId") == 0 || province == 0 || J.i(o, "provinceId") == province));
        if (inv == null) {
            throw new Err(2017, "邀请码错误");
        }
        if (J.s(inv, "expireDate").compareTo(State.today()) < 0) {
            throw new Err(2018, "邀请码已过期");
        }
        return inv;
    }

    private static Object inviteCode(Req r) {
        return J.o("fullName", J.s(checkInvite(r.st, r.s("inviteCode"), r.i("provinceId")), "fullName"));
    }

    private static Object units(Req r) {
        String name = r.s("name");
        return J.filter(r.st.t("units"), u -> J.s(u, "full_name").contains(name)
                && (!r.has("province") || J.i(u, "province") == r.i("province"))
                && (!r.has("city") || J.i(u, "city") == r.i("city"))
                && (!r.has("area") || J.i(u, "area") == r.i("area")));
    }

    /** The region's settings: the most specific entry of regionConfs that matches. */
    static JsonObject regionConf(State st, int province, int city, int area) {
        JsonObject best = J.first(st.t("regionConfs"), o -> J.i(o, "province") == 0);
        int score = -1;
        for (JsonObject o : st.t("regionConfs")) {
            int s = J.i(o, "area") != 0 && J.i(o, "area") == area ? 3 : J.i(o, "city") != 0 && J.i(o, "city") == city && J.i(o, "area") == 0 ? 2
                    : J.i(o, "province") == province && J.i(o, "city") == 0 ? 1 : -1;
            if (s > score) {
                score = s;
                best = o;
            }
        }
        return best == null ? new JsonObject() : best;
    }

    private static Object regConf(Req r) {
        JsonObject c = regionConf(r.st, r.i("province"), r.i("city"), r.i("county"));
        return J.o("regConfId", J.i(c, "id"), "id", J.i(c, "id"), "fieldConfs", J.list(c, "fieldConfs"),
                "inviteRequired", J.i(c, "inviteRequired"));
    }

    private static Object findPassword(Req r, String field, String value) {
        String idNumber = r.s("idNumber");
        JsonObject u = J.first(r.st.t("users"), o -> J.i(o, "logoff") == 0 && J.s(o, "idnumber").equalsIgnoreCase(idNumber));
        if (u == null || value.isEmpty() || !J.s(u, field).equalsIgnoreCase(value)) {
            throw new Err(903, "身份证号与" + ("tel".equals(field) ? "手机号" : "邮箱") + "不匹配");
        }
        String pwd = String.format("%08d", RND.nextInt(100_000_000));
        u.addProperty("password", pwd);
        u.addProperty("tries", 0);
        System.out.println("[backend] new password for " + idNumber + " sent to " + value + ": " + pwd);
        return null;
    }

    private static Object modifyPassword(Req r) {
        JsonObject u = r.user();
        if (!J.s(u, "password").equals(r.s("pswd"))) {
            throw new Err(7004, "原密码错误");
        }
        if (!r.s("password").equals(r.s("passwordSure"))) {
            throw new Err(7007, "两次输入的新密码不一致");
        }
        if (r.s("password").isEmpty()) {
            throw new Err(9997, "请输入新密码");
        }
        u.addProperty("password", r.s("password"));
        return null;
    }

    private static Object logoff(Req r) {
        JsonObject u = r.user();
        if (!J.s(u, "password").equals(r.s("password"))) {
            throw new Err(7004, "密码错误");
        }
        u.addProperty("logoff", 1);
        r.st.logoutAll(J.i(u, "id"));
        return null;
    }

    // ---------------------------------------------------------------- third-party and face login

    private static JsonObject oauthUser(Req r) {
        JsonObject b = J.first(r.st.t("oauth"), o -> J.s(o, "unionid").equals(r.s("unionid")) && J.i(o, "oauthType") == r.i("oauthType"));
        return b == null ? null : r.st.byKey("users", "id", J.i(b, "uid"));
    }

    private static Object oauthLogin(Req r) {
        JsonObject u = oauthUser(r);
        return u == null || J.i(u, "logoff") == 1 ? J.o("bindStatus", 0, "unit", 0) : loginData(r.st, u);
    }

    private static void bind(Req r, JsonObject u) {
        if (!r.has("unionid")) {
            throw new Err(9997, "缺少参数unionid");
        }
        r.st.t("oauth").removeIf(o -> J.s(o, "unionid").equals(r.s("unionid")) && J.i(o, "oauthType") == r.i("oauthType"));
        r.st.t("oauth").add(J.o("uid", J.i(u, "id"), "unionid", r.s("unionid"), "oauthType", r.i("oauthType"),
                "nickname", r.s("nickname")));
    }

    private static Object oauthRegist(Req r) {
        JsonObject u = register(r);
        bind(r, u);
        return loginData(r.st, u);
    }

    private static Object oauthBind(Req r) {
        JsonObject u = r.userOrNull();
        if (u == null) {
            u = userByLoginKey(r.st, r.s("idnumber"));
            if (u == null || !J.s(u, "password").equals(r.s("password"))) {
                throw new Err(903, "账号或密码错误");
            }
        }
        bind(r, u);
        return loginData(r.st, u);
    }

    private static Object oauthInfo(Req r) {
        JsonObject u = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject o : J.filter(r.st.t("oauth"), o -> J.i(o, "uid") == J.i(u, "id"))) {
            list.add(J.pick(o, "oauthType", "nickname"));
        }
        // oauthType as the app sends it: 1 QQ, 2 WeChat.
        boolean wx = J.first(r.st.t("oauth"), o -> J.i(o, "uid") == J.i(u, "id") && J.i(o, "oauthType") == 2) != null;
        boolean qq = J.first(r.st.t("oauth"), o -> J.i(o, "uid") == J.i(u, "id") && J.i(o, "oauthType") == 1) != null;
        return J.o("list", list, "wechatBind", wx, "qqBind", qq, "faceLogin", J.i(u, "faceLogin"),
                "email", J.s(u, "email"), "tel", J.s(u, "tel"), "hasPwd", !J.s(u, "password").isEmpty());
    }

    private static Object faceDatabase(Req r) {
        JsonObject u = r.user();
        if (r.files.isEmpty()) {
            throw new Err(9002, "未采集到人脸");
        }
        JsonArray faces = new JsonArray();
        for (Api.Upload f : r.files) {
            faces.add(r.st.saveFile(f.name, f.type, f.bytes));
        }
        u.add("faces", faces);
        u.addProperty("faceLogin", 1);
        return J.o("faceLogin", 1);
    }

    /** Face login: face login must be on and the photo (one this server holds) must look like an enrolled face. */
    private static Object faceMatch(Req r) {
        JsonObject u = userByLoginKey(r.st, r.s("idNumber"));
        if (u == null) {
            throw new Err(903, "账号不存在");
        }
        String url = r.s("faceUrl");
        if (url.isEmpty() || !url.startsWith(r.st.base + "files/")) {
            throw new Err(9002, "人脸采集失败");
        }
        if (J.i(u, "faceLogin") != 1 || J.list(u, "faces").size() == 0) {
            throw new Err(9005, "未开启人脸登录");
        }
        int[] probe = thumb(r.st.fileBytes.get(url.substring((r.st.base + "files/").length())));
        if (probe == null) {
            throw new Err(9003, "未检测到人脸");
        }
        for (com.google.gson.JsonElement face : J.list(u, "faces")) {
            if (sameFace(thumb(r.st.fileBytes.get(face.getAsString().substring((r.st.base + "files/").length()))), probe)) {
                return loginData(r.st, u);
            }
        }
        throw new Err(9004, "人脸比对不一致");
    }

    /** Whether a probe thumbnail looks like a known one (null known: no). */
    static boolean sameFace(int[] known, int[] probe) {
        int diff = 0;
        for (int i = 0; known != null && i < 64; i++) {
            diff += Math.abs(known[i] - probe[i]);
        }
        return known != null && diff / 64 <= 24;
    }

    /** An 8x8 grey thumbnail of a picture (the stand-in's face print), or null if the bytes are no picture. */
    static int[] thumb(byte[] bytes) {
        try {
            java.awt.image.BufferedImage img = bytes == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            if (img == null) {
                return null;
            }
            int[] t = new int[64];
            for (int i = 0; i < 64; i++) {
                int rgb = img.getRGB(i % 8 * img.getWidth() / 8, i / 8 * img.getHeight() / 8);
                t[i] = ((rgb >> 16 & 255) * 299 + (rgb >> 8 & 255) * 587 + (rgb & 255) * 114) / 1000;
            }
            return t;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private static Object upload(Req r) {
        if (r.files.isEmpty()) {
            throw new Err(9997, "缺少文件");
        }
        Api.Upload f = r.files.get(0);
        String url = r.st.saveFile(f.name, f.type, f.bytes);
        if (r.path.endsWith("uploadHead") && r.userOrNull() != null) {
            r.userOrNull().addProperty("headPhoto", url);
        }
        return J.o("url", url, "fileUploadType", r.s("fileUploadType"));
    }

    // ---------------------------------------------------------------- slider captcha

    /** Slider puzzle sizes, px: the background, the piece (a square), and how far off a drop may be. */
    static final int CAPTCHA_W = 310;
    static final int CAPTCHA_H = 155;
    static final int PIECE = 47;
    static final int CAPTCHA_SLACK = 5;

    /** A new puzzle: a plain background with the piece's slot at a random x kept for the token, and the piece itself. */
    private static Object captchaGet(Req r) {
        int x = PIECE + RND.nextInt(CAPTCHA_W - 2 * PIECE);
        int y = 10 + RND.nextInt(CAPTCHA_H - PIECE - 20);
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        String key = String.format("%016x", RND.nextLong());
        r.st.t("captchas").add(J.o("token", token, "secretKey", key, "x", x, "expires", System.currentTimeMillis() + SMS_TTL));
        java.awt.image.BufferedImage bg = new java.awt.image.BufferedImage(CAPTCHA_W, CAPTCHA_H, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = bg.createGraphics();
        g.setColor(new java.awt.Color(0x8FB8DE));
        g.fillRect(0, 0, CAPTCHA_W, CAPTCHA_H);
        g.setColor(new java.awt.Color(0x3A5068));
        g.fillRect(x, y, PIECE, PIECE);
        g.dispose();
        java.awt.image.BufferedImage piece = new java.awt.image.BufferedImage(PIECE, CAPTCHA_H, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        g = piece.createGraphics();
        g.setColor(new java.awt.Color(0xF2A541));
        g.fillRect(0, y, PIECE, PIECE);
        g.dispose();
        return J.o("captchaType", "blockPuzzle", "token", token, "secretKey", key, "originalImageBase64", png(bg),
                "jigsawImageBase64", png(piece));
    }

    private static String png(java.awt.image.BufferedImage img) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The dropped point (AES with the token's secretKey) must put the piece on its slot; each token is checked once. */
    private static Object captchaCheck(Req r) {
        JsonObject c = J.first(r.st.t("captchas"), o -> J.s(o, "token").equals(r.s("token")));
        if (c == null || J.d(c, "expires") < System.currentTimeMillis()) {
            throw new Err(6110, "验证码已失效，请重新获取");
        }
        r.st.t("captchas").remove(c);
        double x;
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    J.s(c, "secretKey").getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
            String point = new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(r.s("pointJson"))), java.nio.charset.StandardCharsets.UTF_8);
            x = com.google.gson.JsonParser.parseString(point).getAsJsonObject().get("x").getAsDouble();
        } catch (Exception e) {
            throw new Err(6111, "验证失败");
        }
        if (Math.abs(x - J.i(c, "x")) > CAPTCHA_SLACK) {
            throw new Err(6111, "验证失败");
        }
        return J.o("result", true, "captchaType", "blockPuzzle", "token", J.s(c, "token"));
    }

    // ---------------------------------------------------------------- areas and addresses

    static String areaName(State st, int id) {
        JsonObject a = st.byKey("areas", "id", id);
        return a == null ? "" : J.s(a, "name");
    }

    static String dictName(State st, String table, int id) {
        for (JsonObject o : st.t(table)) {
            if (J.i(o, "id") == id) {
                return J.has(o, "name") ? J.s(o, "name") : J.s(o, "industryName");
            }
            for (JsonObject c : J.objs(J.list(o, J.has(o, "second") ? "second" : "list"))) {
                if (J.i(c, "id") == id) {
                    return J.has(c, "name") ? J.s(c, "name") : J.s(c, "industryName");
                }
            }
        }
        return "";
    }

    /** Areas are kept flat (id, name, parent); the tree is built for each answer, in both forms the screens read. */
    static JsonArray areaTree(State st) {
        return children(st, 0, 1);
    }

    private static JsonArray children(State st, int parent, int level) {
        JsonArray out = new JsonArray();
        for (JsonObject a : J.filter(st.t("areas"), o -> J.i(o, "parent") == parent)) {
            JsonObject n = J.o("id", J.i(a, "id"), "name", J.s(a, "name"), "areaname", J.s(a, "name"),
                    "value", String.valueOf(J.i(a, "id")), "label", J.s(a, "name"));
            if (level < 3) {
                JsonArray kids = children(st, J.i(a, "id"), level + 1);
                n.add(level == 1 ? "second" : "third", kids);
                n.add(level == 1 ? "city" : "area", kids);
                n.add("children", kids);
            }
            out.add(n);
        }
        return out;
    }

    private static JsonObject address(Req r) {
        int uid = r.uid();
        JsonObject ad = r.st.get("addresses", "id", r.i("id"));
        if (J.i(ad, "uid") != uid) {
            throw new Err(9997, "记录不存在");
        }
        return ad;
    }

    private static Object saveAddress(Req r, JsonObject ad) {
        int uid = J.i(ad, "uid");
        if (J.filter(r.st.t("addresses"), o -> J.i(o, "uid") == uid).size() > J.i(r.st.config, "maxAddresses")) {
            r.st.t("addresses").remove(ad);
            throw new Err(9996, "最多保存" + J.i(r.st.config, "maxAddresses") + "个地址");
        }
        ad.addProperty("contants", r.s("name"));
        ad.addProperty("tel", r.s("phone"));
        ad.addProperty("landline", r.s("tel"));
        for (String k : new String[]{"province", "city", "area"}) {
            ad.addProperty(k, r.i(k));
            ad.addProperty(k + "Name", r.has(k + "Name") ? r.s(k + "Name") : areaName(r.st, r.i(k)));
        }
        ad.addProperty("address", r.s("address"));
        if (!J.has(ad, "isDefault")) {
            ad.addProperty("isDefault", J.filter(r.st.t("addresses"), o -> J.i(o, "uid") == uid).size() == 1 ? 1 : 0);
        }
        return null;
    }
}
