/*
 * Shows a title-less hint dialog with a text message and an image loaded from a URL, and ignores
 * taps outside it. The constructor only stores the text, URL and callback; onCreate inflates
 * dialog_hint, binds the views and fills them. A tap on the confirm button notifies the callback
 * and then dismisses the dialog.
 */
package com.weltedor.shezheng.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.R;

public class HintDialog extends AppCompatDialog {
    @BindView(R.id.sdv_hint)
    SimpleDraweeView sdvHint;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    private final String content;
    private final String imageUrl;
    private final onClickListener onClickListener;


    public HintDialog(Context context, String content, String imageUrl,
                      onClickListener onClickListener) {
        super(context);
        this.content=content;
        this.imageUrl=imageUrl;
        this.onClickListener=onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint);
        // Binding must follow setContentView; until then tvHint and sdvHint are null.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        tvHint.setText(content);
        sdvHint.setImageURI(imageUrl);


    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // The callback runs while the dialog is still showing; dismissal comes after it returns.
        onClickListener.onConfirmClickListener();
        dismiss();
    }

    public interface onClickListener{
        void onConfirmClickListener();
    }
}
