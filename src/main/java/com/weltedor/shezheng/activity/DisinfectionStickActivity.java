/*
 * Shows a screen with a back button, a switch icon and two rows. Clicks on these four views are
 * routed through a single handler keyed on the view id. The back button closes the screen, and the
 * timing row opens a time-entry dialog.
 */
package com.weltedor.shezheng.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.watch.util.DialogUtils;

public class DisinfectionStickActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.ll_timing)
    LinearLayout llTiming;
    @BindView(R.id.ll_journal)
    LinearLayout llJournal;

    @Override
    public int setContentViewID() {
        return R.layout.activity_disinfection_stick;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate because it looks the ids up in the window's decor view,
        // which needs the layout in place.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.rl_back, R.id.iv_switch, R.id.ll_journal, R.id.ll_timing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_switch:
                break;
            case R.id.ll_journal:
                break;
            case R.id.ll_timing:
                // DialogUtils builds the dialog from this activity and the given title. The
                // callback it receives is handed both the entered string and the dialog instance.
                DialogUtils.CustomTimeDialog(this, "自定义时间", new DialogUtils.CallBackDeviceSettingData() {
                    @Override
                    public void onCallback(String data, Dialog dialog) {

                    }
                });
                break;
            default:
                break;
        }
    }
}
