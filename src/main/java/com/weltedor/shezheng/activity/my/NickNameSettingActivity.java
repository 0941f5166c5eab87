/*
 * Edits the user's nickname. The box is pre-filled from the "tvNickname" extra, and saving sends
 * the trimmed text as "username", with the logged-in user's id, to Contants.amend. Only a server
 * code "0" stores it locally and closes the screen. Any other code shows the server's message and
 * leaves the screen open for another try.
 */
package com.weltedor.shezheng.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

/**
 * Nickname editor (opened with the current name under "tvNickname"). Saving sends the name to the
 * profile endpoint, stores it as "phone_name" and closes, so the profile shows it on resume.
 */
public class NickNameSettingActivity extends BaseActivity {
    @BindView(R.id.edt_nickname)
    EditText edtNickname;

    @Override
    public int setContentViewID() {
        return R.layout.activity_nick_name_setting;
    }

    @Override
    public void initView() {
        setStatusBar();
        edtNickname.setText(getIntent().getStringExtra("tvNickname"));
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.rl_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_save:
                // The text is trimmed first, so a name of only spaces counts as empty and is
                // rejected before any request.
                String nickname = edtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    RxToast.showToast("请输入昵称");
                    return;
                }
                updateNickname(nickname);
                break;
        }
    }

    private void updateNickname(final String nickname) {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        params.put("username", nickname);
        OkGoUtils.progressRequest(Contants.amend, this, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                // The local copy is written only after the server accepts, so a refused change
                // leaves the stored "phone_name" as it was.
                if (jsonObject.getString("code").equals("0")) {
                    RxSPTool.putString(NickNameSettingActivity.this, "phone_name", nickname);
                    RxToast.showToast(jsonObject.getString("msg"));
                    finish();
                } else {
                    // On a refusal the typed text stays in the box for another attempt.
                    RxToast.showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a request failure nothing is stored and the screen stays open with the text
                // in the box.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }
}
