/*
 * Shows a web page in a WebView and lets the page's script call back into this activity to pay for
 * an order, open the nearby-location screen or open the membership screen. A zhifu call stores the
 * order id in ordercode, fetches the order price, then shows a bottom dialog offering Alipay or
 * WeChat, and both payment requests read ordercode. The Alipay path runs the SDK on a worker
 * thread and posts its result map to mHandler on the main thread. On status 9000 it asks the
 * server to confirm the trade before opening the success screen. The WeChat path passes a
 * server-signed request to the WeChat app.
 */
package com.weltedor.shezheng.activity.healthmanagement;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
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

public class RetestWebViewActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.wv_retest)
    WebView wvRetest;
    private String pay;
    /**
     * Order id from the page's most recent zhifu call. The WeChat request, the Alipay order
     * request and the Alipay confirmation all read it, so a later call replaces the order they act
     * on.
     */
    private String ordercode;
    /**
     * The message that carries the Alipay result to mHandler gets this value as its what tag.
     */
    private static final int SDK_PAY_FLAG = 111;

    @Override
    public int setContentViewID() {
        return R.layout.activity_retest_web_view;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The page address comes from the launching intent's "url" extra, and userId is appended
        // to it below as a query parameter.
        String userId = getIntent().getStringExtra("userId");
        String webUrl = getIntent().getStringExtra("url");
        pay = getIntent().getStringExtra("pay");
        WebSettings mWebSettings = wvRetest.getSettings();
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript is needed both by the page and by the JsInterface bridge added at the end of
        // this method.
        mWebSettings.setJavaScriptEnabled(true);      //设置js可用
        mWebSettings.setSupportZoom(true);            //设置支持缩放
        mWebSettings.setBuiltInZoomControls(true);     //设置可缩放
        // A wide viewport together with overview mode makes the page scale to fit the view width.
        mWebSettings.setUseWideViewPort(true);   //调整到适合webview大小
        mWebSettings.setLoadWithOverviewMode(true);
        //关闭webview中缓存
        mWebSettings.setAppCacheEnabled(false);
        //                  设置支持DOM存储
        mWebSettings.setDomStorageEnabled(true);
        //        设置支持自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        //设置User-Agent
        String userAgentString = wvRetest.getSettings().getUserAgentString();
        // The suffix is joined with no separator, so the page sees the default agent string ending
        // directly in "WzAndroid".
        wvRetest.getSettings().setUserAgentString(userAgentString + "WzAndroid");

        //加载网络地址
        String url = webUrl + "?userId=" + userId;
        wvRetest.loadUrl(url);

        wvRetest.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces the bar title only when one is reported, so the layout's
                // default text stays until then.
                if (title != null) {
                    tvTitle.setText(title);
                }
            }
        });
        //JavaScript调用此类
        wvRetest.addJavascriptInterface(this, "JsInterface");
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
     * Called from page script on a WebView background thread, not the main thread. A null or empty
     * id only shows a toast and leaves ordercode unchanged. Any other id is stored and then priced
     * through getJine.
     */
    @JavascriptInterface
    public void zhifu(String orderId) {
        Log.e("TAG", "orderId------" + orderId);
        if (!TextUtils.isEmpty(orderId)) {
            ordercode = orderId;
            getJine(ordercode);
        } else {
            RxToast.showToast("没有获取到订单号");
        }
    }

    //web页面控制跳转到附近定位页面
    @JavascriptInterface
    public void jumpNearby() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        bundle.putBoolean("isFirst", false);
        RxActivityTool.skipActivity(RetestWebViewActivity.this, LocateNearbyActivity.class, bundle);

    }

    //购买会员
    @JavascriptInterface
    public void buyingMembers() {
        RxActivityTool.skipActivity(RetestWebViewActivity.this, PhysicalExaminationActivity.class);
    }

    /**
     * Posts the order id to the order-detail endpoint. Code "0" shows the payment dialog with the
     * server's price and saves the id under "orderNumber". Any other code shows the server's msg.
     * An exception while parsing is caught and shows nothing, and a network error also shows
     * nothing.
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
                    Gson gson = new Gson();
                    HuoQuJineBean huoQuJineBean = gson.fromJson(response.body(), HuoQuJineBean.class);
                    if (huoQuJineBean.getCode().equals("0")) {
                        String orderprice = huoQuJineBean.getData().getOrderPrice();
                        showSelectDialog(orderprice);
                        RxSPTool.putString(RetestWebViewActivity.this, "orderNumber", orderId);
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

    private void showSelectDialog(String orderprice) {
        // payType 1 starts Alipay and 2 starts WeChat. Any other value does nothing.
        SelectPayTypeDialog dialog = new SelectPayTypeDialog(this, orderprice, new SelectPayTypeDialog.OnPayClickListener() {
            @Override
            public void onPayListener(int payType) {
                switch (payType) {
                    case 1:
                        //调用支付宝
                        getPayAliData();
                        break;
                    case 2:
                        //调用微信
                        getWeiXinPay();
                        break;
                }
            }
        });
        dialog.show();
        // The window is docked at the bottom, full width and as tall as its content.
        // ColorDrawable(0) is fully transparent, so only the dialog's own layout is drawn.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 此处可以设置dialog显示的位置
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp); // 将属性设置给窗体
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Sends a GET request with ordercode and the stored user_id to get WeChat payment parameters.
     * The WeChat app is launched only when header errorcode is "200".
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
                Gson gson = new Gson();
                WeiXinZhiFuBean weiXinZhiFuBean = gson.fromJson(response.body(), WeiXinZhiFuBean.class);
                // "pay_good" is set to "5" on every response, before the errorcode is checked.
                RxSPTool.putString(RetestWebViewActivity.this, "pay_good", "5");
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
                    // The package value is the fixed string the WeChat app-payment request
                    // expects, not a field from the server.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = nonceStr;
                    request.timeStamp = timeStamp;
                    request.sign = sign;
                    IWXAPI wxapi;
                    String APP_ID = "YOUR_WECHAT_APP_ID";//appid
                    // The third argument, true, turns on the SDK's signature check for this app
                    // id.
                    wxapi = WXAPIFactory.createWXAPI(RetestWebViewActivity.this, APP_ID, true);
                    // b only tells whether the request was handed to the WeChat app. It says
                    // nothing about whether the payment succeeded.
                    boolean b = wxapi.sendReq(request);
                    Log.e("TAG", "吊起微信支付==" + b);
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * Posts ordercode as outTradeNo. The response's result field holds the order string that
     * payAli hands to the Alipay SDK. A parse exception is caught, and payAli is then not called.
     */
    private void getPayAliData() {
        HttpParams params = new HttpParams();
        params.put("outTradeNo", ordercode);
        OkGoUtils.normalRequest(Contants.alipay, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    AliPayBean aliPayBean = gson.fromJson(response.body(), AliPayBean.class);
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
     * PayTask.payV2 blocks until the user leaves the payment flow, so it runs on a new thread. The
     * true argument lets the SDK show its own loading UI. The result map goes back through
     * mHandler so it is handled on the main thread.
     */
    private void payAli(String aliData) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RetestWebViewActivity.this);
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

    //获取支付结果后进行验证支付结果
    private void getYanZhengPayJieGuo(String dingdanhao) {
        HttpParams params = new HttpParams();
        params.put("outTradeNo", dingdanhao);
        OkGoUtils.normalGetRequest(Contants.alipaychaxun, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    AliPayChaXunBean aliPayChaXunBean = gson.fromJson(response.body(), AliPayChaXunBean.class);
                    if (aliPayChaXunBean.getCode().equals("0")) {
                        RxActivityTool.skipActivity(RetestWebViewActivity.this, PaymentSuccessfulActivity.class);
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map<String, String> result = (Map<String, String>) msg.obj;
            RxLogTool.e("TAG", "支付结果=" + result.toString());
            RxLogTool.e("TAG", "支付结果，keySets=" + result.keySet().toString());
            RxLogTool.e("TAG", "支付结果，values=" + result.values().toString());
            Set<String> strings = result.keySet();
            // Map keys are unique, so at most one pass through this loop matches.
            for (String key : strings) {
                if (key.equals("resultStatus")) {
                    String resultStatus = result.get("resultStatus");
                    if (resultStatus.equals("9000")) {
                        //支付成功
                        getYanZhengPayJieGuo(ordercode);
                        RxLogTool.i("支付宝支付成功9000");

                    } else if (resultStatus.equals("6001")) {
                        RxLogTool.i("支付宝支付取消6001");
                        RxToast.showToast( "支付取消");
                        RxActivityTool.skipActivity(RetestWebViewActivity.this, PaymentSuccessfulActivity.class);
                    } else {
                        RxLogTool.i("支付宝支付失败");
                        RxToast.showToast( "支付失败");
                        RxActivityTool.skipActivity(RetestWebViewActivity.this, PaymentSuccessfulActivity.class);
                    }
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case 10012:
                String weixinCode = messageEvent.getContent();
                break;
        }
    }

    /**
     * Back goes through the WebView's history first and closes the activity only when no earlier
     * page is left. Close always finishes.
     */
    @OnClick({R.id.rl_back, R.id.rl_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                if (wvRetest.canGoBack()) {
                    wvRetest.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.rl_close:
                finish();
                break;
        }
    }
}
