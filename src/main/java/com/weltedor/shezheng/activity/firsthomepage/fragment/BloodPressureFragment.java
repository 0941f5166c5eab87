/*
 * Shows one page of the home screen's tab pager in one of two modes. With index "0", or when no
 * ViewPager title can be read, typeName stays null and the page keeps its parent's home layout and
 * data loading. Otherwise the tab title becomes typeName, the single-type layout is shown, and two
 * independent requests fill it. getRecordList supplies the type's unit and code, and healthData
 * supplies the latest reading and today's steps. A tap on measure-again looks typeName up in
 * TYPE_NAMES and opens the matching MEASURING screen, passing the code the first answer stored.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.DietEexerciseImprovementProgramActivity;
import com.weltedor.shezheng.activity.firsthomepage.RememberDietActivity;
import com.weltedor.shezheng.activity.firsthomepage.TestListAddTypeActivity;
import com.weltedor.shezheng.activity.firsthomepage.TodaySportsActivity;
import com.weltedor.shezheng.activity.firsthomepage.WeightBMIActivity;
import com.weltedor.shezheng.activity.firsthomepage.bean.HealthDataAndSportStepBean;
import com.weltedor.shezheng.activity.healthmanagement.BloodFatActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodOxygenActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodPressureActivity;
import com.weltedor.shezheng.activity.healthmanagement.BloodSugarActivity;
import com.weltedor.shezheng.activity.healthmanagement.HeartRateActivity;
import com.weltedor.shezheng.activity.healthmanagement.SerumUricAcidActivity;
import com.weltedor.shezheng.activity.housekeeper.HouseKeeperMainActivity;
import com.weltedor.shezheng.bean.ReportTypeListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.youth.banner.Banner;

import java.util.Arrays;

/**
 * A page of the home screen's function tabs (NewFirstHomePageFragment, TestListAddTypeActivity):
 * at position "0" the home page child; past it, the latest reading of the signed-in user of the
 * measurement type its tab names (the pager's title at the position).
 */
public class BloodPressureFragment extends ChildHomePageFragment {

    // Views of the fuller home page layout that BloodPressureFragment_ViewBinding binds besides the child page's own.
    Banner bannerOtherPerfect;
    Button btnAddIcon;
    Button btnCloseIcon;
    Button btnContinueChallenge;
    Button btnHousekeeper;
    Button btnMeasureAgain;
    Button btnPaiPai;
    Button btnSeeMore;
    CardView cardView;
    ImageView ivBloodHigh;
    ImageView ivBloodLow;
    ImageView ivBloodManager;
    ImageView ivBloodNormal;
    ImageView ivKnowledge;
    ImageView ivWarning;
    ImageView ivWeather;
    ImageView ivWeekSport;
    ImageView ivWeekSteps;
    LinearLayout llRelatedProducts;
    LinearLayout llTopPerfectOtherBg;
    RelativeLayout rlChallengeMore;
    /**
     * After initView exactly one of rlFirstAllLayout and rlOtherAllLayout is visible: the first
     * when typeName is null, the second on a type page.
     */
    RelativeLayout rlFirstAllLayout;
    RelativeLayout rlOtherAllLayout;
    RelativeLayout rlOtherHealthMore;
    RelativeLayout rlSuspensionLayout;
    RelativeLayout rlTodaySportDetails;
    RecyclerView rvOtherList;
    SmartRefreshLayout srlAllFhz;
    TextView tvBloodCompany;
    TextView tvBloodName;
    TextView tvBloodValue;
    TextView tvHealthDay;
    TextView tvHealthDayBefore;
    TextView tvKnowledge;
    TextView tvMeasureDescribe;
    TextView tvMeasureName;
    TextView tvOtherSportTime;
    TextView tvOtherThemeContext;
    TextView tvProposalValue;
    TextView tvTaskDescribe;
    TextView tvTodayOtherStepsValue;
    TextView tvTodayStepsName;
    TextView tvTodayStepsTime;

