/*
 * Shows tag categories in a three-column grid and returns the user's choice to the caller through
 * setResult. onCreate inflates the layout and calls initView, which binds the views and reads
 * "jibing", then initData, which starts the category request and sets up the adapter. The response
 * replaces the adapter's data with the server's typeList. Tapping a tag's child view returns type
 * "type" with the tag id, and the search button returns type "search" with the entered text. The
 * back and close views finish without setting a result.
 */
package com.weltedor.shezheng.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.EncyclopediaDialogAdapter;
import com.weltedor.shezheng.bean.DiseaseencyclopediaBean;
import com.weltedor.shezheng.bean.SortBean;
import com.weltedor.shezheng.utils.Contants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EncyclopediasortActivity extends Activity {
    @BindView(R.id.rl_serchview_recyclerciew)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    private String text;

    private List<SortBean> dialoglist = new ArrayList<>();
    private EncyclopediaDialogAdapter encyclopediaDialogAdapter;
    /**
     * Null until the category response arrives; the adapter is created while it is still null.
     */
    private List<DiseaseencyclopediaBean.DataBean.TypeListBean> typeListBean;
    /**
     * Neither value changes anywhere in this class, so every call requests page 1 with up to 50
     * entries.
     */
    private int pageNumber = 1;//页数的标记
    private int pageSize = 50;//无限加载条件
    private String jibing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.encyclopedia_sort_activity);
        // initView runs first because it binds recyclerView and sets jibing, which initData and
        // getCategoryList both read.
        initView();
        initData();

    }

    public void initView() {
        ButterKnife.bind(this);
        //接收到传参数
       jibing= getIntent().getStringExtra("jibing");
    }

    public void initData() {
        getCategoryList();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        encyclopediaDialogAdapter = new EncyclopediaDialogAdapter(this, typeListBean);
        recyclerView.setAdapter(encyclopediaDialogAdapter);
        // A child-click listener is used, so a result is returned only for views that the adapter
        // registers for child clicks, not for taps on the whole cell.
        encyclopediaDialogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DiseaseencyclopediaBean.DataBean.TypeListBean typeListBean = (DiseaseencyclopediaBean.DataBean.TypeListBean) adapter.getData().get(position);
                Intent intent = new Intent();
                // These keys match what EncyclopediaActivity.onActivityResult reads: "type"
                // selects its branch and "result" carries the tag id.
                intent.putExtra("type", "type");
                intent.putExtra("result", typeListBean.getId());
                setResult(RESULT_OK, intent);
                finish();


            }
        });
    }


    /**
     * Chooses the endpoint the same way as the list screen. The body is parsed as
     * DiseaseencyclopediaBean and only its typeList is used.
     */
    private void getCategoryList() {
        String url = "";
        if (!TextUtils.isEmpty(jibing) && jibing.equals("疾病")) {
            url = Contants.wikipedia;
        } else {
            url = Contants.eatWikipediaType;
        }
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageNumber + "");
        params.put("pageSize", pageSize + "");
        OkGo.<String>get(url).tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        System.out.println("=====BB"+response.body());
                        try {
                            JSONObject jSONObject = new JSONObject(response.body());
                            int code = jSONObject.getInt("code");
                            // A non-zero code or an unparsable body leaves the grid as it is, and
                            // no error is shown.
                            if (code == 0) {
                                DiseaseencyclopediaBean diseaseEncyclopediaBean = new Gson().fromJson(response.body(), DiseaseencyclopediaBean.class);
                                typeListBean = diseaseEncyclopediaBean.getData().getTypeList();
                                encyclopediaDialogAdapter.setNewData(typeListBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });

    }


    @OnClick({R.id.tv_sousuo, R.id.rl_back, R.id.tv_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sousuo:
                // The text is returned as typed, including an empty string; the caller then
                // searches with keyword "".
                String search = etSearch.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("result", search);
                intent.putExtra("type", "search");
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Finishing without setResult gives the caller null data, so the caller changes
            // nothing.
            case R.id.tv_null:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
