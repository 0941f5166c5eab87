/* Stand-in for MPAndroidChart (not served by any registry): keeps the chart's zoom/pan matrix; its x scale sets how much of the data shows at once. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return matrixTouch;
    }

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    public float getScaleX() {
        float[] values = new float[9];
        matrixTouch.getValues(values);
        return values[Matrix.MSCALE_X] <= 0 ? 1f : values[Matrix.MSCALE_X];
    }
}
