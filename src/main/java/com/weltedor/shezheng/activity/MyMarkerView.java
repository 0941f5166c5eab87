/*
 * Formats the highlighted entry's Y value into the marker's text before MarkerView lays itself
 * out.
 */
package com.weltedor.shezheng.activity;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.weltedor.shezheng.R;

import java.math.BigDecimal;

/**
 * Chart marker: shows the selected entry's value (tvContent of the given layout) above the point.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // Null when the given layout has no tvContent; refreshContent checks for that.
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Going through Float.toString keeps float noise out (36.5f stays "36.5"), and
        // toPlainString keeps 100 as "100" rather than "1E+2" after the zeros are stripped.
        if (tvContent != null) {
            // 72.0 shows as 72, 36.5 as 36.5
            tvContent.setText(new BigDecimal(Float.toString(e.getY())).stripTrailingZeros().toPlainString());
        }
        // Called after the text is set, so the marker is measured with the new value.
        super.refreshContent(e, highlight);
    }
}
