/* Stand-in for MPAndroidChart (not served by any registry): the lines of a line chart. */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
        super();
    }

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
