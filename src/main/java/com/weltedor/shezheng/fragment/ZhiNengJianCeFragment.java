/*
 * Lets the user pick a measurement device type, loads their devices of that type, and opens the
 * measurement, history and report screens for the chosen device. On start, xuanze fetches the
 * device types into aquipmentList. Tapping the chooser opens a picker over those types; a pick
 * stores the type's id in the field id and calls getSheBeiList, whose result setSheBeiData writes
 * into list and the views. The text of tvSnCode is shared state: onResume fills it from the saved
 * sn, and the history and start actions refuse to run while it is empty or still shows the prompt
 * text. tvName, set to the picked type's name, decides which voice or manual activity opens, and
 * id is passed to it under the key eid.
 */
package com.weltedor.shezheng.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.ReportDetailsNewActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.YuYinNiaoSuanJianCeActivity;
import com.weltedor.shezheng.activity.YuYinXueTangJianCeActivity;
import com.weltedor.shezheng.activity.YuYinXueZhiJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.LiShiJiLuActivity;
import com.weltedor.shezheng.activity.healthequepment.NiaoSuanJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.ShouDongJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.XueTangJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.XueZhiJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.YuYinJianCeActivity;
import com.weltedor.shezheng.activity.my.AddDeviceActivity;
import com.weltedor.shezheng.adapter.SheBeiListAdapter;
import com.weltedor.shezheng.bean.NewLiShiJiLuBean;
import com.weltedor.shezheng.bean.SheBeiJianCeDataBean;
import com.weltedor.shezheng.bean.SheBeiListBean;
import com.weltedor.shezheng.bean.UserBingSheBeiBean;
import com.weltedor.shezheng.bean.UserListBean;
import com.weltedor.shezheng.bean.ZhiNengSheBeiListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZhiNengJianCeFragment extends BaseFragment {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_device)
    RelativeLayout rlDevice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mname)
    TextView tvMname;
    @BindView(R.id.tv_yuyin)
    TextView tvYuyin;
    @BindView(R.id.tv_shoudong)
    TextView tvShoudong;
    @BindView(R.id.tv_sn_code)
    TextView tvSnCode;
    @BindView(R.id.tv_lishi)
    TextView tvLishi;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.ll_shebei_xiangqing)
    LinearLayout llShebeiXiangqing;
    @BindView(R.id.ll_tishi)
    LinearLayout llTishi;
    @BindView(R.id.btn_tianjia_shebei)
    Button btnTianjiaShebei;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_you_data)
    LinearLayout llYouData;
    @BindView(R.id.rc_shebei_list)
    RecyclerView rcShebeiList;
    @BindView(R.id.ll_choice_shebei)
    LinearLayout llChoiceShebei;
    /**
     * One instance cached in a static field; newInStance hands out this same object, so its fields
     * (picked type, device list) are reused by every caller.
     */
    private static ZhiNengJianCeFragment zhiNengJianCeFragment;
    private List<UserBingSheBeiBean.DataBean.AbddlistBean> abddlist;

    /**
     * Creates the fragment on the first call; every later call returns the same cached object.
     */
    public static ZhiNengJianCeFragment newInStance(){
        if(zhiNengJianCeFragment == null){
            zhiNengJianCeFragment = new ZhiNengJianCeFragment();
        }
        return zhiNengJianCeFragment;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_zhi_neng_jian_ce;
    }

    /**
     * Applies the status bar style and sets up the device RecyclerView as a vertical list. The
     * single SheBeiListAdapter made here is later redrawn with notifyDataSetChanged by
     * setSheBeiData, setDeviceData and the type picker.
     */
    @Override
    public void initView(View view) {
        setStatusBar();

        LinearLayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        rcShebeiList.setLayoutManager(manager);
        adapter = new SheBeiListAdapter(getContext());
        rcShebeiList.setAdapter(adapter);
    }

    /**
     * Only the device types are loaded here; no device list is requested until a type is picked in
     * showEquipmentList.
     */
    @Override
    public void initData() {
        xuanze();
    }

    /**
     * Requests the devices of one type for the current user, sending id as eId and the stored
     * user_id. Codes "0" and "1" both go to setSheBeiData, so a "1" response is shown just like
     * "0". Any other code changes nothing on screen, and a body that fails to parse is only
     * printed by the catch.
     */
    private void getSheBeiList(String id) {
        HttpParams params = new HttpParams();
        params.put("eId", id);
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.getZhiNengDeviceList, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {

                    Log.e("TAG", "111 === " + response.body());
                    ZhiNengSheBeiListBean zhiNengSheBeiListBean
                            = new Gson().fromJson(response.body(), ZhiNengSheBeiListBean.class);
                    if (zhiNengSheBeiListBean.getCode().equals("0")) {
                        setSheBeiData(zhiNengSheBeiListBean);
                    } else if (zhiNengSheBeiListBean.getCode().equals("1")) {
                        setSheBeiData(zhiNengSheBeiListBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure only shows a toast; list and the views keep their previous
                // state.
                RxToast.showToast("网络异常");
            }

            @Override
            public void onUploadProgress(Progress progress) {

            }
        });
    }

    /**
     * Used by initView to give a white status bar with dark icons, with the layout kept clear of
     * the bar by fitsSystemWindows.
     */
    @Override
    public void setStatusBar() {
        mImmersionBar.fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true, 0.5f)   //透明度
                .statusBarColor(R.color.white) //状态栏颜色，不写默认透明色
                .fullScreen(false)             //有导航栏的情况下,activity全屏显示,也就是activity最下面被导航栏覆盖,不写默认非全屏
                .init();
    }

    /**
     * Variant that places the given view under the status bar instead of fitting system windows,
     * with light icons and a white navigation bar.
     */
    @Override
    public void setStatusBar(int viewId) {
        mImmersionBar.statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)             //有导航栏的情况下,activity全屏显示,也就是activity最下面被导航栏覆盖,不写默认非全屏
                .init();
    }

    /**
     * Devices of the picked type. It starts empty, so onResume shows the no-device layout before
     * any fetch. setSheBeiData replaces it with the server's list and setDeviceData appends to it.
     */
    List<ZhiNengSheBeiListBean.DataBean> list = new ArrayList<>();
    private SheBeiListAdapter adapter;
    /**
     * id is the id of the type picked in showEquipmentList. It is null until the first pick, and
     * the checks against "1" to "4" use "x".equals(id), so a null id matches none of them.
     */
    private String id, sncode,reportId;

    /**
     * Stores the server list and switches between the device layout and the no-device layout. The
     * loop overwrites eid, sncode and reportId on every pass, so afterwards they hold the last
     * device's values; with three devices, eid comes from the third. getlistData later sends that
     * eid.
     */
    private void setSheBeiData(ZhiNengSheBeiListBean zhiNengSheBeiListBean) {
        list = zhiNengSheBeiListBean.getData();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                eid = list.get(i).getEid();
                sncode = list.get(i).getSn();
                reportId = list.get(i).getId();
                Log.e("TAG", "eid====" + eid);
            }
            llNoData.setVisibility(View.GONE);
            tvLishi.setEnabled(true);
            tvYuyin.setVisibility(View.VISIBLE);
            llYouData.setVisibility(View.VISIBLE);
            tvLishi.setVisibility(View.VISIBLE);
            // Only type "1" shows tvStart. Types "2" and "3" hide it but keep its space
            // (INVISIBLE), and any other id leaves tvStart as it was.
            if ("1".equals(id)) {
                tvStart.setVisibility(View.VISIBLE);
            } else if ("2".equals(id)) {
                tvStart.setVisibility(View.INVISIBLE);
            } else if ("3".equals(id)) {
                tvStart.setVisibility(View.INVISIBLE);
            }
            llShebeiXiangqing.setVisibility(View.VISIBLE);
            btnTianjiaShebei.setVisibility(View.VISIBLE);
            rlDevice.setVisibility(View.VISIBLE);
            tvMname.setVisibility(View.GONE);
            // This exact prompt text is what the history and start taps treat as no device chosen.
            // Those actions are blocked until tvSnCode is replaced by a real sn, for example the
            // one onResume reads.
            tvSnCode.setText("请选择以下设备");
        } else {
            // No devices: history stays visible but disabled, tvStart is hidden for types "1" to
            // "3", and the add-device button stays visible so a device can be added.
            llNoData.setVisibility(View.VISIBLE);
            tvLishi.setEnabled(false);
            llYouData.setVisibility(View.GONE);
            tvLishi.setVisibility(View.VISIBLE);
            if ("1".equals(id)) {
                tvStart.setVisibility(View.INVISIBLE);
            } else if ("2".equals(id)) {
                tvStart.setVisibility(View.INVISIBLE);
            } else if ("3".equals(id)) {
                tvStart.setVisibility(View.INVISIBLE);
            }
            btnTianjiaShebei.setVisibility(View.VISIBLE);
            tvMname.setText("暂无可用设备");
            tvSnCode.setText("暂无可用设备");
        }

        // Runs in both branches, so the RecyclerView redraws after every successful fetch.
        adapter.notifyDataSetChanged();
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view returned by the base
        // class; the view fields are null before this.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base teardown; ButterKnife clears the bound view fields, and they stay
        // null until onCreateView binds again.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_choice_shebei, R.id.btn_tianjia_shebei, R.id.tv_lishi, R.id.tv_yuyin, R.id.tv_shoudong, R.id.tv_start,R.id.tv_vip})
    public void onViewClicked(View view) {
        // A fresh Bundle is made for each tap and filled only by the branch that opens an
        // activity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_choice_shebei:
                showEquipmentList();
                break;
            case R.id.btn_tianjia_shebei:
                RxActivityTool.skipActivity(getActivity(), AddDeviceActivity.class);
                break;
            case R.id.tv_lishi:
                // tvSnCode holds either a real sn or the prompt or no-device text, and only a
                // non-empty value other than the prompt gets past this check. The no-device text
                // is not checked here, but setSheBeiData disables tvLishi when the list is empty.
                String sc = tvSnCode.getText().toString();
                Log.e("TAG", "sc---" + sc);
                if (TextUtils.isEmpty(sc) || "请选择以下设备".equals(sc)) {
                    RxToast.showToast("请先选择设备");
                    return;
                }
                // The shown text becomes sn for getlistData, which also sends the eid left behind
                // by setSheBeiData.
                sn = sc;
                getlistData();
                break;
            case R.id.tv_yuyin:
                // Routing goes by the type name in tvName, which the type picker sets. An empty
                // name, or any name other than these four, opens nothing. Each branch passes the
                // picked type id under the key eid.
                String names = tvName.getText().toString();
                if (!TextUtils.isEmpty(names)) {
                    if ("血压监测".equals(names)) {
                        bundle.putString("eid", id);
                        RxActivityTool.skipActivity(getActivity(), YuYinJianCeActivity.class, bundle);
                    } else if ("血脂监测".equals(names)) {
                        bundle.putString("eid", id);
                        RxActivityTool.skipActivity(getActivity(), YuYinXueZhiJianCeActivity.class, bundle);
                    } else if ("血糖监测".equals(names)) {
                        bundle.putString("eid", id);
                        RxActivityTool.skipActivity(getActivity(), YuYinXueTangJianCeActivity.class, bundle);
                    } else if ("血尿酸监测".equals(names)) {
                        bundle.putString("eid", id);
                        RxActivityTool.skipActivity(getActivity(), YuYinNiaoSuanJianCeActivity.class, bundle);
                    }
                }
                break;
            case R.id.tv_shoudong:
                // Uses the same name matching as the voice branch, but opens the manual-entry
                // screen for that measurement.
                String name = tvName.getText().toString();
                Log.e("TAG", "name--===" + name);
                if (!TextUtils.isEmpty(name)) {
                    if ("血压监测".equals(name)) {
                        bundle.putString("eid", id);
                        RxActivityTool.skipActivity(getActivity(), ShouDongJianCeActivity.class, bundle);
                    } else if ("血脂监测".equals(name)) {
                        bundle.putString("eid", id);
                        RxActivityTool.skipActivity(getActivity(), XueZhiJianCeActivity.class, bundle);
                    } else if ("血糖监测".equals(name)) {
                        bundle.putString("eid", id);
                        RxActivityTool.skipActivity(getActivity(), XueTangJianCeActivity.class, bundle);
                    } else if ("血尿酸监测".equals(name)) {
                        bundle.putString("eid", id);
                        RxActivityTool.skipActivity(getActivity(), NiaoSuanJianCeActivity.class, bundle);
                    }
                }

                break;
            case R.id.tv_start:
                // Same guard as history: an empty field or the prompt text stops here with a
                // toast.
                String ss = tvSnCode.getText().toString();
                if (TextUtils.isEmpty(ss) || "请选择以下设备".equals(ss)) {
                    RxToast.showToast("请选择设备");
                    return;
                }
                // Type 11 tells WebViewActivity which page to open. The device id passed with it
                // is shebeiId, the sn of the device shown.
                shebeiId = ss;
                bundle.putInt("type", 11);
                bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                bundle.putString("shebeiid", shebeiId);
                RxActivityTool.skipActivity(getActivity(), WebViewActivity.class, bundle);
                break;
            case R.id.tv_vip:
                // Opens the same web screen with type 28 and only the user id; this action needs
                // no device.
                bundle.putInt("type", 28);
                bundle.putString("userId", RxSPTool.getString(getActivity(), "user_id"));
                RxActivityTool.skipActivity(getActivity(), WebViewActivity.class, bundle);
                break;

        }
    }

    /**
     * Fetches the people on the current user's account. On code "0", setUserListData shows a
     * picker of them; any other code shows the server's msg as a toast.
     */
    private void getuserList() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserListBean userListBean = new Gson().fromJson(response.body(), UserListBean.class);
                    if (userListBean.getCode().equals("0")) {
                        setUserListData(userListBean);
                    } else {
                        String msg = userListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onUploadProgress(Progress progress) {

            }
        });
    }

    private List<UserListBean.DataBean.ListBean> userlist;

    /**
     * Picker labels are added in userlist order, so the picked index maps straight back to the
     * matching userlist entry. A null or empty list shows no picker at all.
     */
    private void setUserListData(UserListBean userListBean) {
        userlist = userListBean.getData().getList();

        List<String> li = new ArrayList<>();
        if (userlist != null && userlist.size() > 0) {
            for (int i = 0; i < userlist.size(); i++) {
                li.add(userlist.get(i).getName());
            }
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), li);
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
                public void onItemPicked(final int index, final String item) {
                    // The picked person's id and the sn shown at that moment are passed to
                    // getDeviceData; the sn is read when the pick happens, not when the picker
                    // opened.
                    String xtid = userlist.get(index).getId();
                    Log.e("TAG", "id-------------------------------" + id);
                    String snCode = tvSnCode.getText().toString();
                    getDeviceData(xtid, snCode);
                }


            });
            picker.show();
        }
    }

    /**
     * eid is set from the device list in setSheBeiData and sent by getlistData; sn is copied from
     * tvSnCode when history is tapped.
     */
    private String eid;
    private String sn;

    /**
     * Requests history records for eid and sn. On code "0" setData hands the whole parsed bean to
     * LiShiJiLuActivity; any other code shows the server's msg.
     */
    private void getlistData() {
        HttpParams params = new HttpParams();
        params.put("eid", eid);
        params.put("sn", sn);
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.lishijilulist, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "reponse==" + response);
                    NewLiShiJiLuBean newLiShiJiLuBean = new Gson().fromJson(response.body(), NewLiShiJiLuBean.class);
                    if (newLiShiJiLuBean.getCode().equals("0")) {
                        setData(newLiShiJiLuBean);
                    } else {
                        String msg = newLiShiJiLuBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onUploadProgress(Progress progress) {

            }
        });
    }

    /**
     * The bean travels as a Serializable extra, so NewLiShiJiLuBean must implement Serializable.
     * The eid extra carries the picked type id from the field id, not the eid field sent in the
     * request.
     */
    private void setData(NewLiShiJiLuBean newLiShiJiLuBean) {
        if (newLiShiJiLuBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("newLiShiJiLuBean", newLiShiJiLuBean);
            bundle.putString("eid", id);
            bundle.putString("sn", sn);
            RxActivityTool.skipActivity(getActivity(), LiShiJiLuActivity.class, bundle);
        } else {
            String msg = newLiShiJiLuBean.getMsg();
            RxToast.showToast(msg);
        }

    }

    /**
     * Runs each time the fragment comes back to the front, for example after the add-device or
     * measurement screens close, and reapplies the layout from list without a new request. A
     * non-empty sn saved under "level" first replaces the shown sn. The no-device branch below
     * then overwrites tvSnCode, so the saved sn stays visible only when list has items.
     */
    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences shared = getActivity().getSharedPreferences("level", Context.MODE_PRIVATE);
        String snc = shared.getString("sn", "");
        Log.e("TAG", "snc==" + snc);
        if (!TextUtils.isEmpty(snc)) {
            tvSnCode.setText(snc);
        }

        if (list != null && list.size() > 0) {
            llNoData.setVisibility(View.GONE);
            llYouData.setVisibility(View.VISIBLE);
            tvLishi.setVisibility(View.VISIBLE);
            // Unlike setSheBeiData, this also handles type "4"; tvStart is shown only for type
            // "1".
            if ("1".equals(id)) {
                tvStart.setVisibility(View.VISIBLE);
            } else if ("2".equals(id)) {
                tvStart.setVisibility(View.INVISIBLE);
            } else if ("3".equals(id)) {
                Log.e("TAG", "id===" + id);
                tvStart.setVisibility(View.INVISIBLE);
            } else if ("4".equals(id)) {
                tvStart.setVisibility(View.INVISIBLE);
            }
            tvYuyin.setVisibility(View.VISIBLE);
            llShebeiXiangqing.setVisibility(View.VISIBLE);
            btnTianjiaShebei.setVisibility(View.VISIBLE);
            rlDevice.setVisibility(View.VISIBLE);
            tvMname.setVisibility(View.GONE);
        } else {
            // No devices: unlike the empty branch of setSheBeiData, this also hides the details,
            // the add button and the device row, and resets tvMname to the pick-a-measurement
            // prompt.
            llNoData.setVisibility(View.VISIBLE);
            llYouData.setVisibility(View.GONE);
            tvLishi.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.INVISIBLE);
            llShebeiXiangqing.setVisibility(View.GONE);
            btnTianjiaShebei.setVisibility(View.GONE);
            rlDevice.setVisibility(View.GONE);
            tvMname.setText("请选择测量项目");
            tvSnCode.setText("暂无可用设备");
        }
    }


    /**
     * Device types from xuanze. It is replaced only on a code "0" response; if that never arrives
     * it stays empty and the type picker never opens.
     */
    private List<SheBeiListBean.DataBean.AquipmentListBean> aquipmentList = new ArrayList<>();

    /**
     * Fetches the device types through HttpUtils instead of OkGoUtils. Only a code "0" response
     * updates aquipmentList; a network error shows a toast and a parse failure is only printed.
     */
    private void xuanze() {
        HttpUtils utils = new HttpUtils(Contants.getDeviceSelfList) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    SheBeiListBean sheBeiListBean = new Gson().fromJson(response.toString(), SheBeiListBean.class);
                    if (sheBeiListBean.getCode().equals("0")) {
                        aquipmentList = sheBeiListBean.getData().getAquipmentList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        utils.clicent();
    }

    /**
     * Set from tvSnCode just before the start web page opens.
     */
    private String shebeiId;

    /**
     * Labels are built in aquipmentList order, so the picker index maps back to the same entry.
     * With an empty list the tap does nothing: no picker and no message.
     */
    private void showEquipmentList() {

        List<String> deviceNames = new ArrayList<>();
        if (aquipmentList != null && aquipmentList.size() > 0) {
            for (int i = 0; i < aquipmentList.size(); i++) {
                String name = aquipmentList.get(i).getDevicename();
                deviceNames.add(name);
            }
            SinglePicker<String> picker = new SinglePicker<>(getActivity(), deviceNames);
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
                public void onItemPicked(final int index, final String item) {

                    adapter.setIndex();
                    adapter.notifyDataSetChanged();
                    tvName.setText(item);
                    // id changes here. It is read by later taps and by setSheBeiData when this
                    // type's response arrives. Type "1" also relabels tvStart and shows it.
                    id = aquipmentList.get(index).getId();
                    if ("1".equals(id)) {
                        tvStart.setText("更换测试者");
                        tvYuyin.setVisibility(View.VISIBLE);
                        tvStart.setVisibility(View.VISIBLE);
                    } else if ("2".equals(id)) {
                        tvStart.setVisibility(View.INVISIBLE);
                        tvYuyin.setVisibility(View.VISIBLE);
                    } else if ("3".equals(id)) {
                        tvStart.setVisibility(View.INVISIBLE);
                        tvYuyin.setVisibility(View.VISIBLE);
                    } else if ("4".equals(id)) {
                        tvStart.setVisibility(View.INVISIBLE);
                        tvYuyin.setVisibility(View.VISIBLE);
                    }
                    llShebeiXiangqing.setVisibility(View.VISIBLE);
                    rlDevice.setVisibility(View.VISIBLE);
                    // tvMname shows the no-device text until the response arrives; setSheBeiData
                    // then hides it or writes it again.
                    tvMname.setText("暂无可用设备");
                    getSheBeiList(id);

                }


            });
            picker.show();
        }


    }

    //按SN码加入设备
    public void setDeviceData(String name) {
        try {
            // Builds a local entry with eid fixed to "1" and the stored user id, then appends it,
            // creating list first if it is null. Only the adapter is redrawn; none of the layout
            // switches in setSheBeiData are applied, and the next setSheBeiData replaces list,
            // dropping entries added here.
            ZhiNengSheBeiListBean.DataBean bean = new ZhiNengSheBeiListBean.DataBean();
            bean.setSn(name);
            bean.setEid("1");
            bean.setUserId(RxSPTool.getContent(getContext(),"user_id"));
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(bean);
            Log.e("TAG", "list=====" + list.size());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the latest measurement data for a device sn and a person id (uid). The parameter id
     * and the local eid below hide the fields with the same names.
     */
    private void getDeviceData(String id, final String sncode) {
        HttpParams params = new HttpParams();
        params.put("equipmentSn", sncode);
        params.put("uid", id);
        params.put("userId", RxSPTool.getString(getActivity(), "user_id"));
        OkGoUtils.normalRequest(Contants.getshebeijianceshuju, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SheBeiJianCeDataBean sheBeiJianCeDataBean = new Gson().fromJson(response.body(), SheBeiJianCeDataBean.class);
                    if (sheBeiJianCeDataBean.getCode().equals("0")) {
                        // On code "0", the report id and eid are read from data.reportList. Only
                        // eids "2" and "3" open ReportDetailsNewActivity with them; any other eid
                        // opens nothing.
                        String dataid = sheBeiJianCeDataBean.getData().getReportList().getId();
                        String eid = sheBeiJianCeDataBean.getData().getReportList().getEid();
                        if ("2".equals(eid)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("dataid", dataid);
                            bundle.putString("eid",eid);
                            RxActivityTool.skipActivity(getActivity(), ReportDetailsNewActivity.class, bundle);
                        } else if ("3".equals(eid)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("dataid", dataid);
                            bundle.putString("eid",eid);
                            RxActivityTool.skipActivity(getActivity(), ReportDetailsNewActivity.class, bundle);
                        }
                    } else {
                        // A non-zero code shows the server's msg as a toast.
                        String errormsg = sheBeiJianCeDataBean.getMsg();
                        RxToast.showToast(errormsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onUploadProgress(Progress progress) {

            }
        });

    }
}
