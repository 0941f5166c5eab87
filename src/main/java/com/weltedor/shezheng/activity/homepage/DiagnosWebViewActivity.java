/*
 * Hosts a diagnosis web page in a WebView and lets the page's JavaScript start a payment or open
 * other screens. initView builds the page address from the intent's url and userId, configures the
 * WebView, and exposes this activity to scripts as "JsInterface". When the page calls zhifu with
 * an order number, getJine fetches the price and shows a pay-type dialog. That leads either to
 * getWeiXinPay, which hands a signed request to WeChat, or to getPayAliData and payAli. payAli
 * runs Alipay on a worker thread and posts the result to mHandler, which may ask the server to
 * confirm the payment in getYanZhengPayJieGuo. The field ordercode carries the order number across
 * all these steps, so zhifu must run before any payment request.
 */
package com.weltedor.shezheng.activity.homepage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.weltedor.shezheng.activity.PaymentSuccessfulActivity;
import com.weltedor.shezheng.activity.PhysicalExaminationActivity;
import com.weltedor.shezheng.activity.my.LocateNearbyActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AliPayBean;
import com.weltedor.shezheng.bean.AliPayChaXunBean;
import com.weltedor.shezheng.bean.HuoQuJineBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.WeiXinZhiFuBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.SelectPayTypeDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 诊断网页界面
 */
public class DiagnosWebViewActivity extends BaseActivity {

    @BindView(R.id.wv_diagnos)
    WebView wvDiagnos;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * Set only by zhifu and read by the WeChat request, the Alipay request and the Alipay result
     * handler; it holds the latest order number the page sent.
     */
    private String ordercode;
    /**
     * Read from the intent and only logged in this class.
     */
    private String pay;
    // 支付宝支付
    private static final int SDK_PAY_FLAG = 111;

    @Override
    public int setContentViewID() {
        return R.layout.activity_diagnos_web_view;
    }

