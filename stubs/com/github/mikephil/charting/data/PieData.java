/* Stand-in for MPAndroidChart (not served by any registry): the one data set of a pie chart. */
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieDataSet set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                sum += set.getEntryForIndex(i).getY();
            }
        }
        return sum;
    }
}
