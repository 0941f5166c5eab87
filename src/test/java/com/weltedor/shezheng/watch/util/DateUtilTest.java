/*
 * Checks DateUtil under Robolectric: showMonth must name every calendar month, and three text
 * helpers must hand back input that is not a full date unchanged.
 */
package com.weltedor.shezheng.watch.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watch's date helpers. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {
    @Test
    public void showMonthNamesTheMonthOfTheDate() {
        String[] names = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
        for (int month = Calendar.JANUARY; month <= Calendar.DECEMBER; month++) {
            // Calendar months run from JANUARY = 0 to DECEMBER = 11, so month indexes names
            // directly; day 15 is a valid date in every month.
            assertEquals(names[month], DateUtil.showMonth(new GregorianCalendar(2026, month, 15)));
        }
    }

    @Test
    public void textThatIsNotAFullDateComesBackAsGiven() {
        assertEquals("2017-03-28", DateUtil.dayOrTime("2017-03-28"));
        assertEquals("2017-03-28", DateUtil.setTimeShow("2017-03-28"));
        assertEquals("03/28", DateUtil.subStringTime("03/28"));
    }
}
