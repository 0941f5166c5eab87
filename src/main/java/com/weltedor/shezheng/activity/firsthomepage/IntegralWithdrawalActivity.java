/*
 * Displays the withdrawal form with a transparent status bar and routes taps on its links to other
 * screens. initView applies makeStatusBarTransparent to this activity. onViewClicked either
 * finishes the activity or opens the bill, withdrawal history, process-and-rules or estimated
 * revenue screen.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.vondear.rxtool.RxActivityTool;

/**
 * Describe:积分提现页面
 */
public class IntegralWithdrawalActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.btn_bill)
    Button btnBill;
    @BindView(R.id.rl_info_layout)
    RelativeLayout rlInfoLayout;
    @BindView(R.id.rl_center_layout)
    RelativeLayout rlCenterLayout;
    @BindView(R.id.tv_withdrawal_amount)
    TextView tvWithdrawalAmount;
    @BindView(R.id.edt_real_name)
    EditText edtRealName;
    @BindView(R.id.edt_replace_card_id)
    EditText edtReplaceCardId;
    @BindView(R.id.edt_phone_code)
    EditText edtPhoneCode;
    @BindView(R.id.edt_msg_code)
    EditText edtMsgCode;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.btn_all_withdrawal)
    Button btnAllWithdrawal;
    @BindView(R.id.btn_withdrawal_history)
    Button btnWithdrawalHistory;
    @BindView(R.id.tv_withdrawal_describe)
    TextView tvWithdrawalDescribe;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_estimated_revenue)
    TextView tvEstimatedRevenue;
    @BindView(R.id.tv_all_gold)
    TextView tvAllGold;
    @BindView(R.id.edt_real_card_code)
    EditText edtRealCardCode;
    @BindView(R.id.btn_cash_withdrawal_weChat)
    Button btnCashWithdrawalWeChat;


    @Override
    public int setContentViewID() {
        return R.layout.activity_integral_withdrawal;
    }

    @Override
    public void initView() {

        makeStatusBarTransparent(this);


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
     * Does nothing below API 19. From API 21 the window draws the status bar background itself and
     * sets it transparent, while API 19 and 20 fall back to the translucent status flag.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            // The translucent flag is cleared because, while it is set, the system draws its own
            // tinted bar and setStatusBarColor has no effect; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
            // likewise required for that colour to apply.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // ORing into the current visibility keeps flags already set. LAYOUT_FULLSCREEN lets
            // content extend under the status bar, and LAYOUT_STABLE keeps the reported insets
            // steady when bars change.
            int option = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            // A colour of 0 is ARGB with zero alpha, which is fully transparent.
            window.setStatusBarColor(0);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Each handled id maps to one action: rl_back closes this screen, and the others open the
     * named screen through skipActivity with this activity as context.
     */
    @OnClick({R.id.rl_back, R.id.tv_estimated_revenue, R.id.btn_withdrawal_history, R.id.btn_bill, R.id.btn_cash_withdrawal_weChat, R.id.btn_all_withdrawal, R.id.tv_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
              finish();
                break;
            case R.id.btn_bill:
                RxActivityTool.skipActivity(this, BillSettlementActivity.class);
                break;
            case R.id.btn_withdrawal_history:
                //提现历史
                RxActivityTool.skipActivity(this, WithdrawalHistoryActivity.class);
                break;
            case R.id.tv_rules:
                //提现流程及规则
                RxActivityTool.skipActivity(this, WithdrawalProcessAndRulesActivity.class);
                break;
            case R.id.tv_estimated_revenue:
                //预计收益
                RxActivityTool.skipActivity(this, EstimatedRevenueActivity.class);
                break;
        }
    }
}
