package com.weltedor.shezheng.activity.firsthomepage.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.weltedor.shezheng.R;

/**
 * Popup with all food types of the diet record (layout pop_flow_layout). Its confirm button is
 * handed to the given click listener and closes the popup; the close button and a touch outside
 * just close it.
 */
public class FlowLayoutPopuWindow extends PopupWindow {

    public FlowLayoutPopuWindow(Activity context, final View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_flow_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemsOnClick != null) {
                    itemsOnClick.onClick(v);
                }
                dismiss();
            }
        });
    }
}
