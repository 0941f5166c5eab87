/* Stand-in for SuperCalendar (not served by any registry): which weekday a calendar row starts on. */
package com.ldf.calendar.component;

public class CalendarAttr {
    public enum WeekArrayType {
        Sunday, Monday
    }
}
