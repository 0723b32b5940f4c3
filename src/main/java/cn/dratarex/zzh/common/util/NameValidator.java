/*
 * Validates a name by matching the whole string against one of two alternatives of 2 to 50
 * characters, so a name that mixes CJK-range characters and Latin letters fails. A null name
 * throws.
 */
package cn.dratarex.zzh.common.util;

public class NameValidator {
    // 正则表达式(字母、汉字、空格、点)
    private static final String VALID_NAME_PATTERN = "^([\\u2E80-\\uFE4F\\•·\\s]{2,50}|[a-zA-Z\\•·\\s]{2,50})$";

    public static Boolean isValidName(String name) {
        return name.matches(VALID_NAME_PATTERN);
    }
}
