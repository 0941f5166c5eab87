/*
 * Builds a form from the equipment detail passed in the intent, with one single-line input for
 * each entry of its comma-separated "label:value" content. On confirm, it joins the inputs back
 * into the same format and posts them with the stored user id and the equipment id. A successful
 * reply opens the bind-user screen with the parsed result. The labels in list and the inputs in
 * llEtGroup are added together in initData and read back by the same index in onViewClicked, so
 * their order must stay in step.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.EquipmentAddSuccessBean;
import com.weltedor.shezheng.bean.EquipmentDetailBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.DpTwoPxUtil;
import com.weltedor.shezheng.utils.IdentityCheckingUtil;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PerEquipmentInfoActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.et_sn)
    EditText etSn;
    @BindView(R.id.et_imei)
    EditText etImei;
    @BindView(R.id.et_sim)
    EditText etSim;
    @BindView(R.id.ll_et_group)
    LinearLayout llEtGroup;
    @BindView(R.id.scroll_data)
    ScrollView scrollData;

    /**
     * Intent extra key under which the caller must pass the EquipmentDetailBean parcelable that
     * initData reads.
     */
    public static final String JUMP_DATA_HEALTHEQUIPMENT_DETAIL = "jump_data_healthEquipment_detail";
    /**
     * Extra key under which jumpToBindUser hands the EquipmentAddSuccessBean to
     * EquipmentBindUserActivity.
     */
    public static final String EQUIPMENT_ADD_SUCCESS_DATA = "equipment_add_success_data";

    private EquipmentDetailBean detailBean;
    /**
     * The label (text before the first colon) of each non-empty entry, in the same order as the
     * inputs in llEtGroup; its size drives the submit loop.
     */
    private List<String> list = new ArrayList<>();

    @Override
    public int setContentViewID() {
        return R.layout.activity_per_equipment_info;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {

        if (getIntent() != null) {
            // Expects the extras bundle to be present whenever an intent exists.
            detailBean =
                    getIntent().getExtras().getParcelable(JUMP_DATA_HEALTHEQUIPMENT_DETAIL);
        }

        if (detailBean != null) {

            // The form area is shown only when a detail bean arrived.
            scrollData.setVisibility(View.VISIBLE);

            String notes = detailBean.getNotes();
            if (!TextUtils.isEmpty(notes)) {
                tvNotes.setText(notes);
            }

            String contentDetailed = detailBean.getContentDetailed();

            if (!TextUtils.isEmpty(contentDetailed)) {
                // One shared filter caps every generated input at 20 characters.
                InputFilter[] filters = {new InputFilter.LengthFilter(20)};
                // Cleared so the labels match only the inputs built in this pass.
                list.clear();

                // Example: "SN:123,IMEI:" gives "SN:123", which gets hint 请输入SN and text 123, and
                // "IMEI:", which gets hint 请输入IMEI and no prefill because its value part is empty;
                // an empty entry from ",," is skipped below.
                String[] datas = contentDetailed.split(",");

                for (String data : datas) {

                    if (!TextUtils.isEmpty(data)) {
                        EditText editText = new EditText(this);
                        editText.setHeight(DpTwoPxUtil.dp2px(this, 45));
                        editText.setBackground(null);
                        editText.setSingleLine();
                        editText.setFilters(filters);
                        editText.setHint("请输入" + data.split(":")[0]);
                        // The limit of 2 keeps later colons inside the value, so "MAC:AA:BB"
                        // prefills "AA:BB".
                        if (data.split(":", 2).length > 1) {
                            if (!TextUtils.isEmpty(data.split(":", 2)[1])) {
                                editText.setText(data.split(":", 2)[1]);
                                editText.setSelection(editText.getText().toString().trim().length());
                            }
                        }

                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Empty or blank text needs no comma check, so the watcher returns
                                // early.
                                String str = editText.getText().toString().trim();

                                if (TextUtils.isEmpty(str)) {
                                    return;
                                }

                                // Commas separate the submitted fields, so any comma is removed
                                String raw = s.toString();
                                if (raw.indexOf(',') >= 0 || raw.indexOf('，') >= 0) {
                                    // setText fires this watcher again. The new text no longer
                                    // contains a comma, so it does not loop. Both the ASCII and the
                                    // full-width comma are stripped.
                                    String cleaned = raw.replace(",", "").replace("，", "");
                                    editText.setText(cleaned);
                                    editText.setSelection(cleaned.length());
                                }
                            }
                        });

                        // The label is added in the same step as its input, which keeps list index
                        // i matched to input i.
                        list.add(data.split(":")[0]);

                        llEtGroup.addView(editText);

                        // A 1dp line in the divider colour follows every input, so llEtGroup's
                        // children alternate between input and divider.
                        TextView textView = new TextView(this);
                        textView.setHeight(DpTwoPxUtil.dp2px(this, 1));
                        textView.setBackgroundColor(getResources().getColor(R.color.color_line));
                        llEtGroup.addView(textView);
                    }
                }
            }
        }


    }

    @OnClick({R.id.rl_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                StringBuilder contentDetailed = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    // Each input is followed by a divider view
                    EditText editText = (EditText) llEtGroup.getChildAt(i * 2);
                    String s = editText.getText().toString().trim();
                    // The first empty field, or the first field that contains Chinese, stops the
                    // whole submit with a toast and sends nothing.
                    if (TextUtils.isEmpty(s)) {
                        RxToast.showToast(this, "设备绑定信息不可为空！", false);
                        return;
                    }
                    if (IdentityCheckingUtil.isContainZw(s)) {
                        RxToast.showToast(this, "绑定信息不可输入中文！", false);
                        return;
                    }
                    // Labels SN and IMEI with inputs 123 and 456 build "SN:123,IMEI:456", with no
                    // trailing comma.
                    contentDetailed.append(list.get(i)).append(":").append(s);

                    if (i < list.size() - 1) {
                        contentDetailed.append(",");
                    }
                }
                // Labels exist only if a detail bean was loaded, so detailBean is non-null here.
                if (!list.isEmpty()) {
                    String userId = RxSPTool.getString(this, "user_id");
                    String equipmentId = detailBean.getId();
                    String contentDetailedStr = contentDetailed.toString();


                    addAquipment(userId, equipmentId, contentDetailedStr);
                }
                break;
        }
    }

    private void addAquipment(String userId, String equipmentId, String contentDetailedStr) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("equipmentId", equipmentId);
        params.put("contentDetailed", contentDetailedStr);

        // Sends the three fields through the progress variant of the request, which is tied to
        // this activity.
        OkGoUtils.progressRequest(Contants.addAquipment, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    // A reply with code 0 carries the result under data.blood; any other code goes
                    // to the message branch.
                    int code = object.getInt("code");
                    if (code == 0) {
                        JSONObject data = object.getJSONObject("data");
                        Gson gson = new Gson();
                        EquipmentAddSuccessBean bean =
                                gson.fromJson(data.getString("blood"), new TypeToken<EquipmentAddSuccessBean>() {
                                }.getType());
                        if (bean != null) {
                            jumpToBindUser(bean);
                        }
                    } else {
                        // A non-zero code shows the server's msg only when one is present; a JSON
                        // parse failure is only printed.
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            RxToast.showToast(PerEquipmentInfoActivity.this, msg, false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Every request failure shows the same generic network toast.
                RxToast.showToast("网络异常");
            }
        });
    }

    private void jumpToBindUser(EquipmentAddSuccessBean bean) {
        // This activity is not finished, so returning from the bind screen comes back to this
        // form.
        Intent intent = new Intent(this, EquipmentBindUserActivity.class);
        intent.putExtra(EQUIPMENT_ADD_SUCCESS_DATA, bean);
        startActivity(intent);
    }
}
