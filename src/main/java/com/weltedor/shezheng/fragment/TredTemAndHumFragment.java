/*
 * Draws trend line charts of temperature, humidity and, when deviceModel is "wz0002", HCHO and
 * PM2.5 readings for one device over a selectable period. Loading first requests the list of
 * report periods and picks a default period. Depending on deviceModel it then requests one of two
 * report endpoints, parses the JSON with Gson and draws each series with a pair of calls: an
 * initCharLine method that configures a chart, then a Load method that fills it. The init call
 * must run first, because it stores that chart's X axis in the shared xl field that the Load call
 * then labels. The period picker reloads the charts from the period list kept after the first
 * response.
 */
package com.weltedor.shezheng.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.MyMarkerView;
import com.weltedor.shezheng.bean.NextBoxIntelligenceReportBean;
import com.weltedor.shezheng.bean.SeasonTimeBean;
import com.weltedor.shezheng.bean.TrendLineDataBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.wheelUtil.picker.SinglePicker;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that shows one device's report charts. The lint suppression covers the constructor that
 * takes arguments; the four values it sets are also written to the saved-instance Bundle so they
 * come back after the system recreates the fragment through the no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class TredTemAndHumFragment extends BaseFragment implements OnChartValueSelectedListener {
    @BindView(R.id.tv_indoor_tem)
    TextView tvIndoorTem;
    @BindView(R.id.line_char_indoor_tem)
    LineChart lineCharIndoorTem;
    @BindView(R.id.ll_indoor_tem)
    LinearLayout llIndoorTem;
    @BindView(R.id.tv_outdoor_tem)
    TextView tvOutdoorTem;
    @BindView(R.id.line_char_outdoor_tem)
    LineChart lineCharOutdoorTem;
    @BindView(R.id.ll_outdoor_tem)
    LinearLayout llOutdoorTem;
    @BindView(R.id.tv_slelect_season)
    EditText tvSlelectSeason;
    @BindView(R.id.ll_select_season)
    LinearLayout llSelectSeason;
    @BindView(R.id.tv_inandoutdoor_tem)
    TextView tvInandoutdoorTem;
    @BindView(R.id.line_char_inandoutdoor_tem)
    LineChart lineCharInandoutdoorTem;
    @BindView(R.id.ll_inandoutdoor_tem)
    LinearLayout llInandoutdoorTem;
    @BindView(R.id.tv_outdoor_hum)
    TextView tvOutdoorHum;
    @BindView(R.id.line_char_outdoor_hum)
    LineChart lineCharOutdoorHum;
    @BindView(R.id.ll_outdoor_hum)
    LinearLayout llOutdoorHum;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_hcho)
    TextView tvHcho;
    @BindView(R.id.line_hcho)
    LineChart lineHcho;
    @BindView(R.id.ll_hcho)
    LinearLayout llHcho;
    @BindView(R.id.tv_pm)
    TextView tvPm;
    @BindView(R.id.line_pm)
    LineChart linePm;
    @BindView(R.id.ll_pm)
    LinearLayout llPm;
    @BindView(R.id.ns_lauoyt)
    NestedScrollView nsLauoyt;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the view
     * fields above are only usable between those two calls.
     */
    Unbinder unbinder;

    /**
     * Set by the constructor, kept across a restore of saved state, and sent with every report
     * request.
     */
    private String functionType;
    /**
     * Sent as the "userId" parameter of both report requests.
     */
    private String byUserId;
    /**
     * Sent as the "devCode" parameter of both report requests.
     */
    private String deviceCode;
    /**
     * Chooses the report endpoint: "wz0002" selects the next-box report, and any other value,
     * including null, selects the trend report.
     */
    private String deviceModel;
    /**
     * Period list from the first response, kept so the picker can offer its keys and map a picked
     * index back to a time. It stays null until that response succeeds, and the picker does
     * nothing while it is null.
     */
    private List<SeasonTimeBean.DataBean> timeList;


    /**
     * Takes the four values that every later request depends on. No request is made here; loading
     * starts from initData.
     */
    public TredTemAndHumFragment(String byUserId, String functionType, String deviceCode, String deviceModel) {
        this.byUserId = byUserId;
        this.functionType = functionType;
        this.deviceCode = deviceCode;
        this.deviceModel = deviceModel;
    }

    /**
     * Used when the system recreates the fragment. The fields stay null until onCreate restores
     * them from the saved Bundle.
     */
    public TredTemAndHumFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key falls back to the current field value, so a Bundle without a key leaves the
        // constructor's value in place.
        if (savedInstanceState != null) {
            byUserId = savedInstanceState.getString("byUserId", byUserId);
            functionType = savedInstanceState.getString("functionType", functionType);
            deviceCode = savedInstanceState.getString("deviceCode", deviceCode);
            deviceModel = savedInstanceState.getString("deviceModel", deviceModel);
        }
    }

    /**
     * Writes the same four keys that onCreate reads back; the key names must match in both methods
     * or a restore loses the value.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("byUserId", byUserId);
        outState.putString("functionType", functionType);
        outState.putString("deviceCode", deviceCode);
        outState.putString("deviceModel", deviceModel);
    }


    @Override
    public int setContentViewID() {
        return R.layout.fragment_tem_hum_tred;
    }

    /**
     * Gives all six charts a loading placeholder text, which the chart library shows while a chart
     * has no data, that is, until a report response fills it.
     */
    @Override
    public void initView(View view) {
        setStatusBar();
        lineCharIndoorTem.setNoDataText("正在加载数据...");
        lineCharOutdoorTem.setNoDataText("正在加载数据...");
        lineCharInandoutdoorTem.setNoDataText("正在加载数据...");
        lineCharOutdoorHum.setNoDataText("正在加载数据...");
        lineHcho.setNoDataText("正在加载数据...");
        linePm.setNoDataText("正在加载数据...");
    }

    /**
     * Starts the chain: the period list comes first, because the default period time it yields is
     * the "day" parameter of the report request.
     */
    @Override
    public void initData() {
        getReportInfoTime();

    }

    /**
     * Requests the report periods with no parameters. On success the list is stored in timeList
     * and passed to setTime, which starts the report request.
     */
    private void getReportInfoTime() {
        HttpParams params = new HttpParams();
        OkGoUtils.normalRequest(Contants.getReportInfoTime, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // A response whose body does not parse, or whose code is null, throws inside
                    // the try, so the failure only prints a stack trace and no charts load.
                    SeasonTimeBean seasonTimeBean = new Gson().fromJson(response.body(), SeasonTimeBean.class);
                    // Code "0" means success; any other code shows the server's msg text in a
                    // toast, and timeList stays unset, so the picker stays inert.
                    if (seasonTimeBean.getCode().equals("0")) {
                        timeList = seasonTimeBean.getData();
                        setTime(timeList);
                    } else {
                        String msg = seasonTimeBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Network failure only shows a toast; timeList stays as it was and no report is
                // requested.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Takes the default period from the received list, sets the period field's label and requests
     * the report for that period. An empty or null list does nothing, leaving the charts on their
     * loading text.
     */
    private void setTime(List<SeasonTimeBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            // The sixth entry, index 5, supplies the default period time, and the label set next
            // is fixed text rather than that entry's key.
            String time = data.get(5).getTime();
            Log.e("TAG", "time==" + time);
            tvSlelectSeason.setText("最近一年");
            // "wz0001" and any unknown model both take the trend report; only "wz0002" uses the
            // next-box report.
            if ("wz0001".equals(deviceModel)) {
                getTrendLineData(functionType, time);
            } else if ("wz0002".equals(deviceModel)) {
                getNextBoxIntelligenceReportInfo(functionType, time);
            } else {
                getTrendLineData(functionType, time);
            }
        }
    }

    /**
     * Requests the next-box report for one period. The four parameters are the same keys the trend
     * request sends, so both endpoints receive identical input. On success the data goes to
     * setNextBoxData, which draws all six charts.
     */
    private void getNextBoxIntelligenceReportInfo(String functionType, String day) {
        HttpParams params = new HttpParams();
        params.put("day", day);
        params.put("devCode", deviceCode); //设备编号
        params.put("funcationType", functionType);
        params.put("userId", byUserId);
        Log.e("TAG", "params=66=====" + params);
        // Uses normalRequest, while the trend request uses progressRequest with the host activity;
        // the two paths differ only in the endpoint, this call and the bean type they parse.
        OkGoUtils.normalRequest(Contants.getNextBoxIntelligenceReportInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    NextBoxIntelligenceReportBean nextBoxIntelligenceReportBean = new Gson().fromJson(response.body(), NextBoxIntelligenceReportBean.class);
                    if (nextBoxIntelligenceReportBean.getCode().equals("0")) {
                        NextBoxIntelligenceReportBean.DataBean dataBean = nextBoxIntelligenceReportBean.getData();
                        setNextBoxData(dataBean);
                    } else {
                        String msg = nextBoxIntelligenceReportBean.getMsg();
                        RxToast.showToast(msg);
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

    /**
     * Requests the trend report for one period and passes its data to setTrendData, which draws
     * four charts and hides the HCHO and PM2.5 sections.
     */
    private void getTrendLineData(String functionType, String key) {
        HttpParams params = new HttpParams();
        params.put("day", key);
        params.put("devCode", deviceCode); //设备编号
        params.put("funcationType", functionType);
        params.put("userId", byUserId);
        Log.e("TAG", "params=66====555=" + params);

        // Unlike the other two requests, this one passes getActivity() along with the parameters.
        OkGoUtils.progressRequest(Contants.getIntelligenceReportInfo, getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Logs the raw body before parsing; a null body throws here and ends up in the
                    // catch below.
                    Log.e("TAG", "response----" + response.body().toString());
                    TrendLineDataBean trendLineDataBean = new Gson().fromJson(response.body(), TrendLineDataBean.class);
                    // Code "0" means success. Otherwise the server msg is toasted and the charts
                    // keep whatever they showed before.
                    if (trendLineDataBean.getCode().equals("0")) {
                        TrendLineDataBean.DataBean dataBean = trendLineDataBean.getData();
                        setTrendData(dataBean);
                    } else {
                        String msg = trendLineDataBean.getMsg();
                        RxToast.showToast(msg);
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

    /**
     * X axis of the chart most recently set up by an initCharLine method. Each Load method
     * attaches its date labels to whatever axis this holds, so each Load must run right after the
     * init for the same chart. Reversing the order, or running another init in between, puts
     * labels on the wrong chart.
     */
    private XAxis xl;

    /**
     * Draws the next-box report. A null data object changes nothing, so the charts keep their
     * previous state. Otherwise the scroll view and both extra sections become visible and each
     * non-null series is drawn in turn.
     */
    private void setNextBoxData(NextBoxIntelligenceReportBean.DataBean dataBean) {
        if (dataBean != null) {
            // The llTwo layout is hidden whenever data arrives; only the trend path shows it
            // again, on null data.
            llTwo.setVisibility(View.GONE);
            nsLauoyt.setVisibility(View.VISIBLE);
            llHcho.setVisibility(View.VISIBLE);
            llPm.setVisibility(View.VISIBLE);
            // Each series is optional: its setter skips a null bean, so that chart keeps its
            // previous content or loading text.
            NextBoxIntelligenceReportBean.DataBean.IndoorTempBean indoorTempBean = dataBean.getIndoorTemp();
            setHchoIndoorTempData(indoorTempBean);

            NextBoxIntelligenceReportBean.DataBean.OutdoorTempBean outdoorTempBean = dataBean.getOutdoorTemp();
            setHchoOutdoorTempData(outdoorTempBean);

            NextBoxIntelligenceReportBean.DataBean.TemperatureDifferenceBean temperatureDifferenceBean = dataBean.getTemperatureDifference();
            setHchoTemperatureDifferenceData(temperatureDifferenceBean);

            NextBoxIntelligenceReportBean.DataBean.OutdoorHumidityBean outdoorHumidityBean = dataBean.getOutdoorHumidity();
            setHchoOutdoorHumidityData(outdoorHumidityBean);

            NextBoxIntelligenceReportBean.DataBean.HCHOBean hchoBean = dataBean.getHCHO();
            setHchoData(hchoBean);

            NextBoxIntelligenceReportBean.DataBean.PM25Bean pm25Bean = dataBean.getPM25();
            setPmData(pm25Bean);
        }
    }

    /**
     * Sets up the PM2.5 chart, then fills it with the bean's date and value lists.
     */
    private void setPmData(NextBoxIntelligenceReportBean.DataBean.PM25Bean pm25Bean) {
        if (pm25Bean != null) {
            List<String> date = pm25Bean.getDate();
            List<String> value = pm25Bean.getValue();
            // Init before Load, so that xl points at this chart's X axis when LoadPM25 sets its
            // labels.
            initCharLineSix();
            LoadPM25(date, value);
        }
    }

    /**
     * Converts the value strings into chart points and the date strings into axis labels, then
     * builds and styles a data set for the PM2.5 chart.
     */
    private void LoadPM25(List<String> date, List<String> value) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        // Point x is the list index, so value i lines up with label i of the formatter. For
        // example, value "21.5" at index 3 becomes Entry(3, 21.5f). A non-numeric value throws
        // NumberFormatException, which reaches the request's catch and stops drawing of the
        // remaining charts.
        for (int i = 0; i < value.size(); i++) {
            values.add(new Entry(i, Float.parseFloat(value.get(i))));
        }
        ArrayList<String> dateListNew = new ArrayList<>();
        // A date of the form "yyyy-MM-dd HH:mm" keeps the part before the first space and then
        // joins its second and third dash fields as "MM.dd". A date without a space or with fewer
        // than two dashes throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < date.size(); i++) {
            String dateNow = date.get(i);
            String[] s1 = dateNow.split(" ");
            String timeNow = s1[0];
            String[] split = timeNow.split("-");
            String s = split[1] + "." + split[2];
            dateListNew.add(s);
        }
        // The init method just installed an empty LineData, whose data-set count is 0, so through
        // the shown callers this test is false and a new data set is built below.
        if (linePm.getData() != null &&
                linePm.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) lineHcho.getData().getDataSetByIndex(0);
            set.setValues(values);
            linePm.getData().notifyDataChanged();
            linePm.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set = new LineDataSet(values, "μg/m3");
            // Line and point colour share one hex value; the fill colour and alpha only show if
            // filling is turned on.
            set.setColor(Color.parseColor("#5EA0FF"));
            set.setCircleColor(Color.parseColor("#5EA0FF"));
            set.setLineWidth(2f);
            set.setCircleRadius(3f);
            set.setFillAlpha(65);
            set.setFillColor(ColorTemplate.getHoloBlue());
            set.setHighLightColor(Color.rgb(244, 117, 117));
            set.setDrawCircleHole(false);
            // A new LineDataSet starts in LINEAR mode, so this toggle switches it to CUBIC_BEZIER,
            // drawing smooth curves.
            set.setMode(set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);

            // Scales the viewport 6 times on X only, so about a sixth of the points are visible at
            // once. For example, 60 points show roughly 10, and the rest are reached by dragging,
            // since scaling gestures are turned off.
            Matrix mMatrix = new Matrix();
            float scaleX = 6f;
            float scaleY = 1f;

            mMatrix.postScale(scaleX, scaleY);
            // The false argument applies the matrix without redrawing; the invalidate after
            // setData does the redraw.
            linePm.getViewPortHandler().refresh(mMatrix, linePm, false);
            // create a data object with the data sets
            LineData data = new LineData(set);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(12f);
            // Point values are not printed on the line, so the text colour and size just above
            // take no visible effect.
            data.setDrawValues(false);
            // Animates both axes over 1500 ms. Starting it before setData means the animation
            // plays when the data is first drawn.
            linePm.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);//动画
            // Labels the X axis by point index with the "MM.dd" strings built above; the axis is
            // the one stored in xl by initCharLineSix.
            xl.setValueFormatter(new IndexAxisValueFormatter(dateListNew));

            // Replaces the empty LineData that initCharLineSix installed.
            linePm.setData(data);
            linePm.invalidate();
        }
    }

    //pm25
    private void initCharLineSix() {
        // Configures the PM2.5 chart: touch and drag on, scaling off, a marker view for
        // highlighted points, a fixed 0–150 left axis and no right axis. It also installs an empty
        // LineData and stores the X axis in xl for LoadPM25.
        linePm.setOnChartValueSelectedListener(this);

        // no description text
        linePm.getDescription().setEnabled(false);

        // enable touch gestures
        linePm.setTouchEnabled(true);

        // enable dragging, disable scaling
        linePm.setDragEnabled(true);
        // With scaling off, the 6 times X zoom set in the Load method cannot be changed by the
        // user, only dragged.
        linePm.setScaleEnabled(false);

        linePm.setDrawGridBackground(false);

        linePm.setHighlightPerDragEnabled(true);
        // The marker view is bound to this chart so it can keep itself inside the chart bounds
        // when a point is highlighted.
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(linePm); // For bounds control
        linePm.setMarker(mv); // Set the marker to the chart

        linePm.setPinchZoom(true);


        // set an alternative background color
        linePm.setBackgroundColor(Color.WHITE);

        // The empty data set here leaves getDataSetCount() at 0, which sends the next Load call
        // down its create branch.
        LineData data = new LineData();
        data.setValueTextColor(Color.RED);
        linePm.setData(data);

        Legend l = linePm.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextColor(Color.LTGRAY);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);


        // Stores this chart's X axis in the shared field; the label formatter is attached later by
        // LoadPM25.
        xl = linePm.getXAxis();
        xl.setTextSize(7);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextColor(Color.GRAY);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);
        xl.setGranularity(1f); // only intervals of 1 day
        xl.setGridLineWidth(1f);
        xl.setDrawAxisLine(true); //X周线
        // At most six labels are drawn, and granularity 1 keeps labels on whole indices so each
        // label matches a point's date.
        xl.setLabelCount(6);
        xl.setGranularity(1f); // 设置X轴坐标之间的最小间隔
        xl.setGranularityEnabled(true);
        xl.setAxisLineWidth(1f);


        YAxis leftAxis = linePm.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        // Readings below 0 or above 150 are drawn outside the visible range.
        leftAxis.setAxisMaximum(150f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);



        YAxis rightAxis = linePm.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Sets up the HCHO chart, then fills it from the bean's date and value lists; a null bean
     * leaves the chart as it was.
     */
    private void setHchoData(NextBoxIntelligenceReportBean.DataBean.HCHOBean hchoBean) {
        if (hchoBean != null) {
            List<String> date = hchoBean.getDate();
            List<String> value = hchoBean.getValue();
            initCharLineFive();
            LoadHCHO(date, value);
        }
    }

    /**
     * Same conversion as LoadPM25, applied to the HCHO chart: index-based points, "MM.dd" labels,
     * a 6 times X zoom and a smooth blue line with a 0–150 axis set by initCharLineFive.
     */
    private void LoadHCHO(List<String> date, List<String> value) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < value.size(); i++) {
            values.add(new Entry(i, Float.parseFloat(value.get(i))));
        }

        ArrayList<String> dateListNew = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            String dateNow = date.get(i);
            String[] s1 = dateNow.split(" ");
            String timeNow = s1[0];
            String[] split = timeNow.split("-");
            String s = split[1] + "." + split[2];
            dateListNew.add(s);
        }

        // False through setHchoData, since initCharLineFive has just set an empty LineData with no
        // data sets.
        if (lineHcho.getData() != null &&
                lineHcho.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) lineHcho.getData().getDataSetByIndex(0);
            set.setValues(values);
            lineHcho.getData().notifyDataChanged();
            lineHcho.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set = new LineDataSet(values, "μg/m3");
            set.setColor(Color.parseColor("#5EA0FF"));
            set.setCircleColor(Color.parseColor("#5EA0FF"));
            set.setLineWidth(2f);
            set.setCircleRadius(3f);
            set.setFillAlpha(65);
            set.setFillColor(ColorTemplate.getHoloBlue());
            set.setHighLightColor(Color.rgb(244, 117, 117));
            set.setDrawCircleHole(false);
            set.setMode(set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);

            Matrix mMatrix = new Matrix();
            float scaleX = 6f;
            float scaleY = 1f;

            mMatrix.postScale(scaleX, scaleY);
            lineHcho.getViewPortHandler().refresh(mMatrix, lineHcho, false);
            // create a data object with the data sets
            LineData data = new LineData(set);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(12f);
            data.setDrawValues(false);
            lineHcho.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);//动画
            // The xl field holds the HCHO chart's axis here only because initCharLineFive ran just
            // before.
            xl.setValueFormatter(new IndexAxisValueFormatter(dateListNew));

            lineHcho.setData(data);
            lineHcho.invalidate();
        }
    }

    //甲醛
    private void initCharLineFive() {
        // Configures the HCHO chart the same way as the PM2.5 chart, including the fixed 0–150
        // left axis, and leaves its X axis in xl for LoadHCHO.
        lineHcho.setOnChartValueSelectedListener(this);

        // no description text
        lineHcho.getDescription().setEnabled(false);

        // enable touch gestures
        lineHcho.setTouchEnabled(true);

        // enable dragging, disable scaling
        lineHcho.setDragEnabled(true);
        lineHcho.setScaleEnabled(false);

        lineHcho.setDrawGridBackground(false);

        lineHcho.setHighlightPerDragEnabled(true);
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(lineHcho); // For bounds control
        lineHcho.setMarker(mv); // Set the marker to the chart

        lineHcho.setPinchZoom(true);


        // set an alternative background color
        lineHcho.setBackgroundColor(Color.WHITE);

        LineData data = new LineData();
        data.setValueTextColor(Color.RED);
        lineHcho.setData(data);

        Legend l = lineHcho.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextColor(Color.LTGRAY);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);


        xl = lineHcho.getXAxis();
        xl.setTextSize(7);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextColor(Color.GRAY);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);
        xl.setGranularity(1f); // only intervals of 1 day
        xl.setGridLineWidth(1f);
        xl.setDrawAxisLine(true); //X周线
        xl.setLabelCount(6);
        xl.setGranularity(1f); // 设置X轴坐标之间的最小间隔
        xl.setGranularityEnabled(true);
        xl.setAxisLineWidth(1f);


        YAxis leftAxis = lineHcho.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        // HCHO readings outside 0–150 fall outside the visible range.
        leftAxis.setAxisMaximum(150f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);


        YAxis rightAxis = lineHcho.getAxisRight();
        rightAxis.setEnabled(false);


    }

    /**
     * Next-box variant that draws outdoor humidity on the same chart and with the same init and
     * Load pair as the trend path; only the bean type differs.
     */
    private void setHchoOutdoorHumidityData(NextBoxIntelligenceReportBean.DataBean.OutdoorHumidityBean outdoorHumidityBean) {
        if (outdoorHumidityBean != null) {
            List<String> date = outdoorHumidityBean.getDate();
            List<String> value = outdoorHumidityBean.getValue();
            initCharLineFour();
            LoadOutdoorHumidity(date, value);
        }
    }

    /**
     * Next-box variant for the temperature-difference chart; it shares initCharLineThree and
     * LoadTemperatureDifference with the trend path.
     */
    private void setHchoTemperatureDifferenceData(NextBoxIntelligenceReportBean.DataBean.TemperatureDifferenceBean temperatureDifferenceBean) {
        if (temperatureDifferenceBean != null) {
            List<String> date = temperatureDifferenceBean.getDate();
            List<String> value = temperatureDifferenceBean.getValue();
            initCharLineThree();
            LoadTemperatureDifference(date, value);
        }

    }

    /**
     * Next-box variant for the outdoor temperature chart, using the same init and Load pair as
     * setOutdoorTempData.
     */
    private void setHchoOutdoorTempData(NextBoxIntelligenceReportBean.DataBean.OutdoorTempBean outdoorTempBean) {
        if (outdoorTempBean != null) {
            List<String> date = outdoorTempBean.getDate();
            List<String> value = outdoorTempBean.getValue();
            initCharLineTwo();
            LoadOutdoorTemp(date, value);
        }
    }

    /**
     * Next-box variant for the indoor temperature chart, using the same init and Load pair as
     * setIndoorTempData.
     */
    private void setHchoIndoorTempData(NextBoxIntelligenceReportBean.DataBean.IndoorTempBean indoorTempBean) {
        if (indoorTempBean != null) {
            List<String> date = indoorTempBean.getDate();
            List<String> value = indoorTempBean.getValue();
            initCharLineOne();
            LoadIndoorTemp(date, value);
        }
    }

    /**
     * Draws the trend report. Non-null data shows the scroll view and hides the HCHO and PM2.5
     * sections, so a switch from a next-box report removes them. Null data hides the scroll view
     * and shows llTwo instead.
     */
    private void setTrendData(TrendLineDataBean.DataBean dataBean) {
        if (dataBean != null) {
            llTwo.setVisibility(View.GONE);
            nsLauoyt.setVisibility(View.VISIBLE);
            // Hiding the two sections does not clear their charts; their old data stays in place
            // for when they are shown again.
            llHcho.setVisibility(View.GONE);
            llPm.setVisibility(View.GONE);
            TrendLineDataBean.DataBean.IndoorTempBean indoorTempBean = dataBean.getIndoorTemp();
            setIndoorTempData(indoorTempBean);

            TrendLineDataBean.DataBean.OutdoorTempBean outdoorTempBean = dataBean.getOutdoorTemp();
            setOutdoorTempData(outdoorTempBean);

            TrendLineDataBean.DataBean.TemperatureDifferenceBean temperatureDifferenceBean = dataBean.getTemperatureDifference();
            setTemperatureDifferenceData(temperatureDifferenceBean);

            TrendLineDataBean.DataBean.OutdoorHumidityBean outdoorHumidityBean = dataBean.getOutdoorHumidity();
            setOutdoorHumidityData(outdoorHumidityBean);

        } else {
            // Only the trend path shows llTwo; the next-box path ignores null data and leaves the
            // layout as it is.
            llTwo.setVisibility(View.VISIBLE);
            nsLauoyt.setVisibility(View.GONE);

        }

    }

    /**
     * Draws outdoor humidity from the trend bean with initCharLineFour and LoadOutdoorHumidity, in
     * that order.
     */
    private void setOutdoorHumidityData(TrendLineDataBean.DataBean.OutdoorHumidityBean outdoorHumidityBean) {
        if (outdoorHumidityBean != null) {
            List<String> date = outdoorHumidityBean.getDate();
            List<String> value = outdoorHumidityBean.getValue();
            initCharLineFour();
            LoadOutdoorHumidity(date, value);
        }
    }

    /**
     * Converts the humidity strings into points and "MM.dd" labels, builds a data set labelled "%"
     * and applies the shared 6 times X zoom and animation.
     */
    private void LoadOutdoorHumidity(List<String> date, List<String> value) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < value.size(); i++) {
            values.add(new Entry(i, Float.parseFloat(value.get(i))));
        }
        ArrayList<String> dateListNew = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            String dateNow = date.get(i);
            String[] s1 = dateNow.split(" ");
            String timeNow = s1[0];
            String[] split = timeNow.split("-");
            String s = split[1] + "." + split[2];
            dateListNew.add(s);
        }
        // False through the shown callers, because initCharLineFour always installs an empty
        // LineData first.
        if (lineCharOutdoorHum.getData() != null &&
                lineCharOutdoorHum.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) lineCharOutdoorHum.getData().getDataSetByIndex(0);
            set.setValues(values);
            lineCharOutdoorHum.getData().notifyDataChanged();
            lineCharOutdoorHum.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set = new LineDataSet(values, "%");
            // Same colours, widths and mode toggle as the other charts, so all six share one line
            // style.
            set.setColor(Color.parseColor("#5EA0FF"));
            set.setCircleColor(Color.parseColor("#5EA0FF"));
            set.setLineWidth(2f);
            set.setCircleRadius(3f);
            set.setFillAlpha(65);
            set.setFillColor(ColorTemplate.getHoloBlue());
            set.setHighLightColor(Color.rgb(244, 117, 117));
            set.setDrawCircleHole(false);
            set.setMode(set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);


            LineData data = new LineData(set);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(12f);
            data.setDrawValues(false);

            // Zooms X by 6 after the data object is built but before setData; the zoom applies to
            // whatever data is set next.
            Matrix mMatrix = new Matrix();
            float scaleX = 6f;
            float scaleY = 1f;

            mMatrix.postScale(scaleX, scaleY);
            lineCharOutdoorHum.getViewPortHandler().refresh(mMatrix, lineCharOutdoorHum, false);
            lineCharOutdoorHum.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);//动画
            // Attaches labels to the humidity chart's axis, which initCharLineFour stored in xl
            // just before this call.
            xl.setValueFormatter(new IndexAxisValueFormatter(dateListNew));
            lineCharOutdoorHum.setData(data);
            lineCharOutdoorHum.invalidate();
        }
    }

    //室外湿度
    private void initCharLineFour() {
        // Configures the outdoor humidity chart like the others, with a fixed 0–150 left axis, and
        // stores its X axis in xl for LoadOutdoorHumidity.
        lineCharOutdoorHum.setOnChartValueSelectedListener(this);

        // no description text
        lineCharOutdoorHum.getDescription().setEnabled(false);

        // enable touch gestures
        lineCharOutdoorHum.setTouchEnabled(true);

        // enable dragging, disable scaling
        lineCharOutdoorHum.setDragEnabled(true);
        lineCharOutdoorHum.setScaleEnabled(false);
        lineCharOutdoorHum.setDrawGridBackground(false);
        lineCharOutdoorHum.setHighlightPerDragEnabled(true);

        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(lineCharOutdoorHum); // For bounds control
        lineCharOutdoorHum.setMarker(mv); // Set the marker to the chart
        lineCharOutdoorHum.setPinchZoom(true);
        // set an alternative background color
        lineCharOutdoorHum.setBackgroundColor(Color.WHITE);

        LineData data = new LineData();
        data.setValueTextColor(Color.RED);
        lineCharOutdoorHum.setData(data);

        Legend l = lineCharOutdoorHum.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextColor(Color.LTGRAY);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        xl = lineCharOutdoorHum.getXAxis();
        xl.setTextSize(7);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextColor(Color.GRAY);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);
        xl.setGranularity(1f); // only intervals of 1 day
        xl.setGridLineWidth(1f);
        xl.setDrawAxisLine(true); //X周线
        xl.setLabelCount(6);
        xl.setGranularity(1f); // 设置X轴坐标之间的最小间隔
        xl.setGranularityEnabled(true);
        xl.setAxisLineWidth(1f);


        YAxis leftAxis = lineCharOutdoorHum.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        // Humidity values are drawn against a fixed 0–150 range; values outside it fall outside
        // the visible range.
        leftAxis.setAxisMaximum(150f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);


        YAxis rightAxis = lineCharOutdoorHum.getAxisRight();
        rightAxis.setEnabled(false);


    }

    /**
     * Draws the temperature-difference series from the trend bean with initCharLineThree and
     * LoadTemperatureDifference, in that order.
     */
    private void setTemperatureDifferenceData(TrendLineDataBean.DataBean.TemperatureDifferenceBean temperatureDifferenceBean) {
        if (temperatureDifferenceBean != null) {
            List<String> date = temperatureDifferenceBean.getDate();
            List<String> value = temperatureDifferenceBean.getValue();
            initCharLineThree();
            LoadTemperatureDifference(date, value);
        }
    }

    /**
     * Converts the difference values into points labelled "℃" and the dates into "MM.dd" labels
     * for the temperature-difference chart.
     */
    private void LoadTemperatureDifference(List<String> date, List<String> value) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < value.size(); i++) {
            values.add(new Entry(i, Float.parseFloat(value.get(i))));
        }
        ArrayList<String> dateListNew = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            String dateNow = date.get(i);
            String[] s1 = dateNow.split(" ");
            String timeNow = s1[0];
            String[] split = timeNow.split("-");
            String s = split[1] + "." + split[2];
            dateListNew.add(s);
        }
        // False through the shown callers, since initCharLineThree sets an empty LineData just
        // before.
        if (lineCharInandoutdoorTem.getData() != null &&
                lineCharInandoutdoorTem.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) lineCharInandoutdoorTem.getData().getDataSetByIndex(0);
            set.setValues(values);
            lineCharInandoutdoorTem.getData().notifyDataChanged();
            lineCharInandoutdoorTem.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set = new LineDataSet(values, "℃");
            set.setColor(Color.parseColor("#5EA0FF"));
            set.setCircleColor(Color.parseColor("#5EA0FF"));
            set.setLineWidth(2f);
            set.setCircleRadius(3f);
            set.setFillAlpha(65);
            set.setFillColor(ColorTemplate.getHoloBlue());
            set.setHighLightColor(Color.rgb(244, 117, 117));
            set.setDrawCircleHole(false);
            set.setMode(set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);


            LineData data = new LineData(set);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(12f);
            data.setDrawValues(false);

            Matrix mMatrix = new Matrix();
            float scaleX = 6f;
            float scaleY = 1f;

            mMatrix.postScale(scaleX, scaleY);
            lineCharInandoutdoorTem.getViewPortHandler().refresh(mMatrix, lineCharInandoutdoorTem, false);
            lineCharInandoutdoorTem.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);//动画
            xl.setValueFormatter(new IndexAxisValueFormatter(dateListNew));
            lineCharInandoutdoorTem.setData(data);
            lineCharInandoutdoorTem.invalidate();
        }
    }

    //内外温差
    private void initCharLineThree() {
        // Configures the temperature-difference chart. It differs from the others only in leaving
        // the left-axis minimum automatic, so differences below 0 stay visible while the top stays
        // at 150.
        lineCharInandoutdoorTem.setOnChartValueSelectedListener(this);

        // no description text
        lineCharInandoutdoorTem.getDescription().setEnabled(false);

        // enable touch gestures
        lineCharInandoutdoorTem.setTouchEnabled(true);

        // enable dragging, disable scaling
        lineCharInandoutdoorTem.setDragEnabled(true);
        lineCharInandoutdoorTem.setScaleEnabled(false);

        lineCharInandoutdoorTem.setDrawGridBackground(false);

        lineCharInandoutdoorTem.setHighlightPerDragEnabled(true);

        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(lineCharInandoutdoorTem); // For bounds control
        lineCharInandoutdoorTem.setMarker(mv); // Set the marker to the chart

        lineCharInandoutdoorTem.setPinchZoom(true);


        // set an alternative background color
        lineCharInandoutdoorTem.setBackgroundColor(Color.WHITE);

        LineData data = new LineData();
        data.setValueTextColor(Color.RED);
        lineCharInandoutdoorTem.setData(data);

        Legend l = lineCharInandoutdoorTem.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextColor(Color.LTGRAY);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);


        xl = lineCharInandoutdoorTem.getXAxis();
        xl.setTextSize(7);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextColor(Color.GRAY);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);
        xl.setGranularity(1f); // only intervals of 1 day
        xl.setGridLineWidth(1f);
        xl.setDrawAxisLine(true); //X周线
        xl.setLabelCount(6);
        xl.setGranularity(1f); // 设置X轴坐标之间的最小间隔
        xl.setGranularityEnabled(true);
        xl.setAxisLineWidth(1f);


        YAxis leftAxis = lineCharInandoutdoorTem.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        leftAxis.setAxisMaximum(150f);
        // Removes any fixed minimum, so the chart computes the bottom from the data. For example,
        // a lowest difference of −4 extends the axis below 0.
        leftAxis.resetAxisMinimum();
        leftAxis.setDrawGridLines(true);


        YAxis rightAxis = lineCharInandoutdoorTem.getAxisRight();
        rightAxis.setEnabled(false);


    }

    /**
     * Draws outdoor temperature from the trend bean with initCharLineTwo and LoadOutdoorTemp, in
     * that order.
     */
    private void setOutdoorTempData(TrendLineDataBean.DataBean.OutdoorTempBean outdoorTempBean) {
        if (outdoorTempBean != null) {
            List<String> date = outdoorTempBean.getDate();
            List<String> value = outdoorTempBean.getValue();
            initCharLineTwo();
            LoadOutdoorTemp(date, value);
        }
    }

    /**
     * Converts outdoor temperatures into index-based points labelled "℃" and the dates into
     * "MM.dd" axis labels.
     */
    private void LoadOutdoorTemp(List<String> date, List<String> value) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < value.size(); i++) {
            values.add(new Entry(i, Float.parseFloat(value.get(i))));
        }

        ArrayList<String> dateListNew = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            String dateNow = date.get(i);
            String[] s1 = dateNow.split(" ");
            String timeNow = s1[0];
            String[] split = timeNow.split("-");
            String s = split[1] + "." + split[2];
            dateListNew.add(s);
        }
        // False through the shown callers, since initCharLineTwo installs an empty LineData first.
        if (lineCharOutdoorTem.getData() != null &&
                lineCharOutdoorTem.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) lineCharOutdoorTem.getData().getDataSetByIndex(0);
            set.setValues(values);
            lineCharOutdoorTem.getData().notifyDataChanged();
            lineCharOutdoorTem.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set = new LineDataSet(values, "℃");
            set.setColor(Color.parseColor("#5EA0FF"));
            set.setCircleColor(Color.parseColor("#5EA0FF"));
            set.setLineWidth(2f);
            set.setCircleRadius(3f);
            set.setFillAlpha(65);
            set.setFillColor(ColorTemplate.getHoloBlue());
            set.setHighLightColor(Color.rgb(244, 117, 117));
            set.setDrawCircleHole(false);
            set.setMode(set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);

            Matrix mMatrix = new Matrix();
            float scaleX = 6f;
            float scaleY = 1f;

            mMatrix.postScale(scaleX, scaleY);
            lineCharOutdoorTem.getViewPortHandler().refresh(mMatrix, lineCharOutdoorTem, false);
            // create a data object with the data sets
            LineData data = new LineData(set);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(12f);
            data.setDrawValues(false);
            lineCharOutdoorTem.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);//动画
            // Attaches labels to the outdoor temperature chart's axis, which initCharLineTwo
            // stored in xl.
            xl.setValueFormatter(new IndexAxisValueFormatter(dateListNew));

            lineCharOutdoorTem.setData(data);
            lineCharOutdoorTem.invalidate();
        }
    }

    //室外温度
    private void initCharLineTwo() {
        // Configures the outdoor temperature chart, stores its X axis in xl and leaves the
        // left-axis minimum automatic so temperatures below 0 remain visible.
        lineCharOutdoorTem.setOnChartValueSelectedListener(this);

        // no description text
        lineCharOutdoorTem.getDescription().setEnabled(false);

        // enable touch gestures
        lineCharOutdoorTem.setTouchEnabled(true);

        // enable dragging, disable scaling
        lineCharOutdoorTem.setDragEnabled(true);
        lineCharOutdoorTem.setScaleEnabled(false);

        lineCharOutdoorTem.setDrawGridBackground(false);

        lineCharOutdoorTem.setHighlightPerDragEnabled(true);
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(lineCharOutdoorTem); // For bounds control
        lineCharOutdoorTem.setMarker(mv); // Set the marker to the chart
        lineCharOutdoorTem.setPinchZoom(true);

        // set an alternative background color
        lineCharOutdoorTem.setBackgroundColor(Color.WHITE);

        LineData data = new LineData();
        data.setValueTextColor(Color.RED);
        lineCharOutdoorTem.setData(data);

        Legend l = lineCharOutdoorTem.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextColor(Color.LTGRAY);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);


        xl = lineCharOutdoorTem.getXAxis();
        xl.setTextSize(7);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextColor(Color.GRAY);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);
        xl.setGranularity(1f); // only intervals of 1 day
        xl.setGridLineWidth(1f);
        xl.setDrawAxisLine(true); //X周线
        xl.setLabelCount(6);
        xl.setGranularity(1f); // 设置X轴坐标之间的最小间隔
        xl.setGranularityEnabled(true);
        xl.setAxisLineWidth(1f);


        YAxis leftAxis = lineCharOutdoorTem.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        leftAxis.setAxisMaximum(150f);
        // Automatic minimum, as on the temperature-difference chart; the maximum stays fixed at
        // 150.
        leftAxis.resetAxisMinimum();
        leftAxis.setDrawGridLines(true);


        YAxis rightAxis = lineCharOutdoorTem.getAxisRight();
        rightAxis.setEnabled(false);

    }

    /**
     * Draws indoor temperature from the trend bean with initCharLineOne and LoadIndoorTemp, in
     * that order.
     */
    private void setIndoorTempData(TrendLineDataBean.DataBean.IndoorTempBean indoorTempBean) {
        if (indoorTempBean != null) {
            List<String> date = indoorTempBean.getDate();
            List<String> value = indoorTempBean.getValue();
            initCharLineOne();
            LoadIndoorTemp(date, value);
        }
    }

    /**
     * Converts indoor temperatures into index-based points labelled "℃" and the dates into "MM.dd"
     * axis labels.
     */
    private void LoadIndoorTemp(List<String> date, List<String> value) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < value.size(); i++) {
            values.add(new Entry(i, Float.parseFloat(value.get(i))));
        }
        ArrayList<String> dateListNew = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            String dateNow = date.get(i);
            String[] s1 = dateNow.split(" ");
            String timeNow = s1[0];
            String[] split = timeNow.split("-");
            String s = split[1] + "." + split[2];
            dateListNew.add(s);
        }
        // False through the shown callers, since initCharLineOne sets an empty LineData first.
        if (lineCharIndoorTem.getData() != null &&
                lineCharIndoorTem.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) lineCharIndoorTem.getData().getDataSetByIndex(0);
            set.setValues(values);
            lineCharIndoorTem.getData().notifyDataChanged();
            lineCharIndoorTem.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set = new LineDataSet(values, "℃");
            set.setColor(Color.parseColor("#5EA0FF"));
            set.setCircleColor(Color.parseColor("#5EA0FF"));
            set.setLineWidth(2f);
            set.setCircleRadius(3f);
            set.setFillAlpha(65);
            set.setFillColor(ColorTemplate.getHoloBlue());
            set.setHighLightColor(Color.rgb(244, 117, 117));
            set.setDrawCircleHole(false);
            set.setMode(set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);

            LineData data = new LineData(set);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(12f);
            data.setDrawValues(false);
            Matrix mMatrix = new Matrix();
            float scaleX = 6f;
            float scaleY = 1f;

            mMatrix.postScale(scaleX, scaleY);
            lineCharIndoorTem.getViewPortHandler().refresh(mMatrix, lineCharIndoorTem, false);
            lineCharIndoorTem.animateXY(1500, 1500, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);//动画
            // Attaches labels to the indoor chart's axis, which initCharLineOne stored in xl.
            xl.setValueFormatter(new IndexAxisValueFormatter(dateListNew));

            lineCharIndoorTem.setData(data);
            lineCharIndoorTem.invalidate();
        }
    }

    private void initCharLineOne() {
        // Configures the indoor temperature chart like the others and stores its X axis in xl for
        // LoadIndoorTemp.
        lineCharIndoorTem.setOnChartValueSelectedListener(this);

        // no description text
        lineCharIndoorTem.getDescription().setEnabled(false);

        // enable touch gestures
        lineCharIndoorTem.setTouchEnabled(true);

        // enable dragging, disable scaling
        lineCharIndoorTem.setDragEnabled(true);
        lineCharIndoorTem.setScaleEnabled(false);

        lineCharIndoorTem.setDrawGridBackground(false);

        lineCharIndoorTem.setHighlightPerDragEnabled(true);

        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(lineCharIndoorTem); // For bounds control
        lineCharIndoorTem.setMarker(mv); // Set the marker to the chart

        lineCharIndoorTem.setPinchZoom(true);

        // set an alternative background color
        lineCharIndoorTem.setBackgroundColor(Color.WHITE);

        LineData data = new LineData();
        data.setValueTextColor(Color.RED);
        lineCharIndoorTem.setData(data);

        Legend l = lineCharIndoorTem.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextColor(Color.LTGRAY);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);


        // This axis sets granularity once, where the other charts set it twice; the resulting
        // settings match.
        xl = lineCharIndoorTem.getXAxis();
        xl.setTextSize(7);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextColor(Color.GRAY);
        xl.setDrawGridLines(false);
        xl.setAvoidFirstLastClipping(true);
        xl.setEnabled(true);
        xl.setGridLineWidth(1f);
        xl.setDrawAxisLine(true); //X周线
        xl.setLabelCount(6);
        xl.setGranularity(1f); // 设置X轴坐标之间的最小间隔
        xl.setGranularityEnabled(true);
        xl.setAxisLineWidth(1f);


        YAxis leftAxis = lineCharIndoorTem.getAxisLeft();
        leftAxis.setTextColor(Color.GRAY);
        // This chart's left axis is fixed to 0–150. Values below 0 or above 150 fall outside the
        // visible range.
        leftAxis.setAxisMaximum(150f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);

        // The right axis is turned off on every chart, so only the left axis shows values.
        YAxis rightAxis = lineCharIndoorTem.getAxisRight();
        rightAxis.setEnabled(false);

    }

    /**
     * Binds the annotated view fields to the view built by the base class. Every chart method
     * depends on this binding having happened.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Unbinds after the base teardown; views touched after this point, for example by a late
     * response, are no longer bound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    /**
     * Configures the status bar through the base class's mImmersionBar: fit system windows, dark
     * status text, white status bar, not full screen.
     */
    @Override
    public void setStatusBar() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    /**
     * Variant driven by a status-bar view id: light status text and a white navigation bar, not
     * full screen.
     */
    @Override
    public void setStatusBar(int viewId) {
        mImmersionBar.statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    /**
     * Tapping the period row opens the period picker.
     */
    @OnClick({R.id.ll_select_season})
    public void onViewClicked() {
        onPickViewSeason();
    }

    /**
     * Lists the stored period keys in a single-choice picker; picking one updates the label and
     * reloads the report for that period's time.
     */
    private void onPickViewSeason() {
        // Before the period list arrives, or after its request fails, a tap does nothing.
        if (timeList == null) {
            return;
        }
        // Keys are copied in list order, so a picked index refers to the same position in
        // timeList.
        List<String> timeKeys = new ArrayList<>();
        for (int i = 0; i < timeList.size(); i++) {
            String key = timeList.get(i).getKey();
            timeKeys.add(key);
        }
        SinglePicker<String> picker = new SinglePicker<String>(getActivity(), timeKeys);
        picker.setCanceledOnTouchOutside(false);
        // Starts on the first key, while the initial load used the sixth entry.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setShadowVisible(true);
        picker.setCancelTextColor(getResources().getColor(R.color.nine));
        picker.setTopLineColor(getResources().getColor(R.color.picker_bg_color));
        picker.setShadowColor(getResources().getColor(R.color.white));
        picker.setBackgroundColor(getResources().getColor(R.color.picker_bg_color));
        picker.setDividerRatio(0);
        picker.setDividerColor(getResources().getColor(R.color.user_bank_add_text));
        picker.setAnimationStyle(R.style.popwin_anim_style);
        // Fires only on confirmation; cancelling leaves the label and charts unchanged.
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                tvSlelectSeason.setText(item);
                // A picked period reloads through the same report that setTime uses for the
                // device model.
                String day = timeList.get(index).getTime();
                // The same model test as setTime: "wz0002" takes the next-box report and
                // everything else takes the trend report.
                if ("wz0002".equals(deviceModel)) {
                    getNextBoxIntelligenceReportInfo(functionType, day);
                } else {
                    getTrendLineData(functionType, day);
                }
            }
        });
        // The picker opens without blocking; results come back only through the listener above.
        picker.show();
    }

    //点击
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    //未选中
    @Override
    public void onNothingSelected() {

    }
}
