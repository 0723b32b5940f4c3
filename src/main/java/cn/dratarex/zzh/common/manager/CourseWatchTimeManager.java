/*
 * Keeps course-viewing values (ids, plan ids, study time, progress, start time and a flag) in a
 * SharedPreferences file whose name is held in PRE_NAME. Each public put/get pair passes PRE_NAME
 * and one key constant to private helpers, which write and read through SpHelper.getInstance for
 * that file name. PRE_NAME is shared static state: setPreName switches the file that every later
 * read and write uses. clearSharedPreference and removePreference take the file name explicitly
 * instead.
 */
package cn.dratarex.zzh.common.manager;

import android.content.Context;
import android.content.SharedPreferences;

import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.common.util.AppContextHolder;

public class CourseWatchTimeManager {

    /**
     * Set once, when the class is first loaded, from the number id that SharedPreferencesManager
     * stored. A number id saved after that point takes effect here only through setPreName. If
     * none was stored, this holds whatever getNumberId yields for a missing key, and getNumberId
     * asks for that key with a null default.
     */
    public static String PRE_NAME = SharedPreferencesManager.getNumberId();

    // Datas
    public static final String DATA = "data";
    public static final String PROGRESS = "progress";
    public static final String ID = "id";
    public static final String CID = "cid";
    public static final String PLANID = "planId";
    public static final String USERPLANID = "userPlanId";
    public static final String STUDYTIME = "studytime";
    public static final String TAG = "tag";
    public static final String STARTTIME = "startTime";

    /**
     * Changes the file used by every later call in this class. Values already written under the
     * previous name stay in that file.
     */
    public static void setPreName(String preName) {
        PRE_NAME = preName;
    }

    public static String getPreName() {
        return PRE_NAME;
    }

    /**
     * Chooses the SpHelper writer by the runtime type of value. A value of any other type, such as
     * Double, or null, matches no branch, so nothing is written. An int argument autoboxes to
     * Integer, so putId(5) takes the putInt branch.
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

    //获取整数值
    private static int getIntegerValue(String preName, String key) {
        // A missing key reads as -1, so getId, getCid, getProgress and the other int getters
        // return -1 before their first put.
        return SpHelper.getInstance(preName)
                .getInt(key, -1);
    }

    private static long getLongValue(String preName, String key) {
        // A missing key reads as 0, and the result is boxed, so getData and getStartTime return 0L
        // rather than null when nothing was stored.
        return SpHelper.getInstance(preName)
                .getLong(key, 0L);
    }

    private static boolean getBooleanValue(String preName, String key, boolean defaultValue) {
        return SpHelper.getInstance(preName)
                .getBoolean(key, defaultValue);
    }


    public static void removePreference(String preName, String key) {
        SpHelper.getInstance(preName)
                .remove(key);
    }

    /**
     * Writes synchronously with commit and bypasses SpHelper. Pass getPreName() to
     * clear only the current account's course state.
     */
    public static void clearSharedPreference(String preName) {
        SharedPreferences preferences = AppContextHolder.getAppContext()
                .getSharedPreferences(preName,
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }


    /**
     * userPlanId
     */
    public static void putuserPlanId(int accountId) {

        putValue(PRE_NAME, USERPLANID, accountId);

    }

    public static int getuserPlanId() {
        return getIntegerValue(PRE_NAME, USERPLANID);
    }

    /**
     * planId
     */
    public static void putPlanId(int accountId) {

        putValue(PRE_NAME, PLANID, accountId);

    }

    public static int getPlanId() {
        return getIntegerValue(PRE_NAME, PLANID);
    }

    /**
     * studytime
     */
    public static void putStudtTime(int accountId) {

        putValue(PRE_NAME, STUDYTIME, accountId);

    }

    public static int getStudtTime() {
        return getIntegerValue(PRE_NAME, STUDYTIME);
    }

    /**
     * data
     */
    public static void putData(Long accountId) {

        putValue(PRE_NAME, DATA, accountId);

    }

    public static Long getData() {
        return getLongValue(PRE_NAME, DATA);
    }

    /**
     * progress
     */
    public static void putProgress(int accountId) {

        putValue(PRE_NAME, PROGRESS, accountId);

    }

    public static int getProgress() {
        return getIntegerValue(PRE_NAME, PROGRESS);
    }

    /**
     * cid
     */
    public static void putCid(int accountId) {

        putValue(PRE_NAME, CID, accountId);

    }

    public static int getCid() {
        return getIntegerValue(PRE_NAME, CID);
    }

    /**
     * ID
     */
    public static void putId(int accountId) {

        putValue(PRE_NAME, ID, accountId);

    }

    public static int getId() {
        return getIntegerValue(PRE_NAME, ID);
    }

    /**
     * startTime
     */
    public static void putStartTime(Long accountId) {

        putValue(PRE_NAME, STARTTIME, accountId);

    }

    public static Long getStartTime() {
        return getLongValue(PRE_NAME, STARTTIME);
    }

    /**
     * TAG
     */
    public static void putTag(Boolean accountId) {

        putValue(PRE_NAME, TAG, accountId);

    }

    public static boolean getTag() {
        return getBooleanValue(PRE_NAME, TAG, false);
    }

}
