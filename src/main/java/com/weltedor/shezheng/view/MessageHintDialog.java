/*
 * Modal prompt with two buttons; either tap dismisses the dialog and then tells an
 * OnMessageClickListener which one was pressed. The layout is inflated and bound in onCreate, and
 * taps outside the dialog do not cancel it.
 */
package com.weltedor.shezheng.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;

public class MessageHintDialog extends AppCompatDialog {

    private final OnMessageClickListener onMessageClickListener;

    public MessageHintDialog(Context context, OnMessageClickListener onMessageClickListener) {
        super(context);
        this.onMessageClickListener = onMessageClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message_hint);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.tv_buy, R.id.tv_no})
    public void onViewClicked(View view) {
        // Dismiss is called before either callback, so the dialog is already closing when the
        // listener runs.
        dismiss();
        // Only these two ids are wired by the annotation; any other id would reach no callback.
        switch (view.getId()) {
            case R.id.tv_buy:
                onMessageClickListener.onBuyListener();
                break;
            case R.id.tv_no:
                onMessageClickListener.onNoListener();
                break;
        }
    }

    public interface OnMessageClickListener {
        void onBuyListener();

        void onNoListener();
    }
}
