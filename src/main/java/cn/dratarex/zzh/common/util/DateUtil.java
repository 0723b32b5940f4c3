/*
 * Static helpers that format and parse dates with SimpleDateFormat, build yyyy-MM-dd strings
 * relative to today's GMT+08 date, check expiry and two-hour gaps, and turn a count of seconds
 * into a clock string. Each call creates its own formatter, so no formatter is shared between
 * threads. Parse failures print a stack trace and return -1, null, an empty string or false,
 * depending on the method.
 */
package cn.dratarex.zzh.common.util;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    private static final String[] zodiacAnimals = {"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};

    private static final String[] constellationNames = {
            "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"
    };

    private static final int[] constellationStartDays = {20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22};

    /**
     * Uses the default locale and time zone, so the same timestamp prints differently on devices
     * in different zones.
     */
    public static String formatDateTime(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * Returns -1 on a ParseException. isTwoHoursApart treats -1 as failure, even though -1 is also
     * a valid time just before the epoch.
     */
    public static long parseToMillis(String date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            Date d = sdf.parse(date);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static Date parseDefaultDate(String date) {
        return parseDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static long parseDefaultMillis(String date) {
        return parseToMillis(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Reparses today's GMT+08 date in the default zone and adds one calendar day, so month ends
     * roll over, e.g. the 31st of a 31-day month becomes the 1st.
     */
    public static String getTomorrowDate() {
        try {
            String strDate = getTodayDate();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date date = df.parse(strDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 1);
            date = calendar.getTime();
            return df.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatTimestampWithPattern(long timestamp, String pattern) {
        DateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        return formatter.format(new Date(timestamp));
    }

    /**
     * The zone is fixed to GMT+08 whatever the device zone, so near midnight the result can differ
     * from the local date.
     */
    public static String getTodayDate() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        // 修改时区为北京，东八区
        simpleDate.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return simpleDate.format(date);
    }

    /**
     * Follows the same path as getTomorrowDate, but adds two days.
     */
    public static String getDayAfterTomorrow() {
        try {
            String strDate = getTodayDate();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date date = df.parse(strDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 2);
            date = calendar.getTime();
            return df.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null on a parse failure, so parseDefaultDate can return null as well.
     */
    public static Date parseDate(String dateString, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * A null date gives an empty string instead of throwing.
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Hours appear only from 3600 seconds up. They are zero-padded to two digits but not capped,
     * so 360000 gives 100:00:00. Below an hour the result is MM:SS, e.g. 3725 gives 01:02:05 and
     * 125 gives 02:05.
     */
    public static String formatDuration(long seconds) {
        StringBuffer buffer = new StringBuffer();
        if (seconds >= 60 * 60) {
            // hours
            long hours = seconds / (60 * 60);
            buffer.append(hours < (long) 10 ? "0" + hours + ":" : "" + hours + ":");
            int leftSecs = (int) (seconds % (60 * 60));
            int minutes = leftSecs / 60;
            appendMinutesAndSeconds(seconds, minutes, buffer);
        } else {
            // Below an hour, seconds % 3600 is just seconds, so minutes is seconds / 60.
            int leftSecs = (int) (seconds % (60 * 60));
            int minutes = leftSecs / 60;
            appendMinutesAndSeconds(seconds, minutes, buffer);
        }
        return buffer.toString();
    }

    public static String formatCurrentTime(String pattern) {
        return formatTimestampWithPattern(System.currentTimeMillis(), pattern);
    }

    /**
     * Works from the full second count again and keeps only the seconds within the current minute,
     * e.g. 3725 gives 5, written as 05.
     */
    private static void appendMinutesAndSeconds(long seconds, int minutes, StringBuffer buffer) {
        buffer.append(minutes < 10 ? "0" + minutes + ":" : "" + minutes + ":");
        int leftSecs = (int) (seconds % (60 * 60));
        int secs = leftSecs % 60;
        buffer.append(secs < 10 ? "0" + secs : "" + secs);
    }

    public static Date currentDate() {
        return new Date();
    }


    /**
     * Treats end as a yyyy-MM-dd date that lasts until 23:59:59 local time, and returns true while
     * that instant is at or after nowTime. An end that cannot be parsed counts as expired.
     */
    public static boolean isNotExpired(String end, Long nowTime) {

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = sdf.parse(end + " 23:59:59");
            Log.i("UserConfig", "parse = " + parse);

            if (parse.getTime() >= nowTime) {
                Log.i("UserConfig", "我还没过期");
                return true;
            } else {
                Log.i("UserConfig", "我已经过期了");
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    @SuppressLint("DefaultLocale")
    public static boolean isTwoHoursApart(String time) {
        // Now is formatted and parsed back, which drops milliseconds, so the comparison works in
        // whole seconds.
        String startTime = formatCurrentTime("yyyy-MM-dd HH:mm:ss");
        long startTimeMillis = parseDefaultMillis(startTime);
        long endTimeMillis = parseToMillis(time, "yyyy-MM-dd HH:mm:ss");
        if (endTimeMillis == -1) {
            return false;
        }
        // 计算时间差
        long difference = endTimeMillis - startTimeMillis;
        // 确保时间差为正数
        difference = Math.abs(difference);

        // After Math.abs, only two equal times reach this branch.
        if (difference <= 0) {
            return false;
        }

        // 将时间差转换为小时数
        long hoursDifference = difference / (60 * 60 * 1000);

        // 判断时间差是否大于等于两个小时
        return hoursDifference >= 2;
    }

    /**
     * Subtracts days as fixed 24-hour blocks rather than calendar days. Across a daylight-saving
     * change, the result can land on the neighbouring date.
     */
    public static String getDateDaysBefore(String inputDate, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;

        try {
            date = sdf.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The 24L makes the product a long, so 30 days (2,592,000,000 ms) does not overflow an
        // int.
        long daysInMillis = days * 24L * 60 * 60 * 1000;

        Date dateBeforeTwoDays = new Date(date.getTime() - daysInMillis);

        return new SimpleDateFormat("yyyy-MM-dd").format(dateBeforeTwoDays);
    }


}
