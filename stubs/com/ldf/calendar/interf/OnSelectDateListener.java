/* Stand-in for SuperCalendar (not served by any registry): a tapped day, and the month offset when the tapped day belongs to the previous/next month. */
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    void onSelectOtherMonth(int offset);
}
