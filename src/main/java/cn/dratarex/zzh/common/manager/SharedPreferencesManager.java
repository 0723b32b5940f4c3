/*
 * Stores the logged-in account's details, region ids, plan and search choices and assorted UI
 * flags as key/value pairs, nearly all in the one SharedPreferences file named by PRE_NAME. Each
 * public put/get pair forwards a key constant to private helpers that pick the typed SpHelper
 * call. Missing keys get fixed defaults: null for strings, -1 for ints and false for booleans. The
 * head image alone goes into a separate file named by HEAD_IMAGE. The stored number id also names
 * the file CourseWatchTimeManager uses, and getUserInfo turns the saved account JSON back into a
 * model with Gson.
 */
package cn.dratarex.zzh.common.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.common.util.AppContextHolder;

import com.google.gson.Gson;

public class SharedPreferencesManager {

    /**
     * Name of the main preferences file. clearSharedPreference wipes only this file.
     */
    public static final String PRE_NAME = "com.sxtx.zj.PREFERENCE_FILE_KEY";

    /**
     * 开机头图
     */
    public final static String HEAD_IMAGE = "HEAD_IMAGE";

    /**
     * 开机头图地址
     */
    public static final String START_IMAGE_URL = "HEAD_IMAGE";

    /**
     * 登录帐号信息
     */
    public final static String PRE_ACCOUNT_INFO = "zjtx_account_info";

    public static final String PRE_USER_IDCODE = "user_code";


    // Account
    public static final String PRE_ACCOUNT_TOKEN = "account_token_zjtx";
    public static final String PRE_ACCOUNT_IS_SIGN = "account_is_sign_zjtx";

    public static final String PRE_ACCOUNT_ID = "account_id";
    public static final String PRE_ACCOUNT_PHONE = "account_phone";
    /**
     * The value under this key also becomes CourseWatchTimeManager's file name, which that class
     * reads once when it loads.
     */
    public static final String PRE_ACCOUNT_NUMBERID = "account_number_id";
    public static final String PRE_ACCOUNT_NICKNAME = "account_nickname";
    public static final String PRE_ACCOUNT_REAL_NAME = "account_real_name";
    public static final String PRE_ACCOUNT_NAME = "account_user_name";
    public static final String PRE_ACCOUNT_DATA = "account_data";
    public static final String PRE_ACCOUNT_HEAD = "account_head";
    public static final String PRE_ACCOUNT_AGE = "account_user_age";

    // Datas
    public static final String PRE_USER_STUDY = "user_study";
    public static final String PRE_USER_PLANID = "user_planid";
    public static final String PRE_USER_EMAIL = "user_email";
    // 查看专业
    public final static String PLAN_MAJOR_NAME = "PLAN_MAJOR_NAME";

    public final static String PLAN_MAJOR_ID = "PLAN_MAJOR_ID";

    // 存储搜索内容
    private static final String PRE_SEARCH_TYPE = "search_type";
    private static final String PRE_HELPER_TYPE = "helper_type";

    public static final String PRE_SEARCH_CONTENT = "search_content";

    // 记录更新时间
    public final static String HOME_RADIO_TIME = "Home_Radio_Time";

     // 是否点击了离开课程界面SAVE_TIME
     public final static String IS_SAVE_TIME = "is_save_time";

    public final static String PRE_CLASS_TYPE = "class_type";

    public final static String SHENG_ID = "sheng_id";
    public final static String SHI_ID = "shi_id";
    public final static String QU_ID = "qu_id";

    /**
     * DeviceToken
     */
    public static final String DEVICE_TOKEN = "device_token";
    public static void putDeviceToken(String deviceToken) {
        putValue(PRE_NAME, DEVICE_TOKEN, deviceToken);
    }
    public static String getDeviceToken() {
        return getStringValue(PRE_NAME, DEVICE_TOKEN);
    }


