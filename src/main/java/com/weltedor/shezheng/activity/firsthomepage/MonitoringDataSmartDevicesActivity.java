/*
 * Placeholder screen that only inflates activity_monitoring_data_smart_devices; its initView and
 * initData hooks do nothing.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

public class MonitoringDataSmartDevicesActivity extends BaseActivity {

    @Override
    public int setContentViewID() {
        return R.layout.activity_monitoring_data_smart_devices;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
