/*
 * Lets an implementing class receive window focus changes through one callback.
 */
package com.weltedor.shezheng.bean;

public interface fOnFocusListenable {
    void onWindowFocusChanged(boolean hasFocus);
}
