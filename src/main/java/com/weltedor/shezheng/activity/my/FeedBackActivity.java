/*
 * Collects a feedback text and a contact phone number and sends them to the server. A TextWatcher
 * mirrors the current character count of the feedback into tvWordLength as the user types. Submit
 * checks that the feedback is non-empty and that the phone passes PhoneFormatCheckUtils, then
 * feedBack posts both. A reply code of "0" shows the server message and closes the screen; any
 * other code shows the message and keeps the input for another try.
 */
package com.weltedor.shezheng.activity.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.weltedor.shezheng.utils.PhoneFormatCheckUtils;
import com.vondear.rxtool.view.RxToast;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.et_feed)
    EditText etFeed;
    @BindView(R.id.tv_word_length)
    TextView tvWordLength;
    @BindView(R.id.et_mobile)
    EditText etMobile;

    @Override
    public int setContentViewID() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        setStatusBar();
        etFeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String feed = s.toString();
                // This is the count of UTF-16 units, so "你好" shows 2 and a single emoji shows 2 as
                // well.
                int length = feed.length();
                tvWordLength.setText(String.valueOf(length));
            }
        });
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.rl_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_submit:
                String feed = etFeed.getText().toString();
                String mobile = etMobile.getText().toString();
                // Only emptiness is tested, so feedback made only of spaces gets through.
                if (TextUtils.isEmpty(feed)) {
                    RxToast.showToast("请输入反馈内容");
                    return;
                }
                // Emptiness is tested first so the format check is never reached with an empty
                // number.
                if (TextUtils.isEmpty(mobile) || !PhoneFormatCheckUtils.isPhoneLegal(mobile)) {
                    RxToast.showToast("请您输入正确的手机号");
                    return;
                }
                feedBack(feed, mobile);
                break;
        }
    }

    private void feedBack(String feed, String mobile) {
        HttpParams params = new HttpParams();
        params.put("feedbackCont", feed);
        // The phone number travels under the parameter name "Information", with the feedback text
        // under "feedbackCont".
        params.put("Information", mobile);
        OkGoUtils.progressRequest(Contants.add, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                // The code is read as a string and compared with "0", so a numeric 0 in the JSON
                // also matches.
                if (jsonObject.getString("code").equals("0")) {
                    RxToast.showToast(jsonObject.getString("msg"));
                    // The screen closes only on success, so a rejected submission keeps what the
                    // user typed.
                    finish();
                } else {
                    RxToast.showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport error shows the string resource message and leaves the form open.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }
}