    @Override
    public void initView() {
        setStatusBar();

        //获取用户id
        String userId = getIntent().getStringExtra("userId");
        //name,诊断名称
        String name = getIntent().getStringExtra("name");
        //url 诊断的地址
        String webUrl = getIntent().getStringExtra("url");
        // A missing extra leaves these values null; getStringExtra does not throw.
        pay = getIntent().getStringExtra("pay");
        Log.e("TAG", "pay=====" + pay);
        String color = getIntent().getStringExtra("color");

        WebSettings mWebSettings = wvDiagnos.getSettings();
        //允许js自动打开窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持javascript
        mWebSettings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        mWebSettings.setSupportZoom(true);
        // 设置出现缩放工具
        mWebSettings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        mWebSettings.setUseWideViewPort(true);
        //自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);

        // The app cache is turned off and DOM storage on, so page scripts can use localStorage
        // while nothing goes to the app cache.
        mWebSettings.setAppCacheEnabled(false);
        //启用DOM存储
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        //获取ua
        String userAgentString = wvDiagnos.getSettings().getUserAgentString();
        //设置ua
        wvDiagnos.getSettings().setUserAgentString(userAgentString + "WzAndroid");

        //拼接地址
        String url = webUrl + "?userId=" + userId;

        wvDiagnos.loadUrl(url);
        // Each page title the WebView reports replaces the header text; empty titles are skipped,
        // so the previous title stays.
        wvDiagnos.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }
        });
        // Only the methods marked @JavascriptInterface below are callable from page scripts as
        // JsInterface.name(...), and the WebView calls them on its own background thread, not the
        // UI thread.
        wvDiagnos.addJavascriptInterface(this, "JsInterface");
    }

    /**
     * Same status-bar helper as in the list screen. It is a no-op below API 19, sets a transparent
     * colour and draws content under the bar from API 21 on, and uses the translucent flag in
     * between.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int uiOptions = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(uiOptions);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Entry point for the page's payment button. An empty or null order number only shows a toast;
     * otherwise the number is stored in ordercode before the price lookup, because every later
     * payment step reads it from there.
     */
    @JavascriptInterface
    public void zhifu(String orderId) { //js调用时使用的方法，传入订单号
        Log.e("TAG", "orderId------" + orderId);
        if (!TextUtils.isEmpty(orderId)) {
            ordercode = orderId;
            //查询订单金额
            getJine(ordercode);


        } else {
            RxToast.showToast("没有获取到订单号");
        }

    }

    /**
     * Opens the membership screen with no extras; the web page stays underneath.
     */
    @JavascriptInterface
    public void buyingMembers() {//js调用时使用的方法
        RxActivityTool.skipActivity(this, PhysicalExaminationActivity.class);

    }

    @JavascriptInterface
    public void jumpNearby() {//js调用时使用的方法
        // LocateNearbyActivity receives type "3" and isFirst false.
        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        bundle.putBoolean("isFirst", false);
        RxActivityTool.skipActivity(this, LocateNearbyActivity.class, bundle);
    }

    /**
     * Posts the order number to the order-details endpoint. On code "0" it shows the pay dialog
     * with the returned price and saves the order number under the "orderNumber" preference. Other
     * codes toast the server message, while parse errors and transport errors end silently.
     */
    private void getJine(String orderId) {
        HttpParams params = new HttpParams();
        params.put("orderNum", orderId);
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

                        //展示弹框
                        showSelectDialog(orderprice);
                        //把订单号存起来
                        RxSPTool.putString(DiagnosWebViewActivity.this, "orderNumber", orderId);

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
     * 支付方式选择
     */
    private void showSelectDialog(String orderprice) {
        // The dialog reports 1 for Alipay and 2 for WeChat; any other value does nothing.
        SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog(this, orderprice, new SelectPayTypeDialog.OnPayClickListener() {
            @Override
            public void onPayListener(int payType) {
                switch (payType) {
                    case 1: //支付宝支付
                        //获取支付宝参数，调起支付宝支付
                        getPayAliData();

                        break;
                    case 2: //微信支付
                        //获取微信支付参数
                        getWeiXinPay();
                        break;
                    default:
                        break;
                }
            }
        });
        selectPayTypeDialog.show();

        // The window is adjusted after show(): bottom gravity, full width, wrap-content height and
        // a transparent background make the dialog sit as a sheet along the bottom edge.
        Window window = selectPayTypeDialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.BOTTOM;

        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * GET request with the current ordercode and the stored user id; it does nothing if the server
     * rejects the order.
     */
    private void getWeiXinPay() {
        HttpParams params = new HttpParams();
        params.put("orderNum", ordercode);
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalGetRequest(Contants.weixinpay, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                WeiXinZhiFuBean weiXinZhiFuBean = new Gson().fromJson(response.body(), WeiXinZhiFuBean.class);
                //支付完成后判断用
                RxSPTool.putString(DiagnosWebViewActivity.this, "pay_good", "5");
                // Only a header errorcode of "200" starts WeChat; any other value ends the flow
                // without a message.
                if (weiXinZhiFuBean.getHeader().getErrorcode().equals("200")) {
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
                    // WeChat app payments take the fixed package value "Sign=WXPay"; the other
                    // fields come straight from the server so they match its signature.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = nonceStr;
                    request.timeStamp = timeStamp;
                    request.sign = sign;
                    IWXAPI api = WXAPIFactory.createWXAPI(DiagnosWebViewActivity.this, "YOUR_WECHAT_APP_ID", true);
                    // sendReq only hands the request to the WeChat app and returns; the payment
                    // outcome does not come back through this method.
                    api.sendReq(request);//发起请求，调起微信前去支付

                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });

    }

    //支付宝
    private void getPayAliData() {
        // The response's result string is the signed order string that payV2 expects, passed
        // through unchanged.
        HttpParams params = new HttpParams();
        params.put("outTradeNo", ordercode);
        OkGoUtils.normalRequest(Contants.alipay, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AliPayBean aliPayBean = new Gson().fromJson(response.body(), AliPayBean.class);

                    String result = aliPayBean.getResult(); //支付宝参数
                    //调取支付宝支付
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
     * payV2 blocks until the user finishes or leaves the Alipay screen, so it runs on a new
     * thread, with true asking the SDK to show its loading UI. The result map then goes back to
     * the main thread through mHandler.
     */
    private void payAli(final String aliData) {
        //异步处理
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(DiagnosWebViewActivity.this);
                Map<String, String> result = alipay.payV2(aliData, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // payAli is the only sender to this handler, and it always puts a Map<String, String>
            // in obj.
            Map<String, String> result = (Map<String, String>) msg.obj;
            /**
             对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            RxLogTool.e("TAG", "支付结果=" + result.toString());
            RxLogTool.e("TAG", "支付结果，keySets=" + result.keySet().toString());
            RxLogTool.e("TAG", "支付结果，values=" + result.values().toString());
            Set<String> strings = result.keySet();
            // The loop acts only on the "resultStatus" key; a map without it produces no toast and
            // no navigation.
            for (String str : strings) {
                if (str.equals("resultStatus")) {
                    String resultStatus = result.get("resultStatus");
                    if (resultStatus.equals("9000")) {

                        // 判断resultStatus 为9000则代表支付成功
                        //调取支付宝查询接口，判断是否支付成功
                        getYanZhengPayJieGuo(ordercode);
                        RxLogTool.i("支付宝支付成功9000");

                    } else if (resultStatus.equals("6001")) {
                        //手动取消支付
                        RxLogTool.i("支付宝支付取消6001");
                        RxToast.showToast("支付取消");
                        // Both the cancel branch and the failure branch open
                        // PaymentSuccessfulActivity and close this page without asking the server.
                        RxActivityTool.skipActivity(DiagnosWebViewActivity.this, PaymentSuccessfulActivity.class);
                        finish();

                    } else {
                        RxLogTool.i("支付宝支付失败");
                        RxToast.showToast("支付失败");
                        // 其他值判断为支付失败
                        RxActivityTool.skipActivity(DiagnosWebViewActivity.this, PaymentSuccessfulActivity.class);
                        finish();
                    }
                }
            }

        }
    };

    /**
     * 验证支付宝回来的支付结果
     */

    private void getYanZhengPayJieGuo(String dingdanhao) {
        // Asks the server about the Alipay order. Code "0" opens the success screen and finishes
        // this page; any other code shows the server message and keeps the page open.
        HttpParams params = new HttpParams();
        params.put("outTradeNo", dingdanhao);
        OkGoUtils.normalGetRequest(Contants.alipaychaxun, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AliPayChaXunBean aliPayChaXunBean = new Gson().fromJson(response.body(), AliPayChaXunBean.class);
                    if (aliPayChaXunBean.getCode().equals("0")) {
                        //支付成功， 调到支付成功的界面
                        RxActivityTool.skipActivity(DiagnosWebViewActivity.this, PaymentSuccessfulActivity.class);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Only events of type 10012 are examined; this method takes no other action.
        if (messageEvent.getType() == 10012) {
            String content = messageEvent.getContent();
        }

    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and closes the screen only when there is no earlier
        // page.
        if (wvDiagnos.canGoBack()) {
            wvDiagnos.goBack();
        } else {
            finish();
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back row behaves like the system back key, while the close row leaves at once
            // whatever the page history.
            case R.id.rl_back:
                if (wvDiagnos.canGoBack()) {
                    wvDiagnos.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.rl_close:
                finish();
                break;
            default:
                break;
        }
    }

}
