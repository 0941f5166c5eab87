package com.weltedor.shezheng.utils;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.weltedor.shezheng.application.MyApplication;

import java.util.Locale;

/**
 * Reads texts aloud with the system's TextToSpeech engine (Chinese). One shared instance; a text
 * asked for before the engine is ready is spoken once it is.
 */
public class TTSUtils implements TextToSpeech.OnInitListener {

    private static TTSUtils instance;

    private TextToSpeech textToSpeech;

    private boolean ready = false;

    private String pending;

    private TTSUtils() {
        textToSpeech = new TextToSpeech(MyApplication.getInstance(), this);
    }

    public static synchronized TTSUtils getInstance() {
        if (instance == null) {
            instance = new TTSUtils();
        }
        return instance;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS || textToSpeech == null) {
            Log.e("TTSUtils", "TextToSpeech init failed: " + status);
            return;
        }
        int result = textToSpeech.setLanguage(Locale.CHINA);
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.e("TTSUtils", "Chinese is not supported by the TTS engine");
        }
        ready = true;
        if (pending != null) {
            String text = pending;
            pending = null;
            speak(text);
        }
    }

    /**
     * Speaks text, replacing what is being spoken.
     */
    public void speak(String text) {
        if (text == null || textToSpeech == null) {
            return;
        }
        if (!ready) {
            pending = text;
            return;
        }
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts");
    }

    public void stop() {
        pending = null;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    /**
     * Stops and frees the engine; the next getInstance() makes a new one.
     */
    public void release() {
        synchronized (TTSUtils.class) {
            pending = null;
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
                textToSpeech = null;
            }
            ready = false;
            if (instance == this) {
                instance = null;
            }
        }
    }
}
