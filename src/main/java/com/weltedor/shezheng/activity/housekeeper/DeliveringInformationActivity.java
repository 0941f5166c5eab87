/*
 * Lets the user type a message to pass on and keeps it on the device. On save, non-empty text goes
 * into preferences under deliver_information, together with the same two flag values that
 * CustomerFeedbackActivity writes, and the screen closes. No request is sent, and back closes the
 * screen without storing anything.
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

public class DeliveringInformationActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.edt_info)
    EditText edtInfo;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    public int setContentViewID() {
        return R.layout.activity_delivering_information;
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
                String info = edtInfo.getText().toString();
                // Null or empty input shows a prompt and returns before anything is written, so
                // the screen stays open.
                if (TextUtils.isEmpty(info)) {
                    RxToast.showToast("请输入要传递的信息后，再提交");
                    return;
                }
                RxSPTool.putString(DeliveringInformationActivity.this, "deliver_information", info);
                // isFeedBack "0" and isCustomerManageBack "1" are set exactly as on the feedback
                // screen, so only the text key differs between the two screens.
                RxSPTool.putString(DeliveringInformationActivity.this, "isFeedBack", "0");
                RxSPTool.putString(DeliveringInformationActivity.this, "isCustomerManageBack", "1");
                finish();
                break;
        }
    }
}
