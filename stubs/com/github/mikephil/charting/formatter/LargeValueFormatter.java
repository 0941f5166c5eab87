/* Stand-in for MPAndroidChart (not served by any registry): shortens large values with k, m, b, t suffixes (1500 -> 1.5k, 2000000 -> 2m). */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("0.#");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return makePretty(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return makePretty(value);
    }

    private String makePretty(double number) {
        int index = 0;
        double scaled = number;
        while (Math.abs(scaled) >= 1000 && index < SUFFIX.length - 1) {
            scaled /= 1000;
            index++;
        }
        if (index == 0) {
            return format.format(Math.round(scaled));
        }
        // Gives at most one decimal in this stub; MPAndroidChart uses an engineering-notation
        // pattern and trims the text to five characters.
        return format.format(scaled) + SUFFIX[index];
    }
}
