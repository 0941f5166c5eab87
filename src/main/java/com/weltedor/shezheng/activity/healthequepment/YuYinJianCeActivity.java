/*
 * Runs a voice-entry screen for blood pressure readings. Holding the record button triggers
 * onStart and onFinished, which start and stop the cloud SpeechRecognizer. Recognition results
 * flow through mRecognizerListener into printResult, which pulls systolic, diastolic and
 * heart-rate numbers out of the Chinese phrases and writes them into three TextViews. A user is
 * chosen from a list that getUserList loads into list; the picker then sets uid. The analysis
 * button reads the TextViews back, validates them, posts them with uid, and opens the report
 * screen with the returned dataid.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.BasePermissionActivity;
import com.weltedor.shezheng.activity.ReportDetailsNewActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.bean.ShouDongJianCeBean;
import com.weltedor.shezheng.bean.UserListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.FucUtil;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.JsonParser;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.TTSUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：语音检测
 */
public class YuYinJianCeActivity extends BasePermissionActivity implements AudioRecordButton.AudioFinishRecorderListener {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_shousuoya)
    LinearLayout llShousuoya;
    /**
     * The three value TextViews are both what printResult writes and what getFenXi reads and
     * parses as integers, so any text set here must stay purely numeric for analysis to succeed.
     */
    @BindView(R.id.tv_shousuoya)
    TextView tvShousuoya;
    @BindView(R.id.ll_xinlv)
    LinearLayout llXinlv;
    @BindView(R.id.tv_xinlv)
    TextView tvXinlv;
    @BindView(R.id.ll_shuzhangya)
    LinearLayout llShuzhangya;
    @BindView(R.id.tv_shuzhangya)
    TextView tvShuzhangya;
    @BindView(R.id.btn_zhinengfenxi)
    Button btnZhinengfenxi;
    /**
     * Custom press-and-hold button; its callbacks onPressVoiceRequestPermission, onStart,
     * onFinished and vibrator are implemented at the end of this class.
     */
    @BindView(R.id.iv_yuyin)
    AudioRecordButton ivYuyin;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    /**
     * Shows the picked user's name; getFenXi treats empty text here as "no user chosen".
     */
    @BindView(R.id.tv_xuanze_user)
    TextView tvXuanzeUser;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Recognizer created in init and released in onDestroy; onStart, onFinished, executeStream and
     * setParam all act on this one instance.
     */
    private SpeechRecognizer mIat;
    int ret = 0; // 函数调用返回值
    /**
     * Id of the user chosen in the picker, sent as uId by getFenXi; it stays null until a pick is
     * made.
     */
    private String uid;
    private String dataid;
    /**
     * Filled by setUserListData; its order matches the picker entries, so a picker index maps
     * directly back to an element here.
     */
    private List<UserListBean.DataBean.ListBean> list = new ArrayList<>();
    private Bundle bundle;
    private String eid;
    private String levelType;
    /**
     * 请求状态码
     */
    private final int REQUEST_PERMISSIONN_ID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before init, because init calls ivYuyin, and mToast must exist
        // before any showTip call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yin_jian_ce);
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The extras are read without a null check, so this screen expects to be started with a
        // bundle carrying eid and levelType.
        bundle = getIntent().getExtras();
        eid = bundle.getString("eid");
        levelType = bundle.getString("levelType");
        getUserList();
        ivYuyin.setAudioFinishRecorderListener(this);
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(YuYinJianCeActivity.this, mInitListener);
        // Recognizer parameters set here apply to every press of the record button, since onStart
        // only calls startListening and never setParam.
        mIat.setParameter("cloud_grammar", null);
        mIat.setParameter("subject", null);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置听写引擎
        mIat.setParameter("engine_type", "cloud");
        // 设置语音输入语言，zh_cn为简体中文
        mIat.setParameter("language", "zh_cn");
        // 设置语音输入语言的方言
        mIat.setParameter("accent", "mandarin");

        // These are the same values setParam uses as defaults: front-end silence timeout, back-end
        // silence timeout, and punctuation on.
        mIat.setParameter("vad_bos", "4000");
        mIat.setParameter("vad_eos", "1000");
        mIat.setParameter("asr_ptt", "1");
    }

    /**
     * 获取与自己有关的 所有可查看用户报告的用户信息
     */
    private void getUserList() {
        HttpParams params = new HttpParams();
        // Requests the users whose reports the logged-in account may view, keyed by the stored
        // user_id.
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.healthrecordgetUserList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserListBean userListBean = new Gson().fromJson(response.body(), UserListBean.class);
                    // Only a code of "0" replaces list; any other code, or a parse failure caught
                    // below, leaves the previous list in place.
                    if (userListBean.getCode().equals("0")) {
                        setUserListData(userListBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    private void setUserListData(UserListBean userListBean) {
        // Replaces the list reference wholesale, so a later picker shows only the latest server
        // data.
        list = userListBean.getData().getList();
    }

    @OnClick({R.id.rl_back, R.id.ll_user_name, R.id.iv_yuyin, R.id.btn_zhinengfenxi, R.id.tv_add_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_user_name:
                showUserList();
                break;

            case R.id.iv_yuyin:
                try {
                    // A plain tap only shows a hint; recording itself is driven by the long-press
                    // callbacks onStart and onFinished.
                    RxToast.showToast("请长按按钮进行语音录入");
                } catch (Exception e) {

                }
                break;
            case R.id.btn_zhinengfenxi:
                try {
                    // getFenXi parses the TextViews with Integer.parseInt, so non-numeric
                    // recognized text throws NumberFormatException, which lands here and shows the
                    // "say the full values" toast.
                    getFenXi();
                } catch (Exception e) {
                    RxToast.showToast("请说出完整的血压值(高压、低压、心率)");
                }
                break;
            case R.id.tv_add_user:
                Bundle bundle = new Bundle();
                // Opens the web page for adding a user; onResume reloads the user list when this
                // screen comes back.
                bundle.putInt("type", 15);
                bundle.putString("userId", RxSPTool.getString(this, "user_id"));
                RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * 智能分析
     */
    private void getFenXi() {
        // Checks run in a fixed order and stop at the first failure: user, systolic, diastolic,
        // heart rate, then the cross-check; each failure shows one toast and returns without a
        // request.
        String user = tvXuanzeUser.getText().toString().trim();
        String shousuoya = tvShousuoya.getText().toString().trim();
        String shuzhangya = tvShuzhangya.getText().toString().trim();
        String xinlv = tvXinlv.getText().toString().trim();
        if (TextUtils.isEmpty(user)) {
            RxToast.showToastShort("请选择用户");
            return;
        }
        if (TextUtils.isEmpty(shousuoya)) {
            RxToast.showToastShort("请说出您的收缩压");
            return;
        }
        // Systolic must lie in 1 to 299 inclusive; for example 300 and 0 are both rejected.
        if (Integer.parseInt(shousuoya) >= 300 || Integer.parseInt(shousuoya) <= 0) {
            RxToast.showToastShort("请说出正常的收缩压(1-299)");
            return;
        }
        if (TextUtils.isEmpty(shuzhangya)) {
            RxToast.showToastShort("请说出您的舒张压");
            return;
        }
        if (Integer.parseInt(shuzhangya) >= 300 || Integer.parseInt(shuzhangya) <= 0) {
            RxToast.showToastShort("请说出正常的舒张压(1-299)");
            return;
        }
        if (TextUtils.isEmpty(xinlv)) {
            RxToast.showToastShort("请说出您的心率");
            return;
        }
        // Heart rate accepts 0 to 599, so 0 passes here while 0 for either pressure does not.
        if (Integer.parseInt(xinlv) >= 600 || Integer.parseInt(xinlv) < 0) {
            RxToast.showToastShort("请说出正常的心率(0-600)");
            return;
        }
        // Example: systolic 120, diastolic 80 and rate 70 pass every check; diastolic 130 with
        // systolic 120 stops here.
        if (Integer.parseInt(shuzhangya) > Integer.parseInt(shousuoya)) {
            RxToast.showToastShort("舒张压不能大于收缩压");
            return;
        }

        // The anonymous HttpUtils subclass supplies the callbacks; parameters are added after
        // construction and the request fires only on clicent.
        HttpUtils utils = new HttpUtils(Contants.getInPutXueYa) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {

                    ShouDongJianCeBean shouDongJianCeBean = new Gson().fromJson(response.toString(), ShouDongJianCeBean.class);
                    // On code "0" the server message is shown and the returned record id is used
                    // to open the report; other codes do nothing visible.
                    if (shouDongJianCeBean.getCode().equals("0")) {
                        String msg = shouDongJianCeBean.getMsg();
                        RxToast.showToast(msg);
                        getDateId(shouDongJianCeBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("diastolic", shuzhangya);
        // Heart rate is sent under the extend2 key, alongside the two pressures, the picked uid
        // and the logged-in userId.
        utils.addParam("extend2", xinlv);
        utils.addParam("systolic", shousuoya);
        utils.addParam("uId", uid);
        utils.addParam("userId", RxSPTool.getString(YuYinJianCeActivity.this, "user_id"));
        utils.clicent();
    }

    private void getDateId(ShouDongJianCeBean shouDongJianCeBean) {
        Bundle bundle = new Bundle();
        // dataid identifies the record just saved and is what the report screen receives.
        dataid = shouDongJianCeBean.getData().getDataid();
        Log.e("TAG", "dataid=====" + dataid);
        bundle.putString("dataid", dataid);
        bundle.putString("eid", levelType);
        bundle.putString("levelType", levelType);
        // Passes dataid and levelType in the bundle; eid is filled from levelType, not from the
        // eid field read in init.
        RxActivityTool.skipActivity(YuYinJianCeActivity.this, ReportDetailsNewActivity.class, bundle);
    }

    /**
     * 展示用户列表
     */
    private void showUserList() {
        List<String> genders = new ArrayList<>();
        // An empty or not-yet-loaded list means the tap opens no picker at all.
        if (list == null || list.size() <= 0) {
            return;
        }
        // Names are added in list order so the picker index lines up with list positions.
        for (int i = 0; i < list.size(); i++) {
            genders.add(list.get(i).getName());
        }
        SinglePicker<String> picker = new SinglePicker<>(this, genders);
        // 是否可以点击屏幕外消失
        picker.setCanceledOnTouchOutside(false);
        // 默认选中第一项
        picker.setSelectedIndex(0);
        // 禁用循环滚动
        picker.setCycleDisable(true);
        // 滚轮边缘渐变阴影是否显示
        picker.setShadowVisible(true);
        // “取消”按钮文字颜色
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        // 上方横条背景色
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        // 滚轮上下阴影的颜色
        picker.setShadowColor(getResources().getColor(R.color.white));
        // 整个背景色
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        // 分割线的比例
        picker.setDividerRatio(0);
        // 分割线的颜色
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        // 添加动画显示效果
        picker.setAnimationStyle(R.style.popwin_anim_style);

        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvXuanzeUser.setText(item);
                // Uses the picked index to fetch the id from list, keeping uid and the displayed
                // name in sync.
                uid = list.get(index).getId();
            }
        });
        picker.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so the list is requested twice on first launch; it also
        // refreshes after returning from the add-user page.
        getUserList();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared TTS instance and then cancels any ongoing recognition before
        // destroying the recognizer, so no callback fires into a finished activity.
        TTSUtils.getInstance().release();
        if (null != mIat) {
            mIat.cancel();
            mIat.destroy();
        }
    }

    private StringBuffer buffer = new StringBuffer();

    private void executeStream() {
        // Resets both the plain-text buffer and the keyed results so a new run does not append to
        // old text.
        buffer.setLength(0);
        mIatResults.clear();
        // 设置参数
        setParam();
        //设置音频来源为外部文件
        mIat.setParameter("audio_source", "-1");
        ret = mIat.startListening(mRecognizerListener);
        // A non-zero return means listening never started, so no audio is written.
        if (ret != 0) {
            showTip("识别失败,错误码：" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            byte[] audioData = FucUtil.readAudioFile(this, "iattest.wav");

            if (null != audioData) {
                showTip("开始音频流识别");
                // 一次写入音频文件数据
                mIat.writeAudio(audioData, 0, audioData.length);
                // All data is written in one call, then stopListening marks the end so the final
                // result is produced.
                mIat.stopListening();
            } else {
                mIat.cancel();
                showTip("读取音频流失败");
            }
        }
    }

    /**
     * 循环执行
     */
    private boolean cyclic = false;
    /**
     * Message what 1 reruns executeStream; onResult posts it 100 ms after a final result when
     * cyclic is set.
     */
    Handler han = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    executeStream();
                    break;
            }
        }
    };
    /**
     * 识别监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        }

        @Override
        public void onError(SpeechError error) {
            // Adds a hint about enabling translation only when translation is on and the SDK
            // reports that specific code; otherwise only the plain description is shown.
            if (mTranslateEnable && error.getErrorCode() == 14002) {
                showTip(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showTip(error.getPlainDescription(true));
            }
            if (null != textlink) {
                textlink.setText("点击弹窗，开启倾听");
            }
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d("TAG", results.getResultString());
            // With json results the text goes through printResult (or the translation path); with
            // plain results the raw string is only collected in buffer.
            if (resultType.equals("json")) {
                if (mTranslateEnable) {
                    printTransResult(results);
                } else {
                    printResult(results);
                }
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
            }

            // Both operands are boolean, so the single & gives the same result as && here, just
            // without short-circuiting.
            if (cyclic & isLast) {
                android.os.Message message = android.os.Message.obtain();
                message.what = 1;
                han.sendMessageDelayed(message, 100);
            }

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Logs the size of each chunk of audio data reported with a volume change.
            Log.d("TAG", "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        // Dialog results take the same route as the listener results, so both feed the same
        // TextViews.
        public void onResult(RecognizerResult results, boolean isLast) {
            if (mTranslateEnable) {
                printTransResult(results);
            } else {
                printResult(results);
            }

        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            if (mTranslateEnable && error.getErrorCode() == 14002) {
                showTip(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showTip(error.getPlainDescription(true));
            }
            if (null != textlink) {
                textlink.setText("点击弹窗，开启倾听");
            }

            // Finds the dialog's error text by its tag "errtxt" and replaces it with a friendlier
            // "no speech heard" message.
            TextView tv_error = (TextView) mIatDialog.getWindow().getDecorView()
                    .findViewWithTag("errtxt");
            if (tv_error != null) {
                Log.e("TAG", "1===" + tv_error.getText().toString());
                tv_error.setText("您好像没有说话哦...");
            }
        }

    };

    /**
     * Reuses the one Toast from onCreate, so a new tip replaces the text of a tip still on screen.
     */
    private void showTip(String str) {
        mToast.setText(str);
        mToast.show();
    }


    /**
     * 参数设置
     */
    public void setParam() {

        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", resultType);

        //是否是基础翻译
        mTranslateEnable = mSharedPreferences.getBoolean("translate", false);
        // Translation adds the three extra keys only when the stored translate flag is true.
        if (mTranslateEnable) {
            mIat.setParameter("asr_sch", "1");
            mIat.setParameter("addcap", "translate");
            mIat.setParameter("trssrc", "its");
        }

        // A preference of en_us switches to English with no accent; any other value is used as the
        // accent under zh_cn, defaulting to mandarin.
        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        //设置语言
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter("language", "en_us");
            mIat.setParameter("accent", null);

            if (mTranslateEnable) {
                mIat.setParameter("orilang", "en");
                mIat.setParameter("translang", "cn");
            }
        } else {
            // 设置语言
            mIat.setParameter("language", "zh_cn");
            // 设置语言区域
            mIat.setParameter("accent", lag);

            if (mTranslateEnable) {
                mIat.setParameter("orilang", "cn");
                mIat.setParameter("translang", "en");
            }
        }

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", mSharedPreferences.getString("iat_vadbos_preference", "4000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIat.setParameter("vad_eos", mSharedPreferences.getString("iat_vadeos_preference", "1000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频保存格式和路径
        mIat.setParameter("audio_format", "wav");
        // Recognized audio is saved as a wav file under the msc folder of external storage.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }


    private void printTransResult(RecognizerResult results) {
        String trans = JsonParser.parseTransResult(results.getResultString(), "dst");
        String oris = JsonParser.parseTransResult(results.getResultString(), "src");

        // Only reports a failure when either the translation or the source text is empty; parsed
        // text is not displayed.
        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            showTip("解析结果失败，请确认是否已开通翻译功能。");
        }
    }

    private TextView textlink;
    private void printResult(RecognizerResult results) {
        // Each partial result is parsed to text, and its sn field orders it among the results of
        // the current utterance.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If the result JSON is invalid, sn stays null and the text is stored under a null
            // key, which LinkedHashMap permits.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A repeated sn replaces the earlier text for that slot rather than adding to it.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // The LinkedHashMap keeps insertion order, so joining the values rebuilds the utterance in
        // arrival order.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        try {
            //获取字符串
            String json = resultBuffer.toString();
            Log.e("TAG", "YuYinJianCeActivity printResult()===" + json);
            //按中文逗号分割字符串
            String[] split = json.split("，");
            if (split != null && split.length > 1) {

                // Example: "高压120，低压80，心率70。" gives parts "高压120", "低压80" and "心率70。"; the first
                // "压" in "高压120" is at index 1, so the substring from 2 is "120".
                if (split[0].contains("收缩压") || split[0].contains("高压")) {
                    String shousuoya = split[0].substring(split[0].indexOf("压") + 1, split[0].length());
                    tvShousuoya.setText(shousuoya);
                }
                if (split[1].contains("舒张压") || split[1].contains("低压")) {
                    // Only a trailing full stop is expected, so the last character is dropped;
                    // "低压80" has none and yields "80".
                    if (split[1].contains("。")) {
                        split[1] = split[1].substring(0, split[1].length() - 1);
                    }
                    String suzhangya = split[1].substring(split[1].indexOf("压") + 1, split[1].length());
                    tvShuzhangya.setText(suzhangya);
                }
                // With exactly two comma parts this index is out of range; the exception goes to
                // the catch below after the first two values were already set.
                if (split[2].contains("心率")) {
                    if (split[2].contains("。")) {
                        split[2] = split[2].substring(0, split[2].length() - 1);
                    }
                    String xinlv = split[2].substring(split[2].indexOf("率") + 1, split[2].length());
                    tvXinlv.setText(xinlv);
                }
            } else {
                // Without a comma only one value is read, so the three values can be spoken in
                // separate presses, each filling its own TextView.
                if (json.contains("收缩压") || json.contains("高压")) {
                    if (json.contains("。")) {
                        json = json.substring(0, json.length() - 1);
                    }
                    // For "收缩压120" the first "压" is at index 2, so the value taken is "120".
                    String shousuoya = json.substring(json.indexOf("压") + 1, json.length());
                    tvShousuoya.setText(shousuoya);
                } else if (json.contains("舒张压") || json.contains("低压")) {
                    if (json.contains("。")) {
                        json = json.substring(0, json.length() - 1);
                    }
                    String suzhangya = json.substring(json.indexOf("压") + 1, json.length());
                    tvShuzhangya.setText(suzhangya);
                } else if (json.contains("心率")) {
                    if (json.contains("。")) {
                        json = json.substring(0, json.length() - 1);
                    }
                    String xinlv = json.substring(json.indexOf("率") + 1, json.length());
                    tvXinlv.setText(xinlv);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    // =======================================讯飞 录音 start==========================================
    private String resultType = "json";
    private String mEngineType = "cloud";
    private Toast mToast;
    private boolean mTranslateEnable = false;
    private SharedPreferences mSharedPreferences;
    private RecognizerDialog mIatDialog;// 弹窗
    private TextView mShowVoicePath;// 弹窗文本显示
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("TAG", "SpeechRecognizer init() code = " + code);
            // A non-zero init code is only shown as a tip; the recognizer object is still kept and
            // used.
            if (code != 0) {
                showTip("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };
    @Override
    public void onPressVoiceRequestPermission(String permission, String trim) {// 权限申请
        // Forwards the button's permission request to the base activity under request code 1.
        baseRequestPermission(permission, trim, REQUEST_PERMISSIONN_ID);
    }

    @Override
    public void onStart(int time, String path) {// 开始说话
        // Clearing the results on each press makes printResult rebuild text only from the current
        // utterance.
        mIatResults.clear();
        mIat.startListening(mRecognizerListener);

    }

    @Override
    public void onFinished(int time, String path) {// 讲话结束
        // Stopping marks the end of speech; the remaining results then arrive through
        // mRecognizerListener.onResult.
        mIat.stopListening();
    }

    @Override
    public void vibrator() {// 震动
        Vibrator _mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 300 ms as press feedback for the record button.
        _mVibrator.vibrate(300);
    }
}
