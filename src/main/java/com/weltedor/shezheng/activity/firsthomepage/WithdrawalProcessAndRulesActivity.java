/*
 * Static page about the withdrawal process and its rules. It inflates its layout and sets the
 * status bar, while initData loads nothing, so the text views receive no content from this class.
 * The back row closes the screen.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

/**
 * 提现流程与规则
 */
public class WithdrawalProcessAndRulesActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_context)
    TextView tvTopContext;
    @BindView(R.id.tv_bottom_context)
    TextView tvBottomContext;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @Override
    public int setContentViewID() {
        return R.layout.activity_withdrawal_process_and_rules;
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


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
