package com.weltedor.shezheng.utils;

/**
 * Number conversions of text from the server or the user.
 */
public class ConvertUtil {

    /**
     * The text as a float, or defaultValue when it is empty or not a number.
     */
    public static float convertToFloat(String number, float defaultValue) {
        if (number == null || number.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(number.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Whether the text is a decimal number (optionally signed, with a fractional part).
     */
    public static boolean isNumber(String str) {
        return str != null && str.trim().matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)");
    }
}
