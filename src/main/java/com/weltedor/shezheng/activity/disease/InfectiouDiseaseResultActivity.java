/*
 * Shows the result screen for one infectious-disease lookup. It reads the symptom string, report
 * type and data id from the launching Intent, then fetches report items from the server and shows
 * them in an expandable list: each item is a name group with one value child. The report button
 * asks the server what access the user has. Depending on the answer, it opens the detail screen,
 * spends a stored viewing count, or shows a dialog that offers a paid order, a VIP page or
 * sharing. The paid path is a chain of callbacks: create an order, fetch its price, choose Alipay
 * or WeChat, and for Alipay verify the order on the server after the SDK returns. The order number
 * is kept in the dingdanhao field, so every payment step depends on the order request having
 * succeeded first.
 */
package com.weltedor.shezheng.activity.disease;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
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
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.blood.view.MyProgressDialog;
import com.weltedor.shezheng.adapter.ExpandableListInfectiouDiseaseReportAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AliPayBean;
import com.weltedor.shezheng.bean.AliPayChaXunBean;
import com.weltedor.shezheng.bean.GetDingDanBean;
import com.weltedor.shezheng.bean.HuoQuJineBean;
import com.weltedor.shezheng.bean.InfectiouDiseaseReportBean;
import com.weltedor.shezheng.bean.IsVipBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.WeiXinZhiFuBean;
import com.weltedor.shezheng.bean.XiaoFeiBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.SelectPayTypeDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state for one result screen: the Intent extras, the parsed report lists, the current
 * order number and the share state read by the share callbacks.
 */
public class InfectiouDiseaseResultActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.ll_xq)
    RelativeLayout llXq;
    @BindView(R.id.rl_sj)
    RelativeLayout rlSj;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_sanjiao)
    ImageView ivSanjiao;
    @BindView(R.id.tv_disease_describe)
    TextView tvDiseaseDescribe;
    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;
    @BindView(R.id.btn_report)
    Button btnReport;
    @BindView(R.id.expand_disease_list)
    ExpandableListView expandDiseaseList;

    /**
     * Not used for display here; it is only forwarded in the Bundle that opens
     * InfectiouDiseaseReportDetailActivity.
     */
    private String isZyAndBd;
    /**
     * Sent as reportType with the report request and forwarded unchanged to the detail screen.
     */
    private String reportType;
    /**
     * Expected to be two parts joined by '@'. initView splits it for display, while the whole
     * string is sent as disseseName and forwarded to the detail screen.
     */
    private String selectSymptom;
    /**
     * Sent with the access check in getIsVip and with the count request in getCiShuData.
     */
    private String dataid;
    /**
     * Raw list from the last successful report response, kept as received before setReportData
     * turns it into the two lists below.
     */
    private List<InfectiouDiseaseReportBean.DataBean> reportData;
    /**
     * Parallel to nameList: group i shows nameList.get(i) as its title and valueList.get(i) as its
     * children, and each child list holds exactly one value.
     */
    private List<List<String>> valueList;
    /**
     * Scratch list for the loop in setReportData; a fresh one is created for every group.
     */
    private List<String> valueListNew;
    /**
     * Group titles handed to the adapter, in the same order as valueList.
     */
    private List<String> nameList;
    /**
     * Message from the last access-check response; it becomes the title of the VIP dialog.
     */
    private String msg;
    /**
     * Order number set by getYiYuanTest. getWeiXinPay, getPayAliData and the Alipay result handler
     * all read it, so it is null until an order has been created on this screen.
     */
    private String dingdanhao;
    //微信分享
    private SHARE_MEDIA cur_share_media;
    /**
     * Assigned at the end of share() and read by the share-board callbacks when the user picks a
     * platform.
     */
    private UMShareListener umShareListener;
    /**
     * Picture attached to every share; share() chooses it from imageType.
     */
    private UMImage image;
    /**
     * Set as msg.what on the Alipay result message. handleMessage casts msg.obj without checking
     * what, so only payAli should post to mHandler.
     */
    private static final int SDK_PAY_FLAG = 111;
    private MyProgressDialog mProgressDialog = null;
    /**
     * A Handler built without a Looper argument binds to the thread that constructs it. That is
     * the main thread while the activity is being created, so handleMessage runs where toasts and
     * activity starts are allowed.
     */
    @SuppressLint("HandlerLeak")
