/* Stand-in for the iFlytek speech SDK (a speech-recognition service, not served by any registry): one recognition result, as the JSON (or plain) text the service returns. */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
