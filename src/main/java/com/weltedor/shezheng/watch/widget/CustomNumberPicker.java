package com.weltedor.shezheng.watch.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

/**
 * NumberPicker whose selection divider can be recoloured.
 */
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the divider of the given picker to a light grey. NumberPicker has no public setter for
     * it on older platforms, so the private field is set; if that field is absent nothing changes.
     */
    public void setNumberPickerDividerColor(NumberPicker numberPicker) {
        try {
            Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            field.setAccessible(true);
            field.set(numberPicker, new ColorDrawable(Color.parseColor("#DDDDDD")));
            numberPicker.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
