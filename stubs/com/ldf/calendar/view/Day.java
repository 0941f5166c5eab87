/* Stand-in for SuperCalendar (not served by any registry): one cell of a month grid: its date, its row/column and whether it is in the shown month, a neighbouring month, or selected. */
package com.ldf.calendar.view;

import com.ldf.calendar.model.CalendarDate;

public class Day {
    public enum State {
        CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
    }

    private final State state;
    private final CalendarDate date;
    private final int posRow;
    private final int posCol;

    public Day(State state, CalendarDate date, int posRow, int posCol) {
        this.state = state;
        this.date = date;
        this.posRow = posRow;
        this.posCol = posCol;
    }

    public State getState() {
        return state;
    }

    public CalendarDate getDate() {
        return date;
    }

    public int getPosRow() {
        return posRow;
    }

    public int getPosCol() {
        return posCol;
    }
}
