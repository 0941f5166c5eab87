/*
 * Screen that takes an activation code typed by the user and sends it, with the stored user id, to
 * the membership activation endpoint. The back area closes the screen, the delete icon empties the
 * field, and the activate button checks the field before calling networkingRequest. A reply with
 * code 0 sets RESULT_OK, opens VIPMemberActivity and finishes. Any other code shows the server's
 * msg.
 */
package com.weltedor.shezheng.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：激活码
 */

public class ActivationCodeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.et_activation_code)
    EditText mEtActivationCode;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_activate_button)
    TextView mTvActivateButton;

    @Override
    public int setContentViewID() {
        return R.layout.activity_activation_code;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back, R.id.iv_delete, R.id.tv_activate_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_delete:
                mEtActivationCode.setText("");
                break;
            case R.id.tv_activate_button:
                // The check uses the untrimmed text. A field holding only spaces passes, and an
                // empty trimmed code is sent.
                if (TextUtils.isEmpty(mEtActivationCode.getText().toString())) {
                    Toast.makeText(ActivationCodeActivity.this, "请输入激活码", Toast.LENGTH_SHORT).show();
                } else {
                    networkingRequest();

                }
                break;
        }
    }

    /**
     * 网络请求激活码
     */
    private void networkingRequest() {
        // The anonymous subclass supplies the reply handlers. Both parameters are added to it
        // afterwards, and clicent() is called last.
        HttpUtils httpUtils = new HttpUtils(Contants.membershipActivationCode) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws JSONException when code is missing or not numeric. The catch
                    // only prints it, so the user sees no message.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Toast.makeText(ActivationCodeActivity.this, "激活成功", Toast.LENGTH_SHORT).show();
                        // RESULT_OK is set before finish() so that a caller which started this
                        // screen for a result receives it.
                        setResult(RESULT_OK);
                        RxActivityTool.skipActivity(ActivationCodeActivity.this,VIPMemberActivity.class);
                        finish();
                    } else {
                        RxToast.showToastShort(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The user id is read from shared preferences under the key user_id. The code is sent
        // trimmed.
        httpUtils.addParam("userId", RxSPTool.getString(this, "user_id"));
        httpUtils.addParam("activationCode", mEtActivationCode.getText().toString().trim());
        httpUtils.clicent();
    }
}
