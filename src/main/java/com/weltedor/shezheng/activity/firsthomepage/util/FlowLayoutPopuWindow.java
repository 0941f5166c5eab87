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
 * just close it. It holds its PopupWindow rather than being one, so showAtLocation takes a View
 * only (PopupWindow's IBinder overload would make a call with findViewById's generic result
 * ambiguous).
 */
public class FlowLayoutPopuWindow {

    private final PopupWindow popupWindow;

    public FlowLayoutPopuWindow(Activity context, final View.OnClickListener itemsOnClick) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_flow_layout, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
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

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
