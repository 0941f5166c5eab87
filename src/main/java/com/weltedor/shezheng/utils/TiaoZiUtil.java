/*
 * Types a string into a TextView one character at a time. The constructor stores the view, text
 * and delay in static fields. startTv then shows the first n characters, sleeps, and starts a new
 * thread for n+1 until the whole text is shown. For example, "abc" with a 100 ms delay shows
 * empty, a, ab, then abc, about 100 ms apart. Each update goes through tv.post, so setText runs on
 * the UI thread.
 */
package com.weltedor.shezheng.utils;

import android.widget.TextView;

public class TiaoZiUtil {
    private static TextView tv;
    private static String s;
    private static long time;
    static int n = 0;
    private static int length;
    private static int next;



    public TiaoZiUtil(TextView tv, String s, long time) {
        this.tv = tv;
        this.s = s;
        this.time = time;
        length = s.length();
        startTv(n);
    }

    public static void startTv(final int n){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String cur=s;
                    // All instances share these static fields. Math.min keeps the substring in
                    // range if another instance has replaced s with a shorter string.
                    final String shown=cur.substring(0,Math.min(n,cur.length()));
                    tv.post(new Runnable() {
                        @Override
                        public void run() {
                            tv.setText(shown);
                        }
                    });
                    Thread.sleep(time);
                    next = n+1;
                    if (next<=length){
                        startTv(next);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
