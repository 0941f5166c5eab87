/*
 * Lets the user pick one of the account's health-record users, enter a numeric value and submit
 * both for analysis. getUserList fills list from the server when the screen is set up and again on
 * every resume. showUserList turns the names into a SinglePicker, and a pick sets uid and the
 * visible name. getFenXi validates the name and the value, sends milliliter, uId and the stored
 * user_id through HttpUtils, and on header errorcode "200" opens ReportDetailsNewActivity with the
 * returned dataid.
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
import com.weltedor.shezheng.bean.NiaoSuanBean;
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

/**
 * 尿酸检测
 */
public class NiaoSuanJianCeActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.tv_niaosuan)
    EditText tvNiaosuan;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.tv_xuanze_user)
    TextView tvXuanzeUser;
    @BindView(R.id.ll_niaosuan)
    LinearLayout llNiaosuan;
    /**
     * Users from the last successful load, in server order. Picker indexes are applied directly to
     * this list.
     */
    private List<UserListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Id of the picked user. It stays null until a pick is made and is sent as uId.
     */
    private String uid;
    private String dataid;
    private String eid;
    private String levelType;

    @Override
    public int setContentViewID() {
        return R.layout.activity_niao_suan_jian_ce;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Requests the user list as soon as the views are set up; onResume refreshes it again.
        getUserList();
    }

    @Override
    public void initData() {
        // Expects an extras bundle on the launch intent; without one getExtras() returns null and
        // the next line throws.
        Bundle bundle = getIntent().getExtras();
        eid = bundle.getString("eid");
        levelType = bundle.getString("levelType");
        Log.e("TAG", "尿酸eid=====" + eid);
    }
    private void getUserList() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserListBean userListBean = new Gson().fromJson(response.body(), UserListBean.class);
                    // Only code "0" replaces list. Other codes are ignored without a message, and
                    // parse errors are only logged.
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
        // A null getList() leaves list null, which showUserList treats as empty; a null getData()
        // throws and is caught in onSuccess.
        list = userListBean.getData().getList();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.ll_user_name, R.id.tv_xuanze_user, R.id.tv_add_user,R.id.btn_zhinengfenxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Both the row and its text open the same picker.
            case R.id.ll_user_name:
            case R.id.tv_xuanze_user:
                showUserList();
                break;
            case R.id.tv_add_user:
                // Opens WebViewActivity in mode 15 with the stored user id. Users added there
                // appear after onResume reloads the list.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 15);
                bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.btn_zhinengfenxi:
                getFenXi();
                break;
        }
    }

    private void showUserList() {
        List<String> li = new ArrayList<>();
        // With no users loaded, a tap does nothing and shows no message.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                li.add(list.get(i).getName());
            }
            SinglePicker<String> picker = new SinglePicker<>(this, li);
            picker.setCanceledOnTouchOutside(false);
            // Always preselects the first name, whatever was picked before.
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setShadowVisible(true);
            picker.setCancelTextColor(getResources().getColor(R.color.nine));
            picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
            picker.setShadowColor(getResources().getColor(R.color.white));
            picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
            picker.setDividerRatio(0f);
            picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
            picker.setAnimationStyle(R.style.popwin_anim_style);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    tvXuanzeUser.setText(item);
                    uid = list.get(index).getId();
                }
            });
            picker.show();
        }
    }

    private void getFenXi() {
        // The visible name doubles as the check that a pick happened, since onItemPicked sets it
        // together with uid.
        final String user = tvXuanzeUser.getText().toString().trim();
        String niaosuan = tvNiaosuan.getText().toString().trim();
        if (TextUtils.isEmpty(user)){
            RxToast.showToastShort("请选择用户");
            return;
        }
        if (TextUtils.isEmpty(niaosuan)){
            RxToast.showToastShort("请输入您的尿酸值");
            return;
        }
        // Unparseable text becomes -1 so it fails the same range check. For example, "abc" gives
        // -1 and is rejected, "120.5" passes, and "10000" is rejected because the upper bound is
        // exclusive.
        double value;
        try {
            value = Double.parseDouble(niaosuan);
        } catch (NumberFormatException e) {
            value = -1;
        }
        if (value<0||value>=10000 ){
            RxToast.showToastShort("请输入正确的尿酸值");
            return;
        }
        HttpUtils utils = new HttpUtils(Contants.getInPutNiaoSuan) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    NiaoSuanBean niaoSuanBean = new Gson().fromJson(response.toString(), NiaoSuanBean.class);
                    // Success here is header errorcode "200", not the code "0" checked by
                    // getUserList. Any other value shows the header's error message.
                    if (niaoSuanBean.getHeader().getErrorcode().equals("200")) {
                        dataid = niaoSuanBean.getData().getDataid();
                        // The report screen receives the server's dataid together with levelType
                        // from the launch intent.
                        Bundle bundle = new Bundle();
                        bundle.putString("dataid",dataid);
                        bundle.putString("eid",levelType);
                        bundle.putString("levelType",levelType);
                        RxActivityTool.skipActivity(NiaoSuanJianCeActivity.this, ReportDetailsNewActivity.class,bundle);
                    } else {
                        String errormsg = niaoSuanBean.getHeader().getErrormsg();
                        RxToast.error(errormsg);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // milliliter carries the trimmed text as typed, not the parsed double, so "080" is sent as
        // "080".
        utils.addParam("milliliter",niaosuan);
        utils.addParam("uId",uid);
        utils.addParam("userId",RxSPTool.getString(this,"user_id"));
        utils.clicent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes list on every return, for example after the web page opened by tv_add_user.
        getUserList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
