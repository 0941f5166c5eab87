/*
 * Lets the user pick a health record category from a horizontal list, then view and add data for
 * it. The category list is fetched from the server in initData and again on every onResume. The
 * entry whose name equals firstName is selected, and getTwoLevelList passes its name and type to
 * two fragments created once in initView and shown as trend and list tabs. Tapping a category does
 * the same and shows the tabs and bottom bar, which an EventBus event of type 10018 hides again.
 * The bottom buttons open a manual, voice or device entry screen, chosen by the selected category
 * name.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.ReportInfoTypeAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.ReportTypeListBean;
import com.weltedor.shezheng.fragment.MonitoringDataFragment;
import com.weltedor.shezheng.fragment.ReportDetailListFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendLineActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.id_tablayout)
    TabLayout idTablayout;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private ReportInfoTypeAdapter adapter;
    /**
     * Category name to select when the list arrives. It starts as the "name" extra and is replaced
     * on each tap.
     */
    private String firstName;
    private String labName;
    private ArrayList<String> list;
    private String labId;
    /**
     * Both fragments are built once and reused by every pager adapter made in getTwoLevelList;
     * setData updates them in place rather than new fragments being created.
     */
    private MonitoringDataFragment monitoringDataFragment;
    private ReportDetailListFragment reportDetailListFragment;
    private String reportValue;
    private String reportName;
    private String fucationType;
    /**
     * Reassigned with a fresh Bundle on each bottom-button click, so no extras carry over from an
     * earlier click.
     */
    private Bundle bundle;
    @BindView(R.id.tv_manual_addition)
    TextView tvManualAddition;
    @BindView(R.id.tv_speech_adding)
    TextView tvSpeechAdding;
    @BindView(R.id.tv_znjc)
    TextView tvZnjc;
    /**
     * typeName and typeValue hold the category last passed to getTwoLevelList and decide where the
     * bottom buttons go; both are null until a category is selected.
     */
    private String typeValue;
    private String typeName;

    private String uid;
    private String addTime;

    @Override
    public int setContentViewID() {
        return R.layout.activity_trend_line;
    }

    @Override
    public void initView() {

        monitoringDataFragment= new MonitoringDataFragment();

        reportDetailListFragment= new ReportDetailListFragment();
        setStatusBar();
        firstName = getIntent().getStringExtra("name");
        labId = getIntent().getStringExtra("labId");
        uid = getIntent().getStringExtra("uid");
        fucationType = getIntent().getStringExtra("fucationType");
        // Horizontal, so the categories scroll sideways as a strip. The adapter starts empty and
        // is filled by setTypeInfoNew after the fetch.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TrendLineActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        adapter = new ReportInfoTypeAdapter(TrendLineActivity.this);
        rvList.setAdapter(adapter);
        adapter.setItemChildClickListener(new ReportInfoTypeAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(List<ReportTypeListBean.DataBean> bean, int i) {
                // Example: tapping index 2 reads that entry's category name and type, marks index
                // 2 as current in the adapter and reloads both fragments with them.
                reportName = bean.get(i).getFuncationCategory();
                reportValue = bean.get(i).getFuncationType();
                // The list fetched again on resume selects this category, not the intent's.
                firstName = reportName;
                // The tabs and bottom bar are shown again here after a 10018 event has hidden
                // them.
                llBottom.setVisibility(View.VISIBLE);
                idTablayout.setVisibility(View.VISIBLE);
                adapter.setCurrentItem(i);
                adapter.notifyDataSetChanged();

                getTwoLevelList(reportName, reportValue);
            }
        });
    }

    /**
     * Rebuilds the pager adapter and replaces the tab listeners on every call. The last call
     * decides which category the fragments and bottom buttons use.
     */
    private void getTwoLevelList(String reportName, String reportValue) {
        final ArrayList<String> list = new ArrayList<>();
        list.add("趋势");
        list.add("列表");
        labName = list.get(0);
        // getItem returns the same two instances on every call: index 0 is the trend fragment and
        // 1 is the list fragment.
        idViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                switch (i) {
                    case 0:
                        return monitoringDataFragment  ;
                    case 1:
                        return reportDetailListFragment;
                }
                return monitoringDataFragment;

            }
            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        // Removes the listeners added by earlier calls so they do not pile up, since this method
        // runs on every tap and every fetch.
        idTablayout.clearOnTabSelectedListeners();
        idTablayout.setupWithViewPager(idViewpager);
        idTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                labName = list.get(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Stored before setData, so the bottom buttons target the same category the fragments now
        // show.
        typeName = reportName;
        typeValue = reportValue;
        // Only the monitoring fragment receives uid; the list fragment gets name, type and labId.
        monitoringDataFragment.setData(reportName, reportValue, labId,uid);

        reportDetailListFragment.setData(reportName, reportValue, labId);
    }

    @Override
    public void initData() {
        getDeviceTypeList();
    }

    private void getDeviceTypeList() {
        HttpParams httpParams = new HttpParams();
        // No parameters are added here, so each call makes the same request.
        OkGoUtils.normalRequest(Contants.getRecordList, httpParams, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    ReportTypeListBean reportTypeListBean = gson.fromJson(response.body(), ReportTypeListBean.class);
                    // A null code, null data or malformed body throws. The exception is caught and
                    // reported with a toast, and the list is not refreshed.
                    if (reportTypeListBean.getCode().equals("0")) {
                        List<ReportTypeListBean.DataBean> data = reportTypeListBean.getData();
                        // firstName comes from the "name" extra, or the category last picked, and
                        // must be non-null here. The loop does not stop at a match, so if several
                        // categories share the name, the last one is selected.
                        for (int i = 0; i < data.size(); i++) {
                            if (firstName.equals(data.get(i).getFuncationCategory())) {
                                // The selection and the fragment reload happen before
                                // setTypeInfoNew hands the data to the adapter, so the current
                                // index is set before the adapter's contents change.
                                adapter.setCurrentItem(i);
                                getTwoLevelList(data.get(i).getFuncationCategory(), data.get(i).getFuncationType());
                            }
                        }
                        setTypeInfoNew(data);
                    } else {
                        // A code other than "0" shows the server's msg as a toast and keeps the
                        // list already shown.
                        String msg = reportTypeListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("数据异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure only shows a toast, so the previous list and selection stay.
                RxToast.showToast("网络异常");
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on each resume, including the first resume right after initData. Returning
        // from an entry screen therefore re-reads the list and reselects firstName.
        getDeviceTypeList();
    }

    private void setTypeInfoNew(List<ReportTypeListBean.DataBean> data) {
        // Null or empty data leaves the adapter's existing items in place.
        if (data != null) {
            if (data.size() > 0) {
                adapter.rfrashData(data);
                // The same adapter is set again on the RecyclerView before the change notice.
                rvList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so hideInputValue gets events for the
        // activity's whole lifetime, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideInputValue(MessageEvent type)
    {
        // Only type 10018 has an effect; events of other types are ignored.
        if (type.getType() == 10018)
        {
            llBottom.setVisibility(View.GONE);
            idTablayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_back,  R.id.tv_manual_addition, R.id.tv_speech_adding, R.id.tv_znjc})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;


            case R.id.tv_manual_addition:
                //手动录入
                if ("血压".equals(typeName)) {
                    // Each of the six category names maps to its own manual entry screen; any
                    // other name, or null before a selection, opens nothing. labId goes under
                    // "byUserId" and typeValue under "fuctionType". The blood pressure screen gets
                    // no uid, and the other five do.
                    bundle = new Bundle();
                    bundle.putString("byUserId", labId);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);

                    RxActivityTool.skipActivity(TrendLineActivity.this, BloodPressureActivity.class,bundle);
                } else if ("血糖".equals(typeName)) {
                    bundle = new Bundle();
                    bundle.putString("byUserId", labId);
                bundle.putString("uid", uid);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);
                    RxActivityTool.skipActivity(TrendLineActivity.this, BloodSugarActivity.class,bundle);
                } else if ("血脂".equals(typeName)) {
                    bundle = new Bundle();
                    bundle.putString("byUserId", labId);
    bundle.putString("uid", uid);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);
                    RxActivityTool.skipActivity(TrendLineActivity.this, BloodFatActivity.class,bundle);
                } else if ("血尿酸".equals(typeName)) {
                    bundle = new Bundle();
                    bundle.putString("byUserId", labId);
        bundle.putString("uid", uid);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);
                    RxActivityTool.skipActivity(TrendLineActivity.this, SerumUricAcidActivity.class,bundle);
                } else if ("血氧".equals(typeName)) {
                    bundle = new Bundle();
                    bundle.putString("byUserId", labId);
    bundle.putString("uid", uid);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);
                    RxActivityTool.skipActivity(TrendLineActivity.this, BloodOxygenActivity.class,bundle);
                } else if ("心率".equals(typeName)) {
                    bundle = new Bundle();
                    bundle.putString("byUserId", labId);
    bundle.putString("uid", uid);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);
                    RxActivityTool.skipActivity(TrendLineActivity.this, HeartRateActivity.class,bundle);
                }
                break;
            case R.id.tv_speech_adding:
                //语音添加

                if ("血压".equals(typeName)) {
                    // Voice entry uses the same six-name mapping with voice screens, and all six
                    // receive uid. An unmatched or null typeName opens nothing.
                    bundle = new Bundle();
                    bundle.putString("byUserId", labId);
        bundle.putString("uid", uid);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);
                    RxActivityTool.skipActivity(TrendLineActivity.this, VoiceBloodPressureActivity.class,bundle);
                } else if ("血糖".equals(typeName)) {
                    bundle = new Bundle();
                    bundle.putString("byUserId", labId);
    bundle.putString("uid", uid);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);
                    RxActivityTool.skipActivity(TrendLineActivity.this, VoiceBloodSugarActivity.class,bundle);
                } else if ("血脂".equals(typeName)) {
                    bundle = new Bundle();
                    bundle.putString("byUserId", labId);
        bundle.putString("uid", uid);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);
                    RxActivityTool.skipActivity(TrendLineActivity.this, VoiceBloodFatActivity.class,bundle);
                } else if ("血尿酸".equals(typeName)) {
                    bundle = new Bundle();

        bundle.putString("byUserId", labId);
        bundle.putString("uid", uid);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);
                    RxActivityTool.skipActivity(TrendLineActivity.this, VoiceSerumUricAcidActivity.class,bundle);
                } else if ("血氧".equals(typeName)) {
                    bundle = new Bundle();	bundle.putString("byUserId", labId);
        bundle.putString("uid", uid);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);
                    RxActivityTool.skipActivity(TrendLineActivity.this, VoiceBloodOxygenActivity.class,bundle);
                } else if ("心率".equals(typeName)) {
                    bundle = new Bundle();
                    bundle.putString("byUserId", labId);
        bundle.putString("uid", uid);
                    bundle.putString("typeName", typeName);
                    bundle.putString("fuctionType", typeValue);
                    RxActivityTool.skipActivity(TrendLineActivity.this, VoiceHeartRateActivity.class,bundle);
                }
                break;
            case R.id.tv_znjc:
                //设备采集
                bundle = new Bundle();
                // Device entry ignores the category name and sends only labId and typeValue, so it
                // opens even before a category is picked, with typeValue null.
                bundle.putString("byUserId", labId);
                bundle.putString("fuctionType", typeValue);
                RxActivityTool.skipActivity(TrendLineActivity.this, DeviceAdditionActivity.class,bundle);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // finish is called after the default back handling.
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed here and routed to onBackPressed; returning true stops the
        // default key handling for it. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();

            return true;
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }
}
