/*
 * Shows one day's sport history. On start it formats today's date, reads the saved step source
 * from shared preferences, and requests that day's record from the server. A successful response
 * fills the step progress, heat and time labels, the list of sport records and a horizontal strip
 * of dates. Tapping a date in the strip requests that date again, and the two source buttons
 * switch between "jiai" and "pedometer", save the choice and reload. It also counts locally stored
 * step rows not yet uploaded to show a prompt. currentTime and stepType are shared by every
 * reload, and isRefresh lets onResume reload only after the add-sport screen was opened.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.adapter.SportListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.adapter.SportTimeListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.SportRecordDataBean;
import com.weltedor.shezheng.activity.firsthomepage.util.CenterLayoutManager;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.stepcount.bean.StepData;
import com.weltedor.shezheng.stepcount.utils.DbUtils;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.StickHeadScrollView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SportHistoryActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_sport_history)
    TextView tvSportHistory;
    @BindView(R.id.iv_warning)
    ImageView ivWarning;
    @BindView(R.id.tv_sport_tips)
    TextView tvSportTips;
    @BindView(R.id.iv_tips_more)
    ImageView ivTipsMore;
    @BindView(R.id.tv_sport_time)
    TextView tvSportTime;
    @BindView(R.id.tv_duration_time)
    TextView tvDurationTime;
    @BindView(R.id.iv_sport_time_img)
    ImageView ivSportTimeImg;
    @BindView(R.id.tv_sport_energy_consumption)
    TextView tvSportEnergyConsumption;
    @BindView(R.id.tv_sport_energy_consumption_tips)
    TextView tvSportEnergyConsumptionTips;
    @BindView(R.id.iv_sport_energy_consumption_img)
    ImageView ivSportEnergyConsumptionImg;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_step_count)
    TextView tvStepCount;
    @BindView(R.id.tv_consume_heat)
    TextView tvConsumeHeat;
    @BindView(R.id.tv_target_step_count)
    TextView tvTargetStepCount;
    @BindView(R.id.iv_step_icon)
    ImageView ivStepIcon;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_bu)
    TextView tvBu;
    @BindView(R.id.rl_upload_count)
    RelativeLayout rlUploadCount;
    @BindView(R.id.rl_view_page)
    RelativeLayout rlViewPage;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.rv_no_sport)
    RelativeLayout rvNoSport;
    @BindView(R.id.rv_sport_list)
    RecyclerView rvSportList;
    @BindView(R.id.rl_sport_record)
    RelativeLayout rlSportRecord;
    @BindView(R.id.btn_add_sport)
    Button btnAddSport;
    @BindView(R.id.stick_scroll)
    StickHeadScrollView stickScroll;
    @BindView(R.id.tv_today_sport_value)
    TextView tvTodaySportValue;
    @BindView(R.id.rv_date_list)
    RecyclerView rvDateList;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.btn_phone_steps)
    Button btnPhoneSteps;
    @BindView(R.id.btn_watch_steps)
    Button btnWatchSteps;
    @BindView(R.id.tv_sport_record)
    TextView tvSportRecord;
    /**
     * Today's date as yyyy-MM-dd, set once in initData. The source buttons and onResume always
     * reload this date, never the one picked in the date strip.
     */
    private String currentTime;
    /**
     * Step source sent as sportsType. It is read from preferences in initData and overwritten by
     * the two source buttons.
     */
    private String stepType;
    private SportTimeListAdapter sportTimeListAdapter;
    /**
     * Stays false until the add-sport button is tapped, then stays true for the rest of this
     * activity, so every later onResume reloads.
     */
    private boolean isRefresh = false;
    /**
     * Records of the most recently loaded day, replaced by each successful response that has data.
     */
    private List<SportRecordDataBean.DataBean.SportsRecordChildrenVoBean> sportsRecordChildrenVo;

    @Override
    public int setContentViewID() {
        return R.layout.activity_sport_history;
    }

    @Override
    public void initView() {
        // Vertical layout for the list of the day's sport records.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvSportList.setLayoutManager(linearLayoutManager1);

        // Horizontal layout for the date strip. The snap helper settles the nearest date item
        // after a fling.
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        //设置RecyclerView居中并可选中
        linearSnapHelper.attachToRecyclerView(rvDateList);
        rvDateList.setLayoutManager(linearLayoutManager);


    }

    @Override
    public void initData() {
        //获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");//设置时间格式

        Date date = new Date(System.currentTimeMillis());//获取当前时间

        // Gives a year-month-day string with dashes, used as the searchTime parameter and as the
        // fixed date for reloads.
        currentTime = formatter.format(date);

        //获取StepType
        stepType = RxSPTool.getString(this, "stepType");
        Log.e("TAG","stepType=="+stepType);

        //进入页面数据并刷新

        getSportsRecord(currentTime, stepType);

        // Opens the local database named "jingzhi" only when it is not open yet. It must be open
        // before the query below.
        if (DbUtils.getLiteOrm() == null) {
            DbUtils.createDb(this, "jingzhi");
        }

        // Keeps only rows whose isUpload flag is false. Their step strings are collected, but only
        // the count is shown.
        List<StepData> list = DbUtils.getQueryAll(StepData.class);
        List<String> filtrateList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //判断是否上传   如果上传就过滤掉
            if (!list.get(i).isUpload()) {
                String step = list.get(i).getStep();
                filtrateList.add(step);
                Log.e("TAG","list==="+filtrateList.size());
            }
        }
        //判断上次上传时候有数据失败没 如果有就提示运动记录上传按钮，显示上传按钮
        if (filtrateList.size() > 0) {
            // For example, three pending rows give "您有3条运动记录,点击上传".
            tvSportRecord.setText("您有" + filtrateList.size() + "条运动记录,点击上传");
        } else {
            tvSportRecord.setText("您目前没有运动记录");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // On the first resume isRefresh is still false, so this does not repeat the request made
        // in initData.
        if (isRefresh) {
            getSportsRecord(currentTime, stepType);
        }


    }

    /**
     * 运动记录，日期
     */
    private void getSportsRecord(String time, String type) {
        // Sends the date, the step source and the user id from preferences as query parameters.
        HttpParams httpParams = new HttpParams();
        httpParams.put("searchTime", time);
        httpParams.put("sportsType", type);
        httpParams.put("userId", RxSPTool.getString(SportHistoryActivity.this, "user_id"));
        Log.e("TAG","params===="+httpParams);
        OkGoUtils.normalGetRequest(Contants.sportsRecord, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // Any parse or null failure here is only printed, with no toast and no view
                // changes. This includes a null code, or non-numeric steps thrown from
                // setSportRecordData.
                try {
                    Gson gson = new Gson();
                    SportRecordDataBean sportRecordDataBean = gson.fromJson(response.body(), SportRecordDataBean.class);
                    // "0" means success. Any other code shows the server's message.
                    if (sportRecordDataBean.getCode().equals("0")) {
                        SportRecordDataBean.DataBean data = sportRecordDataBean.getData();

                        setSportRecordData(data, type);

                    } else {
                        String msg = sportRecordDataBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Any request failure shows the same generic network-error toast.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Fills every view from one day's data. Null data changes nothing, so the previous day's
     * values stay on screen.
     */
    private void setSportRecordData(SportRecordDataBean.DataBean data, String type) {
        if (data != null) {
            String steps = data.getSteps();
            String targetSteps = data.getTargetSteps();
            String sportUnit = data.getSportUnit();
            String sportTime = data.getSportTime();
            String heatConsumption = data.getHeatConsumption();
            String stepsHeatConsumption = data.getStepsHeatConsumption();
            String sportTimeData = data.getSportTimeData();
            String stepsImg = data.getStepsImg();
            String registrationTime = data.getRegistrationTime();
            List<String> stepsList = data.getStepsList();
            List<String> dateList = data.getDateList();
            tvTodaySportValue.setText(registrationTime + " " + "运动");
            tvDurationTime.setText(sportTimeData);
            tvSportTime.setText(sportTime);
            tvSportEnergyConsumption.setText(heatConsumption);
            tvTargetStepCount.setText("目标" + targetSteps + "步");
            // Integer.valueOf throws on a non-numeric or null string, which the caller's catch
            // swallows. The max is set before the progress. For example, a target of 8000 and 5000
            // steps fill five eighths of the bar.
            progressBar.setMax(Integer.valueOf(targetSteps));
            progressBar.setProgress(Integer.valueOf(steps));
            tvConsumeHeat.setText("消耗 " + stepsHeatConsumption + sportUnit);
            tvStepCount.setText(steps);


            // Restyles the buttons to match the loaded source. Any other value, including null,
            // leaves the current styles as they are.
            if ("jiai".equals(type)) {
                btnPhoneSteps.setBackgroundResource(R.drawable.shape_watch_step_two_bg);
                btnPhoneSteps.setTextColor(Color.parseColor("#999999"));
                btnWatchSteps.setBackgroundResource(R.drawable.shape_watch_step_bg);
                btnWatchSteps.setTextColor(Color.parseColor("#00bc70"));
            } else if ("pedometer".equals(type)) {
                btnPhoneSteps.setBackgroundResource(R.drawable.shape_watch_step_bg);
                btnPhoneSteps.setTextColor(Color.parseColor("#00bc70"));
                btnWatchSteps.setBackgroundResource(R.drawable.shape_watch_step_two_bg);
                btnWatchSteps.setTextColor(Color.parseColor("#999999"));
            }

            sportsRecordChildrenVo = data.getSportsRecordChildrenVo();
            // A non-empty list shows the records and resizes the sticky scroll view around the
            // header and list. A null or empty list shows the placeholder and hides both.
            if (sportsRecordChildrenVo != null && sportsRecordChildrenVo.size() > 0) {
                rvNoSport.setVisibility(View.GONE);
                rvSportList.setVisibility(View.VISIBLE);
                rlViewPage.setVisibility(View.VISIBLE);
                // A new adapter is built on each load rather than updating the old one.
                SportListAdapter sportListAdapter = new SportListAdapter(this, sportsRecordChildrenVo);
                rvSportList.setAdapter(sportListAdapter);
                sportListAdapter.notifyDataSetChanged();
                stickScroll.resetHeight(rlSportRecord, rlViewPage);
            } else {
                rvNoSport.setVisibility(View.VISIBLE);
                rvSportList.setVisibility(View.GONE);
                rlViewPage.setVisibility(View.GONE);
            }

            // Splits each date on "-" and joins the second and third parts with "/", so "Y-M-D"
            // becomes "M/D". A date with fewer than two dashes throws, which ends this method
            // before the strip adapter is set.
            ArrayList<String> sportTimeList = new ArrayList<String>();
            for (int i = 0; i < dateList.size(); i++) {
                String string = dateList.get(i);
                String[] split = string.split("-");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(split[1]+"/");
                stringBuilder.append(split[2]);

                String s = stringBuilder.toString();
                sportTimeList.add(s);
            }
            // Gets the raw dates for requests and the short labels for display, with steps per
            // date, the target and the registration time.
            sportTimeListAdapter = new SportTimeListAdapter(this, dateList,sportTimeList, stepsList, targetSteps, registrationTime);
            rvDateList.setAdapter(sportTimeListAdapter);

            // Marks the tapped date as current and requests it with the current source. The
            // response then replaces this adapter with a new one.
            sportTimeListAdapter.setItemChildClickListener(new SportTimeListAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(int i) {
                    sportTimeListAdapter.setCurrentItem(i);
                    // The picked date is not stored in currentTime, so a later source switch
                    // returns to today.
                    String checkTime = dateList.get(i);
                    getSportsRecord(checkTime, stepType);
                    sportTimeListAdapter.notifyDataSetChanged();
                }
            });


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields. They are null until this call.
        ButterKnife.bind(this);
    }

    /**
     * Both back views close the screen. The history title and the upload prompt both open the
     * walking record screen. Adding a sport sets isRefresh, so the list reloads on return.
     */
    @OnClick({R.id.iv_back, R.id.tv_sport_history, R.id.rl_upload_count, R.id.rl_back, R.id.btn_add_sport, R.id.btn_watch_steps, R.id.btn_phone_steps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_sport_history:
                RxActivityTool.skipActivity(SportHistoryActivity.this, WalkingRecordDataActivity.class);
                break;
            case R.id.rl_upload_count:
                RxActivityTool.skipActivity(SportHistoryActivity.this, WalkingRecordDataActivity.class);

                break;
            case R.id.btn_add_sport:
                isRefresh = true;
                RxActivityTool.skipActivity(SportHistoryActivity.this, RecordSportsActivity.class);
                break;
            case R.id.btn_watch_steps:
                // Saves the choice so the next visit's initData starts with it. The buttons are
                // restyled at once, then today's record is reloaded.
                stepType = "jiai";
                RxSPTool.putString(this,"stepType",stepType);

                btnPhoneSteps.setBackgroundResource(R.drawable.shape_watch_step_two_bg);
                btnPhoneSteps.setTextColor(Color.parseColor("#999999"));
                btnWatchSteps.setBackgroundResource(R.drawable.shape_watch_step_bg);
                btnWatchSteps.setTextColor(Color.parseColor("#00bc70"));
                getSportsRecord(currentTime, stepType);
                break;
            case R.id.btn_phone_steps:
                // Same as the watch button, with the highlight reversed. Here the request is
                // issued before the restyle.
                stepType = "pedometer";
                RxSPTool.putString(this,"stepType",stepType);
                getSportsRecord(currentTime, stepType);
                btnPhoneSteps.setBackgroundResource(R.drawable.shape_watch_step_bg);
                btnPhoneSteps.setTextColor(Color.parseColor("#00bc70"));
                btnWatchSteps.setBackgroundResource(R.drawable.shape_watch_step_two_bg);
                btnWatchSteps.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

}
