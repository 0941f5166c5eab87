/*
 * Shows the user agreement fetched from the server. initData triggers getdata, whose callback
 * parses the reply with Gson and, on header error code "200", joins the first list of data lines
 * into the text view and stores a preference flag that the agreement was loaded. Any other code is
 * shown as a toast. A failed request or any exception while parsing shows a fixed failure toast,
 * and the text stays empty.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.YongHuXieYiBean;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import okhttp3.Call;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;

    @Override
    public int setContentViewID() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initView() {
        setStatusBar();


    }

    @Override
    public void initData() {

        getdata();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after super.onCreate.
        ButterKnife.bind(this);

    }



    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    private void getdata() {
        // The anonymous subclass supplies both callbacks, and the request is then started through
        // clicent.
        HttpUtils httpUtils=new HttpUtils(Contants.yonghuxieyi) {
            @Override
            public void onResponse(String response, int id) {
                try {
                    String result="";
                    Gson gson=new Gson();
                    YongHuXieYiBean yonghuxieyi=gson.fromJson(response.toString(),YongHuXieYiBean.class);
                    // Only "200" counts as success; a null header or error code throws and falls
                    // to the catch below.
                    if (yonghuxieyi.getHeader().getErrorcode().equals("200")){
                        // Only the first inner list is used. An empty data list throws here and
                        // ends in the failure toast.
                        List<String> stringList = yonghuxieyi.getData().get(0);
                        for (int i = 0; i < stringList.size(); i++) {
                            // Each line gets a trailing newline, e.g. ["a","b"] becomes "a\nb\n".
                            result = result + stringList.get(i)+"\n";
                        }
                        tvYhxy.setText(result);

                        // The flag is set only after the text is displayed, so a failed load never
                        // records the agreement as shown.
                        RxSPTool.putBoolean(UserAgreementActivity.this, "is_user_xieyi", true);
                    }else {
                        String errorcode = yonghuxieyi.getHeader().getErrorcode();
                        RxToast.showToast(errorcode);

                    }
                }catch (Exception e){
                    RxToast.showToast("用户协议加载失败");
                }
            }

            @Override
            public void onError(Call call, Exception error, int id) {
                RxToast.showToast("用户协议加载失败");
            }
        };
        httpUtils.clicent();
    }
}
