/* Stand-in for SuperCalendar (not served by any registry): one month as a 6 x 7 grid of days (with the neighbouring months' days greyed), drawn by the day renderer; a tap selects a day and tells the OnSelectDateListener. */
package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

public class Calendar extends View {
    static final int ROWS = 6;
    static final int COLS = 7;

    private final OnSelectDateListener onSelectDateListener;
    private final CalendarAttr.WeekArrayType weekArrayType;
    private final IDayRenderer dayRenderer;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Day[][] days = new Day[ROWS][COLS];
    private CalendarDate seedDate = new CalendarDate();
    private CalendarDate selectedDate;

    public Calendar(Context context, OnSelectDateListener onSelectDateListener, CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        super(context);
        this.onSelectDateListener = onSelectDateListener;
        this.weekArrayType = weekArrayType;
        this.dayRenderer = dayRenderer;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
        fillDays();
    }

    public void showDate(CalendarDate seedDate) {
        this.seedDate = seedDate;
        fillDays();
        invalidate();
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public void setSelectedDate(CalendarDate date) {
        selectedDate = date;
        fillDays();
        invalidate();
    }

    private void fillDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(seedDate.getYear(), seedDate.getMonth() - 1, 1);
        int firstDayOfWeek = weekArrayType == CalendarAttr.WeekArrayType.Monday ? java.util.Calendar.MONDAY : java.util.Calendar.SUNDAY;
        int lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                CalendarDate date = new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
                Day.State state;
                int monthDiff = (date.getYear() - seedDate.getYear()) * 12 + date.getMonth() - seedDate.getMonth();
                if (monthDiff < 0) {
                    state = Day.State.PAST_MONTH;
                } else if (monthDiff > 0) {
                    state = Day.State.NEXT_MONTH;
                } else if (date.equals(selectedDate)) {
                    state = Day.State.SELECT;
                } else {
                    state = Day.State.CURRENT_MONTH;
                }
                days[row][col] = new Day(state, date, row, col);
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(width / COLS * ROWS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellWidth = getWidth() / COLS;
        int cellHeight = getHeight() / ROWS;
        if (dayRenderer instanceof DayView) {
            ((DayView) dayRenderer).setCellSize(cellWidth, cellHeight);
        }
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                Day day = days[row][col];
                if (dayRenderer != null) {
                    dayRenderer.drawDay(canvas, day);
                    continue;
                }
                switch (day.getState()) {
                    case SELECT:
                        textPaint.setColor(Color.RED);
                        break;
                    case CURRENT_MONTH:
                        textPaint.setColor(Color.BLACK);
                        break;
                    default:
                        textPaint.setColor(Color.LTGRAY);
                        break;
                }
                float x = col * cellWidth + cellWidth / 2f;
                float y = row * cellHeight + cellHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(day.getDate().getDay()), x, y, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                int col = (int) (event.getX() / Math.max(1, getWidth() / COLS));
                int row = (int) (event.getY() / Math.max(1, getHeight() / ROWS));
                if (row >= 0 && row < ROWS && col >= 0 && col < COLS) {
                    onClickDay(days[row][col]);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void onClickDay(Day day) {
        if (getParent() instanceof MonthPager && ((MonthPager) getParent()).getAdapter() instanceof com.ldf.calendar.component.CalendarViewAdapter) {
            ((com.ldf.calendar.component.CalendarViewAdapter) ((MonthPager) getParent()).getAdapter()).setSelectedDate(day.getDate());
        } else {
            setSelectedDate(day.getDate());
        }
        if (onSelectDateListener == null) {
            return;
        }
        onSelectDateListener.onSelectDate(day.getDate());
        if (day.getState() == Day.State.PAST_MONTH) {
            onSelectDateListener.onSelectOtherMonth(-1);
        } else if (day.getState() == Day.State.NEXT_MONTH) {
            onSelectDateListener.onSelectOtherMonth(1);
        }
    }
}
