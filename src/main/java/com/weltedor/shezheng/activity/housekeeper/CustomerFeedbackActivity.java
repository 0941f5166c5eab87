/*
 * Lets the user type feedback and keeps it on the device. On save, non-empty text is stored in
 * preferences along with two flag values, and the screen closes; no network request is made. The
 * back button closes the screen without storing anything.
 */
package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

public class CustomerFeedbackActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    public int setContentViewID() {
        return R.layout.activity_customer_feedback;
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

    @OnClick({R.id.rl_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_save:
                String feedBack = edtFeedback.getText().toString();
                // isEmpty treats both null and empty text as missing, so a blank submission shows
                // a prompt and the screen stays open.
                if (TextUtils.isEmpty(feedBack)) {
                    RxToast.showToast("请输入反馈信息后，再提交");
                    return;
                }
                RxSPTool.putString(CustomerFeedbackActivity.this, "feedBack", feedBack);
                // DeliveringInformationActivity writes these same two flag values, "0" and "1", so
                // the flags alone do not show which of the two screens set them.
                RxSPTool.putString(CustomerFeedbackActivity.this, "isFeedBack", "0");
                RxSPTool.putString(CustomerFeedbackActivity.this, "isCustomerManageBack", "1");
                finish();

                break;
        }
    }
}
