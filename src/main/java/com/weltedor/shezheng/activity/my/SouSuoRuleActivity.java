/*
 * Loads the accounts bound to a user and lists them in a vertical RecyclerView where a tapped row
 * becomes the current one. initView sets up the list and the back button; initData then posts the
 * user id to getUserBindUser. On code "0" it builds the adapter and its click handling. Any other
 * code shows the server's message as a toast.
 */
package com.weltedor.shezheng.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.UserBindUserAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.NewUserBindUserBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;

/**
 * The contacts linked with byUserId (the signed-in user when the caller gives none): the users bound to the
 * account, as ApplicationProcessingActivity asks getUserBindUser for them.
 */
public class SouSuoRuleActivity extends BaseActivity {

    /**
     * Gets an adapter only after a successful response; until then it has a layout manager but no
     * adapter, so it shows nothing.
     */
    private RecyclerView rvUser;

    @Override
    public int setContentViewID() {
        return R.layout.activity_sou_suo_rule;
    }

    @Override
    public void initView() {
        setStatusBar();
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvUser = findViewById(R.id.rv_user);
        rvUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initData() {
        String byUserId = getIntent().getStringExtra("byUserId");
        HttpParams params = new HttpParams();
        // An empty or absent "byUserId" extra falls back to the stored "user_id"; for example,
        // with no extra and a stored id of "u1", the request sends userId=u1.
        params.put("userId", TextUtils.isEmpty(byUserId) ? RxSPTool.getString(this, "user_id") : byUserId);
        OkGoUtils.normalRequest(Contants.getUserBindUser, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A body that fails to parse, a null code or missing data all throw into the catch
                // below, which shows the generic data-error toast instead of crashing.
                try {
                    NewUserBindUserBean bean = new Gson().fromJson(response.body(), NewUserBindUserBean.class);
                    if (bean.getCode().equals("0")) {
                        final UserBindUserAdapter adapter = new UserBindUserAdapter(SouSuoRuleActivity.this, bean.getData().getUserlist());
                        adapter.setItemChildClickListener(new UserBindUserAdapter.ItemChildClickListener() {
                            @Override
                            public void ItemChildClick(NewUserBindUserBean.DataBean.UserlistBean data, int position) {
                                // Marks the tapped position as current, then notifyDataSetChanged
                                // rebinds every row rather than only the tapped one.
                                adapter.setCurrentItem(position);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        rvUser.setAdapter(adapter);
                    } else {
                        RxToast.showToast(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("数据异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request only shows a toast, and the list stays empty.
                RxToast.showToast("网络异常");
            }
        });
    }
}
