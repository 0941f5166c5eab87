/*
 * Takes blood pressure and heart rate typed in for a user chosen from a server-fetched list,
 * checks the values, submits them, and opens a report screen for the record the server returns.
 * The user list is requested when the screen is set up and again on every resume, and each
 * successful response replaces `list`. `showUserList` builds a picker from that list, and picking
 * a name fills the user label and sets `uid` from the same index. The analysis button runs
 * `getFenXi`, which checks every field, posts them with `uid`, and on success hands the returned
 * data id to `getDateId`. `getDateId` starts the report screen and closes this one.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.weltedor.shezheng.activity.ReportDetailsNewActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.ShouDongJianCeBean;
import com.weltedor.shezheng.bean.UserListBean;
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

public class ShouDongJianCeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_xueyang)
    LinearLayout llXueyang;
    @BindView(R.id.ll_shousuoya)
    LinearLayout llShousuoya;
    @BindView(R.id.ll_shuzhangya)
    LinearLayout llShuzhangya;
    @BindView(R.id.ll_xinlv)
    LinearLayout llXinlv;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    @BindView(R.id.tv_xueyang)
    EditText tvXueyang;
    @BindView(R.id.tv_shousuoya)
    EditText tvShousuoya;
    @BindView(R.id.tv_shuzhangya)
    EditText tvShuzhangya;
    @BindView(R.id.tv_xinlv)
    EditText tvXinlv;
    @BindView(R.id.tv_xuanze_user)
    TextView tvXuanzeUser;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    /**
     * Replaced as a whole by each successful user-list response. Picker row i is built from
     * list.get(i), so a picked index maps straight back to an entry here.
     */
    private List<UserListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Id of the user picked in the picker, sent as "uId" with the measurement. It stays null until
     * a pick happens.
     */
    private String uid;


    @Override
    public int setContentViewID() {
        return R.layout.activity_shou_dong_jian_ce;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
        eid = getIntent().getExtras().getString("eid");
        // `eid` is read from the extras Bundle, while `levelType` is read through
        // `getStringExtra`. Both are stored on fields declared further down.
        levelType = getIntent().getStringExtra("levelType");
        getUserList();
    }

    /**
     * Posts the logged-in "user_id" to the user-list endpoint. Only a parsed response with code
     * "0" replaces `list`. A parse failure is printed and leaves `list` as it was, and a network
     * error shows a toast.
     */
    private void getUserList() {
        final HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "params======" + params);
        Log.e("TAG", "url===" + Contants.healthrecordgetUserList);
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    UserListBean userListBean = new Gson().fromJson(response.body(), UserListBean.class);
                    if (userListBean.getCode().equals("0")) {
                        setUserListData(userListBean);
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

    private void setUserListData(UserListBean userListBean) {
        // `list` can become null here if the response has no list. `showUserList` checks for null
        // before using it.
        list = userListBean.getData().getList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_zhinengfenxi, R.id.ll_user_name, R.id.tv_add_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_zhinengfenxi:
                getFenXi();
                break;
            case R.id.ll_user_name:
                showUserList();
                break;
            // Opens the web view with type 15 and the current user id. Because `onResume` reloads
            // the list, a user added there can show up in the picker on return.
            case R.id.tv_add_user:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 15);
                bundle.putString("userId", RxSPTool.getString(ShouDongJianCeActivity.this, "user_id"));
                RxActivityTool.skipActivity(ShouDongJianCeActivity.this, WebViewActivity.class, bundle);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Set from the submit response just before it is passed to the report screen.
     */
    private String dataid;
    private String eid, levelType;

    /**
     * Checks run in order, and the first failure shows a toast and returns. A user must be chosen,
     * systolic must be 1–299, diastolic must be 1–299, heart rate must be 0–599, and diastolic
     * must not exceed systolic. For example, systolic 120 with diastolic 130 passes both range
     * checks but stops at the last check.
     */
    private void getFenXi() {
        String user = tvXuanzeUser.getText().toString().trim();
        String shousuoya = tvShousuoya.getText().toString().trim();
        String shuzhangya = tvShuzhangya.getText().toString().trim();
        String xinlv = tvXinlv.getText().toString().trim();

        // The user label is filled only by the picker, so an empty label means no pick has been
        // made.
        if (TextUtils.isEmpty(user)) {
            RxToast.showToastShort("请选择用户");
            return;
        }

        if (TextUtils.isEmpty(shousuoya)) {
            RxToast.showToastShort("请输入您的收缩压");
            return;
        } else if (Integer.parseInt(shousuoya) >= 300 || Integer.parseInt(shousuoya) <= 0) {
            RxToast.showToastShort("请输入正常的收缩压(1-299)");
            return;
        }
        if (TextUtils.isEmpty(shuzhangya)) {
            RxToast.showToastShort("请输入您的舒张压");
            return;
        } else if (Integer.parseInt(shuzhangya) >= 300 || Integer.parseInt(shuzhangya) <= 0) {
            RxToast.showToastShort("请输入正常的舒张压(1-299)");
            return;
        }
        if (TextUtils.isEmpty(xinlv)) {
            RxToast.showToastShort("请输入您的心率");
            return;
        } else if (Integer.parseInt(xinlv) >= 600 || Integer.parseInt(xinlv) < 0) {
            RxToast.showToastShort("请输入正常的心率(0-600)");
            return;
        }
        // Reached only after each value has passed its own range check.
        if (Integer.parseInt(shuzhangya) > Integer.parseInt(shousuoya)) {
            RxToast.showToastShort("舒张压不能大于收缩压");
            return;
        }

        // A response with code "0" goes to `getDateId`. Any other code shows the server's `msg` as
        // a toast, and a parse failure is only printed.
        HttpUtils utils = new HttpUtils(Contants.getInPutXueYa) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ShouDongJianCeBean shouDongJianCeBean = new Gson().fromJson(response.toString(), ShouDongJianCeBean.class);
                    if (shouDongJianCeBean.getCode().equals("0")) {
                        getDateId(shouDongJianCeBean);
                    } else {
                        String msg = shouDongJianCeBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("diastolic", shuzhangya);
        // Heart rate travels under the "extend2" key, next to "diastolic" and "systolic".
        utils.addParam("extend2", xinlv);
        utils.addParam("systolic", shousuoya);
        utils.addParam("uId", uid);
        utils.addParam("userId", RxSPTool.getString(this, "user_id"));
        // Called last, after every parameter has been added.
        utils.clicent();
    }

    /**
     * Passes the returned `dataid` and `levelType` to the report screen. It then calls `finish()`,
     * so going back does not return to this form.
     */
    private void getDateId(ShouDongJianCeBean shouDongJianCeBean) {
        Bundle bundle = new Bundle();
        dataid = shouDongJianCeBean.getData().getDataid();
        bundle.putString("dataid", dataid);
        bundle.putString("eid", levelType);
        bundle.putString("levelType", levelType);
        RxActivityTool.skipActivity(this, ReportDetailsNewActivity.class, bundle);
        finish();
    }

    private void showUserList() {
        // Names are added in list order, so an index in `li` equals the index of the same user in
        // `list`.
        List<String> li = new ArrayList<>();
        // A null or empty list shows no picker at all.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                li.add(list.get(i).getName());
            }
            SinglePicker<String> picker = new SinglePicker<>(this, li);
            picker.setCanceledOnTouchOutside(false);
            // The picker opens on the first user.
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setShadowVisible(true);
            picker.setCancelTextColor(getResources().getColor(R.color.nine));
            picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
            picker.setShadowColor(getResources().getColor(R.color.white));
            picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
            //设置线条的间隔，设置为0则不显示线
            picker.setDividerRatio(0);
            picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
            picker.setAnimationStyle(R.style.popwin_anim_style);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvXuanzeUser.setText(item);
                    // Uses the current `list`, the one the picker rows were built from, as long as
                    // no reload has replaced it in the meantime.
                    uid = list.get(index).getId();

                }
            });
            picker.show();

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to this screen, for example after adding a user in the web
        // view.
        getUserList();

    }
}
