/*
 * Builds a full-screen popup from the add_popuwindow layout, in which a ruler picks a gram amount.
 * On every ruler change the value is shown in a text view and saved to shared preferences under
 * the gramValue key. The close icon, the confirm button and the next-page arrow all share the one
 * click listener the caller passes in, so the caller tells them apart by view id. Releasing a
 * touch above the ll_parent panel dismisses the popup.
 */
package com.weltedor.shezheng.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.vondear.rxtool.RxSPTool;
import com.zkk.view.rulerview.RulerView;

public class AddPopuwindow extends PopupWindow {

    private Context mContext;
    private final TextView tvDate;

    private final ImageView ivClose;

    private final ImageView ivFoodPic;

    private final TextView tvFoodName;

    private final ImageView ivNextPageArrow;

    private final TextView tvKcal;

    private final TextView tvGram;

    private final TextView tvGramValue;

    private final RulerView rulerGram;

    private final Button btnDefine;

    private final LinearLayout llParent;

    private View view;

    /**
     * All wiring happens here. The views can be found before setContentView because findViewById
     * is called on the inflated view itself.
     */
    public AddPopuwindow(final Context mContext, View.OnClickListener itemsOnClick) {
        view = LayoutInflater.from(mContext).inflate(R.layout.add_popuwindow, null);

        //初始化控件
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivFoodPic = (ImageView) view.findViewById(R.id.iv_food_pic);
        tvFoodName = (TextView) view.findViewById(R.id.tv_food_name);
        ivNextPageArrow = (ImageView) view.findViewById(R.id.iv_next_page_arrow);
        tvKcal = (TextView) view.findViewById(R.id.tv_kcal);
        tvGram = (TextView) view.findViewById(R.id.tv_gram);
        tvGramValue = (TextView) view.findViewById(R.id.tv_gram_value);
        rulerGram = (RulerView) view.findViewById(R.id.ruler_gram);
        btnDefine = (Button) view.findViewById(R.id.btn_define);

        llParent = (LinearLayout) view.findViewById(R.id.ll_parent);

        // 设置Rluler的监听
        rulerGram.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // Concatenation turns the float into text, so a ruler value of 165 is shown and
                // stored as "165.0".
                tvGramValue.setText(value + "");
                RxSPTool.putString(mContext, "gramValue", tvGramValue.getText().toString());
            }
        });
        // Starts the ruler at 165, within a range of 50 to 250, in steps of 1.
        rulerGram.setValue(165, 50, 250, 1);

        //监听关闭，选定Button
        ivClose.setOnClickListener(itemsOnClick);
        btnDefine.setOnClickListener(itemsOnClick);
        ivNextPageArrow.setOnClickListener(itemsOnClick);

        //设置弹窗边外可点
        setOutsideTouchable(true);

        // view添加OnTouchListener监听判断获取触屏位置是否在选择框外，是的话则dismiss弹窗
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top is read on each touch, so it follows the current layout. For
                // example, with the panel top at 600 px, a release at y 400 dismisses the popup
                // and a release at y 700 does not.
                int height = view.findViewById(R.id.ll_parent).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including down and move
                // events, which never dismiss.
                return true;
            }
        });
        //设置弹窗的视图
        this.setContentView(view);
        //设置弹窗的宽高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置弹窗可点,不可点为false
        setFocusable(true);

        //设置半透明背景和弹窗动画
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // An alpha of 0xB0 is 176 out of 255, so the background is about 69 percent opaque black.
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);

    }


}
