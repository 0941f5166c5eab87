package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerResult;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.RoutineBloodBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.zkk.view.rulerview.RulerView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手动/语音录入 of the two values of a category other than blood pressure (functionType "10006,10007",
 * with unit, typeEid, examinationId and jumpType as AddMeasureDataActivity takes them). The server's
 * measure types (getIntelligenceSecond) name each ruler, give its unit and the category's range
 * (remark "min,max"), and start it at the person's newest value. Speech ("空腹血糖5.4，餐后血糖7.8") moves
 * the ruler of each type it names; 智能分析 checks each value against the range and stores both with
 * AddMeasureDataActivity's upload and jumpType handling.
 */
public class OtherTypeAddVoiceActivity extends AddMeasureDataActivity {

    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private List<RoutineBloodBean.DataBean> types;
    private float min;
    private float max;
    private float per;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_other_type_add_voice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HttpParams params = new HttpParams();
        params.put("funcationType", getIntent().getStringExtra("functionType"));
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getIntelligenceSecond, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                RoutineBloodBean bean = new Gson().fromJson(response.body(), RoutineBloodBean.class);
                if ("0".equals(bean.getCode()) && bean.getData().size() > 1) {
                    setTypes(bean.getData());
                } else {
                    RxToast.showToast("没有此检测类型");
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /** Names the rulers and sets them to the range, steps of 0.1 below 100, each at its type's newest value. */
    private void setTypes(List<RoutineBloodBean.DataBean> data) {
        types = data;
        String[] range = data.get(0).getRemark().split(",");
        min = Float.parseFloat(range[0]);
        max = Float.parseFloat(range[1]);
        per = max > 100 ? 1f : 0.1f;
        tvTitle.setText(data.get(0).getName() + "/" + data.get(1).getName());
        ((TextView) findViewById(R.id.tv_high_name)).setText(data.get(0).getName() + "（" + data.get(0).getUnit() + "）");
        ((TextView) findViewById(R.id.tv_low_name)).setText(data.get(1).getName() + "（" + data.get(1).getUnit() + "）");
        rulerHigh.setValue(start(data.get(0)), min, max, per);
        rulerLow.setValue(start(data.get(1)), min, max, per);
    }

    private float start(RoutineBloodBean.DataBean type) {
        String newest = type.getDataString();
        return newest == null || newest.isEmpty() ? min : Float.parseFloat(newest);
    }

    /** The ruler's value as sent: whole numbers when the steps are whole. */
    private String value(TextView shown) {
        float v = Float.parseFloat(shown.getText().toString().trim());
        return per < 1 ? String.valueOf(v) : String.valueOf(Math.round(v));
    }

    @Override
    void getFenXiData() {
        if (types == null) {
            return;
        }
        TextView[] shown = {tvMeasureValue, tvMeasureLowValue};
        for (int i = 0; i < 2; i++) {
            float v = Float.parseFloat(value(shown[i]));
            if (v < min || v > max) {
                RxToast.showToastShort("请说出正常的" + types.get(i).getName() + "(" + types.get(i).getRemark().replace(",", "-") + ")");
                return;
            }
        }
        upload(value(tvMeasureValue) + "," + value(tvMeasureLowValue));
    }

    @Override
    void printResult(RecognizerResult results) {
        // The pieces heard so far are kept in mIatResults (AddMeasureDataActivity's own 收缩压/舒张压
        // reading finds nothing to set here).
        super.printResult(results);
        if (types == null) {
            return;
        }
        StringBuilder heard = new StringBuilder();
        for (String piece : mIatResults.values()) {
            heard.append(piece);
        }
        RulerView[] rulers = {rulerHigh, rulerLow};
        for (String part : heard.toString().split("[，,。；;、\\s]+")) {
            for (int i = 0; i < 2; i++) {
                String name = types.get(i).getName();
                Matcher number = NUMBER.matcher(part.contains(name) ? part.substring(part.indexOf(name) + name.length()) : "");
                if (number.find()) {
                    rulers[i].setValue(Float.parseFloat(number.group()), min, max, per);
                }
            }
        }
    }
}
