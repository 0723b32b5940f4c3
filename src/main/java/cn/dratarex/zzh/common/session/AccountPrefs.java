/*
 * Static accessors that save and read the signed-in account's details, device token, push switch,
 * search and region choices and plan major in one SharedPreferences file through SpHelper. Every
 * getter and setter goes through the private readInt, readBoolean, readString and writeValue
 * helpers, so the defaults are set in one place: -1 for a missing int, null for a missing string,
 * and a default chosen per call for booleans. getUserInfoData rebuilds a UserInfoModel from the
 * JSON string that setZjtxAccountInfo saved. The head image value written by setAccountHead lives
 * in a second file named HEAD_IMAGE, and clearAll does not touch that file.
 */
package cn.dratarex.zzh.common.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.common.util.SpHelper;

import com.google.gson.Gson;

/**
 * 账号信息记录的key都放这
 */
public class AccountPrefs {

    /**
     * Name of the preferences file that holds every key below, except the head image that
     * setAccountHead writes.
     */
    private static final String FILE_NAME = "com.sxtx.zj.PREFERENCE_FILE_KEY";
    // Account
    private static final String ACCOUNT_TOKEN = "account_token_zjtx";
    private static final String ACCOUNT_DATA = "account_data";
    /**
     * The sign-in flag is kept as a string; isAccountSigned only checks that it is non-empty.
     */
    private static final String ACCOUNT_IS_SIGN = "account_is_sign_zjtx";

    private static final String ACCOUNT_ID = "account_id";
    private static final String ACCOUNT_PHONE = "account_phone";
    private static final String ACCOUNT_NUMBER_ID = "account_number_id";
    private static final String ACCOUNT_USER_NAME = "account_user_name";
    private static final String CLASS_TYPE = "class_type";

    private static final String SEARCH_TYPE = "search_type";
    private static final String SEARCH_CONTENT = "search_content";
    private static final String SHENG_ID = "sheng_id";
    private static final String SHI_ID = "shi_id";
    private static final String QU_ID = "qu_id";

    private static final String HOME_RADIO_TIME = "Home_Radio_Time";
    private static final String PLAN_MAJOR_NAME = "PLAN_MAJOR_NAME";
    private static final String PLAN_MAJOR_ID = "PLAN_MAJOR_ID";
    private static final String PUSH_TOGGLE = "push_toggle";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String USER_EMAIL = "user_email";

    private static final String IS_WEIJIAN_USER = "is_weijian_user";

    private static final String UPDATE_VERSION = "update_version";
    private static final String ZJTX_ACCOUNT_INFO = "zjtx_account_info";
    private static final String HEAD_IMAGE = "HEAD_IMAGE";





    public static String getUserEmail() {
        return readString(FILE_NAME, USER_EMAIL);
    }

    /**
     * Returns false when the flag has never been written.
     */
    public static Boolean getWeijianUser() {
        return readBoolean(FILE_NAME, IS_WEIJIAN_USER, false);
    }

    /**
     * Returns -1 until setUpdateVersion has stored a value, because readInt uses -1 as its
     * default.
     */
    public static int getUpdateVersion() {
        return readInt(FILE_NAME, UPDATE_VERSION);
    }

    public static String getSearchType() {
        return readString(FILE_NAME, SEARCH_TYPE);
    }

    public static String getShengId() {
        return readString(FILE_NAME, SHENG_ID);
    }

    public static String getShiId() {
        return readString(FILE_NAME, SHI_ID);
    }

    public static String getQuId() {
        return readString(FILE_NAME, QU_ID);
    }


    public static String getPlanMajorName() {
        return readString(FILE_NAME, PLAN_MAJOR_NAME);
    }

    public static int getPlanMajorId() {
        return readInt(FILE_NAME, PLAN_MAJOR_ID);
    }

    /**
     * Push counts as on until setPushToggle(false) has been stored.
     */
    public static boolean isPushToggle() {
        return readBoolean(FILE_NAME, PUSH_TOGGLE, true);
    }

    public static void clearUserPlanId() {
        // Uses the literal key "user_planid", which none of the constants above name.
        removeValue(FILE_NAME, "user_planid");
    }

    public static String getAccountUserName() {
        return readString(FILE_NAME, ACCOUNT_USER_NAME);
    }

    /**
     * A result of -1 means no account id has been saved yet.
     */
    public static int getAccountId() {
        return readInt(FILE_NAME, ACCOUNT_ID);
    }

    public static String getAccountPhone() {
        return readString(FILE_NAME, ACCOUNT_PHONE);
    }

    public static String getDeviceToken() {
        return readString(FILE_NAME, DEVICE_TOKEN);
    }

    private static int readInt(String fileName, String key) {
        // A missing key reads as -1, so callers cannot tell an unset int from a stored -1.
        return SpHelper.getInstance(fileName).getInt(key, -1);
    }

    private static boolean readBoolean(String fileName, String key, boolean defaultValue) {
        return SpHelper.getInstance(fileName).getBoolean(key, defaultValue);
    }


    private static String readString(String fileName, String key) {
        // Returns null, not an empty string, for a missing key.
        return SpHelper.getInstance(fileName).getString(key, null);
    }

