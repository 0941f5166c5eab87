/*
 * Lets the user set a new password, or change an existing one, and submits it to the server.
 * initView reads the stored "pwd" preference into a field, and whether it is empty decides both if
 * the old-password row is shown and which inputs getSetMiMa checks. A save click runs those checks
 * and, if they pass, getSettingMiMaData posts the new and old passwords with the stored "user_id"
 * and turns the reply into a toast. The reply is only shown: no preference is written and the
 * screen stays open.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.XiuGaiMiMaBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

//密码重设
public class MiMaSettingActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.rl_old_password)
    RelativeLayout rlOldPassword;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.edt_old_password)
    EditText edtOldPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_confirm_password)
    EditText edtConfirmPassword;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Stored password (after a reset, only a mark that one is set) read once in initView. Whether
     * it is empty decides if the old-password row shows and which branch getSetMiMa validates.
     */
    private String pwd;


    @Override
    public int setContentViewID() {
        return R.layout.activity_mi_ma_setting;
    }

    @Override
    public void initView() {
        setStatusBar();


        pwd = RxSPTool.getString(this, "pwd");

        // TextUtils.isEmpty is already true for both null and a zero-length string, so the row is
        // hidden exactly when no password is stored.
        if (TextUtils.isEmpty(pwd) || pwd.length() == 0 || pwd == null) {

            rlOldPassword.setVisibility(View.GONE);

        } else {
            rlOldPassword.setVisibility(View.VISIBLE);
        }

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
                getSetMiMa();
                break;
        }
    }

    /**
     * Uses the same test as initView, so validation matches what is on screen. With a stored
     * password, the old, new and confirm fields are checked in that order, and the first empty one
     * stops with a toast. Without one, the old field is skipped and an empty string is sent as the
     * old password.
     */
    private void getSetMiMa() {
        if (!TextUtils.isEmpty(pwd) && pwd.length() != 0 && pwd != null) {
            String newMiMa = edtNewPassword.getText().toString();
            String oldMiMa = edtOldPassword.getText().toString();


            if (TextUtils.isEmpty(edtOldPassword.getText().toString())) {
                RxToast.showToastShort("请输入旧的密码");
                return;
            }

            if (TextUtils.isEmpty(edtNewPassword.getText().toString())) {
                RxToast.showToastShort("请输入新的密码");
                return;
            }

            // Only this emptiness check trims; the equality check below does not. So new "abc"
            // with confirm "abc " passes here and then fails as a mismatch.
            if (TextUtils.isEmpty(edtConfirmPassword.getText().toString().trim())) {
                RxToast.showToastShort("请确认密码");
                return;

            }

            if (!newMiMa.equals(edtConfirmPassword.getText().toString())) {
                RxToast.showToastShort("两次输入的密码不一致");
                return;
            }

            getSettingMiMaData(newMiMa, oldMiMa);


        } else {


            String newMiMa = edtNewPassword.getText().toString();
            String oldMiMa = "";

            if (TextUtils.isEmpty(edtNewPassword.getText().toString())) {
                RxToast.showToastShort("请输入新的密码");
                return;
            }
            if (TextUtils.isEmpty(edtConfirmPassword.getText().toString().trim())) {
                RxToast.showToastShort("请确认密码");
                return;

            }

            if (!newMiMa.equals(edtConfirmPassword.getText().toString())) {
                RxToast.showToastShort("两次输入的密码不一致");
                return;
            }

            getSettingMiMaData(newMiMa, oldMiMa);

        }
    }

    private void getSettingMiMaData(String newMiMa, String oldMiMa) {

        HttpParams params = new HttpParams();
        params.put("newPassword", newMiMa);
        params.put("oldPassword", oldMiMa);
        params.put("userId", RxSPTool.getString(this, "user_id"));


        OkGoUtils.normalRequest(Contants.settingmima, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    XiuGaiMiMaBean xiuGaiMiMaBean = new Gson().fromJson(response.body(), XiuGaiMiMaBean.class);
                    // Success is judged by the header error code "200", not by the HTTP status.
                    // Any other code shows the server's own message. A body that fails to parse,
                    // or that has no header, falls into the catch and shows the generic failure
                    // toast.
                    if (xiuGaiMiMaBean.getHeader().getErrorcode().equals("200")) {
                        RxToast.showToast("密码修改成功");
                    } else {
                        String errormsg = xiuGaiMiMaBean.getHeader().getErrormsg();
                        RxToast.showToast(errormsg);
                    }

                } catch (Exception e) {
                    e.getMessage();
                    RxToast.showToast("密码修改失败");
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Transport errors get the same failure text as parse errors, so the user cannot
                // tell the two apart.
                RxToast.showToast("密码修改失败");
            }
        });
    }
}
