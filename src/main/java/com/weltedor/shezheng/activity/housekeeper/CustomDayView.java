package com.weltedor.shezheng.activity.housekeeper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Day;
import com.ldf.calendar.view.DayView;

/**
 * Day cell of the month calendar, drawn from the given layout (a TextView tv_date): the day's
 * number, grey for days of the neighbouring months, white on a green round background when
 * selected, bold for today.
 */
public class CustomDayView extends DayView {

    private final TextView dateTv;
    private final CalendarDate today = new CalendarDate();

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateTv = (TextView) findViewById(com.weltedor.shezheng.R.id.tv_date);
    }

    @Override
    public void refreshContent() {
        if (day == null || dateTv == null) {
            return;
        }
        CalendarDate date = day.getDate();
        dateTv.setText(String.valueOf(date.getDay()));
        dateTv.setTypeface(date.equals(today) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (day.getState() == Day.State.SELECT) {
            dateTv.setTextColor(Color.WHITE);
            android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
            bg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            bg.setColor(Color.parseColor("#00bc71"));
            dateTv.setBackground(bg);
        } else {
            dateTv.setBackground(null);
            dateTv.setTextColor(day.getState() == Day.State.CURRENT_MONTH ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
        }
        super.refreshContent();
    }

    @Override
    public IDayRenderer copy() {
        return new CustomDayView(context, layoutResource);
    }
}
