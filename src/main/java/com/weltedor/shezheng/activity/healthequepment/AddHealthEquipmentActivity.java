/*
 * Shows one health device's details and lets the user continue only after ticking a confirmation
 * box. initView reads the device id from the launching Intent and hides the detail panel. initData
 * then requests the details, and a successful response fills and reveals the panel and stores the
 * parsed bean in detailBean. The next button passes that stored bean in a Bundle to
 * PerEquipmentInfoActivity.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.EquipmentDetailBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import org.json.JSONException;
import org.json.JSONObject;

public class AddHealthEquipmentActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.cb_sure_operation)
    CheckBox cbSureOperation;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_equipment)
    ImageView ivEquipment;
    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;
    @BindView(R.id.tv_bind_src)
    TextView tvBindSrc;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    /**
     * Intent extra key under which callers pass the device id that initView reads.
     */
    public static final String EQUIPMENT_ID = "equipment_id";
    private String equipmentID;
    /**
     * Set only when a response with code 0 parses; it is the object handed to the next screen.
     */
    private EquipmentDetailBean detailBean;

    @Override
    public int setContentViewID() {
        return R.layout.activity_add_health_equipment;
    }

    @Override
    public void initView() {
        setStatusBar();
        Intent intent = getIntent();
        if (intent != null) {
            equipmentID = intent.getStringExtra(EQUIPMENT_ID);
        }
        // The panel stays hidden until the request returns a parsed bean, so empty fields are
        // never shown.
        llDetail.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Runs with the id captured in initView; if the Intent lacked the extra, the id sent is
        // null.
        getAquipmentDetailed(equipmentID);
    }

    private void getAquipmentDetailed(String equipmentId) {
        HttpParams params = new HttpParams();
        params.put("equipmentId", equipmentId);
        // The listener methods run when the request completes, so the fields they set are filled
        // only after initView and initData have both returned.
        OkGoUtils.progressRequest(Contants.getAquipmentListInfo, this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body());
                    int code = jsonObject.getInt("code");
                    // A code of 0 marks success; any other code shows the server's msg text, if
                    // there is one, as a toast.
                    if (code == 0) {
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        Gson gson = new Gson();
                        // The device object is read as a JSON string under the AquipmentInfo key
                        // and then parsed into the bean by Gson.
                        detailBean = gson.fromJson(jsonData.getString("AquipmentInfo"), EquipmentDetailBean.class);
                        if (detailBean != null) {
                            llDetail.setVisibility(View.VISIBLE);
                            // Concatenating with an empty string turns the getter's value into
                            // text for setText.
                            tvEquipmentName.setText("" + detailBean.getDevicename());
                            tvBindSrc.setText("" + detailBean.getBindbescriptor());
                            // The zanwu image is passed as the fallback for the device picture.
                            GlideUtils.getInstance().loadNormalImage(AddHealthEquipmentActivity.this, detailBean.getPicture(), R.mipmap.zanwu, ivEquipment);
                        }
                    } else {
                        String msg = jsonObject.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            RxToast.showToast(AddHealthEquipmentActivity.this, msg, false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not valid JSON, or that lacks code or data, is reported as a
                    // network error.
                    RxToast.showToast("网络异常");
                }
            }

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }


    @OnClick({R.id.rl_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                // Without the ticked box the user only gets a prompt and stays on this screen.
                if (cbSureOperation.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("jump_data_healthEquipment_detail", detailBean);
                    RxActivityTool.skipActivity(this, PerEquipmentInfoActivity.class, bundle);
                } else {
                    RxToast.showToast("请先确认上述操作！");
                }
                break;
        }
    }
}
