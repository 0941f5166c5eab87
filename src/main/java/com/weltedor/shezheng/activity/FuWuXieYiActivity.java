/*
 * Loads text from the Contants.yonghuxieyi endpoint and shows it in one TextView. initData starts
 * the request. When the header error code is "200", the first inner list of the response data is
 * joined line by line into the view; any other outcome, including a network failure, ends in a
 * toast. The back button closes the screen.
 */
package com.weltedor.shezheng.activity;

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
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import okhttp3.Call;

public class FuWuXieYiActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fwxy)
    TextView tvFwxy;

    @Override
    public int setContentViewID() {
        return R.layout.activity_fu_wu_xie_yi;
    }

    @Override
    public void initView() {
        setStatusBar();

    }


    @Override
    public void initData() {
        getdata();
    }

    private void getdata() {
        // HttpUtils is subclassed inline to supply the two result callbacks, and clicent is called
        // only after they exist.
        HttpUtils httpUtils = new HttpUtils(Contants.yonghuxieyi) {

            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("加载失败，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Parse failures, a null header or data, or an empty outer list all land in the
                // catch, which shows a toast. The text then stays as it was.
                try {
                    String content = "";
                    YongHuXieYiBean yongHuXieYiBean = new Gson().fromJson(response.toString(), YongHuXieYiBean.class);
                    String errorcode = yongHuXieYiBean.getHeader().getErrorcode();
                    // The error code is compared as the string "200".
                    if (errorcode.equals("200")) {
                        // Only the first inner list is shown. Each entry is followed by a newline,
                        // so ["a", "b"] becomes "a\nb\n", and an empty inner list sets the view to
                        // "".
                        List<String> data = yongHuXieYiBean.getData().get(0);
                        for (int i = 0; i < data.size(); i++) {
                            content += data.get(i) + "\n";
                        }
                        tvFwxy.setText(content);

                    } else {
                        String msg = yongHuXieYiBean.getHeader().getErrorcode();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    RxToast.showToast("加载失败，请稍后重试");
                }

            }
        };
        httpUtils.clicent();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields stay null until this call, so the tvFwxy lookup depends on binding
        // having run before the response arrives.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
