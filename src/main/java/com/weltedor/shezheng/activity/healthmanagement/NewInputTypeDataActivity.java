/*
 * Provides a data-entry screen with two text fields and a voice button. On creation it reads
 * `userId`, `uid` and `typeName` from the launching intent and logs them, but nothing else in this
 * class reads them. `initData` makes no request. In the click handler, only the back container
 * does anything: it closes the screen.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

public class NewInputTypeDataActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_toast)
    TextView tvToast;
    @BindView(R.id.ll_shousuoya)
    LinearLayout llShousuoya;
    @BindView(R.id.tv_shousuoya)
    EditText tvShousuoya;
    @BindView(R.id.ll_shuzhangya)
    LinearLayout llShuzhangya;
    @BindView(R.id.tv_shuzhangya)
    EditText tvShuzhangya;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private String uid;
    private String typeName;
    private String userId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_input_type_data;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Each extra is null when the caller omits it; nothing here checks for null, and the
        // values are only logged.
        userId = getIntent().getStringExtra("userId");
        uid = getIntent().getStringExtra("uid");
        typeName = getIntent().getStringExtra("typeName");
        Log.e("TAG","userid==="+userId);
        Log.e("TAG","uid==="+uid);
        Log.e("TAG","typeName=="+typeName);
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
     * One handler serves all three ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.btn_ok,R.id.iv_voice, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Taps on the voice button and the OK button match these cases but take no action, so
            // the typed values are neither read nor sent.
            case R.id.iv_voice:
                break;
            case R.id.btn_ok:
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
