/*
 * Shows a small centered loading dialog when the page initializes and removes it when the activity
 * is destroyed. The dialog is kept in a static field, so a second instance's initDialog overwrites
 * the reference held by the first. dismisDialog clears that reference in every case.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jianjin.camera.widget.CameraContainer;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.util.CustomDialog;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.utils.CameraAreaView;
import com.vondear.rxtool.RxImageTool;

/**
 * 正在识别进度的页面.
 */
public class IdentifyingProgressActivity extends BaseActivity {


    @BindView(R.id.camera_container)
    CameraContainer cameraContainer;
    @BindView(R.id.cav_view)
    CameraAreaView cavView;

    @Override
    public int setContentViewID() {
        return R.layout.activity_identifying_progress;
    }

    @Override
    public void initView() {
        setStatusBar();

    }

    @Override
    public void initData() {

        initDialog(this);
    }

    private static CustomDialog loadingDialog;

    private static void initDialog(Context context) {

        loadingDialog = new CustomDialog(context);
        loadingDialog.show();
        Window dialogWindow = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // dp2px scales by screen density; for example, at density 2.0 the 110 dp sides become 220
        // px.
        lp.width = RxImageTool.dp2px(110); // 宽度
        lp.height = RxImageTool.dp2px(110);// 高度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        // A ColorDrawable with color 0 is fully transparent, so only the dialog's own content is
        // visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

    }


    private static void dismisDialog() {
        // Only a dialog that is still showing gets dismissed; the reference is always released.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog.cancel();
            }
            loadingDialog = null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from staying attached to a finished
        // activity, and it also drops the static reference.
        dismisDialog();
        super.onDestroy();
    }

}
