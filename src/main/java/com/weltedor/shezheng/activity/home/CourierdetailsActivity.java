/*
 * Shows one article fetched by its id, lets the user vote on it, and lists other articles of the
 * same type in a two-column grid. initView reads the id and typeId extras and wires the grid, then
 * initData starts getArticle. On success, getArticle fills the header, web view and vote counts,
 * and only then calls editClick and getListData. That order matters because getListData drops any
 * related record whose title equals the title already in the header. The good and bad fields hold
 * the counts on screen, and geteditPost raises them locally after each accepted vote.
 */
package com.weltedor.shezheng.activity.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.CourierdetailsAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AboutSearchBean;
import com.weltedor.shezheng.bean.JiankangsudiBean;
import com.weltedor.shezheng.bean.JiankangxiangqingBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CourierdetailsActivity extends BaseActivity {
    @BindView(R.id.rcl_details_recyclerciew)
    RecyclerView rcl_details_recyclerciew;

    private CourierdetailsAdapter adapter;

    private List<AboutSearchBean> aboutSearchBeans = new ArrayList<>();
    /**
     * Both come from the launching intent's extras and stay null if it carried none. id is sent as
     * "aid" when loading the article and as "id" when recording a view or a vote. typeId selects
     * the related list and is handed on to the next article opened from it.
     */
    private String id, typeId;
    /**
     * Seeded from the article response and raised by one locally on each accepted vote, so the
     * shown counts are never reloaded from the server.
     */
    private int good, bad;

    @BindView(R.id.tv_baikexaingqing_title)
    TextView tvbaikexaingqingtitle;
    @BindView(R.id.tv_fabu)
    TextView tvfabu;
    @BindView(R.id.tv_fabu_time)
    TextView tvfabutime;
    @BindView(R.id.tv_good_number)
    TextView tvGoodNumber;
    @BindView(R.id.tv_bad_number)
    TextView tvBadNumber;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public int setContentViewID() {
        return R.layout.courier_details_activity;
    }

    @Override
    public void initView() {
        setStatusBar();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            typeId = bundle.getString("typeId");
        }
        rcl_details_recyclerciew.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CourierdetailsAdapter(this, aboutSearchBeans);
        rcl_details_recyclerciew.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", aboutSearchBeans.get(position).getId());
                bundle.putString("typeId", typeId);
                openActivity(CourierdetailsActivity.class, bundle);
                // Finishing here makes each hop between related articles replace the current
                // screen instead of stacking another instance of this activity on the back stack.
                finish();
            }
        });
    }

    @Override
    public void initData() {
        getArticle();
    }

    /**
     * 获取列表
     */
    private void getListData() {
        // Only the first page of seven records of this type is requested. The grid therefore shows
        // at most seven items, with one fewer for each record titled like the current article.
        HttpParams params = new HttpParams();
        params.put("pageNumber", "1");
        params.put("pageSize", "7");
        params.put("typeId", typeId);

        OkGoUtils.normalRequest(Contants.article, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getString("code").equals("0")) {
                        JiankangsudiBean jiankangsudiBean = new Gson().fromJson(response.body(), JiankangsudiBean.class);
                        List<JiankangsudiBean.DataBean.RecordsBean> records = jiankangsudiBean.getData().getRecords();

                        // getArticle sets the header title before this request starts, so
                        // comparing against it removes the article being read; a different article
                        // with the same title is dropped too.
                        String shownTitle = tvbaikexaingqingtitle.getText().toString();
                        for (JiankangsudiBean.DataBean.RecordsBean recordsBean : records) {
                            if (!recordsBean.getTitle().equals(shownTitle)) {
                                AboutSearchBean searchBean = new AboutSearchBean();
                                searchBean.setTitle(recordsBean.getTitle());
                                searchBean.setId(recordsBean.getId());
                                aboutSearchBeans.add(searchBean);
                            }
                        }
                        // The adapter gets the same list it was built with and to which the
                        // records were just appended; each new instance of this activity starts
                        // with an empty list.
                        adapter.setNewData(aboutSearchBeans);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * 浏览记录
     */
    private void editClick() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.normalRequest(Contants.editClick, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.body());
                // Only a non-zero code is reported, as a toast of the server's msg; a recorded
                // view changes nothing on screen.
                if (!jsonObject.getString("code").equals("0")) {
                    RxToast.showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    /**
     * 文章详情
     */
    private void getArticle() {
        HttpParams params = new HttpParams();
        // The article id goes out under the key "aid", unlike the "id" key used by the view and
        // vote requests.
        params.put("aid", id);

        OkGoUtils.progressRequest(Contants.getArticle, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JiankangxiangqingBean jiankangxaingqingBean = new Gson().fromJson(response.body(), JiankangxiangqingBean.class);
                        JiankangxiangqingBean.DataBean.ArticleBean article = jiankangxaingqingBean.getData().getArticle();
                        String title = article.getTitle();
                        String author = article.getAuthor();
                        article.getAddtime();
                        String content = article.getContent();
                        tvbaikexaingqingtitle.setText(title);
                        webView.loadData(content, "text/html; charset=UTF-8", null);
                        tvfabutime.setText(article.getDuration() + "·" + article.getSource());
                        tvfabu.setText(author);

                        //点赞个数
                        good = Integer.parseInt(article.getGoodpost());
                        //踩的个数
                        bad = Integer.parseInt(article.getBadpost());
                        // The counts parsed just above are kept in fields so that geteditPost can
                        // raise them later without fetching the article again.
                        tvGoodNumber.setText("" + good);
                        tvBadNumber.setText("" + bad);

                        // Both follow-up requests start only after the article has loaded with
                        // code 0, so a failed load neither records a view nor fills the related
                        // grid.
                        editClick();

                        getListData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * ll_dianzan sends 1 and ll_cai sends 2 as goodorbad; geteditPost maps 1 to the good count and
     * 2 to the bad count.
     */
    @OnClick({R.id.rl_back, R.id.ll_dianzan, R.id.ll_cai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_dianzan:
                geteditPost(1);
                break;
            case R.id.ll_cai:
                geteditPost(2);
                break;
        }
    }

    /**
     * 文章点赞/差评
     */
    private void geteditPost(int num) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("goodorbad", num);
        OkGoUtils.progressRequest(Contants.editPost, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getString("code").equals("0")) {
                        // An accepted vote adds one to the matching counter; for example, good at
                        // 12 becomes 13 after a 1. Any other num changes nothing, and a rejected
                        // vote only shows the server's msg.
                        switch (num) {
                            case 1:
                                good++;
                                tvGoodNumber.setText(String.valueOf(good));
                                break;
                            case 2:
                                bad++;
                                tvBadNumber.setText(String.valueOf(bad));
                                break;
                        }
                    } else {
                        RxToast.showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

}
