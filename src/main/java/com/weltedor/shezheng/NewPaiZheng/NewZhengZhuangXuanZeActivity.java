/*
 * Shows up to four analysis results for the symptoms picked on the previous screen and opens a
 * report for the slot the user taps. initView reads the intent extras and prints the symptom list.
 * initData fetches the health record of the person in byUserId to learn their sex, and that
 * request's success callback posts the symptoms, the two labels and a sex-based crowd type to the
 * analysis endpoint. The reply fills the four slots through setResultData, which also stores each
 * slot's disease name and url in fields. onViewClicked reads those fields, so a slot tapped before
 * the reply arrives, or one left empty, only shows a toast.
 */
package com.weltedor.shezheng.NewPaiZheng;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.weltedor.shezheng.activity.paizheng.LoadingActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.FenXiResultBean;
import com.weltedor.shezheng.bean.NewGmyDataBean;
import com.weltedor.shezheng.bean.NewUserListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.FastJsonUtil;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewZhengZhuangXuanZeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_zz)
    TextView tvZz;
    @BindView(R.id.tv_yi_value)
    TextView tvYiValue;
    @BindView(R.id.tv_yi_context)
    TextView tvYiContext;
    @BindView(R.id.ll_yi)
    LinearLayout llYi;
    @BindView(R.id.tv_er_value)
    TextView tvErValue;
    @BindView(R.id.tv_er_context)
    TextView tvErContext;
    @BindView(R.id.ll_er)
    LinearLayout llEr;
    @BindView(R.id.tv_san_value)
    TextView tvSanValue;
    @BindView(R.id.tv_san_context)
    TextView tvSanContext;
    @BindView(R.id.ll_san)
    LinearLayout llSan;
    @BindView(R.id.tv_si_value)
    TextView tvSiValue;
    @BindView(R.id.tv_si_context)
    TextView tvSiContext;
    @BindView(R.id.ll_si)
    LinearLayout llSi;
    /**
     * Rebuilt on each slot click, so extras from an earlier click are never carried into the next
     * launch.
     */
    private Bundle bundle;
    private String joint;
    private String aild;
    private String byUserId;
    private String sex;
    private String labelname;
    private String typename;
    /**
     * disName, disName1, disName2 and disName3 hold the raw names of results 0 to 3, and url to
     * url3 hold their links; each stays null until setResultData fills that slot.
     */
    private String disName1;
    private String disName2;
    private String disName3;
    private String disName;
    private String url;
    private String url1;
    private String url2;
    private String url3;
    /**
     * A single slot that is overwritten with the label for the user's sex, then sent as the
     * crowdType array.
     */
    private String[] sexList = new String[1];
    private String[] tabList = new String[5];
    private List<FenXiResultBean.DataBean> data;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_zheng_zhuang_xuan_ze;
    }

    @Override
    public void initView() {
        setStatusBar();
        // LoadingActivity is started here, before the intent extras are read and before any
        // request is sent.
        RxActivityTool.skipActivity(this, LoadingActivity.class);
        aild = getIntent().getStringExtra("aild");
        labelname = getIntent().getStringExtra("labelname");
        byUserId = getIntent().getStringExtra("byUserId");
        typename = getIntent().getStringExtra("typename");
        // joint is a comma-separated symptom list; it is shown as-is and later split for the
        // request.
        joint = getIntent().getStringExtra("joint");
        tvZz.setText("您选择的症状为:" + joint);
    }

    @Override
    public void initData() {
        // Starts the request chain: health record, then analysis, then setResultData.
        getExistingUsersData(byUserId);
    }

    /**
     * Asks the server for the health record of byUserId, on behalf of the stored user, and passes
     * the returned sex on to getFenXiData.
     */
    private void getExistingUsersData(String byUserId) {
        HttpParams httpParams = new HttpParams();
        // byUserId must be non-null here, because equals is called on it; when it matches the
        // stored user_id, 0 is sent to mean the user themself.
        if (byUserId.equals(RxSPTool.getString(this, "user_id"))) {
            httpParams.put("byUserId", 0);  //本人时传0
        } else {
            httpParams.put("byUserId", byUserId);  //其他关注者userid
        }
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));  //当前用户userid
        OkGoUtils.normalRequest(Contants.getHealthRecords, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    NewGmyDataBean newgmydatabean = gson.fromJson(response.body(), NewGmyDataBean.class);
                    // Success is the string code "0". Any other code shows the network-error
                    // toast, while a parse exception is only printed and shows no toast.
                    if (newgmydatabean.getCode().equals("0")) {
                        // sex must be set before getFenXiData runs, because that method reads the
                        // field to choose crowdType.
                        sex = newgmydatabean.getData().getSex();
                        getFenXiData();
                    } else {
                        RxToast.showToast("网络异常");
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
     * Another way to get sex: it lists the users under byUserId, or under the stored user when
     * byUserId is empty. It takes sex from each entry whose relationship is 本人 and calls
     * getFenXiData once for each such entry.
     */
    private void getUserList() {
        HttpParams httpParams = new HttpParams();
        if (TextUtils.isEmpty(byUserId)) {
            httpParams.put("userId", RxSPTool.getString(NewZhengZhuangXuanZeActivity.this, "user_id"));  //用户id
        } else {
            httpParams.put("userId", (byUserId), new boolean[0]);  //用户id Userid
        }
        OkGoUtils.normalRequest(Contants.getNewUserList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    NewUserListBean newUserListBean = gson.fromJson(response.body(), NewUserListBean.class);
                    if (newUserListBean.getCode().equals("0")) {
                        List<NewUserListBean.DataBean.ListBean> list = newUserListBean.getData().getList();
                        for (int i = 0; i < list.size(); i++) {
                            String relationship = list.get(i).getRelationship();
                            if ("本人".equals(relationship)) {
                                sex = list.get(i).getSex();
                                getFenXiData();
                            }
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

    /**
     * Builds the analysis request as a JSON object and posts it; the reply goes to setResultData.
     */
    private void getFenXiData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "67");
        map.put("system", aild);
        map.put("lev", "4");
        // For example, "a,b" becomes ["a","b"]; String.split drops trailing empty strings, so
        // "a,b," gives the same two elements.
        String[] sJoint = joint.split(",");
        map.put("sym", sJoint);
        map.put("sym1", typename);
        map.put("sym2", labelname);
        // Sex "1" maps to 男性 and "2" to 女性; any other value, including null, leaves crowdType out
        // of the body.
        if ("1".equals(sex)) {
            sexList[0] = "男性";
            map.put("crowdType", sexList);
        } else if ("2".equals(sex)) {
            sexList[0] = "女性";
            map.put("crowdType", sexList);
        }
        Gson gson = new Gson();
        // Gson writes the String[] values as JSON arrays and the other values as JSON strings.
        String json = gson.toJson(map);
        OkGoUtils.normalRequest(Contants.NEWROBOT5, this, json, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    FenXiResultBean fenXiResultBean = FastJsonUtil.json2Bean(response.body(), FenXiResultBean.class);
                    // This endpoint signals success with the integer 200, unlike the string "0"
                    // checked by the health-record request.
                    if (fenXiResultBean.getCode() == 200) {
                        data = fenXiResultBean.getData();
                        setResultData(data);
                    } else {
                        RxToast.showToast("网络异常");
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
     * Fills the slots in list order, one result per slot. Slots beyond the list size show "---"
     * and 暂无. A list that is null, empty or longer than four leaves every view and stored field
     * unchanged.
     */
    private void setResultData(List<FenXiResultBean.DataBean> data) {
        if (data != null && data.size() == 1) {
            String pro;
            pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            // Each disName must contain '@'; the text after the first '@' is shown. For example,
            // "X@Y" gives ["X","Y"] and shows "Y", and "X@Y@Z" also shows "Y".
            String[] split = disName.split("@");
            url = data.get(0).getUrl();
            // pro goes to the value view, and the split name goes to the context view beneath it.
            tvYiValue.setText(pro);
            tvYiContext.setText(split[1]);
            tvErValue.setText("---");
            tvErContext.setText("暂无");
            tvSanValue.setText("---");
            tvSanContext.setText("暂无");
            tvSiValue.setText("---");
            tvSiContext.setText("暂无");
        } else if (data != null && data.size() == 2) {
            String pro, pro1;
            pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            url = data.get(0).getUrl();
            pro1 = data.get(1).getPro();
            disName1 = data.get(1).getDisName();
            url1 = data.get(1).getUrl();
            String[] split = disName.split("@");
            String[] split1 = disName1.split("@");
            tvYiValue.setText(pro);
            tvYiContext.setText(split[1]);
            tvErValue.setText(pro1);
            tvErContext.setText(split1[1]);
            tvSanValue.setText("---");
            tvSanContext.setText("暂无");
            tvSiValue.setText("---");
            tvSiContext.setText("暂无");
        } else if (data != null && data.size() == 3) {
            String pro, pro1, pro2;
            pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            url = data.get(0).getUrl();
            pro1 = data.get(1).getPro();
            disName1 = data.get(1).getDisName();
            url1 = data.get(1).getUrl();
            pro2 = data.get(2).getPro();
            disName2 = data.get(2).getDisName();
            url2 = data.get(2).getUrl();
            String[] split = disName.split("@");
            String[] split1 = disName1.split("@");
            String[] split2 = disName2.split("@");
            tvYiValue.setText(pro);
            tvYiContext.setText(split[1]);
            tvErValue.setText(pro1);
            tvErContext.setText(split1[1]);
            tvSanValue.setText(pro2);
            tvSanContext.setText(split2[1]);
            tvSiValue.setText("---");
            tvSiContext.setText("暂无");
        } else if (data != null && data.size() == 4) {
            String pro, pro1, pro2, pro3;
            pro = data.get(0).getPro();
            disName = data.get(0).getDisName();
            url = data.get(0).getUrl();
            pro1 = data.get(1).getPro();
            disName1 = data.get(1).getDisName();
            url1 = data.get(1).getUrl();
            pro2 = data.get(2).getPro();
            disName2 = data.get(2).getDisName();
            url2 = data.get(2).getUrl();
            pro3 = data.get(3).getPro();
            disName3 = data.get(3).getDisName();
            url3 = data.get(3).getUrl();
            String[] split = disName.split("@");
            String[] split1 = disName1.split("@");
            String[] split2 = disName2.split("@");
            String[] split3 = disName3.split("@");
            tvYiValue.setText(pro);
            tvYiContext.setText(split[1]);
            tvErValue.setText(pro1);
            tvErContext.setText(split1[1]);
            tvSanValue.setText(pro2);
            tvSanContext.setText(split2[1]);
            tvSiValue.setText(pro3);
            tvSiContext.setText(split3[1]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * Handles the back bar and the four result slots. Slots yi, er, san and si map to url..url3
     * and disName..disName3 in that order.
     */
    @OnClick({R.id.rl_back, R.id.ll_yi, R.id.ll_er, R.id.ll_san, R.id.ll_si})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_yi:
                // TextUtils.isEmpty treats null as empty, so an unfilled slot shows 暂无数据 instead
                // of opening the report.
                if (!TextUtils.isEmpty(url)) {
                    bundle = new Bundle();
                    bundle.putString("joint", joint);
                    bundle.putString("url", url);
                    // The full name, including the part before '@', is passed on unsplit.
                    bundle.putString("disname", disName);
                    bundle.putString("aild", aild);
                    bundle.putString("byUserId", byUserId);
                    RxActivityTool.skipActivity(NewZhengZhuangXuanZeActivity.this, NewReportResultActivity.class, bundle);
                } else {
                    RxToast.showToast("暂无数据");
                }
                break;
            case R.id.ll_er:
                // Same as the yi slot, but with url1 and disName1.
                if (!TextUtils.isEmpty(url1)) {
                    bundle = new Bundle();
                    bundle.putString("joint", joint);
                    bundle.putString("url", url1);
                    bundle.putString("disname", disName1);
                    bundle.putString("aild", aild);
                    bundle.putString("byUserId", byUserId);
                    RxActivityTool.skipActivity(NewZhengZhuangXuanZeActivity.this, NewReportResultActivity.class, bundle);
                } else {
                    RxToast.showToast("暂无数据");
                }
                break;
            case R.id.ll_san:
                // Same as the yi slot, but with url2 and disName2.
                if (!TextUtils.isEmpty(url2)) {
                    bundle = new Bundle();
                    bundle.putString("joint", joint);
                    bundle.putString("url", url2);
                    bundle.putString("disname", disName2);
                    bundle.putString("aild", aild);
                    bundle.putString("byUserId", byUserId);
                    RxActivityTool.skipActivity(NewZhengZhuangXuanZeActivity.this, NewReportResultActivity.class, bundle);
                } else {
                    RxToast.showToast("暂无数据");
                }
                break;
            case R.id.ll_si:
                // Same as the yi slot, but with url3 and disName3.
                if (!TextUtils.isEmpty(url3)) {
                    bundle = new Bundle();
                    bundle.putString("joint", joint);
                    bundle.putString("url", url3);
                    bundle.putString("disname", disName3);
                    bundle.putString("aild", aild);
                    bundle.putString("byUserId", byUserId);
                    RxActivityTool.skipActivity(NewZhengZhuangXuanZeActivity.this, NewReportResultActivity.class, bundle);
                } else {
                    RxToast.showToast("暂无数据");
                }
                break;
            default:
                break;
        }
    }
}
