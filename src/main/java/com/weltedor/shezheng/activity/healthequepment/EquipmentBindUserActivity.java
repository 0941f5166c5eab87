/*
 * Shows the device that was just added, using the parcelable extra it arrives with, and loads the
 * account's members from the server into mList. The user picks a member in a wheel picker and a
 * binder type from two radio buttons, then a bind request opens the success screen with the
 * server's reply. State is shared through fields: mList is filled by getUserList, selectedBean by
 * the picker, and equipmentId by initView. Binding needs a selected member and one checked radio
 * button. Coming back from adding a member with a successful result reloads the list.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.MainActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.my.AddFamilyMemberActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.EquipmentAddSuccessBean;
import com.weltedor.shezheng.bean.FamilyMemberBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.UserBindSuccessBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.NiceImageView;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.per.DateUtil;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EquipmentBindUserActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_success_title)
    TextView tvSuccessTitle;
    @BindView(R.id.iv_icon)
    NiceImageView ivIcon;
    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;
    @BindView(R.id.tv_equipment_num)
    TextView tvEquipmentNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_binder_name)
    TextView tvBinderName;
    @BindView(R.id.iv_name_right)
    ImageView ivNameRight;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_gravida)
    TextView tvGravida;
    @BindView(R.id.ll_gravida)
    LinearLayout llGravida;
    @BindView(R.id.iv_add_member)
    ImageView ivAddMember;
    @BindView(R.id.rb_binderA)
    RadioButton rbBinderA;
    @BindView(R.id.rb_binderB)
    RadioButton rbBinderB;
    @BindView(R.id.rg_binder)
    RadioGroup rgBinder;
    @BindView(R.id.tv_bind)
    TextView tvBind;

    /**
     * Matches the AddFamilyMemberActivity result in onActivityResult so that only that screen's
     * return reloads the member list.
     */
    private static final int ADD_MEMBER_REQUEST_CODE = 20;
    /**
     * Starts empty, so opening the picker before the first response shows the no-user toast. Each
     * successful load replaces the whole list.
     */
    private List<FamilyMemberBean> mList = new ArrayList<>();
    private EquipmentAddSuccessBean successBean;
    /**
     * Copied from successBean in initView and sent as a Long in the bind request.
     */
    private String equipmentId;
    /**
     * Set only by the picker callback. The bind button stops with a toast while this is null.
     */
    private FamilyMemberBean selectedBean;
    @Override
    public int setContentViewID() {
        return R.layout.activity_equipment_bind_user;
    }

    @Override
    public void initView() {
        setStatusBar();
        Intent intent = getIntent();
        if (intent != null) {
            successBean = intent.getParcelableExtra("equipment_add_success_data");
            // Without the extra, every view keeps its layout default and equipmentId stays null.
            if (successBean != null) {
                tvSuccessTitle.setText(successBean.getEquipmentName() + "添加成功！");
                // Prefixing with "" turns a null field into the text "null" instead of passing
                // null to setText.
                tvDescribe.setText("" + successBean.getDescribe());
                tvEquipmentNum.setText("" + successBean.getSn());
                tvTime.setText("" + successBean.getAddDate());
                tvEquipmentName.setText(successBean.getEquipmentName() + "");
                GlideUtils.getInstance().loadNormalImage(EquipmentBindUserActivity.this, successBean.getPicture(), R.mipmap.zanwu, ivIcon);
                equipmentId = successBean.getEquipmentid();
            }
        }
    }

    @Override
    public void initData() {
        // The member list is requested for the user id stored in shared preferences under
        // "user_id".
        getUserList(RxSPTool.getString(EquipmentBindUserActivity.this, "user_id"));
    }

    /**
     * 获取用户和用户下的档案信息
     */
    private void getUserList(String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        OkGoUtils.progressRequest(Contants.getUserList, EquipmentBindUserActivity.this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A code of 0 means success. Any other code shows the server's msg, but only
                    // when it is non-empty.
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Gson parses the "list" string inside data into members and replaces
                        // mList, so the next picker opening sees new entries.
                        mList = new Gson().fromJson(data.getString("list"), new TypeToken<List<FamilyMemberBean>>(){}.getType());
                    } else {
                        String msg = jsonObject.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            RxToast.showToast(EquipmentBindUserActivity.this, msg, false);
                        }
                    }
                } catch (JSONException e) {
                    // Parse failures are only logged, and mList keeps its previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.iv_add_member, R.id.tv_bind, R.id.ll_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.iv_add_member:
                // Started for a result so onActivityResult can reload members after one is added.
                RxActivityTool.skipActivityForResult(EquipmentBindUserActivity.this, AddFamilyMemberActivity.class, ADD_MEMBER_REQUEST_CODE);
                break;
            case R.id.tv_bind:
                // The member is checked before the binder type. Each failed check toasts and
                // returns before any request is sent.
                if (selectedBean == null) {
                    RxToast.showToast(EquipmentBindUserActivity.this, "请选择绑定用户。", false);
                    return;
                }
                if (!rbBinderA.isChecked() && !rbBinderB.isChecked()) {
                    RxToast.showToast(EquipmentBindUserActivity.this, "请选择绑定用户类型。", false);
                    return;
                }
                userBindingDevice();
                break;
            case R.id.ll_name:
                showSelectPop();
                break;
        }
    }

    /**
     * 选择用户下的成员
     */
    private void showSelectPop() {
        // Covers both a null list from Gson and an empty one.
        if (mList != null && mList.size() > 0) {
            SinglePicker<FamilyMemberBean> picker = new SinglePicker<>(this, mList);
            picker.setCanceledOnTouchOutside(false);
            // The picker always opens on the first member, not on the previous choice.
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setShadowVisible(true);
            picker.setShadowColor(getResources().getColor(R.color.white));
            picker.setCancelTextColor(getResources().getColor(R.color.nine));
            picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
            picker.setDividerRatio(0);
            picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
            picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
            picker.setAnimationStyle(R.style.popwin_anim_style);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<FamilyMemberBean>() {
                @Override
                public void onItemPicked(int index, FamilyMemberBean item) {
                    // Only a non-null pick updates selectedBean and the detail rows, so both stay
                    // consistent.
                    if (item != null) {
                        selectedBean = item;
                        showViewData(item);
                    }
                }
            });
            picker.show();
        } else {
            RxToast.showToast(EquipmentBindUserActivity.this, "暂无可绑定用户！", false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled add, or any other request code, leaves the list as
        // it is.
        if (-1 == resultCode && ADD_MEMBER_REQUEST_CODE == requestCode) {
            initData();
        }
    }

    /**
     * 用户绑定设备
     */
    private void userBindingDevice() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(EquipmentBindUserActivity.this, "user_id"));
        // equipmentId is a string from the extra and is converted to a Long for the server.
        params.put("equipmentid", Long.valueOf(equipmentId));

        params.put("name", selectedBean.getName());
        // The sex code is stored as a string and sent as an Integer, so "2" becomes 2.
        params.put("sex", Integer.valueOf(selectedBean.getSex()));
        params.put("dateofbirth", selectedBean.getDateofbirth());
        // For sex "2", the member's own gravida code is sent as an Integer. For sex "1", a fixed 2
        // is sent. For any other sex code, no gravida parameter is sent.
        if ("2".equals(selectedBean.getSex())) {
            params.put("gravida", Integer.valueOf(selectedBean.getGravida()));
        } else if ("1".equals(selectedBean.getSex())) {
            params.put("gravida", 2);
        }

        // uType is 1 for the first radio button and 2 for the second. onViewClicked has already
        // ensured that one of them is checked.
        if (rbBinderA.isChecked()) {
            params.put("uType", 1);
        } else if (rbBinderB.isChecked()) {
            params.put("uType", 2);
        }
        OkGoUtils.progressRequest(Contants.userBindingDevice, EquipmentBindUserActivity.this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // The "UserBindDev" string inside data becomes the bean handed to the
                        // success screen under that screen's own key.
                        UserBindSuccessBean bean = new Gson().fromJson(data.getString("UserBindDev"), UserBindSuccessBean.class);
                        Intent intent = new Intent(EquipmentBindUserActivity.this, EquipmentBindUserSuccessActivity.class);
                        intent.putExtra(EquipmentBindUserSuccessActivity.JUMP_TRANSPORT_DATA, bean);
                        // This activity is not finished here, so it stays under the success
                        // screen.
                        startActivity(intent);
                    } else {
                        String msg = jsonObject.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            RxToast.showToast(EquipmentBindUserActivity.this, msg, false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this screen first. Then an event of type 10013 is posted,
        // and MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which removes any activities
        // above an existing MainActivity in the task.
        super.onBackPressed();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(10013);
        EventBus.getDefault().post(messageEvent);

        Intent intent = new Intent(EquipmentBindUserActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 更新界面数据
     *
     * @param item
     */
    private void showViewData(FamilyMemberBean item) {
        // Fills the detail rows from the picked member.
        tvBinderName.setText("" + item.getName());
        // Sex code "1" and "2" each map to a label, and any other code blanks the field.
        if ("1".equals(item.getSex())) {
            tvGender.setText("男");
        } else if ("2".equals(item.getSex())) {
            tvGender.setText("女");
        } else {
            tvGender.setText("");
        }
        tvBirthday.setText("" + item.getDateofbirth());
        try {
            // The gravida row appears only for sex "2" when DateUtil.isTenYear accepts the birth
            // date. Gravida "1" shows "否" and "2" shows "是". Any other code leaves the previous
            // text in place.
            if ("2".equals(item.getSex()) && DateUtil.isTenYear(item.getDateofbirth(), EquipmentBindUserActivity.this)) {
                llGravida.setVisibility(View.VISIBLE);
                if ("1".equals(item.getGravida())) {
                    tvGravida.setText("否");
                } else if ("2".equals(item.getGravida())) {
                    tvGravida.setText("是");
                }
            } else {
                llGravida.setVisibility(View.GONE);
                tvGravida.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