//创建一个handle
    private Handler mHandler = new Handler() {
        // Receives the map that PayTask.payV2 returned on the worker thread in payAli.
        @Override
        public void handleMessage(Message msg) {

            //支付宝返回的支付结果
            Map<String, String> result = (Map<String, String>) msg.obj;
            RxLogTool.e("TAG", "支付结果=" + result.toString());
            RxLogTool.e("TAG", "支付结果，keySets=" + result.keySet().toString());
            RxLogTool.e("TAG", "支付结果，values=" + result.values().toString());
            // Scanning the whole key set acts only on the resultStatus entry, so the effect is one
            // lookup of that key; every other key is ignored.
            Set<String> strings = result.keySet();//获取刚才得到的key集合
            for (String s : strings) {//循环所有集合
                if (s.equals("resultStatus")) {//找到这个返回码
                    String resultStatus = result.get("resultStatus");//获取返回码
                    // Only this status goes on to server verification. The success screen is
                    // opened by getYanZhengPayJieGuo once the server confirms the order, not by
                    // the SDK result alone. Any status other than the two checked falls into the
                    // final else.
                    if (resultStatus.equals("9000")) {//支付成功
                        //根据订单号与验证支付宝验证接口进行再次验证
                        getYanZhengPayJieGuo(dingdanhao);
                        RxLogTool.i("支付宝支付成功9000");
                    } else if (resultStatus.equals("6001")) {
                        //支付取消
                        RxLogTool.i("支付宝支付取消6001");
                        RxToast.showToast("支付取消");
                        RxActivityTool.skipActivity(InfectiouDiseaseResultActivity.this, PaymentSuccessfulActivity.class);
                    } else {//支付失败
                        RxToast.showToast("支付失败");
                        RxActivityTool.skipActivity(InfectiouDiseaseResultActivity.this, PaymentSuccessfulActivity.class);

                    }
                }
            }
        }
    };

    @Override
    public int setContentViewID() {
        return R.layout.activity_infectiou_disease_result;
    }

    /**
     * Reads the Intent extras into fields and fills the two header texts; the list itself is
     * filled later by the report request.
     */
    @Override
    public void initView() {
        setStatusBar();
        isZyAndBd = getIntent().getStringExtra("isZyAndBd");
        reportType = getIntent().getStringExtra("reportType");
        selectSymptom = getIntent().getStringExtra("selectSymptom");
        dataid = getIntent().getStringExtra("dataid");
        // split needs at least one '@' in selectSymptom, or split[1] throws. For example,
        // 'fever@flu' shows 'fever' after the symptom label and 'flu' as the disease name. A null
        // extra throws here too.
        String[] split = selectSymptom.split("@");
        tvDiseaseDescribe.setText("您的症状: " + split[0]);
        tvDiseaseName.setText("" + split[1]);
    }

    /**
     * Only starts the asynchronous report request; the list stays empty until onSuccess calls
     * setReportData.
     */
    @Override
    public void initData() {
        //网络请求获取报告单数据
        getDoubleLevleData();
    }

    /**
     * Posts the report query. On code "0" the data goes to setReportData. Any other code, or an
     * HTTP error, shows a network-error toast. A parse failure is only printed and leaves the list
     * as it was.
     */
    private void getDoubleLevleData() {
        HttpParams params = new HttpParams();
        // disType is always 1 on this screen; disseseName carries the full '@'-joined symptom
        // string, not just the displayed half.
        params.put("disType", 1);
        params.put("disseseName", selectSymptom);
        params.put("reportType", reportType);
        Log.e("TAG", "params==" + params);
        OkGoUtils.normalRequest(Contants.getInfectiousDiseaseRepor, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            // Runs on the main thread through OkGoUtils, so setReportData can touch the list view
            // directly.
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    InfectiouDiseaseReportBean infectiouDiseaseReportBean = new Gson().fromJson(response.body(), InfectiouDiseaseReportBean.class);
                    // A missing code makes getCode() null, and equals then throws; that is caught
                    // below and only printed.
                    if (infectiouDiseaseReportBean.getCode().equals("0")) {
                        reportData = infectiouDiseaseReportBean.getData();
                        setReportData(reportData);
                    } else {
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Transport failures get the same toast as a non-zero code.
            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Converts the server list into the parallel name and value lists the adapter needs, then sets
     * up the list and its listeners.
     */
    private void setReportData(List<InfectiouDiseaseReportBean.DataBean> reportData) {
        // When reportData is null or empty, nameList and valueList keep their previous contents
        // (null on the first call) and the adapter is still built with them.
        if (reportData != null && reportData.size() > 0) {
            nameList = new ArrayList<>();
            valueList = new ArrayList<>();
            // The loop starts at index 1, so element 0 of reportData does not become a group. With
            // three elements, the groups come from elements 1 and 2.
            for (int i = 1; i < reportData.size(); i++) {
                // A new list on every pass gives each group its own one-item child list. Reusing
                // one list would make every group show all values.
                valueListNew = new ArrayList<>();
                String name = reportData.get(i).getName();
                String value = reportData.get(i).getValue();
                nameList.add(name);
                valueListNew.add(value);
                valueList.add(valueListNew);
            }
        }

        //对控件设置适配器
        ExpandableListInfectiouDiseaseReportAdapter adapter = new ExpandableListInfectiouDiseaseReportAdapter(InfectiouDiseaseResultActivity.this, nameList, valueList);
        // After the adapter is set, expandGroup(0) opens the first group, which is reportData
        // element 1.
        expandDiseaseList.setAdapter(adapter);
        //设置默认展开一级分组
        expandDiseaseList.expandGroup(0);

        //监听一级事件
        expandDiseaseList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning false leaves group clicks to the list, so tapping a title still expands or
            // collapses it.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });

        //监听二级事件
        expandDiseaseList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            // Returning true marks child clicks as handled, so a value row does nothing when
            // tapped.
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                return true;
            }
        });
        //一级条目监听收起
        expandDiseaseList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        //一级条目监听打开
        expandDiseaseList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The report button starts the access check; the back area closes this screen.
     */
    @OnClick({R.id.btn_report, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Nothing opens directly from here; the next screen depends on the server's answer in
            // getIsVip.
            case R.id.btn_report:
                getIsVip();
                break;
            case R.id.rl_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Posts dataid, type "1" and the stored user_id. Code "0" opens the detail screen, "1" spends
     * a count through getCiShuData, and "2" or "3" shows the VIP dialog with the server message.
     * Any other code does nothing.
     */
    private void getIsVip() {
        HttpUtils utils = new HttpUtils(Contants.getIsVipInfo) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Parse errors, including a null code, are caught and only printed, so the
                    // user sees no reaction.
                    IsVipBean isVipBean = new Gson().fromJson(response.toString(), IsVipBean.class);
                    if (isVipBean != null) {
                        // Stored before branching so showVipDialog can use it as its title.
                        msg = isVipBean.getMsg();
                        // The Bundle built here matches the one built in getCiShuData, so the
                        // detail screen receives the same three extras on either path.
                        if (isVipBean.getCode().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("selectSymptom", selectSymptom);
                            bundle.putString("isZyAndBd", isZyAndBd);
                            bundle.putString("reportType", reportType);
                            RxActivityTool.skipActivity(InfectiouDiseaseResultActivity.this, InfectiouDiseaseReportDetailActivity.class, bundle);
                        } else if (isVipBean.getCode().equals("1")) {
                            //获取次数
                            getCiShuData();
                        } else if (isVipBean.getCode().equals("2") || isVipBean.getCode().equals("3")) {
                            // Codes "2" and "3" share one dialog; only the server message in its
                            // title differs.
                            showVipDialog(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("dataid", dataid);
        utils.addParam("type", "1");
        // user_id is read from SharedPreferences; if it was never stored, RxSPTool returns its own
        // default value.
        utils.addParam("userId", RxSPTool.getString(this, "user_id"));
        utils.clicent();
    }

    /**
     * Builds a centred dialog with four actions: close, start a paid order, open the VIP web page,
     * or open the share dialog. Each action dismisses the dialog after starting its own work.
     */
    private void showVipDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = View.inflate(this, R.layout.dialog_disease_report, null);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//dialog布局的大小
        // The views are looked up on the window after show(), because the view passed to setView
        // is attached to the window only once the dialog has been shown.
        dialog.show();

        TextView tv_title = (android.widget.TextView) dialogWindow.findViewById(R.id.tv_title);
        dialogWindow.findViewById(R.id.tv_line);
        dialogWindow.findViewById(R.id.tv_text);
        android.widget.Button btn_one = (android.widget.Button) dialogWindow.findViewById(R.id.btn_one);
        android.widget.TextView tv_vip = (android.widget.TextView) dialogWindow.findViewById(R.id.tv_vip);
        android.widget.TextView tv_count = (TextView) dialogWindow.findViewById(R.id.tv_count);
        android.widget.ImageView iv_close = (android.widget.ImageView) dialogWindow.findViewById(R.id.iv_close);

        // The title is the server message from getIsVip.
        tv_title.setText(msg);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Starts the paid path: order, then price, then the pay-type dialog.
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order request is asynchronous, so this dialog closes at once and the price
                // dialog appears later from getJine.
                getYiYuanTest();
                dialog.dismiss();
            }
        });
        // Leaves this screen for WebViewActivity and passes the stored user_id along with the type
        // and pay values.
        tv_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 28);
                bundle.putString("userId", RxSPTool.getString(InfectiouDiseaseResultActivity.this, "user_id"));
                bundle.putString("pay", "5");
                RxActivityTool.skipActivity(InfectiouDiseaseResultActivity.this, WebViewActivity.class, bundle);
                dialog.dismiss();
            }
        });

        // Replaces this dialog with the share dialog; a completed share is reported through
        // share_update.
        tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows two share choices. Both use imageType 1, and each picks the shareType that later comes
     * back from onResult as the integralSource for share_update.
     */
    private void showShareDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.newDialogStyle);
        View dialogView = View.inflate(this, R.layout.dialog_share_type, null);
        builder.setCancelable(true);
        android.support.v7.app.AlertDialog dialogshare = builder.create();
        dialogshare.setView(dialogView);
        Window dialogWindow = dialogshare.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//dialog布局的大小
        dialogshare.show();

        android.widget.TextView tv_msg = (TextView) dialogWindow.findViewById(R.id.dialog_share_msg);
        // The text says two shares made in different ways each day grant two report views, which
        // matches the two choices below.
        tv_msg.setText("每日不同方式分享共2次，送2次查看报告权益");
        android.widget.TextView tv_wx = (TextView) dialogWindow.findViewById(R.id.tv_wx);
        android.widget.TextView tv_pyq = (TextView) dialogWindow.findViewById(R.id.tv_pyq);
        dialogWindow.findViewById(R.id.iv_close);
        // The outer layout acts as the close area for this dialog.
        RelativeLayout rlShareGb = (RelativeLayout) dialogWindow.findViewById(R.id.rl_share_gb);
        rlShareGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });

        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareType 3 opens a board that lists only WEIXIN; a successful WEIXIN share is
                // reported with integralSource 3.
                share(3, 1);
                dialogshare.dismiss();
            }
        });
        tv_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareType 2 pairs with WEIXIN_CIRCLE, both here and in onResult.
                share(2, 1);
                dialogshare.dismiss();
            }
        });

    }

    //微信分享
    private void share(final int shareType, int imageType) {
        // Picks the share image, opens a one-platform board for the given shareType, and rebuilds
        // umShareListener. An imageType other than 0 or 1 keeps the previous image, which is null
        // on first use.
        if (imageType == 0) {
            image = new UMImage(this, R.mipmap.fenxiang);
        } else if (imageType == 1) {
            image = new UMImage(this, R.mipmap.newshare);
        }
        // Each shareType block sets a display list with one platform. Its board callback records
        // the chosen platform and starts a share with the image and umShareListener.
        if (shareType == 2) {

            // withText is set only on this board action; the per-platform action started from the
            // callback carries the image alone.
            new ShareAction(this)
                    .withText("吾征AI\n" + "吾征  爱家人、爱自己，从吾征开始")
                    .withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        // Runs when the user taps a platform on the board, which happens after
                        // share() has returned.
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // Kept in a field because onResult maps this value, not its own
                            // platform argument, to the integralSource sent to the server.
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        // shareType 3 shows WEIXIN only and reports integralSource 3 on success.
        if (shareType == 3) {
            new ShareAction(this).
                    setDisplayList(SHARE_MEDIA.WEIXIN)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        // shareType 4 shows QZONE only and reports integralSource 4 on success.
        if (shareType == 4) {
            new ShareAction(this).
                    setDisplayList(SHARE_MEDIA.QZONE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();

        }
        // shareType 5 shows SINA only and reports integralSource 5 on success.
        if (shareType == 5) {
            new ShareAction(this).
                    setDisplayList(SHARE_MEDIA.SINA)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(InfectiouDiseaseResultActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image).setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();

        }

        // Built after the board is opened. That still works, because the board callbacks read this
        // field only when a platform is tapped, after this assignment has run. A new listener
        // replaces the old one on every share() call.
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            // Called by the share SDK when a share completes; it turns the remembered platform
            // into a server report.
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // The QQ branch is empty, so a QQ share is not reported. The other platforms map
                // to the same numbers that selected their board: WEIXIN 3, WEIXIN_CIRCLE 2, QZONE
                // 4, SINA 5.
                if (cur_share_media == SHARE_MEDIA.QQ) {

                } else if (cur_share_media == SHARE_MEDIA.WEIXIN) {
                    share_update(3);
                } else if (cur_share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    share_update(2);
                } else if (cur_share_media == SHARE_MEDIA.QZONE) {
                    share_update(4);
                } else if (cur_share_media == SHARE_MEDIA.SINA) {
                    share_update(5);
                }

            }

            // Shows a short toast that includes the platform name; the server is not told about
            // failed shares.
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(InfectiouDiseaseResultActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

            // A cancelled share shows a toast and is not reported either.
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(InfectiouDiseaseResultActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };

    }

    /**
     * Reports one completed share so the server can count it toward the reward, then shows a toast
     * from the two ints in the response header.
     */
    private void share_update(final int integralSource) {
        HttpParams params = new HttpParams();
        String userId = RxSPTool.getString(InfectiouDiseaseResultActivity.this, "user_id");
        params.put("integralSource", integralSource);
        params.put("userId", userId);
        // channel 3 and shareType 2 are sent on every report; only integralSource and userId vary.
        params.put("channel", 3);
        params.put("shareType", 2);

        OkGoUtils.normalRequest(Contants.fenxiang, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The body must be JSON with a header object. A missing header or field throws
                    // JSONException, which shows the failure toast below.
                    JSONObject jsonObject = new JSONObject(response.body());
                    JSONObject header = jsonObject.getJSONObject("header");
                    int errorcode = header.getInt("errorcode");
                    // errormsg is read with getInt, so a value that is not a number also throws
                    // JSONException and ends in the failure toast.
                    int errormsg = header.getInt("errormsg");
                    // errorcode 200 with errormsg 2 shows the success toast, and with 1 the
                    // already-shared toast; every source in 2 to 5 shows the same text. Any other
                    // pair shows nothing.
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
                    // Reached only on a JSON problem; a parsed response with unexpected numbers
                    // shows no toast.
                    RxToast.error("分享失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure shows the string resource instead of a literal message.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }


    //进行一元测算
    private void getYiYuanTest() {
        // Creates a one-off paid order. On code "0" it keeps the order number, then asks for its
        // price; otherwise it shows the server message.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        // vipType "1" is sent on every order created from this screen.
        params.put("vipType", "1");
        OkGoUtils.normalRequest(Contants.yiyuantest, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // This parse is not inside a try block, unlike the report and access callbacks.
                GetDingDanBean getDingDanBean = new Gson().fromJson(response.body(), GetDingDanBean.class);
                if (getDingDanBean.getCode().equals("0")) {
                    // dingdanhao must be set here before any payment runs, because both pay
                    // methods and the Alipay verification read the field rather than taking a
                    // parameter.
                    dingdanhao = getDingDanBean.getData();
                    getJine(dingdanhao);
                    // The same order number is also kept in SharedPreferences under orderNumber,
                    // where it remains after this activity is gone.
                    RxSPTool.putString(InfectiouDiseaseResultActivity.this, "orderNumber", dingdanhao);
                } else {
                    String msg = getDingDanBean.getMsg();
                    RxToast.showToast(msg);
                }
            }

            // An HTTP error here shows nothing and leaves dingdanhao unchanged.
            @Override
            public void onError(Response<String> response) {

            }

        });
    }

    /**
     * Fetches the price of the order just created and opens the pay-type dialog with it.
     */
    private void getJine(String orderNum) {
        HttpParams params = new HttpParams();
        params.put("orderNum", orderNum);
        // The order number is passed as a parameter here, while the later pay calls read the
        // field.
        OkGoUtils.normalRequest(Contants.vipdetails, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                // Any exception, including a missing data object, is swallowed, and no dialog
                // appears.
                try {
                    //得到金额
                    HuoQuJineBean huoQuJineBean = new Gson().fromJson(response.body(), HuoQuJineBean.class);
                    if (huoQuJineBean.getCode().equals("0")) {
                        // The price stays a string and is passed as-is to the dialog for display.
                        String orderprice = huoQuJineBean.getData().getOrderPrice();
                        showSelectDialog(orderprice);
                    } else {
                        // A non-zero code shows the server's own message.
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
     * Shows the pay-type sheet for the given price. Choice 1 starts Alipay, 2 starts WeChat, and
     * any other value does nothing.
     */
    private void showSelectDialog(String orderprice) {
        try {
            // The listener runs when the user taps a pay type; both branches rely on dingdanhao
            // already being set.
            SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog(InfectiouDiseaseResultActivity.this, orderprice, new SelectPayTypeDialog.OnPayClickListener() {
                @Override
                public void onPayListener(int payType) {
                    switch (payType) {
                        case 1:
                            //支付宝支付
                            getPayAliData();
                            break;
                        case 2:
                            //弹框中的微信支付逻辑处理
                            getWeiXinPay();
                            break;
                        default:
                            break;
                    }
                }
            });
            // The window attributes are changed after show(), so they apply to the shown window:
            // bottom of the screen, full width, wrap-content height.
            selectPayTypeDialog.show();
            Window window = selectPayTypeDialog.getWindow();
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Background is made transparent so only the dialog layout's own shape is visible.
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            // Failures while building or styling the dialog are swallowed, so the sheet may simply
            // not appear.
            e.getMessage();
        }
    }


    /**
     * Asks the server to prepare a WeChat payment for dingdanhao, then sends the signed request to
     * the WeChat client.
     */
    private void getWeiXinPay() {
        HttpParams params = new HttpParams();
        params.put("orderNum", dingdanhao);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "params===" + params);
        // Unlike the Alipay order request, this one is a GET.
        OkGoUtils.normalGetRequest(Contants.weixinpay, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WeiXinZhiFuBean weiXinZhiFuBean = new Gson().fromJson(response.body(), WeiXinZhiFuBean.class);
                    // The error code is compared as a string, so "200" must match exactly; any
                    // other value skips the payment with no message.
                    if (weiXinZhiFuBean.getHeader().getErrorcode().equals("200")) {
                        // Stored under pay_good before the request is sent to the WeChat client.
                        RxSPTool.putString(InfectiouDiseaseResultActivity.this, "pay_good", "5");
                        String appId = weiXinZhiFuBean.getData().getAppid();
                        String partnerId = weiXinZhiFuBean.getData().getMchId();
                        String prepayId = weiXinZhiFuBean.getData().getPrepayId();
                        String nonceStr = weiXinZhiFuBean.getData().getNonceStr();
                        String timeStamp = weiXinZhiFuBean.getData().getTimeStamp();
                        String sign = weiXinZhiFuBean.getData().getSign();
                        // Every PayReq field except packageValue comes straight from the server
                        // response, so the server's signature covers exactly these values.
                        PayReq req = new PayReq();
                        req.appId = appId;
                        req.partnerId = partnerId;
                        req.prepayId = prepayId;
                        // Fixed package value that the WeChat SDK app-pay request carries; it is
                        // not taken from the response.
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = nonceStr;
                        req.timeStamp = timeStamp;
                        req.sign = sign;
                        IWXAPI api = WXAPIFactory.createWXAPI(InfectiouDiseaseResultActivity.this, "YOUR_WECHAT_APP_ID", true);
                        // sendReq only hands the request to the WeChat app; this class receives no
                        // callback for the payment outcome.
                        api.sendReq(req);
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
     * Gets the signed Alipay order string for dingdanhao and hands it to payAli; the response code
     * is not checked first.
     */
    private void getPayAliData() {
        HttpParams params = new HttpParams();
        // The server expects the order number under outTradeNo here and in the verification
        // request.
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
                    // A missing result gives null, and payAli passes it to payV2 unchanged.
                    String aliData = aliPayBean.getResult();
                    // Runs on the main thread, so payAli moves the blocking SDK call elsewhere.
                    payAli(aliData);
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
     * Runs the blocking Alipay SDK call on a new thread and posts its result map to mHandler on
     * the main thread.
     */
    private void payAli(final String aliData) {
        //支付调用会阻塞，创建一个工作线程
        Runnable payRunnble = new Runnable() {
            @Override
            public void run() {
                //创建一个支付的对象
                PayTask alipay = new PayTask(InfectiouDiseaseResultActivity.this);
                //得到支付的状态
                Map<String, String> result = alipay.payV2(aliData, true);
                // msg.obj carries the map that handleMessage casts back to Map<String, String>.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Moves the result back to the main thread, where mHandler can show toasts and
                // start activities.
                mHandler.sendMessage(msg);  //sendMessage 发送到handle
            }
        };

        // A new thread is started for each payment, and nothing keeps a reference to it.
        Thread payThread = new Thread(payRunnble);
        payThread.start();
    }

    //验证支付结果
    private void getYanZhengPayJieGuo(String dingdanhao) {
        // Asks the server whether the order was really paid. Code "0" opens the success screen and
        // closes this one; any other code shows the server message.
        HttpParams params = new HttpParams();
        params.put("outTradeNo", dingdanhao);
        Log.e("TAG", "params==alipay===" + params);

        // This check is a GET, and it runs only after the SDK has reported success.
        OkGoUtils.normalGetRequest(Contants.alipaychaxun, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AliPayChaXunBean aliPayChaXunBean = new Gson().fromJson(response.body(), AliPayChaXunBean.class);
                    // Server confirmation, not the SDK status, decides whether the success screen
                    // is opened.
                    if (aliPayChaXunBean.getCode().equals("0")) {
                        aliPayChaXunBean.getMsg();
                        // The success screen is opened before finish(), so this screen closes
                        // behind it.
                        RxActivityTool.skipActivity(InfectiouDiseaseResultActivity.this, PaymentSuccessfulActivity.class);
                        // Closing here keeps the user from returning to this result screen after
                        // paying.
                        finish();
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

    /**
     * 接收 EventBus 消息
     *
     * @param messageEvent
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Only events of type 10012 are matched; their content is read into a local variable.
        if (messageEvent.getType() == 10012) {
            String content = messageEvent.getContent();
        }
    }


    /**
     * Spends one stored report view for this dataid. Code "0" opens the detail screen, and code
     * "3" shows the server message; any other code does nothing.
     */
    private void getCiShuData() {
        HttpParams params = new HttpParams();
        // serverType "1" and consumeType "3" are sent on every request; dataid ties the spent view
        // to this report.
        params.put("dataid", dataid);
        params.put("serverType", "1");
        params.put("consumeType", "3");
        params.put("userId", RxSPTool.getString(this, "user_id"));
        Log.e("TAG", "params===" + params);
        // progressRequest also receives the activity as a context, unlike the normalRequest calls
        // above.
        OkGoUtils.progressRequest(Contants.xiaofeicishu, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    XiaoFeiBean xiaoFeiBean = new Gson().fromJson(response.body(), XiaoFeiBean.class);
                    // Success opens the detail screen with the same three extras as the code "0"
                    // branch in getIsVip.
                    if (xiaoFeiBean.getCode().equals("0")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("selectSymptom", selectSymptom);
                        bundle.putString("isZyAndBd", isZyAndBd);
                        bundle.putString("reportType", reportType);
                        RxActivityTool.skipActivity(InfectiouDiseaseResultActivity.this, InfectiouDiseaseReportDetailActivity.class, bundle);
                    } else if (xiaoFeiBean.getCode().equals("3")) {
                        // Only code "3" gets a message; any other non-zero code leaves the screen
                        // unchanged.
                        String msg = xiaoFeiBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Transport failures show the same network-error toast as the report and access
            // requests.
            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

}
