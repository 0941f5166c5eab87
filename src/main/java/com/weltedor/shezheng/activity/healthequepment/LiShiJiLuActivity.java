/*
 * Shows a list of measurement history records handed in through the intent and lets the user act
 * on each row. initData reads the serialized NewLiShiJiLuBean plus the "eid" and "sn" extras, then
 * setData builds the adapter, whose child-click callback dispatches on an action code. Action 2
 * stores the row id and chains three steps: getuserList fetches users, setUserListData shows a
 * picker, and the picked user's id goes to getZhiDingUser, whose success makes getlistData reload
 * the records. Action 3 opens ReportDetailsNewActivity with a report type chosen from eid and the
 * row's type name.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.ReportDetailsNewActivity;
import com.weltedor.shezheng.adapter.LiShiJiLuAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.CeLiangJiLuBean;
import com.weltedor.shezheng.bean.NewLiShiJiLuBean;
import com.weltedor.shezheng.bean.UserListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * @PackgName:com.weltedor.shezheng.activity.healthequepment
 * @Description: 血压，心率，血糖 历史记录界面
 */
public class LiShiJiLuActivity extends BaseActivity {
    @BindView(R.id.rc_lishijilu)
    RecyclerView rcLishijilu;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Records received in the intent; only initData assigns this field, while reloads pass their
     * list straight to setData.
     */
    private List<NewLiShiJiLuBean.DataBean> data;
    private LiShiJiLuAdapter adapter;
    /**
     * Reused for each report navigation in setData's click callback; initData declares its own
     * local Bundle instead of using this field.
     */
    private Bundle bundle;
    /**
     * Value of the "eid" extra; sent with the assign and reload requests and compared with "43",
     * "44" and "11" to route report clicks.
     */
    private String eid;
    private String sn;
    /**
     * Users from the last user-list response, in the same order as the picker's names, so a picked
     * index maps back to a user id.
     */
    private List<UserListBean.DataBean.ListBean> userlist;
    /**
     * Id of the row whose action 2 was tapped; set before getuserList starts and read later by
     * getZhiDingUser when a user is picked.
     */
    private String newid;
    /**
     * Ends up holding the id of the last record in the intent list, or stays null when there are
     * none.
     */
    private String reportId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_li_shi_ji_lu;
    }

    @Override
    public void initView() {
        setStatusBar();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcLishijilu.setLayoutManager(manager);
    }

    @Override
    public void initData() {

        // The extra must be present: without the bean, the getData call throws here.
        NewLiShiJiLuBean newLiShiJiLuBean = (NewLiShiJiLuBean) getIntent().getSerializableExtra("newLiShiJiLuBean");
        data = newLiShiJiLuBean.getData();
        if (data != null) {
            // Each pass overwrites reportId, so for records with ids A, B, C it ends as C.
            for (int i = 0; i < data.size(); i++) {
                reportId = data.get(i).getId();
            }
        }

        Bundle bundle = getIntent().getExtras();
        eid = bundle.getString("eid");
        Log.e("TAG", "eid-------" + eid);
        sn = bundle.getString("sn");
        String msg = newLiShiJiLuBean.getMsg();
        // With no records, the message from the same bean is shown instead of an empty list.
        if (data != null && data.size() > 0) {
            setData(data);
        } else {
            RxToast.showToast(msg);
        }
    }

    /**
     * Creates a new adapter on every call, so a reload replaces the previous one; the callback
     * closes over this call's list parameter, not the field.
     */
    private void setData(List<NewLiShiJiLuBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            adapter = new LiShiJiLuAdapter(this, data);
            rcLishijilu.setAdapter(adapter);
            // The callback receives the row's bean, an action code and the row position; codes 1,
            // 2 and 3 are handled and any other code does nothing.
            adapter.setItemChildClickListener((dataBean, i, index) -> {
                // Action 1 only warns when the row has no assigned user; for an assigned row it
                // does nothing.
                if (i == 1) {
                    String userName = data.get(index).getUserName();
                    if ("未指定用户".equals(userName)) {
                        Toast.makeText(this, "请指定用户", Toast.LENGTH_LONG).show();
                    }
                }
                if (i == 2) {
                    newid = dataBean.getId();
                    Log.e("TAG", "newid==" + newid);
                    getuserList();

                }

                // Action 3 refuses rows without a user, then maps eid and type name to shtype: eid
                // 43 with 血压 gives 43, eid 44 with 血糖 gives 44, and eid 11 gives 43, 51 or 50 for
                // 血压, 心率 or 血氧. Any other pairing opens nothing.
                if (i == 3) {
                    String userName = data.get(index).getUserName();
                    String id = dataBean.getId();
                    String typeName = dataBean.getTypeName();
                    if ("未指定用户".equals(userName)) {
                        Toast.makeText(this, "请指定用户", Toast.LENGTH_LONG).show();
                    } else {
                        if ("43".equals(eid)) {
                            if ("血压".equals(typeName)) {
                                bundle = new Bundle();
                                bundle.putString("dataid", id);
                                bundle.putString("eid", eid);
                                bundle.putString("shtype", "43");
                                RxActivityTool.skipActivity(this, ReportDetailsNewActivity.class, bundle);
                            }
                        } else if ("44".equals(eid)) {
                            if ("血糖".equals(typeName)) {
                                bundle = new Bundle();
                                bundle.putString("dataid", id);
                                bundle.putString("eid", eid);
                                bundle.putString("shtype", "44");
                                RxActivityTool.skipActivity(this, ReportDetailsNewActivity.class, bundle);
                            }
                        } else if ("11".equals(eid)) {
                            if ("血压".equals(typeName)) {
                                bundle = new Bundle();
                                bundle.putString("dataid", id);
                                bundle.putString("eid", eid);
                                bundle.putString("shtype", "43");
                                RxActivityTool.skipActivity(this, ReportDetailsNewActivity.class, bundle);
                            } else if ("心率".equals(typeName)) {
                                bundle = new Bundle();
                                bundle.putString("dataid", id);
                                bundle.putString("eid", eid);
                                bundle.putString("shtype", "51");
                                RxActivityTool.skipActivity(this, ReportDetailsNewActivity.class, bundle);
                            } else if ("血氧".equals(typeName)) {
                                bundle = new Bundle();
                                bundle.putString("dataid", id);
                                bundle.putString("eid", eid);
                                bundle.putString("shtype", "50");
                                RxActivityTool.skipActivity(this, ReportDetailsNewActivity.class, bundle);
                            }
                        }
                    }
                }

            });
        }
    }


    /**
     * Sends the assignment of user ghuid to record newid; success is read from the header's
     * errorcode "200", unlike the list endpoints, which check code "0".
     */
    private void getZhiDingUser(String ghuid) {
        HttpParams params = new HttpParams();
        params.put("eid", eid);
        params.put("reportId", newid);
        params.put("uid", ghuid);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.zhidingyonghu, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Parse or field errors are printed and a failure message is shown. The list is
                // not refreshed.
                try {
                    Log.e("TAG", "params==" + String.valueOf(params));
                    CeLiangJiLuBean ceLiangJiLuBean = new Gson().fromJson(response.body(), CeLiangJiLuBean.class);
                    if (ceLiangJiLuBean.getHeader().getErrorcode().equals("200")) {
                        // getlistData returns before its request completes; the reloaded rows
                        // reach the screen later through its own setData call.
                        getlistData();
                        adapter.notifyDataSetChanged();
                    } else {
                        RxToast.showToast("指定用户失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast("指定用户失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });

    }

    /**
     * Re-fetches the records for this eid, sn and stored user_id, rebuilding the adapter on code
     * "0" and otherwise toasting the server message; parse errors are only printed.
     */
    private void getlistData() {
        HttpParams params = new HttpParams();
        params.put("eid", eid);
        params.put("sn", sn);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.lishijilulist, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("TAG", "reponse==" + response);
                    NewLiShiJiLuBean newLiShiJiLuBean = new Gson().fromJson(response.body(), NewLiShiJiLuBean.class);
                    if (newLiShiJiLuBean.getCode().equals("0")) {
                        setData(newLiShiJiLuBean.getData());
                        adapter.notifyDataSetChanged();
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
     * Fetches the users tied to the stored user_id so one can be picked for the row chosen in
     * action 2.
     */
    private void getuserList() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                // setUserListData runs inside this try, so a response without a data object throws
                // there and is only printed, with no picker shown.
                try {
                    Log.e("TAG", "hhhhhhhhhhhhhhhhhhhh==" + response.body());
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
        });
    }

    /**
     * 设置绑定用户数据
     *
     * @param userListBean
     */

    private void setUserListData(UserListBean userListBean) {
        // With an empty or missing list no picker appears and the assign flow stops without any
        // message.
        userlist = userListBean.getData().getList();
        List<String> li = new ArrayList<>();
        if (userlist != null && userlist.size() > 0) {
            for (int i = 0; i < userlist.size(); i++) {
                li.add(userlist.get(i).getName());
            }
            // Index 0 is preselected and cycling is off, so the wheel stops at the first and last
            // names.
            final SinglePicker<String> picker = new SinglePicker<>(this, li);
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
                public void onItemPicked(int index, String item) {
                    // The picker index equals the position in userlist because li was filled in
                    // the same order; picking the third name sends the id of userlist.get(2).
                    String ghuid = userlist.get(index).getId();
                    Log.e("TAG", "ghuid==" + ghuid);
                    getZhiDingUser(ghuid);
                }
            });
            picker.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back-click handler to this activity's layout.
        ButterKnife.bind(this);
    }


    /**
     * Tapping the back area closes the screen without returning a result.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
