/* Stand-in for the jianjin camera widget (not served by any registry): what takePicture reports, the saved file or a failure. */
package com.jianjin.camera.widget;

public interface ISavePicCallback {
    void saveComplete(String picPath);

    void saveFailure(String msg);
}
