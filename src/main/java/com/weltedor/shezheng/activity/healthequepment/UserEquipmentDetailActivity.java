/*
 * Shows one owned device. The device id from the intent is posted to getUserAquipmentListInfo. On
 * code 0, showDetail fills the views bound in initView from the answer's data object. Any other
 * code toasts the server's msg if there is one, and a network error toasts a fixed message. A
 * parse failure is only logged, and the views keep their layout contents.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.OkGoUtils;

import org.json.JSONObject;

/**
 * 设备详情: a health device the user owns, given by its id under "jump_data_equipmentid", with its
 * picture, name, serial number, date added and the two family members bound to it
 * (FuserAquipment and SuserAquipment of the getUserAquipmentListInfo answer).
 */
public class UserEquipmentDetailActivity extends BaseActivity {

    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvSn;
    private TextView tvAddTime;
    private TextView tvUserA;
    private TextView tvUserB;

    @Override
    public int setContentViewID() {
        return R.layout.activity_user_equipment_detail;
    }

    @Override
    public void initView() {
        setStatusBar();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("设备详情");
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_name);
        tvSn = findViewById(R.id.tv_sn);
        tvAddTime = findViewById(R.id.tv_add_time);
        tvUserA = findViewById(R.id.tv_user_a);
        tvUserB = findViewById(R.id.tv_user_b);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra gives id 0, which is still sent to the server.
        long equipmentId = getIntent().getLongExtra("jump_data_equipmentid", 0);
        HttpParams params = new HttpParams();
        params.put("id", equipmentId);
        OkGoUtils.normalRequest(Contants.getUserAquipmentListInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    // getInt throws when code is missing or not numeric, which lands in the catch
                    // below.
                    if (object.getInt("code") == 0) {
                        // getJSONObject throws if data is absent, so a zero code without data is
                        // only logged.
                        showDetail(object.getJSONObject("data"));
                    } else {
                        String msg = object.optString("msg");
                        // A missing or empty msg shows nothing.
                        if (!TextUtils.isEmpty(msg)) {
                            RxToast.showToast(msg);
                        }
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

    private void showDetail(JSONObject data) {
        // Without AquipmentInfo, the name, serial, date and picture keep their layout contents,
        // but both member lines are still set.
        JSONObject info = data.optJSONObject("AquipmentInfo");
        if (info != null) {
            tvName.setText(info.optString("devicename"));
            tvSn.setText("sn:" + info.optString("sn"));
            tvAddTime.setText(info.optString("addDate"));
            GlideUtils.getInstance().loadNormalImage(this, info.optString("picture"), R.mipmap.zanwu, ivIcon);
        }
        tvUserA.setText(memberName(data.optJSONObject("FuserAquipment")));
        tvUserB.setText(memberName(data.optJSONObject("SuserAquipment")));
    }

    /**
     * A member that is missing, or is not an object, reads 未绑定. A member object with no name gives
     * an empty text.
     */
    private static String memberName(JSONObject member) {
        return member == null ? "未绑定" : member.optString("name");
    }
}