    /**
     * Picks the put call by the runtime type of the boxed value. Null, or any type not listed,
     * matches no branch, so nothing is written and the old value stays. Example: setAccountId(5)
     * autoboxes to Integer and goes to putInt.
     */
    private static void writeValue(String fileName, String key, Object value) {
        if (value instanceof String) {
            SpHelper.getInstance(fileName).putString(key, (String) value);
        } else if (value instanceof Integer) {
            SpHelper.getInstance(fileName).putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            SpHelper.getInstance(fileName).putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            SpHelper.getInstance(fileName).putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            SpHelper.getInstance(fileName).putLong(key, (Long) value);
        }
    }

    /**
     * Public, so callers can drop one key from any named file, not only FILE_NAME.
     */
    public static void removeValue(String fileName, String key) {
        SpHelper.getInstance(fileName).remove(key);
    }

    public static void setAccountNumberId(String value) {
        writeValue(FILE_NAME, ACCOUNT_NUMBER_ID, value);
    }

    public static void setDeviceToken(String value) {
        writeValue(FILE_NAME, DEVICE_TOKEN, value);
    }

    public static void setPlanMajorName(String value) {
        writeValue(FILE_NAME, PLAN_MAJOR_NAME, value);
    }

    public static void setPlanMajorId(int value) {
        writeValue(FILE_NAME, PLAN_MAJOR_ID, value);
    }

    public static void setUpdateVersion(int value) {
        writeValue(FILE_NAME, UPDATE_VERSION, value);
    }

    public static void setPushToggle(boolean value) {
        writeValue(FILE_NAME, PUSH_TOGGLE, value);
    }

    public static void setSearchType(String value) {
        writeValue(FILE_NAME, SEARCH_TYPE, value);
    }

    public static void setSearchContent(String value) {
        writeValue(FILE_NAME, SEARCH_CONTENT, value);
    }

    public static void setHomeRadioTime(String value) {
        writeValue(FILE_NAME, HOME_RADIO_TIME, value);
    }

    public static void setUserEmail(String value) {
        writeValue(FILE_NAME, USER_EMAIL, value);
    }


    /**
     * Passing null writes nothing (see writeValue), so this cannot reset the flag to its default.
     */
    public static void setWeijianUser(Boolean weijianUser) {
        writeValue(FILE_NAME, IS_WEIJIAN_USER, weijianUser);
    }

    public static void setAccountId(int value) {
        writeValue(FILE_NAME, ACCOUNT_ID, value);
    }


    public static void setShengId(String value) {
        writeValue(FILE_NAME, SHENG_ID, value);
    }

    public static void setShiId(String value) {
        writeValue(FILE_NAME, SHI_ID, value);
    }

    public static void setQuId(String value) {
        writeValue(FILE_NAME, QU_ID, value);
    }

    public static void setAccountPhone(String value) {
        writeValue(FILE_NAME, ACCOUNT_PHONE, value);
    }

    public static void setAccountUserName(String value) {
        writeValue(FILE_NAME, ACCOUNT_USER_NAME, value);
    }

    public static void setAccountIsSign(String value) {
        writeValue(FILE_NAME, ACCOUNT_IS_SIGN, value);
    }

    public static boolean isAccountSigned() {
        // True for any non-empty stored value, such as "1"; false when the key is missing, because
        // readString then returns null.
        return !TextUtils.isEmpty(readString(FILE_NAME, ACCOUNT_IS_SIGN));
    }

    public static void setAccountToken(String accountToken) {
        writeValue(FILE_NAME, ACCOUNT_TOKEN, accountToken);
    }

    public static String getAccountToken() {
        return readString(FILE_NAME, ACCOUNT_TOKEN);
    }

    public static void setAccountData(String accountData) {
        writeValue(FILE_NAME, ACCOUNT_DATA, accountData);
    }

    public static String getZjtxAccountInfo() {
        return readString(FILE_NAME, ZJTX_ACCOUNT_INFO);
    }

    public static void setZjtxAccountInfo(String value) {
        writeValue(FILE_NAME, ZJTX_ACCOUNT_INFO, value);
    }

    /**
     * Returns null when no JSON has been saved. Otherwise it reads the string a second time and
     * lets Gson map it onto UserInfoModel, then returns the model's data part. Malformed JSON
     * makes Gson throw JsonSyntaxException, which is not caught here.
     */
    public static UserInfoModel.DataBean getUserInfoData() {
        if (TextUtils.isEmpty(getZjtxAccountInfo())) {
            return null;
        }
        UserInfoModel modelItem = new Gson().fromJson(getZjtxAccountInfo(), UserInfoModel.class);
        return modelItem.getData();
    }

    public static void setClassType(int type) {
        writeValue(FILE_NAME, CLASS_TYPE, type);
    }

    public static String getAccountHead() {
        // Reads key account_head from a separate file named HEAD_IMAGE, the same file and key that
        // setAccountHead writes.
        return readString("HEAD_IMAGE", "account_head");
    }

    public static void setAccountHead(String head) {
        writeValue(HEAD_IMAGE, "account_head", head);
    }

    /**
     * Unlike setAccountHead, this stores the value under the HEAD_IMAGE key inside the main
     * FILE_NAME file.
     */
    public static void setHeadImage(String num) {
        writeValue(FILE_NAME, HEAD_IMAGE, num);
    }

    public static String getHeadImage() {
        return readString(FILE_NAME, HEAD_IMAGE);
    }

    /**
     * Wipes every key in FILE_NAME and writes the change synchronously with commit(). The
     * HEAD_IMAGE file written by setAccountHead is left as it is.
     */
    public static void clearAll() {
        SharedPreferences preferences = AppContextHolder.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

}
