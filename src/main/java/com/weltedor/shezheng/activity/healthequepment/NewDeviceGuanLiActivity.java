/*
 * Shows the signed-in user's registered devices and reloads them from the server each time the
 * screen resumes. getSheBeiListData posts the stored user_id, parses the reply with Gson and
 * passes it to setDataList. setDataList flattens four server lists into one DeviceListTypeBean
 * list, tagged typeId "1" to "4", and switches between the empty prompt and the list area.
 * DeviceTypeListAdapter shows that shared list and calls back into onClickListener. There, code
 * "1" opens an unbind confirmation whose confirm button calls getUnBingSheBei, which reloads the
 * list on success, and code "2" opens WebViewActivity.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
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
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.my.AddDeviceActivity;
import com.weltedor.shezheng.activity.my.MattersNeedingAttentionActivity;
import com.weltedor.shezheng.adapter.DeviceTypeListAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DelSheBeiBean;
import com.weltedor.shezheng.bean.DeviceListTypeBean;
import com.weltedor.shezheng.bean.ZhiNengShouBiaoBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的设备
 */
public class NewDeviceGuanLiActivity extends BaseActivity implements DeviceTypeListAdapter.OnClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_add_device)
    TextView tvAddDevice;
    @BindView(R.id.rc_device_type)
    RecyclerView rcDeviceType;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.tv_title_sbgl)
    TextView tvTitleSbgl;
    @BindView(R.id.ll_type_list)
    LinearLayout llTypeList;
    @BindView(R.id.ll_no_shebei)
    LinearLayout llNoShebei;
    @BindView(R.id.ll_you_shebei)
    LinearLayout llYouShebei;
    @BindView(R.id.tv_add_user_device)
    TextView tvAddUserDevice;
    /**
     * Per-type lists from the last successful response. fatList and sugerList reuse the
     * BloodListBean type, so the first three lists are copied by identical field-by-field loops in
     * setDataList.
     */
    private List<ZhiNengShouBiaoBean.DataBean.BloodListBean> bloodList;
    private List<ZhiNengShouBiaoBean.DataBean.BloodListBean> fatList;
    private List<ZhiNengShouBiaoBean.DataBean.BloodListBean> sugerList;
    private List<ZhiNengShouBiaoBean.DataBean.WatchListBean> watchList;
    private DeviceTypeListAdapter deviceTypeListAdapter;
    /**
     * The adapter is given this same list object when it is created. setDataList clears and
     * refills it in place, so reassigning this field would leave the adapter showing a stale list.
     */
    private List<DeviceListTypeBean> deviceTypeList = new ArrayList<>();
    private ZhiNengShouBiaoBean.DataBean dataBean;
    /**
     * These fields hold views of the most recent unbind dialog. Each tap with code "1" in
     * onClickListener overwrites them.
     */
    private ImageView ivgb;
    private TextView tvvip;
    private TextView tvyiyuan;
    private TextView tvTitle;
    private TextView tvMessage;
    private String sn;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_device_guan_li;
    }

    @Override
    public void initView() {
        setStatusBar();
        rcDeviceType.setLayoutManager(new LinearLayoutManager(this));
        // Offsets 10 to 14 cover the last four characters of this 14-character prompt, so only
        // that tail is underlined, coloured and clickable. Editing the text means recomputing all
        // three span ranges.
        SpannableString spanStr4 = new SpannableString("您暂时还没有设备，请添加设备");
        UnderlineSpan underlineSpan4 = new UnderlineSpan();
        spanStr4.setSpan(underlineSpan4, 10, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr4.setSpan(new ForegroundColorSpan(Color.parseColor("#48d49c")), 10, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Tapping the tail opens AddDeviceActivity, the same target as tv_add_device. Overriding
        // updateDrawState without calling super replaces ClickableSpan's default link colour and
        // underline with this colour; the underline still comes from the UnderlineSpan above.
        spanStr4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RxActivityTool.skipActivity(NewDeviceGuanLiActivity.this, AddDeviceActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#48d49c"));
            }
        }, 10, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan never receives taps. The highlight colour
        // is what shows behind the span while it is pressed.
        tvAddUserDevice.setMovementMethod(LinkMovementMethod.getInstance());
        tvAddUserDevice.setHighlightColor(Color.parseColor("#f2f2f2"));
        tvAddUserDevice.setText(spanStr4);
    }

    @Override
    public void initData() {
        // First load of the device list; onResume requests it again on every resume.
        getSheBeiListData();
    }

    private void getSheBeiListData() {
        HttpParams params = new HttpParams();
        // The user id is read from the app's preferences under the key "user_id".
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getAquipmentList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Parse failures, including malformed JSON, are caught and only logged, so the
                // previous list stays on screen.
                try {
                    ZhiNengShouBiaoBean zhiNengShouBiaoBean = new Gson().fromJson(response.body(), ZhiNengShouBiaoBean.class);
                    // Only code "0" counts as success. Any other code shows the server's msg. A
                    // body that Gson turns into null, such as an empty body, shows the fixed
                    // network-error toast instead.
                    if (zhiNengShouBiaoBean != null && "0".equals(zhiNengShouBiaoBean.getCode())) {
                        if (zhiNengShouBiaoBean != null) {
                            setDataList(zhiNengShouBiaoBean);
                        }
                    } else {
                        String msg = zhiNengShouBiaoBean == null ? "网络异常" : zhiNengShouBiaoBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request only shows a toast and leaves the current list untouched.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Appends rows in blood, fat, suger, watch order. For example, two blood entries and one watch
     * entry give three rows with typeIds "1", "1", "4".
     */
    private void setDataList(ZhiNengShouBiaoBean zhiNengShouBiaoBean) {
        // the list is rebuilt from the response on every reload
        deviceTypeList.clear();
        dataBean = zhiNengShouBiaoBean.getData();
        // A missing data object nulls all four lists, so every loop is skipped and the empty
        // prompt is shown.
        bloodList = dataBean != null ? dataBean.getBloodList() : null;
        fatList = dataBean != null ? dataBean.getFatList() : null;
        sugerList = dataBean != null ? dataBean.getSugerList() : null;
        watchList = dataBean != null ? dataBean.getWatchList() : null;
        // Any non-empty list hides the no-device prompt. It is shown again only by the empty check
        // after all four loops.
        if (bloodList != null && bloodList.size()>0){
            llNoShebei.setVisibility(View.GONE);
            for (ZhiNengShouBiaoBean.DataBean.BloodListBean bean : bloodList) {
                DeviceListTypeBean typeBean = new DeviceListTypeBean();
                // typeId records which source list a row came from, because all rows share one
                // bean type.
                typeBean.setTypeId("1");
                typeBean.setId(bean.getId());
                typeBean.setEid(bean.getEid());
                typeBean.setSn(bean.getSn());
                typeBean.setAddDate(bean.getAddDate());
                typeBean.setEquipmentName(bean.getEquipmentName());
                typeBean.setUserId(bean.getUserId());
                typeBean.setStatus(bean.getStatus());
                typeBean.setPresslist(bean.getPresslist());
                deviceTypeList.add(typeBean);
            }
        }
        if (fatList != null && fatList.size()>0) {
            llNoShebei.setVisibility(View.GONE);
            for (ZhiNengShouBiaoBean.DataBean.BloodListBean bean : fatList) {
                DeviceListTypeBean typeBean = new DeviceListTypeBean();
                typeBean.setTypeId("2");
                typeBean.setId(bean.getId());
                typeBean.setEid(bean.getEid());
                typeBean.setSn(bean.getSn());
                typeBean.setAddDate(bean.getAddDate());
                typeBean.setEquipmentName(bean.getEquipmentName());
                typeBean.setUserId(bean.getUserId());
                typeBean.setStatus(bean.getStatus());
                typeBean.setPresslist(bean.getPresslist());
                deviceTypeList.add(typeBean);
            }
        }
        if (sugerList != null && sugerList.size()>0) {
            llNoShebei.setVisibility(View.GONE);
            for (ZhiNengShouBiaoBean.DataBean.BloodListBean bean : sugerList) {
                DeviceListTypeBean typeBean = new DeviceListTypeBean();
                typeBean.setTypeId("3");
                typeBean.setId(bean.getId());
                typeBean.setEid(bean.getEid());
                typeBean.setSn(bean.getSn());
                typeBean.setAddDate(bean.getAddDate());
                typeBean.setEquipmentName(bean.getEquipmentName());
                typeBean.setUserId(bean.getUserId());
                typeBean.setStatus(bean.getStatus());
                typeBean.setPresslist(bean.getPresslist());
                deviceTypeList.add(typeBean);
            }
        }
        if (watchList != null && watchList.size()>0) {
            llNoShebei.setVisibility(View.GONE);
            // Watch entries have their own bean type but are copied into the same fields as the
            // other three.
            for (ZhiNengShouBiaoBean.DataBean.WatchListBean bean : watchList) {
                DeviceListTypeBean typeBean = new DeviceListTypeBean();
                typeBean.setTypeId("4");
                typeBean.setId(bean.getId());
                typeBean.setEid(bean.getEid());
                typeBean.setSn(bean.getSn());
                typeBean.setAddDate(bean.getAddDate());
                typeBean.setEquipmentName(bean.getEquipmentName());
                typeBean.setUserId(bean.getUserId());
                typeBean.setStatus(bean.getStatus());
                typeBean.setPresslist(bean.getPresslist());
                deviceTypeList.add(typeBean);
            }
        }
        // When no rows were added, the no-device prompt replaces the list area. Otherwise the list
        // area is shown, and the prompt was already hidden by whichever loop ran.
        if (deviceTypeList == null || (deviceTypeList!=null && deviceTypeList.size()==0)){
            llNoShebei.setVisibility(View.VISIBLE);
            llYouShebei.setVisibility(View.GONE);
        } else {
            llYouShebei.setVisibility(View.VISIBLE);
        }

        // The adapter is built once, on the first response that has a data object, and is only
        // notified after that. This works because the adapter holds deviceTypeList itself.
        if (dataBean != null) {
            if (deviceTypeListAdapter == null) {
                deviceTypeListAdapter = new DeviceTypeListAdapter(this, deviceTypeList, this);
                rcDeviceType.setAdapter(deviceTypeListAdapter);
            } else {
                deviceTypeListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and wires onViewClicked to the three ids listed
        // on it.
        ButterKnife.bind(this);
    }

    /**
     * Back finishes the screen, tv_add_device opens AddDeviceActivity and tv_warning opens
     * MattersNeedingAttentionActivity.
     */
    @OnClick({R.id.rl_back, R.id.tv_add_device, R.id.tv_warning})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add_device:
                RxActivityTool.skipActivity(NewDeviceGuanLiActivity.this, AddDeviceActivity.class);
                break;
            case R.id.tv_warning:
                RxActivityTool.skipActivity(NewDeviceGuanLiActivity.this, MattersNeedingAttentionActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from AddDeviceActivity or the web page shows the
        // current device list.
        getSheBeiListData();
    }

    @Override
    public void onClickListener(String id, String typeId, String sn, String code) {
        if ("1".equals(code)) {
            // A fresh dialog is built for each tap, using the app's newDialogStyle. Because it is
            // cancelable, the back key closes it without unbinding.
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.newDialogStyle);
            View dialogView = View.inflate(this, R.layout.dialog_vip_unbind, null);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.setView(dialogView);
            // The window is set after create() so the dialog is centred, spans the full width and
            // takes the height of its content.
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            // The dialog's views are looked up through its window after show(), once the custom
            // view is attached.
            tvMessage = dialogWindow.findViewById(R.id.dialog_message);
            if (tvTitle != null) {
                tvTitle.setTextColor(Color.BLACK);
            }
            tvMessage.setText("确定要" + sn + "解除绑定吗\n?解绑后，绑定人员将解除与设备\n的关系");
            tvyiyuan = dialogWindow.findViewById(R.id.tv_yiyuan);
            tvMessage.setTextColor(Color.BLACK);
            tvvip = dialogWindow.findViewById(R.id.tv_vip);
            ivgb = dialogWindow.findViewById(R.id.iv_guanbi);
            tvyiyuan.setText("否");
            tvvip.setText("是");
            // The two text buttons and the close icon all dismiss the dialog; only tvvip also
            // starts the unbind request.
            tvyiyuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvvip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is asynchronous, so the dialog closes before the server replies.
                    // The refreshed list arrives later through getSheBeiListData.
                    getUnBingSheBei(id);
                    dialog.dismiss();
                }
            });
            ivgb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else if ("2".equals(code)) {
            // Code "2" opens WebViewActivity in mode 11, passing the row id and the stored user
            // id.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 11);
            bundle.putString("shebeiid", id);
            bundle.putString("userId", RxSPTool.getString(NewDeviceGuanLiActivity.this, "user_id"));
            RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
        }
    }

    /**
     * Posts the row id to the delete endpoint. On code "0" it reloads the whole list rather than
     * removing the row locally; otherwise it shows the server message.
     */
    private void getUnBingSheBei(String uid) {
        HttpParams params = new HttpParams();
        params.put("id", uid);
        OkGoUtils.normalRequest(Contants.delshebei, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("TAG", "response-----------" + response.body());
                try {
                    DelSheBeiBean delSheBeiBean = new Gson().fromJson(response.body(), DelSheBeiBean.class);
                    // A body that parses to null throws here and is caught, so nothing is shown to
                    // the user.
                    if (delSheBeiBean.getCode().equals("0")) {
                        getSheBeiListData();
                    } else {
                        String msg = delSheBeiBean.getMsg();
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
}
