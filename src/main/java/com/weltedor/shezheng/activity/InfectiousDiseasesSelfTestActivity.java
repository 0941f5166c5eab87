/*
 * Entry screen for the infectious-disease self-test. Tapping the test button checks the stored
 * "is_login" flag at that moment. A logged-in user goes to the disease selection screen; anyone
 * else is sent to login. The back area closes the page.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.disease.InfectiouDiseasesSelectActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.login.LoginNewActivity;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

/**
 * 传染病测评页面
 */
public class InfectiousDiseasesSelfTestActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.iv_self_imag)
    ImageView ivSelfImag;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_self_test)
    TextView tvSelfTest;
    private boolean isLogin;

    @Override
    public int setContentViewID() {
        return R.layout.activity_infectious_diseases_self_test;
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
        ButterKnife.bind(this);
    }

    /**
     * Only tv_self_test is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.tv_self_test)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_self_test://进入测试按钮点击
                //判断用户是否已经登录
                isLogin = RxSPTool.getBoolean(this, "is_login");
                if (isLogin) {
                    RxActivityTool.skipActivity(this, InfectiouDiseasesSelectActivity.class);
                } else {
                    RxActivityTool.skipActivity(this, LoginNewActivity.class);
                }

                break;
        }
    }

    /**
     * A second click handler with no View parameter, which ButterKnife accepts; it serves the back
     * area only.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
