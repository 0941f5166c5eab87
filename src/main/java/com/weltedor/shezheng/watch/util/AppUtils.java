/*
 * Helpers for display text. One picks the first non-empty of two names. The other writes a
 * distance in metres to a TextView as a kilometre figure, a metre figure or an under-100-metre
 * phrase.
 */
package com.weltedor.shezheng.watch.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.text.NumberFormat;

public class AppUtils {

    /**
     * Alias wins over nickname. When both are null or empty the result is an empty string, never
     * null.
     */
    public static String AliasName_Nickname(String alias, String nickname) {
        String mName = "";
        if (!TextUtils.isEmpty(alias)) {
            mName = alias;
        } else if (!TextUtils.isEmpty(nickname)) {
            mName = nickname;
        }
        return mName;
    }

    public static void getDis(String distance, TextView tv) {
        if (TextUtils.isEmpty(distance) || ("-1".equals(distance))) {
            tv.setText("");
        } else {
            tv.setVisibility(View.VISIBLE);
            // For example, "1534" becomes 1.534 km and shows as 1.5. Exactly 1000 stays in metres
            // as 1000米, and "999.9" shows 999米 because the cast truncates.
            double dis = Double.valueOf(distance);
            if (dis > 1000) {//大于1000米，弄成XX.X km
                tv.setText("距您" + formatDouble1(dis / 1000) + "公里");
            } else if (dis < 100) {//100米内显示“<100米”
                tv.setText("距您<100米");
            } else {//100米到1000米，正常弄成XX米
                tv.setText("距您" + ((int) dis) + "米");
            }
        }
    }

    public static String formatDouble1(double d) {
        // Uses the default locale's separators and keeps at most one fraction digit, dropping
        // trailing zeros: 2.0 prints "2" and 2.46 prints "2.5".
        NumberFormat nf = java.text.NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(1);
        return nf.format(d);
    }

}
