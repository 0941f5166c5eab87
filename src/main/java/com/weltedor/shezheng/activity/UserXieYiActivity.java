/*
 * Shows the user agreement text fetched from the server and records consent when the agree button
 * is pressed. initData starts the request through an anonymous HttpUtils subclass. Its onResponse
 * joins the strings of the first data entry into one text and puts it in tvYhxy. Pressing agree
 * stores is_user_xieyi as true, opens the phone login screen and finishes this one, so back does
 * not return here.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.PhoneRegistrationLogin;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.YongHuXieYiBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import okhttp3.Call;

public class UserXieYiActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.btn_tongyi)
    Button btnTongyi;


    @Override
    public int setContentViewID() {
        return R.layout.activity_user_xie_yi;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
        try {
            getdata();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void getdata() {
        // onError and onResponse below are the callbacks for the request sent by the clicent call
        // at the end of this method.
        HttpUtils httpUtils = new HttpUtils(Contants.yonghuxieyi) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("加载失败，请检查网络");

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.e("TAG", "baseurl=="+Contants.yonghuxieyi);
                    String text = "";
                    YongHuXieYiBean yongHuXieYiBean = new Gson().fromJson(response.toString(), YongHuXieYiBean.class);
                    //判断接口访问是否成功
                    if (yongHuXieYiBean.getHeader().getErrorcode().equals("200")) {
                        // Only the first inner list is used, and each of its strings becomes one
                        // line; for example ["a","b"] gives "a\nb\n", with a trailing newline.
                        List<String> data = yongHuXieYiBean.getData().get(0);
                        for (int i = 0; i < data.size(); i++) {
                            text = text+data.get(i)+"\n";

                        }tvYhxy.setText(text);

                    } else {
                        // When the error code is not "200", the raw code itself is shown as the
                        // toast.
                        RxToast.showToast(yongHuXieYiBean.getHeader().getErrorcode());
                    }
                }catch (Exception e){
                    // A parse error, a missing header or data, or an empty data list all end here,
                    // with the same message as a network failure.
                    RxToast.showToast("加载失败，请检查网络");

                }

            }
        };
        httpUtils.clicent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btn_tongyi)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tongyi:
                // The agreement flag is stored only when the agree button is pressed.
                RxSPTool.putBoolean(UserXieYiActivity.this, "is_user_xieyi", true);
                RxActivityTool.skipActivity(UserXieYiActivity.this,PhoneRegistrationLogin.class);
                // Finishing removes the agreement screen from the back stack once the login screen
                // is opened.
                finish();
                break;
        }
    }

}
