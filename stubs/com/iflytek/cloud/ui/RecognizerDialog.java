/* Stand-in for the iFlytek speech SDK (a speech-recognition service, not served by any registry): the recognition dialog, a plain Dialog here. */
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;

import com.iflytek.cloud.InitListener;

public class RecognizerDialog extends Dialog {

    public RecognizerDialog(Context context, InitListener listener) {
        super(context);
    }
}
