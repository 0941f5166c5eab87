/* Stand-in for MPAndroidChart (not served by any registry): a left or right y axis, its label position and top space. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spacePercentTop = 10f;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    public void setSpaceTop(float percent) {
        spacePercentTop = percent;
    }

    public float getSpaceTop() {
        return spacePercentTop;
    }

    /** Older name of {@link #setAxisMaximum(float)}. */
    public void setAxisMaxValue(float max) {
        setAxisMaximum(max);
    }

    /** Older name of {@link #setAxisMinimum(float)}. */
    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.abs(dataMax) == 0 ? 1f : Math.abs(dataMax);
        }
        super.calculate(dataMin, dataMax + range / 100f * spacePercentTop);
    }
}
