/*
 * Shows the details of one order, passed in by the launching screen as a serialized
 * OrderBean.DataBean under the key "bean". initView reads that bean and shows its original price
 * in a toast. The click handler finishes on back, and for the bottom button it packs the bean into
 * a new Bundle under the same key.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.OrderBean;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_vip_icon)
    ImageView ivVipIcon;
    @BindView(R.id.tv_vip_name_bg)
    TextView tvVipNameBg;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_time_bg)
    TextView tvVipTimeBg;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.tv_shopping_size)
    TextView tvShoppingSize;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_dis_count_price)
    TextView tvDisCountPrice;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.tv_practical_price)
    TextView tvPracticalPrice;
    @BindView(R.id.ll_button)
    LinearLayout llButton;

    @BindView(R.id.ll_address_show)
    LinearLayout llAddressShow;
    @BindView(R.id.tv_vip_complimentary1)
    TextView tvVipComplimentary1;
    @BindView(R.id.ll_vip_complimentary1_show)
    LinearLayout llVipComplimentary1Show;
    @BindView(R.id.tv_vip_complimentary2)
    TextView tvVipComplimentary2;
    @BindView(R.id.ll_vip_complimentary2_show)
    LinearLayout llVipComplimentary2Show;
    @BindView(R.id.ll_btn_tijiao)
    LinearLayout llBtnTijiao;
    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.tv_total_prices)
    TextView tvTotalPrices;
    @BindView(R.id.tv_orders_number)
    TextView tvOrdersNumber;
    @BindView(R.id.tv_vip_show)
    TextView tvVipShow;
    /**
     * Set once in initView and read again by the button click; it is null if the extras hold
     * nothing under "bean".
     */
    private OrderBean.DataBean detailBean;


    @Override
    public int setContentViewID() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {

        setStatusBar();

        if (getIntent() != null) {

            // Requires the intent to carry extras, with "bean" holding an OrderBean.DataBean.
            // Missing extras throw on getSerializable, and any other Serializable type fails the
            // cast with a ClassCastException.
            detailBean = (OrderBean.DataBean) getIntent().getExtras().getSerializable("bean");


        }
        // detailBean must be non-null here, so an intent without a "bean" extra makes this line
        // throw a NullPointerException.
        Toast.makeText(this, "" + detailBean.getOriginPrice(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.rl_back, R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:

                finish();

                break;
            case R.id.tv_button:
                Bundle bundle = new Bundle();
                // The bundle uses the same "bean" key that this screen reads, carrying the order
                // on unchanged.
                bundle.putSerializable("bean", detailBean);
                break;
        }
    }
}
