/*
 * Base class for screens that take their layout from a resource the subclass supplies, bind views
 * with ButterKnife, style the system bars with ImmersionBar and ask for runtime permissions.
 * onCreate fixes the order: content view, registration with RxActivityTool, view binding and bar
 * setup. It then runs the subclass's initView and initData, and finally the permission request.
 * Subclasses also get helpers to open other screens, restyle the status bar and show or hide a
 * centred loading dialog. The binding made in onCreate is released in onDestroy.
 */
package com.weltedor.shezheng.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.view.LoadingDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxImageTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    public ImmersionBar mImmersionBar;

    private LoadingDialog loadingDialog;


    /**
     * Created on first use, then pruned in place down to the permissions still missing.
     */
    private List<String> permissionList = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes in before binding, since the bind step looks views up in the content
        // already set.
        setContentView(setContentViewID());
        RxActivityTool.addActivity(this);
        unbinder = ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        //解决软键盘与底部输入框冲突问题，解决android 4.4及以上版本底部虚拟导航键
        mImmersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .navigationBarWithKitkatEnable(false).init();
        // initView runs before initData, both after binding, so subclasses can use bound fields in
        // either.
        initView();
        initData();
        //申请（危险动态）权限
        requestPermissions();
    }

    private void requestPermissions() {
        // Only from Build.VERSION_CODES.M on; below that nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            addListPermission();
            Iterator<String> iterator = permissionList.iterator();
            // Granted entries are removed through the iterator, which avoids a
            // ConcurrentModificationException. With all five granted, the list ends empty and only
            // a log line is written.
            while (iterator.hasNext()) {
                int permission = ContextCompat.checkSelfPermission(this, iterator.next());
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    iterator.remove();
                }
            }

            if (permissionList.size() > 0) {
                String[] strings = permissionList.toArray(new String[permissionList.size()]);
                // Request code 16 is matched in onRequestPermissionsResult to pick out this
                // request's answer.
                ActivityCompat.requestPermissions(this, strings, 16);
            } else {
                Log.i("zhh", "权限已申请");
            }
        }
    }

    /**
     * 添加需要申请的权限 到集合中
     */
    private void addListPermission() {
        // Filled only while null, so a second call keeps the pruned list instead of restoring all
        // five.
        if (permissionList == null) {
            permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
            permissionList.add(Manifest.permission.RECORD_AUDIO);
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 16) {
            // An empty grantResults, as delivered for an interrupted request, counts as refused.
            if (grantResults.length > 0 && ifGrantResult(grantResults)) {
                Toast.makeText(this, "同意权限申请", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "权限被拒绝了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean ifGrantResult(int[] grantResults) {
        // Stops at the first denial: {GRANTED, DENIED, GRANTED} returns false after the second
        // entry.
        boolean isGrant = true;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                isGrant = false;
                break;

            }
        }
        return isGrant;
    }

    public void setStatusBar() {
        // Lays content out below a white status bar with dark text, not full screen.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }


    public void setStatusBar(int statusBarViewId) {
        // Hands the view with this id to ImmersionBar as the status bar area, with light text and
        // a white navigation bar.
        mImmersionBar.statusBarView(statusBarViewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }


    /**
     * 页面的布局
     */
    public abstract int setContentViewID();

    /**
     * 页面的初始化数据
     */
    public abstract void initData();

    /**
     * 页面的初始化View
     */
    public abstract void initView();

    /**
     * 页面的跳转
     */

    public void openActivity(Class<?> activity) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        this.startActivity(intent);
    }

    public void openActivity(Class<?> targetActivityClass, Bundle bundle) {
        Intent intent = new Intent(this, targetActivityClass);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * 显示加载中对话框
     */
    public void showLoadingDialog() {
        // A dialog still showing is closed first, so the field always holds the one on screen.
        closeLoadingDialg();
        loadingDialog = new LoadingDialog(this);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // dp2px turns 100 dp into pixels for the current screen, giving a centred 100 dp square.
        // The transparent background leaves only the dialog's own content visible.
        attributes.width = RxImageTool.dp2px(100);
        attributes.height = RxImageTool.dp2px(100);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
    }

    /**
     * 关闭加载中对话框
     */
    public void closeLoadingDialg() {
        // Does nothing when no dialog was made or it is already gone, so it can be called at any
        // time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
