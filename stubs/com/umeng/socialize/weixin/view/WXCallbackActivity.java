/* Stand-in for the Umeng share and sign-in SDK (a service, not served by any registry): the activity WeChat calls back into after a share or sign-in; with no WeChat here it is a plain Activity that closes itself. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
