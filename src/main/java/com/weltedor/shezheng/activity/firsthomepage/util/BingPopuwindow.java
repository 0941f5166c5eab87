package com.weltedor.shezheng.activity.firsthomepage.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.weltedor.shezheng.R;

/**
 * Comment input popup: shows the given view (an input and a send button, tv_send) across the
 * screen's width above the keyboard; the send button reports to the listener.
 */
public class BingPopuwindow extends PopupWindow {

    public BingPopuwindow(Context context, View.OnClickListener onClickListener, View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View send = contentView.findViewById(R.id.tv_send);
        if (send != null) {
            send.setOnClickListener(onClickListener);
        }
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }
}
