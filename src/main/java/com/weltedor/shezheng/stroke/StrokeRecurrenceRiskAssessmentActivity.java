/*
 * Shows an introductory screen whose text about stroke risk is typed out by a PrinterTextView,
 * then moves on to StrokeHealthDataActivity. initView reads deviceCode, haveStroke and questionId
 * from the launching intent. The start-analysis button passes those three values on unchanged in a
 * bundle, and the back button closes the screen. onDestroy stops the typing animation.
 */
package com.weltedor.shezheng.stroke;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.stroke.utils.PrinterTextView;
import com.vondear.rxtool.RxActivityTool;

public class StrokeRecurrenceRiskAssessmentActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_typewriter)
    PrinterTextView tvTypewriter;
    @BindView(R.id.btn_start_analysis)
    Button btnStartAnalysis;
    private String deviceCode;
    private int haveStroke;
    private String questionId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_stroke_recurrence_risk_assessment;
    }

    @Override
    public void initView() {
        deviceCode = getIntent().getStringExtra("deviceCode");
        // When the extra is absent, haveStroke is 3, and that default is forwarded as it is.
        haveStroke = getIntent().getIntExtra("haveStroke", 3);
        questionId = getIntent().getStringExtra("questionId");
        Log.e("TAG", "得到questionId11==" + questionId);
        tvTypewriter.setPrintText("近年来，卒中已成为导致我国居民死亡的主要原因之一。据全球疾病负担工作组估算卒中终生风险：全球为24.9%，中国为39.3%，中国已成为卒中终生风险最高和疾病负担最重的国家。");
        tvTypewriter.startPrint();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here also wires the @OnClick handler below to rl_back and btn_start_analysis.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_start_analysis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.btn_start_analysis:
                Bundle bundle = new Bundle();
                bundle.putString("deviceCode", deviceCode);
                bundle.putInt("haveStroke", haveStroke);
                bundle.putString("questionId", questionId);
                // The keys match the ones read in initView, so the next screen receives the same
                // device, stroke flag and question id.
                RxActivityTool.skipActivity(StrokeRecurrenceRiskAssessmentActivity.this, StrokeHealthDataActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a view that was never bound, so stopPrint is only called on a real
        // view.
        if (tvTypewriter != null)
            tvTypewriter.stopPrint();
    }
}
