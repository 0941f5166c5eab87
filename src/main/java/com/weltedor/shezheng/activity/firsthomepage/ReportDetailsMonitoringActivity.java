/*
 * Shows one measurement report for a user. On start it opens LoadingActivity and reads the report
 * ids from the intent; the radio group's first check then schedules a fetch five seconds later
 * through a java.util.Timer. The reply is parsed into one of two bean types, chosen by whether
 * functionType equals "10001,10002". setBaoGaoData or setOtherReportData then fills the profile
 * header, allergen text, value labels, result gauge, detail list and the text for speech, and only
 * the first of them feeds the bar chart. Switching the radio button cancels any pending fetch and
 * schedules a new one for the other report type. Click handlers open related screens, toggle
 * panels, start or stop speech, and share an image through the Umeng board, after which a finished
 * share is reported to the server by share_update.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.LogUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.blood.view.MyProgressDialog;
import com.weltedor.shezheng.activity.my.LocateNearbyActivity;
import com.weltedor.shezheng.activity.paizheng.LoadingActivity;
import com.weltedor.shezheng.adapter.OtherTypeReportDataAdapter;
import com.weltedor.shezheng.adapter.ReportDetailsNewAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.GuopinBean;
import com.weltedor.shezheng.bean.OtherTypeReportDataBean;
import com.weltedor.shezheng.bean.XueYaBaoGaoBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.ConvertUtil;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.TTSUtils;
import com.weltedor.shezheng.view.SpacesItemDecoration;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//报告详情
public class ReportDetailsMonitoringActivity extends BaseActivity {
	@BindView(R.id.rl_back)
	RelativeLayout rlBack;
	@BindView(R.id.rv_details_list)
	RecyclerView rvDetailsList;
	@BindView(R.id.btn_symptom_selection)
	Button btnSymptomSelection;
	@BindView(R.id.tv_allergens)
	TextView tvAllergens;
	@BindView(R.id.user_icon)
	ImageView userIcon;
	@BindView(R.id.tv_user_name)
	TextView tvUserName;
	@BindView(R.id.tv_high_value)
	TextView tvHighValue;
	@BindView(R.id.tv_weight_value)
	TextView tvWeightValue;
	@BindView(R.id.tv_sex)
	TextView tvSex;
	@BindView(R.id.tv_birthday)
	TextView tvBirthday;
	@BindView(R.id.tv_source)
	TextView tvSource;
	@BindView(R.id.tv_high_blood_pressure_title)
	TextView tvHighBloodPressureTitle;
	@BindView(R.id.tv_high_blood_pressure)
	TextView tvHighBloodPressure;
	@BindView(R.id.tv_high_blood_pressure_company)
	TextView tvHighBloodPressureCompany;
	@BindView(R.id.tv_low_blood_pressure_title)
	TextView tvLowBloodPressureTitle;
	@BindView(R.id.tv_low_blood_pressure)
	TextView tvLowBloodPressure;
	@BindView(R.id.tv_low_blood_pressure_company)
	TextView tvLowBloodPressureCompany;
	@BindView(R.id.chart1)
	BarChart chart;
	@BindView(R.id.tv_last_measurement_time)
	TextView tvLastMeasurementTime;
	@BindView(R.id.ll_share_report)
	LinearLayout llShareReport;
	@BindView(R.id.tv_source_section)
	TextView tvSourceSection;
	@BindView(R.id.rl_other_title)
	RelativeLayout rlOtherTitle;
	@BindView(R.id.tv_other_title)
	TextView tvOtherTitle;
	@BindView(R.id.tv_other_value)
	TextView tvOtherValue;
	@BindView(R.id.tv_other_company)
	TextView tvOtherCompany;
	@BindView(R.id.tv_last_measurement_record)
	TextView tvLastMeasurementRecord;
	@BindView(R.id.tv_measure_type_name)
	TextView tvMeasureTypeName;
	@BindView(R.id.tv_measure_result)
	TextView tvMeasureResult;
	@BindView(R.id.iv_triangle_one)
	ImageView ivTriangleOne;
	@BindView(R.id.iv_triangle_two)
	ImageView ivTriangleTwo;
	@BindView(R.id.iv_triangle_three)
	ImageView ivTriangleThree;
	@BindView(R.id.rl_result_btn)
	RelativeLayout rlResultBtn;
	@BindView(R.id.ll_result_btn)
	LinearLayout llResultBtn;
	@BindView(R.id.ll_questions_answers)
	LinearLayout llQuestionsAnswers;
	@BindView(R.id.rg_group)
	RadioGroup rgGroup;
	@BindView(R.id.rb_diagnostics)
	RadioButton rbDiagnostics;
	@BindView(R.id.rb_encyclopedia_famous_doctor)
	RadioButton rbEncyclopediaFamousDoctor;
	@BindView(R.id.ll_nearby)
	LinearLayout llNearby;
	@BindView(R.id.ll_voice_play)
	LinearLayout llVoicePlay;
	@BindView(R.id.rl_status_bar)
	RelativeLayout rlStatusBar;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_semicircle_two_pie_chart)
	ImageView ivSemicircleTwoPieChart;
	@BindView(R.id.iv_semicircle_two_triangle_one)
	ImageView ivSemicircleTwoTriangleOne;
	@BindView(R.id.iv_semicircle_two_triangle_two)
	ImageView ivSemicircleTwoTriangleTwo;
	@BindView(R.id.tv_show_context)
	TextView tvShowContext;
	@BindView(R.id.iv_pie_chart)
	ImageView ivPieChart;
	@BindView(R.id.tv_play_voice)
	TextView tvPlayVoice;
	@BindView(R.id.tv_source_describe)
	TextView tvSourceDescribe;
	@BindView(R.id.iv_semicircle_four_pie_chart)
	ImageView ivSemicircleFourPieChart;
	@BindView(R.id.iv_semicircle_four_triangle_four)
	ImageView ivSemicircleFourTriangleFour;
	@BindView(R.id.iv_semicircle_four_triangle_one)
	ImageView ivSemicircleFourTriangleOne;
	@BindView(R.id.iv_semicircle_four_triangle_three)
	ImageView ivSemicircleFourTriangleThree;
	@BindView(R.id.iv_semicircle_four_triangle_two)
	ImageView ivSemicircleFourTriangleTwo;
	@BindView(R.id.iv_semicircle_five_pie_chart)
	ImageView ivSemicircleFivePieChart;
	@BindView(R.id.iv_semicircle_five_triangle_five)
	ImageView ivSemicircleFiveTriangleFive;
	@BindView(R.id.iv_semicircle_five_triangle_four)
	ImageView ivSemicircleFiveTriangleFour;
	@BindView(R.id.iv_semicircle_five_triangle_one)
	ImageView ivSemicircleFiveTriangleOne;
	@BindView(R.id.iv_semicircle_five_triangle_three)
	ImageView ivSemicircleFiveTriangleThree;
	@BindView(R.id.iv_semicircle_five_triangle_two)
	ImageView ivSemicircleFiveTriangleTwo;
	@BindView(R.id.iv_semicircle_six_pie_chart)
	ImageView ivSemicircleSixPieChart;
	@BindView(R.id.iv_semicircle_six_triangle_five)
	ImageView ivSemicircleSixTriangleFive;
	@BindView(R.id.iv_semicircle_six_triangle_four)
	ImageView ivSemicircleSixTriangleFour;
	@BindView(R.id.iv_semicircle_six_triangle_one)
	ImageView ivSemicircleSixTriangleOne;
	@BindView(R.id.iv_semicircle_six_triangle_six)
	ImageView ivSemicircleSixTriangleSix;
	@BindView(R.id.iv_semicircle_six_triangle_three)
	ImageView ivSemicircleSixTriangleThree;
	@BindView(R.id.iv_semicircle_six_triangle_two)
	ImageView ivSemicircleSixTriangleTwo;
	@BindView(R.id.rl_semicircle_two)
	RelativeLayout rlSemicircleTwo;
	@BindView(R.id.tv_semicircle_two_measure_result)
	TextView tvSemicircleTwoMeasureResult;
	@BindView(R.id.tv_semicircle_two_measure_type_name)
	TextView tvSemicircleTwoMeasureTypeName;
	@BindView(R.id.rl_semicircle_three)
	RelativeLayout rlSemicircleThree;
	@BindView(R.id.rl_semicircle_four)
	RelativeLayout rlSemicircleFour;
	@BindView(R.id.tv_semicircle_four_measure_result)
	TextView tvSemicircleFourMeasureResult;
	@BindView(R.id.rl_semicircle_five)
	RelativeLayout rlSemicircleFive;
	@BindView(R.id.tv_semicircle_five_measure_type_name)
	TextView tvSemicircleFiveMeasureTypeName;
	@BindView(R.id.tv_semicircle_five_measure_result)
	TextView tvSemicircleFiveMeasureResult;
	@BindView(R.id.rl_semicircle_six)
	RelativeLayout rlSemicircleSix;
	@BindView(R.id.tv_semicircle_six_measure_type_name)
	TextView tvSemicircleSixMeasureTypeName;
	@BindView(R.id.tv_semicircle_six_measure_result)
	TextView tvSemicircleSixMeasureResult;
	@BindView(R.id.tv_semicircle_four_measure_type_name)
	TextView tvSemicircleFourMeasureTypeName;
	@BindView(R.id.ll_weight_layout)
	LinearLayout llWeightLayout;
	@BindView(R.id.ll_allergens_bg)
	LinearLayout llAllergensBg;
	@BindView(R.id.tv_all_allergens)
	TextView tvAllAllergens;
	@BindView(R.id.iv_result_arrow)
	ImageView ivResultArrow;
	@BindView(R.id.rl_down_arrow)
	RelativeLayout rlDownArrow;
	@BindView(R.id.iv_info_down_arrow)
	ImageView ivInfoDownArrow;
	@BindView(R.id.ll_allergens_show)
	LinearLayout llAllergensShow;
	@BindView(R.id.rl_blood_value_layout)
	RelativeLayout rlBloodValueLayout;
	@BindView(R.id.rl_other_value_layout)
	RelativeLayout rlOtherValueLayout;
	@BindView(R.id.tv_all_context)
	TextView tvAllContext;

	/**
	 * Detail-list adapter, created only when functionType is "10001,10002"; otherwise it stays
	 * null. setBaoGaoData writes its rows into it.
	 */
	private ReportDetailsNewAdapter adapter;
	/**
	 * Report variant sent as reportType. "1" and "2" match the two radio buttons, and the default
	 * matches the button checked in initListener. MyTask reads this field at the moment it fires.
	 */
	private String reportType = "1";
	/**
	 * Numeric twin of reportType; the radio listener sets it to 1 or 2 together with it.
	 */
	private int ischecked = 1;
	/**
	 * User id from the intent, possibly null. getReportDetails then falls back to the stored
	 * "user_id", while the symptom button passes this field on as it is.
	 */
	private String userId;
	/**
	 * Record id, sent as recordId in the fetch and as dataid to the symptom page.
	 */
	private String reportDataId;

	/**
	 * Built once in initView with myHandler and reused for every fetch. showReplaceDialog shows it
	 * and MyTask dismisses it when the request is about to be sent.
	 */
	private MyProgressDialog mProgressDialog = null;
	/**
	 * Timer and task for the single pending delayed fetch; showReplaceDialog replaces both and
	 * onDestroy cancels the timer.
	 */
	private Timer timer;
	private MyTask myTask;
	/**
	 * Report id taken from the last parsed reply and passed as neweid to the symptom page; null
	 * until a reply has been shown.
	 */
	private String eid;
	/**
	 * Platform last tapped on a share board; umShareListener reads it to pick the code sent to
	 * share_update.
	 */
	private SHARE_MEDIA cur_share_media;
	/**
	 * Image attached to every share; share() sets it from its second argument before opening a
	 * board.
	 */
	private UMImage image;
	private String reportName;
	private String functionType;
	/**
	 * Holds only the bundle for the questions page; the symptom and nearby branches build local
	 * bundles instead.
	 */
	private Bundle bundle;
	/**
	 * Second-level id from the intent, sent to the questions page as secondId, with "0" used when
	 * it is absent.
	 */
	private String typeEid;
	/**
	 * Profile block of the last "10001,10002" reply; setOtherReportData uses a local of the same
	 * name instead.
	 */
	private XueYaBaoGaoBean.DataBean.UserInfoBean userInfo;

	@Override
	public int setContentViewID() {
		return R.layout.activity_report_details_monitoring;
	}

	/**
	 * Reads the intent extras and wires the screen. initListener can run before initAdapter
	 * because its first check only schedules the fetch five seconds ahead. By the time a reply can
	 * be shown, the adapter chosen by initAdapter already exists.
	 */
	@Override
	public void initView() {
		// Opens LoadingActivity before any data is requested.
		RxActivityTool.skipActivity(this, LoadingActivity.class);
		reportName = getIntent().getStringExtra("reportName");
		functionType = getIntent().getStringExtra("functionType");
		Log.e("TAG", "functionType=============" + functionType);
		userId = getIntent().getStringExtra("userId");
		typeEid = getIntent().getStringExtra("typeEid");
		Log.e("TAG", "typeEid=============" + typeEid);

		reportDataId = getIntent().getStringExtra("reportDataId");
		// The handler passed here closes the dialog through a message whose what is 1, as handled
		// in myHandler.
		mProgressDialog = new MyProgressDialog(ReportDetailsMonitoringActivity.this, "数据加载中...", myHandler);
		initListener();
		initAdapter();
	}

	/**
	 * Detail-list adapter for every functionType other than "10001,10002"; setOtherReportData
	 * fills it.
	 */
	private OtherTypeReportDataAdapter otherTypeReportDataAdapter;

	/**
	 * Sets up the detail list and installs exactly one of the two adapters.
	 */
	private void initAdapter() {
		LinearLayoutManager mLinearLayoutManagervip = new LinearLayoutManager(this);
		// Auto-measure lets the list take the height of its rows. Together with nested scrolling
		// turned off, the list does not scroll on its own.
		mLinearLayoutManagervip.setAutoMeasureEnabled(true);
		rvDetailsList.setHasFixedSize(true);
		rvDetailsList.setNestedScrollingEnabled(false);
		rvDetailsList.setLayoutManager(mLinearLayoutManagervip);
		// Adds a spacing of 20 between rows through SpacesItemDecoration.
		rvDetailsList.addItemDecoration(new SpacesItemDecoration(20));
		// This literal test must match the one in getReportDetails. The parser chosen there writes
		// into whichever adapter is created here, and the other adapter field stays null.
		if ("10001,10002".equals(functionType)){
			adapter = new ReportDetailsNewAdapter(ReportDetailsMonitoringActivity.this);
			rvDetailsList.setAdapter(adapter);
		} else {
			otherTypeReportDataAdapter = new OtherTypeReportDataAdapter(ReportDetailsMonitoringActivity.this);
			rvDetailsList.setAdapter(otherTypeReportDataAdapter);
		}
	}

	/**
	 * Each change of the radio selection sets the report type, restarts the delayed fetch and
	 * updates the source caption under the values.
	 */
	private void initListener() {
		rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rb_diagnostics:
						ischecked = 1;//选中此处就要请求一次数据
						reportType = "1";
						// Restarts the delayed fetch. What gets sent is the reportType field set
						// on the line above, because MyTask reads that field when it runs.
						showReplaceDialog(reportType);
						tvSourceDescribe.setText("此数值源于");
						tvSource.setText("诊断学,");
						break;
					case R.id.rb_encyclopedia_famous_doctor:
						ischecked = 2;
						reportType = "2";
						showReplaceDialog(reportType);
						tvSourceDescribe.setText("此数值源于");
						tvSource.setText("百科名医,");
						break;
				}
			}
		});
		// The listener is registered before this check, so the check fires it and schedules the
		// first load with report type "1". RadioGroup.check does not call the listener for an id
		// that is already checked, so re-tapping the selected button changes nothing.
		rgGroup.check(R.id.rb_diagnostics);
	}

	/**
	 * Shows the loading dialog and arms one fetch 5000 ms ahead. Any earlier task and timer are
	 * cancelled first, so rapid switching loads only the last choice. For example, tapping the
	 * second button 2 s after start cancels the first fetch and loads type "2" at about 7 s. The
	 * parameter is not what is sent; the task reads the field.
	 */
	private void showReplaceDialog(String reportType) {
		mProgressDialog.showDialog();
		if (myTask != null) {
			myTask.cancel();
		}
		myTask = new MyTask();
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		// java.util.Timer runs MyTask once, on the timer's own background thread rather than the
		// main thread.
		timer.schedule(myTask, 5000);
	}

	/**
	 * Cancels a fetch that is still waiting, so the request cannot start after the screen is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			timer.cancel();
			// purge drops the cancelled task from the queue before the reference is cleared.
			timer.purge();
			timer = null;
		}
	}

	/**
	 * One-shot task. It closes the loading dialog and sends the request for whatever reportType is
	 * current when it fires.
	 */
	class MyTask extends TimerTask {
		@Override
		public void run() {
			Log.e("TAG", "1111111111");
			mProgressDialog.dismiss();
			getReportDetails(reportType);
		}
	}

	/**
	 * Third threadHightInfo value on the "10001,10002" path; initBarData parses it as the third
	 * bar.
	 */
	private String heartRate;
	/**
	 * Value, colour word, unit and name from the first threadHightInfo entry on the other path.
	 * The value labels, the speech text and initOtherBarData read them.
	 */
	private String otherType;
	private String otherTypeColor;
	private String otherTypeUnit;
	private String otherTypeName;

	/**
	 * Posts the record id, report variant, functionType and user id to getReportDetails. The reply
	 * is parsed with the bean that matches functionType, then handed to the matching fill method.
	 */
	private void getReportDetails(String reportType) {
		HttpParams params = new HttpParams();
		params.put("reportType", reportType);
		params.put("recordId", reportDataId);
		params.put("funcationType", functionType);
		// An empty or null intent user id falls back to the one stored under "user_id".
		if (TextUtils.isEmpty(userId)) {
			params.put("userId", RxSPTool.getString(ReportDetailsMonitoringActivity.this, "user_id"));
		} else {
			params.put("userId", userId);
		}
		Log.e("TAG", "报告==" + params);
		OkGoUtils.normalRequest(Contants.getReportDetails, params, new onNormalRequestListener() {
			@Override
			public void onUploadProgress(Progress progress) {

			}

			@Override
			public void onSuccess(Response<String> response) {

				// Any exception while parsing or filling the screen ends up in the catch below.
				// Examples are a missing field, a short list or a non-numeric value. The remaining
				// steps of the fill are then skipped and the views keep whatever they already
				// showed.
				try {
					//如果两个类型是血压的，调用血压结构
					if ("10001,10002".equals(functionType)) {
						XueYaBaoGaoBean xueYaBaoGaoBean = new Gson().fromJson(response.body(), XueYaBaoGaoBean.class);
						// Only code "0" counts as success; any other code shows the server's msg
						// as a toast and leaves the screen unchanged.
						if (xueYaBaoGaoBean.getCode().equals("0")) {
							setBaoGaoData(xueYaBaoGaoBean);
						} else {
							String errormsg = xueYaBaoGaoBean.getMsg();
							RxToast.showToast(errormsg);
						}
					} else {//此处做其他类型的扩展结构
						// Every functionType other than the literal above is parsed with this
						// generic bean and shown by setOtherReportData.
						OtherTypeReportDataBean otherTypeReportDataBean = new Gson().fromJson(response.body(), OtherTypeReportDataBean.class);
						if (otherTypeReportDataBean.getCode().equals("0")) {
							setOtherReportData(otherTypeReportDataBean);
						} else {
							String msg = otherTypeReportDataBean.getMsg();
							RxToast.showToast(msg);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Response<String> response) {
				// Transport failures show a fixed toast; the loading dialog has already been
				// closed by MyTask.
				RxToast.showToast("网络异常");
			}
		});
	}

	/**
	 * Set only by setBaoGaoData and indexed there as 0, 1 and 2; setOtherReportData reads its own
	 * local list of the same name.
	 */
	private List<XueYaBaoGaoBean.DataBean.ThreadHightInfoBean> threadHightInfo;

	/**
	 * Fills the screen from a generic report. It sets the profile header and allergen text, then
	 * shows the value from the first threadHightInfo entry. A gauge with as many segments as
	 * milliliter3 has comma parts is drawn, marked at describeSection. It also sets the joined
	 * disease messages, the detail rows and the speech text. The first threadHightInfo entry must
	 * exist, or the rest of the fill is skipped.
	 */
	private void setOtherReportData(OtherTypeReportDataBean otherTypeReportDataBean) {
		if (otherTypeReportDataBean != null) {
			OtherTypeReportDataBean.DataBean.UserInfoBean userInfo = otherTypeReportDataBean.getData().getUserInfo();
			eid = otherTypeReportDataBean.getData().getEid();
			// Sex "1" shows 男; any other value, including an empty one, shows 女 and the female
			// avatar.
			tvSex.setText(userInfo.getSex().equals("1") ? "男" : "女");
			// The displayed text is stored under "sex", and the longer form is stored under
			// "is_sex" in the branch below.
			RxSPTool.putString(ReportDetailsMonitoringActivity.this, "sex", tvSex.getText().toString());
			if (userInfo.getSex().equals("1")) {
				RxSPTool.putString(ReportDetailsMonitoringActivity.this, "is_sex", "男性");
				userIcon.setImageResource(R.drawable.touxiang);
			} else {
				RxSPTool.putString(ReportDetailsMonitoringActivity.this, "is_sex", "女性");
				userIcon.setImageResource(R.drawable.touxiangnv);
			}
			String userName = userInfo.getName();
			tvUserName.setText(userName);
			tvHighValue.setText("身高: " + userInfo.getHeight());
			tvWeightValue.setText("体重: " + userInfo.getWeight());
			tvBirthday.setText("" + userInfo.getDateofbirth());

			// 过敏原   解析-》显示
			String str = "";
			String historyofAllergy = userInfo.getHistoryofAllergy();
			// historyofAllergy is expected to be a JSON array of objects, each parsed into a
			// GuopinBean. Names in each userAllergensList whose status is "1" are collected, plus
			// the value of the last object when it is non-empty, each followed by a comma. For
			// example, names A and B with status "1" and a last value X give "A,B,X,".
			if (!TextUtils.isEmpty(historyofAllergy)) {
				try {
					ArrayList<GuopinBean> list = new ArrayList<>();
					JSONArray jsonArray = null;
					try {
						jsonArray = new JSONArray(historyofAllergy);
					} catch (JSONException e) {
						e.printStackTrace();
					}//将String转化为数组，后台返回的String至少是一个json数组
					// If the string was not a JSON array, jsonArray is still null here. The
					// exception that follows goes to the outer catch, so str stays empty.
					for (int i = 0; i < jsonArray.length(); i++) {
						String s = null;//将数组里的json实体一个一个拿出来，再解析
						try {
							s = jsonArray.getJSONObject(i).toString();
						} catch (JSONException e) {
							e.printStackTrace();
						}
						GuopinBean guopinBean = new Gson().fromJson(s, GuopinBean.class);
						list.add(guopinBean);
					}
					for (int i = 0; i < list.size(); i++) {
						// Entries with any status other than "1" are left out of the text.
						for (int j = 0; j < list.get(i).getUserAllergensList().size(); j++) {
							if (list.get(i).getUserAllergensList().get(j).getStatus().equals("1")) {
								str += list.get(i).getUserAllergensList().get(j).getName() + ",";
							}
						}
						// Only the last object's value is appended; values on earlier objects are
						// not read.
						if (i == list.size() - 1 && !TextUtils.isEmpty(list.get(i).getValue())) {
							str += list.get(i).getValue() + ",";
						}
					}
				} catch (Exception e) {
					// Swallowed on purpose. Whatever str gathered before the failure is still
					// shown below.
					e.getMessage();
				}
			}
			if (!TextUtils.isEmpty(str)) {
				llAllergensBg.setVisibility(View.VISIBLE);
				// Drops the trailing comma, so "A,B,X," becomes "A,B,X". The same text goes to the
				// short and the expanded allergen views.
				str = str.substring(0, str.length() - 1);
				tvAllergens.setText("过敏原: " + str);
				tvAllAllergens.setText("过敏原: " + str);
			} else {
				// With nothing collected, the short view reads 没有 and the allergen background is
				// hidden.
				tvAllergens.setText("没有");
				llAllergensBg.setVisibility(View.GONE);
			}
			// Local list that shadows the field of the same name; only its first entry is read.
			List<OtherTypeReportDataBean.DataBean.ThreadHightInfoBean> threadHightInfo = otherTypeReportDataBean.getData().getThreadHightInfo();
			String diseaseNameType = otherTypeReportDataBean.getData().getDiseaseNameType();
			tvSourceSection.setText("您的测量结果为" + diseaseNameType);
			OtherTypeReportDataBean.DataBean.SectionBean section = otherTypeReportDataBean.getData().getSection();
			// Only the count of comma-separated parts is used, to pick the gauge. The values
			// themselves are not shown.
			String milliliter3 = section.getMilliliter3();
			String describeSection = otherTypeReportDataBean.getData().getDescribeSection();
			rlOtherValueLayout.setVisibility(View.VISIBLE);
			rlOtherTitle.setVisibility(View.VISIBLE);
			rlBloodValueLayout.setVisibility(View.GONE);
			//其他类型
			otherType = threadHightInfo.get(0).getKey();
			otherTypeColor = threadHightInfo.get(0).getColor();
			otherTypeUnit = threadHightInfo.get(0).getUnit();
			otherTypeName = threadHightInfo.get(0).getName();

			// "green" and "red" map to fixed colours; any other word keeps the text colour the
			// view already had.
			if ("green".equals(otherTypeColor)) {
				tvOtherValue.setTextColor(Color.parseColor("#00bc70"));
			} else if ("red".equals(otherTypeColor)) {
				tvOtherValue.setTextColor(Color.parseColor("#FC4C7A"));
			}
            //类型名称
			String name = threadHightInfo.get(0).getName();
			String describe = otherTypeReportDataBean.getData().getDescribe();
			// 分段数决定显示几档的半圆图
			String[] split = milliliter3.split(",");
			// Each branch shows one gauge layout, hides the other four, and shows only the
			// triangle whose number equals describeSection. For example, "a,b,c" with
			// describeSection "2" shows the three-part gauge with its middle marker.
			if (split.length == 2) {//两档类型
				tvSemicircleTwoMeasureTypeName.setText("您的" + name);
				tvSemicircleTwoMeasureResult.setText(describe);
				rlSemicircleTwo.setVisibility(View.VISIBLE);
				rlSemicircleThree.setVisibility(View.GONE);
				rlSemicircleFour.setVisibility(View.GONE);
				rlSemicircleFive.setVisibility(View.GONE);
				rlSemicircleSix.setVisibility(View.GONE);
				// A describeSection outside the gauge's range leaves the markers as they were.
				if ("1".equals(describeSection)) {
					ivSemicircleTwoTriangleOne.setVisibility(View.VISIBLE);
					ivSemicircleTwoTriangleTwo.setVisibility(View.GONE);
				} else if ("2".equals(describeSection)) {
					ivSemicircleTwoTriangleOne.setVisibility(View.GONE);
					ivSemicircleTwoTriangleTwo.setVisibility(View.VISIBLE);
				}
			} else if (split.length == 3) {
				tvMeasureTypeName.setText("您的" + name);
				tvMeasureResult.setText(describe);
				rlSemicircleTwo.setVisibility(View.GONE);
				rlSemicircleThree.setVisibility(View.VISIBLE);
				rlSemicircleFour.setVisibility(View.GONE);
				rlSemicircleFive.setVisibility(View.GONE);
				rlSemicircleSix.setVisibility(View.GONE);
				if ("1".equals(describeSection)) {
					ivTriangleOne.setVisibility(View.VISIBLE);
					ivTriangleTwo.setVisibility(View.GONE);
					ivTriangleThree.setVisibility(View.GONE);
				} else if ("2".equals(describeSection)) {
					ivTriangleOne.setVisibility(View.GONE);
					ivTriangleTwo.setVisibility(View.VISIBLE);
					ivTriangleThree.setVisibility(View.GONE);
				} else if ("3".equals(describeSection)) {
					ivTriangleOne.setVisibility(View.GONE);
					ivTriangleTwo.setVisibility(View.GONE);
					ivTriangleThree.setVisibility(View.VISIBLE);
				}
			} else if (split.length == 4) {
				tvSemicircleFourMeasureTypeName.setText("您的" + name);
				tvSemicircleFourMeasureResult.setText(describe);
				rlSemicircleTwo.setVisibility(View.GONE);
				rlSemicircleThree.setVisibility(View.GONE);
				rlSemicircleFour.setVisibility(View.VISIBLE);
				rlSemicircleFive.setVisibility(View.GONE);
				rlSemicircleSix.setVisibility(View.GONE);
				if ("1".equals(describeSection)) {
					ivSemicircleFourTriangleOne.setVisibility(View.VISIBLE);
					ivSemicircleFourTriangleTwo.setVisibility(View.GONE);
					ivSemicircleFourTriangleThree.setVisibility(View.GONE);
					ivSemicircleFourTriangleFour.setVisibility(View.GONE);
				} else if ("2".equals(describeSection)) {
					ivSemicircleFourTriangleOne.setVisibility(View.GONE);
					ivSemicircleFourTriangleTwo.setVisibility(View.VISIBLE);
					ivSemicircleFourTriangleThree.setVisibility(View.GONE);
					ivSemicircleFourTriangleFour.setVisibility(View.GONE);
				} else if ("3".equals(describeSection)) {
					ivSemicircleFourTriangleOne.setVisibility(View.GONE);
					ivSemicircleFourTriangleTwo.setVisibility(View.GONE);
					ivSemicircleFourTriangleThree.setVisibility(View.VISIBLE);
					ivSemicircleFourTriangleFour.setVisibility(View.GONE);
				} else if ("4".equals(describeSection)) {
					ivSemicircleFourTriangleOne.setVisibility(View.GONE);
					ivSemicircleFourTriangleTwo.setVisibility(View.GONE);
					ivSemicircleFourTriangleThree.setVisibility(View.GONE);
					ivSemicircleFourTriangleFour.setVisibility(View.VISIBLE);
				}
			} else if (split.length == 5) {
				tvSemicircleFiveMeasureTypeName.setText("您的" + name);
				tvSemicircleFiveMeasureResult.setText(describe);
				rlSemicircleTwo.setVisibility(View.GONE);
				rlSemicircleThree.setVisibility(View.GONE);
				rlSemicircleFour.setVisibility(View.GONE);
				rlSemicircleFive.setVisibility(View.VISIBLE);
				rlSemicircleSix.setVisibility(View.GONE);
				if ("1".equals(describeSection)) {
					ivSemicircleFiveTriangleOne.setVisibility(View.VISIBLE);
					ivSemicircleFiveTriangleTwo.setVisibility(View.GONE);
					ivSemicircleFiveTriangleThree.setVisibility(View.GONE);
					ivSemicircleFiveTriangleFour.setVisibility(View.GONE);
					ivSemicircleFiveTriangleFive.setVisibility(View.GONE);
				} else if ("2".equals(describeSection)) {
					ivSemicircleFiveTriangleOne.setVisibility(View.GONE);
					ivSemicircleFiveTriangleTwo.setVisibility(View.VISIBLE);
					ivSemicircleFiveTriangleThree.setVisibility(View.GONE);
					ivSemicircleFiveTriangleFour.setVisibility(View.GONE);
					ivSemicircleFiveTriangleFive.setVisibility(View.GONE);
				} else if ("3".equals(describeSection)) {
					ivSemicircleFiveTriangleOne.setVisibility(View.GONE);
					ivSemicircleFiveTriangleTwo.setVisibility(View.GONE);
					ivSemicircleFiveTriangleThree.setVisibility(View.VISIBLE);
					ivSemicircleFiveTriangleFour.setVisibility(View.GONE);
					ivSemicircleFiveTriangleFive.setVisibility(View.GONE);
				} else if ("4".equals(describeSection)) {
					ivSemicircleFiveTriangleOne.setVisibility(View.GONE);
					ivSemicircleFiveTriangleTwo.setVisibility(View.GONE);
					ivSemicircleFiveTriangleThree.setVisibility(View.GONE);
					ivSemicircleFiveTriangleFour.setVisibility(View.VISIBLE);
					ivSemicircleFiveTriangleFive.setVisibility(View.GONE);
				} else if ("5".equals(describeSection)) {
					ivSemicircleFiveTriangleOne.setVisibility(View.GONE);
					ivSemicircleFiveTriangleTwo.setVisibility(View.GONE);
					ivSemicircleFiveTriangleThree.setVisibility(View.GONE);
					ivSemicircleFiveTriangleFour.setVisibility(View.GONE);
					ivSemicircleFiveTriangleFive.setVisibility(View.VISIBLE);
				}
			} else if (split.length == 6) {
				tvSemicircleSixMeasureTypeName.setText("您的" + name);
				tvSemicircleSixMeasureResult.setText(describe);
				rlSemicircleTwo.setVisibility(View.GONE);
				rlSemicircleThree.setVisibility(View.GONE);
				rlSemicircleFour.setVisibility(View.GONE);
				rlSemicircleFive.setVisibility(View.GONE);
				rlSemicircleSix.setVisibility(View.VISIBLE);
				if ("1".equals(describeSection)) {
					ivSemicircleSixTriangleOne.setVisibility(View.VISIBLE);
					ivSemicircleSixTriangleTwo.setVisibility(View.GONE);
					ivSemicircleSixTriangleThree.setVisibility(View.GONE);
					ivSemicircleSixTriangleFour.setVisibility(View.GONE);
					ivSemicircleSixTriangleFive.setVisibility(View.GONE);
					ivSemicircleSixTriangleSix.setVisibility(View.GONE);
				} else if ("2".equals(describeSection)) {
					ivSemicircleSixTriangleOne.setVisibility(View.GONE);
					ivSemicircleSixTriangleTwo.setVisibility(View.VISIBLE);
					ivSemicircleSixTriangleThree.setVisibility(View.GONE);
					ivSemicircleSixTriangleFour.setVisibility(View.GONE);
					ivSemicircleSixTriangleFive.setVisibility(View.GONE);
					ivSemicircleSixTriangleSix.setVisibility(View.GONE);
				} else if ("3".equals(describeSection)) {
					ivSemicircleSixTriangleOne.setVisibility(View.GONE);
					ivSemicircleSixTriangleTwo.setVisibility(View.GONE);
					ivSemicircleSixTriangleThree.setVisibility(View.VISIBLE);
					ivSemicircleSixTriangleFour.setVisibility(View.GONE);
					ivSemicircleSixTriangleFive.setVisibility(View.GONE);
					ivSemicircleSixTriangleSix.setVisibility(View.GONE);
				} else if ("4".equals(describeSection)) {
					ivSemicircleSixTriangleOne.setVisibility(View.GONE);
					ivSemicircleSixTriangleTwo.setVisibility(View.GONE);
					ivSemicircleSixTriangleThree.setVisibility(View.GONE);
					ivSemicircleSixTriangleFour.setVisibility(View.VISIBLE);
					ivSemicircleSixTriangleFive.setVisibility(View.GONE);
					ivSemicircleSixTriangleSix.setVisibility(View.GONE);
				} else if ("5".equals(describeSection)) {
					ivSemicircleSixTriangleOne.setVisibility(View.GONE);
					ivSemicircleSixTriangleTwo.setVisibility(View.GONE);
					ivSemicircleSixTriangleThree.setVisibility(View.GONE);
					ivSemicircleSixTriangleFour.setVisibility(View.GONE);
					ivSemicircleSixTriangleFive.setVisibility(View.VISIBLE);
					ivSemicircleSixTriangleSix.setVisibility(View.GONE);
				} else if ("6".equals(describeSection)) {
					ivSemicircleSixTriangleOne.setVisibility(View.GONE);
					ivSemicircleSixTriangleTwo.setVisibility(View.GONE);
					ivSemicircleSixTriangleThree.setVisibility(View.GONE);
					ivSemicircleSixTriangleFour.setVisibility(View.GONE);
					ivSemicircleSixTriangleFive.setVisibility(View.GONE);
					ivSemicircleSixTriangleSix.setVisibility(View.VISIBLE);
				}
			}
			// The value, title and unit come from the same first threadHightInfo entry read above.
			tvOtherValue.setText(otherType);
			tvOtherTitle.setText(otherTypeName);
			tvLastMeasurementTime.setText(otherTypeReportDataBean.getData().getUploadTime());
			// A null diseaseMessage throws in the loop below, so the detail rows and speech text
			// are not updated.
			diseaseMessage = otherTypeReportDataBean.getData().getDiseaseMessage();
			tvOtherCompany.setText(otherTypeUnit);
			String diseaseName = otherTypeReportDataBean.getData().getDiseaseName();
			// The disease name is stored under "disease_name".
			RxSPTool.putString(ReportDetailsMonitoringActivity.this, "disease_name", diseaseName);
			// Messages are joined with no separator, so ["a","b"] gives "ab".
			String str1 = "";
			for (int i = 0; i < diseaseMessage.size(); i++) {
				str1 += diseaseMessage.get(i);
			}
			tvShowContext.setText(str1 + "\n");
			List<OtherTypeReportDataBean.DataBean.BphlistBean> otherBphlist = otherTypeReportDataBean.getData().getBphlist();
			// otherTypeReportDataAdapter is non-null here because initAdapter made it on the same
			// functionType test that routed the reply to this method.
			otherTypeReportDataAdapter.setData(otherBphlist);
			otherTypeReportDataAdapter.notifyDataSetChanged();
			// Text read aloud by the voice button. It uses the same joined messages as the text
			// shown on screen.
			StringBuffer buf = new StringBuffer();
			buf.append(otherTypeName);
			buf.append(otherType + otherTypeUnit);
			buf.append(str1);
			// With name N, value 5.6, unit U and messages "ab", the spoken text is "N5.6Uab".
			voiceAnnouncements = buf.toString();
		}
	}

	/**
	 * The fields from here to diastolicPressureColor hold the first two threadHightInfo entries of
	 * a "10001,10002" reply: key, unit and colour word for each. initBarData parses the two
	 * values.
	 */
	private String systolicPressure;//收缩压（高压）
	private String diastolicPressure;//舒张压（低压）
	private String systolicPressureUnit;
	private String diastolicPressureUnit;
	private String systolicPressureColor;
	private String diastolicPressureColor;
	/**
	 * Text spoken by the voice button. It is null until a reply has been shown.
	 */
	private String voiceAnnouncements;
	/**
	 * Messages from the last reply; the "10001,10002" path needs at least four of them.
	 */
	private List<String> diseaseMessage;

	/**
	 * Fills the screen from a "10001,10002" reply. The profile and allergen part is built the same
	 * way as in setOtherReportData. After that come the three-part gauge, the two pressure values
	 * with their colours, the stored pulse difference, the first four messages, the detail rows
	 * and the speech text. The bar chart is built last.
	 */
	private void setBaoGaoData(XueYaBaoGaoBean xueYaBaoGaoBean) {
		if (xueYaBaoGaoBean != null) {
			// Kept in a field, unlike the local in setOtherReportData.
			userInfo = xueYaBaoGaoBean.getData().getUserInfo();
			eid = xueYaBaoGaoBean.getData().getEid();
			tvSex.setText(userInfo.getSex().equals("1") ? "男" : "女");
			RxSPTool.putString(ReportDetailsMonitoringActivity.this, "sex", tvSex.getText().toString());
			if (userInfo.getSex().equals("1")) {
				RxSPTool.putString(ReportDetailsMonitoringActivity.this, "is_sex", "男性");
				userIcon.setImageResource(R.drawable.touxiang);
			} else {
				RxSPTool.putString(ReportDetailsMonitoringActivity.this, "is_sex", "女性");
				userIcon.setImageResource(R.drawable.touxiangnv);
			}
			userInfo.getUserImg();
			String userName = userInfo.getName();
			tvUserName.setText(userName);
			tvHighValue.setText("身高: " + userInfo.getHeight());
			tvWeightValue.setText("体重: " + userInfo.getWeight());
			tvBirthday.setText("" + userInfo.getDateofbirth());

			// 过敏原   解析-》显示
			String str = "";
			String historyofAllergy = userInfo.getHistoryofAllergy();
			if (!TextUtils.isEmpty(historyofAllergy)) {
				try {
					ArrayList<GuopinBean> list = new ArrayList<>();
					JSONArray jsonArray = null;
					try {
						jsonArray = new JSONArray(historyofAllergy);
					} catch (JSONException e) {
						e.printStackTrace();
					}//将String转化为数组，后台返回的String至少是一个json数组
					for (int i = 0; i < jsonArray.length(); i++) {
						String s = null;//将数组里的json实体一个一个拿出来，再解析
						try {
							s = jsonArray.getJSONObject(i).toString();
						} catch (JSONException e) {
							e.printStackTrace();
						}
						GuopinBean guopinBean = new Gson().fromJson(s, GuopinBean.class);
						list.add(guopinBean);
					}
					for (int i = 0; i < list.size(); i++) {
						for (int j = 0; j < list.get(i).getUserAllergensList().size(); j++) {
							if (list.get(i).getUserAllergensList().get(j).getStatus().equals("1")) {
								str += list.get(i).getUserAllergensList().get(j).getName() + ",";
							}
						}
						if (i == list.size() - 1 && !TextUtils.isEmpty(list.get(i).getValue())) {
							str += list.get(i).getValue() + ",";
						}
					}
				} catch (Exception e) {
					e.getMessage();
				}
			}
			if (!TextUtils.isEmpty(str)) {
				llAllergensBg.setVisibility(View.VISIBLE);
				str = str.substring(0, str.length() - 1);
				tvAllergens.setText("过敏原: " + str);
				tvAllAllergens.setText("过敏原: " + str);
			} else {
				tvAllergens.setText("没有");
				llAllergensBg.setVisibility(View.GONE);
			}
			threadHightInfo = xueYaBaoGaoBean.getData().getThreadHightInfo();
			List<XueYaBaoGaoBean.DataBean.BphlistBean> bphlist = xueYaBaoGaoBean.getData().getBphlist();
			String diseaseNameType = xueYaBaoGaoBean.getData().getDiseaseNameType();
			tvSourceSection.setText("您的测量结果为" + diseaseNameType);
			// Always true when reached from getReportDetails, which calls this method only for
			// that functionType.
			if ("10001,10002".equals(functionType)) {
				String describeSection = xueYaBaoGaoBean.getData().getDescribeSection();
				// describeSection "1", "2" and "3" pick 偏低, 正常 and 偏高 and the matching marker on
				// the three-part gauge; any other value leaves both as they were.
				if ("1".equals(describeSection)) {
					tvMeasureTypeName.setText("您的血压");
					tvMeasureResult.setText("偏低");
					ivTriangleOne.setVisibility(View.VISIBLE);
					ivTriangleTwo.setVisibility(View.GONE);
					ivTriangleThree.setVisibility(View.GONE);
				} else if ("2".equals(describeSection)) {
					tvMeasureTypeName.setText("您的血压");
					tvMeasureResult.setText("正常");
					ivTriangleOne.setVisibility(View.GONE);
					ivTriangleTwo.setVisibility(View.VISIBLE);
					ivTriangleThree.setVisibility(View.GONE);
				} else if ("3".equals(describeSection)) {
					tvMeasureTypeName.setText("您的血压");
					tvMeasureResult.setText("偏高");
					ivTriangleOne.setVisibility(View.GONE);
					ivTriangleTwo.setVisibility(View.GONE);
					ivTriangleThree.setVisibility(View.VISIBLE);
				}

				// Swaps the single-value block out and the two-value pressure block in.
				rlOtherValueLayout.setVisibility(View.GONE);
				rlOtherTitle.setVisibility(View.GONE);
				rlBloodValueLayout.setVisibility(View.VISIBLE);
				// Entries 0, 1 and 2 are read as systolic, diastolic and heart rate, so the list
				// needs at least three items. A shorter list throws, and the rest of the fill is
				// skipped.
				systolicPressure = threadHightInfo.get(0).getKey();
				systolicPressureColor = threadHightInfo.get(0).getColor();
				systolicPressureUnit = threadHightInfo.get(0).getUnit();
				String systolicPressureName = threadHightInfo.get(0).getName();
				diastolicPressure = threadHightInfo.get(1).getKey();
				diastolicPressureColor = threadHightInfo.get(1).getColor();
				diastolicPressureUnit = threadHightInfo.get(1).getUnit();
				String diastolicPressureName = threadHightInfo.get(1).getName();
				// Stores the difference of the two values under "mai_ya_cha": 120 and 80 give
				// "40". A non-integer such as "120.5" makes parseInt throw. The catch then skips
				// the store and keeps any earlier value.
				try {
					int ssy = Integer.parseInt(systolicPressure);
					int szy = Integer.parseInt(diastolicPressure);
					int ss = ssy - szy;
					String mianyacha = String.valueOf(ss);
					RxSPTool.putString(ReportDetailsMonitoringActivity.this, "mai_ya_cha", mianyacha);
				} catch (Exception e) {
					e.getMessage();
				}
				heartRate = threadHightInfo.get(2).getKey();
				threadHightInfo.get(2).getColor();
				tvHighBloodPressure.setText(systolicPressure);
				tvLowBloodPressure.setText(diastolicPressure);
				tvHighBloodPressureTitle.setText(systolicPressureName);
				tvLowBloodPressureTitle.setText(diastolicPressureName);
				tvHighBloodPressureCompany.setText(systolicPressureUnit);
				tvLowBloodPressureCompany.setText(diastolicPressureUnit);
				// Same colour mapping as the other path: "green" and "red" only, anything else
				// keeps the current colour.
				if ("green".equals(systolicPressureColor)) {
					tvHighBloodPressure.setTextColor(Color.parseColor("#00bc70"));
				} else if ("red".equals(systolicPressureColor)) {
					tvHighBloodPressure.setTextColor(Color.parseColor("#FC4C7A"));
				}
				if ("green".equals(diastolicPressureColor)) {
					tvLowBloodPressure.setTextColor(Color.parseColor("#00bc70"));
				} else if ("red".equals(diastolicPressureColor)) {
					tvLowBloodPressure.setTextColor(Color.parseColor("#FC4C7A"));
				}
				tvLastMeasurementTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
				diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
				String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
				RxSPTool.putString(ReportDetailsMonitoringActivity.this, "disease_name", diseaseName);
				// Exactly the first four messages are shown and spoken; fewer than four throws and
				// skips the rows, speech text and chart.
				String s = diseaseMessage.get(0);
				String s1 = diseaseMessage.get(1);
				String s2 = diseaseMessage.get(2);
				String s3 = diseaseMessage.get(3);
				tvShowContext.setText(s + s1 + s2 + s3 + "\n");
				// adapter is non-null here because initAdapter created it on the same functionType
				// test.
				adapter.setData(bphlist);
				adapter.notifyDataSetChanged();
				// With 120 mmHg, 80 mmHg and messages a, b, c and d, the spoken text is
				// 收缩压（高压）120mmHg舒张压（低压）80mmHga followed by b, c and d.
				StringBuffer buf = new StringBuffer();
				buf.append("收缩压（高压）" + systolicPressure + systolicPressureUnit);
				buf.append("舒张压（低压）" + diastolicPressure + diastolicPressureUnit);
				buf.append(s);
				buf.append(s1);
				buf.append(s2);
				buf.append(s3);
				voiceAnnouncements = buf.toString();
				// Runs last because it parses systolicPressure, diastolicPressure and heartRate,
				// which are set above.
				initBarData();
			}
		}
	}

	/**
	 * Builds a three-bar chart in which all three bars take the same otherType value. Only the
	 * middle bar is coloured and labelled with the type name. The first and third bars are white
	 * with white value text.
	 */
	private void initOtherBarData() {

		ArrayList<BarEntry> values1 = new ArrayList<>();
		ArrayList<BarEntry> values2 = new ArrayList<>();
		ArrayList<BarEntry> values3 = new ArrayList<>();
		// Pattern ".00" keeps two decimals, so 5.678 becomes "5.68", which is parsed back into the
		// bar height. 0f is passed as the fallback to ConvertUtil each time.
		DecimalFormat decimalFormat = new DecimalFormat(".00");
		String p = decimalFormat.format(ConvertUtil.convertToFloat(otherType,0f));
		String p1 = decimalFormat.format(ConvertUtil.convertToFloat(otherType, 0f));
		String p2 = decimalFormat.format(ConvertUtil.convertToFloat(otherType, 0f));
		float systolicPressureFloat = ConvertUtil.convertToFloat(p, 0f);
		float diastolicPressureFloat = ConvertUtil.convertToFloat(p1, 0f);
		float slowHeartRateFloat = ConvertUtil.convertToFloat(p2, 0f);
		values1.add(new BarEntry(0, systolicPressureFloat));
		values2.add(new BarEntry(1, diastolicPressureFloat));
		values3.add(new BarEntry(2, slowHeartRateFloat));

		// getGroupWidth returns sets × (barWidth + barSpace) + groupSpace, which is 3 × (0.45 +
		// 0.43) + 0.49 = 3.13 here. The axis maximum becomes 3 + 3.13 = 6.13.
		float groupSpace = 0.49f;
		float barSpace = 0.43f; // 每组柱子之间的间距
		float barWidth = 0.45f;

		// Reuse path: it assumes the chart already holds exactly three data sets, and it only
		// swaps their values.
		if (chart.getData() != null &&
				chart.getData().getDataSetCount() > 0) {
			BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
			BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(1);
			BarDataSet set3 = (BarDataSet) chart.getData().getDataSetByIndex(2);
			set1.setValues(values1);
			set2.setValues(values2);
			set3.setValues(values3);
			chart.getData().notifyDataChanged();
			chart.notifyDataSetChanged();

		} else {
			BarDataSet set1 = new BarDataSet(values1, "");
			set1.setColor(Color.WHITE);
			set1.setValueTextColor(Color.WHITE);

			// The legend entry shows the type name followed by a fixed "(mmol/L)".
			BarDataSet set2 = new BarDataSet(values2, otherTypeName+"(mmol/L)");
			set2.setColor(Color.rgb(255, 201, 62));

			BarDataSet set3 = new BarDataSet(values3, "");
			set3.setValueTextColor(Color.WHITE);
			set3.setColor(Color.WHITE);

			BarData data = new BarData(set1, set2, set3);
			data.setValueTextSize(10f);
			//设置保留小数点的个数
			data.setValueFormatter(new DefaultValueFormatter(2));
			data.setHighlightEnabled(false);
			chart.setData(data);
		}

		// specify the width each bar should have
		chart.getBarData().setBarWidth(barWidth);

		// The left axis shows whole numbers while the bar labels keep two decimals.
		chart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));

// restrict the x-axis range
		chart.getXAxis().setAxisMaximum((3 + chart.getBarData().getGroupWidth(groupSpace, barSpace) * 1.0f));

		// barData.getGroupWith(...) is a helper that calculates the width each group needs based on the provided parameters
		chart.groupBars(1.5f, groupSpace, barSpace);
		// groupBars above places the single entry of each set side by side from x = 1.5, replacing
		// their x values 0, 1 and 2. Axis labels are centred on that group.
		chart.getXAxis().setCenterAxisLabels(true);
		chart.notifyDataSetChanged();
		chart.invalidate();
	}

	/**
	 * Draws systolic, diastolic and heart rate as three grouped bars. The first two are orange and
	 * green with legend labels. The third is white with white value text and an empty label.
	 */
	private void initBarData() {
		ArrayList<BarEntry> values1 = new ArrayList<>();
		ArrayList<BarEntry> values2 = new ArrayList<>();
		ArrayList<BarEntry> values3 = new ArrayList<>();
		// Float.parseFloat throws on a null or non-numeric value. That exception reaches the catch
		// in getReportDetails, so the chart is left as it was.
		float systolicPressureFloat = Float.parseFloat(systolicPressure);
		float diastolicPressureFloat = Float.parseFloat(diastolicPressure);
		float slowHeartRateFloat = Float.parseFloat(heartRate);
		values1.add(new BarEntry(0, systolicPressureFloat));
		values2.add(new BarEntry(1, diastolicPressureFloat));
		values3.add(new BarEntry(2, slowHeartRateFloat));

		// Same grouping numbers as initOtherBarData: a group width of 3.13, an axis maximum of
		// 6.13, and the group starting at x = 1.5. setBarWidth must come before getGroupWidth,
		// because the width is part of that sum.
		float groupSpace = 0.49f;
		float barSpace = 0.43f; // 每组柱子之间的间距
		float barWidth = 0.45f;

		// On a later fetch the existing three sets get new values instead of being rebuilt, so
		// colours and labels stay as first created.
		if (chart.getData() != null &&
				chart.getData().getDataSetCount() > 0) {
			BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
			BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(1);
			BarDataSet set3 = (BarDataSet) chart.getData().getDataSetByIndex(2);
			set1.setValues(values1);
			set2.setValues(values2);
			set3.setValues(values3);
			chart.getData().notifyDataChanged();
			chart.notifyDataSetChanged();

		} else {
			BarDataSet set1 = new BarDataSet(values1, "收缩压(高压)");
			set1.setColor(Color.parseColor("#fba919"));

			BarDataSet set2 = new BarDataSet(values2, "舒张压(低压)");
			set2.setColor(Color.parseColor("#00bc70"));

			BarDataSet set3 = new BarDataSet(values3, "");
			set3.setValueTextColor(Color.WHITE);
			set3.setColor(Color.WHITE);

			BarData data = new BarData(set1, set2, set3);
			// LargeValueFormatter is applied to the numbers drawn above the bars.
			data.setValueFormatter(new LargeValueFormatter());
			chart.setData(data);
		}

		// specify the width each bar should have
		chart.getBarData().setBarWidth(barWidth);

// restrict the x-axis range
		chart.getXAxis().setAxisMaximum((3 + chart.getBarData().getGroupWidth(groupSpace, barSpace) * 1.0f));

		// barData.getGroupWith(...) is a helper that calculates the width each group needs based on the provided parameters
		chart.groupBars(1.5f, groupSpace, barSpace);
		// Redraws with the new group layout.
		chart.invalidate();
	}

	/**
	 * Styles the bar chart: no touch, drag or zoom, a legend above and to the right outside the
	 * plot, the x axis off, the right axis off, and a left axis starting at 0 with grid lines.
	 */
	private void setBarChart() {
		chart.getDescription().setEnabled(false);//不显示描述文字
		// Extra offsets of 10, 20, 10 and 0 around the plot leave room for the legend above.
		chart.setExtraOffsets(10f, 20f, 10f, 0f);
		chart.setDragDecelerationFrictionCoef(0.95f);
		chart.setPinchZoom(false);
		chart.setTouchEnabled(false); //是否可触摸
		chart.setDragEnabled(false); //是否可拖动
		chart.setScaleEnabled(false); //是否可通过捏合手势缩放图表
		chart.setScaleXEnabled(false);
		chart.setScaleYEnabled(false);
		chart.setDoubleTapToZoomEnabled(false);
		chart.setDragDecelerationEnabled(false);
		chart.setBackgroundColor(Color.WHITE);
		chart.setDrawGridBackground(false); //第一个参数为false则不绘制网格背景阴影
		chart.setDrawBarShadow(false); //如果设置为true ，所有已启用BarChart的DataSet的BarChart将在栏后面绘制一个栏阴影，这表示总栏空间（由于setBarWidth（）而没有填充）
		chart.setHighlightFullBarEnabled(false);
		chart.setDrawBorders(false); //是否绘制围绕图表的边框
		// The x animation runs 1000 ms and the y animation 2000 ms.
		chart.animateX(1000);
		chart.animateY(2000);
		Legend l = chart.getLegend();
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//图例垂直方向位置
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);//图例水平方向位置
		l.setOrientation(Legend.LegendOrientation.HORIZONTAL);//图例排列形式
		l.setDrawInside(false);//图例是否在图表内
		l.setYOffset(0f);
		l.setXOffset(10f);
		l.setYEntrySpace(0f);
		l.setTextSize(8f);
		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴位置
		xAxis.setAxisMinimum(0f);
		xAxis.setGranularity(1f);
		xAxis.setGranularityEnabled(false); //设置是否放大时超过定义轴的粒度
		// Turning the whole x axis off hides its labels, grid and line, whatever the lines below
		// set.
		xAxis.setEnabled(false); //启用或禁用轴的所有功能
		xAxis.setDrawGridLines(false); //启用或禁用此轴的网格线
		xAxis.setDrawAxisLine(false); //启用或禁用绘制沿轴的线

		YAxis rightAxis = chart.getAxisRight();
		rightAxis.setDrawAxisLine(false);
		rightAxis.setAxisMinimum(0f);
		rightAxis.setDrawAxisLine(false);
		YAxis leftAxis = chart.getAxisLeft();
		leftAxis.setValueFormatter(new LargeValueFormatter());
		leftAxis.setDrawGridLines(true); // 显示Y轴网格线
		leftAxis.setDrawAxisLine(true); // 显示Y轴中线
		leftAxis.setGranularityEnabled(false);
		// No extra headroom above the tallest bar.
		leftAxis.setSpaceTop(0f);
		leftAxis.setAxisMinimum(0f);
		chart.getAxisRight().setEnabled(false);
	}

	/**
	 * Empty; loading starts from the radio check in initListener instead.
	 */
	@Override
	public void initData() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	/**
	 * Handles every bound click: panel toggles, back, and navigation to the symptom, nearby and
	 * questions pages. It also toggles speech and opens the share dialog.
	 */
	@OnClick({R.id.btn_symptom_selection, R.id.ll_nearby, R.id.ll_questions_answers, R.id.ll_share_report, R.id.ll_voice_play, R.id.rl_back,R.id.rl_down_arrow,R.id.rl_result_btn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// isHasAllergens starts false, so the first tap sets it true and shows the short
			// allergen line with the down arrow. The next tap shows the full line with the up
			// arrow. The allergen area stays visible either way.
			case R.id.rl_down_arrow://查看过敏原
				isHasAllergens = !isHasAllergens;
				if (isHasAllergens) {
					llAllergensShow.setVisibility(View.VISIBLE);
					ivInfoDownArrow.setImageResource(R.mipmap.gray_down_arrow);
					tvAllergens.setVisibility(View.VISIBLE);
					tvAllAllergens.setVisibility(View.GONE);
				} else {
					llAllergensShow.setVisibility(View.VISIBLE);
					tvAllergens.setVisibility(View.GONE);
					tvAllAllergens.setVisibility(View.VISIBLE);
					ivInfoDownArrow.setImageResource(R.mipmap.gray_up_arrow);
				}
				break;
			case R.id.rl_back:
				finish();
				break;
			// Toggles only the detail list and its arrow image; tvShowContext stays visible in
			// both states.
			case R.id.rl_result_btn:
				if (rvDetailsList.getVisibility() == View.GONE) {
					tvShowContext.setVisibility(View.VISIBLE);
					rvDetailsList.setVisibility(View.VISIBLE);
					ivResultArrow.setImageResource(R.drawable.jiantou_shang);
				} else {
					llAllergensShow.setVisibility(View.VISIBLE);
					rvDetailsList.setVisibility(View.GONE);
					tvShowContext.setVisibility(View.VISIBLE);
					ivResultArrow.setImageResource(R.drawable.jiantou_xia);
				}
				break;
			// Opens the web page with type 16, passing the user id twice, the record id,
			// functionType and pay "3".
			case R.id.btn_symptom_selection:
				Bundle bundle = new Bundle();
				bundle.putInt("type", 16);
				bundle.putString("uid", userId);
				bundle.putString("userId", userId);

				// Every branch of this chain puts the same eid under "neweid", so the bundle does
				// not depend on functionType. eid is null until a reply has been shown.
				if ("10001,10002".equals(functionType)) {
					bundle.putString("neweid", eid);
				} else {
					if ("10006,10007".equals(functionType) || "10006".equals(functionType) || "10007".equals(functionType)) {
						bundle.putString("neweid", eid);
					} else {
						if ("10003".equals(functionType)) {
							bundle.putString("neweid", eid);
						} else {
							if ("10004".equals(functionType)) {
								bundle.putString("neweid", eid);
							} else {
								if ("10008".equals(functionType)) {
									bundle.putString("neweid", eid);
								} else {
									if ("10009".equals(functionType)) {
										bundle.putString("neweid", eid);
									} else {
										bundle.putString("neweid", eid);
									}
								}
							}
						}
					}
				}
				bundle.putString("dataid", reportDataId);
				bundle.putString("pay", "3");
				bundle.putString("functionType", functionType);
				RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
				break;
			// Opens the nearby-places screen with type "1" and isFirst false.
			case R.id.ll_nearby:
				//附近诊所
				Bundle bundle1 = new Bundle();
				bundle1.putString("type", "1");
				bundle1.putBoolean("isFirst", false);
				RxActivityTool.skipActivity(this, LocateNearbyActivity.class, bundle1);
				break;
			// Opens the web page with type 12, passing functionType and the second-level id.
			case R.id.ll_questions_answers:
				this.bundle = new Bundle();
				this.bundle.putInt("type", 12);
				this.bundle.putString("functionType", functionType);
				// TextUtils.isEmpty already covers null, so both null and "" send "0".
				if (TextUtils.isEmpty(typeEid) || typeEid == null) {
					this.bundle.putString("secondId", "0");
				} else {
					this.bundle.putString("secondId", typeEid);
				}
				RxActivityTool.skipActivity(this, WebViewActivity.class, this.bundle);
				break;
			case R.id.ll_voice_play:
				// The assignment flips isPlayVoice and tests the new value. The first tap speaks
				// voiceAnnouncements and sets the label to 语音播放; the second tap stops speech and
				// sets 语音暂停.
				if (isPlayVoice = !isPlayVoice) {
					TTSUtils.getInstance().speak(voiceAnnouncements);
					tvPlayVoice.setText("语音播放");
				} else {
					TTSUtils.getInstance().stop();
					tvPlayVoice.setText("语音暂停");
				}
				break;
			case R.id.ll_share_report://显示弹框 微信好友；微信朋友圈
				shareReportDialog();
				break;
		}
	}

	/**
	 * Reuses the dialog_submit layout as a two-choice picker. Its cancel button becomes the friend
	 * option, share(3, 0), and its confirm button becomes the timeline option, share(2, 0). Each
	 * choice closes the dialog.
	 */
	private void shareReportDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
		View dialogView = View.inflate(this, R.layout.dialog_submit, null);
		builder.setCancelable(true);
		AlertDialog dialog = builder.create();
		dialog.setView(dialogView);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);

		dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.show();

		// The views are looked up through the window after show(), once the view given to setView
		// has been installed.
		TextView tvTitle = dialogWindow.findViewById(R.id.tv_title);
		Button btnCancel = dialogWindow.findViewById(R.id.btn_cancel);
		Button btnDefine = dialogWindow.findViewById(R.id.btn_define);
		tvTitle.setText("请选择分享方式");
		btnCancel.setText("微信好友");
		btnDefine.setText("微信朋友圈");

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				share(3, 0);
				dialog.dismiss();
			}
		});
		btnDefine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				share(2, 0);
				dialog.dismiss();
			}
		});
	}

	/**
	 * i picks which single platform the share board lists: 2 for WEIXIN_CIRCLE, 3 for WEIXIN, 4
	 * for QZONE and 5 for SINA. Any other value opens nothing. y picks the image: 0 or 1, while
	 * other values keep the previous image.
	 */
	private void share(int i, int y) {
		if (y == 0) {
			image = new UMImage(ReportDetailsMonitoringActivity.this, R.mipmap.fenxiang);
		} else if (y == 1) {
			image = new UMImage(ReportDetailsMonitoringActivity.this, R.mipmap.newshare);
		}
		// Only this board also carries the fixed text; the share started from its click sends the
		// image alone.
		if (i == 2) {
			new ShareAction(ReportDetailsMonitoringActivity.this).withText("示例AI\n示例  爱家人、爱自己，从示例开始").
					withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE).setShareboardclickCallback(new ShareBoardlistener() {
				@Override
				public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
					// Records the tapped platform before sharing, so the result callback can map
					// it to a code.
					cur_share_media = share_media;
					if (share_media == SHARE_MEDIA.QQ) {
						LogUtil.i("点击QQ");
						new ShareAction(ReportDetailsMonitoringActivity.this)
								.setPlatform(SHARE_MEDIA.QQ)
								.withMedia(image)
								.setCallback(umShareListener)
								.share();
					} else if (share_media == SHARE_MEDIA.WEIXIN) {
						LogUtil.i("点击微信");
						new ShareAction(ReportDetailsMonitoringActivity.this)
								.setPlatform(SHARE_MEDIA.WEIXIN)
								.withMedia(image)
								.setCallback(umShareListener).share();
					} else if (share_media == SHARE_MEDIA.QZONE) {
						new ShareAction(ReportDetailsMonitoringActivity.this)
								.setPlatform(SHARE_MEDIA.QZONE)
								.withMedia(image)
								.setCallback(umShareListener)
								.share();
					} else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
						new ShareAction(ReportDetailsMonitoringActivity.this)
								.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
								.withMedia(image)
								.setCallback(umShareListener)
								.share();
					} else if (share_media == SHARE_MEDIA.SINA) {
						new ShareAction(ReportDetailsMonitoringActivity.this)
								.setPlatform(SHARE_MEDIA.SINA)
								.withMedia(image)
								.setCallback(umShareListener)
								.share();
					}
				}
			}).open();
		}
		// Same board callback as above, with the board limited to WEIXIN.
		if (i == 3) {
			new ShareAction(ReportDetailsMonitoringActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN).
					setShareboardclickCallback(new ShareBoardlistener() {
						@Override
						public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
							cur_share_media = share_media;
							if (share_media == SHARE_MEDIA.QQ) {
								LogUtil.i("点击QQ");
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.QQ)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							} else if (share_media == SHARE_MEDIA.WEIXIN) {
								LogUtil.i("点击微信");
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.WEIXIN)
										.withMedia(image)
										.setCallback(umShareListener).share();
							} else if (share_media == SHARE_MEDIA.QZONE) {
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.QZONE)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							} else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							} else if (share_media == SHARE_MEDIA.SINA) {
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.SINA)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							}

						}
					}).open();
		}
		// Same board callback, with the board limited to QZONE.
		if (i == 4) {
			new ShareAction(ReportDetailsMonitoringActivity.this).setDisplayList(SHARE_MEDIA.QZONE).
					setShareboardclickCallback(new ShareBoardlistener() {
						@Override
						public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
							cur_share_media = share_media;
							if (share_media == SHARE_MEDIA.QQ) {
								LogUtil.i("点击QQ");
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.QQ)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							} else if (share_media == SHARE_MEDIA.WEIXIN) {
								LogUtil.i("点击微信");
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.WEIXIN)
										.withMedia(image)
										.setCallback(umShareListener).share();
							} else if (share_media == SHARE_MEDIA.QZONE) {
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.QZONE)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							} else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							} else if (share_media == SHARE_MEDIA.SINA) {
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.SINA)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							}

						}
					}).open();
		}
		// Same board callback, with the board limited to SINA.
		if (i == 5) {
			new ShareAction(ReportDetailsMonitoringActivity.this).setDisplayList(SHARE_MEDIA.SINA).
					setShareboardclickCallback(new ShareBoardlistener() {
						@Override
						public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
							cur_share_media = share_media;
							if (share_media == SHARE_MEDIA.QQ) {
								LogUtil.i("点击QQ");
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.QQ)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							} else if (share_media == SHARE_MEDIA.WEIXIN) {
								LogUtil.i("点击微信");
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.WEIXIN)
										.withMedia(image)
										.setCallback(umShareListener).share();
							} else if (share_media == SHARE_MEDIA.QZONE) {
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.QZONE)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							} else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							} else if (share_media == SHARE_MEDIA.SINA) {
								new ShareAction(ReportDetailsMonitoringActivity.this)
										.setPlatform(SHARE_MEDIA.SINA)
										.withMedia(image)
										.setCallback(umShareListener)
										.share();
							}

						}
					}).open();
		}
		// Assigned after the board opens. The board callbacks read this field only when a platform
		// is tapped, which happens after this method has returned.
		umShareListener = new UMShareListener() {
			@Override
			public void onStart(SHARE_MEDIA share_media) {
				//分享开始的回调
			}

			// Maps the recorded platform to the code sent to share_update: WEIXIN 3, WEIXIN_CIRCLE
			// 2, QZONE 4, SINA 5. These are the same numbers share() takes. A QQ share reports
			// nothing.
			@Override
			public void onResult(SHARE_MEDIA platform) {

				//分享成功的回调
				if (cur_share_media != SHARE_MEDIA.QQ) {
					if (cur_share_media == SHARE_MEDIA.WEIXIN) {
						share_update(3);
					} else if (cur_share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
						share_update(2);
					} else if (cur_share_media == SHARE_MEDIA.QZONE) {
						share_update(4);
					} else if (cur_share_media == SHARE_MEDIA.SINA) {
						share_update(5);
					}
				}
			}

			@Override
			public void onError(SHARE_MEDIA platform, Throwable t) {
				Toast.makeText(ReportDetailsMonitoringActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancel(SHARE_MEDIA platform) {
				Toast.makeText(ReportDetailsMonitoringActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
			}
		};
	}

	/**
	 * 分享成功后上报
	 */
	private void share_update(int i) {

		// Sends the platform code as integralSource with the stored "user_id", channel 3 and
		// shareType 2. The intent's user id is not used here.
		HttpParams params = new HttpParams();
		String userId = RxSPTool.getString(ReportDetailsMonitoringActivity.this, "user_id");
		params.put("integralSource", i);
		params.put("userId", userId);
		params.put("channel", 3);
		params.put("shareType", 2);
		OkGoUtils.normalRequest(Contants.fenxiang, params, new onNormalRequestListener() {
			@Override
			public void onUploadProgress(Progress progress) {

			}

			@Override
			public void onSuccess(Response<String> response) {
				try {
					// The reply is read as a header object whose errorcode and errormsg are both
					// integers. A missing key or a non-integer value throws JSONException and
					// shows the error toast.
					JSONObject jsonObject = new JSONObject(response.body());
					JSONObject header = jsonObject.getJSONObject("header");
					int errorcode = header.getInt("errorcode");
					int errormsg = header.getInt("errormsg");
					// errorcode 200 with errormsg 2 shows 分享成功 and errormsg 1 shows 已分享过. Any
					// other pair, or a code outside 2..5, shows nothing.
					if (errorcode == 200 && errormsg == 2) {
						if (i == 2) {
							RxToast.showToast("分享成功");
						} else if (i == 3) {
							RxToast.showToast("分享成功");
						} else if (i == 4) {
							RxToast.showToast("分享成功");
						} else if (i == 5) {
							RxToast.showToast("分享成功");
						}
					} else if (errorcode == 200 && errormsg == 1) {
						if (i == 2) {
							RxToast.showToast("已分享过");
						} else if (i == 3) {
							RxToast.showToast("已分享过");
						}else if (i == 4) {
							RxToast.showToast("已分享过");
						}else if (i == 5) {
							RxToast.showToast("已分享过");
						}
					}
				} catch (JSONException e) {
					RxToast.error("分享失败");
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Response<String> response) {
				// A transport failure shows the string resource scoket_error.
				RxToast.showToast(R.string.scoket_error);
			}
		});
	}

	/**
	 * Speech toggle state; it starts false, so the first tap on the voice button starts speaking.
	 */
	private boolean isPlayVoice = false;
	/**
	 * Given to MyProgressDialog at construction. A message with what 1 closes the dialog if it is
	 * showing, and any other message is ignored.
	 */
	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				if (mProgressDialog != null) {
					if (mProgressDialog.isShowing()) {
						mProgressDialog.dismiss();
					}
				}
			}
		}

	};
	/**
	 * Built inside share(); it stays null until the first share dialog choice.
	 */
	private UMShareListener umShareListener;
	/**
	 * Allergen panel toggle state, flipped on each tap of the down arrow.
	 */
	private boolean isHasAllergens = false;//查看过敏原

}
