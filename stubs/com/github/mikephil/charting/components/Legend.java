/* Stand-in for MPAndroidChart (not served by any registry): the chart's legend settings (form, alignment, orientation, position, spacing). */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * This stub declares only four of the library's legend positions; MPAndroidChart also has the
     * positions to the left of, below and in the centre of a pie chart, and so does setPosition.
     */
    public enum LegendPosition {
        RIGHT_OF_CHART_INSIDE, ABOVE_CHART_LEFT, ABOVE_CHART_RIGHT, ABOVE_CHART_CENTER
    }

    private LegendForm form = LegendForm.SQUARE;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside = false;
    private float maxSizePercent = 0.95f;
    private float yEntrySpace = 0f;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    /** Older single setting for where the legend goes; sets the alignments and orientation it stands for. */
    public void setPosition(LegendPosition position) {
        switch (position) {
            case RIGHT_OF_CHART_INSIDE:
                horizontalAlignment = LegendHorizontalAlignment.RIGHT;
                verticalAlignment = LegendVerticalAlignment.CENTER;
                orientation = LegendOrientation.VERTICAL;
                drawInside = true;
                break;
            case ABOVE_CHART_LEFT:
                horizontalAlignment = LegendHorizontalAlignment.LEFT;
                verticalAlignment = LegendVerticalAlignment.TOP;
                orientation = LegendOrientation.HORIZONTAL;
                drawInside = false;
                break;
            case ABOVE_CHART_RIGHT:
                horizontalAlignment = LegendHorizontalAlignment.RIGHT;
                verticalAlignment = LegendVerticalAlignment.TOP;
                orientation = LegendOrientation.HORIZONTAL;
                drawInside = false;
                break;
            case ABOVE_CHART_CENTER:
                horizontalAlignment = LegendHorizontalAlignment.CENTER;
                verticalAlignment = LegendVerticalAlignment.TOP;
                orientation = LegendOrientation.HORIZONTAL;
                drawInside = false;
                break;
        }
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public void setMaxSizePercent(float maxSize) {
        maxSizePercent = maxSize;
    }

    public float getMaxSizePercent() {
        return maxSizePercent;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }
}
