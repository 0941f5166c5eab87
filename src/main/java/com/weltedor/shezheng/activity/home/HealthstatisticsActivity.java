/*
 * Hub screen that turns each of four statistic tiles into a launch of StatisticsActivity with an
 * int "type" extra naming the report, while the back control just closes the screen.
 */
package com.weltedor.shezheng.activity.home;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;

public class HealthstatisticsActivity extends BaseActivity {


    @Override
    public int setContentViewID() {
        return R.layout.health_statistics_activity;
    }

    @Override
    public void initView() {
        setStatusBar();

    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.rl_back, R.id.iv_jibing_zhengzhuang, R.id.iv_paizhen_cishu, R.id.iv_jibing_paiming, R.id.iv_yonghu_paiming})
    public void onViewClicked(View view) {
        // The intent is built before the switch so each tile case only sets its type and starts
        // it; the back case leaves it unused.
        Intent intent = new Intent(this, StatisticsActivity.class);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // These type values must match the cases in StatisticsActivity.initView: 1 photo
            // diagnosis counts, 2 symptom statistics, 3 disease ranking, 4 user ranking.
            case R.id.iv_jibing_zhengzhuang:
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.iv_paizhen_cishu:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.iv_jibing_paiming:
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.iv_yonghu_paiming:
                intent.putExtra("type", 4);
                startActivity(intent);
                break;

        }
    }

}
