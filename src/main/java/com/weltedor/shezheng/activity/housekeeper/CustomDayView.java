package com.weltedor.shezheng.activity.housekeeper;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Day;
import com.ldf.calendar.view.DayView;
import com.weltedor.shezheng.R;

/**
 * One day cell of the diet and exercise calendar, made from the given layout. It shows the day
 * number in R.id.date: black in the shown month, grey in the neighbouring months, white on red
 * when selected, and "今" for today.
 */
public class CustomDayView extends DayView {
    private final TextView dateTv;
    private final CalendarDate today = new CalendarDate();

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateTv = (TextView) findViewById(R.id.date);
    }

    @Override
    public void refreshContent() {
        CalendarDate date = day.getDate();
        dateTv.setText(date.equals(today) ? "今" : String.valueOf(date.getDay()));
        if (day.getState() == Day.State.SELECT) {
            dateTv.setTextColor(Color.WHITE);
            dateTv.setBackgroundColor(Color.RED);
        } else {
            dateTv.setTextColor(day.getState() == Day.State.CURRENT_MONTH ? Color.BLACK : Color.LTGRAY);
            dateTv.setBackgroundColor(Color.TRANSPARENT);
        }
        super.refreshContent();
    }

    @Override
    public IDayRenderer copy() {
        return new CustomDayView(context, layoutResource);
    }
}
