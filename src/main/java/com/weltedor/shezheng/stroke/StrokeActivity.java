/*
 * Introductory stroke screen: it reads a device code, a stroke flag and a question id from the
 * launching intent and plays a typewriter text animation. The start button forwards those three
 * values to StrokeHealthDataActivity; the back control finishes the screen.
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
import com.weltedor.shezheng.utils.TiaoZiUtil;
import com.vondear.rxtool.RxActivityTool;

public class StrokeActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_typewriter)
    PrinterTextView tvTypewriter;
    @BindView(R.id.btn_start_analysis)
    Button btnStartAnalysis;

    private TiaoZiUtil tiaoziUtil;
    private String deviceCode;
    private int haveStroke;
    private String questionId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_stroke;
    }

    @Override
    public void initView() {
        deviceCode = getIntent().getStringExtra("deviceCode");
        // Falls back to 3 when the launching intent has no haveStroke extra; the value is passed
        // on unchanged.
        haveStroke= getIntent().getIntExtra("haveStroke", 3);
        questionId = getIntent().getStringExtra("questionId");
        Log.e("TAG","得到questionId11==" + questionId);
        tvTypewriter.setPrintText("近年来，卒中已成为导致我国居民死亡的主要原\n因之一。据全球疾病负担工作组估算卒中终生风\n险：全球为24.9%，中国为39.3%，中国已成为卒\n中终生风险最高和疾病负担最重的国家。");
        // Starts the animation on the text just set; onDestroy stops it.
        tvTypewriter.startPrint();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_start_analysis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_start_analysis:
                // Keys match the ones read in initView, so the next screen receives the same three
                // values.
                Bundle bundle = new Bundle();
                bundle.putString("deviceCode",deviceCode);
                bundle.putInt("haveStroke",haveStroke);
                bundle.putString("questionId",questionId);
                RxActivityTool.skipActivity(this, StrokeHealthDataActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when binding never ran, so the check avoids a crash on destroy.
        if (tvTypewriter != null) {
            //销毁时停止打印动画
            tvTypewriter.stopPrint();
        }
    }
}
