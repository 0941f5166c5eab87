package com.weltedor.shezheng.activity.firsthomepage.util;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Popup of the sport record screen. RecordSportsActivity keeps a field of this type but never
 * creates or shows one, so it is a plain PopupWindow.
 */
public class AddSportPopuWindow extends PopupWindow {

    public AddSportPopuWindow(Context context) {
        super(context);
    }
}
