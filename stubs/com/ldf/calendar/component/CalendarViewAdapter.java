/* Stand-in for SuperCalendar (not served by any registry): MonthPager adapter that reuses three Calendar pages, each showing the month that is its distance from MonthPager.CURRENT_DAY_INDEX away from today. */
package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;

public class CalendarViewAdapter extends PagerAdapter {
    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final CalendarDate today = new CalendarDate();

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener, CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayView) {
        for (int i = 0; i < 3; i++) {
            IDayRenderer renderer = dayView == null ? null : (i == 0 ? dayView : dayView.copy());
            calendars.add(new Calendar(context, onSelectDateListener, weekArrayType, renderer));
        }
        setSelectedDate(today);
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    public void setSelectedDate(CalendarDate date) {
        for (Calendar calendar : calendars) {
            calendar.setSelectedDate(date);
        }
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % calendars.size());
        if (calendar.getParent() instanceof ViewGroup) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        calendar.setTag(position);
        calendar.showDate(today.modifyMonth(position - MonthPager.CURRENT_DAY_INDEX));
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Calendar calendar = (Calendar) object;
        if (Integer.valueOf(position).equals(calendar.getTag())) {
            container.removeView(calendar);
        }
    }
}
