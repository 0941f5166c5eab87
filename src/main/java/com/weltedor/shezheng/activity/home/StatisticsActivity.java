/*
 * Shows one statistics report chosen by the int "type" extra: initView picks the title and the
 * request, and the matching response fills three number/label slots (left, center, right) and
 * replaces the horizontal list of ZhuZhuangTuBean items. Types 1 to 3 send the stored "user_id" as
 * userMarkId, while type 4 sends a fixed typeId instead. All four handlers follow one pattern: a
 * code of "0" means success, any other code toasts the server's msg, and a transport error toasts
 * a fixed resource string.
 */
package com.weltedor.shezheng.activity.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.StatisticsAdaptedr;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.ZhuZhuangTuBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.DialView;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends BaseActivity {


    @BindView(R.id.dialview)
    DialView dialview;
    @BindView(R.id.tv_left_value)
    TextView tvLeftValue;
    @BindView(R.id.tv_left_number)
    TextView tvLeftNumber;
    @BindView(R.id.tv_center_number)
    TextView tvCenterNumber;
    @BindView(R.id.tv_center_value)
    TextView tvCenterValue;
    @BindView(R.id.tv_right_number)
    TextView tvRightNumber;
    @BindView(R.id.tv_right_value)
    TextView tvRightValue;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_tongji_recyclerview)
    RecyclerView rlTongjiRecyclerview;
    /**
     * Report kind from the launching intent: 1 photo diagnosis counts, 2 symptoms, 3 disease
     * ranking, 4 user ranking; a missing extra gives -1, which matches no case, so no request is
     * made and the list stays empty.
     */
    private int type;
    private StatisticsAdaptedr statisticsAdaptedr;
    /**
     * Reassigned to each freshly parsed list right before it is handed to the adapter, so it
     * refers to the latest data shown.
     */
    private List<ZhuZhuangTuBean> dataList = new ArrayList<>();
    /**
     * Initial selection handed to the adapter when it is built; later taps go through
     * upDataPosition instead.
     */
    private int selPosition = -1;

    @Override
    public int setContentViewID() {
        return R.layout.statistics_activity;
    }

    @Override
    public void initView() {
        setStatusBar();
        type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 1:
                tvTitle.setText("拍诊次数统计");
                getPhotoDiagnosisCounts();
                break;
            case 2:
                tvTitle.setText("疾病症状统计");
                getSymptomStatistics();
                break;
            case 3:
                tvTitle.setText("疾病排名统计");
                getDiseaseRanking();
                break;
            case 4:
                tvTitle.setText("用户排名统计");
                getUserRanking();
                break;
        }
        // The list scrolls horizontally, one item per ZhuZhuangTuBean parsed from the response.
        rlTongjiRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts on the empty dataList; the request handlers later call setNewData
        // with the parsed items.
        statisticsAdaptedr = new StatisticsAdaptedr(this, dataList, selPosition);
        rlTongjiRecyclerview.setAdapter(statisticsAdaptedr);
        statisticsAdaptedr.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only updates the selection inside the adapter; no new request is made.
                statisticsAdaptedr.upDataPosition(position);
            }
        });

    }

    /**
     * Type 1 report: expects data.selfdiagnosis to be an array whose entries each carry one
     * figure, read by position rather than by key.
     */
    private void getPhotoDiagnosisCounts() {
        HttpParams httpParams = new HttpParams();
        // Only this report sends a source parameter.
        httpParams.put("source", "2");
        httpParams.put("userMarkId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.progressRequest(Contants.selfphoto, this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                // The code is read as a string, so a numeric 0 in the JSON also matches "0".
                if (jsonObject.getString("code").equals("0")) {
                    JSONArray selfdiagnosis = jsonObject.getJSONObject("data").getJSONArray("selfdiagnosis");
                    // Each index has its own size check, so a short array fills only the leading
                    // slots: entry 0 gives the month figure on the right, entry 1 the total in the
                    // center, entry 2 the week figure on the left, and entry 3 the list.
                    if (selfdiagnosis.size() > 0) {
                        JSONObject info=(JSONObject)selfdiagnosis.get(0);
                        tvRightValue.setText("月次数");
                        // getString returns the value as text, e.g. a numeric 12 shows as "12".
                        tvRightNumber.setText(info.getString("month"));
                    }
                    if (selfdiagnosis.size() > 1) {
                        JSONObject info=(JSONObject)selfdiagnosis.get(1);
                        tvCenterValue.setText("总次数");
                        tvCenterNumber.setText(info.getString("total"));
                    }
                    if (selfdiagnosis.size() > 2) {
                        JSONObject info=(JSONObject)selfdiagnosis.get(2);
                        tvLeftValue.setText("周次数");
                        tvLeftNumber.setText(info.getString("week"));
                    }
                    if (selfdiagnosis.size() > 3) {
                        JSONObject info=(JSONObject)selfdiagnosis.get(3);
                        // getString returns the nested array's JSON text, which parseArray turns
                        // into ZhuZhuangTuBean items; the new list replaces the adapter's data.
                        dataList= com.alibaba.fastjson.JSONObject.parseArray(info.getString("tmpmontheveryday"),ZhuZhuangTuBean.class);
                        statisticsAdaptedr.setNewData(dataList);


                    }
                } else {
                    // A non-zero code shows the server's msg and leaves the slots and the list
                    // unchanged.
                    RxToast.showToast(jsonObject.getString("msg"));

                }

            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures only show a toast; the slots and the list keep whatever they
                // held.
                RxToast.showToast(getString(R.string.scoket_error));
            }

        });
    }

    /**
     * Type 2 report: relies on data.symptom holding the ranked entries under totalfrequency at
     * index 0 and the list series under everydayfrequency at index 1.
     */
    private void getSymptomStatistics() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userMarkId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.progressRequest(Contants.frequencytop3, this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {
                    JSONArray symptom = jsonObject.getJSONObject("data").getJSONArray("symptom");
                    // Ranked entries are placed center, left, right in that order, so the top one
                    // sits in the middle: with entries [9 "x@y", 5 "z"] the center shows 9 and
                    // "y", the left shows 5 and "z", and the right slot is not touched.
                    JSONArray totalfrequency = ((JSONObject) symptom.get(0)).getJSONArray("totalfrequency");
                    if (totalfrequency.size() > 0) {
                        JSONObject info=(JSONObject)totalfrequency.get(0);
                        tvCenterNumber.setText(info.getString("countId"));
                        String s = info.getString("word");
                        // A word containing "@" shows only its second "@"-separated piece, e.g.
                        // "a@b" shows "b"; otherwise the whole word is shown.
                        if (s.contains("@")) {
                            String[] split = s.split("@");
                            tvCenterValue.setText(split[1]);
                        } else {
                            tvCenterValue.setText(s);
                        }
                    }
                    if (totalfrequency.size() > 1) {
                        JSONObject info=(JSONObject)totalfrequency.get(1);
                        tvLeftNumber.setText(info.getString("countId"));
                        String s = info.getString("word");
                        if (s.contains("@")) {
                            String[] split = s.split("@");
                            tvLeftValue.setText(split[1]);
                        } else {
                            tvLeftValue.setText(s);
                        }

                    }
                    if (totalfrequency.size() > 2) {
                        JSONObject info=(JSONObject)totalfrequency.get(2);
                        tvRightNumber.setText(info.getString("countId"));
                        String s = info.getString("word");
                        if (s.contains("@")) {
                            String[] split = s.split("@");
                            tvRightValue.setText(split[1]);
                        } else {
                            tvRightValue.setText(s);
                        }

                    }

                    // Read after the ranked entries however many there were; the series text is
                    // parsed into ZhuZhuangTuBean items and replaces the adapter data.
                    JSONObject info=(JSONObject)symptom.get(1);
                    dataList= com.alibaba.fastjson.JSONObject.parseArray(info.getString("everydayfrequency"),ZhuZhuangTuBean.class);
                    statisticsAdaptedr.setNewData(dataList);

                } else {
                    RxToast.showToast(jsonObject.getString("msg"));

                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }

        });
    }

    /**
     * Type 3 report: same response layout and slot order as the symptom report, under data.disease
     * instead of data.symptom.
     */
    private void getDiseaseRanking() {
        HttpParams httpParams = new HttpParams();
        // Same userMarkId as the photo and symptom reports, read from shared preferences under
        // "user_id".
        httpParams.put("userMarkId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.progressRequest(Contants.showYoungDiseaseStatistics_frequencytop3, this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {
                    // Index 0 holds the ranked totals and index 1 the list series; the ranking
                    // code below mirrors the symptom handler line for line.
                    JSONArray disease = jsonObject.getJSONObject("data").getJSONArray("disease");
                    JSONArray totalfrequency = ((JSONObject) disease.get(0)).getJSONArray("totalfrequency");
                    if (totalfrequency.size() > 0) {
                        JSONObject info=(JSONObject)totalfrequency.get(0);
                        tvCenterNumber.setText(info.getString("countId"));
                        String s = info.getString("word");
                        if (s.contains("@")) {
                            String[] split = s.split("@");
                            tvCenterValue.setText(split[1]);
                        } else {
                            tvCenterValue.setText(s);
                        }
                    }
                    if (totalfrequency.size() > 1) {
                        JSONObject info=(JSONObject)totalfrequency.get(1);
                        tvLeftNumber.setText(info.getString("countId"));
                        String s = info.getString("word");
                        if (s.contains("@")) {
                            String[] split = s.split("@");
                            tvLeftValue.setText(split[1]);
                        } else {
                            tvLeftValue.setText(s);
                        }

                    }
                    if (totalfrequency.size() > 2) {
                        JSONObject info=(JSONObject)totalfrequency.get(2);
                        tvRightNumber.setText(info.getString("countId"));
                        String s = info.getString("word");
                        if (s.contains("@")) {
                            String[] split = s.split("@");
                            tvRightValue.setText(split[1]);
                        } else {
                            tvRightValue.setText(s);
                        }

                    }

                    JSONObject info=(JSONObject)disease.get(1);
                    dataList= com.alibaba.fastjson.JSONObject.parseArray(info.getString("everydayfrequency"),ZhuZhuangTuBean.class);
                    statisticsAdaptedr.setNewData(dataList);

                } else {
                    RxToast.showToast(jsonObject.getString("msg"));

                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }

        });
    }

    /**
     * Type 4 report: sends a fixed typeId of "2" and no user id; the ranked entries come from
     * users[0].userstotal and the list series from users[1].userseveryday.
     */
    private void getUserRanking() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("typeId", "2");
        OkGoUtils.progressRequest(Contants.userstop3, this, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getString("code").equals("0")) {
                    JSONArray users = jsonObject.getJSONObject("data").getJSONArray("users");
                    JSONArray userstotal = ((JSONObject) users.get(0)).getJSONArray("userstotal");
                    // Same rule as the other rankings: countId becomes the number, and the word,
                    // cut at "@" when present, becomes the label, in center, left, right order.
                    if (userstotal.size() > 0) {
                        JSONObject info=(JSONObject)userstotal.get(0);
                        tvCenterNumber.setText(info.getString("countId"));
                        String s = info.getString("word");
                        if (s.contains("@")) {
                            String[] split = s.split("@");
                            tvCenterValue.setText(split[1]);
                        } else {
                            tvCenterValue.setText(s);
                        }
                    }
                    if (userstotal.size() > 1) {
                        JSONObject info=(JSONObject)userstotal.get(1);
                        tvLeftNumber.setText(info.getString("countId"));
                        String s = info.getString("word");
                        if (s.contains("@")) {
                            String[] split = s.split("@");
                            tvLeftValue.setText(split[1]);
                        } else {
                            tvLeftValue.setText(s);
                        }

                    }
                    if (userstotal.size() > 2) {
                        JSONObject info=(JSONObject)userstotal.get(2);
                        tvRightNumber.setText(info.getString("countId"));
                        String s = info.getString("word");
                        if (s.contains("@")) {
                            String[] split = s.split("@");
                            tvRightValue.setText(split[1]);
                        } else {
                            tvRightValue.setText(s);
                        }

                    }

                    // The series key differs here: userseveryday instead of everydayfrequency.
                    JSONObject info=(JSONObject)users.get(1);
                    dataList= com.alibaba.fastjson.JSONObject.parseArray(info.getString("userseveryday"),ZhuZhuangTuBean.class);
                    statisticsAdaptedr.setNewData(dataList);
                } else {
                    RxToast.showToast(jsonObject.getString("msg"));

                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }

        });
    }


    @Override
    public void initData() {

    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
