/*
 * Dialog that shows the order amount and lets the user tap one of two payment rows, swapping their
 * selected and normal icons. The chosen code is kept in payType. The pay button hands it to the
 * listener and dismisses the dialog. Views are bound only in onCreate, so they are null before the
 * dialog is first shown.
 */
package com.weltedor.shezheng.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;

/**
 * 选择支付方式的弹出框
 */
public class SelectPayTypeDialog extends AppCompatDialog {

    /**
     * Shown as-is after a currency sign; it is never parsed.
     */
    private final String orderprice;
    /**
     * Starts at 1, the code of the ali row, so paying without tapping a row reports 1.
     */
    private int payType = 1;
    /**
     * Called on the pay button; it must not be null.
     */
    private final OnPayClickListener onPayClickListener;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.iv_pay_ali)
    ImageView ivPayAli;
    @BindView(R.id.iv_pay_wechat)
    ImageView ivPayWechat;

    public SelectPayTypeDialog(Context context, String orderprice, OnPayClickListener onPayClickListener) {
        super(context);

        this.orderprice = orderprice;
        this.onPayClickListener = onPayClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_pay);
        setCanceledOnTouchOutside(true);
        // Binding runs after setContentView so the annotated ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        tvPayMoney.setText("￥" + orderprice);
    }


    @OnClick({R.id.ll_pay_wechat, R.id.ll_pay_ali, R.id.stv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_wechat:
                payType = 2;
                //2是微信支付
                ivPayAli.setBackgroundResource(R.mipmap.pay_nor);
                ivPayWechat.setBackgroundResource(R.mipmap.pay_sel);
                break;
            case R.id.ll_pay_ali:
                payType = 1;
                //1是支付宝支付
                ivPayAli.setBackgroundResource(R.mipmap.pay_sel);
                ivPayWechat.setBackgroundResource(R.mipmap.pay_nor);
                break;
            case R.id.stv_pay:
                //支付
                onPayClickListener.onPayListener(payType);
                dismiss();
                break;
        }
    }

    public interface OnPayClickListener {
        void onPayListener(int payType);
    }
}
