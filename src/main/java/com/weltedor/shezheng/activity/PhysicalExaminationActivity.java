/*
 * Runs a package purchase screen: it loads the user's usage counts and the list of buyable
 * packages, lets the user pick one and accept a service agreement, then creates an order and pays
 * for it with Alipay or WeChat. The fields id, price, content and instructions hold the current
 * package; they are first filled from element 0 of the loaded list and then from each row click.
 * orderNumber is set only when order creation succeeds, and both payment paths and the Alipay
 * check reuse it. Payment runs goPay, then goCreateOrder, then showSelectDialog, then
 * getPayAliData or getWeiXinPay. The Alipay SDK call runs on a worker thread and returns its
 * result map through mHandler, which asks the server to confirm a success before opening
 * PaymentSuccessfulActivity.
 */
package com.weltedor.shezheng.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.SpecialRechargeNewAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AliPayBean;
import com.weltedor.shezheng.bean.AliPayChaXunBean;
import com.weltedor.shezheng.bean.ExperienceTimesBean;
import com.weltedor.shezheng.bean.GetDingDanBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.SpecialRechargeBean;
import com.weltedor.shezheng.bean.WeiXinZhiFuBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.SelectPayTypeDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhysicalExaminationActivity extends BaseActivity {


    @BindView(R.id.rv_recharge_list)
    RecyclerView rvRechargeList;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.ll_not_used)
    LinearLayout llNotUsed;
    @BindView(R.id.ll_used)
    LinearLayout llUsed;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_not_used)
    TextView tvNotUsed;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_not_used_count)
    TextView tvNotUsedCount;
    @BindView(R.id.tv_used_count)
    TextView tvUsedCount;
    @BindView(R.id.btn_experience_record)
    Button btnExperienceRecord;
    @BindView(R.id.tv_content_included)
    TextView tvContentIncluded;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_read_agree)
    TextView tvReadAgree;
    @BindView(R.id.rl_point_select)
    RelativeLayout rlPointSelect;
    @BindView(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    @BindView(R.id.rl_center_vip)
    RelativeLayout rlCenterVip;
    @BindView(R.id.btn_usage_details)
    Button btnUsageDetails;
    @BindView(R.id.tv_frequency_value)
    TextView tvFrequencyValue;
    @BindView(R.id.tv_frequency_count)
    TextView tvFrequencyCount;
    @BindView(R.id.tv_frequency_description)
    TextView tvFrequencyDescription;
    @BindView(R.id.tv_term_validity)
    TextView tvTermValidity;
    @BindView(R.id.ll_remaining_times)
    LinearLayout llRemainingTimes;
    @BindView(R.id.tv_remaining_times)
    TextView tvRemainingTimes;
    @BindView(R.id.tv_total_times)
    TextView tvTotalTimes;


    /**
     * 是否选中标志
     */
    private boolean isSelect=false;

    /**
     * Id of the selected package, sent as programmeId when the order is created; while it is null
     * or empty, goPay refuses to start an order.
     */
    private String id;
    /**
     * Current price string of the selected package; it is shown on the submit button and passed to
     * the pay-type dialog, and an empty value stops the flow after the order has been created.
     */
    private String price;
    /**
     * Order number returned by createOrder and also stored in preferences under "orderNumber";
     * both payment requests and the Alipay check read this field, so they only make sense after a
     * successful goCreateOrder.
     */
    private String orderNumber;
    private String content;
    private String instructions;
    /**
     * Rebuilt each time setSpecialRecharge receives a non-empty list; the row click listener also
     * uses it to move the highlighted row.
     */
    private SpecialRechargeNewAdapter specialRechargeNewAdapter;


    @Override
    public int setContentViewID() {
        return R.layout.activity_physical_examination;
    }

    @Override
    public void initView() {
        setStatusBar();
        //套餐列表数据
        LinearLayoutManager linearLayout1 = new LinearLayoutManager(this);
        // Package rows are stacked vertically in rvRechargeList, which gets its adapter only once
        // the package request succeeds.
        linearLayout1.setOrientation(LinearLayoutManager.VERTICAL);
        rvRechargeList.setLayoutManager(linearLayout1);

        // In this text the space is index 5, so the range 6 to 10 covers exactly the last four
        // characters; the underline, the color and the click all apply only there, and these
        // indices must be recomputed if the text changes.
        SpannableString spanStr4 = new SpannableString("阅读并同意 服务协议");
        //设置下划线
        spanStr4.setSpan(new UnderlineSpan(), 6, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //设置字体颜色
        spanStr4.setSpan(new ForegroundColorSpan(Color.parseColor("#00bc70")), 6, 10, Spannable
                .SPAN_INCLUSIVE_INCLUSIVE);
        spanStr4.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        // Passes type 4 in the bundle to WebViewActivity; the usage-details button
                        // takes the same route with type 49 plus a userId.
                        bundle.putInt("type", 4);
                        RxActivityTool.skipActivity(PhysicalExaminationActivity.this, WebViewActivity.class, bundle);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Overriding updateDrawState without calling super drops ClickableSpan's
                        // default link styling, so this color is set here and the underline comes
                        // from the separate UnderlineSpan.
                        ds.setColor(Color.parseColor("#00bc70"));//设置文字颜色
                    }
                }, 6, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //不要忘记下面这个方法,否则点击无效果
        tvReadAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // Without LinkMovementMethod the ClickableSpan never receives taps; the highlight color is
        // what shows while the link is pressed.
        tvReadAgree.setHighlightColor(Color.parseColor("#f2f2f2"));
        //一定要记得将text设置进去
        tvReadAgree.setText(spanStr4);
    }

    @Override
    public void initData() {
        // Both requests are asynchronous and independent, and their callbacks write to different
        // views, so they can finish in either order.
        getExperienceTimesData();
        getSpecialRecharge();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void getSpecialRecharge() {
        HttpParams params = new HttpParams();
        // Sends an empty parameter set; the response holds the full package list.
        OkGoUtils.normalRequest(Contants.specialRecharge, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    SpecialRechargeBean specialRechargeBean = gson.fromJson(response.body(), SpecialRechargeBean.class);
                    // A code of "0" means success; any other code shows the server's msg as a
                    // toast and leaves the screen unchanged.
                    if (specialRechargeBean.getCode().equals("0")) {
                        List<SpecialRechargeBean.DataBean.CombinationListBean> combinationList = specialRechargeBean
                                .getData().getCombinationList();
                        // Element 0 becomes the default selection before any click, so paying
                        // without touching the list buys the first package. With an empty list,
                        // get(0) throws, the catch only prints the trace, and the fields and list
                        // stay unset.
                        id = combinationList.get(0).getId();
                        content = combinationList.get(0).getContent();
                        instructions = combinationList.get(0).getInstructions();
                        tvContentIncluded.setText(content);
                        tvInstructions.setText(instructions);

                        price = combinationList.get(0).getCurrentPrice();
                        btnSubmit.setText("支付￥" + price);
                        // Builds the list after the defaults are set, so the detail texts and
                        // button already match the first row when it appears.
                        setSpecialRecharge(combinationList);
                    } else {
                        String msg = specialRechargeBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Any network error shows only a generic toast; no retry is made.
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setSpecialRecharge(List<SpecialRechargeBean.DataBean.CombinationListBean> combinationList) {
        // A null or empty list leaves the RecyclerView without an adapter.
        if (combinationList != null && combinationList.size() > 0) {
            specialRechargeNewAdapter = new SpecialRechargeNewAdapter
                    (PhysicalExaminationActivity.this, combinationList);
            rvRechargeList.setAdapter(specialRechargeNewAdapter);
            specialRechargeNewAdapter.notifyDataSetChanged();

            specialRechargeNewAdapter.setItemChildClickListener(new SpecialRechargeNewAdapter
                    .ItemChildClickListener() {
                @Override
                public void ItemChildClick(SpecialRechargeBean.DataBean.CombinationListBean bean,
                        int position) {
                    // Reads by position from the captured list and overwrites the same four fields
                    // that the initial load set, so goPay and the order request use the last row
                    // clicked.
                    id = combinationList.get(position).getId();
                    content = combinationList.get(position).getContent();
                    instructions = combinationList.get(position).getInstructions();
                    price = combinationList.get(position).getCurrentPrice();
                    btnSubmit.setText("支付￥" + price);
                    // Marks the clicked position as current in the adapter, then rebinds every row
                    // so the old and new highlights are both redrawn.
                    specialRechargeNewAdapter.setCurrentItem(position);
                    specialRechargeNewAdapter.notifyDataSetChanged();
                    tvContentIncluded.setText(content);
                    tvInstructions.setText(instructions);
                }
            });
        }
    }


    /**
     * 获取用户剩余次数参数
     *
     */
    private void getExperienceTimesData() {
        HttpParams params = new HttpParams();
        // The user id comes from preferences under "user_id", the same key the order, WeChat and
        // usage-detail calls use.
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getUserNumberOfMembers, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    ExperienceTimesBean experienceTimesBean = gson.fromJson(response.body(), ExperienceTimesBean.class);
                    // Only code "0" passes data on; any other code shows the server msg.
                    if (experienceTimesBean.getCode().equals("0")) {
                        ExperienceTimesBean.DataBean data = experienceTimesBean.getData();
                        setExperienceTimesData(data);
                    } else {
                        String msg = experienceTimesBean.getMsg();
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
     * 设置用户剩余次数参数
     *
     * @param data
     */
    private void setExperienceTimesData(ExperienceTimesBean.DataBean data) {
        // A null data block leaves every count view as it was.
        if (data != null) {
            String allCount = data.getAllCount();                //总次数
            String consumeCount = data.getConsumeCount();                //消耗次数
            String experienceCard = data.getExperienceCard();                //剩余次数
            String yesOrNo = data.getYesOrNo();
            String vipTime = data.getVipTime();      //有效期至

            // The three known yesOrNo values fill the same four count views and differ only in the
            // validity line: "1" hides it, "2" shows vipTime after "有效期至: ", and "3" after "过期时间:
            // ". Any other value, null included, changes nothing. For example, allCount "10",
            // consumeCount "3" and experienceCard "7" show 7 in tvFrequencyValue and
            // tvNotUsedCount, 10 in tvFrequencyCount and 3 in tvUsedCount.
            if ("1".equals(yesOrNo)) {
                tvFrequencyValue.setText(experienceCard);
                tvFrequencyCount.setText(allCount);
                tvNotUsedCount.setText(experienceCard);
                tvUsedCount.setText(consumeCount);
                tvTermValidity.setVisibility(View.GONE);
            } else if ("2".equals(yesOrNo)) {
                tvFrequencyValue.setText(experienceCard);
                tvFrequencyCount.setText(allCount);
                tvNotUsedCount.setText(experienceCard);
                tvUsedCount.setText(consumeCount);
                tvTermValidity.setVisibility(View.VISIBLE);
                tvTermValidity.setText("有效期至: " + vipTime);
            } else if ("3".equals(yesOrNo)) {
                tvFrequencyValue.setText(experienceCard);
                tvFrequencyCount.setText(allCount);
                tvNotUsedCount.setText(experienceCard);
                tvUsedCount.setText(consumeCount);
                tvTermValidity.setVisibility(View.VISIBLE);
                tvTermValidity.setText("过期时间: " + vipTime);
            }
        }
    }


    //支付宝支付结果消息标志
    private static final int SDK_PAY_FLAG = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method by looking views up by id, so a
        // content view must already exist.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_usage_details, R.id.rl_back, R.id.rl_point_select, R.id.btn_submit})
    public void onViewClicked(View view) {
        // One handler serves all four clickable views listed in @OnClick; any other id falls
        // through with no effect.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_usage_details:
                Bundle bundle = new Bundle();
                // The usage-details page also gets the stored user id, so it can show that user's
                // records.
                bundle.putInt("type", 49);//跳转webview加载界面
                bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
                break;
            case R.id.rl_point_select:
                // Toggles the agreement flag and swaps the check icon to match; goPay reads only
                // the flag, not the icon.
                isSelect = !isSelect;
                if (isSelect) {
                    ivSelect.setImageResource(R.mipmap.check_yuan_two);
                } else {
                    ivSelect.setImageResource(R.mipmap.check_yuan_one);
                }
                break;

            case R.id.btn_submit:
                goPay();
                break;
        }
    }


    /**
     * 去支付
     */
    private void goPay() {
        // The agreement check comes first, so if neither the agreement nor a package is set, the
        // user sees only the agreement message.
        if (isSelect) {
            if (!TextUtils.isEmpty(id)) {
                goCreateOrder(id);
            } else {
                RxToast.showToast("特惠充值套餐还没选择");
            }
        } else {
            RxToast.showToast("请选择同意服务协议");
        }
    }

    /**
     * 创建订单数据
     *
     * @param id
     */
    private void goCreateOrder(String id) {
        HttpParams params = new HttpParams();
        // giftId is always sent as 1; only programmeId changes with the selected package.
        params.put("giftId", 1);         //商品id
        params.put("userId", RxSPTool.getString(this, "user_id"));     //用户id
        params.put("programmeId", id);     //方案id
        OkGoUtils.normalRequest(Contants.createOrder, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // Unlike the other callbacks this one has no try block, so a parsing error is not
                // caught here.
                GetDingDanBean getDingDanBean = new Gson().fromJson(response.body(), GetDingDanBean.class);
                if (getDingDanBean.getCode().equals("0")) {
                    // The order number is saved both in the field for the payment requests and in
                    // preferences.
                    orderNumber = getDingDanBean.getData();
                    RxSPTool.putString(PhysicalExaminationActivity.this, "orderNumber", orderNumber);
                    Log.e("TAG", "orderNumber==" + orderNumber);

                    // price is checked only after the server has created the order, so an empty
                    // price leaves an order number stored with no payment dialog shown.
                    if (!TextUtils.isEmpty(price)) {
                        getPaymentAmount(price);
                    } else {
                        RxToast.showToast("请选择特惠充值套餐");
                    }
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
     * 获取支付的金额
     */
    private void getPaymentAmount(String price) {
        // Passes the price string straight through; no amount is computed here.
        showSelectDialog(price);
    }

    /**
     * 选择支付方式
     */
    private void showSelectDialog(String orderPrice) {
        try {
            // The dialog reports the chosen method as an int: 1 starts Alipay, 2 starts WeChat.
            SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog(this, orderPrice, new SelectPayTypeDialog
                    .OnPayClickListener() {
                @Override
                public void onPayListener(int payType) {
                    // Any other payType value is ignored, so no payment request is made.
                    switch (payType) {
                        case 1://支付宝支付
                            getPayAliData();
                            break;
                        case 2: //微信支付
                            getWeiXinPay();
                            break;
                    }
                }
            });
            // The window is adjusted after show(): it sits at the bottom, spans the full width, is
            // as tall as its content, and gets a transparent background so only the dialog's own
            // layout is drawn.
            selectPayTypeDialog.show();
            Window window = selectPayTypeDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            // Any exception while building or showing the dialog is swallowed, and the user sees
            // nothing.
            e.getMessage();
        }
    }


    /**
     * 微信支付
     */
    private void getWeiXinPay() {
        HttpParams params = new HttpParams();
        // The WeChat path sends the stored orderNumber plus the user id and does not resend the
        // price.
        params.put("orderNum", orderNumber);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        // Uses normalGetRequest, unlike the order and Alipay data requests, which use
        // normalRequest.
        OkGoUtils.normalGetRequest(Contants.weixinpay, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WeiXinZhiFuBean weiXinZhiFuBean = new Gson().fromJson(response.body(), WeiXinZhiFuBean.class);
                    // Success here is read from header errorcode "200", not from a top-level code
                    // as in the other responses; any other value is silently ignored.
                    if (weiXinZhiFuBean.getHeader().getErrorcode().equals("200")) {
                        // Writes "pay_good" = "5" to preferences before WeChat is launched.
                        RxSPTool.putString(PhysicalExaminationActivity.this, "pay_good", "5");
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
                        // "Sign=WXPay" is the fixed package value the WeChat app-payment request
                        // expects; the other fields are copied unchanged from the server's signed
                        // data.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = nonceStr;
                        request.timeStamp = timeStamp;
                        request.sign = sign;
                        // sendReq hands the request to the WeChat app; this class does not handle
                        // the WeChat payment result.
                        IWXAPI mWxApi = WXAPIFactory.createWXAPI(PhysicalExaminationActivity.this, "YOUR_WECHAT_APP_ID", true);
                        mWxApi.sendReq(request);//支付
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
     * 请求支付宝需要的数据
     */
    private void getPayAliData() {
        HttpParams params = new HttpParams();
        // The Alipay data request is keyed only by the order number, sent as outTradeNo.
        params.put("outTradeNo", orderNumber);
        OkGoUtils.normalRequest(Contants.alipay, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AliPayBean aliPayBean = new Gson().fromJson(response.body(), AliPayBean.class);
                    // The result string from the server is passed unchanged to the Alipay SDK as
                    // its order info.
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


    /*
     * 必须异步调用
     */
    private void payAli(final String aliData) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PhysicalExaminationActivity.this);
                // payV2 blocks until the payment UI closes, which is why it runs on its own
                // thread; true asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(aliData, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map travels through mHandler so that the UI updates happen on the
                // main thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what is not checked because payAli is the only sender to this handler in this
            // class.
            Map<String, String> result = (Map<String, String>) msg.obj;

            RxLogTool.e("TAG", "支付结果=" + result.toString());
            RxLogTool.e("TAG", "支付结果，keySets=" + result.keySet().toString());
            RxLogTool.e("TAG", "支付结果，values=" + result.values().toString());

            Set<String> strings = result.keySet();
            // Acts only on the "resultStatus" key; because map keys are unique, the branch below
            // runs at most once.
            for (String key : strings) {
                if (key.equals("resultStatus")) {
                    String resultStatus = result.get("resultStatus");
                    // "9000" goes to server verification; "6001" shows a cancel toast, and any
                    // other status shows a failure toast. The last two both open
                    // PaymentSuccessfulActivity right away without finishing this screen.
                    if (resultStatus.equals("9000")) {
                        getYanZhengPayJieGuo(orderNumber);
                        RxLogTool.i("支付宝支付成功9000");
                    } else if (resultStatus.equals("6001")) {
                        RxLogTool.i("支付宝支付取消6001");
                        RxToast.showToast("支付取消");
                        RxActivityTool.skipActivity(PhysicalExaminationActivity.this, PaymentSuccessfulActivity.class);
                    } else {
                        RxToast.showToast("支付失败");
                        RxActivityTool.skipActivity(PhysicalExaminationActivity.this, PaymentSuccessfulActivity.class);
                    }
                }
            }
        }
    };

    /**
     * 请求验证支付宝支付结果
     *
     */
    private void getYanZhengPayJieGuo(String orderNumber) {
        HttpParams params = new HttpParams();
        params.put("outTradeNo", orderNumber);
        // Asks the server to confirm the Alipay payment for the order number passed in.
        OkGoUtils.normalGetRequest(Contants.alipaychaxun, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AliPayChaXunBean aliPayChaXunBean = new Gson().fromJson(response.body(), AliPayChaXunBean.class);
                    // Code "0" opens PaymentSuccessfulActivity and finishes this screen; any other
                    // code shows the server msg and keeps the user here.
                    if (aliPayChaXunBean.getCode().equals("0")) {
                        String msg = aliPayChaXunBean.getMsg();
                        RxActivityTool.skipActivity(PhysicalExaminationActivity.this, PaymentSuccessfulActivity.class);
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
     * eventBus传递信息过来
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Runs on the main thread because of ThreadMode.MAIN; events of any other type are
        // ignored.
        if (messageEvent.getType() == 10012) {
            String content = messageEvent.getContent();

        }
    }

}
