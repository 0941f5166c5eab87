/* Stand-in for SuperCalendar (not served by any registry): a day cell renderer made from a layout; subclasses fill it in refreshContent() from the current day, and Calendar draws it once per cell. */
package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ldf.calendar.interf.IDayRenderer;

public abstract class DayView extends RelativeLayout implements IDayRenderer {
    protected Day day;
    protected Context context;
    protected int layoutResource;
    private int cellWidth;
    private int cellHeight;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    void setCellSize(int width, int height) {
        cellWidth = width;
        cellHeight = height;
    }

    @Override
    public void drawDay(Canvas canvas, Day day) {
        this.day = day;
        refreshContent();
        measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY));
        layout(0, 0, cellWidth, cellHeight);
        canvas.save();
        canvas.translate(day.getPosCol() * cellWidth, day.getPosRow() * cellHeight);
        draw(canvas);
        canvas.restore();
    }

    @Override
    public void refreshContent() {
    }
}
