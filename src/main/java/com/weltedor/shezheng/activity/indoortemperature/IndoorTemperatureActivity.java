/*
 * Entry screen for the indoor temperature and humidity evaluation. It applies the status-bar setup
 * and binds its views with ButterKnife once super.onCreate has run. Tapping the back area closes
 * the screen, and the start button opens TemperatureInputActivity through RxActivityTool.
 */
package com.weltedor.shezheng.activity.indoortemperature;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.vondear.rxtool.RxActivityTool;

/*
* 室内温湿度评测
* */
public class IndoorTemperatureActivity extends BaseActivity {

    @BindView(R.id.btn_inner)
    Button btnInner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @Override
    public int setContentViewID() {
        return R.layout.activity_indoor_temperature;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    /**
     * Nothing is loaded here, because the screen shows only fixed content.
     */
    @Override
    public void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //butterknife设置,当前界面
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_inner})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch, so any other id falls through
        // without effect.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_inner:
                RxActivityTool.skipActivity(this, TemperatureInputActivity.class);
                break;
        }
    }
}
