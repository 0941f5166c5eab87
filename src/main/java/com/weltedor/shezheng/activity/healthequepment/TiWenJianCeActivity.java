/*
 * Shows the activity_ti_wen_jian_ce layout. Its views are bound by ButterKnife in `onCreate`, and
 * the status bar is set in `initView`. `initData` loads nothing. Taps on back, add-user and
 * analysis all go to one handler that switches on the view id, with one case per id.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

public class TiWenJianCeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_xuanze_user)
    TextView tvXuanzeUser;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.ll_tiwen)
    LinearLayout llTiwen;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    @BindView(R.id.tv_tiwen)
    TextView tvTiwen;

    @Override
    public int setContentViewID() {
        return R.layout.activity_ti_wen_jian_ce;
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
     * Only the ids listed here reach `onViewClicked`. `ll_user_name` is bound but not listed, so
     * its taps are not routed to this handler.
     */
    @OnClick({R.id.rl_back, R.id.tv_add_user, R.id.btn_zhinengfenxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                break;
            case R.id.btn_zhinengfenxi:
                break;
            case R.id.tv_add_user:
                break;
        }
    }
}
