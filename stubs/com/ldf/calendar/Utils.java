/* Stand-in for SuperCalendar (not served by any registry): dp to px conversion. */
package com.ldf.calendar;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static int dpi2px(Context context, float dpi) {
        return (int) (context.getResources().getDisplayMetrics().density * dpi + 0.5f);
    }
}
