/*
 * Shows the result of paying for the order whose number was saved in shared preferences under
 * "orderNumber". initView reads that number, and initData requests the order details with it.
 * setOrderDetails then renders the state, amount and experience count. The state it stores also
 * decides what the bottom button does when tapped. A failed payment shows a "continue paying"
 * button. That button and see-order both open WebViewActivity with type 32 and then close this
 * screen.
 */
package com.weltedor.shezheng.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.OrderDetailsBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class PaymentSuccessfulActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_pay_icon)
    ImageView ivPayIcon;
    @BindView(R.id.tv_payment_results)
    TextView tvPaymentResults;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_experience_count)
    TextView tvExperienceCount;
    @BindView(R.id.btn_see_order)
    Button btnSeeOrder;
    @BindView(R.id.btn_back_home)
    Button btnBackHome;
    /**
     * Read once in initView. If it is empty, initData sends no request.
     */
    private String orderNumber;
    /**
     * Order state from the last successful response. It stays null before then, and onViewClicked
     * treats null like any state other than "1".
     */
    private String state;
    private String orderPrice;
    private String duration;
    private Bundle bundle;
    private String price;

    @Override
    public int setContentViewID() {
        return R.layout.activity_payment_successful;
    }

    @Override
    public void initView() {
        setStatusBar();
        orderNumber = RxSPTool.getString(this, "orderNumber");
        Log.e("TAG", "orderNumber-----------" + orderNumber);
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty covers both a never-saved key (null) and "". Either one shows the
        // empty-order toast instead of making a request.
        if (!TextUtils.isEmpty(orderNumber)) {
            getOderDetail();
        } else {
            RxToast.showToast("订单为空");
        }
    }


    private void getOderDetail() {
        HttpParams params = new HttpParams();
        // The server looks up the order by the "orderNum" parameter.
        params.put("orderNum", orderNumber);
        Log.e("TAG", "params==" + params);
        OkGoUtils.normalRequest(Contants.oderDetail, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    OrderDetailsBean orderDetailsBean = new Gson().fromJson(response.body(), OrderDetailsBean.class);
                    // A non-"0" code shows the server's msg. Parse errors and null fields are
                    // logged by the catch below and reported with a toast.
                    if (orderDetailsBean.getCode().equals("0")) {
                        OrderDetailsBean.DataBean data = orderDetailsBean.getData();
                        setOrderDetails(data);

                    } else {
                        String msg = orderDetailsBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    Log.e("TAG", "order detail parse failed", e);
                    RxToast.showToast("订单详情获取失败");
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    private void setOrderDetails(OrderDetailsBean.DataBean data) {
        state = data.getState();
        Log.e("TAG", "state==" + state);
        orderPrice = data.getOrderPrice();
        List<OrderDetailsBean.DataBean.CommodityGiftsBean> commodityGifts = data.getCommodityGifts();
        // Each pass overwrites price and duration, so afterwards they hold the last gift's values;
        // gifts with durations 5 then 10 leave 10. A null list throws here, and the caller's catch
        // turns that into the failure toast. An empty list leaves duration unchanged, which is
        // null on the first load.
        for (int i = 0; i < commodityGifts.size(); i++) {
            price = commodityGifts.get(i).getPrice();
            duration = commodityGifts.get(i).getDuration();
        }

        // Only state "1" counts as failed, and any other value shows the success layout. Putting
        // the constant first lets a null state reach the else branch without throwing.
        if ("1".equals(state)) {
            ivPayIcon.setVisibility(View.VISIBLE);
            ivPayIcon.setImageResource(R.mipmap.pay_fail);
            tvPaymentResults.setText("支付失败");
            tvPaymentResults.setTextColor(Color.parseColor("#000000"));
            tvPayMoney.setText("订单金额:￥" + orderPrice);
            tvExperienceCount.setVisibility(View.GONE);
            // The label changes here, and onViewClicked checks the same state so the button's
            // action matches its text.
            btnBackHome.setText("继续支付");
            btnBackHome.setTextColor(Color.parseColor("#ff5454"));
        } else {
            ivPayIcon.setVisibility(View.VISIBLE);
            Log.e("TAG", "1111111111111");
            tvExperienceCount.setVisibility(View.VISIBLE);
            ivPayIcon.setImageResource(R.mipmap.pay_ok);
            tvPaymentResults.setText("支付成功");
            tvPaymentResults.setTextColor(Color.parseColor("#00bc70"));
            tvPayMoney.setText("订单金额:￥" + orderPrice);
            // For example, duration "3" produces "体验次数:3次".
            tvExperienceCount.setText("体验次数:" + duration + "次");
            btnBackHome.setText("返回");
            btnBackHome.setTextColor(Color.parseColor("#999999"));
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and registers the @OnClick handler. setOrderDetails and
        // onViewClicked rely on both, so binding must finish before the response arrives.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_see_order, R.id.btn_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_see_order:
                // Asks WebViewActivity for page type 32 with order type "0" and the saved user id,
                // then finish() closes this screen.
                bundle = new Bundle();
                bundle.putInt("type", 32);
                bundle.putString("ordertype", "0");
                bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
                finish();
                break;
            case R.id.btn_back_home:
                Log.e("TAG", "state22==" + state);
                // Reuses the same test as setOrderDetails: a failed payment opens the order page
                // with the same bundle as see-order, and anything else just closes the screen.
                if ("1".equals(state)) {
                    bundle = new Bundle();
                    bundle.putInt("type", 32);
                    bundle.putString("ordertype", "0");
                    bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                    RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }
}
