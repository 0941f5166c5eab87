/* Stand-in for the iFlytek speech SDK (a speech-recognition service, not served by any registry): told the outcome of creating a recogniser. */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
