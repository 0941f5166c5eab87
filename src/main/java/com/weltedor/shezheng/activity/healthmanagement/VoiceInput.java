/*
 * Adds voice entry to a form screen. The constructor inserts a hold-to-talk button before the 智能分析
 * button, configures the recogniser and ties its teardown to the activity's destruction. A long
 * press calls onStart, which clears the buffer and starts listening, and lifting the finger calls
 * onFinished, which stops it. Recognised fragments collect in heard until the last one. fill then
 * maps each spoken word to the view at the same index in ids.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.vondear.rxtool.view.RxToast;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthequepment.AudioRecordButton;
import com.weltedor.shezheng.utils.JsonParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The voice part of TrendLineActivity's 语音添加 screens: a hold-to-talk button (iv_yuyin) above the
 * hand-entry screen's 智能分析 button, and the iFlytek recogniser set up as the YuYin…JianCe screens
 * set it. In each part of what it hears (split at punctuation), every word named there fills its
 * view: an input takes the number spoken after the word ("收缩压128"), a radio button is checked
 * ("餐后血糖7.8" checks 餐后). 智能分析 then stores the values as the hand entry does.
 */
class VoiceInput implements AudioRecordButton.AudioFinishRecorderListener, RecognizerListener {

    /**
     * An integer or a decimal, such as 128 or 7.8. Only the first match after a word is used.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private final Activity activity;
    /**
     * Parallel to ids: words[i] fills the view ids[i]. Several words may share one view, such as
     * 高压 and 收缩压.
     */
    private final String[] words;
    private final int[] ids;
    private final SpeechRecognizer mIat;
    /**
     * Holds the text of one turn. It is cleared at each start.
     */
    private final StringBuilder heard = new StringBuilder();

    VoiceInput(Activity activity, String[] words, int[] ids) {
        this.activity = activity;
        this.words = words;
        this.ids = ids;
        AudioRecordButton button = new AudioRecordButton(activity);
        button.setId(R.id.iv_yuyin);
        button.setAudioFinishRecorderListener(this);
        View analyse = activity.findViewById(R.id.btn_zhinengfenxi);
        ViewGroup parent = (ViewGroup) analyse.getParent();
        // Inserting at the analyse button's index pushes that button down one place, so the new
        // full-width button sits directly above it.
        parent.addView(button, parent.indexOfChild(analyse),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mIat = SpeechRecognizer.createRecognizer(activity, null);
        mIat.setParameter("result_type", "json");
        mIat.setParameter("engine_type", "cloud");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("vad_bos", "4000");
        mIat.setParameter("vad_eos", "1000");
        // Keeps punctuation in the results, which fill relies on to split the sentence into parts.
        mIat.setParameter("asr_ptt", "1");
        // The callback is registered for the whole application, so it first checks the activity.
        // It then cancels and destroys the recogniser and unregisters itself, so neither outlives
        // the screen.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == VoiceInput.this.activity) {
                    mIat.cancel();
                    mIat.destroy();
                    destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    /** Fills the views from the sentence heard. */
    private void fill(String text) {
        // Each part is matched alone, so in "收缩压128，舒张压84" the 84 cannot be taken for 收缩压.
        for (String part : text.split("[，,。；;、\\s]+")) {
            for (int i = 0; i < words.length; i++) {
                // Only the first occurrence of a word in a part counts.
                int at = part.indexOf(words[i]);
                if (at < 0) {
                    continue;
                }
                View view = activity.findViewById(ids[i]);
                // The number is searched only after the word. In "餐后血糖7.8", 餐后 and 血糖 both match:
                // 血糖's number is 7.8.
                Matcher number = NUMBER.matcher(part.substring(at + words[i].length()));
                // A radio button is checked whether or not a number follows. Any other view is
                // cast to TextView and is left unchanged if no number follows the word.
                if (view instanceof RadioButton) {
                    ((RadioButton) view).setChecked(true);
                } else if (number.find()) {
                    ((TextView) view).setText(number.group());
                }
            }
        }
    }

    @Override
    public void onPressVoiceRequestPermission(String permission, String rationale) {
        RxToast.showToast(rationale);
        // Request code 1. Nothing here resumes the turn once permission is granted, so a new long
        // press is needed.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
    }

    @Override
    public void onStart(int seconds, String filePath) {
        heard.setLength(0);
        mIat.startListening(this);
    }

    @Override
    public void onFinished(int seconds, String filePath) {
        // Results can still arrive after stopping. The form is filled only when the last one comes
        // in.
        mIat.stopListening();
    }

    @Override
    public void vibrator() {
        ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(300);
    }

    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        // Fragments are joined before fill runs, so a word and its number that arrive in different
        // fragments still match.
        heard.append(JsonParser.parseIatResult(results.getResultString()));
        if (isLast) {
            fill(heard.toString());
        }
    }

    @Override
    public void onError(SpeechError error) {
        // An error only shows a toast, and fill is not run for this turn.
        RxToast.showToast(error.getPlainDescription(true));
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
    }

    @Override
    public void onBeginOfSpeech() {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
}