    /**
     * SignIn
     */
    public static void putSignIn(String shengId) {
        // Only whether the stored text is empty matters. isSignIn treats any non-empty value as
        // signed in, so storing "" reads as signed out.
        putValue(PRE_NAME, PRE_ACCOUNT_IS_SIGN, shengId);
    }

    /**
     * ShengID
     */
    public static void putShengId(String shengId) {
        putValue(PRE_NAME, SHENG_ID, shengId);
    }

    public static String getShengId() {
        return getStringValue(PRE_NAME, SHENG_ID);
    }

    /**
     * ShiID
     */
    public static void putShiId(String shengId) {
        putValue(PRE_NAME, SHI_ID, shengId);
    }

    public static String getShiId() {
        return getStringValue(PRE_NAME, SHI_ID);
    }

    /**
     * QuID
     */
    public static void putQuId(String shengId) {
        putValue(PRE_NAME, QU_ID, shengId);
    }

    public static String getQuId() {
        return getStringValue(PRE_NAME, QU_ID);
    }

    /**
     * A key that was never written reads as null, and TextUtils.isEmpty treats null and "" alike,
     * so both give false.
     */
    public static boolean isSignIn() {
        String signIn = getStringValue(PRE_NAME, PRE_ACCOUNT_IS_SIGN);
        return !TextUtils.isEmpty(signIn);
    }

    /**
     * 开机启动图
     */
    public static void putStartImage(String headImg) {
        // Stored under the key "HEAD_IMAGE" inside the main file, while putheadimg uses the same
        // text as a file name. The two values live in different files and do not overwrite each
        // other.
        putValue(PRE_NAME, START_IMAGE_URL, headImg);
    }

    public static String getStartImage() {
        return getStringValue(PRE_NAME, START_IMAGE_URL);
    }

