/*
 * Shows monitoring data for one measurement category: a horizontal strip of categories fetched
 * from the server, and below it a pager whose pages depend on the selected category's dataType.
 * The starting category comes from intent extras read in initView. getDeviceTypeList runs from
 * initData and again from every onResume; on success it finds the entry whose category name equals
 * typeName, copies that entry's fields into the activity and calls getTwoLevelList. Tapping a
 * strip item goes through the same steps. The copied fields (fucationType, unit, dataType,
 * intervalValue, typeEid, typeId) are then read by the buttons and the bottom picker to choose
 * which entry page to open and what extras to send.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.weltedor.shezheng.activity.OtherTypesMeasurementActivity;
import com.weltedor.shezheng.activity.firsthomepage.fragment.MeasureMonitoringDataFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.MeasureMonitoringHistoryFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.MeasureMonitoringHistoryFragment2;
import com.weltedor.shezheng.adapter.ReportInfoTypeAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.ReportTypeListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonitoringDataHistoryActivity extends BaseActivity {

    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.rv_type_list)
    RecyclerView rvTypeList;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.btn_ai_device)
    Button btnAiDevice;
    @BindView(R.id.btn_input)
    Button btnInput;
    @BindView(R.id.rl_one_layout)
    RelativeLayout rlOneLayout;
    @BindView(R.id.id_tablayout)
    TabLayout idTablayout;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    @BindView(R.id.id_tab_one_layout)
    TabLayout idTabOneLayout;
    @BindView(R.id.id_one_view_pager)
    ViewPager idOneViewPager;
    @BindView(R.id.rl_three_layout)
    RelativeLayout rlThreeLayout;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_add_record)
    TextView tvAddRecord;

    /**
     * Created once in initView and returned by every pager adapter built afterwards, so each
     * setData call in getTwoLevelList updates the instances the pages actually show.
     */
    private MeasureMonitoringDataFragment measureMonitoringDataFragment;
    private MeasureMonitoringHistoryFragment measureMonitoringHistoryFragment;
    private MeasureMonitoringHistoryFragment2 measureMonitoringHistoryFragment2;
    private ReportInfoTypeAdapter adapter;
    private String typeName;
    private String labName;
    /**
     * Compared as a whole string against "10001,10002" and "10006,10007" to choose the entry
     * activity; any other value falls through to OtherTypesMeasurementActivity.
     */
    private String fucationType;
    private boolean isRoutine;
    private String intervalValue;
    private String dataType;
    private String userId;
    private String typeId;
    private String typeEid;
    private Bundle bundle;
    private String measureTypeName;
    private String measureFuncationType;
    private String unit;
    /**
     * Index of the category that matched typeName in the last successful fetch. It keeps its
     * previous value (0 before any match) when no entry matches.
     */
    private int mToPosition;

    @Override
    public int setContentViewID() {
        return R.layout.activity_monitoring_data_history;
    }

    @Override
    public void initView() {
        setStatusBar();
        measureMonitoringDataFragment = new MeasureMonitoringDataFragment();
        measureMonitoringHistoryFragment = new MeasureMonitoringHistoryFragment();
        measureMonitoringHistoryFragment2 = new MeasureMonitoringHistoryFragment2();

        // A missing "name" extra leaves typeName null: the title then reads "null数据", and
        // typeName.equals in getDeviceTypeList throws inside the try block, so the strip is never
        // filled.
        typeName = getIntent().getStringExtra("name");
        tvTitle.setText(typeName + "数据");
        fucationType = getIntent().getStringExtra("fucationType");
        isRoutine = getIntent().getBooleanExtra("isRoutine", false);
        intervalValue = getIntent().getStringExtra("intervalValue");
        dataType = getIntent().getStringExtra("dataType");
        // Read from the "labId" extra, then passed to the fragments and to the smart-device page.
        userId = getIntent().getStringExtra("labId");
        //记录录入id
        typeId = getIntent().getStringExtra("typeId");
        typeEid = getIntent().getStringExtra("typeEid");
        //单位
        unit = getIntent().getStringExtra("unit");
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which lays the category strip out as
        // one scrolling row.
        LinearLayoutManager manager = new LinearLayoutManager(this, 0, false);
        rvTypeList.setLayoutManager(manager);
        adapter = new ReportInfoTypeAdapter(this);
        rvTypeList.setAdapter(adapter);


        //设置点击监听
        adapter.setItemChildClickListener(new ReportInfoTypeAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(List<ReportTypeListBean.DataBean> bean, int position) {
                // A tap overwrites the shared category state with the tapped entry, so later
                // button presses act on this category rather than on the one from the intent.
                typeName = bean.get(position).getFuncationCategory();
                tvTitle.setText(typeName + "数据");
                fucationType = bean.get(position).getFuncationType();
                Log.e("TAG", "列表点击返回的fucationType===" + fucationType);
                unit = bean.get(position).getFuncationUnit();
                intervalValue = (String) bean.get(position).getRemark();
                dataType = bean.get(position).getDataType();

                // The highlight is moved and redrawn before the pager is rebuilt for the new
                // category.
                adapter.setCurrentItem(position);
                adapter.notifyDataSetChanged();
                getTwoLevelList(typeName, fucationType, dataType);
            }
        });
    }

    /**
     * Chooses the lower layout from dataType. "1" shows a trend page and a list page, and "2"
     * shows a single history page. Any other value, including null, changes nothing, so the
     * previous pager stays visible.
     */
    private void getTwoLevelList(String name, String fucationType, String dataType) {
        if ("1".equals(dataType)) {
            idTablayout.setVisibility(View.VISIBLE);
            idViewpager.setVisibility(View.VISIBLE);
            idTabOneLayout.setVisibility(View.GONE);
            idOneViewPager.setVisibility(View.GONE);
            // Final so that the adapter's titles and count and the tab listener all read the same
            // list. Index 0 and index 1 match the fragments returned by getItem.
            final ArrayList<String> list = new ArrayList<>();
            list.add("趋势");
            list.add("列表");
            labName = list.get(0);
            // A new adapter is set on every call, but it returns the same fragment fields, so no
            // new fragments are created for each category.
            idViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {

                    switch (position) {
                        case 0:
                            return measureMonitoringDataFragment;
                        case 1:
                            return measureMonitoringHistoryFragment;
                        // Never reached while getCount returns 2; it only guards positions outside
                        // 0 and 1.
                        default:
                            return measureMonitoringDataFragment;
                    }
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
            // Clearing first stops listeners from piling up, because this method runs again on
            // every tap and every resume. setupWithViewPager then links the tabs to the pager, and
            // the custom listener is added afterwards.
            idTablayout.clearOnTabSelectedListeners();
            idTablayout.setupWithViewPager(idViewpager);
            idTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    labName = list.get(position);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            measureTypeName = name;
            measureFuncationType = fucationType;
            // Only the trend fragment also receives dataType; both fragments get the same category
            // and user id.
            measureMonitoringDataFragment.setData(name, fucationType, userId, dataType);
            measureMonitoringHistoryFragment.setData(name, fucationType, userId);
        } else if ("2".equals(dataType)) {
            idTablayout.setVisibility(View.GONE);
            idViewpager.setVisibility(View.GONE);
            idTabOneLayout.setVisibility(View.VISIBLE);
            idOneViewPager.setVisibility(View.VISIBLE);

            final ArrayList<String> OneLevelList = new ArrayList<>();
            OneLevelList.add("历史数据");
            idOneViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {

                    switch (position) {
                        // The pager has a single page, so every position maps to the second
                        // history fragment.
                        default:
                            return measureMonitoringHistoryFragment2;
                    }
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return OneLevelList.get(position);
                }

                @Override
                public int getCount() {
                    return OneLevelList.size();
                }
            });
            idTabOneLayout.clearOnTabSelectedListeners();
            idTabOneLayout.setupWithViewPager(idOneViewPager);
            idTabOneLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    labName = OneLevelList.get(position);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            measureTypeName = name;
            measureFuncationType = fucationType;
            measureMonitoringHistoryFragment2.setData(name, fucationType, userId);

        }
    }

    @Override
    public void initData() {
        // The strip is made visible after the request is only started; it stays empty until
        // setTypeInfoNew receives a non-empty list.
        getDeviceTypeList();
        rvTypeList.setVisibility(View.VISIBLE);
    }

    /**
     * Delivered on the main thread because it changes view visibility. Only event type 558 does
     * anything, swapping the one-layout for the three-layout; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideAndShowLayout(MessageEvent messageEvent) {
        int refresh = messageEvent.getType();

        if (refresh == 558) {
            rlThreeLayout.setVisibility(View.VISIBLE);
            rlOneLayout.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Registering after ButterKnife.bind means the layouts this subscriber touches are bound
        // before any event can arrive. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_ai_device, R.id.btn_input, R.id.rl_back, R.id.tv_add_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ai_device:
                // This direct button sends both functionType and userId, while the picker's
                // smart-monitoring option sends only functionType.
                bundle = new Bundle();
                bundle.putString("functionType", fucationType);
                bundle.putString("userId", userId);
                RxActivityTool.skipActivity(this, IntelligentMonitoringEquipmentNewActivity.class, bundle);
                break;
            case R.id.btn_input:
                jumpPageType();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add_record:
                onPickViewHistory();
                break;
        }
    }

    /**
     * Reused for every picker; onPickViewHistory clears it first so the three options are not
     * added again on each open.
     */
    List<String> addList = new ArrayList<>();

    /**
     * Routes the input button by the exact fucationType string. For example, "10001,10002" opens
     * AddMeasureDataActivity, and "10006,10007" opens the voice or manual entry page. Every other
     * type opens OtherTypesMeasurementActivity, which also receives typeName, intervalValue and
     * dataType. This path sends typeEid under "typeEid", while the picker sends typeId under that
     * same key.
     */
    private void jumpPageType() {

        if ("10001,10002".equals(fucationType)) {
            bundle = new Bundle();
            bundle.putString("functionType", fucationType);
            bundle.putString("typeEid", typeEid);
            bundle.putString("unit", unit);
            RxActivityTool.skipActivity(this, AddMeasureDataActivity.class, bundle);
        } else if ("10006,10007".equals(fucationType)) {
            //手动录入
            //语音录入
            bundle = new Bundle();
            bundle.putString("functionType", fucationType);
            bundle.putString("unit", unit);
            bundle.putString("typeEid", typeEid);
            RxActivityTool.skipActivity(this, OtherTypeAddVoiceActivity.class, bundle);

        } else {
            // This local variable hides the bundle field, so the field keeps whatever an earlier
            // branch stored in it.
            Bundle bundle = new Bundle();
            bundle.putString("functionType", fucationType);
            bundle.putString("unit", unit);
            bundle.putString("typeEid", typeEid);
            bundle.putString("typeName", typeName);
            bundle.putString("intervalValue", intervalValue);
            bundle.putString("dataType", dataType);
            RxActivityTool.skipActivity(this, OtherTypesMeasurementActivity.class, bundle);
        }
    }


    /**
     * history弹出选项
     */
    private void onPickViewHistory() {
        // The option texts below are the exact strings that onItemPicked compares against, so
        // changing one here also needs a matching change there.
        addList.clear();
        addList.add("智能监测");
        addList.add("手动录入");
        addList.add("语音录入");
        // Raw List cast to pass the string list to the picker's constructor.
        final SinglePicker<String> picker = new SinglePicker<String>(this, (List) addList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        //设置选项上下线的
        picker.setDividerRatio(0.0F);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);


        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Uses the same fucationType grouping as jumpPageType. In every group, smart
                // monitoring opens the device page, and manual and voice entry open the same
                // activity as each other, so the two entry options differ only in their label.
                if ("10001,10002".equals(fucationType)) {
                    if ("智能监测".equals(item)) {
                        bundle = new Bundle();
                        bundle.putString("functionType", fucationType);
                        RxActivityTool.skipActivity(MonitoringDataHistoryActivity.this, IntelligentMonitoringEquipmentNewActivity.class, bundle);


                    } else if ("手动录入".equals(item) || "语音录入".equals(item)) {
                        bundle = new Bundle();
                        bundle.putString("typeEid", typeId);
                        bundle.putString("unit", unit);
                        bundle.putString("functionType", fucationType);
                        RxActivityTool.skipActivity(MonitoringDataHistoryActivity.this, AddMeasureDataActivity.class, bundle);


                    }
                } else if ("10006,10007".equals(fucationType)) {
                    if ("智能监测".equals(item)) {
                        bundle = new Bundle();
                        bundle.putString("functionType", fucationType);
                        RxActivityTool.skipActivity(MonitoringDataHistoryActivity.this, IntelligentMonitoringEquipmentNewActivity.class, bundle);


                    } else if ("手动录入".equals(item) || "语音录入".equals(item)) {
                        bundle = new Bundle();
                        bundle.putString("functionType", fucationType);
                        bundle.putString("typeEid", typeId);
                        bundle.putString("unit", unit);
                        RxActivityTool.skipActivity(MonitoringDataHistoryActivity.this, OtherTypeAddVoiceActivity.class, bundle);

                    }

                } else {
                    if ("智能监测".equals(item)) {
                        bundle = new Bundle();
                        bundle.putString("functionType", fucationType);
                        RxActivityTool.skipActivity(MonitoringDataHistoryActivity.this, IntelligentMonitoringEquipmentNewActivity.class, bundle);


                    } else if ("手动录入".equals(item) || "语音录入".equals(item)) {
                        // The local Bundle hides the field here as well. This branch adds
                        // typeName, intervalValue and dataType because
                        // OtherTypesMeasurementActivity receives them from jumpPageType too.
                        Bundle bundle = new Bundle();
                        bundle.putString("typeEid", typeId);
                        bundle.putString("unit", unit);
                        bundle.putString("typeName", typeName);
                        bundle.putString("functionType", fucationType);
                        bundle.putString("intervalValue", intervalValue);
                        bundle.putString("dataType", dataType);
                        RxActivityTool.skipActivity(MonitoringDataHistoryActivity.this, OtherTypesMeasurementActivity.class, bundle);

                    }
                }


            }
        });
        picker.show();
    }


    /**
     * Sends an empty parameter set to the record-list endpoint. The response drives both the strip
     * contents and the current pager.
     */
    private void getDeviceTypeList() {
        HttpParams httpParams = new HttpParams();


        OkGoUtils.normalRequest(Contants.getRecordList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    // Any failure while parsing or handling the response, including a null code or
                    // null data, is caught and printed, and the screen keeps what it showed
                    // before.
                    ReportTypeListBean reportTypeListBean = new Gson().fromJson(response.body(), ReportTypeListBean.class);
                    String code = reportTypeListBean.getCode();
                    // "0" means success; any other code shows the server's msg as a toast.
                    if (code.equals("0")) {
                        List<ReportTypeListBean.DataBean> data = reportTypeListBean.getData();
                        // Picks the first entry whose category equals typeName and stops there.
                        // Only fucationType, unit and dataType are refreshed; typeEid, typeId and
                        // intervalValue keep their intent or tap values. With no match, the pager
                        // is not rebuilt.
                        for (int i = 0; i < data.size(); i++) {
                            if (typeName.equals(data.get(i).getFuncationCategory())) {
                                adapter.setCurrentItem(i);
                                typeName=data.get(i).getFuncationCategory();
                                fucationType=data.get(i).getFuncationType();
                                unit=data.get(i).getFuncationUnit();
                                dataType=data.get(i).getDataType();
                                Log.e("TAG", "dataType333===" + dataType);
                                getTwoLevelList(data.get(i).getFuncationCategory(), data.get(i).getFuncationType(),dataType);
                                mToPosition = i;
                                break;
                            }
                        }
                        // The selection is set before the list is handed to the adapter, so the
                        // highlight is already in place when the rows are drawn. For example, a
                        // match at index 3 highlights row 3 and scrolls the strip to it.
                        setTypeInfoNew(data);
                        rvTypeList.scrollToPosition(mToPosition);
                    } else {
                        String message = reportTypeListBean.getMsg();
                        RxToast.showToast(message);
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

    /**
     * A null or empty list is ignored, so the strip keeps its earlier rows instead of being
     * cleared.
     */
    private void setTypeInfoNew(List<ReportTypeListBean.DataBean> typeList) {
        if (typeList != null && typeList.size() > 0) {
            adapter.rfrashData(typeList);
            rvTypeList.setAdapter(adapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the activity returns to the foreground, which reruns the match and
        // calls setData again on the fragments.
        getDeviceTypeList();

    }
}
