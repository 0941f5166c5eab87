package com.weltedor.shezheng.jpush;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks for the push service's tags and aliases.
 */
public class ExampleUtil {

    /**
     * Letters, digits, Chinese characters and _!@#$&*+=.| only.
     */
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /**
     * Whether s can be used as a push tag or alias: not empty, and only the allowed characters.
     */
    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && TAG_ALIAS.matcher(s).matches();
    }
}
