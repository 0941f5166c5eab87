/*
 * Shows a paged list of encyclopedia records in a pull-to-refresh RecyclerView, and picks one of
 * two endpoints by whether the "jibing" extra equals "疾病". initData loads page 1 through getdiet,
 * which sends only paging parameters. The search button and results returned from
 * EncyclopediasortActivity reset pageNumber to 1 and call getsearch, which also sends keyword and
 * typeId. Both requests share pageNumber, isHaveNextPage and recordsBeanList: page 1 replaces the
 * list and later pages append to it. Load-more chooses getdiet or getsearch by whether keyword or
 * typeId is set, and tapping a row opens EncyclopediadetailsActivity with that record's name.
 */
package com.weltedor.shezheng.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.EncyclopediaAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DietencyclopediaBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.MyFooter;
import com.weltedor.shezheng.view.MyHeader;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * * 百科知识 列表页面 的展示
 */
public class EncyclopediaActivity extends BaseActivity {
    @BindView(R.id.et_search) //所搜的具体数据
    EditText etSearch;
    @BindView(R.id.rl_encyclopedia_recyclerview)
    RecyclerView rlencyclopediarecyclerview;
    @BindView(R.id.srl_fhz)
    SmartRefreshLayout smartRefreshLayout;              //刷新加载控件;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout rlxiaoxi;//小喜的布局，隐藏
    @BindView(R.id.ll_searchview) //布局
    LinearLayout llsearchview;
    /**
     * Null until the first successful page 1 response. After that it is the same list object
     * passed to the adapter through setNewData, and later pages are appended to it in place.
     */
    private List<DietencyclopediaBean.DataBean.PageBean.RecordsBean> recordsBeanList;
    private EncyclopediaAdapter encyclopediaAdapter;
    /**
     * One-based page index sent with every list request. Refresh, search and a returned sort
     * result reset it to 1; only load-more increments it.
     */
    private int pageNumber = 1;
    private int pageSize = 50;//无限加载条件
    /**
     * True whenever the server's reported page count is greater than the page just requested. For
     * example, pages "3" with pageNumber 2 gives true. Load-more only requests another page while
     * this is true.
     */
    private boolean isHaveNextPage = false;
    /**
     * Stays empty until EncyclopediasortActivity returns a tag id. A non-empty value, like a
     * non-empty keyword, makes load-more use getsearch instead of getdiet.
     */
    private String typeId = ""; //标签的id
    private String keyword = ""; //搜索的关键字
    /**
     * Read from the launch extras. When it equals "疾病", list requests use Contants.wikipedia and
     * "疾病" is forwarded to the details and sort screens; otherwise list requests use
     * Contants.eatWikipediaType.
     */
    private String jibing;

