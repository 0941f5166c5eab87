/*
 * Shows the detail entries for one encyclopedia name received as the "diseaseName" extra. initView
 * reads the extras, sets up the list and the title, and hides the title while no entries exist.
 * initData requests the entries from Contants.getReport or Contants.getFoodreport, depending on
 * whether "jibing" equals "疾病". A successful response with entries makes the title visible; an
 * empty one shows the load-error view instead.
 */
package com.weltedor.shezheng.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.EncyclopediadetailsAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.XiangqingBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百科知识，详情的页面
 */
public class EncyclopediadetailsActivity extends BaseActivity {
    @BindView(R.id.rl_baikexiamhqing_recyclerciew)
    RecyclerView rlbaikexiamhqingrecyclerciew;
    @BindView(R.id.tv_baike_biaoti)
    TextView tvbaikebiaoti;
    private EncyclopediadetailsAdapter encyclopediadetailsAdapter;

    /**
     * Starts as an empty list so the adapter and the first visibility check have a list to use. A
     * successful response replaces it with the server's list.
     */
    private List<XiangqingBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private String name;

    private String jibing;

    @Override
    public int setContentViewID() {
        return R.layout.encyclopedia_details;
    }

    @Override
    public void initView() {
        setStatusBar();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            name = bundle.getString("diseaseName");
            System.out.println("abc" + name);
            jibing = bundle.getString("jibing");
        }
        rlbaikexiamhqingrecyclerciew.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        encyclopediadetailsAdapter = new EncyclopediadetailsAdapter(this, listBeans);
        rlbaikexiamhqingrecyclerciew.setAdapter(encyclopediadetailsAdapter);
        tvbaikebiaoti.setText(name);
        // Before any response arrives the list is empty, so this hides the title.
        if (listBeans == null || listBeans.size() == 0) {
            tvbaikebiaoti.setVisibility(View.GONE);
        } else {
            tvbaikebiaoti.setVisibility(View.VISIBLE);
        }

    }

    //无数据异常时候的调用
    protected View getEmptyView(Activity activity) {
        View noView = activity.getLayoutInflater().inflate(R.layout.view_load_error, null);
        noView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return noView;
    }

    @Override
    public void initData() {
        getYinshixaingqing();
    }

    /**
     * Sends name as diseaseName through OkGoUtils.progressRequest, passing this activity. Only a
     * response with code 0 changes the list or the title.
     */
    private void getYinshixaingqing() {
        String url = "";
        if (!TextUtils.isEmpty(jibing) && jibing.equals("疾病")) {
            url = Contants.getReport;
        } else {
            url = Contants.getFoodreport;
        }
        HttpParams params = new HttpParams();
        // name is null when the activity was started without extras.
        params.put("diseaseName", name);
        OkGoUtils.progressRequest(url, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jSONObject = new JSONObject(response.body());
                    int code = jSONObject.getInt("code");
                    if (code == 0) {
                        XiangqingBean bean = new Gson().fromJson(response.body(), XiangqingBean.class);
                        listBeans = bean.getData().getList();
                        encyclopediadetailsAdapter.setNewData(listBeans);
                        // The empty view is set only here, so it appears only after a successful
                        // empty response. A non-zero code, a JSON error or a failed request leaves
                        // the list blank and the title hidden.
                        if (listBeans == null || listBeans.size() == 0) {
                            encyclopediadetailsAdapter.setEmptyView(getEmptyView(EncyclopediadetailsActivity.this));
                        } else {
                            tvbaikebiaoti.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Request errors are ignored; the screen keeps its empty list and hidden title.
            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;

        }
    }
}
