/*
 * First step of changing the account phone number: it takes the current number from the launching
 * intent and texts a code to it. The same number and the code the user types are then checked by
 * the server before moving on to the new-number screen. The code button sends the SMS request and
 * starts a 60-second countdown that keeps the button disabled. The countdown timer is shared by
 * the click handler, the SMS error callback and onDestroy.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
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
import com.weltedor.shezheng.bean.YanZhengMaBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第一步更改手机号页面
 */
public class GengGaiPhoneActivity extends BaseActivity {


    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @BindView(R.id.btn_xiayibu)
    Button btnXiayibu;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String phone;
    private String code;

    @Override
    public int setContentViewID() {
        return R.layout.activity_geng_gai_phone;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The intent extra "phone" is the only source of the number sent by both the SMS and the
        // verify requests; if the extra is absent the field stays null.
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_getCode, R.id.btn_xiayibu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回键
                finish();
                break;
            case R.id.tv_getCode://点击获取验证码
                code = etCode.getText().toString();
                getSms();
                // The countdown starts as soon as the request is sent, without waiting for a
                // reply; the SMS error callback rolls it back.
                timer.start();
                // Disabling the view blocks repeated SMS requests until the timer's onFinish
                // re-enables it, normally 60 seconds later.
                tvGetCode.setEnabled(false);
                tvGetCode.setTextColor(getResources().getColor(R.color.gary_dark));
                break;
            case R.id.btn_xiayibu://点击下一步
                code = etCode.getText().toString();
                // The typed code is read at tap time and passed on as-is, even when empty; the
                // server reply decides whether the user proceeds.
                getYanZheng(code);
                break;
        }
    }

    private void getYanZheng(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        params.put("phone", phone);
        OkGoUtils.normalRequest(Contants.yanzhengcode, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "params------------更改手机号的接口参数---" + params);
                    Gson gson = new Gson();
                    YanZhengMaBean yanZhengMaBean = gson.fromJson(response.body(), YanZhengMaBean.class);
                    // This local shadows both the field and the parameter and holds the server
                    // status string. Only "0" opens the new-number screen; any other status shows
                    // the server's msg. A missing status or an unparsable body ends in the catch
                    // block, and nothing is shown.
                    String code = yanZhengMaBean.getCode();
                    if (code.equals("0")) {
                        Log.e("TAG", "11111111111111111111");
                        RxActivityTool.skipActivity(GengGaiPhoneActivity.this, GengGaiNewPhoneActivity.class);
                    } else {
                        String msg = yanZhengMaBean.getMsg();

                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(Response<String> response) {

            }

            @Override
            public void onUploadProgress(Progress progress) {

            }
        });
    }

    private void getSms() {
        HttpUtils httpUtils = new HttpUtils(Contants.SMS) {
            @Override
            public void onError(Call call, Exception e, int count) {
                Log.e("TAG", e.toString() + "");
                // cancel() alone does not run onFinish(), so onFinish() is called by hand to
                // re-enable the button and restore its text and green colour at once.
                timer.cancel();
                timer.onFinish();
                RxToast.showToast(getString(R.string.scoket_error));
            }

            @Override
            public void onResponse(String response, int count) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Both branches show the server's msg, so success and failure differ only in
                    // the text the server returns.
                    if (code == 0) {
                        RxToast.showToastShort(jsonObject.getString("msg"));
                    } else {
                        RxToast.showToastShort(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // The parameter must be added before clicent(), which sends the request.
        httpUtils.addParam("phone", phone);
        httpUtils.clicent();
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. Integer division turns 59500 ms into 59, so the label
     * reads "59s…" and drops by one each second until onFinish.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            tvGetCode.setTextColor(getResources().getColor(R.color.gary_dark));
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("重新获取验证码");
            tvGetCode.setTextColor(getResources().getColor(R.color.green));
        }
    };

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling on destroy stops onTick and onFinish from updating views of an activity
            // that is already gone.
            timer.cancel();
        }
        super.onDestroy();
    }
}
