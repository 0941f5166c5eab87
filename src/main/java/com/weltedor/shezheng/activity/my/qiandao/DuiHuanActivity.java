/*
 * Shows the user's current points, passed in by the caller, and spends them on one of four
 * services. Each button posts a fixed server type code plus the stored user id to the exchange
 * endpoint. Each successful reply takes 5 from the shown balance and adds 5 to a running total.
 * Leaving by the back arrow or the back key returns that total to the caller under "DUIHUAN_JIFEN"
 * with result code 101.
 */
package com.weltedor.shezheng.activity.my.qiandao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import org.json.JSONException;
import org.json.JSONObject;

public class DuiHuanActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_dq_jifen)
    TextView tvDqJifen;
    @BindView(R.id.bt_xuezhi)
    Button btXuezhi;
    @BindView(R.id.tv_xuezhi_baogao)
    TextView tvXuezhiBaogao;
    @BindView(R.id.bt_xueya)
    Button btXueya;
    @BindView(R.id.tv_xueya_baogao)
    TextView tvXueyaBaogao;
    @BindView(R.id.bt_shouxiang)
    Button btShouxiang;
    @BindView(R.id.tv_shouxiang_baogao)
    TextView tvShouxiangBaogao;
    @BindView(R.id.bt_mianxiang)
    Button btMianxiang;
    @BindView(R.id.tv_mianxiang_baogao)
    TextView tvMianxiangBaogao;
    private String type;
    /**
     * Balance on screen. It starts from the launching intent and is changed only locally, dropping
     * by 5 per successful exchange without any reload from the server.
     */
    private int user_jifen;
    //兑换的积分
    private int scord = 0;

    @Override
    public int setContentViewID() {
        return R.layout.activcity_duihuan;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra shows as 0.
        user_jifen = intent.getIntExtra("USER_JIFEN", 0);
        tvDqJifen.setText(user_jifen+"");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate returns.
        ButterKnife.bind(this);

    }
    @OnClick({R.id.bt_mianxiang, R.id.bt_shouxiang, R.id.bt_xueya, R.id.bt_xuezhi, R.id.rl_back})
    public void onViewClicked(View view) {
        // Each service button sends its own type code. The back arrow sends the same result that
        // onBackPressed sends.
        switch (view.getId()) {
            case R.id.rl_back:
                Intent intent=new Intent();
                intent.putExtra("DUIHUAN_JIFEN",scord);
                // The result is set before finish so the caller can read the spent total however
                // the screen closes.
                setResult(101,intent);
                finish();
                break;
            case R.id.bt_mianxiang:
                duihuan("52");

                break;
            case R.id.bt_shouxiang:
                duihuan("53");

                break;
            case R.id.bt_xueya:
                duihuan("50");

                break;
            case R.id.bt_xuezhi:
                duihuan("51");

                break;
        }
    }
    /**
     * 积分兑换血脂等一系列检测
     */
    private void duihuan(String type) {
        HttpParams params = new HttpParams();
        params.put("serverType", type);
        String userId = RxSPTool.getString(this, "user_id");
        params.put("userId", userId);
        // The reply is parsed in onSuccess. onError leaves the balance and total unchanged.
        OkGoUtils.normalRequest(Contants.jifenduihuan, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    JSONObject header = jsonObject.getJSONObject("header");
                    int errorcode = header.getInt("errorcode");
                    // errormsg is read as an int, so a non-numeric value throws JSONException and
                    // ends up only in the stack trace.
                    int errormsg = header.getInt("errormsg");
                    // Only errorcode 200 reaches the outcome check: 1 shows the not-enough-points
                    // toast, 2 applies the deduction, and any other value shows nothing.
                    if (errorcode == 200) {
                        if(errormsg==1){
                            RxToast.error("积分不足");
                        }
                        if (errormsg==2){
                            RxToast.normal("兑换成功");
                            // The deduction is a fixed 5 whatever service type was requested.
                            scord=scord+5;
                            user_jifen=user_jifen-5;
                            tvDqJifen.setText(user_jifen+"");
                        }
                    } else {
                        RxToast.error("兑换失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }
    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        intent.putExtra("DUIHUAN_JIFEN",scord);
        setResult(101,intent);
        finish();
        super.onBackPressed();
    }
}
