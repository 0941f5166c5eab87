package com.weltedor.shezheng.activity.healthequepment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hold-to-talk button. A long press starts a recording turn (after checking the microphone
 * permission, asking the listener to request it when missing) and lifting the finger ends it; the
 * listener hears the start, the end and the number of seconds held. The screen's speech recogniser
 * does the listening itself, so no audio file is written (the path is null).
 */
public class AudioRecordButton extends AppCompatButton {

    private static final String TEXT_NORMAL = "按住 说话";
    private static final String TEXT_RECORDING = "松开 结束";

    private AudioFinishRecorderListener listener;

    private boolean recording = false;

    private long startTime;

    public AudioRecordButton(Context context) {
        super(context);
        init();
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (getText() == null || getText().length() == 0) {
            setText(TEXT_NORMAL);
        }
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                startRecording();
                return true;
            }
        });
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    private void startRecording() {
        if (listener == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            listener.onPressVoiceRequestPermission(Manifest.permission.RECORD_AUDIO,
                    "语音录入需要使用麦克风，请允许录音权限");
            return;
        }
        recording = true;
        startTime = System.currentTimeMillis();
        setText(TEXT_RECORDING);
        listener.vibrator();
        listener.onStart(0, null);
    }

    private void stopRecording() {
        recording = false;
        setText(TEXT_NORMAL);
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (listener != null) {
            listener.onFinished(seconds, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && recording) {
            stopRecording();
        }
        return handled;
    }

    /**
     * What the screen does on the button's turns.
     */
    public interface AudioFinishRecorderListener {

        /**
         * The microphone permission is missing: ask for it, showing rationale when needed.
         */
        void onPressVoiceRequestPermission(String permission, String rationale);

        /**
         * A turn starts (seconds 0).
         */
        void onStart(int seconds, String filePath);

        /**
         * The turn ended after seconds.
         */
        void onFinished(int seconds, String filePath);

        /**
         * Short vibration when the turn starts.
         */
        void vibrator();
    }
}
