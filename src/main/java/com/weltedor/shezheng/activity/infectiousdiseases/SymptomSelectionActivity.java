/*
 * Shows the user's chosen general ("currency") and specific ("specfic") symptoms as tag lists, and
 * controls both adding more and starting an assessment using selection limits from the server.
 * initView and onResume read two comma-joined strings from shared preferences and switch each
 * section between its tag list and its empty panel. getSelectMaxAndSelectMin fetches the min and
 * max counts and some label text asynchronously and stores them in fields. onViewClicked reads
 * those fields. It blocks adding one kind of symptom when the other kind already holds exactly the
 * max count. The start button joins both strings, checks the total lies within min..max, and
 * forwards the result as "joint".
 */
package com.weltedor.shezheng.activity.infectiousdiseases;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.SymptomsOfInfectiousDiseasesBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 症状选择页面
 */
public class SymptomSelectionActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_max_and_min)
    TextView tvMaxAndMin;
    @BindView(R.id.tv_currency_name)
    TextView tvCurrencyName;
    @BindView(R.id.tv_currency_modify)
    TextView tvCurrencyModify;
    @BindView(R.id.iv_currency_more)
    ImageView ivCurrencyMore;
    @BindView(R.id.rl_currency_modify)
    RelativeLayout rlCurrencyModify;
    @BindView(R.id.id_currency_flowlayout)
    TagFlowLayout idCurrencyFlowlayout;
    @BindView(R.id.ll_currency_data)
    LinearLayout llCurrencyData;
    @BindView(R.id.tv_add_currency_number)
    TextView tvAddCurrencyNumber;
    @BindView(R.id.btn_currency)
    Button btnCurrency;
    @BindView(R.id.ll_currency_value)
    LinearLayout llCurrencyValue;
    @BindView(R.id.tv_bg_line)
    TextView tvBgLine;
    @BindView(R.id.tv_specific_name)
    TextView tvSpecificName;
    @BindView(R.id.tv_specific_modify)
    TextView tvSpecificModify;
    @BindView(R.id.iv_specific_more)
    ImageView ivSpecificMore;
    @BindView(R.id.rl_specific_modify)
    RelativeLayout rlSpecificModify;
    @BindView(R.id.id_specific_flowlayout)
    TagFlowLayout idSpecificFlowlayout;
    @BindView(R.id.ll_specific_data)
    LinearLayout llSpecificData;
    @BindView(R.id.tv_add_specific_number)
    TextView tvAddSpecificNumber;
    @BindView(R.id.btn_specific)
    Button btnSpecific;
    @BindView(R.id.ll_specific_value)
    LinearLayout llSpecificValue;
    @BindView(R.id.btn_start)
    Button btnStart;

    /**
     * Comma-joined general symptom names from preference key "currency"; null or empty means none
     * chosen, and the click checks rely on this value as last loaded.
     */
    private String currency;

    private List<SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean> generalSymptomsList;

    /**
     * Built by splitting currency and given to the general TagAdapter; replaced with a new list on
     * each reload.
     */
    private List<String> currencyList;
    /**
     * Built by splitting specfic and given to the specific TagAdapter; replaced with a new list on
     * each reload.
     */
    private List<String> specficList;

    private String[] splitCurrency;
    private String[] splitSpecfic;
    /**
     * Comma-joined specific symptom names from preference key "specfic", read the same way as
     * currency.
     */
    private String specfic;

    /**
     * Server-supplied maximum count kept as a string and parsed with Integer.parseInt at each use;
     * null until a successful response arrives.
     */
    private String selectdMax;
    /**
     * Server-supplied minimum count, handled like selectdMax; the start button treats null here as
     * a network failure.
     */
    private String selectdMin;
    /**
     * Ready-made text returned with the limits, shown as is in tvMaxAndMin.
     */
    private String selectMessage;

    @Override
    public int setContentViewID() {
        return R.layout.activity_symptom_selection;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to the six clickable views through
        // SymptomSelectionActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        setStatusBar();

        // The response arrives later, so selectdMin and selectdMax can still be null while the
        // rest of initView runs and during early clicks.
        getSelectMaxAndSelectMin();

        currency = RxSPTool.getString(SymptomSelectionActivity.this, "currency");
        specfic = RxSPTool.getString(SymptomSelectionActivity.this, "specfic");


        // An empty or null string shows the empty panel with its add button; otherwise the tag
        // list is shown and filled.
        if (TextUtils.isEmpty(currency)){
            llCurrencyData.setVisibility(View.GONE);
            llCurrencyValue.setVisibility(View.VISIBLE);
        }else{
            llCurrencyData.setVisibility(View.VISIBLE);
            llCurrencyValue.setVisibility(View.GONE);

            // Splitting "fever,cough" gives two elements and so two tags; String.split drops
            // trailing empty pieces, so "fever,cough," also gives two.
            splitCurrency = currency.split(",");
            currencyList = new ArrayList<>();
            for (String ele : splitCurrency ){
                currencyList.add(ele);
            }

            setCurrencyData(currencyList);
        }
        if (TextUtils.isEmpty(specfic)){
            llSpecificData.setVisibility(View.GONE);
            llSpecificValue.setVisibility(View.VISIBLE);
        }else {
            llSpecificData.setVisibility(View.VISIBLE);
            llSpecificValue.setVisibility(View.GONE);

            // Same splitting as the general list, for example "rash" gives a single tag.
            splitSpecfic = specfic.split(",");

            specficList = new ArrayList<>();
            for (String ele : splitSpecfic ){
                specficList.add(ele);
            }
            setSpecficData(specficList);
        }

    }

    private void getSelectMaxAndSelectMin() {

        HttpParams params = new HttpParams();
        params.put("diseaseType",2);
        params.put("disseseName","");

        OkGoUtils.normalRequest(Contants.getSymptomsOfInfectiousDiseases, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                // A malformed body, a null code or missing data is caught here and only printed,
                // so the limits keep their previous values (null on first load).
                try {

                    SymptomsOfInfectiousDiseasesBean symptomsOfInfectiousDiseasesBean = new Gson().fromJson(response.body(), SymptomsOfInfectiousDiseasesBean.class);

                    // Only code "0" updates the limits and labels; any other code leaves every
                    // field and label as it was.
                    if (symptomsOfInfectiousDiseasesBean.getCode().equals("0")){
                        //获取到最大数量和最小数量
                        selectdMin = symptomsOfInfectiousDiseasesBean.getData().getSelectdMin();
                        selectdMax = symptomsOfInfectiousDiseasesBean.getData().getSelectdMax();

                        //返回最大数量和最小数量的拼接内容
                        selectMessage = symptomsOfInfectiousDiseasesBean.getData().getSelectMessage();
                        tvMaxAndMin.setText(selectMessage);
                        //返回存储通用症状数量的字符串
                        String selectGeneralSymptoms = symptomsOfInfectiousDiseasesBean.getData().getSelectGeneralSymptoms();
                        //返回存储地方特色症状数量的字符串
                        String selectEndemicSymptoms = symptomsOfInfectiousDiseasesBean.getData().getSelectEndemicSymptoms();

                        // The server's count strings are shown as they are, without being parsed
                        // or checked against the lists.
                        tvAddCurrencyNumber.setText(selectGeneralSymptoms);
                        tvAddSpecificNumber.setText(selectEndemicSymptoms);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // On failure only a toast appears, so the limits stay null and the start button
                // later reports the error and requests them again.
                RxToast.showToast("网络异常");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        currency = RxSPTool.getString(SymptomSelectionActivity.this, "currency");
        specfic = RxSPTool.getString(SymptomSelectionActivity.this, "specfic");

        if (TextUtils.isEmpty(currency)){
            llCurrencyData.setVisibility(View.GONE);
            llCurrencyValue.setVisibility(View.VISIBLE);

            // Set before the specific check; that branch changes it to crbzz_btn_one if specific
            // symptoms exist.
            btnStart.setBackgroundResource(R.drawable.crbzz_btn_two);
        }else{
            llCurrencyData.setVisibility(View.VISIBLE);
            llCurrencyValue.setVisibility(View.GONE);

            btnStart.setBackgroundResource(R.drawable.crbzz_btn_one);

            splitCurrency = currency.split(",");
            currencyList = new ArrayList<>();
            for (String ele : splitCurrency ){
                currencyList.add(ele);
            }
            setCurrencyData(currencyList);
        }

        if (TextUtils.isEmpty(specfic)){
            llSpecificData.setVisibility(View.GONE);
            llSpecificValue.setVisibility(View.VISIBLE);
        }else {
            llSpecificData.setVisibility(View.VISIBLE);
            llSpecificValue.setVisibility(View.GONE);

            btnStart.setBackgroundResource(R.drawable.crbzz_btn_one);

            splitSpecfic = specfic.split(",");

            specficList = new ArrayList<>();
            for (String ele : splitSpecfic ){
                specficList.add(ele);
            }
            setSpecficData(specficList);
        }

    }

    /**
     * Installs a new adapter on each call, replacing all tags shown before. Each tag is inflated
     * from text_view_new_bg with the flow layout as parent but not attached, so its layout params
     * come from that parent.
     */
    private void setSpecficData(List<String> specficList) {

        final LayoutInflater mInflater1 = LayoutInflater.from(this);

        idSpecificFlowlayout.setAdapter(new TagAdapter<String>(specficList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater1.inflate(R.layout.text_view_new_bg,
                        idSpecificFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }
        });


    }

    /**
     * Mirrors setSpecficData for the general list, using the general flow layout.
     */
    private void setCurrencyData(List<String> currencyList) {

        final LayoutInflater mInflater = LayoutInflater.from(this);

        idCurrencyFlowlayout.setAdapter(new TagAdapter<String>(currencyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_new_bg,
                        idCurrencyFlowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Handles all six bound click targets by switching on the view id.
     */
    @OnClick({R.id.rl_back, R.id.rl_currency_modify, R.id.btn_currency, R.id.rl_specific_modify, R.id.btn_specific, R.id.btn_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:

                // Clears "curreyData", "specficData" and "specficDataIndex"; the "currency" and
                // "specfic" keys shown on this screen are left as they are.
                RxSPTool.putString(this, "curreyData", "");
                RxSPTool.putString(this, "specficData", "");
                RxSPTool.putInt(this, "specficDataIndex", 0);

                finish();
                break;
            case R.id.rl_currency_modify:


                //跳转到通用症状添加页面之前，需要判断特有症状顶否已经有数据了

                if (!TextUtils.isEmpty(specfic)){
                    // Uses the specfic field as last loaded by onResume or another click branch,
                    // not a fresh read from preferences.
                    String[] split = specfic.split(",");
                    // Blocks only when the count equals the max exactly: with max "5" and five
                    // specific items, the toast shows. If the limits have not loaded, the check is
                    // skipped and navigation goes ahead.
                    if (selectdMax != null && split.length == Integer.parseInt(selectdMax)){
                        Toast.makeText(this,"特有症状已选择最多项了，不能再选择通用症状了。",Toast.LENGTH_SHORT).show();
                    } else {
                        RxActivityTool.skipActivity(SymptomSelectionActivity.this, CurrencySelectionActivity.class);
                    }
                } else {
                    RxActivityTool.skipActivity(SymptomSelectionActivity.this, CurrencySelectionActivity.class);
                }

                break;
            case R.id.btn_currency:

                // Unlike the row tap, the button re-reads preferences before the same count check.
                specfic = RxSPTool.getString(this, "specfic");
                if (!TextUtils.isEmpty(specfic)) {
                    String[] split = specfic.split(",");
                    if (selectdMax != null && split.length == Integer.parseInt(selectdMax)){
                        Toast.makeText(this,"特有症状已选择最多项了，不能再选择通用症状了。",Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        RxActivityTool.skipActivity(SymptomSelectionActivity.this, CurrencySelectionActivity.class);
                    }
                } else {
                    RxActivityTool.skipActivity(SymptomSelectionActivity.this, CurrencySelectionActivity.class);
                }

                break;
            case R.id.rl_specific_modify:

                //跳转到特有症状添加页面之前，需要判断通用症状顶否已经有数据了

                if (!TextUtils.isEmpty(currency)){

                    // Mirror of the general-row check: a full general list blocks opening the
                    // specific screen.
                    String[] split = currency.split(",");
                    if (selectdMax != null && split.length == Integer.parseInt(selectdMax)){
                        Toast.makeText(this,"通用症状已选择最多项了，不能再选择特有症状了。",Toast.LENGTH_SHORT).show();
                    }else {
                        RxActivityTool.skipActivity(SymptomSelectionActivity.this, SpecificSelectionActivity.class);
                    }

                }else {
                    RxActivityTool.skipActivity(SymptomSelectionActivity.this, SpecificSelectionActivity.class);
                }

                break;
            case R.id.btn_specific:

                // Fresh read before the check, as in the btn_currency branch.
                currency = RxSPTool.getString(this, "currency");
                if (!TextUtils.isEmpty(currency)){
                    String[] split = currency.split(",");
                    if (selectdMax != null && split.length == Integer.parseInt(selectdMax)){
                        Toast.makeText(this,"通用症状已选择最多项了，不能再选择特有症状了。",Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        RxActivityTool.skipActivity(SymptomSelectionActivity.this, SpecificSelectionActivity.class);
                    }
                }else {
                    RxActivityTool.skipActivity(SymptomSelectionActivity.this, SpecificSelectionActivity.class);
                }

                break;
            case R.id.btn_start:

                currency = RxSPTool.getString(this, "currency");
                specfic = RxSPTool.getString(this, "specfic");
                // The limits are only needed when something is selected. With both lists empty,
                // control falls through to the "please choose" toast without parsing null.
                if ((!TextUtils.isEmpty(currency) || !TextUtils.isEmpty(specfic)) && (selectdMin == null || selectdMax == null)){
                    RxToast.showToast("网络异常");
                    getSelectMaxAndSelectMin();
                    return;
                }

                String joint = "";

                if (!TextUtils.isEmpty(currency)){
                    if (!TextUtils.isEmpty(specfic)){
                        // The general list comes first, then the specific one: "a,b" and "c" give
                        // "a,b,c", a count of 3.
                        joint = joint + currency + "," + specfic;

                    }else {
                        joint = joint + currency;
                    }
                    Log.e("TAG","joint=222=="+joint);

                    //服务器给定的是多少项到多少项，就需要选择多少项才能开始测评
                    String[] split = joint.split(",");
                    Log.e("TAG","split[]======" + split.length);

                    // Accepts only counts in the inclusive range min..max. With min 3 and max 5,
                    // two items show "建议您选择3-5项症状!", while three to five items pass.
                    if (split.length <  Integer.parseInt(selectdMin) || split.length >  Integer.parseInt(selectdMax)){
                        RxToast.showToast("建议您选择"+ selectdMin +"-"+selectdMax+"项症状!");
                        return;
                    }else if (!(split.length <  Integer.parseInt(selectdMin)) && !(split.length >  Integer.parseInt(selectdMax))){

                        Bundle bundle = new Bundle();
                        bundle.putString("joint",joint);
                        // The joined string goes to ChuanRanBingZhengZhuangActivity under key
                        // "joint".
                        RxActivityTool.skipActivity(SymptomSelectionActivity.this,ChuanRanBingZhengZhuangActivity.class,bundle);

                    }

                }else {
                    if (!TextUtils.isEmpty(specfic)){
                        // With no general symptoms, joint is just the specific string, checked
                        // against the same inclusive range.
                        joint = joint + specfic;

                        String[] split = joint.split(",");

                        if (split.length <  Integer.parseInt(selectdMin) || split.length >  Integer.parseInt(selectdMax)){
                            RxToast.showToast("建议您选择"+ selectdMin +"-"+ selectdMax +"项症状!");
                            return;
                        }else if (!(split.length <  Integer.parseInt(selectdMin)) && !(split.length >  Integer.parseInt(selectdMax))){

                            Bundle bundle = new Bundle();
                            bundle.putString("joint",joint);
                            RxActivityTool.skipActivity(SymptomSelectionActivity.this,ChuanRanBingZhengZhuangActivity.class,bundle);
                        }
                    }else {
                        // Reached only when both lists are empty.
                        RxToast.showToast("请选择症状后再开始测评！");
                    }
                }

                break;
        }
    }

}
