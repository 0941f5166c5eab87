package com.weltedor.shezheng.activity.paizheng;

import android.os.Handler;
import android.os.Looper;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * "Loading" cover that a report screen opens on top of itself while it fetches its data; nobody
 * closes it, so it closes itself after a short while (or on back).
 */
public class LoadingActivity extends BaseActivity {

    /**
     * How long the cover stays, in ms.
     */
    private static final long SHOW_TIME = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable close = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    public int setContentViewID() {
        return R.layout.activity_loading;
    }

    @Override
    public void initView() {
        handler.postDelayed(close, SHOW_TIME);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(close);
        super.onDestroy();
    }
}
