/* Stand-in for the iFlytek speech SDK (a speech-recognition service, not served by any registry): receives the recognition dialog's results and errors. */
package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

public interface RecognizerDialogListener {
    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);
}