    /**
     * AccountSign
     */
    public static void putAccountSign(String accountSign) {
        // Saved under PRE_ACCOUNT_TOKEN, not PRE_ACCOUNT_IS_SIGN, so it has no effect on isSignIn.
        putValue(PRE_NAME, PRE_ACCOUNT_TOKEN, accountSign);
    }
    public static String getAccountSign() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_TOKEN);
    }

    /**
     * user_study
     */
    public static void putStudyNum(String sign) {
        putValue(PRE_NAME, PRE_USER_STUDY, sign);
    }
    public static String getStudyNum() {
        return getStringValue(PRE_NAME, PRE_USER_STUDY);
    }

    /**
     * user_email
     */
    public static void putEmail(String sign) {
        putValue(PRE_NAME, PRE_USER_EMAIL, sign);
    }
    public static String getEmail() {
        return getStringValue(PRE_NAME, PRE_USER_EMAIL);
    }

    public static void putSearchType(String sign) {
        putValue(PRE_NAME, PRE_SEARCH_TYPE, sign);
    }
    public static String getSearchType() {
        return getStringValue(PRE_NAME, PRE_SEARCH_TYPE);
    }

    public static void putHelperType(String sign) {
        putValue(PRE_NAME, PRE_HELPER_TYPE, sign);
    }
    public static String getHelperType() {
        return getStringValue(PRE_NAME, PRE_HELPER_TYPE);
    }


    /**
     * phone
     */
    public static void putphone(String accountId) {

        putValue(PRE_NAME, PRE_ACCOUNT_PHONE, accountId);

    }

    public static String getPhone() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_PHONE);
    }

    /**
     * Id
     */
    public static void putid(int accountId) {

        putValue(PRE_NAME, PRE_ACCOUNT_ID, accountId);

    }

    /**
     * Returns -1 when no id was saved.
     */
    public static int getId() {
        return getIntegerValue(PRE_NAME, PRE_ACCOUNT_ID);
    }

    //numberID
    public static void putNumberId(String numberId) {
        putValue(PRE_NAME, PRE_ACCOUNT_NUMBERID, numberId);
    }
    /**
     * Returns null when unset. CourseWatchTimeManager reads this once at class load to name its
     * own preference file, so a later putNumberId does not move that class to the new file unless
     * setPreName is called.
     */
    public static String getNumberId() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_NUMBERID);
    }

    /**
     * name
     */
    public static void putUserName(String accountName) {

        putValue(PRE_NAME, PRE_ACCOUNT_NAME, accountName);
    }
    public static String getUserName() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_NAME);
    }


    /**
     * UserAge
     */
    public static void putUserAge(String age) {

        putValue(PRE_NAME, PRE_ACCOUNT_AGE, age);
    }


    public static String getUserAge() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_AGE);
    }

    /**
     * head图
     */
    public static void putheadimg(String headImg) {

        // Writes into a separate file named HEAD_IMAGE, not PRE_NAME, so clearSharedPreference
        // leaves the head image in place. getHeadImg must read from the same file.
        putValue(HEAD_IMAGE, PRE_ACCOUNT_HEAD, headImg);

    }

    public static String getHeadImg() {
        return getStringValue(HEAD_IMAGE, PRE_ACCOUNT_HEAD);
    }

    /**
     * userdata
     */
    public static void putuserdata(String sign) {
        putValue(PRE_NAME, PRE_ACCOUNT_DATA, sign);
    }
    public static String getUserData() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_DATA);
    }

    /**
     * USerIdCode
     */
    public static void putuseridcode(String userIdcode) {
        putValue(PRE_NAME, PRE_USER_IDCODE, userIdcode);
    }

    public static String getUserIdCode() {
        return getStringValue(PRE_NAME, PRE_USER_IDCODE);
    }

    /**
     * 存储最后一次选择的用户的专业名称
     */
    public static void putPlanMajorName(String planMajorName) {

        putValue(PRE_NAME, PLAN_MAJOR_NAME, planMajorName);

    }

    public static String getPlanMajorName() {
        return getStringValue(PRE_NAME, PLAN_MAJOR_NAME);
    }


    /**
     * 存储最后一次选择的用户的专业id
     */
    public static void putPlanMajorID(int testID) {

        putValue(PRE_NAME, PLAN_MAJOR_ID, testID);

    }

    public static int getPlanMajorID() {
        // Returns -1 when no major was chosen.
        return getIntegerValue(PRE_NAME, PLAN_MAJOR_ID);
    }


    /**
     * userplanid
     */
    public static void putuserPlanid(int userplanid) {

        putValue(PRE_NAME, PRE_USER_PLANID, userplanid);

    }

    public static int getUserPlanid() {
        return getIntegerValue(PRE_NAME, PRE_USER_PLANID);
    }


    /**
     * 存储更新时间
     */
    public static void putHomeRadioTime(String radiotime) {

        putValue(PRE_NAME, HOME_RADIO_TIME, radiotime);

    }

    public static String getHomeRadioTime() {
        return getStringValue(PRE_NAME, HOME_RADIO_TIME);
    }

    /**
     * 移除planid
     */
    public static void removePlanid() {
        // Removing the key, rather than storing a value, makes getUserPlanid fall back to -1.
        removePreference(PRE_NAME, PRE_USER_PLANID);
    }

    /**
     * classtype
     */
    public static void putClassType(int classType) {

        putValue(PRE_NAME, PRE_CLASS_TYPE, classType);
    }

    public static int getClassType() {
        return getIntegerValue(PRE_NAME, PRE_CLASS_TYPE);
    }

    /**
     * 移除classtype
     */
    public static void removeClassType() {
        // After removal, getClassType returns -1.
        removePreference(PRE_NAME, PRE_CLASS_TYPE);
    }

    /**
     * 存储搜索内容
     */
    public static void putSearchContent(String content) {
        putValue(PRE_NAME, PRE_SEARCH_CONTENT, content);
    }

    public static String getSearchContent() {
        return getStringValue(PRE_NAME, PRE_SEARCH_CONTENT);
    }

    /**
     * 移除搜索内容
     */
    public static void removeSearchContent() {
        // getSearchContent returns null afterwards.
        removePreference(PRE_NAME, PRE_SEARCH_CONTENT);
    }


    /**
     * 判断是否点击了离开课程界面SAVE_TIME
     */
    public static Boolean isSaveTime() {
        // Boxed from the primitive result, so it is never null. It stays false until putIsSaveTime
        // stores true.
        return getBooleanValue(PRE_NAME, IS_SAVE_TIME, false);
    }

    /**
     * 存储（离开课程界面）
     */
    public static void putIsSaveTime(Boolean time) {

        // A null Boolean matches no branch of putValue, so putIsSaveTime(null) leaves the previous
        // flag unchanged.
        putValue(PRE_NAME, IS_SAVE_TIME, time);
    }

    /**
     * The runtime type picks putString, putInt, putBoolean, putFloat or putLong. Any other type,
     * or null, writes nothing and keeps the old value.
     */
    private static void putValue(String preName, String key, Object value) {
        if (value instanceof String) {
            SpHelper.getInstance(preName)
                    .putString(key, (String) value);
        } else if (value instanceof Integer) {
            SpHelper.getInstance(preName)
                    .putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            SpHelper.getInstance(preName)
                    .putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            SpHelper.getInstance(preName)
                    .putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            SpHelper.getInstance(preName)
                    .putLong(key, (Long) value);
        }
    }

    private static String getStringValue(String preName, String key) {
        // Missing keys read as null, so every String getter here returns null until its put is
        // called.
        return SpHelper.getInstance(preName)
                .getString(key, null);
    }

    //获取整数值
    private static int getIntegerValue(String preName, String key) {
        // This -1 default is shared by getId, getPlanMajorID, getUserPlanid and getClassType.
        return SpHelper.getInstance(preName)
                .getInt(key, -1);
    }

    private static int getIntegerValue(String preName, String key, int defaulValue) {
        return SpHelper.getInstance(preName)
                .getInt(key, defaulValue);
    }

    private static boolean getBooleanValue(String preName, String key, boolean defaultValue) {
        return SpHelper.getInstance(preName)
                .getBoolean(key, defaultValue);
    }

    private static Float getFloatValue(String preName, String key) {
        return SpHelper.getInstance(preName)
                .getFloat(key, 0.0F);
    }

    private static long getLongValue(String preName, String key) {
        return SpHelper.getInstance(preName)
                .getLong(key, 0L);
    }

    /**
     * Public, so other classes can delete a single key from any named file.
     */
    public static void removePreference(String preName, String key) {
        SpHelper.getInstance(preName)
                .remove(key);
    }

    /**
     * Clears every key in the PRE_NAME file and writes with commit, which blocks until the change
     * is stored. The HEAD_IMAGE file and any per-account course file are left as they are.
     */
    public static void clearSharedPreference() {
        SharedPreferences preferences = AppContextHolder.getAppContext()
                .getSharedPreferences(PRE_NAME,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 保存用户登录帐号信息
     */
    public static void putUserInfo(String userInfo) {
        // Expects the account JSON that getUserInfo later parses into UserInfoModel.
        putValue(PRE_NAME, PRE_ACCOUNT_INFO, userInfo);
    }


    public static String getStringUserInfo() {
        return getStringValue(PRE_NAME, PRE_ACCOUNT_INFO);
    }


    /**
     * 获取用户信息
     */
    public static UserInfoModel.DataBean getUserInfo() {
        // Null and empty text both return null before Gson is called, so Gson never sees an empty
        // string.
        if (TextUtils.isEmpty(getStringUserInfo())) {
            return null;
        }
        // Reads the stored text a second time rather than reusing the value checked above.
        // Malformed JSON makes Gson throw JsonSyntaxException out of this method.
        UserInfoModel userInfoModel = new Gson().fromJson(getStringUserInfo(), UserInfoModel.class);
        return userInfoModel.getData();
    }

}
