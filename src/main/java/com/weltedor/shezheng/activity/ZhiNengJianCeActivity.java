/*
 * Shows one monitoring type's device screen, chosen by the id extra, which sets the title, which
 * buttons appear and where they lead. initView builds the list and adapter, initData fetches the
 * user's devices for that type, and setSheBeiData turns the reply into adapter rows and switches
 * between the device and no-device layouts. onResume redraws the same layout from the cached list
 * and puts the prompt text back in the sn label. A row tap writes the chosen sn into that label
 * and stores the device id, and the history and settings buttons later read those two values, so
 * they act only after a tap.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthequepment.LiShiJiLuActivity;
import com.weltedor.shezheng.activity.healthequepment.NiaoSuanJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.ShouBiaoJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.ShouDongJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.XueTangJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.XueZhiJianCeActivity;
import com.weltedor.shezheng.activity.healthequepment.YuYinJianCeActivity;
import com.weltedor.shezheng.activity.my.AddDeviceActivity;
import com.weltedor.shezheng.activity.shebeiguanli.LanYaLieBiaoActivity;
import com.weltedor.shezheng.activity.shebeiguanli.YuYinShouBiaoJianCeActivity;
import com.weltedor.shezheng.adapter.SheBeiListAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AquipmentListNewBean;
import com.weltedor.shezheng.bean.NewLiShiJiLuBean;
import com.weltedor.shezheng.bean.ValueLabelBean;
import com.weltedor.shezheng.bean.ZhiNengSheBeiListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class ZhiNengJianCeActivity extends BaseActivity {

    @BindView(R.id.btn_tianjia_shebei)
    TextView btnTianjiaShebei;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Overwritten on each pass of the loop in setSheBeiData, so after a reply it holds the last
     * device's eid. The navigation code sends id instead.
     */
    private String eid;
    @BindView(R.id.tv_ghcsz)
    TextView tvGhcsz;
    @BindView(R.id.tv_sdjc)
    TextView tvSdjc;
    @BindView(R.id.tv_yycs)
    TextView tvYycs;
    @BindView(R.id.tv_bjcllsjl)
    TextView tvBjcllsjl;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.iv_moren)
    ImageView ivMoren;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_mname)
    TextView tvMname;
    @BindView(R.id.rl_device)
    RelativeLayout rlDevice;
    @BindView(R.id.tv_sn_code)
    TextView tvSnCode;
    @BindView(R.id.rc_shebei_list)
    RecyclerView rcShebeiList;
    @BindView(R.id.ll_shebei_xiangqing)
    LinearLayout llShebeiXiangqing;
    /**
     * Copied from the sn label's text when the history or settings button is tapped; getlistData
     * and setData send it unchanged.
     */
    private String sn;
    private String sncode;
    private String id;
    /**
     * Starts as an empty list and is replaced by the server's data in setSheBeiData. onResume
     * picks its layout from this field, so before the first reply is handled it draws the
     * no-device state.
     */
    List<ZhiNengSheBeiListBean.DataBean> list = new ArrayList<>();
    private String levelType;
    private String reportId;
    @BindView(R.id.btn_sousuo_lanya)
    Button btnSousuoLanya;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    private Bundle bundle;
    private LinearLayout more;
    private TextView title, tvQd, tvQx;
    /**
     * Starts at 1, but onResume sets it to -1 each time before handing it to the adapter.
     */
    private int index = 1;

    private TextView tvSelectDeviceType;
    private SheBeiListAdapter adapter;
    @BindView(R.id.ll_you_data)
    LinearLayout llYouData;

    private List<ValueLabelBean> valueList = new ArrayList<>();
    private String shebeiId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_zhi_neng_jian_ce;
    }

    @Override
    public void initView() {
        setStatusBar();
        // id sets the whole screen's monitoring type: the title below, the eId filter of the
        // device request, whether the settings button shows, and which screen the voice and manual
        // buttons open.
        id = getIntent().getStringExtra("id");
        levelType = getIntent().getStringExtra("levelType");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcShebeiList.setLayoutManager(manager);
        adapter = new SheBeiListAdapter(this);
        rcShebeiList.setAdapter(adapter);
        adapter.setItemChildClickListener(new SheBeiListAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(List<AquipmentListNewBean.DataBean.AiBloodPressureInfoDOListBean> listBean, int position) {
                // The tapped device's sn is what the history and settings buttons then act on.
                tvSnCode.setText(listBean.get(position).getSn());
                RxSPTool.putString(ZhiNengJianCeActivity.this, "she_bei_id", listBean.get(position).getId());
            }
        });
        // The title is set here, before any reply, because setSheBeiData copies this text into
        // each row's name. Any id other than 1 to 4, 11 or 12 keeps the layout's default title.
        if ("1".equals(id)) {
            tvTitleType.setText("血压监测");
        } else if ("2".equals(id)) {
            tvTitleType.setText("血糖监测");
        } else if ("3".equals(id)) {
            tvTitleType.setText("血脂监测");
        } else if ("4".equals(id)) {
            tvTitleType.setText("血尿酸监测");
        } else if ("11".equals(id)) {
            tvTitleType.setText("智能手表监测");
        } else if ("12".equals(id)) {
            tvTitleType.setText("蓝牙监测");
        }

    }

    @Override
    public void initData() {
        getSheBeiList(id);
    }

    /**
     * Requests this user's devices of the given type; the user id is read from stored preferences
     * under user_id, and the reply is parsed on success.
     */
    private void getSheBeiList(String id) {
        HttpParams params = new HttpParams();
        params.put("eId", id);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getZhiNengDeviceList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "111 === " + response.body());
                    ZhiNengSheBeiListBean zhiNengSheBeiListBean = new Gson().
                            fromJson(response.body(), ZhiNengSheBeiListBean.class);
                    // Codes 0 and 1 both render the returned list. Any other code is dropped with
                    // no message, and a parse error or a missing code throws inside the try, where
                    // it is only printed.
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
                // Only request failures land here. The screen keeps whatever layout onResume last
                // drew.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Maps each server record to an adapter row with its id, its sn and the current title, then
     * switches the layout. Example: a reply with two devices gives two rows, and after the loop
     * eid, sncode and reportId hold the second device's values.
     */
    private void setSheBeiData(ZhiNengSheBeiListBean zhiNengSheBeiListBean) {
        list = zhiNengSheBeiListBean.getData();
        // A null or empty data list falls to the no-device branch below.
        if (list != null && list.size() > 0) {
            List<AquipmentListNewBean.DataBean.AiBloodPressureInfoDOListBean> rows = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                eid = list.get(i).getEid();
                sncode = list.get(i).getSn();
                reportId = list.get(i).getId();
                Log.e("TAG", "eid====" + eid);
                AquipmentListNewBean.DataBean.AiBloodPressureInfoDOListBean row = new AquipmentListNewBean.DataBean.AiBloodPressureInfoDOListBean();
                row.setId(reportId);
                row.setSn(sncode);
                row.setPressureName(tvTitleType.getText().toString());
                rows.add(row);
            }
            adapter.refrashData(rows);
            llNoData.setVisibility(View.GONE);
            tvBjcllsjl.setEnabled(true);
            tvYycs.setVisibility(View.VISIBLE);
            llYouData.setVisibility(View.VISIBLE);
            tvBjcllsjl.setVisibility(View.VISIBLE);
            // Only id 1 shows the settings button. Every other listed id hides it, and an unlisted
            // id leaves it as it was.
            if ("1".equals(id)) {
                tvGhcsz.setVisibility(View.VISIBLE);
            } else if ("2".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("3".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("4".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("11".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("12".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            }
            llShebeiXiangqing.setVisibility(View.VISIBLE);
            rlDevice.setVisibility(View.VISIBLE);
            // The label shows the prompt text, which the history and settings buttons take to mean
            // nothing is chosen, until a row tap replaces it with an sn.
            tvSnCode.setText("请选择以下设备");
        } else {
            llNoData.setVisibility(View.VISIBLE);
            ivMoren.setVisibility(View.VISIBLE);
            tvBjcllsjl.setEnabled(false);
            llYouData.setVisibility(View.GONE);
            tvBjcllsjl.setVisibility(View.VISIBLE);
            if ("1".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("2".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("3".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("4".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("11".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("12".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            }
            // These last calls hide the settings and history buttons whatever id is, so the id
            // branches above do not change the final state.
            tvGhcsz.setVisibility(View.GONE);
            tvBjcllsjl.setVisibility(View.GONE);
            tvMname.setText("您暂时没有设备");
            tvSnCode.setText("请先添加设备");
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen resets the adapter index to -1 and redraws. The branches below
        // repeat setSheBeiData's layout from the cached list, including the prompt in the sn
        // label, so a device chosen before leaving must be tapped again.
        index = -1;
        adapter.setIndex(index);
        adapter.notifyDataSetChanged();
        if (list != null && list.size() > 0) {
            llNoData.setVisibility(View.GONE);
            tvBjcllsjl.setEnabled(true);
            tvYycs.setVisibility(View.VISIBLE);
            llYouData.setVisibility(View.VISIBLE);
            tvBjcllsjl.setVisibility(View.VISIBLE);
            if ("1".equals(id)) {
                tvGhcsz.setVisibility(View.VISIBLE);
            } else if ("2".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("3".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("4".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("11".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("12".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            }
            llShebeiXiangqing.setVisibility(View.VISIBLE);
            rlDevice.setVisibility(View.VISIBLE);
            tvSnCode.setText("请选择以下设备");
        } else {
            llNoData.setVisibility(View.VISIBLE);
            ivMoren.setVisibility(View.VISIBLE);
            tvBjcllsjl.setEnabled(false);
            llYouData.setVisibility(View.GONE);
            tvBjcllsjl.setVisibility(View.VISIBLE);
            if ("1".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("2".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("3".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("4".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("11".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            } else if ("12".equals(id)) {
                tvGhcsz.setVisibility(View.GONE);
            }
            tvGhcsz.setVisibility(View.GONE);
            tvBjcllsjl.setVisibility(View.GONE);
            tvMname.setText("您暂时没有设备");
            tvSnCode.setText("请先添加设备");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * A single handler for all eight listed views, chosen by view id.
     */
    @OnClick({R.id.tv_vip, R.id.tv_bjcllsjl, R.id.tv_ghcsz, R.id.tv_sdjc, R.id.tv_yycs, R.id.rl_back, R.id.btn_tianjia_shebei, R.id.btn_sousuo_lanya})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vip:
                Bundle bundle = new Bundle();
                // Type 9 and the stored user id go to the web screen; no device is needed.
                bundle.putInt("type", 9);
                bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.rl_back:
                finish();
                break;
            // This screen closes after opening the add-device screen, so the device list is only
            // fetched again when this screen is opened again.
            case R.id.btn_tianjia_shebei:
                Bundle bundle2 = new Bundle();
                bundle2.putString("add", "1");
                RxActivityTool.skipActivity(this, AddDeviceActivity.class, bundle2);
                finish();
                break;
            case R.id.tv_yycs:
                yuyinJumpActivity();
                break;
            case R.id.tv_sdjc:
                jumpActivity();
                break;
            case R.id.tv_bjcllsjl:
                // The sn is the label's current text, that is, whatever a row tap last wrote. Only
                // an empty label or the prompt text is rejected, which is why the prompt string
                // must match the one setSheBeiData and onResume write.
                sn = tvSnCode.getText().toString();
                Log.e("TAG", "sc---" + sn);
                if (TextUtils.isEmpty(sn) || "请选择以下设备".equals(sn)) {
                    RxToast.showToast("请先选择设备");
                } else {
                    getlistData();
                }
                break;
            case R.id.tv_ghcsz:
                // Same check as the history button, but the warning is a plain Toast centred on
                // the screen.
                sn = tvSnCode.getText().toString();
                if (TextUtils.isEmpty(sn) || "请选择以下设备".equals(sn)) {
                    Toast toast = Toast.makeText(this, "请先选择设备", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    Bundle bundles = new Bundle();
                    // Type 11 tells the web screen to open the settings view, together with the
                    // user id and the stored device id.
                    bundles.putInt("type", 11);
                    bundles.putString("userId", RxSPTool.getString(this, "user_id"));
                    // The device id comes from the value stored under "she_bei_id", which a tap
                    // on a device row sets.
                    bundles.putString("shebeiid", RxSPTool.getString(this, "she_bei_id"));
                    RxActivityTool.skipActivity(this, WebViewActivity.class, bundles);
                }
                break;
            case R.id.btn_sousuo_lanya:
                // Opens the Bluetooth list screen with no extras, for any id.
                RxActivityTool.skipActivity(this, LanYaLieBiaoActivity.class);
                break;
        }
    }

    /**
     * Opens the voice screen for the current id and passes id as eid together with the levelType
     * from the launching intent. Id 11 gets no levelType, and id 12 or any other id does nothing.
     */
    private void yuyinJumpActivity() {//语音测试
        if ("1".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType", levelType);
            RxActivityTool.skipActivity(this, YuYinJianCeActivity.class, bundle);
        } else if ("2".equals(id)) {//语音血糖监测
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType", levelType);
            RxActivityTool.skipActivity(this, YuYinXueTangJianCeActivity.class, bundle);
        } else if ("3".equals(id)) {//语音血脂监测
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType", levelType);
            RxActivityTool.skipActivity(this, YuYinXueZhiJianCeActivity.class, bundle);
        } else if ("4".equals(id)) {//语音尿酸
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType", levelType);
            RxActivityTool.skipActivity(this, YuYinNiaoSuanJianCeActivity.class, bundle);
        } else if ("11".equals(id)) {//语音手表
            bundle = new Bundle();
            bundle.putString("eid", id);
            RxActivityTool.skipActivity(this, YuYinShouBiaoJianCeActivity.class, bundle);
        }
    }

    /**
     * Routes the manual button the same way as the voice button. Ids 1 to 4 pass eid and
     * levelType, id 11 passes only eid, and id 12 opens the Bluetooth device screen with no
     * extras.
     */
    private void jumpActivity() {
        if ("1".equals(id)) {
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType", levelType);
            RxActivityTool.skipActivity(this, ShouDongJianCeActivity.class, bundle);//手动测试
        } else if ("2".equals(id)) {//血糖测量
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType", levelType);
            RxActivityTool.skipActivity(this, XueTangJianCeActivity.class, bundle);
        } else if ("3".equals(id)) {//血脂测量
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType", levelType);
            RxActivityTool.skipActivity(this, XueZhiJianCeActivity.class, bundle);
        } else if ("4".equals(id)) {//尿酸测量
            bundle = new Bundle();
            bundle.putString("eid", id);
            bundle.putString("levelType", levelType);
            RxActivityTool.skipActivity(this, NiaoSuanJianCeActivity.class, bundle);
        } else if ("11".equals(id)) {//手表
            bundle = new Bundle();
            bundle.putString("eid", id);
            RxActivityTool.skipActivity(this, ShouBiaoJianCeActivity.class, bundle);
        } else if ("12".equals(id)) {//蓝牙测量
            RxActivityTool.skipActivity(this, BluetoothDeviceActivity.class);
        }
    }

    /**
     * Fetches the history for the chosen device, keyed by the type id, the sn from the label and
     * the stored user id. Code 0 hands the parsed body to setData, any other code shows the
     * server's msg as a toast, and a parse failure is only printed.
     */
    private void getlistData() {
        HttpParams params = new HttpParams();
        params.put("eid", id);
        params.put("sn", sn);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.lishijilulist, params,
                new onNormalRequestListener() {
                    @Override
                    public void onUploadProgress(Progress progress) {

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("TAG", "reponse==" + response.body().toString());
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
                });

    }

    /**
     * Passes the parsed history object as a serializable extra, with the same eid and sn, to the
     * history screen, which reads these keys.
     */
    private void setData(NewLiShiJiLuBean newLiShiJiLuBean) {
        if (newLiShiJiLuBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("newLiShiJiLuBean", newLiShiJiLuBean);
            bundle.putString("eid", id);
            bundle.putString("sn", sn);
            RxActivityTool.skipActivity(this, LiShiJiLuActivity.class, bundle);
        } else {
            String msg = newLiShiJiLuBean.getMsg();
            RxToast.showToast(msg);
        }
    }
}
