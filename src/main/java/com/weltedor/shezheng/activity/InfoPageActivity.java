package com.weltedor.shezheng.activity;

import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.OkGoUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page with a title bar (back button and title) and one text (layout activity_info_page).
 * Subclasses give the title and build the text from their extras.
 */
public abstract class InfoPageActivity extends BaseActivity {

    protected abstract String getPageTitle();

    protected abstract String getPageContent();

    @Override
    public int setContentViewID() {
        return R.layout.activity_info_page;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText(getPageTitle());
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_content)).setText(getPageContent());
    }

    /**
     * Asks url about the signed-in user; its answer's data takes the place of the "--" after label in
     * the text. A refusal shows the server's message.
     */
    protected void showAnswer(String url, final String label) {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(url, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject answer = new JSONObject(response.body());
                    if ("0".equals(answer.optString("code"))) {
                        TextView content = findViewById(R.id.tv_content);
                        content.setText(content.getText().toString().replace(label + "--", label + answer.optString("data")));
                    } else {
                        RxToast.showToast(answer.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }
}
