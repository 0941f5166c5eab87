/* Stand-in for MPAndroidChart (not served by any registry): the library's stock colours. */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
