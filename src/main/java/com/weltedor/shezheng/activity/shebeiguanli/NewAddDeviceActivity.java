/*
 * Shows the screen for choosing which kind of device to add. It binds the back control and one row
 * per device type, and routes clicks on all of them to onViewClicked.
 */
package com.weltedor.shezheng.activity.shebeiguanli;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

public class NewAddDeviceActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_sbgl)
    TextView tvTitleSbgl;
    @BindView(R.id.ll_tizhi)
    LinearLayout llTizhi;
    @BindView(R.id.ll_xuetangyi)
    LinearLayout llXuetangyi;
    @BindView(R.id.ll_xueniaosuanyi)
    LinearLayout llXueniaosuanyi;
    @BindView(R.id.ll_xuezhiyi)
    LinearLayout llXuezhiyi;
    @BindView(R.id.ll_tiwen)
    LinearLayout llTiwen;
    @BindView(R.id.ll_sanheyi)
    LinearLayout llSanheyi;
    @BindView(R.id.ll_feigongneng)
    LinearLayout llFeigongneng;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_add_device;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and wires the @OnClick ids here, once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.ll_tizhi, R.id.ll_tiwen, R.id.ll_xueniaosuanyi, R.id.ll_xuetangyi, R.id.ll_sanheyi, R.id.ll_xuezhiyi, R.id.ll_feigongneng})
    public void onViewClicked(View view) {
        // All eight ids listed in @OnClick reach this switch. Only the back control has a case,
        // and it closes the screen.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }
}
