package com.weltedor.shezheng.listener;

/**
 * Implemented by the activity that hosts TakePicFragment.
 */
public interface OnButtonClick {

    void onClick();
}