    /** The pager the page is in, whose title at the page's index names its type. */
    private ViewGroup pager;
    /** The measurement type the page shows ("血压"), null on the home page. */
    private String typeName;
    /**
     * The type code getRecordList gave for typeName, sent to the measuring screen as
     * "fuctionType"; it stays null until that answer arrives with a matching category.
     */
    private String fucationType;

    /** The types' measuring screens, in the order of their names. */
    private static final String[] TYPE_NAMES = {"血压", "血糖", "血脂", "血尿酸", "血氧", "心率", "体重"};
    /**
     * Parallel to TYPE_NAMES: the screen at position i measures the name at position i, so both
     * arrays must keep the same length and order; for example "血氧" is at 4 and opens
     * BloodOxygenActivity.
     */
    private static final Class<?>[] MEASURING = {BloodPressureActivity.class, BloodSugarActivity.class, BloodFatActivity.class,
            SerumUricAcidActivity.class, BloodOxygenActivity.class, HeartRateActivity.class, WeightBMIActivity.class};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before super.onCreateView so the field is already set if initView runs during
        // that call; initView only uses it when it is a ViewPager.
        pager = container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // A missing arguments Bundle or a missing "index" key counts as the home page "0".
        String index = getArguments() == null ? "0" : getArguments().getString("index", "0");
        // The title is read only when the page is not "0" and the container is a ViewPager with an
        // adapter; index must be a decimal string, since Integer.parseInt throws otherwise; for
        // "3" typeName becomes the adapter's getPageTitle(3).
        if (!"0".equals(index) && pager instanceof ViewPager && ((ViewPager) pager).getAdapter() != null) {
            typeName = String.valueOf(((ViewPager) pager).getAdapter().getPageTitle(Integer.parseInt(index)));
        }
        rlFirstAllLayout.setVisibility(typeName == null ? View.VISIBLE : View.GONE);
        rlOtherAllLayout.setVisibility(typeName == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
        // The home page hands over to the parent entirely; a type page never runs the parent's
        // initData.
        if (typeName == null) {
            super.initData();
            return;
        }
        tvMeasureName.setText(typeName);
        tvBloodName.setText(typeName);
        // The two requests are sent back to back and answer in any order, so fucationType may
        // still be null when the reading is shown.
        getType();
        getLatestReading();
    }

    /** The type's code and unit (getRecordList). */
    private void getType() {
        OkGoUtils.normalRequest(Contants.getRecordList, new HttpParams(), new Answer() {
            @Override
            public void onSuccess(Response<String> response) {
                ReportTypeListBean bean = new Gson().fromJson(response.body(), ReportTypeListBean.class);
                // The answer is applied only when code is "0" and tvBloodCompany is set, so an
                // answer arriving while the view fields are null changes nothing.
                if ("0".equals(bean.getCode()) && tvBloodCompany != null) {
                    // No break: if several entries share typeName's category, the last one's code
                    // and unit are the ones kept.
                    for (ReportTypeListBean.DataBean type : bean.getData()) {
                        if (typeName.equals(type.getFuncationCategory())) {
                            fucationType = type.getFuncationType();
                            tvBloodCompany.setText(type.getFuncationUnit());
                        }
                    }
                }
            }
        });
    }

