/*
 * Static accessors for per-user settings: user code, unit id, face-login and face-push switches,
 * the previous province and city ids, and an ID-card string. They live in a preferences file
 * separate from AccountPrefs. Reads and writes go through private helpers that follow
 * AccountPrefs' rules: a missing int reads as -1, a missing string as null, and a null value or a
 * value of an unsupported type is not written. clearAll empties only this file.
 */
package cn.dratarex.zzh.common.session;

import android.content.Context;
import android.content.SharedPreferences;

import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.common.util.SpHelper;

/**
 * 账号信息记录的key都放这
 */
public class UserPrefs {

    /**
     * This file is separate from AccountPrefs' file, so AccountPrefs.clearAll leaves these values
     * in place.
     */
    private static final String FILE_NAME = "com.sxtx.zzh";

    private static final String USER_CODE = "user_code";
    private static final String USER_UNIT_ID = "user_unit_id";
    private static final String USER_FACE_LOGIN = "user_face_login";//是否人脸登录
    private static final String USER_FACE_PUSH = "user_face_push";
    private static final String PRE_USER_PROVINCE_ID = "pre_user_province_id";
    private static final String PRE_USER_CITY_ID = "pre_user_city_id";
    //身份证加密字段
    private static final String IDCODE_ENCRYPTION = "IDCODE_ENCRYPTION";

    /**
     * Stores and returns the string exactly as given; no encryption happens in this class.
     */
    public static String getIdCodeEncryption() {
        return readString(FILE_NAME, IDCODE_ENCRYPTION);
    }
    public static void setIdCodeEncryption(String idCode) {
        writeValue(FILE_NAME, IDCODE_ENCRYPTION, idCode);
    }

    /**
     * Returns -1 when no unit id has been saved.
     */
    public static int getUserUnitId() {
        return readInt(FILE_NAME, USER_UNIT_ID);
    }

    public static void setUserUnitId(int unitId) {
        writeValue(FILE_NAME, USER_UNIT_ID, unitId);
    }
    //人脸登录,push
    public static int getUserFaceLogin() {
        // Returns the stored int, or -1 if it was never set, so -1 here means "not chosen" rather
        // than "off".
        return readInt(FILE_NAME, USER_FACE_LOGIN);
    }
    public static void setUserFaceLogin(int isFaceLogin) {
        writeValue(FILE_NAME, USER_FACE_LOGIN, isFaceLogin);
    }

    public static String getUserCode() {
        return readString(FILE_NAME, USER_CODE);
    }

    public static void setUserCode(String code) {
        writeValue(FILE_NAME, USER_CODE, code);
    }
    public static boolean isUserFacePush() {
        // Defaults to true when the key is missing.
        return readBoolean(FILE_NAME, USER_FACE_PUSH, true);
    }


    public static void setPreUserProvinceId(int id) {
        writeValue(FILE_NAME, PRE_USER_PROVINCE_ID, id);
    }


    public static void setPreUserCityId(int id) {
        writeValue(FILE_NAME, PRE_USER_CITY_ID, id);
    }


    private static int readInt(String fileName, String key) {
        // A missing key reads as -1, the same default AccountPrefs uses.
        return SpHelper.getInstance(fileName).getInt(key, -1);
    }

    private static boolean readBoolean(String fileName, String key, boolean defaultValue) {
        return SpHelper.getInstance(fileName).getBoolean(key, defaultValue);
    }


    private static String readString(String fileName, String key) {
        return SpHelper.getInstance(fileName).getString(key, null);
    }

    /**
     * Same type dispatch as AccountPrefs: null, or a type not listed, is dropped without any
     * error.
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
     * Clears only the "com.sxtx.zzh" file and commits the change synchronously.
     */
    public static void clearAll() {
        SharedPreferences preferences = AppContextHolder.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

}
