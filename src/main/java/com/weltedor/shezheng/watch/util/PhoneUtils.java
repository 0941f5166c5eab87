package com.weltedor.shezheng.watch.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Phone number checks.
 */
public class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number starting with 13x to 19x. Spaces and dashes are
     * ignored, so "138 0013 8000" passes.
     */
    public static boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        return MOBILE.matcher(mobile.replace(" ", "").replace("-", "")).matches();
    }
}
