/* Stand-in for the Umeng share and sign-in SDK (a service, not served by any registry): sign-in through a third-party platform.
 * There is no WeChat/QQ client here, so getPlatformInfo always reports onStart and then onError through the app's UMAuthListener;
 * it never hands over a signed-in user. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action code of a "get user info" authorisation. */
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GET_PROFILE, new Throwable("没有安装应用: " + platform));
            }
        });
    }

    /** Results of the platform client's activity; nothing is pending here, so there is nothing to deliver. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
