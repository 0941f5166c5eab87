package com.weltedor.shezheng.utils;

import java.util.regex.Pattern;

/**
 * Checks on identity and binding inputs.
 */
public class IdentityCheckingUtil {

    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * Whether the text contains a Chinese character (CJK unified ideographs U+4E00 to U+9FA5).
     * Null is treated as containing none.
     */
    public static boolean isContainZw(String str) {
        if (str == null) {
            return false;
        }
        return CHINESE.matcher(str).find();
    }
}
