/*
 * Shows the result of one disease analysis, lets the user save it, and gates the detailed report
 * behind a server-side permission check that can lead to a paid trial order or to sharing for
 * extra views. Intent extras and the logged-in user_id from RxSPTool feed every request, and
 * initData fetches the report that fills the two result views and builds the Symptoms object that
 * saveReport needs. Saving returns a dataid that the permission check and the view-count request
 * reuse. The trial request returns an order number, which the price lookup, the Alipay and WeChat
 * requests and the Alipay status query all read from the shared dingdanhao field. Alipay runs on a
 * worker thread and reports back through mHandler, and Umeng ShareAction handles sharing, with
 * each completed share reported to the server.
 */
package com.weltedor.shezheng.NewPaiZheng;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.LogUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.PaymentSuccessfulActivity;
import com.weltedor.shezheng.activity.PhysicalExaminationActivity;
import com.weltedor.shezheng.activity.paizheng.LoadingActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AliPayBean;
import com.weltedor.shezheng.bean.AliPayChaXunBean;
import com.weltedor.shezheng.bean.GetDingDanBean;
import com.weltedor.shezheng.bean.HuoQuJineBean;
import com.weltedor.shezheng.bean.IsVipBean;
import com.weltedor.shezheng.bean.JiBingReportBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.NewGmyDataBean;
import com.weltedor.shezheng.bean.NewUserListBean;
import com.weltedor.shezheng.bean.SaveReportBean;
import com.weltedor.shezheng.bean.Symptoms;
import com.weltedor.shezheng.bean.WeiXinZhiFuBean;
import com.weltedor.shezheng.bean.XiaoFeiBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.FastJsonUtil;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.SelectPayTypeDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewReportResultActivity extends BaseActivity {

    /**
     * Set as the what of the Message that carries the Alipay result map from the payment thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 111;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.sdv_user_icon_left)
    SimpleDraweeView sdvUserIconLeft;
    @BindView(R.id.sdv_user_icon_right)
    SimpleDraweeView sdvUserIconRight;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tvResult1)
    TextView tvResult1;
    @BindView(R.id.tvResult2)
    TextView tvResult2;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Disease string from the intent. setData splits it on "@", keeping the part before it as the
     * Zheng value and showing the part after it as the result. It is also sent as "dis" in the
     * report request and forwarded to the detail screen.
     */
    private String disname;
    /**
     * Id of the family member the report is for. When it is empty, most requests fall back to the
     * user_id stored in RxSPTool, so empty means the logged-in user.
     */
    private String byUserId;
    private String sex;
    /**
     * Built only by setData after the report loads. saveReport returns early while it is still
     * null, so the save button does nothing until the report has arrived.
     */
    private Symptoms symptoms;
    /**
     * Returned by the save request. The permission check and the view-count request both send it,
     * so they are only meaningful after a successful save.
     */
    private String dataid;
    /**
     * Comes from the "aild" intent extra. It is sent as "system" in the report request,
     * "recordType" when saving and "consumeType" when using a view, and it is forwarded to the
     * detail screen.
     */
    private String aild;
    private String uuid;
    private boolean isRefrsh = false;
    /**
     * Order number from the trial request. getJine, both payment requests and the Alipay status
     * query read this field, so it must be set before any of them run.
     */
    private String dingdanhao;
    /**
     * Holds the last report response that parsed, assigned before its code is checked.
     */
    private JiBingReportBean jiBingReportBean;

    @Override
    public int setContentViewID() {
        return R.layout.activity_new_report_result;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Launches LoadingActivity first thing during view setup, before the extras are read.
        RxActivityTool.skipActivity(this, LoadingActivity.class);
        // "joint" and "url" are optional. Each is applied to its view only when non-empty, so a
        // missing extra leaves the layout's default text or image in place.
        String joint = getIntent().getStringExtra("joint");
        String url = getIntent().getStringExtra("url");
        disname = getIntent().getStringExtra("disname");
        aild = getIntent().getStringExtra("aild");
        // byUserId may be null here when the extra is absent. The TextUtils.isEmpty checks used
        // throughout treat null the same as an empty string.
        byUserId = getIntent().getStringExtra("byUserId");

        // The left avatar always comes from the path saved under "imagePath", whichever user the
        // report is for.
        String imagePath = RxSPTool.getString(this, "imagePath");
        sdvUserIconLeft.setImageURI(imagePath);
        if (!TextUtils.isEmpty(joint)) {
            tvDesc.setText(joint);
        }
        if (!TextUtils.isEmpty(url)) {
            sdvUserIconRight.setImageURI(url);
        }

        // Loads health-record data for the target user. Only the sex field is taken from the
        // reply.
        getExistingUsersData(byUserId);
    }

    @Override
    public void initData() {
        // Fetches the report content. setData runs only when this succeeds, and that is what makes
        // saving possible.
        getReport();
    }

    /**
     * 如果为本人网络请求相关数据
     */
    private void getExistingUsersData(String byUserId) {
        // byUserId 0 is sent when the id is empty or equals the stored user_id, so a request for
        // one's own records uses 0 rather than the real id. For example, byUserId "42" with stored
        // user_id "42" sends 0, while "57" is sent unchanged.
        HttpParams params = new HttpParams();
        if (TextUtils.isEmpty(byUserId) || byUserId.equals(RxSPTool.getString(this, "user_id"))) {
            params.put("byUserId", 0);
        } else {
            params.put("byUserId", byUserId);
        }
        // userId is always the logged-in user, even when byUserId names someone else.
        params.put("userId", RxSPTool.getString(this, "user_id"));

        OkGoUtils.normalRequest(Contants.getHealthRecords, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    NewGmyDataBean newGmyDataBean = gson.fromJson(response.body(), NewGmyDataBean.class);
                    // Only code "0" updates sex, and other codes show a network-error toast. A
                    // body that fails to parse, or has no data, is caught and logged without any
                    // message to the user.
                    if (newGmyDataBean.getCode().equals("0")) {
                        sex = newGmyDataBean.getData().getSex();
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
     * 获取本人信息
     */
    private void getUserList() {
        HttpParams params = new HttpParams();
        // An empty byUserId means the current user, so the stored user_id is used instead.
        if (TextUtils.isEmpty(byUserId)) {
            params.put("userId", RxSPTool.getString(this, "user_id"));
        } else {
            params.put("userId", byUserId);
        }
        // Fetches the user's list of family members.
        OkGoUtils.normalRequest(Contants.getNewUserList, params, new onNormalRequestListener() {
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
                        // Scans every entry. If several are marked "本人", the last one sets both
                        // sex and uuid, and if none is, both fields keep their earlier values.
                        for (int i = 0; i < list.size(); i++) {
                            String relationship = list.get(i).getRelationship();
                            if ("本人".equals(relationship)) {
                                sex = list.get(i).getSex();
                                uuid = list.get(i).getId();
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
     * 获取报告
     */
    private void getReport() {
        // The request body is JSON built from a map, for example
        // {"type":"107","system":aild,"dis":disname}. The key order comes from HashMap iteration
        // and is not fixed.
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("type", "107");
        stringStringMap.put("system", aild);
        stringStringMap.put("dis", disname);
        String params = new Gson().toJson(stringStringMap);
        Log.e("TAG", "params==" + params);
        // This overload of normalRequest takes the activity and the JSON string instead of
        // HttpParams.
        OkGoUtils.normalRequest(Contants.NEWROBOT5, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // getCode() on this bean is compared as a number, unlike the string "0"
                    // checked on the other responses.
                    jiBingReportBean = FastJsonUtil.json2Bean(response.body(), JiBingReportBean.class);
                    // Any exception from setData, such as a disname without "@" or an empty data
                    // list, is caught below. In that case the result views and symptoms stay unset
                    // and no toast appears.
                    if (jiBingReportBean.getCode() == 0) {
                        setData(jiBingReportBean);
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
     * 显示报告结果
     */
    private void setData(JiBingReportBean jiBingReportBean) {
        // For a disname of "A@B", split gives ["A","B"]: "B" goes to tvResult1 and "A" becomes the
        // Zheng value. Anything after a second "@" is ignored.
        String[] split = disname.split("@");
        tvResult1.setText(split[1]);
        // Only the first entry of the report data is displayed.
        String value = jiBingReportBean.getData().get(0).getValue();
        tvResult2.setText(value);
        //存储数据
        symptoms = new Symptoms();
        // The disease name keeps the full string, including the "@".
        symptoms.setDiseaseName(disname);
        symptoms.setZheng(split[0]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the @BindView fields and the @OnClick handler once the superclass has
        // created the activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_next, R.id.rl_back})
    public void onViewClicked(View view) {
        // btn_next starts the save, permission and detail chain, and rl_back simply closes this
        // screen.
        switch (view.getId()) {
            case R.id.btn_next:
                //点击保存报告
                saveReport();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * 保存报告
     */
    private void saveReport() {
        // Prevents saving before getReport has built symptoms.
        if (symptoms == null) {
            return;
        }
        String json = new Gson().toJson(symptoms);
        Log.e("TAG", "json====" + json);
        HttpParams params = new HttpParams();
        // "basicInfo" gets byUserId as it is, possibly empty or null. "userId" falls back to the
        // stored user_id when byUserId is empty.
        params.put("basicInfo", byUserId);
        if (TextUtils.isEmpty(byUserId)) {
            params.put("userId", RxSPTool.getString(this, "user_id"));
        } else {
            params.put("userId", byUserId);
        }
        params.put("recordType", aild);
        // The symptoms go as one Gson JSON string in a single form field.
        params.put("symptoms", json);
        Log.e("TAG", "保存报告params==========" + params);
        OkGoUtils.normalRequest(Contants.getSaveReport, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SaveReportBean saveReportBean = FastJsonUtil.json2Bean(response.body(), SaveReportBean.class);
                    // Only code "0" continues the flow. Any other code ends it with no message,
                    // and the permission check cannot run without the dataid stored here.
                    if (saveReportBean.getCode().equals("0")) {
                        dataid = saveReportBean.getData().getDataid();
                        //获取是否有权限查看报告
                        getIsVipHuiYuan();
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
     * 获取是否有权限查看报告
     */
    private void getIsVipHuiYuan() {
        // HttpUtils is subclassed inline to supply its callbacks. The parameters are attached
        // after construction, and clicent() is called last.
        HttpUtils utils = new HttpUtils(Contants.getIsVipInfo) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The null check covers an empty body, for which Gson's fromJson returns null.
                    IsVipBean isVipBean = new Gson().fromJson(response.toString(), IsVipBean.class);
                    if (isVipBean != null) {
                        String msg = isVipBean.getMsg();
                        // Code "0" opens the detail screen directly, "1" moves on to the
                        // view-count request, "2" or "3" shows the VIP prompt with the server's
                        // message, and any other code does nothing. For example, {"code":"1"}
                        // leads to getCiShuData.
                        if (isVipBean.getCode().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("disname", disname);
                            bundle.putString("aild", aild);
                            // The detail screen receives only disname and aild. The dataid stays
                            // in this activity.
                            RxActivityTool.skipActivity(NewReportResultActivity.this,
                                    NewReportDetailActivity.class, bundle);
                        } else if (isVipBean.getCode().equals("1")) {
                            getCiShuData();
                        } else if (isVipBean.getCode().equals("2")
                                || isVipBean.getCode().equals("3")) {
                            showVipDialog(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The dataid comes from the save response, and saveReport's success callback is the only
        // caller in this class.
        utils.addParam("dataid", dataid);
        utils.addParam("type", "1");
        if (TextUtils.isEmpty(byUserId)) {
            utils.addParam("userId", RxSPTool.getString(this, "user_id"));
        } else {
            utils.addParam("userId", byUserId);
        }
        utils.clicent();
    }

    /**
     * 是否有查看次数
     */
    private void getCiShuData() {
        HttpUtils utils = new HttpUtils(Contants.xiaofeicishu) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    XiaoFeiBean xiaoFeiBean = new Gson().fromJson(response.toString(), XiaoFeiBean.class);
                    // Code "0" opens the detail screen with the same disname and aild extras that
                    // the permission check uses. Code "3" shows the server's message, and other
                    // codes do nothing.
                    if (xiaoFeiBean.getCode().equals("0")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("disname", disname);
                        bundle.putString("aild", aild);
                        RxActivityTool.skipActivity(NewReportResultActivity.this,
                                NewReportDetailActivity.class, bundle);
                    } else if (xiaoFeiBean.getCode().equals("3")) {
                        String msg = xiaoFeiBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // The report's dataid, serverType "1" and aild as consumeType together identify the view
        // being consumed for this user.
        utils.addParam("dataid", dataid);
        utils.addParam("serverType", "1");
        utils.addParam("consumeType", aild);
        if (TextUtils.isEmpty(byUserId)) {
            utils.addParam("userId", RxSPTool.getString(this, "user_id"));
        } else {
            utils.addParam("userId", byUserId);
        }
        utils.clicent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 提示开通Vip
     */
    private void showVipDialog(String msg) {
        Log.e("TAG", "5555555555555");
        // Builds a dialog offering three routes to access: a one-yuan trial order, the VIP
        // purchase screen, or sharing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        View dialogView = View.inflate(this, R.layout.dialog_symptom_details, null);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // show() comes before the findViewById calls because AlertDialog builds its content,
        // including the view passed to setView, only when first shown. Looking the views up
        // earlier would return null.
        dialog.show();

        TextView tvTitle = dialogWindow.findViewById(R.id.tv_title);
        // The title shows the message the permission response returned.
        tvTitle.setText(msg);
        TextView tvOneTest = dialogWindow.findViewById(R.id.tv_one_test);
        TextView tvBuyVip = dialogWindow.findViewById(R.id.tv_buy_vip);
        TextView tvShareVip = dialogWindow.findViewById(R.id.tv_share_vip);

        // Each option starts its own flow and then dismisses this prompt.
        tvOneTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //一元体验
                getYiYuanTest();
                dialog.dismiss();
            }
        });

        tvBuyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying VIP opens PhysicalExaminationActivity without extras.
                RxActivityTool.skipActivity(NewReportResultActivity.this, PhysicalExaminationActivity.class);
                dialog.dismiss();
            }
        });

        tvShareVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGetVip();
                dialog.dismiss();
            }
        });
    }

    /**
     * 分享得VIP
     */
    private void shareGetVip() {

        // Builds a second dialog for sharing. Its two buttons map to share type 3 (WeChat) and
        // share type 2 (Moments), both using the new share image.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        View dialogView = View.inflate(this, R.layout.dialog_share_type_new, null);
        builder.setCancelable(true);
        AlertDialog dialogshare = builder.create();
        dialogshare.setView(dialogView);


        Window dialogWindow = dialogshare.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogshare.show();
        TextView tvTitleName = dialogWindow.findViewById(R.id.tv_title_name);
        // The title text is fixed and is not taken from the server.
        tvTitleName.setText("每日不同方式分享共2次，送2次查看报告权益");
        TextView tvWx = dialogWindow.findViewById(R.id.tv_wx);
        TextView tvPyq = dialogWindow.findViewById(R.id.tv_pyq);

        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes shareType 3 with imageType 1, so a WeChat-only board opens with the new
                // share image.
                share(3, 1);

                dialogshare.dismiss();
            }
        });

        tvPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes shareType 2 with imageType 1, so a Moments board opens with text and the
                // new share image.
                share(2, 1);

                dialogshare.dismiss();
            }
        });
    }

    /**
     * Creates the trial order. The server replies with an order number that the rest of the
     * payment flow is keyed on.
     */
    private void getYiYuanTest() {
        HttpParams params = new HttpParams();
        if (TextUtils.isEmpty(byUserId)) {
            params.put("userId", RxSPTool.getString(this, "user_id"));
        } else {
            params.put("userId", byUserId);
        }
        // vipType is always "1" here.
        params.put("vipType", "1");
        OkGoUtils.normalRequest(Contants.yiyuantest, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                GetDingDanBean getDingDanBean = new Gson().fromJson(response.body(), GetDingDanBean.class);
                // On code "0" the order number goes into dingdanhao, the price lookup starts, and
                // the number is also saved under "orderNumber". Other codes show the server's
                // message.
                if (getDingDanBean.getCode().equals("0")) {
                    dingdanhao = getDingDanBean.getData();
                    getJine(dingdanhao);
                    RxSPTool.putString(NewReportResultActivity.this, "orderNumber", dingdanhao);
                } else {
                    String msg = getDingDanBean.getMsg();
                    RxToast.showToast(msg);
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * Looks up the order price by order number. On code "0" it opens the payment-type dialog
     * showing that price, other codes show the server's message, and parse errors are swallowed.
     */
    private void getJine(String dingdanhao) {
        HttpParams params = new HttpParams();
        params.put("orderNum", dingdanhao);
        OkGoUtils.normalRequest(Contants.vipdetails, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    HuoQuJineBean huoQuJineBean = new Gson().fromJson(response.body(), HuoQuJineBean.class);
                    if (huoQuJineBean.getCode().equals("0")) {
                        String orderprice = huoQuJineBean.getData().getOrderPrice();
                        //支付对话框
                        showSelectDialog(orderprice);
                    } else {
                        String msg = huoQuJineBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * 支付对话框
     */
    private void showSelectDialog(String orderprice) {
        // payType 1 runs Alipay and 2 runs WeChat, both for the order held in dingdanhao. Any
        // other value is ignored.
        try {
            SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog(this, orderprice, new SelectPayTypeDialog.OnPayClickListener() {
                @Override
                public void onPayListener(int payType) {
                    //payType 1 支付宝 2微信
                    switch (payType) {
                        case 1:
                            //支付宝
                            getPayAliData();
                            break;
                        case 2:
                            //微信
                            getWeiXinPay();
                            break;
                        default:
                            break;
                    }

                }
            });
            selectPayTypeDialog.show();

            // After show(), the window is moved to the bottom, stretched to full width, sized to
            // its content and given a transparent background through ColorDrawable(0).
            Window window = selectPayTypeDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(0));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 阿里支付
     */
    private void getPayAliData() {
        // Asks the server for the Alipay order string for dingdanhao. The reply's "result" field
        // is passed to the SDK as is.
        HttpParams params = new HttpParams();
        params.put("outTradeNo", dingdanhao);
        Log.e("TAG", "params==ali===" + params);
        OkGoUtils.normalRequest(Contants.alipay, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AliPayBean aliPayBean = new Gson().fromJson(response.body(), AliPayBean.class);
                    String result = aliPayBean.getResult();
                    payAli(result);
                } catch (Exception e) {
                    e.getMessage();
                }


            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }


    /**
     * 阿里支付
     */
    private void payAli(final String aliData) {
        // payV2 blocks until the user finishes in the Alipay client, so it runs on a new thread.
        // Its result map travels back to the main thread through mHandler, and the true argument
        // asks the SDK to show its loading indicator.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(NewReportResultActivity.this);

                Map<String, String> result = alipay.payV2(aliData, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };
        Thread payThread = new Thread(payRunnable);

        payThread.start();
    }

    /**
     * 支付宝支付结果处理
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The Handler is created in a field initializer, which runs on the main thread, so
        // handleMessage runs there and can show toasts and start activities.
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            Map<String, String> result = (Map<String, String>) msg.obj;

            RxLogTool.e("TAG", "支付结果=" + result.toString());
            RxLogTool.e("TAG", "支付结果，keySets=" + result.keySet().toString());
            RxLogTool.e("TAG", "支付结果，values=" + result.values().toString());

            // Only the "resultStatus" key is acted on. "9000" triggers the server-side query for
            // dingdanhao, "6001" shows a cancel toast, and any other status shows a failure toast;
            // both of the last two cases also open PaymentSuccessfulActivity. For example,
            // {resultStatus=6001, ...} shows "支付取消" and then opens PaymentSuccessfulActivity.
            Set<String> strings = result.keySet();
            for (String s : strings) {
                if (s.equals("resultStatus")){
                    String resultStatus = result.get("resultStatus");
                    if (resultStatus.equals("9000")) {
                        //支付成功，向服务器查询支付结果
                        getYanZhengPayJieGuo(dingdanhao);
                        RxLogTool.i("支付宝支付成功9000");
                    }else if(resultStatus.equals("6001")){
                        RxLogTool.i("支付宝支付取消6001");
                        RxToast.showToast("支付取消");
                        RxActivityTool.skipActivity(NewReportResultActivity.this, PaymentSuccessfulActivity.class);
                    }else {
                        RxToast.showToast("支付失败");
                        RxActivityTool.skipActivity(NewReportResultActivity.this, PaymentSuccessfulActivity.class);
                    }
                }
            }
        }
    };

    /**
     * 用阿里验证支付结果
     */
    private void getYanZhengPayJieGuo(String dingdanhao) {
        // Confirms the Alipay payment with the server by order number, using a GET request. Code
        // "0" opens PaymentSuccessfulActivity, and any other code shows the server's message.
        HttpParams params = new HttpParams();
        params.put("outTradeNo", dingdanhao);
        Log.e("TAG", "params==alipay===" + params);
        OkGoUtils.normalGetRequest(Contants.alipaychaxun, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AliPayChaXunBean aliPayChaXunBean = new Gson().fromJson(response.body(), AliPayChaXunBean.class);
                    if (aliPayChaXunBean.getCode().equals("0")) {
                        String msg = aliPayChaXunBean.getMsg();
                        RxActivityTool.skipActivity(NewReportResultActivity.this, PaymentSuccessfulActivity.class);
                    } else {
                        String msg = aliPayChaXunBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)    //eventbus处理
    public void eventMessage(MessageEvent messageEvent) {
        // Only events of type 10012 are handled, and their content is only logged.
        if (messageEvent.getType() == 10012) {
            String result = messageEvent.getContent();
            Log.e("TAG", "result===" + result);
        }
    }

    private void getWeiXinPay() {
        // Requests the WeChat prepay parameters for dingdanhao and the paying user.
        HttpParams params = new HttpParams();
        params.put("orderNum", dingdanhao);
        if (TextUtils.isEmpty(byUserId)) {
            params.put("userId", RxSPTool.getString(this, "user_id"));
        } else {
            params.put("userId", byUserId);
        }
        Log.e("TAG", "params===" + params);
        OkGoUtils.normalGetRequest(Contants.weixinpay, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WeiXinZhiFuBean weiXinZhiFuBean = new Gson().fromJson(response.body(), WeiXinZhiFuBean.class);
                    // "pay_good" is set to "5" as soon as the reply parses, before the header code
                    // is checked.
                    RxSPTool.putString(NewReportResultActivity.this, "pay_good", "5");
                    // Only header errorcode "200" builds and sends the payment request. Other
                    // codes end here without a message.
                    if (weiXinZhiFuBean.getHeader().getErrorcode().equals("200")) {

                        RxSPTool.putString(NewReportResultActivity.this, "pay_good", "5");

                        String appid = weiXinZhiFuBean.getData().getAppid();
                        String mchId = weiXinZhiFuBean.getData().getMchId();
                        String prepayId = weiXinZhiFuBean.getData().getPrepayId();
                        String nonceStr = weiXinZhiFuBean.getData().getNonceStr();
                        String timeStamp = weiXinZhiFuBean.getData().getTimeStamp();
                        String sign = weiXinZhiFuBean.getData().getSign();

                        PayReq request = new PayReq();
                        request.appId = appid;
                        request.partnerId = mchId;
                        request.prepayId = prepayId;
                        // packageValue is the fixed "Sign=WXPay" that the WeChat SDK expects. The
                        // other fields are copied from the server reply, and its sign must match
                        // them.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = nonceStr;
                        request.timeStamp = timeStamp;
                        request.sign = sign;
                        IWXAPI api;
                        // A new IWXAPI is created for each payment, and sendReq hands the request
                        // to the WeChat app.
                        api = WXAPIFactory.createWXAPI(NewReportResultActivity.this, "YOUR_WECHAT_APP_ID", true);
                        api.sendReq(request);

                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * Platform the user tapped on the most recent share board. umShareListener reads this field,
     * not its platform argument, to choose the integral source.
     */
    private SHARE_MEDIA cur_share_media;
    /**
     * Share image chosen by share() from imageType. An imageType other than 0 or 1 keeps the
     * previous image, or null on the first call.
     */
    private UMImage image;
    /**
     * Assigned at the end of share(). The board callbacks read it only when the user taps a
     * platform, which happens after share() has returned, so they get the listener just created.
     */
    private UMShareListener umShareListener;

    /**
     * umeng 分享
     *
     * @param shareType 2 朋友圈 3 微信 4 QQ空间 5 新浪微博
     * @param imageType 0 默认分享图 1 新分享图
     */
    private void share(int shareType, int imageType) {
        if (imageType == 0) {
            image = new UMImage(NewReportResultActivity.this, R.mipmap.fenxiang);
        } else if (imageType == 1) {
            image = new UMImage(NewReportResultActivity.this, R.mipmap.newshare);
        }

        // Each shareType opens a board that lists exactly one platform, and only type 2 also
        // attaches text and the image to the board action. Any other value opens no board, but it
        // still replaces umShareListener below.
        if (shareType == 2) {
            new ShareAction(NewReportResultActivity.this)
                    .withText("吾征AI\n吾征  爱家人、爱自己，从吾征开始")
                    .withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            //这里设置 分享方式（这里不设置 的话 每个点击事件都要重复下面的代码）
                            cur_share_media = share_media;
                            // Each branch starts a new ShareAction for the tapped platform with
                            // the image and umShareListener. QQ, WeChat, QZone, Moments and Weibo
                            // are matched, and any other platform shares nothing.
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(image).setCallback(umShareListener).share();
                            }
                        }
                    })
                    .open();
        }

        // Same board callback as above, but this board lists only WeChat and carries no text or
        // media of its own.
        if (shareType == 3) {
            new ShareAction(NewReportResultActivity.this)
                    .setDisplayList(SHARE_MEDIA.WEIXIN)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            //这里设置 分享方式（这里不设置 的话 每个点击事件都要重复下面的代码）
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(image).setCallback(umShareListener).share();
                            }
                        }
                    })
                    .open();
        }

        // QZone-only board with the same callback.
        if (shareType == 4) {
            new ShareAction(NewReportResultActivity.this)
                    .setDisplayList(SHARE_MEDIA.QZONE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            //这里设置 分享方式（这里不设置 的话 每个点击事件都要重复下面的代码）
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(image).setCallback(umShareListener).share();
                            }
                        }
                    })
                    .open();
        }

        // Weibo-only board with the same callback.
        if (shareType == 5) {
            new ShareAction(NewReportResultActivity.this)
                    .setDisplayList(SHARE_MEDIA.SINA)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            //这里设置 分享方式（这里不设置 的话 每个点击事件都要重复下面的代码）
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(umShareListener).share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(NewReportResultActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(image).setCallback(umShareListener).share();
                            }
                        }
                    })
                    .open();
        }

        // A fresh listener is built on every call to share(), replacing the earlier one.
        umShareListener = new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                //分享成功监听，QQ 分享不上报
                if (cur_share_media == SHARE_MEDIA.WEIXIN) {
                    // Maps the last-tapped platform to the source number sent to the server:
                    // WeChat 3, Moments 2, QZone 4, Weibo 5. These are the same numbers as
                    // share()'s shareType.
                    share_update(3);
                } else if (cur_share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    share_update(2);
                } else if (cur_share_media == SHARE_MEDIA.QZONE) {
                    share_update(4);
                } else if (cur_share_media == SHARE_MEDIA.SINA) {
                    share_update(5);
                }

            }

            // Failure and cancel both show a toast with the platform name and report nothing to
            // the server.
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                //分享失败监听
                Toast.makeText(NewReportResultActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(NewReportResultActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * 分享积分
     *
     * @param integralSource 分享渠道
     */
    private void share_update(int integralSource) {
        // Records a finished share for the user. channel 3 and shareType 2 are fixed, and only
        // integralSource changes.
        HttpParams params = new HttpParams();
        params.put("integralSource", integralSource);
        if (TextUtils.isEmpty(byUserId)) {
            params.put("userId", RxSPTool.getString(NewReportResultActivity.this, "user_id"));
        } else {
            params.put("userId", byUserId);
        }
        params.put("channel", 3);
        params.put("shareType", 2);
        Log.e("TAG", "分享params===" + params);
        OkGoUtils.normalRequest(Contants.fenxiang, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The reply is read with org.json. header.errorcode and header.errormsg must
                    // both be integers, otherwise getInt throws JSONException and the "分享失败" toast
                    // shows.
                    JSONObject jsonObject = new JSONObject(response.body());
                    JSONObject header = jsonObject.getJSONObject("header");
                    int errorcode = header.getInt("errorcode");
                    int errormsg = header.getInt("errormsg");
                    // errorcode 200 with errormsg 2 shows "分享成功", and errormsg 1 shows "已分享过".
                    // Sources outside 2 to 5, or any other codes, show nothing. For example,
                    // {"header":{"errorcode":200,"errormsg":1}} with source 3 shows "已分享过".
                    if (errorcode == 200 && errormsg == 2) {
                        if (integralSource == 2) {
                            RxToast.showToast("分享成功");
                        } else if (integralSource == 3) {
                            RxToast.showToast("分享成功");
                        } else if (integralSource == 4) {
                            RxToast.showToast("分享成功");
                        } else if (integralSource == 5) {
                            RxToast.showToast("分享成功");
                        }
                    } else if (errorcode == 200 && errormsg == 1) {
                        if (integralSource == 2) {
                            RxToast.showToast("已分享过");
                        } else if (integralSource == 3) {
                            RxToast.showToast("已分享过");
                        } else if (integralSource == 4) {
                            RxToast.showToast("已分享过");
                        } else if (integralSource == 5) {
                            RxToast.showToast("已分享过");
                        }
                    }
                } catch (JSONException e) {
                    RxToast.error("分享失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request shows the socket-error string resource.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }
}
