/* Stand-in for the iFlytek speech SDK (a speech-recognition service, not served by any registry): the recogniser. There is no
 * speech service here, so a listening session "hears" the text that a test gives through setRecognizedText, or else the system
 * property iflytek.recognized.text. The session reports through the app's RecognizerListener as the service does: onBeginOfSpeech,
 * then, when the app calls stopListening or the end-of-speech timeout (vad_eos) passes, onEndOfSpeech and onResult with the
 * iFlytek-style JSON {"sn":1,"ls":true,"ws":[{"cw":[{"w":"<text>"}]}]} (or the plain text when result_type is "plain").
 * With no text given, the session ends after the begin-of-speech timeout (vad_bos) with error 10118, "no speech". */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static volatile String recognizedText;
    private static volatile SpeechError nextError;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private Runnable pendingEnd;

    /** Test hook: the text that the following sessions recognise (null: nothing is heard). */
    public static void setRecognizedText(String text) {
        recognizedText = text;
    }

    /** Test hook: the error that the next session ends with instead of a result (null: none). */
    public static void setNextError(SpeechError error) {
        nextError = error;
    }

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        final SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return recognizer;
    }

    /** Sets a parameter; PARAMS with null clears them all, a null value removes one. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener recognizerListener) {
        cancel();
        listener = recognizerListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == recognizerListener && recognizerListener != null) {
                    recognizerListener.onBeginOfSpeech();
                }
            }
        });
        String text = currentText();
        long timeout = text == null ? parseLong(params.get(SpeechConstant.VAD_BOS), 5000)
                : parseLong(params.get(SpeechConstant.VAD_EOS), 1800);
        pendingEnd = new Runnable() {
            @Override
            public void run() {
                endSession();
            }
        };
        handler.postDelayed(pendingEnd, timeout);
        return ErrorCode.SUCCESS;
    }

    /** Audio handed in by the app (audio_source -1); the recognised text still comes from the test or setting. */
    public int writeAudio(byte[] buffer, int offset, int length) {
        return listener == null ? 21004 : ErrorCode.SUCCESS;
    }

    public void stopListening() {
        if (pendingEnd == null) {
            return;
        }
        handler.removeCallbacks(pendingEnd);
        handler.post(pendingEnd);
    }

    /** Ends the session without reporting anything. */
    public void cancel() {
        if (pendingEnd != null) {
            handler.removeCallbacks(pendingEnd);
            pendingEnd = null;
        }
        listener = null;
    }

    /** Ends the session and lets the recogniser go. */
    public boolean destroy() {
        cancel();
        return true;
    }

    private void endSession() {
        RecognizerListener l = listener;
        pendingEnd = null;
        listener = null;
        if (l == null) {
            return;
        }
        l.onEndOfSpeech();
        SpeechError error = nextError;
        nextError = null;
        String text = currentText();
        if (error != null) {
            l.onError(error);
        } else if (text == null) {
            l.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦."));
        } else {
            l.onResult(new RecognizerResult(format(text)), true);
        }
    }

    private String format(String text) {
        if ("plain".equals(params.get(SpeechConstant.RESULT_TYPE))) {
            return text;
        }
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String currentText() {
        String text = recognizedText;
        if (text == null) {
            text = System.getProperty("iflytek.recognized.text");
        }
        return text == null || text.isEmpty() ? null : text;
    }

    private static long parseLong(String value, long fallback) {
        try {
            return value == null ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
