package cn.dratarex.zzh.common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for phone numbers, e-mail, ID cards, passwords and invoice fields.
 */
public class StringUtil2 {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern TELEPHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{15}$|^\\d{17}[\\dXx]$");
    private static final Pattern TAX_NUMBER = Pattern.compile("^[0-9A-Za-z]{15}$|^[0-9A-Za-z]{17,18}$|^[0-9A-Za-z]{20}$");
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{12,19}$");

    private static boolean matches(Pattern pattern, CharSequence text) {
        return !TextUtils.isEmpty(text) && pattern.matcher(text).matches();
    }

    public static boolean isMobile(CharSequence text) {
        return matches(MOBILE, text);
    }

    public static boolean isPhoneNumber(String text) {
        return isMobile(text);
    }

    public static boolean isMobilePhone(String text) {
        return isMobile(text);
    }

    /**
     * A mobile or a fixed-line number.
     */
    public static boolean isPhone(String text) {
        return isMobile(text) || isTelephone(text);
    }

    public static boolean isTelephone(String text) {
        return matches(TELEPHONE, text) || isMobile(text);
    }

    public static boolean isEmail(String text) {
        return matches(EMAIL, text);
    }

    /**
     * 15 digits, or 17 digits plus a digit or X.
     */
    public static boolean isIdCardFormat(String text) {
        return matches(ID_CARD, text);
    }

    /**
     * Format and, for 18-character numbers, the check character.
     */
    public static boolean isIdCard(CharSequence text) {
        if (!matches(ID_CARD, text)) {
            return false;
        }
        String id = text.toString();
        if (id.length() == 15) {
            return true;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(id.charAt(17)) == checks[sum % 11];
    }

    /**
     * yyyy-MM-dd taken from an 18-character ID number, or an empty text.
     */
    public static CharSequence getBirthdayFromIdCard(String id) {
        if (id == null || id.length() != 18) {
            return "";
        }
        return id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
    }

    /**
     * 8 to 16 characters with at least two kinds of letters, digits and other signs.
     */
    public static boolean isValidPassword(String text) {
        if (text == null || text.length() < 8 || text.length() > 16 || text.contains(" ")) {
            return false;
        }
        int kinds = 0;
        if (text.matches(".*[A-Za-z].*")) kinds++;
        if (text.matches(".*\\d.*")) kinds++;
        if (text.matches(".*[^A-Za-z\\d].*")) kinds++;
        return kinds >= 2;
    }

    public static boolean isValidFormat(String text) {
        return isValidPassword(text);
    }

    public static boolean isTaxNumber(String text) {
        return matches(TAX_NUMBER, text);
    }

    public static boolean isBankCard(String text) {
        return matches(BANK_CARD, text);
    }
}
