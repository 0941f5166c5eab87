/*
 * Callback interface that passes a step count to code updating the UI.
 */
package com.weltedor.shezheng.stepcount.utils;

public interface UpdateUiCallBack {
    /**
     * 更新UI步数
     *
     * @param stepNum
     */
    void updateUi(int stepNum);
}
