/*
 * Non-cancelable progress dialog that closes itself after a timeout and reports the timeout
 * through a caller's Handler. The message text is applied to the layout's TextView in onCreate.
 * showDialog replaces any earlier Timer, schedules MyTask to run 40000 ms later and shows the
 * dialog. If dismiss runs first, it cancels the timer and the handler hears nothing; if the task
 * runs first, it dismisses the dialog and sends a message with what set to 1.
 */
package com.weltedor.shezheng.activity.blood.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.weltedor.shezheng.R;

import java.util.Timer;
import java.util.TimerTask;

public class MyProgressDialog extends Dialog {
    private static int sStyle = R.style.progress_dialog;
    private TextView mEfineProgressMsg;
    private String mMessage = "正在加载...";
    private int mTimeOut = 40000;
    private MyTask myTask;
    private android.os.Handler myHandler;
    private java.util.Timer timer = null;
    private TimerTask tt;

    public MyProgressDialog(Context context, Handler handler) {
        super(context, sStyle);
        myHandler = handler;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public MyProgressDialog(Context context, String message, Handler handler) {
        super(context, sStyle);
        mMessage = message;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        myHandler = handler;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 设置显示内容
     * @param message
     */
    public void setProgressMessage(String message) {
        // Before onCreate the text view does not exist yet, so this call does nothing and mMessage
        // keeps its old value.
        if (mEfineProgressMsg != null) {
            mEfineProgressMsg.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myprogressdialog);
        mEfineProgressMsg = (TextView) findViewById(R.id.define_progress_msg);
        mEfineProgressMsg.setText(mMessage);
    }

    @Override
    public void dismiss() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        super.dismiss();
    }

    public void showDialog() {
        if (myTask != null) {
            myTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        myTask = new MyTask();
        // The 1 ms period makes this a repeating schedule, but the first run's dismiss cancels and
        // clears the timer, so the task fires once.
        timer.schedule(myTask, mTimeOut, 1);
        show();
    }

    class MyTask extends TimerTask {

        @Override
        public void run() {
            // dismiss cancels the timer and nulls the field before returning, so the check below
            // normally finds null.
            dismiss();
            Message message = new Message();
            message.what = 1;
            myHandler.sendMessage(message);
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
        }

    }
}
