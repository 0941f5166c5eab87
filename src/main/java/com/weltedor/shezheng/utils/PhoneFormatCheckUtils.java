package com.weltedor.shezheng.utils;

import java.util.regex.Pattern;

/**
 * Checks of phone numbers the user types.
 */
public class PhoneFormatCheckUtils {

    /**
     * Mainland China mobile number: 11 digits, "1" then 3-9 then nine digits.
     */
    private static final Pattern CHINA_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneLegal(String str) {
        return str != null && CHINA_MOBILE.matcher(str).matches();
    }
}
