/*
 * Builds year, month and day wheels limited to a start and an end date and keeps the chosen date
 * in three int fields. Each wheel holds zero-based offsets, and each listener turns an index back
 * into a value by adding the first year, month or day valid at that point. Turning a larger unit
 * recomputes the valid ranges of the smaller ones through refreshMonthAndDay and refreshDay, which
 * either reset or clamp the selection. Range and selection fields are read when makeCenterView
 * builds the wheels.
 */
package com.weltedor.shezheng.wheelUtil.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year / month / day picker between a start and an end date. Month and day are two digits
 * ("05"), so the picked parts join into yyyy-MM-dd.
 */
public class DatePicker extends WheelPicker {

    private int startYear;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear;
    private int endMonth = 12;
    private int endDay = 31;

    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private boolean useWeight = false;
    private boolean resetWhileWheel = true;

    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    /**
     * Defaults: today is selected, and the range runs from January 1, 50 years back, to December
     * 31, 50 years ahead.
     */
    public DatePicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        startYear = selectedYear - 50;
        endYear = selectedYear + 50;
        endDay = 31;
    }

    /**
     * Stored as given; makeCenterView corrects only an end year that lies before the start year.
     */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /**
     * true: the three wheels share the width equally.
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /**
     * true: turning the year (or month) moves the smaller wheels back to their first value;
     * false: they keep their value where it is still in range.
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return twoDigits(selectedMonth);
    }

    public String getSelectedDay() {
        return twoDigits(selectedDay);
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * Only a boundary year has a partial month range; e.g. start 2020-03-15 gives months 3..12 in
     * 2020 and 1..12 in 2021.
     */
    private int firstMonth(int year) {
        return year == startYear ? startMonth : 1;
    }

    private int lastMonth(int year) {
        return year == endYear ? endMonth : 12;
    }

    private int firstDay(int year, int month) {
        return (year == startYear && month == startMonth) ? startDay : 1;
    }

    /**
     * Takes the calendar's real month length, so February gets 28 or 29, then cuts it at endDay in
     * the end month; e.g. end 2024-02-10 stops at 10.
     */
    private int lastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields so only the year and month set next decide the
        // result.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            days = Math.min(days, endDay);
        }
        return days;
    }

    /**
     * An inverted range gives no values, which setValues shows as one blank entry.
     */
    private static String[] range(int from, int to, boolean pad) {
        if (to < from) {
            return new String[0];
        }
        String[] values = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            values[i - from] = pad ? twoDigits(i) : String.valueOf(i);
        }
        return values;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Keeps the selection inside the range and refreshes the month and day wheels.
     */
    private void refreshMonthAndDay(boolean reset) {
        int fm = firstMonth(selectedYear);
        int lm = lastMonth(selectedYear);
        // With reset the month jumps to the first valid one, otherwise it is kept within range;
        // e.g. month 2 in a start year beginning in March becomes 3.
        selectedMonth = reset ? fm : clamp(selectedMonth, fm, lm);
        // The wheel index is the offset from the first valid month, e.g. month 5 with first month
        // 3 is index 2.
        setValues(monthWheel, range(fm, lm, true), selectedMonth - fm);
        refreshDay(reset);
    }

    private void refreshDay(boolean reset) {
        int fd = firstDay(selectedYear, selectedMonth);
        int ld = lastDay(selectedYear, selectedMonth);
        // Clamping handles shorter months, e.g. day 31 moved into February 2023 becomes 28.
        selectedDay = reset ? fd : clamp(selectedDay, fd, ld);
        setValues(dayWheel, range(fd, ld, true), selectedDay - fd);
    }

    @Override
    protected View makeCenterView() {
        if (endYear < startYear) {
            endYear = startYear;
        }
        // Keeps the year offset a valid index into the year wheel.
        selectedYear = clamp(selectedYear, startYear, endYear);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = makeWheel(range(startYear, endYear, false), selectedYear - startYear);
        // Month and day wheels start blank and are filled by refreshMonthAndDay from the selected
        // year.
        monthWheel = makeWheel(new String[0], 0);
        dayWheel = makeWheel(new String[0], 0);
        // false keeps the preset month and day, clamped into range, when the picker opens.
        refreshMonthAndDay(false);
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            LinearLayout.LayoutParams params = useWeight
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            row.addView(wheel, params);
        }
        row.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The index is an offset from startYear, e.g. index 3 with startYear 1975 is 1978.
                selectedYear = startYear + newVal;
                refreshMonthAndDay(resetWhileWheel);
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(newVal, getSelectedYear());
                }
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The offset counts from the first valid month of the current year, which is
                // startMonth in the start year.
                selectedMonth = firstMonth(selectedYear) + newVal;
                refreshDay(resetWhileWheel);
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(newVal, getSelectedMonth());
                }
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The offset counts from startDay only in the start year and month; elsewhere it
                // counts from 1.
                selectedDay = firstDay(selectedYear, selectedMonth) + newVal;
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(newVal, getSelectedDay());
                }
            }
        });
        return row;
    }

    @Override
    protected void onSubmit() {
        // Year as plain digits, month and day zero-padded, e.g. "2024", "05", "09".
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
