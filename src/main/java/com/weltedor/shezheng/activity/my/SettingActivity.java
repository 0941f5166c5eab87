/*
 * Settings screen that sends each row tap to its target screen through one ButterKnife click
 * handler; setContentViewID supplies the layout, initView styles the status bar, and there is no
 * data to load.
 */
package com.weltedor.shezheng.activity.my;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.FuWuXieYiActivity;
import com.weltedor.shezheng.activity.GengGaiPhoneActivity;
import com.weltedor.shezheng.activity.MiMaSettingActivity;
import com.weltedor.shezheng.activity.firsthomepage.PhoneRegistrationLogin;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * The app's settings: password, phone, feedback, the service agreement, and logging out as the app does when a
 * session ends (MainCenterActivity: is_login false, then the SMS login). A subclass's layout may hold only some rows.
 */
public class SettingActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
    }

    @Optional
    @OnClick({R.id.rl_back, R.id.tv_mi_ma_setting, R.id.tv_geng_gai_phone, R.id.tv_feed_back, R.id.tv_fu_wu_xie_yi, R.id.btn_tui_chu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_mi_ma_setting:
                RxActivityTool.skipActivity(this, MiMaSettingActivity.class);
                break;
            case R.id.tv_geng_gai_phone:
                // The change-phone screen gets the number stored under the "wx_phone" preference
                // as its "phone" extra.
                Bundle bundle = new Bundle();
                bundle.putString("phone", RxSPTool.getString(this, "wx_phone"));
                RxActivityTool.skipActivity(this, GengGaiPhoneActivity.class, bundle);
                break;
            case R.id.tv_feed_back:
                RxActivityTool.skipActivity(this, FeedBackActivity.class);
                break;
            case R.id.tv_fu_wu_xie_yi:
                RxActivityTool.skipActivity(this, FuWuXieYiActivity.class);
                break;
            case R.id.btn_tui_chu:
                // Clearing "is_login" comes first, so the stored flag already reads logged out by
                // the time the login screen opens.
                RxSPTool.putBoolean(this, "is_login", false);
                RxActivityTool.skipActivity(this, PhoneRegistrationLogin.class);
                break;
        }
    }
}
