/*
 * Loads the monitoring functions for the user id passed in the intent and shows them as a list.
 * Pull-to-refresh, the keyboard search action and the search button all re-run the same request.
 * getMeasureListData sends the trimmed search text and that id; on code "0" it passes the data to
 * setAiData, which switches between the list layout and the empty layout and attaches a new
 * adapter. Tapping a usable item opens MonitoringDataVersionActivity and sets isRefresh, so later
 * resumes reload the list. A second chain, getIntelligenceSecond to setRoutineBloodData to
 * pickView, fetches sub-items into a picker whose chosen position indexes routineBloodList.
 */
package com.weltedor.shezheng.activity.homepage;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.MonitoringDataVersionActivity;
import com.weltedor.shezheng.adapter.IntelligentMonitoringAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AiDataBean;
import com.weltedor.shezheng.bean.RoutineBloodBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 智能监测
 */
public class MeasureTypeListActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.edt_search_content)
    EditText edtSearchContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.rv_measure_list)
    RecyclerView rvMeasureList;
    @BindView(R.id.tl_refresh)
    TwinklingRefreshLayout tlRefresh;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.rl_search_layout)
    RelativeLayout rlSearchLayout;
    /**
     * Replaced by a new instance on every non-empty load, together with its click listener, rather
     * than being updated in place.
     */
    private IntelligentMonitoringAdapter intelligentMonitoringAdapter;

    /**
     * Read once in initView from the "byUserId" extra. It is sent as userId in the list request
     * and passed on as "labId" to the detail screen.
     */
    private String byUserId;
    /**
     * Holds the last successful sub-item result. pickView's listener looks up entries by the
     * picked position, so this list must stay in the same order as nameList.
     */
    private List<RoutineBloodBean.DataBean> routineBloodList;
    private ArrayList<String> nameList;
    /**
     * Only ever set to true here, when an item opens the detail screen, so from then on every
     * onResume of this instance reloads the list.
     */
    private boolean isRefresh = false;

    @Override
    public int setContentViewID() {
        return R.layout.activity_measure_type_list;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Vertical, non-reversed list.
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMeasureList.setLayoutManager(manager1);
        byUserId = this.getIntent().getStringExtra("byUserId");
        tlRefresh.setHeaderView(new SinaRefreshView(this));
        tlRefresh.setBottomView(new LoadingView(this));
        // Load-more is enabled, but onLoadMore below fetches nothing; it only closes the footer
        // after 2000 ms.
        tlRefresh.setEnableLoadmore(true);
        tlRefresh.setEnableRefresh(true);
        tlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down repeats the full query with the current search text, so the whole
                // list is replaced rather than extended.
                getMeasureListData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The Handler is created on the main thread here, so finishLoadmore runs on the UI
                // thread two seconds later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
        edtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query and consumes the event;
                // returning false for other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                  getMeasureListData();
                  return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        getMeasureListData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("TAG" , "isRefresh=="+isRefresh);
        // False until an item has opened the detail screen, so this reload only happens when
        // coming back from it.
        if (isRefresh){
            getMeasureListData();
        }
    }

    //智能监测列表
    private  void getMeasureListData() {

        // A blank search box sends an empty string as content, because the text is trimmed and
        // never null.
        HttpParams params = new HttpParams();
        //搜索内容
        params.put("content", edtSearchContent.getText().toString().trim());
        //用户id
        params.put("userId", byUserId);
        Log.e("TAG", "params====" + params.toString());
        OkGoUtils.progressRequest(Contants.getIntelligenceReportList, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    AiDataBean aiDataBean = gson.fromJson(response.body(), AiDataBean.class);
                    // Code "0" means success; any other code shows the server's msg. A null body
                    // or code throws inside the try, is printed, and the finally still closes the
                    // refresh indicators.
                    if (aiDataBean.getCode().equals("0")) {
                        List<AiDataBean.DataBean> data = aiDataBean.getData();
                        setAiData(data,byUserId);
                    } else {
                        String msg = aiDataBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs whatever the outcome of parsing, so the header and footer never stay
                    // spinning after a reply.
                    if (tlRefresh != null) {
                        tlRefresh.finishRefreshing();
                        tlRefresh.finishLoadmore();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure closes the indicators the same way before showing the error
                // toast.
                if (tlRefresh != null) {
                    tlRefresh.finishRefreshing();
                    tlRefresh.finishLoadmore();
                }
                RxToast.showToast("网络异常");
            }
        });

    }
    //智能监测中的几项大功能
    private void setAiData(List<AiDataBean.DataBean> data,String byUserId) {
        // The refresh header and footer are closed here on a non-empty result, and by the request
        // callbacks in every case.
        if (data != null && data.size() > 0) {
            if(tlRefresh!=null){
                tlRefresh.finishRefreshing();
                tlRefresh.finishLoadmore();
            }
            // llOne holds the list and llTwo the empty state; exactly one of them is visible after
            // each load.
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);

            // setAdapter already makes the list read the new data; the listener must be set on
            // this new adapter each time, or taps on the fresh list would go nowhere.
            intelligentMonitoringAdapter = new IntelligentMonitoringAdapter(this, data);
            rvMeasureList.setAdapter(intelligentMonitoringAdapter);
            intelligentMonitoringAdapter.notifyDataSetChanged();
            intelligentMonitoringAdapter.setItemChildClickListener(new IntelligentMonitoringAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(AiDataBean.DataBean bean, int mPosition) {
                    String fucationLevel = bean.getFucationLevel();
                    String fucationType = bean.getFucationType();
                    Log.e("TAG","fucationType----------------"+fucationType);
                    String funcationStatus = bean.getFuncationStatus();
                    String dataType = bean.getDataType();
                    String unit = bean.getUnit();
                    String remark = bean.getRemark();

                    // "0" opens the detail screen and "1" shows a notice. Any other status,
                    // including null, does nothing, because the comparison is made on the literal.
                    if ("0".equals(funcationStatus)) {  //可使用
                        // Set before leaving so that the onResume that follows the return triggers
                        // a reload.
                        isRefresh=true;
                        String name = bean.getName();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", name);
                        // The viewed user's id is passed under the key "labId", not "byUserId".
                        bundle.putString("labId", byUserId);
                        bundle.putString("unit", unit);
                        bundle.putString("dataType", dataType);
                        bundle.putString("fucationType", fucationType);
                        RxActivityTool.skipActivity(MeasureTypeListActivity.this, MonitoringDataVersionActivity.class, bundle);
                    }
                    else if ("1".equals(funcationStatus)) { //不可使用
                        Toast.makeText(MeasureTypeListActivity.this, "此功能研发中,敬请期待", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the list request, this sends the logged-in user's id from the "user_id" preference,
     * and names the type "funcationType".
     */
    private void getIntelligenceSecond(String fucationType) {
           HttpParams params = new HttpParams();
           params.put("funcationType", fucationType);
           params.put("userId", RxSPTool.getString(this, "user_id"));
           OkGoUtils.normalRequest(Contants.getIntelligenceSecond, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                        Gson gson = new Gson();
                        RoutineBloodBean routineBloodBean = gson.fromJson(response.body(), RoutineBloodBean.class);
                        // Only code "0" continues; other codes are ignored without a message, and
                        // parse errors are just printed.
                        if (routineBloodBean.getCode().equals("0")) {
                            // Stored in the field before the picker is built, so that the pick
                            // listener can map a position back to its entry.
                            routineBloodList = routineBloodBean.getData();
                            setRoutineBloodData(routineBloodList);
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setRoutineBloodData(List<RoutineBloodBean.DataBean> data) {
        // A null or empty result shows no picker at all.
        if (data != null && data.size() > 0) {
            // Index i in nameList matches index i in data, which the pick listener relies on.
            nameList = new ArrayList<String >();
            for (int i = 0; i < data.size(); i++) {
                String funcationTypename = data.get(i).getName();
                nameList.add(funcationTypename);
            }
            pickView(nameList);
        }
    }

    private void pickView(ArrayList<String> nameList) {
        // The picker starts on the first entry, does not wrap around, and cannot be dismissed by
        // touching outside it.
        SinglePicker<String> picker = new SinglePicker<>(this, nameList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int position, String item) {
                String name = item;
                // Works because nameList was built from routineBloodList in the same order. For
                // example, picking position 2 reads the type of routineBloodList entry 2.
                String funcationType = routineBloodList.get(position).getFucationType();
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("labId", byUserId);
                // Unlike the item-click path, no unit or dataType is passed here.
                bundle.putString("fucationType", funcationType);
                RxActivityTool.skipActivity(MeasureTypeListActivity.this, MonitoringDataVersionActivity.class,bundle);
            }
        });
        picker.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.rl_back, R.id.rl_search_layout, R.id.rl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_search_layout:
                // The search button runs the same query as the keyboard search action.
                getMeasureListData();
                break;
            case R.id.rl_more:
                RxToast.showToast("尊敬的用户您好，更多功能正在有序开发中，敬请期待!");
                break;
            default:
                break;
        }
    }
}