    /** The user's latest reading of the type, its label marked, and today's steps and sport time (healthData). */
    private void getLatestReading() {
        HttpParams params = new HttpParams();
        // The signed-in user's id is read from shared preferences under "user_id" on each call.
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.healthData, params, new Answer() {
            @Override
            public void onSuccess(Response<String> response) {
                HealthDataAndSportStepBean bean = new Gson().fromJson(response.body(), HealthDataAndSportStepBean.class);
                // Skipped unless code is "0" and tvBloodValue is set; the step and sport-time
                // labels are filled only past this check.
                if (!"0".equals(bean.getCode()) || tvBloodValue == null) {
                    return;
                }
                tvTodayOtherStepsValue.setText(bean.getData().getHealthyExercise().getSteps());
                tvOtherSportTime.setText(bean.getData().getHealthyExercise().getExerciseTime() + "分钟");
                // Placeholder that stays when no entry of the list carries typeName; a matching
                // entry overwrites it.
                tvMeasureDescribe.setText("暂无测量数据");
                for (HealthDataAndSportStepBean.DataBean.IntelligenceReportListBean r : bean.getData().getIntelligenceReportList()) {
                    // Entries for other types are skipped; if several match, the labels end with
                    // the last one's values.
                    if (!typeName.equals(r.getName())) {
                        continue;
                    }
                    tvBloodValue.setText(r.getDataString());
                    tvMeasureDescribe.setText(r.getRemark() + " " + r.getAddTime());
                    // At most one marker shows: the one whose remark is "偏低", "正常" or "偏高"; any
                    // other remark leaves all three INVISIBLE, which keeps their space in the
                    // layout.
                    ivBloodLow.setVisibility("偏低".equals(r.getRemark()) ? View.VISIBLE : View.INVISIBLE);
                    ivBloodNormal.setVisibility("正常".equals(r.getRemark()) ? View.VISIBLE : View.INVISIBLE);
                    ivBloodHigh.setVisibility("偏高".equals(r.getRemark()) ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }

    /** A request whose failure and progress need nothing. */
    private abstract static class Answer implements onNormalRequestListener {
        @Override
        public void onError(Response<String> response) {
        }

        @Override
        public void onUploadProgress(Progress progress) {
        }
    }

    @Override
    public void onViewClicked(View view) {
        // One Bundle for every branch; "byUserId" is put in first and only the measure-again and
        // housekeeper branches pass the Bundle on.
        Bundle bundle = new Bundle();
        bundle.putString("byUserId", RxSPTool.getString(getActivity(), "user_id"));
        switch (view.getId()) {
            case R.id.btn_measure_again:
                // typeName null (home page) or absent from TYPE_NAMES gives -1, so the tap does
                // nothing; "血脂" gives 2 and opens BloodFatActivity.
                int i = Arrays.asList(TYPE_NAMES).indexOf(typeName);
                if (i >= 0) {
                    bundle.putString("typeName", typeName);
                    // Whatever getType has stored by the time of the tap, null if its answer is
                    // missing or had no matching category.
                    bundle.putString("fuctionType", fucationType);
                    RxActivityTool.skipActivity(getActivity(), MEASURING[i], bundle);
                }
                break;
            case R.id.btn_see_more:
                RxActivityTool.skipActivity(getContext(), TodaySportsActivity.class);
                break;
            case R.id.btn_housekeeper:
            // Three buttons share one target; all of them pass managerJump "0".
            case R.id.btn_no_perfect_wygj:
            case R.id.btn_wygj_perfect:
                bundle.putString("managerJump", "0");
                RxActivityTool.skipActivity(getActivity(), HouseKeeperMainActivity.class, bundle);
                break;
            case R.id.btn_continue_challenge:
                RxActivityTool.skipActivity(getContext(), DietEexerciseImprovementProgramActivity.class);
                break;
            case R.id.btn_close_icon:
                rlSuspensionLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_add_icon:
                RxActivityTool.skipActivity(getContext(), TestListAddTypeActivity.class);
                break;
            case R.id.btn_add_diet_no_food:
                RxActivityTool.skipActivity(getContext(), RememberDietActivity.class);
                break;
            default:
                // Ids not handled here go to the parent, so the parent's buttons keep working on
                // both kinds of page.
                super.onViewClicked(view);
        }
    }

    /**
     * The page for tab position index ("0" is the inserted home entry).
     */
    public static BloodPressureFragment getiniturl(String index) {
        BloodPressureFragment fragment = new BloodPressureFragment();
        Bundle bundle = new Bundle();
        // Kept as a String; initView parses it and uses it as the pager position of the page's
        // title.
        bundle.putString("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }
}