    @Override
    public int setContentViewID() {
        return R.layout.encyclopedia_activity;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The activity may be started without extras; jibing then stays null and the non-"疾病"
        // endpoint is used.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            jibing = bundle.getString("jibing");
        }
        rlencyclopediarecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // recordsBeanList is still null at this point. The adapter receives rows only when a
        // response calls setNewData.
        encyclopediaAdapter = new EncyclopediaAdapter(this, recordsBeanList);
        rlencyclopediarecyclerview.setAdapter(encyclopediaAdapter);
        // The view from getEmptyView is what the list shows while the adapter has no rows, for
        // example before the first response or after a refresh clears the list.
        encyclopediaAdapter.setEmptyView(getEmptyView(this));
        encyclopediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data, so the position matches what is
                // on screen.
                DietencyclopediaBean.DataBean.PageBean.RecordsBean recordsBean = (DietencyclopediaBean.DataBean.PageBean.RecordsBean) adapter.getData().get(position);
                String name = recordsBean.getWikipediname();
                Bundle bundle = new Bundle();
                bundle.putString("diseaseName", name);
                // Both branches open the same screen. Only the "疾病" case adds jibing, which makes
                // the details page request Contants.getReport instead of Contants.getFoodreport.
                if (!TextUtils.isEmpty(jibing) && jibing.equals("疾病")) {
                    bundle.putString("jibing", "疾病");
                    openActivity(EncyclopediadetailsActivity.class, bundle);
                } else {
                    openActivity(EncyclopediadetailsActivity.class, bundle);
                }

            }
        });
    }

    /**
     * Requests the page at pageNumber filtered by keyword and typeId through
     * OkGoUtils.normalGetRequest, then handles the response exactly as getdiet does. Callers set
     * pageNumber first: 1 for a new search so the list is replaced, or a higher page so it is
     * appended.
     */
    private void getsearch() {
        String url = "";
        if (!TextUtils.isEmpty(jibing) && jibing.equals("疾病")) {
            url = Contants.wikipedia;
        } else {
            url = Contants.eatWikipediaType;
        }
        HttpParams params = new HttpParams();
        // Both filters are always sent, even when empty. For example, after a tag pick with no
        // search text, keyword is "" and typeId holds the tag id.
        params.put("keyword", keyword);
        params.put("typeId", typeId); //table 标签的id
        params.put("pageNumber", pageNumber + "");
        params.put("pageSize", pageSize + "");
        OkGoUtils.normalGetRequest(url, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jSONObject = new JSONObject(response.body());
                    int code = jSONObject.getInt("code");
                    // Any code other than 0 leaves the list and the paging flags untouched and
                    // ends the refresh or load-more.
                    if (code == 0) {
                        // The body is parsed twice. The JSONObject above only reads the code, and
                        // Gson maps the full body onto the bean.
                        DietencyclopediaBean ditebean = new Gson().fromJson(response.body(), DietencyclopediaBean.class);
                        String pages = ditebean.getData().getPage().getPages();
                        int mpages = Integer.valueOf(pages);
                        // Example: pages "5" with pageNumber 2 gives true, and pages "2" with
                        // pageNumber 2 gives false, so load-more stops after page 2.
                        if (mpages > pageNumber) { //加载出下一页
                            isHaveNextPage = true;
                        } else {
                            isHaveNextPage = false;
                        }
                        // Page 1 replaces the list reference with the response's records, which
                        // drops the old results of an earlier search or filter. Pages 2 and above
                        // append to the existing list, so they depend on a page 1 success having
                        // set it.
                        if (pageNumber == 1) {
                            recordsBeanList = ditebean.getData().getPage().getRecords();
                            smartRefreshLayout.finishRefresh(500, true);
                        } else {
                            List<DietencyclopediaBean.DataBean.PageBean.RecordsBean> BeanList = ditebean.getData().getPage().getRecords();
                            recordsBeanList.addAll(BeanList);
                            // The third argument reports that no more data remains when
                            // isHaveNextPage is false. For example, pages "3" with pageNumber 3
                            // gives true.
                            smartRefreshLayout.finishLoadMore(500, true, !isHaveNextPage);
                        }
                        // Gives the adapter the replaced or appended list so the screen shows
                        // every loaded page.
                        encyclopediaAdapter.setNewData(recordsBeanList);
                    } else {
                        // Both the refresh and the load-more are ended with failure, because
                        // either of them may have started this request.
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.finishLoadMore(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Ends any running refresh or load-more with failure and shows the network error
                // text from resources.
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                RxToast.showToast(getString(R.string.scoket_error));
            }

        });

    }

    //无数据异常时候的调用
    protected View getEmptyView(Activity activity) {
        // The layout is inflated with a null parent, so its layout params are set explicitly to
        // fill the list area.
        View noView = activity.getLayoutInflater().inflate(R.layout.view_load_error, null);
        noView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Setting a listener makes the view clickable. The listener itself does nothing, so taps
        // on the empty view are absorbed.
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return noView;
    }

    /**
     * The first page request starts before the header, footer and listeners are set. The response
     * callbacks call finishRefresh and finishLoadMore on this same layout.
     */
    @Override
    public void initData() {
        //获取饮食的列表
        getdiet();
        smartRefreshLayout.setRefreshHeader(new MyHeader(this));
        smartRefreshLayout.setRefreshFooter(new MyFooter(this));
        // Load-more fires only on an explicit pull-up, and never when the rows do not fill the
        // screen, for example a short single-page result.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with getdiet, which sends only paging
                // parameters, whatever keyword and typeId hold.
                pageNumber = 1;
                // The list is null before the first success. Clearing it and notifying the adapter
                // empties the screen while the new request runs.
                if (recordsBeanList != null) {
                    recordsBeanList.clear();
                    encyclopediaAdapter.notifyDataSetChanged();
                }
                getdiet();
            }
        });
        //启用上拉加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A request is made only when the last response reported more pages. pageNumber is
                // incremented before the call, so the response takes the append branch.
                if (isHaveNextPage) {
                    pageNumber++;
                    if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(typeId)) {
                        getdiet();
                    } else {
                        getsearch();
                    }
                }
            }
        });
    }

    /**
     * Uses the same endpoint choice and the same response handling as getsearch, but sends only
     * pageNumber and pageSize, and calls OkGo directly instead of going through OkGoUtils.
     */
    private void getdiet() {
        String url = "";
        if (!TextUtils.isEmpty(jibing) && jibing.equals("疾病")) {
            url = Contants.wikipedia;
        } else {
            url = Contants.eatWikipediaType;
        }
        HttpParams params = new HttpParams();
        params.put("pageNumber", pageNumber + "");
        params.put("pageSize", pageSize + "");
        // tag(this) labels the request with this activity, so OkGo can look it up by that tag.
        OkGo.<String>get(url).tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jSONObject = new JSONObject(response.body());
                            int code = jSONObject.getInt("code");
                            if (code == 0) {
                                DietencyclopediaBean ditebean = new Gson().fromJson(response.body(), DietencyclopediaBean.class);
                                String pages = ditebean.getData().getPage().getPages();
                                int mpages = Integer.valueOf(pages);
                                if (mpages > pageNumber) { //加载出下一页
                                    isHaveNextPage = true;
                                } else {
                                    isHaveNextPage = false;
                                }
                                if (pageNumber == 1) {
                                    recordsBeanList = ditebean.getData().getPage().getRecords();
                                    smartRefreshLayout.finishRefresh(500, true);
                                } else {
                                    List<DietencyclopediaBean.DataBean.PageBean.RecordsBean> BeanList = ditebean.getData().getPage().getRecords();
                                    recordsBeanList.addAll(BeanList);
                                    smartRefreshLayout.finishLoadMore(500, true, !isHaveNextPage);
                                }

                                encyclopediaAdapter.setNewData(recordsBeanList);
                            } else {
                                smartRefreshLayout.finishRefresh(false);
                                smartRefreshLayout.finishLoadMore(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            smartRefreshLayout.finishRefresh(false);
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.finishLoadMore(false);
                        RxToast.showToast(getString(R.string.scoket_error));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    @OnClick({R.id.tv_sousuo, R.id.iv_liebiao, R.id.iv_guanbi, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sousuo:  //搜索，有了关键字是搜索
                //代表该方法要进行搜索
                keyword = etSearch.getText().toString();
                pageNumber = 1;
                getsearch();
                // The soft keyboard is hidden after the request has started.
                RxKeyboardTool.hideSoftInput(this);
                break;
            case R.id.iv_liebiao: //标签跳转
                if (!TextUtils.isEmpty(jibing) && jibing.equals("疾病")) {
                    // Request code 1 is passed, but onActivityResult checks neither the request
                    // code nor the result code, only the returned data.
                    startActivityForResult(new Intent(EncyclopediaActivity.this, EncyclopediasortActivity.class).putExtra("jibing", "疾病"), 1);
                } else {
                    startActivityForResult(new Intent(EncyclopediaActivity.this, EncyclopediasortActivity.class), 1);
                }

                break;
            case R.id.iv_guanbi: //隐藏小喜
                rlxiaoxi.setVisibility(View.GONE);

                break;
            case R.id.rl_back: //返回
                finish();

                break;
            default:
                break;

        }
    }

    /**
     * Handles data from EncyclopediasortActivity. A "type" result sets a tag id and a "search"
     * result sets a keyword, and each restarts at page 1 through getsearch. When that screen
     * finishes without setResult, data is null and nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //接收分类页面返回的数据
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String type = bundle.getString("type");
                String result = bundle.getString(("result"));
                if (type.equals("type")) {
                    //数据的返回 标签Id
                    typeId = result;
                    pageNumber = 1;
                    getsearch();

                } else if (type.equals("search")) {
                    keyword = result;
                    // The search box is filled with the returned text so that what it shows
                    // matches the keyword sent.
                    etSearch.setText(result);
                    pageNumber = 1;
                    getsearch();
                }
            }
        }
    }

}
