/*
 * Receives the WeChat Pay result intent, hands it through IWXAPI to onResp, and turns the outcome
 * into a toast, an EventBus MessageEvent and navigation. A success response triggers getJieGuo,
 * which asks the server about the order number saved earlier in shared preferences. If the server
 * reports code "0", getJieGuo picks a follow-up screen from the stored pay_good value. Cancel and
 * failure go straight to PaymentSuccessfulActivity. Apart from the response itself, every input
 * comes from shared-preference keys such as orderNumber, pay_good and user_id, so these must
 * already hold this order's values when the result arrives.
 */
package com.weltedor.shezheng.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltedor.shezheng.activity.PaymentSuccessfulActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.ZhiFuSuccessBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import org.greenrobot.eventbus.EventBus;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "微信支付回调";
    private IWXAPI mIWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // handleIntent parses the launching intent and calls back onReq or onResp on this
        // activity; an exception there is only printed, and nothing then calls finish.
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        try {
            mIWXAPI.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Incoming requests are ignored; only payment responses drive this screen.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // One event is built per response but is posted only for pay responses; its content text
        // records the outcome together with the error code and string.
        final MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType(10012);
        RxLogTool.e(TAG, "onResp---------------,type=" + resp.getType() + ",errCode=" + resp.errCode + ",errStr=" + resp.errStr);
        // Non-payment responses skip everything below except the final log, so the activity is not
        // finished for them.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 means paid, -2 means the user cancelled, and any other code is treated as
            // failure.
            if (resp.errCode == 0) {
                //支付成功
                messageEvent.setContent("支付成功,errCode=" + resp.errCode + ",errStr=" + resp.errStr);
                RxToast.showToastShort("支付成功");
                Log.e("TAG", "支付成功");
                // The order status is confirmed asynchronously, so the finish after this branch
                // runs before that request returns; its callback still uses this activity as the
                // context for preferences and navigation.
                getJieGuo();

            } else if (resp.errCode == -2) {
                messageEvent.setContent("支付取消,errCode=" + resp.errCode + ",errStr=" + resp.errStr);
                RxToast.showToastShort("取消支付");

                // Cancel and failure both leave for PaymentSuccessfulActivity without asking the
                // server.
                RxActivityTool.skipActivity(WXPayEntryActivity.this,PaymentSuccessfulActivity.class);
                finish();
            } else {
                messageEvent.setContent("支付失败,errCode=" + resp.errCode + ",errStr=" + resp.errStr);
                RxToast.showToastShort("支付失败");


                RxActivityTool.skipActivity(WXPayEntryActivity.this,PaymentSuccessfulActivity.class);
                finish();
            }

            // Posted for every pay response, after the branch has set the content and possibly
            // already called finish.
            EventBus.getDefault().post(messageEvent);
            finish();
        }
        Log.e("TAG", "resp==" + resp.errCode);
    }

    private void getJieGuo() {

        HttpParams params = new HttpParams();

        // The order number stored before payment is sent as nonceStr so the server can look up
        // this order.
        params.put("nonceStr", RxSPTool.getString(this, "orderNumber"));

        OkGoUtils.normalGetRequest(Contants.chaxunweixindingdan, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {


                    Log.e("TAG", "parms====" + String.valueOf(params));
                    // An unparsable body, or a bean whose code is null, throws into the empty
                    // catch below, so no navigation happens and the activity is not finished from
                    // here.
                    ZhiFuSuccessBean zhiFuSuccessBean = new Gson().fromJson(response.body(), ZhiFuSuccessBean.class);

                    if (zhiFuSuccessBean.getCode().equals("0")) {
                        RxSPTool.putString(WXPayEntryActivity.this, "pay_success", "0");
                        String pay_good = RxSPTool.getString(WXPayEntryActivity.this, "pay_good");
                        String tuijianurl = RxSPTool.getString(WXPayEntryActivity.this, "tuijian_url");
                        // pay_good selects the destination: "0", "1" and "2" open WebViewActivity
                        // with type 33, 28 and 31 and their own extras, "5" and "6" open
                        // PaymentSuccessfulActivity, and any other value navigates nowhere and
                        // does not finish here.
                        if ("0".equals(pay_good)){

                            // Type 33 carries hUserId and four more stored h-prefixed values, all
                            // read just before launch.
                            String hUserId = RxSPTool.getString(WXPayEntryActivity.this, "hUserId");

                            String hZnsbbaogaoId = RxSPTool.getString(WXPayEntryActivity.this, "hZnsbbaogaoId");
                            String hXybingName = RxSPTool.getString(WXPayEntryActivity.this, "hXybingName");
                            String hXyTypeName = RxSPTool.getString(WXPayEntryActivity.this, "hXyTypeName");
                            String hHxianId = RxSPTool.getString(WXPayEntryActivity.this, "hHxianId");
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 33);
                            bundle.putString("hUserId", hUserId);
                            bundle.putString("hZnsbbaogaoId", hZnsbbaogaoId);
                            bundle.putString("hXybingName", hXybingName);
                            bundle.putString("hXyTypeName", hXyTypeName);
                            bundle.putString("hHxianId", hHxianId);
                            RxActivityTool.skipActivity(WXPayEntryActivity.this, WebViewActivity.class, bundle);

                            finish();

                        }else if ("1".equals(pay_good)){
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 28);
                            bundle.putString("userId", RxSPTool.getString(WXPayEntryActivity.this, "user_id"));
                            RxActivityTool.skipActivity(WXPayEntryActivity.this, WebViewActivity.class, bundle);
                            finish();
                        }else if ("2".equals(pay_good)){
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 31);
                            bundle.putString("tuijianurl",tuijianurl);
                            // Type 31 also gets the tuijian_url value and a fixed pay flag of "4".
                            bundle.putString("pay", "4");
                            bundle.putString("userId", RxSPTool.getString(WXPayEntryActivity.this, "user_id"));
                            RxActivityTool.skipActivity(WXPayEntryActivity.this, WebViewActivity.class, bundle);
                            finish();
                        }else if ("5".equals(pay_good)){
                            RxActivityTool.skipActivity(WXPayEntryActivity.this, PaymentSuccessfulActivity.class);
                            finish();
                        }else if ("6".equals(pay_good)){
                            RxActivityTool.skipActivity(WXPayEntryActivity.this, PaymentSuccessfulActivity.class);
                            finish();
                        }

                    }else {
                        // When the code is not "0", the server's msg is shown as it is and no
                        // screen is opened.
                        String msg = zhiFuSuccessBean.getMsg();
                        RxToast.showToast(msg);
                    }

                }catch (Exception e){

                }

            }

            // A failed request is ignored, so after a network error the user sees only the earlier
            // success toast.
            @Override
            public void onError(Response<String> response) {

            }
        });
    }

}
