/*
 * Base class whose screens sit inside a shared frame, activity_new_base, which also holds
 * network-error, empty-detail, empty-list and no-network panels. onCreate installs the frame and
 * binds its nine views. It then sets up ImmersionBar, runs the subclass's initView and initData,
 * and asks for three runtime permissions. A subclass puts its own layout into the frame's root
 * through the overridden setContentView, which then binds the activity again. The class also
 * offers status-bar, navigation and loading-dialog helpers, plus a slot for a reload callback.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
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

public abstract class BaseNewActivity extends AppCompatActivity {
    /**
     * Names the page conditions a screen can pass to changePageState.
     */
    public enum PageState {
        NORMAL, DETAIL_EMPTY, NO_NETWORK, LIST_EMPTY, LOAD_ERROR
    }

    public interface ReloadInterface {
        void reloadClickListener();
    }

    /**
     * Callback set through setReloadInterface; null until someone sets it.
     */
    public ReloadInterface reloadInterface;


    private LoadingDialog loadingDialog;
    private Unbinder unbinder;
    public ImmersionBar mImmersionBar;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.net_error)
    LinearLayout netError;
    @BindView(R.id.tv_detail_empty)
    TextView tvDetailEmpty;
    @BindView(R.id.details_empty_data)
    LinearLayout detailsEmptyData;
    @BindView(R.id.tv_list_empty)
    TextView tvListEmpty;
    @BindView(R.id.list_empty_data)
    LinearLayout listEmptyData;
    @BindView(R.id.tv_no_net)
    TextView tvNoNet;
    @BindView(R.id.no_network)
    LinearLayout noNetwork;
    @BindView(R.id.activity_base_root)
    LinearLayout activityBaseRoot;


    private List<String> permissionList = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.setContentView is called directly, since this class's own override would try to
        // add the frame into activityBaseRoot, which is not bound yet.
        super.setContentView(R.layout.activity_new_base);
        RxActivityTool.addActivity(this);
        // Binds only the frame's own views, so activityBaseRoot resolves. A subclass's views are
        // bound in setContentView, once its layout is in the frame.
        unbinder = new BaseNewActivity_ViewBinding(this);
        mImmersionBar = ImmersionBar.with(this);
        //解决软键盘与底部输入框冲突问题，解决android 4.4及以上版本底部虚拟导航键
        mImmersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .navigationBarWithKitkatEnable(false).init();
        // initView runs before initData, both after the frame's binding and bar setup.
        initView();
        initData();
        //申请（危险动态）权限
        requestPermissions();
    }

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    public void changePageState(PageState pageState) {
        switch (pageState) {
            case NORMAL:
                break;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent gives the view no layout params of its own, so lp supplies
        // MATCH_PARENT for both sides.
        View view = getLayoutInflater().inflate(layoutResID, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Before the frame is bound, activityBaseRoot is null and the inflated layout is dropped
        // without being shown. This call therefore takes effect only once onCreate has bound the
        // frame.
        if (activityBaseRoot != null) {
            activityBaseRoot.addView(view, lp);
            unbinder = ButterKnife.bind(this);
        }
    }

    private void requestPermissions() {
        // Only from Build.VERSION_CODES.M on; below that nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            addListPermission();
            Iterator<String> iterator = permissionList.iterator();
            // Granted entries are removed through the iterator, which avoids a
            // ConcurrentModificationException. If all three are granted, the list ends empty and
            // only a log line is written.
            while (iterator.hasNext()) {
                int permission = ContextCompat.checkSelfPermission(this, iterator.next());
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    iterator.remove();
                }
            }

            if (permissionList.size() > 0) {
                String[] strings = permissionList.toArray(new String[permissionList.size()]);
                // Request code 16 is matched in onRequestPermissionsResult.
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
        // Filled only while null, so the list holds these three until requestPermissions prunes
        // it, and a second call does not restore them.
        if (permissionList == null) {
            permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
            permissionList.add(Manifest.permission.RECORD_AUDIO);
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
        // Stops at the first denial: {GRANTED, DENIED} returns false at the second entry.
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
        // Every entry of bundle is copied into the intent's extras.
        Intent intent = new Intent(this, targetActivityClass);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the views of the latest binding.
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
