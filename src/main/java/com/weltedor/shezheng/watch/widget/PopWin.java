/*
 * Builds a popup from a given layout whose two rows, phone contacts and manual addition, share one
 * click listener. The constructor inflates the layout, finds both rows and wires the listener to
 * them. It then sets the popup's size, a transparent background and the animation. When the popup
 * is dismissed, its listener calls backgroundAlpha(1f), so a host window dimmed through
 * backgroundAlpha returns to full opacity.
 */
package com.weltedor.shezheng.watch.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.weltedor.shezheng.R;

public class PopWin extends PopupWindow {
    private View mainView;
    private Context context;
    private RelativeLayout ly_phone_contacts;
    private RelativeLayout ly_manual_addition;
    public PopWin(Activity context, int width, int height, int mLayout, View.OnClickListener paramOnClickListener) {
        super(context);
        this.context = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout root's own size attributes are not applied; the popup's
        // size comes from setWidth and setHeight.
        mainView = mLayoutInflater.inflate(mLayout, null);
        ly_phone_contacts = (RelativeLayout) mainView.findViewById(R.id.ly_phone_contacts);
        ly_manual_addition = (RelativeLayout) mainView.findViewById(R.id.ly_manual_addition);
        // With a null listener, neither row gets a click handler.
        if(paramOnClickListener != null){
            ly_phone_contacts.setOnClickListener(paramOnClickListener);
            ly_manual_addition.setOnClickListener(paramOnClickListener);
        }
        setContentView(mainView);
        setWidth(width);
        setHeight(height);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new poponDismissListener());
        setAnimationStyle(R.style.AnimTools);

    }

    public void backgroundAlpha(float bgAlpha) {
        // This cast holds because the constructor only accepts an Activity.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
