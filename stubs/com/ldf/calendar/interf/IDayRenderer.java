/* Stand-in for SuperCalendar (not served by any registry): draws one day cell of a Calendar. */
package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.view.Day;

public interface IDayRenderer {
    void refreshContent();

    void drawDay(Canvas canvas, Day day);

    IDayRenderer copy();
}
