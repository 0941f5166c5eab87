/* Stand-in for the Umeng share and sign-in SDK (a service, not served by any registry): a share. open() shows the share board as a
 * plain list dialog of the display-list platforms and hands the one picked to the board listener; share() reports through the
 * app's UMShareListener on the main thread: onStart, then onError (no WeChat/QQ/Weibo client is installed here), unless a test set
 * the outcome of the next share through setNextOutcome. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    public static final int OUTCOME_RESULT = 0;
    public static final int OUTCOME_ERROR = 1;
    public static final int OUTCOME_CANCEL = 2;
    private static volatile int nextOutcome = OUTCOME_ERROR;

    private final Activity activity;
    private String text;
    private Object media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: how the next share ends (OUTCOME_RESULT, OUTCOME_ERROR or OUTCOME_CANCEL). */
    public static void setNextOutcome(int outcome) {
        nextOutcome = outcome;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    /** Shows the share board: one row per display-list platform. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i].name();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (boardListener != null) {
                            boardListener.onclick(new SnsPlatform(displayList[which]), displayList[which]);
                        } else {
                            platform = displayList[which];
                            share();
                        }
                    }
                })
                .show();
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        final int outcome = nextOutcome;
        nextOutcome = OUTCOME_ERROR;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                if (outcome == OUTCOME_RESULT) {
                    listener.onResult(target);
                } else if (outcome == OUTCOME_CANCEL) {
                    listener.onCancel(target);
                } else {
                    listener.onError(target, new Throwable("没有安装应用: " + target));
                }
            }
        });
    }
}
