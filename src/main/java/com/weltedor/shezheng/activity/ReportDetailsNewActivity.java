/*
 * Shows one measurement report for the record id passed in the intent extras, along with the
 * follow-up actions around it. Choosing a radio button sets reportType and, after a five-second
 * Timer delay, requests the report; setBaoGaoData then fills the user details and uses eid (and
 * shtype when eid is "11" or "12") to pick which readings, messages, list rows and chart bars to
 * show. It stores these in fields that the speech button, the chart methods and the detail-page
 * buttons read later. Membership checks either reveal results, spend a use through getCiShuData,
 * or open a dialog that leads to an order. From there getJine and the pay-type dialog go to Alipay
 * on a background thread, whose result mHandler checks on the main thread, or to WeChat pay; share
 * opens a share board and reports completed shares through share_update.
 */
package com.weltedor.shezheng.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.facebook.drawee.view.SimpleDraweeView;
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
import com.google.gson.JsonSyntaxException;
import com.lcodecore.tkrefreshlayout.utils.LogUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.blood.view.MyProgressDialog;
import com.weltedor.shezheng.activity.my.LocateNearbyActivity;
import com.weltedor.shezheng.activity.paizheng.LoadingActivity;
import com.weltedor.shezheng.adapter.ReportDetailsNewAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AliPayBean;
import com.weltedor.shezheng.bean.AliPayChaXunBean;
import com.weltedor.shezheng.bean.GetDingDanBean;
import com.weltedor.shezheng.bean.GuopinBean;
import com.weltedor.shezheng.bean.HuoQuJineBean;
import com.weltedor.shezheng.bean.IsVipBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.ShouQuanWeiXinBean;
import com.weltedor.shezheng.bean.WeiXinZhiFuBean;
import com.weltedor.shezheng.bean.XiaoFeiBean;
import com.weltedor.shezheng.bean.XueYaBaoGaoBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.ConvertUtil;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.TTSUtils;
import com.weltedor.shezheng.view.SelectPayTypeDialog;
import com.weltedor.shezheng.view.SpacesItemDecoration;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state lives in fields that one step writes and a later step reads. setBaoGaoData sets uid,
 * bguserId, the reading strings and yuyinbobao; getYiYuanTest sets dingdanhao for every payment
 * request; share sets umShareListener, and its board callbacks set cur_share_media. Each of these
 * is null until its writer has run, so a reader used earlier sees null.
 */
public class ReportDetailsNewActivity extends BaseActivity {


    @BindView(R.id.iv_jiantou)
    ImageView ivJiantou;
    @BindView(R.id.tv_laiyuan_name)
    TextView tvLaiyuanName;
    @BindView(R.id.tv_laiyuan)
    TextView tvLaiyuan;
    @BindView(R.id.rb_bkmy)
    RadioButton rbBkmy;
    @BindView(R.id.rb_zdx)
    RadioButton rbZdx;
    @BindView(R.id.rg_btn)
    RadioGroup rgBtn;
    @BindView(R.id.tv_xian_date)
    TextView tvXianDate;
    @BindView(R.id.ll_personal_details_show)
    LinearLayout llPersonalDetailsShow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_allergy)
    TextView tvAllergy;
    @BindView(R.id.tv_DBP_high)
    TextView tvDBPHigh;
    @BindView(R.id.tv_DBP_low)
    TextView tvDBPLow;
    @BindView(R.id.tv_heartbeat)
    TextView tvHeartbeat;
    @BindView(R.id.tv_xt)
    TextView tvXt;
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.rl_result_btn)
    RelativeLayout rlResultBtn;
    @BindView(R.id.ll_jiazushi_show)
    LinearLayout llJiazushiShow;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_result_jiantou)
    ImageView ivResultJiantou;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;

    /**
     * Created once in initAdapter. Every report branch in setBaoGaoData gives it bphlist and calls
     * notifyDataSetChanged, so it must exist before the first report reply is handled.
     */
    ReportDetailsNewAdapter adapter;
    @BindView(R.id.ll_ssy)
    LinearLayout llSsy;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.ll_xl)
    LinearLayout llXl;
    @BindView(R.id.ll_szy)
    LinearLayout llSzy;
    @BindView(R.id.tv_xuetang)
    TextView tvXuetang;
    @BindView(R.id.ll_xt)
    LinearLayout llXt;
    @BindView(R.id.ll_xz)
    LinearLayout llXz;
    @BindView(R.id.tv_ns)
    TextView tvNs;
    @BindView(R.id.ll_ns)
    LinearLayout llNs;
    @BindView(R.id.chart1)
    BarChart chart;
    private PopupWindow popupWindow;
    @BindView(R.id.bt_bb)
    Button btBb;
    @BindView(R.id.ll_result_btn)
    LinearLayout llResultBtn;
    @BindView(R.id.rl_btn_)
    RelativeLayout rlBtn;
    @BindView(R.id.bt_bwbd)
    Button btBwbd;
    @BindView(R.id.bt_ckxq)
    Button btCkxq;
    @BindView(R.id.bt_dybg)
    Button btDybg;
    @BindView(R.id.bt_fj)
    Button btFj;
    @BindView(R.id.bt_fxbg)
    Button btFxbg;
    @BindView(R.id.bt_xzbg)
    Button btXzbg;
    @BindView(R.id.ll_xy)
    LinearLayout llXy;
    @BindView(R.id.tv_niaosuan)
    TextView tvNiaosuan;
    @BindView(R.id.tv_tiwen)
    TextView tvTiwen;
    @BindView(R.id.tv_xt_name)
    TextView tvXtName;
    @BindView(R.id.tv_xueya)
    TextView tvXueya;
    @BindView(R.id.tv_xuezhi)
    TextView tvXuezhi;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_xz_name)
    TextView tvXzName;
    /**
     * Readings from the last report. Each entry gives key (the value text shown), color (only
     * "green" and "red" change the text colour) and name. The branch in setBaoGaoData decides how
     * many entries are read, from one up to three.
     */
    private List<XueYaBaoGaoBean.DataBean.ThreadHightInfoBean> threadHightInfo;
    /**
     * Record id from the extras. It is sent as recordId for the report, and as dataid to the
     * membership, consumption and detail-page requests.
     */
    private String dataid;
    /**
     * game_pro, tv_current_size and tv_all_size are looked up in showAddDialog each time it builds
     * its dialog; they stay null until then.
     */
    private ProgressBar game_pro;
    private AlertDialog dialog;
    /**
     * Message parts of the last report. Branches join entries 0 to 2, or 0 to 3, into tvShow and
     * into the speech text.
     */
    private List<String> diseaseMessage;
    /**
     * uid and bguserId come from the report's userInfo in setBaoGaoData and stay null until a
     * report has loaded. The detail-page and see-more actions pass them on unchanged.
     */
    private String uid;
    private String bguserId;
    private TextToSpeech mTextToSpeech;
    /**
     * Value put in msg.what for the message that carries the Alipay result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 111;
    /**
     * Order number set by getYiYuanTest. getPayAliData, getWeiXinPay and getYanZhengPayJieGuo all
     * send it, so payment has to start from an order created in this activity instance.
     */
    private String dingdanhao;
    private TextView tv_current_size;
    private TextView tv_all_size;
    /**
     * Shared by several click paths, each of which overwrites it before starting WebViewActivity.
     * Cases that declare a local Bundle shadow this field.
     */
    private Bundle bundle;
    /**
     * timer and taskTimer hold the single pending delayed load made by showDialogKuang; onDestroy
     * cancels both.
     */
    private Timer timer;
    private TimerTask task;

    /**
     * Selector from the extras. It picks the branch in setBaoGaoData and the WebView parameters in
     * onViewClicked and getReportParticiple, and it is saved under the "eid" preference. Only
     * "11", "12", "43", "44", "45", "46", "50" and "51" have branches; any other value leaves the
     * readings area untouched.
     */
    private String eid;
    private int ordertype = 1;
    /**
     * Sent as reportType. The radio listener keeps it in step with ischecked: "1" with rb_zdx and
     * "2" with rb_bkmy. The initial "1" matches the button that initListener checks.
     */
    private String reportType = "1";
    private String secondId;
    private String reportAddress;
    private String typeLevel;
    private String levelType;
    private Toast toast;
    private String msg;
    private int ischecked = 1;
    private TimerTask taskTimer;
    private String byUserId;
    /**
     * From the extras. It is sent as funcationType for the report and as consumeType for
     * getCiShuData, and passed to WebViewActivity by the bt_bwbd button.
     */
    private String functionType;
    /**
     * Second selector, used only when eid is "11" or "12": it picks which reading set those
     * branches show and which neweid the detail pages receive. Elsewhere it is forwarded as
     * secondId, with "0" when it is null or empty.
     */
    private String shtype;
    private String changshangname;
    private ArrayList<GuopinBean> list;
    private TextView tvTitle;

    @Override
    public int setContentViewID() {
        // The @BindView ids above must exist in this layout.
        return R.layout.activity_report_details_new;
    }

    @Override
    public void initView() {
        // Reads the extras into fields, then prepares the chart and the list. Both preparations
        // must come before any report reply is applied, because setBaoGaoData uses the adapter and
        // the initBarData methods build on the chart setup.
        setStatusBar();
        //创建dialog对象
        mProgressDialog = new MyProgressDialog(ReportDetailsNewActivity.this, "数据加载中...", myHandler);

        // Starts LoadingActivity through RxActivityTool before the extras are read; this screen
        // keeps initializing behind it.
        RxActivityTool.skipActivity(this, LoadingActivity.class);
        Bundle bundle = getIntent().getExtras();
        // With no extras every selector stays null: eid then matches no branch in setBaoGaoData,
        // and getReportDetails falls back to the stored user_id.
        if (bundle != null) {
            dataid = bundle.getString("dataid");
            byUserId = bundle.getString("byUserId");
            eid = bundle.getString("eid");
            Log.e("TAG", "llllll==" + eid);
            levelType = bundle.getString("levelType");
            shtype = bundle.getString("shtype");
            changshangname = bundle.getString("changshangname");
            functionType = bundle.getString("functionType");
            Log.e("TAG", "shtype------" + shtype);
        }
        // Must run before any initBarData method, since those only add data and spacing to the
        // chart configured here.
        setBarchart();

        // Creates adapter, which every report branch in setBaoGaoData uses.
        initAdapter();
    }

    @Override
    public void initData() {
        // Only wires the radio group. The first report load comes from the check call at the end
        // of initListener, not from here.
        initListener();

    }

    private void initListener() {
        // Maps the radio choice to the report source. rb_bkmy sets reportType "2" and ischecked 2;
        // rb_zdx sets "1" and 1. Each also updates the tvLaiyuan label and starts a delayed load
        // through showDialogKuang, so switching twice within five seconds loads only the last
        // choice.
        rgBtn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_bkmy:
                        ischecked = 2;
                        reportType = "2";
                        showDialogKuang(reportType);
                        tvLaiyuan.setText("此数值源于百科名医，您是");
                        break;
                    case R.id.rb_zdx:
                        ischecked = 1;
                        reportType = "1";
                        showDialogKuang(reportType);
                        tvLaiyuan.setText("此数值源于诊断学，您是");
                        break;
                }
            }
        });

        // Called after the listener is attached, so the change it makes goes through the listener
        // and starts the first load with reportType "1".
        rgBtn.check(R.id.rb_zdx);
    }

    private void showDialogKuang(String reportType) {
        // Shows the progress dialog and defers the real request by 5000 ms on a Timer thread. The
        // task dismisses the dialog and then calls getReportDetails with the reportType captured
        // when the task was built, so a later switch cannot change the type of an already pending
        // task.
        mProgressDialog.showDialog();
        taskTimer = new TimerTask() {
            @Override
            public void run() {
                mProgressDialog.dismiss();
                getReportDetails(reportType);
            }
        };

        // Each call cancels the previous Timer before making a new one and overwriting both
        // fields, so only the latest request is pending and onDestroy can cancel it.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // A TimerTask can only be scheduled once, which is why a fresh task is built on every
        // call; schedule with a single delay runs it exactly once.
        timer.schedule(taskTimer, 5000);
    }

    private void getReportDetails(String reportType) {
        // Posts recordId, reportType, funcationType and userId to the report endpoint, and applies
        // a code "0" reply through setBaoGaoData. Other codes show the server msg, and transport
        // failures show a network-error toast.
        HttpParams params = new HttpParams();
        params.put("recordId", dataid);
        params.put("reportType", reportType);
        params.put("funcationType", functionType);
        // A byUserId from the extras takes priority; without it the request uses the logged-in
        // user_id from preferences.
        if (TextUtils.isEmpty(byUserId)) {
            params.put("userId", RxSPTool.getString(this, "user_id"));
        } else {
            params.put("userId", byUserId);
        }

        Log.e("TAG", "params==" + params);
        OkGoUtils.normalRequest(Contants.getReportDetails, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress up) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The parsed bean is kept in the xueYaBaoGaoBean field as well as being passed
                    // on. Any exception thrown while applying it, such as NumberFormatException
                    // from a chart method or IndexOutOfBoundsException from a short list, lands in
                    // this catch after the views set so far have already changed.
                    xueYaBaoGaoBean = new Gson().fromJson(response.body(), XueYaBaoGaoBean.class);
                    if (xueYaBaoGaoBean.getCode().equals("0")) {
                        setBaoGaoData(xueYaBaoGaoBean);
                    } else {
                        String errormsg = xueYaBaoGaoBean.getMsg();
                        RxToast.showToast(errormsg);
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

    @SuppressLint("ResourceType")
    private void setBaoGaoData(XueYaBaoGaoBean xueYaBaoGaoBean) {
        if (xueYaBaoGaoBean == null) {
            return;
        }
        // uid and bguserId are kept for the detail-page and see-more actions. A null data or
        // userInfo object throws here, and the exception reaches the catch in getReportDetails.
        XueYaBaoGaoBean.DataBean.UserInfoBean userInfo = xueYaBaoGaoBean.getData().getUserInfo();
        uid = userInfo.getId();
        bguserId = userInfo.getUserId();
        tvName.setText(userInfo.getName());//读取报告用户个人信息
        // Sex "1" gives the male text and avatar; any other value takes the female text and
        // avatar. The same choice is written to "is_sex", and the resulting tvSex text is written
        // to "sex" below.
        tvSex.setText(userInfo.getSex().equals("1") ? "男" : "女");
        if (userInfo.getSex().equals("1")) {
            RxSPTool.putString(ReportDetailsNewActivity.this, "is_sex", "男性");
            sdvAvatar.setImageResource(R.drawable.touxiang);
        } else {
            RxSPTool.putString(ReportDetailsNewActivity.this, "is_sex", "女性");
            sdvAvatar.setImageResource(R.drawable.touxiangnv);
        }
        RxSPTool.putString(ReportDetailsNewActivity.this, "sex", tvSex.getText().toString());
        tvHeight.setText(userInfo.getHeight());
        tvWeight.setText(userInfo.getWeight());
        tvDate.setText(userInfo.getDateofbirth() + "");
        String allergy = "";
        String historyofAllergy = userInfo.getHistoryofAllergy();//读取用户过敏史
        Log.e("TAG", "过敏原-----------" + historyofAllergy);
        // historyofAllergy must be a JSON array string. Each element is turned back into text and
        // parsed by Gson into GuopinBean, so both the org.json and the Gson parse errors are
        // caught below. The local list shadows the list field, which this method leaves unchanged.
        if (!TextUtils.isEmpty(historyofAllergy)) {
            try {
                ArrayList<GuopinBean> list = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(historyofAllergy);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String string = jsonObject.toString();
                    GuopinBean guopinBean = new Gson().fromJson(string, GuopinBean.class);
                    list.add(guopinBean);
                }
                // Collects, group by group, the names of allergens whose status is "1", each
                // followed by a comma. Example: groups [{A status 1, B status 0}, {C status 1,
                // value "dust"}] give "A,C,dust,". An empty array of groups appends nothing.
                for (int ii = 0; ii < list.size(); ii++) {
                    for (int i = 0; i < list.get(ii).getUserAllergensList().size(); i++) {
                        if (list.get(ii).getUserAllergensList().get(i).getStatus().equals("1")) {
                            allergy += list.get(ii).getUserAllergensList().get(i).getName() + ",";
                        }

                    }
                    // Only the last group's free-text value is appended, and only when it is
                    // non-empty; values of earlier groups are never shown.
                    if (ii == list.size() - 1) {
                        if (!TextUtils.isEmpty(list.get(ii).getValue())) {
                            allergy += list.get(ii).getValue() + ",";
                        }

                    }

                }
                Log.e("TAG111", allergy + "");
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Drops the single trailing comma that every appended part ends with, so "A,C,dust,"
        // becomes "A,C,dust". When nothing was appended, including after a parse error in the
        // first loop, the fallback text is shown instead.
        if (!TextUtils.isEmpty(allergy)) {
            allergy = allergy.substring(0, allergy.length() - 1);
            tvAllergy.setText(allergy);
        } else {
            tvAllergy.setText("没有");
        }

        // threadHightInfo, bphlist and diseaseNameType are read for every eid. Which
        // threadHightInfo entries are used depends on the branch below.
        threadHightInfo = xueYaBaoGaoBean.getData().getThreadHightInfo();//获取测量报告数据提供的值
        List<XueYaBaoGaoBean.DataBean.BphlistBean> bphlist = xueYaBaoGaoBean.getData().getBphlist();
        typeLevel = xueYaBaoGaoBean.getData().getDiseaseNameType();//获取提示疾病的信息，返回疾病的名字
        // Shows the disease-type text next to the tvLaiyuan label that the radio listener sets.
        tvLaiyuanName.setText(typeLevel);

        // eid "43": threadHightInfo needs at least three entries, read as the two pressure values
        // at 0 and 1 and the rate at 2.
        if ("43".equals(eid)) {
            // Every branch except "50" and "51" saves the selector under "eid" before any view
            // work.
            RxSPTool.putString(ReportDetailsNewActivity.this, "eid", eid);

            shousuoya = threadHightInfo.get(0).getKey();
            shousuoyacolor = threadHightInfo.get(0).getColor();
            shuzhangya = threadHightInfo.get(1).getKey();
            shuzhangyacolor = threadHightInfo.get(1).getColor();
            xinlv = threadHightInfo.get(2).getKey();
            xinlvcolor = threadHightInfo.get(2).getColor();
            tvDBPHigh.setText(shousuoya + "mmHg");//读取收缩压数据
            // Colour rule shared by all branches: "green" reads R.drawable.green as a colour,
            // "red" uses Color.RED, and any other value leaves the text colour from the previous
            // load unchanged.
            if ("green".equals(shousuoyacolor)) {
                tvDBPHigh.setTextColor(tvDBPHigh.getResources().getColor(R.drawable.green));
            } else if ("red".equals(shousuoyacolor)) {
                tvDBPHigh.setTextColor(Color.RED);
            }
            tvDBPLow.setText(shuzhangya + "mmHg");//读取舒张压数据
            if ("green".equals(shuzhangyacolor)) {
                tvDBPLow.setTextColor(tvDBPLow.getResources().getColor(R.drawable.green));
            } else if ("red".equals(shuzhangyacolor)) {
                tvDBPLow.setTextColor(Color.RED);
            }
            tvHeartbeat.setText(xinlv + "次/分");
            if ("green".equals(xinlvcolor)) {
                tvHeartbeat.setTextColor(tvHeartbeat.getResources().getColor(R.drawable.green));
            } else if ("red".equals(xinlvcolor)) {
                tvHeartbeat.setTextColor(Color.RED);
            }

            // Each branch sets all seven row groups, so a reload through another branch cannot
            // leave old rows visible. Here llSsy and llSzy are shown while llXl stays hidden, even
            // though tvHeartbeat was filled above.
            llSsy.setVisibility(View.VISIBLE);
            llSzy.setVisibility(View.VISIBLE);
            llXl.setVisibility(View.GONE);
            llXt.setVisibility(View.GONE);
            llXz.setVisibility(View.GONE);
            llNs.setVisibility(View.GONE);
            llXy.setVisibility(View.GONE);

            // The upload time goes to both tvUploadTime and tvXianDate in every branch.
            tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
            tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
            diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();//获取检测的疾病结果的信息
            String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
            // disease_name is stored in every branch from getDiseaseName. It is separate from
            // diseaseNameType, which is shown in tvLaiyuanName.
            RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
            // The text shown is messages 0, 1, 2 and 3 in that order, so diseaseMessage needs four
            // entries here.
            String message1 = diseaseMessage.get(0);
            String message2 = diseaseMessage.get(1);
            String message3 = diseaseMessage.get(2);
            String message4 = diseaseMessage.get(3);
            tvShow.setText(message1 + message2 + message3 + message4 + "\n");
            // bphlist goes to the list as it is, and notifyDataSetChanged redraws every row.
            adapter.setData(bphlist);
            adapter.notifyDataSetChanged();
            // Stores the difference of the two pressure values under "mai_ya_cha"; for example,
            // "120" and "80" give "40". Both must be whole numbers: "120.5" throws
            // NumberFormatException, the empty catch skips the write, and the preference keeps its
            // earlier value.
            try {
                int shousuoyaa = Integer.parseInt(shousuoya);
                int shuzhangyaa = Integer.parseInt(shuzhangya);
                int maiyacha = shousuoyaa - shuzhangyaa;
                RxSPTool.putString(ReportDetailsNewActivity.this, "mai_ya_cha", String.valueOf(maiyacha));
            } catch (Exception e) {

            }

            // The speech text repeats the three readings with spoken units, then the four message
            // parts in on-screen order. bt_bb speaks it.
            StringBuffer sb = new StringBuffer();//语音播报的全部内容
            sb.append("收缩压（高压）" + shousuoya + "mmHg");
            sb.append("舒张压（低压）" + shuzhangya + "mmHg");
            sb.append("心率" + xinlv + "次每分钟");
            sb.append(message1);
            sb.append(message2);
            sb.append(message3);
            sb.append(message4);
            yuyinbobao = sb.toString();

            // initBarData parses shousuoya, shuzhangya and xinlv with Float.parseFloat. A
            // non-numeric reading throws out of this method into getReportDetails' catch, after
            // the views above are already set.
            initBarData();
        } else if ("44".equals(eid)) {
            RxSPTool.putString(ReportDetailsNewActivity.this, "eid", eid);
            xuetang = threadHightInfo.get(0).getKey();
            xuetangcolor = threadHightInfo.get(0).getColor();
            Log.e("TAG", "xuetang====" + xuetang);

            xuetangname = threadHightInfo.get(0).getName();
            tvXt.setText(xuetang + "mmol/L");
            if ("green".equals(xuetangcolor)) {
                tvXt.setTextColor(tvXt.getResources().getColor(R.drawable.green));
            } else if ("red".equals(xuetangcolor)) {
                tvXt.setTextColor(Color.RED);
            }
            llXt.setVisibility(View.VISIBLE);
            llSsy.setVisibility(View.GONE);
            llSzy.setVisibility(View.GONE);
            llXl.setVisibility(View.GONE);
            llXz.setVisibility(View.GONE);
            llNs.setVisibility(View.GONE);
            llXy.setVisibility(View.GONE);

            tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
            tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
            tvXtName.setText(xuetangname);
            diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
            String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
            RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
            String message1 = diseaseMessage.get(0);
            String message2 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(1);
            tvShow.setText(message1 + message2 + diseaseMessage.get(2) + "\n");
            adapter.setData(bphlist);
            adapter.notifyDataSetChanged();

            StringBuffer sb = new StringBuffer();
            sb.append(xuetangname);
            sb.append(xuetang + "毫摩尔每升");
            // Appends the same message parts that are shown on screen.
            sb.append(message1 + message2 + diseaseMessage.get(2));

            yuyinbobao = sb.toString();
            // initBarData1 builds its legend label from xuetangname, which is set above, so the
            // name must be assigned before this call.
            initBarData1();


        } else if ("45".equals(eid)) {
            RxSPTool.putString(ReportDetailsNewActivity.this, "eid", eid);
            xuezhi = threadHightInfo.get(0).getKey();
            xuezhicolor = threadHightInfo.get(0).getColor();
            xuezhiname = threadHightInfo.get(0).getName();
            tvXz.setText(xuezhi + "mmol/L");
            if ("green".equals(xuezhicolor)) {
                tvXz.setTextColor(tvXz.getResources().getColor(R.drawable.green));
            } else if ("red".equals(xuezhicolor)) {
                tvXz.setTextColor(Color.RED);
            }
            llXz.setVisibility(View.VISIBLE);
            llSsy.setVisibility(View.GONE);
            llSzy.setVisibility(View.GONE);
            llXl.setVisibility(View.GONE);
            llXt.setVisibility(View.GONE);
            llNs.setVisibility(View.GONE);
            llXy.setVisibility(View.GONE);


            tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
            tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
            diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
            String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
            RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
            String message1 = diseaseMessage.get(0);
            String message2 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(1);
            String message3 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(2);
            // The fourth part is added only when it is non-empty, both on screen and in speech;
            // for example ["a","b","c",""] shows "abc" plus a newline. Index 3 must still exist,
            // or get(3) throws.
            if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                tvShow.setText(message1 + message2 + message3 + message4 + "\n");
            } else {
                tvShow.setText(message1 + message2 + message3 + "\n");
            }

            adapter.setData(bphlist);
            adapter.notifyDataSetChanged();
            StringBuffer sb = new StringBuffer();
            sb.append(xuezhiname);
            sb.append(xuezhi + "毫摩尔每升");
            sb.append(message1);
            sb.append(message2);
            sb.append(message3);
            if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                sb.append(message4);
            }
            yuyinbobao = sb.toString();
            initBarData2();
        } else if ("46".equals(eid)) {
            RxSPTool.putString(ReportDetailsNewActivity.this, "eid", eid);
            niaosuan = threadHightInfo.get(0).getKey();
            niaosuancolor = threadHightInfo.get(0).getColor();
            niaosuanname = threadHightInfo.get(0).getName();
            tvNs.setText(niaosuan + "μmol/L");
            if ("green".equals(niaosuancolor)) {
                tvNs.setTextColor(tvNs.getResources().getColor(R.drawable.green));
            } else if ("red".equals(niaosuancolor)) {
                tvNs.setTextColor(Color.RED);
            }
            llNs.setVisibility(View.VISIBLE);
            llSsy.setVisibility(View.GONE);
            llSzy.setVisibility(View.GONE);
            llXl.setVisibility(View.GONE);
            llXt.setVisibility(View.GONE);
            llXz.setVisibility(View.GONE);
            llXy.setVisibility(View.GONE);

            tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
            tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
            diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
            String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
            RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
            String message1 = diseaseMessage.get(0);
            String message2 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(1);
            String message3 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(2);
            if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                tvShow.setText(message1 + message2 + message3 + message4 + "\n");
            } else {
                tvShow.setText(message1 + message2 + message3 + "\n");
            }
            adapter.setData(bphlist);
            adapter.notifyDataSetChanged();

            StringBuffer sb = new StringBuffer();
            sb.append(niaosuanname);
            sb.append(niaosuan + "微摩尔每升");
            sb.append(message1);
            sb.append(message2);
            sb.append(message3);
            if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                sb.append(diseaseMessage.get(3));
            }

            yuyinbobao = sb.toString();
            initBarData4();
        } else if ("11".equals(eid)) {
            RxSPTool.putString(ReportDetailsNewActivity.this, "eid", eid);
            if ("43".equals(shtype)) {
                // Only two entries are read here. The chart comes from initBarData6, whose white
                // third bar repeats shuzhangya.
                shousuoya = threadHightInfo.get(0).getKey();
                shousuoyacolor = threadHightInfo.get(0).getColor();
                shuzhangya = threadHightInfo.get(1).getKey();
                shuzhangyacolor = threadHightInfo.get(1).getColor();
                tvDBPHigh.setText(shousuoya + "mmhg");
                if ("green".equals(shousuoyacolor)) {
                    tvDBPHigh.setTextColor(tvDBPHigh.getResources().getColor(R.drawable.green));
                } else if ("red".equals(shousuoyacolor)) {
                    tvDBPHigh.setTextColor(Color.RED);
                }
                tvDBPLow.setText(shuzhangya + "mmhg");
                if ("green".equals(shuzhangyacolor)) {
                    tvDBPLow.setTextColor(tvDBPLow.getResources().getColor(R.drawable.green));
                } else if ("red".equals(shuzhangyacolor)) {
                    tvDBPLow.setTextColor(Color.RED);
                }

                llSsy.setVisibility(View.VISIBLE);
                llSzy.setVisibility(View.VISIBLE);
                llXl.setVisibility(View.GONE);
                llXt.setVisibility(View.GONE);
                llXz.setVisibility(View.GONE);
                llNs.setVisibility(View.GONE);
                llXy.setVisibility(View.GONE);

                tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
                tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
                diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
                String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
                RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
                String message1 = diseaseMessage.get(0);
                String message2 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(1);
                String message3 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(2);
                if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                    String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                    tvShow.setText(message1 + message2 + message3 + message4 + "\n");
                } else {
                    tvShow.setText(message1 + message2 + message3 + "\n");
                }
                adapter.setData(bphlist);
                adapter.notifyDataSetChanged();
                // Same pressure difference as in eid "43"; for example, "135" and "85" store "50".
                try {
                    int shousuoyaa = Integer.parseInt(shousuoya);
                    int shuzhangyaa = Integer.parseInt(shuzhangya);
                    int maiyacha = shousuoyaa - shuzhangyaa;
                    RxSPTool.putString(ReportDetailsNewActivity.this, "mai_ya_cha", String.valueOf(maiyacha));
                } catch (Exception e) {

                }

                // Speech here has the two pressure values followed by the message parts; no rate
                // is spoken.
                StringBuffer sb = new StringBuffer();
                sb.append("收缩压（高压）" + shousuoya + "mmhg");
                sb.append("舒张压（低压）" + shuzhangya + "mmhg");

                sb.append(message1);
                sb.append(message2);
                sb.append(message3);
                if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                    String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                    sb.append(message4);
                }
                yuyinbobao = sb.toString();
                initBarData6();
            } else if ("51".equals(shtype)) {
                // shtype "51": one entry shown in tvHeartbeat with only llXl visible, charted by
                // initBarData7.
                xinlv = threadHightInfo.get(0).getKey();
                xinlvcolor = threadHightInfo.get(0).getColor();
                tvHeartbeat.setText(xinlv + "次/分");
                if ("green".equals(xinlvcolor)) {
                    tvHeartbeat.setTextColor(tvHeartbeat.getResources().getColor(R.drawable.green));
                } else if ("red".equals(xinlvcolor)) {
                    tvHeartbeat.setTextColor(Color.RED);
                }
                llSsy.setVisibility(View.GONE);
                llSzy.setVisibility(View.GONE);
                llXl.setVisibility(View.VISIBLE);
                llXt.setVisibility(View.GONE);
                llXz.setVisibility(View.GONE);
                llNs.setVisibility(View.GONE);
                llXy.setVisibility(View.GONE);

                tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
                tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
                diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
                String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
                RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
                String message1 = diseaseMessage.get(0);
                String message2 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(1);
                String message3 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(2);
                if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                    String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                    tvShow.setText(message1 + message2 + message3 + message4 + "\n");
                } else {
                    tvShow.setText(message1 + message2 + message3 + "\n");
                }
                adapter.setData(bphlist);
                adapter.notifyDataSetChanged();

                StringBuffer sb = new StringBuffer();

                sb.append("心率" + xinlv + "次每分钟");
                sb.append(message1);
                sb.append(message2);
                sb.append(message3);
                if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                    String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                    sb.append(message4);
                }
                yuyinbobao = sb.toString();
                initBarData7();
            } else if ("50".equals(shtype)) {
                // shtype "50": one entry with its name, only llXy visible, charted by
                // initBarData5. The value is spoken after the percent words.
                xueyang = threadHightInfo.get(0).getKey();
                xueyangcolor = threadHightInfo.get(0).getColor();
                xueyangname = threadHightInfo.get(0).getName();
                tvXy.setText(xueyang + "%");
                if ("green".equals(xueyangcolor)) {
                    tvXy.setTextColor(tvNs.getResources().getColor(R.drawable.green));
                } else if ("red".equals(xueyangcolor)) {
                    tvXy.setTextColor(Color.RED);
                }
                llNs.setVisibility(View.GONE);
                llSsy.setVisibility(View.GONE);
                llSzy.setVisibility(View.GONE);
                llXl.setVisibility(View.GONE);
                llXt.setVisibility(View.GONE);
                llXz.setVisibility(View.GONE);
                llXy.setVisibility(View.VISIBLE);

                tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
                tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
                diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
                String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
                RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
                String message1 = diseaseMessage.get(0);
                Log.e("TAG", "监测结果33=" + message1);
                String message2 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(1);
                Log.e("TAG", "监测结果33=" + message2);
                String message3 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(2);
                Log.e("TAG", "监测结果33=" + message3);
                if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                    String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                    tvShow.setText(message1 + message2 + message3 + message4 + "\n");
                } else {
                    tvShow.setText(message1 + message2 + message3 + "\n");
                }
                adapter.setData(bphlist);
                adapter.notifyDataSetChanged();

                StringBuffer sb = new StringBuffer();

                sb.append(xueyangname);
                sb.append("百分之" + xueyang);
                sb.append(message1);
                sb.append(message2);
                sb.append(message3);
                if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                    String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                    sb.append(message4);
                }
                yuyinbobao = sb.toString();
                initBarData5();
            }

        } else if ("12".equals(eid)) {
            RxSPTool.putString(ReportDetailsNewActivity.this, "eid", eid);
            // Three entries are read, and unlike eid "43" all three rows, llXl included, are
            // shown. The chart is drawn by initBarData.
            if ("43".equals(shtype)) {
                shousuoya = threadHightInfo.get(0).getKey();
                shousuoyacolor = threadHightInfo.get(0).getColor();
                shuzhangya = threadHightInfo.get(1).getKey();
                shuzhangyacolor = threadHightInfo.get(1).getColor();
                xinlv = threadHightInfo.get(2).getKey();
                xinlvcolor = threadHightInfo.get(2).getColor();
                tvDBPHigh.setText(shousuoya + "mmhg");
                if ("green".equals(shousuoyacolor)) {
                    tvDBPHigh.setTextColor(tvDBPHigh.getResources().getColor(R.drawable.green));
                } else if ("red".equals(shousuoyacolor)) {
                    tvDBPHigh.setTextColor(Color.RED);
                }
                tvDBPLow.setText(shuzhangya + "mmhg");
                if ("green".equals(shuzhangyacolor)) {
                    tvDBPLow.setTextColor(tvDBPLow.getResources().getColor(R.drawable.green));
                } else if ("red".equals(shuzhangyacolor)) {
                    tvDBPLow.setTextColor(Color.RED);
                }
                tvHeartbeat.setText(xinlv + "次/分");
                if ("green".equals(xinlvcolor)) {
                    tvHeartbeat.setTextColor(tvHeartbeat.getResources().getColor(R.drawable.green));
                } else if ("red".equals(xinlvcolor)) {
                    tvHeartbeat.setTextColor(Color.RED);
                }


                llSsy.setVisibility(View.VISIBLE);
                llSzy.setVisibility(View.VISIBLE);
                llXl.setVisibility(View.VISIBLE);
                llXt.setVisibility(View.GONE);
                llXz.setVisibility(View.GONE);
                llNs.setVisibility(View.GONE);
                llXy.setVisibility(View.GONE);

                tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());//体检时间
                tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
                diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
                String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
                RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
                // The isEmpty guard yields null for an empty bphlist instead of letting get(0)
                // throw.
                String message = bphlist.isEmpty() ? null : bphlist.get(0).getContent();
                String message1 = diseaseMessage.get(0);
                String message2 = diseaseMessage.get(1);
                String message3 = diseaseMessage.get(2);
                // All four parts are read without any check here, so diseaseMessage must have at
                // least four entries.
                String message4 = diseaseMessage.get(3);
                Log.e("TAG", "监测结果=" + message1 + message2 + message3 + message4);
                tvShow.setText(message1 + message2 + message3 + message4 + "\n");
                adapter.setData(bphlist);
                adapter.notifyDataSetChanged();
                try {
                    int shousuoyaa = Integer.parseInt(shousuoya);
                    int shuzhangyaa = Integer.parseInt(shuzhangya);
                    int maiyacha = shousuoyaa - shuzhangyaa;
                    RxSPTool.putString(ReportDetailsNewActivity.this, "mai_ya_cha", String.valueOf(maiyacha));
                } catch (Exception e) {

                }

                StringBuffer sb = new StringBuffer();
                sb.append("收缩压（高压）" + shousuoya + "mmhg");
                sb.append("舒张压（低压）" + shuzhangya + "mmhg");
                sb.append("心率" + xinlv + "次每分钟");
                sb.append(message1);
                sb.append(message2);
                sb.append(message3);
                sb.append(message4);
                yuyinbobao = sb.toString();
                initBarData();

            } else if ("44".equals(shtype)) {
                xuetang = threadHightInfo.get(0).getKey();
                xuetangcolor = threadHightInfo.get(0).getColor();
                Log.e("TAG", "xuetang====" + xuetang);

                xuetangname = threadHightInfo.get(0).getName();
                tvXt.setText(xuetang + "mmol/L");
                if ("green".equals(xuetangcolor)) {
                    tvXt.setTextColor(tvXt.getResources().getColor(R.drawable.green));
                } else if ("red".equals(xuetangcolor)) {
                    tvXt.setTextColor(Color.RED);
                }
                llXt.setVisibility(View.VISIBLE);
                llSsy.setVisibility(View.GONE);
                llSzy.setVisibility(View.GONE);
                llXl.setVisibility(View.GONE);
                llXz.setVisibility(View.GONE);
                llNs.setVisibility(View.GONE);
                llXy.setVisibility(View.GONE);

                tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
                tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
                tvXtName.setText(xuetangname);
                diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
                String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
                RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
                String message = bphlist.isEmpty() ? null : bphlist.get(0).getContent();
                String message1 = diseaseMessage.get(0);
                String message2 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(1);
                String message3 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(2);
                tvShow.setText(message1 + message2 + message3 + "\n");
                adapter.setData(bphlist);
                adapter.notifyDataSetChanged();

                StringBuffer sb = new StringBuffer();
                sb.append(xuetangname);
                sb.append(xuetang + "毫摩尔每升");
                sb.append(message1);
                sb.append(message2);
                sb.append(message3);
                yuyinbobao = sb.toString();
                initBarData1();
            } else if ("45".equals(shtype)) {
                xuezhi = threadHightInfo.get(0).getKey();
                xuezhicolor = threadHightInfo.get(0).getColor();
                xuezhiname = threadHightInfo.get(0).getName();
                tvXz.setText(xuezhi + "mmol/L");
                if ("green".equals(xuezhicolor)) {
                    tvXz.setTextColor(tvXz.getResources().getColor(R.drawable.green));
                } else if ("red".equals(xuezhicolor)) {
                    tvXz.setTextColor(Color.RED);
                }
                llXz.setVisibility(View.VISIBLE);
                llSsy.setVisibility(View.GONE);
                llSzy.setVisibility(View.GONE);
                llXl.setVisibility(View.GONE);
                llXt.setVisibility(View.GONE);
                llNs.setVisibility(View.GONE);
                llXy.setVisibility(View.GONE);


                tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
                tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
                diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
                String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
                RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
                String message = bphlist.isEmpty() ? null : bphlist.get(0).getContent();
                String message1 = diseaseMessage.get(0);

                String message2 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(1);
                String message3 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(2);
                if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                    String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                    tvShow.setText(message1 + message2 + message3 + message4 + "\n");
                } else {
                    tvShow.setText(message1 + message2 + message3 + "\n");
                }

                adapter.setData(bphlist);
                adapter.notifyDataSetChanged();

                StringBuffer sb = new StringBuffer();
                sb.append(xuezhiname);
                sb.append(xuezhi + "毫摩尔每升");
                sb.append(message1);
                sb.append(message2);
                sb.append(message3);
                if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                    String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                    sb.append(message4);
                }
                yuyinbobao = sb.toString();
                initBarData2();
            } else if ("46".equals(shtype)) {
                niaosuan = threadHightInfo.get(0).getKey();
                niaosuancolor = threadHightInfo.get(0).getColor();
                niaosuanname = threadHightInfo.get(0).getName();
                tvNs.setText(niaosuan + "umol/L");
                if ("green".equals(niaosuancolor)) {
                    tvNs.setTextColor(tvNs.getResources().getColor(R.drawable.green));
                } else if ("red".equals(niaosuancolor)) {
                    tvNs.setTextColor(Color.RED);
                }
                llNs.setVisibility(View.VISIBLE);
                llSsy.setVisibility(View.GONE);
                llSzy.setVisibility(View.GONE);
                llXl.setVisibility(View.GONE);
                llXt.setVisibility(View.GONE);
                llXz.setVisibility(View.GONE);
                llXy.setVisibility(View.GONE);

                tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
                tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
                diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
                String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
                RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
                String message1 = diseaseMessage.get(0);
                String message2 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(1);
                String message3 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(2);
                if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                    String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                    tvShow.setText(message1 + message2 + message3 + message4 + "\n");
                } else {
                    tvShow.setText(message1 + message2 + message3 + "\n");
                }
                adapter.setData(bphlist);
                adapter.notifyDataSetChanged();

                StringBuffer sb = new StringBuffer();
                sb.append(niaosuanname);
                sb.append(niaosuan + "微摩尔每升");
                sb.append(message1);
                sb.append(message2);
                sb.append(message3);
                if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                    String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                    sb.append(message4);
                }
                yuyinbobao = sb.toString();
                initBarData4();
            }
        } else if ("50".equals(eid)) {
            xueyang = threadHightInfo.get(0).getKey();
            xueyangcolor = threadHightInfo.get(0).getColor();
            xueyangname = threadHightInfo.get(0).getName();
            tvXy.setText(xueyang + "%");
            if ("green".equals(xueyangcolor)) {
                tvXy.setTextColor(tvNs.getResources().getColor(R.drawable.green));
            } else if ("red".equals(xueyangcolor)) {
                tvXy.setTextColor(Color.RED);
            }
            llNs.setVisibility(View.GONE);
            llSsy.setVisibility(View.GONE);
            llSzy.setVisibility(View.GONE);
            llXl.setVisibility(View.GONE);
            llXt.setVisibility(View.GONE);
            llXz.setVisibility(View.GONE);
            llXy.setVisibility(View.VISIBLE);

            tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
            tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
            diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
            String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
            RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
            String message1 = diseaseMessage.get(0);
            Log.e("TAG", "监测结果33=" + message1);
            String message2 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(1);
            Log.e("TAG", "监测结果33=" + message2);
            String message3 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(2);
            Log.e("TAG", "监测结果33=" + message3);
            if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                tvShow.setText(message1 + message2 + message3 + message4 + "\n");
            } else {
                tvShow.setText(message1 + message2 + message3 + "\n");
            }
            adapter.setData(bphlist);
            adapter.notifyDataSetChanged();

            StringBuffer sb = new StringBuffer();

            sb.append(xueyangname);
            sb.append("百分之" + xueyang);
            sb.append(message1);
            sb.append(message2);
            sb.append(message3);
            if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                sb.append(message4);
            }
            yuyinbobao = sb.toString();
            initBarData5();
        } else if ("51".equals(eid)) {
            xinlv = threadHightInfo.get(0).getKey();
            xinlvcolor = threadHightInfo.get(0).getColor();
            tvHeartbeat.setText(xinlv + "次/分");
            if ("green".equals(xinlvcolor)) {
                tvHeartbeat.setTextColor(tvHeartbeat.getResources().getColor(R.drawable.green));
            } else if ("red".equals(xinlvcolor)) {
                tvHeartbeat.setTextColor(Color.RED);
            }
            llSsy.setVisibility(View.GONE);
            llSzy.setVisibility(View.GONE);
            llXl.setVisibility(View.VISIBLE);
            llXt.setVisibility(View.GONE);
            llXz.setVisibility(View.GONE);
            llNs.setVisibility(View.GONE);
            llXy.setVisibility(View.GONE);

            tvUploadTime.setText(xueYaBaoGaoBean.getData().getUploadTime());
            tvXianDate.setText(xueYaBaoGaoBean.getData().getUploadTime());
            diseaseMessage = xueYaBaoGaoBean.getData().getDiseaseMessage();
            String diseaseName = xueYaBaoGaoBean.getData().getDiseaseName();
            RxSPTool.putString(ReportDetailsNewActivity.this, "disease_name", diseaseName);
            String message1 = diseaseMessage.get(0);
            String message2 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(1);
            String message3 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(2);
            if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                tvShow.setText(message1 + message2 + message3 + message4 + "\n");
            } else {
                tvShow.setText(message1 + message2 + message3 + "\n");
            }
            adapter.setData(bphlist);
            adapter.notifyDataSetChanged();

            StringBuffer sb = new StringBuffer();

            sb.append("心率" + xinlv + "次每分钟");
            sb.append(message1);
            sb.append(message2);
            sb.append(message3);
            if (!TextUtils.isEmpty(diseaseMessage.get(3))) {
                String message4 = xueYaBaoGaoBean.getData().getDiseaseMessage().get(3);
                sb.append(message4);
            }
            yuyinbobao = sb.toString();
            initBarData7();
        }
    }

    private void initBarData7() {
        // Draws the rate as the middle of three bars. All three datasets get the same rounded
        // value; sets 0 and 2 are white with white value text, and only set1 carries a colour and
        // a legend label.
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        ArrayList<BarEntry> values3 = new ArrayList<>();

        // Rounds through text with two decimals. A float of 72 formats as "72.00", and 5.678 as
        // "5.68" under DecimalFormat's default half-even rounding; a value under 1 such as 0.5
        // gives ".50", because the pattern requires no integer digit. The three strings come from
        // the same field, so they are equal.
        DecimalFormat df = new DecimalFormat(".00");
        String datePin0 = df.format(ConvertUtil.convertToFloat(xinlv, 0f));
        String datePin1 = df.format(ConvertUtil.convertToFloat(xinlv, 0f));
        String datePin2 = df.format(ConvertUtil.convertToFloat(xinlv, 0f));
        float v0 = ConvertUtil.convertToFloat(datePin0, 0f);
        float v1 = ConvertUtil.convertToFloat(datePin1, 0f);
        float v2 = ConvertUtil.convertToFloat(datePin2, 0f);
        values1.add(new BarEntry(0, v0));
        values2.add(new BarEntry(1, v1));
        values3.add(new BarEntry(2, v2));

        // A bar width of 0.45 plus a bar space of 0.43 gives 0.88 per bar. Three bars plus the
        // group space of 0.49 make a group 3.13 wide, which the axis maximum and groupBars below
        // depend on.
        float barWidth = 0.45f;//条形图的柱的宽度
        float barSpace = 0.43f;//调节同一组柱间的距离
        float groupSpace = 0.49f;//调节相邻的两组柱之间的距离

        // When the chart already holds data, only the values of its first three datasets are
        // replaced, and the colours, labels and formatter from the first build remain. Every build
        // path here creates exactly three sets, so indexes 0 to 2 always exist.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {//判断图中是否已经存在数据
            BarDataSet set0 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(2);
            set0.setValues(values1);//将现图重新赋值
            set1.setValues(values2);
            set2.setValues(values3);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // First build: set1 gets the visible colour and the legend label, while the outer sets
            // stay white.
            BarDataSet set0 = new BarDataSet(values1, "");
            set0.setColor(Color.WHITE);
            set0.setValueTextColor(Color.WHITE);
            BarDataSet set1 = new BarDataSet(values2, "心率");
            set1.setColor(Color.rgb(0, 219, 153));
            BarDataSet set2 = new BarDataSet(values3, "");
            set2.setColor(Color.WHITE);
            set2.setValueTextColor(Color.WHITE);
            BarData data = new BarData(set0, set1, set2);
            data.setValueTextSize(10f);
            // Bar values print with two decimals, so 72 shows as "72.00".
            data.setValueFormatter(new DefaultValueFormatter(2));//数值保留两位小数
            chart.setData(data);
        }
        // The bar width must be set before getGroupWidth below, which multiplies by the current
        // width.
        chart.getBarData().setBarWidth(barWidth);

        chart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));//左侧Y轴不显示小数
        chart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));//左侧Y轴不显示小数
        // Axis maximum = group width × 1 + 3 = 3.13 + 3 = 6.13. With the axis minimum of 0 from
        // setBarchart, the visible range is 0 to 6.13.
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(groupSpace, barSpace) * 1 + 3f);//设置X轴最大值
        // The group starts at x = 1.5 and spans 1.5 to 4.63, leaving 1.5 on each side within 0 to
        // 6.13, so the single group is centred. groupBars needs at least two datasets, and there
        // are three here.
        chart.groupBars(1.5f, groupSpace, barSpace);//设置组间、组内距离
        chart.getXAxis().setCenterAxisLabels(true);
        chart.invalidate();//重新绘制
    }

    private void initBarData6() {

        // Draws the two pressure values as bars 0 and 1, plus a white third bar that repeats
        // shuzhangya. Float.parseFloat throws on a null or non-numeric reading. The spacing is the
        // same as in initBarData7: a 3.13-wide group at x 1.5 on an axis up to 6.13.
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        ArrayList<BarEntry> values3 = new ArrayList<>();
        values1.add(new BarEntry(0, Float.parseFloat(shousuoya)));
        values2.add(new BarEntry(1, Float.parseFloat(shuzhangya)));
        values3.add(new BarEntry(2, Float.parseFloat(shuzhangya)));

        float barWidth = 0.45f;//条形图的柱的宽度
        float barSpace = 0.43f;//调节同一组柱间的距离
        float groupSpace = 0.49f;//调节相邻的两组柱之间的距离
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {//判断图中是否已经存在数据
            BarDataSet set0 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(2);
            set0.setValues(values1);//将现图重新赋值
            set1.setValues(values2);
            set2.setValues(values3);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // Only the first build sets these labels and colours; later calls keep them and swap
            // in new values.
            BarDataSet set0 = new BarDataSet(values1, "收缩压(高压)");
            set0.setColor(Color.rgb(255, 201, 62));
            BarDataSet set1 = new BarDataSet(values2, "舒张压(低压)");
            set1.setColor(Color.rgb(0, 219, 153));
            BarDataSet set2 = new BarDataSet(values3, "");
            set2.setColor(Color.WHITE);
            set2.setValueTextColor(Color.WHITE);

            BarData data = new BarData(set0, set1, set2);
            // LargeValueFormatter prints values under a thousand as plain numbers, so 120 shows as
            // "120".
            data.setValueFormatter(new LargeValueFormatter());
            chart.setData(data);
        }
        chart.getBarData().setBarWidth(barWidth);//设置柱宽
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(groupSpace, barSpace) * 1 + 3f);//设置X轴最大值
        chart.groupBars(1.5f, groupSpace, barSpace);//设置组间、组内距离
        chart.invalidate();//重新绘制
    }

    private void initBarData5() {
        // Same single-value layout as initBarData7, built from xueyang, with "血氧(%)" as the label
        // of the middle set.
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        ArrayList<BarEntry> values3 = new ArrayList<>();

        // Same rounding as in initBarData7: for example, 97.5 becomes "97.50" and then the float
        // 97.5.
        DecimalFormat df = new DecimalFormat(".00");
        String datePin0 = df.format(ConvertUtil.convertToFloat(xueyang, 0f));
        String datePin1 = df.format(ConvertUtil.convertToFloat(xueyang, 0f));
        String datePin2 = df.format(ConvertUtil.convertToFloat(xueyang, 0f));
        float v0 = ConvertUtil.convertToFloat(datePin0, 0f);
        float v1 = ConvertUtil.convertToFloat(datePin1, 0f);
        float v2 = ConvertUtil.convertToFloat(datePin2, 0f);
        values1.add(new BarEntry(0, v0));
        values2.add(new BarEntry(1, v1));
        values3.add(new BarEntry(2, v2));
        float barWidth = 0.45f;//条形图的柱的宽度
        float barSpace = 0.43f;//调节同一组柱间的距离
        float groupSpace = 0.49f;//调节相邻的两组柱之间的距离

        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {//判断图中是否已经存在数据
            BarDataSet set0 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(2);
            set0.setValues(values1);//将现图重新赋值
            set1.setValues(values2);
            set2.setValues(values3);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set0 = new BarDataSet(values1, "");
            set0.setColor(Color.WHITE);
            set0.setValueTextColor(Color.WHITE);
            BarDataSet set2 = new BarDataSet(values3, "");
            set2.setColor(Color.WHITE);
            set2.setValueTextColor(Color.WHITE);
            BarDataSet set1 = new BarDataSet(values2, "血氧(%)");
            set1.setColor(Color.rgb(255, 201, 62));
            BarData data = new BarData(set0, set1, set2);
            data.setValueTextSize(10f);
            data.setValueFormatter(new DefaultValueFormatter(2));//数值保留两位小数
            chart.setData(data);
        }
        //单个柱的宽度范围从0.0-1.0
        chart.getBarData().setBarWidth(barWidth);//设置柱宽
        chart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));//左侧Y轴不显示小数
        chart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));//左侧Y轴不显示小数
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(groupSpace, barSpace) * 1 + 3f);//设置X轴最大值
        chart.groupBars(1.5f, groupSpace, barSpace);//设置组间、组内距离
        chart.getXAxis().setCenterAxisLabels(true);
        chart.invalidate();//重新绘制
    }

    private void initBarData4() {
        // Same single-value layout as initBarData7, built from niaosuan, with the μmol/L legend
        // label on the middle set.
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        ArrayList<BarEntry> values3 = new ArrayList<>();
        DecimalFormat df = new DecimalFormat(".00");
        String datePin0 = df.format(ConvertUtil.convertToFloat(niaosuan, 0f));
        String datePin1 = df.format(ConvertUtil.convertToFloat(niaosuan, 0f));
        String datePin2 = df.format(ConvertUtil.convertToFloat(niaosuan, 0f));
        float v0 = ConvertUtil.convertToFloat(datePin0, 0f);
        float v1 = ConvertUtil.convertToFloat(datePin1, 0f);
        float v2 = ConvertUtil.convertToFloat(datePin2, 0f);
        values1.add(new BarEntry(0, v0));
        values2.add(new BarEntry(1, v1));
        values3.add(new BarEntry(2, v2));

        float barWidth = 0.45f;//条形图的柱的宽度
        float barSpace = 0.43f;//调节同一组柱间的距离
        float groupSpace = 0.49f;//调节相邻的两组柱之间的距离

        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {//判断图中是否已经存在数据
            BarDataSet set0 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(2);
            set0.setValues(values1);//将现图重新赋值
            set1.setValues(values2);
            set2.setValues(values3);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set0 = new BarDataSet(values1, "");
            set0.setColor(Color.WHITE);
            set0.setValueTextColor(Color.WHITE);
            BarDataSet set2 = new BarDataSet(values3, "");
            set2.setColor(Color.WHITE);
            set2.setValueTextColor(Color.WHITE);
            BarDataSet set1 = new BarDataSet(values2, "尿酸(μmol/L)");
            set1.setColor(Color.rgb(255, 201, 62));
            BarData data = new BarData(set0, set1, set2);
            data.setValueTextSize(10f);
            data.setValueFormatter(new DefaultValueFormatter(2));//数值保留两位小数
            chart.setData(data);
        }
        // Bar width is again set before the group width is read: 3 × 0.88 + 0.49 = 3.13, so the
        // axis maximum is 6.13.
        chart.getBarData().setBarWidth(barWidth);//设置柱宽
        chart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));//左侧Y轴不显示小数
        chart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));//左侧Y轴不显示小数
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(groupSpace, barSpace) * 1 + 3f);//设置X轴最大值
        chart.groupBars(1.5f, groupSpace, barSpace);//设置组间、组内距离
        chart.getXAxis().setCenterAxisLabels(true);
        chart.invalidate();//重新绘制
    }

    private void initBarData2() {
        // Same single-value layout as initBarData7, built from xuezhi, with the mmol/L legend
        // label on the middle set.
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        ArrayList<BarEntry> values3 = new ArrayList<>();
        DecimalFormat df = new DecimalFormat(".00");
        String datePin0 = df.format(ConvertUtil.convertToFloat(xuezhi, 0f));
        String datePin1 = df.format(ConvertUtil.convertToFloat(xuezhi, 0f));
        String datePin2 = df.format(ConvertUtil.convertToFloat(xuezhi, 0f));
        float v0 = ConvertUtil.convertToFloat(datePin0, 0f);
        float v1 = ConvertUtil.convertToFloat(datePin1, 0f);
        float v2 = ConvertUtil.convertToFloat(datePin2, 0f);
        values1.add(new BarEntry(0, v0));
        values2.add(new BarEntry(1, v1));
        values3.add(new BarEntry(2, v2));

        float barWidth = 0.45f;//条形图的柱的宽度
        float barSpace = 0.43f;//调节同一组柱间的距离
        float groupSpace = 0.49f;//调节相邻的两组柱之间的距离

        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {//判断图中是否已经存在数据
            BarDataSet set0 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(2);
            set0.setValues(values1);//将现图重新赋值
            set1.setValues(values2);
            set2.setValues(values3);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set0 = new BarDataSet(values1, "");
            set0.setColor(Color.WHITE);
            set0.setValueTextColor(Color.WHITE);
            BarDataSet set2 = new BarDataSet(values3, "");
            set2.setColor(Color.WHITE);
            set2.setValueTextColor(Color.WHITE);
            BarDataSet set1 = new BarDataSet(values2, "血脂(mmol/L)");
            set1.setColor(Color.rgb(255, 201, 62));
            BarData data = new BarData(set0, set1, set2);
            data.setValueTextSize(10f);
            data.setValueFormatter(new DefaultValueFormatter(2));//数值保留两位小数
            chart.setData(data);
        }
        chart.getBarData().setBarWidth(barWidth);//设置柱宽
        chart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));//左侧Y轴不显示小数
        chart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));//左侧Y轴不显示小数
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(groupSpace, barSpace) * 1 + 3f);//设置X轴最大值
        chart.groupBars(1.5f, groupSpace, barSpace);//设置组间、组内距离
        chart.getXAxis().setCenterAxisLabels(true);
        chart.invalidate();//重新绘制
    }

    //血糖报告的柱状图
    private void initBarData1() {

        // Same single-value layout as initBarData7, built from xuetang. The legend label is built
        // from xuetangname on the first build only; later calls keep the old label even if the
        // name changed.
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        ArrayList<BarEntry> values3 = new ArrayList<>();
        DecimalFormat df = new DecimalFormat(".00");
        String datePin0 = df.format(ConvertUtil.convertToFloat(xuetang, 0f));
        String datePin1 = df.format(ConvertUtil.convertToFloat(xuetang, 0f));
        String datePin2 = df.format(ConvertUtil.convertToFloat(xuetang, 0f));
        float v0 = ConvertUtil.convertToFloat(datePin0, 0f);
        float v1 = ConvertUtil.convertToFloat(datePin1, 0f);
        float v2 = ConvertUtil.convertToFloat(datePin2, 0f);
        values1.add(new BarEntry(0, v0));
        values2.add(new BarEntry(1, v1));
        values3.add(new BarEntry(2, v2));

        float barWidth = 0.45f;//条形图的柱的宽度
        float barSpace = 0.43f;//调节同一组柱间的距离
        float groupSpace = 0.49f;//调节相邻的两组柱之间的距离

        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {//判断图中是否已经存在数据
            BarDataSet set0 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(2);
            set0.setValues(values1);//将现图重新赋值
            set1.setValues(values2);
            set2.setValues(values3);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set0 = new BarDataSet(values1, "");
            set0.setColor(Color.WHITE);
            set0.setValueTextColor(Color.WHITE);
            BarDataSet set1 = new BarDataSet(values2, xuetangname + "(mmol/L)");
            set1.setColor(Color.rgb(255, 201, 62));
            BarDataSet set2 = new BarDataSet(values3, "");
            set2.setValueTextColor(Color.WHITE);
            set2.setColor(Color.WHITE);
            BarData data = new BarData(set0, set1, set2);
            data.setValueTextSize(10f);
            data.setValueFormatter(new DefaultValueFormatter(2));//数值保留两位小数
            // Highlight drawing is turned off for these sets, in addition to the chart-level touch
            // settings from setBarchart.
            data.setHighlightEnabled(false);//去掉默认的高亮
            chart.setData(data);
        }
        //单个柱的宽度范围从0.0-1.0
        chart.getBarData().setBarWidth(barWidth);//设置柱宽

        chart.getAxisLeft().setValueFormatter(new DefaultAxisValueFormatter(0));//左侧Y轴不显示小数
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(groupSpace, barSpace) * 1 + 3f);//设置X轴最大值
        chart.groupBars(1.5f, groupSpace, barSpace);//设置组间、组内距离
        chart.getXAxis().setCenterAxisLabels(true);
        // notifyDataSetChanged recomputes the axis ranges from the new values before invalidate
        // redraws.
        chart.notifyDataSetChanged();
        chart.invalidate();//重新绘制
    }

    private void initAdapter() {

        //添加展示数据的
        LinearLayoutManager mLinearLayoutManagervip = new LinearLayoutManager(this);
        mLinearLayoutManagervip.setAutoMeasureEnabled(true);
        recycler.setHasFixedSize(true); //如果孩子的高度是确定的，这一行告诉孩子不要重新计算孩子的大小。内部优化。
        recycler.setNestedScrollingEnabled(false);//滑动受限的问题
        recycler.setLayoutManager(mLinearLayoutManagervip);

        //适配器属性展示的

        adapter = new ReportDetailsNewAdapter(this);
        //将适配器添加到Recycler上
        recycler.setAdapter(adapter);

        // Decorations accumulate per call, so a second initAdapter call would double the spacing;
        // initView calls it once.
        recycler.addItemDecoration(new SpacesItemDecoration(20));

    }

    private void initBarData() {
        // Draws the two pressure values and the rate; used by eid "43" and by eid "12" with shtype
        // "43". Values go straight through Float.parseFloat, so "120" works and a null or blank
        // reading throws.
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        ArrayList<BarEntry> values3 = new ArrayList<>();

        values1.add(new BarEntry(0, Float.parseFloat(shousuoya)));
        values2.add(new BarEntry(1, Float.parseFloat(shuzhangya)));
        values3.add(new BarEntry(2, Float.parseFloat(xinlv)));

        float barWidth = 0.45f;//条形图的柱的宽度
        float barSpace = 0.43f;//调节同一组柱间的距离
        float groupSpace = 0.49f;//调节相邻的两组柱之间的距离
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {//判断图中是否已经存在数据
            BarDataSet set0 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(2);
            set0.setValues(values1);//将现图重新赋值
            set1.setValues(values2);
            set2.setValues(values3);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // The third set holds the rate in white with no legend label, so only the two pressure
            // sets appear in the legend colours.
            BarDataSet set0 = new BarDataSet(values1, "收缩压(高压)");
            set0.setColor(Color.rgb(255, 201, 62));
            BarDataSet set1 = new BarDataSet(values2, "舒张压(低压)");
            set1.setColor(Color.rgb(0, 219, 153));
            BarDataSet set2 = new BarDataSet(values3, "");
            set2.setValueTextColor(Color.WHITE);
            set2.setColor(Color.WHITE);
            BarData data = new BarData(set0, set1, set2);
            data.setValueFormatter(new LargeValueFormatter());
            chart.setData(data);
        }
        chart.getBarData().setBarWidth(barWidth);//设置柱宽
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(groupSpace, barSpace) * 1 + 3f);//设置X轴最大值
        chart.groupBars(1.5f, groupSpace, barSpace);//设置组间、组内距离
        chart.invalidate();//重新绘制

    }

    //柱状图的一些配置
    private void setBarchart() {

        // One-time chart setup: no description, no touch, drag or zoom, no grid or borders, a
        // centred legend on top, a hidden X axis and right axis, and a left axis from 0. The
        // initBarData methods only add data and spacing on top of this.
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(10, 20, 10, 0);
        chart.setDragDecelerationFrictionCoef(0.95f);

        //手指局部缩放
        chart.setPinchZoom(false);
        //手指拖动
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        //手指双击放大
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragDecelerationEnabled(false);

        chart.setDrawGridBackground(false);//图表区域是否显示灰色填充区域
        chart.setDrawBarShadow(false);//柱状图是否显示灰色底纹
        chart.setHighlightFullBarEnabled(false);
        chart.setDrawBorders(false);//边框
        //动画
        chart.animateX(1000);//X轴
        chart.animateY(2000);//Y轴

        // 设置图例
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//垂直方向居上
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);//水平方向居中
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);//水平展示图例
        l.setDrawInside(false);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的位置
        // X starts at 0, so the 1.5 start given to groupBars shows as a left margin.
        xAxis.setAxisMinimum(0f);//设置最小值
        xAxis.setGranularity(1f);//设置X轴坐标之间的最小间隔
        xAxis.setGranularityEnabled(false);
        xAxis.setDrawAxisLine(false);//是否绘制坐标轴的线，即含有坐标的那条线
        xAxis.setEnabled(false);//隐藏X轴

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisMinimum(0f);//设置最小值
        rightAxis.setDrawAxisLine(false);


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());//y轴显示坐标库的倍率
        leftAxis.setDrawGridLines(false);//是否显示Y轴网格线
        leftAxis.setDrawAxisLine(false);//是否绘制坐标轴的线，即含有坐标的那条线
        leftAxis.setGranularityEnabled(false);
        leftAxis.setSpaceTop(0);//设置最高点的空间
        // Y starts at 0 with no extra top space, so the tallest bar reaches the top of the axis
        // range.
        leftAxis.setAxisMinimum(0f);//设置最小值


        chart.getAxisRight().setEnabled(false);//隐藏右侧Y轴


    }

    /**
     * Clicks on the views listed in the annotation all arrive here. The method dispatches on
     * view.getId() against R.id constants, and an id without a case falls to default and does
     * nothing.
     */
    @OnClick({2131298106, 2131296403, 2131296405, 2131296404, 2131296408, 2131296409, 2131296421, 2131296407,
            2131298122, 2131298292, 2131299180, 2131299490})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_bb:
                // Speaks yuyinbobao through the TTSUtils singleton. The text exists only after a
                // report has loaded, and onDestroy releases the same engine.
                TTSUtils.getInstance().speak(yuyinbobao);
                break;
            case R.id.bt_bwbd:
                // eid "12" and "11" send shtype as secondId without an emptiness check and break
                // early. Every other eid reaches the block below. All paths open WebViewActivity
                // with type 12, eid and functionType in the shared bundle field.
                if ("12".equals(eid)) {
                    bundle = new Bundle();
                    bundle.putInt("type", 12);
                    bundle.putString("eid", eid);
                    bundle.putString("functionType", functionType);
                    bundle.putString("secondId", shtype);
                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                    break;
                }
                if ("11".equals(eid)) {
                    bundle = new Bundle();
                    bundle.putInt("type", 12);
                    bundle.putString("eid", eid);
                    bundle.putString("functionType", functionType);
                    bundle.putString("secondId", shtype);
                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                    break;
                }
                bundle = new Bundle();
                bundle.putInt("type", 12);
                bundle.putString("eid", eid);
                bundle.putString("functionType", functionType);
                // TextUtils.isEmpty is already true for null, so both null and an empty shtype
                // send "0".
                if (!TextUtils.isEmpty(shtype) && shtype != null) {
                    bundle.putString("secondId", shtype);
                } else {
                    bundle.putString("secondId", "0");
                }
                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                break;
            case R.id.bt_ckxq:
                // The detail page is opened directly, without a membership check.
                getReportParticiple();
                break;
            case R.id.bt_dybg:
                RxToast.showToast("功能暂未开通");
                break;
            // Opens LocateNearbyActivity with type "1" and isFirst false; the local bundle in this
            // block shadows the bundle field.
            case R.id.bt_fj: {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putBoolean("isFirst", false);
                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, LocateNearbyActivity.class, bundle);
                break;
            }
            case R.id.bt_fxbg:
                // The positive button calls share with channel 3 and the negative button with
                // channel 2, both using imageType 0, following the channel list noted above share.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("分享提示");
                builder1.setMessage("选择分享方式");
                builder1.setPositiveButton("分享微信好友", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        share(3, 0);
                    }
                });
                builder1.setNegativeButton("分享微信朋友圈", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        share(2, 0);
                    }
                });
                builder1.create().show();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_btn_:
                // Toggles the personal-details block based on its current visibility and swaps the
                // arrow. llJiazushiShow is set to GONE in both directions, so this button never
                // reveals it.
                if (llPersonalDetailsShow.getVisibility() == View.VISIBLE) {
                    llPersonalDetailsShow.setVisibility(View.GONE);
                    llJiazushiShow.setVisibility(View.GONE);
                    ivJiantou.setImageResource(R.drawable.jiantou_xia);
                } else {
                    llPersonalDetailsShow.setVisibility(View.VISIBLE);
                    llJiazushiShow.setVisibility(View.GONE);
                    ivJiantou.setImageResource(R.drawable.jiantou_shang);
                }
                break;
            case R.id.rl_result_btn:
                // Toggles the result list. Expanding shows the list with the up arrow; collapsing
                // hides only the list, shows llPersonalDetailsShow and keeps tvShow visible, so
                // tvShow is visible in both states.
                if (recycler.getVisibility() == View.GONE) {
                    tvShow.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.VISIBLE);

                    ivResultJiantou.setImageResource(R.drawable.jiantou_shang);
                } else {
                    llPersonalDetailsShow.setVisibility(View.VISIBLE);


                    recycler.setVisibility(View.GONE);
                    tvShow.setVisibility(View.VISIBLE);
                    ivResultJiantou.setImageResource(R.drawable.jiantou_xia);
                }
                break;
            case R.id.tv_see_more: {
                // Opens WebViewActivity with type 23, the report's uid and eid as devicetype. For
                // eid "12" secondId is shtype as it is; for other eids a null or empty shtype
                // becomes "0". uid is null if this is pressed before any report loads.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 23);
                bundle.putString("uid", uid);
                if ("12".equals(eid)) {
                    bundle.putString("devicetype", eid);
                    bundle.putString("secondId", shtype);
                } else {
                    bundle.putString("devicetype", eid);
                    if (!TextUtils.isEmpty(shtype) && shtype != null) {
                        bundle.putString("secondId", shtype);
                    } else {
                        bundle.putString("secondId", "0");
                    }
                }

                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                break;
            }
            default:
                break;
        }
    }

    private void getReportParticiple() {
        // Opens the detail page: WebViewActivity with type 16, uid, bguserId, dataid, pay "3" and
        // neweid. For eid "12" (shtype 43 to 46) and "11" (shtype 43, 50, 51) neweid comes from
        // shtype; for the other handled eids it equals eid. For example, eid "11" with shtype "50"
        // gives neweid "50"; combinations outside these lists do nothing.
        if ("12".equals(eid)) {
            // Only the "12" path rewrites the "eid" preference, replacing it with shtype; the "11"
            // path leaves "11" stored by setBaoGaoData.
            RxSPTool.putString(ReportDetailsNewActivity.this, "eid", shtype);
            if ("43".equals(shtype)) {
                bundle = new Bundle();
                bundle.putInt("type", 16);
                bundle.putString("uid", uid);
                bundle.putString("userId", bguserId);
                bundle.putString("neweid", "43");
                bundle.putString("dataid", dataid);
                bundle.putString("pay", "3");

                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
            } else if ("44".equals(shtype)) {
                bundle = new Bundle();
                bundle.putInt("type", 16);
                bundle.putString("uid", uid);
                bundle.putString("userId", bguserId);
                bundle.putString("neweid", "44");
                bundle.putString("dataid", dataid);
                bundle.putString("pay", "3");
                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
            } else if ("45".equals(shtype)) {
                bundle = new Bundle();
                bundle.putInt("type", 16);
                bundle.putString("uid", uid);
                bundle.putString("userId", bguserId);
                bundle.putString("neweid", "45");
                bundle.putString("dataid", dataid);
                bundle.putString("pay", "3");
                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
            } else if ("46".equals(shtype)) {
                bundle = new Bundle();
                bundle.putInt("type", 16);
                bundle.putString("uid", uid);
                bundle.putString("userId", bguserId);
                bundle.putString("neweid", "46");
                bundle.putString("dataid", dataid);
                bundle.putString("pay", "3");
                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
            }
        } else if ("11".equals(eid)) {
            if ("43".equals(shtype)) {
                bundle = new Bundle();
                bundle.putInt("type", 16);
                bundle.putString("uid", uid);
                bundle.putString("userId", bguserId);
                bundle.putString("neweid", "43");
                bundle.putString("dataid", dataid);
                bundle.putString("pay", "3");

                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
            } else if ("50".equals(shtype)) {
                bundle = new Bundle();
                bundle.putInt("type", 16);
                bundle.putString("uid", uid);
                bundle.putString("userId", bguserId);
                bundle.putString("neweid", "50");
                bundle.putString("dataid", dataid);
                bundle.putString("pay", "3");
                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
            } else if ("51".equals(shtype)) {
                bundle = new Bundle();
                bundle.putInt("type", 16);
                bundle.putString("uid", uid);
                bundle.putString("userId", bguserId);
                bundle.putString("neweid", "51");
                bundle.putString("dataid", dataid);
                bundle.putString("pay", "3");
                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
            }
        } else if ("43".equals(eid)) {
            bundle = new Bundle();
            bundle.putInt("type", 16);
            bundle.putString("uid", uid);
            bundle.putString("userId", bguserId);
            bundle.putString("neweid", "43");
            bundle.putString("dataid", dataid);
            bundle.putString("pay", "3");

            RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
        } else if ("44".equals(eid)) {
            bundle = new Bundle();
            bundle.putInt("type", 16);
            bundle.putString("uid", uid);
            bundle.putString("userId", bguserId);
            bundle.putString("neweid", "44");
            bundle.putString("dataid", dataid);
            bundle.putString("pay", "3");
            RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);

        } else if ("45".equals(eid)) {
            bundle = new Bundle();
            bundle.putInt("type", 16);
            bundle.putString("uid", uid);
            bundle.putString("userId", bguserId);
            bundle.putString("neweid", "45");
            bundle.putString("dataid", dataid);
            bundle.putString("pay", "3");
            RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
        } else if ("46".equals(eid)) {
            bundle = new Bundle();
            bundle.putInt("type", 16);
            bundle.putString("uid", uid);
            bundle.putString("userId", bguserId);
            bundle.putString("neweid", "46");
            bundle.putString("dataid", dataid);
            bundle.putString("pay", "3");
            RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
        } else if ("50".equals(eid)) {
            bundle = new Bundle();
            bundle.putInt("type", 16);
            bundle.putString("uid", uid);
            bundle.putString("userId", bguserId);
            bundle.putString("neweid", "50");
            bundle.putString("dataid", dataid);
            bundle.putString("pay", "3");
            RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
        } else if ("51".equals(eid)) {
            bundle = new Bundle();
            bundle.putInt("type", 16);
            bundle.putString("uid", uid);
            bundle.putString("userId", bguserId);
            bundle.putString("neweid", "51");
            bundle.putString("dataid", dataid);
            bundle.putString("pay", "3");
            RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
        }
    }

    private void getDialogMessage() {
        // Asks the membership endpoint about this record (dataid, type "1", stored user_id) and
        // acts on the code. "0" shows msg in a long toast centred on screen, "1" spends a use
        // through getCiShuData, and every other code, including "2" and "3", opens showVipDialog
        // with msg. Transport failures show the network-error toast.
        HttpUtils uti_type1 = new HttpUtils(Contants.getIsVipInfo) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    IsVipBean isVipBean = new Gson().fromJson(response.toString(), IsVipBean.class);

                    msg = isVipBean.getMsg();
                    if (isVipBean != null) {
                        if (isVipBean.getCode().equals("0")) {
                            Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
                            //设置toast位置
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            //显示toast信息
                            toast.show();
                        } else if (isVipBean.getCode().equals("1")) {
                            getCiShuData();
                        } else if (isVipBean.getCode().equals("2") || isVipBean.getCode().equals("3")) {
                            showVipDialog(msg);
                        } else {

                            showVipDialog(msg);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        uti_type1.addParam("dataid", dataid);
        uti_type1.addParam("type", "1");
        uti_type1.addParam("userId", RxSPTool.getString(ReportDetailsNewActivity.this, "user_id"));
        uti_type1.clicent();
    }

    private void getIsVipHuiYuan() {
        // Same request as getDialogMessage, but the code decides whether to open the detail page.
        // "0" opens it directly, "1" calls getCiShuData and then opens it, "2" or "3" open
        // showVipDialog, and any other code does nothing. These bundles carry neither dataid nor
        // pay.
        HttpUtils uti_type1 = new HttpUtils(Contants.getIsVipInfo) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    IsVipBean isVipBean = new Gson().fromJson(response.toString(), IsVipBean.class);

                    if (isVipBean != null) {
                        msg = isVipBean.getMsg();
                        if (isVipBean.getCode().equals("0")) {
                            // neweid follows the same eid and shtype choice as
                            // getReportParticiple, except that eid "50" and "51" have no case
                            // here.
                            if ("12".equals(eid)) {
                                RxSPTool.putString(ReportDetailsNewActivity.this, "eid", shtype);
                                if ("43".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "43");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                } else if ("44".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "44");
                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                } else if ("45".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "45");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                } else if ("46".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "46");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                }
                            } else if ("11".equals(eid)) {
                                if ("43".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "43");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                } else if ("50".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "50");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                } else if ("51".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "51");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                }
                            } else if ("43".equals(eid)) {
                                bundle = new Bundle();
                                bundle.putInt("type", 16);
                                bundle.putString("uid", uid);
                                bundle.putString("userId", bguserId);
                                bundle.putString("neweid", "43");

                                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                            } else if ("44".equals(eid)) {
                                bundle = new Bundle();
                                bundle.putInt("type", 16);
                                bundle.putString("uid", uid);
                                bundle.putString("userId", bguserId);
                                bundle.putString("neweid", "44");
                                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                            } else if ("45".equals(eid)) {
                                bundle = new Bundle();
                                bundle.putInt("type", 16);
                                bundle.putString("uid", uid);
                                bundle.putString("userId", bguserId);
                                bundle.putString("neweid", "45");

                                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                            } else if ("46".equals(eid)) {
                                bundle = new Bundle();
                                bundle.putInt("type", 16);
                                bundle.putString("uid", uid);
                                bundle.putString("userId", bguserId);
                                bundle.putString("neweid", "46");

                                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                            }
                        } else if (isVipBean.getCode().equals("1")) {
                            // getCiShuData returns before its reply arrives, so the page below
                            // opens whether or not the consumption request later succeeds.
                            getCiShuData();
                            if ("12".equals(eid)) {
                                RxSPTool.putString(ReportDetailsNewActivity.this, "eid", shtype);
                                if ("43".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "43");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                } else if ("44".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "44");
                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                } else if ("45".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "45");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                } else if ("46".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "46");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                }
                            } else if ("11".equals(eid)) {
                                if ("43".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "43");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                } else if ("50".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "50");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                } else if ("51".equals(shtype)) {
                                    bundle = new Bundle();
                                    bundle.putInt("type", 16);
                                    bundle.putString("uid", uid);
                                    bundle.putString("userId", bguserId);
                                    bundle.putString("neweid", "51");

                                    RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                                }
                            } else if ("43".equals(eid)) {
                                bundle = new Bundle();
                                bundle.putInt("type", 16);
                                bundle.putString("uid", uid);
                                bundle.putString("userId", bguserId);
                                bundle.putString("neweid", "43");

                                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                            } else if ("44".equals(eid)) {
                                bundle = new Bundle();
                                bundle.putInt("type", 16);
                                bundle.putString("uid", uid);
                                bundle.putString("userId", bguserId);
                                bundle.putString("neweid", "44");
                                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                            } else if ("45".equals(eid)) {
                                bundle = new Bundle();
                                bundle.putInt("type", 16);
                                bundle.putString("uid", uid);
                                bundle.putString("userId", bguserId);
                                bundle.putString("neweid", "45");

                                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                            } else if ("46".equals(eid)) {
                                bundle = new Bundle();
                                bundle.putInt("type", 16);
                                bundle.putString("uid", uid);
                                bundle.putString("userId", bguserId);
                                bundle.putString("neweid", "46");

                                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);
                            }
                        } else if (isVipBean.getCode().equals("2") || isVipBean.getCode().equals("3")) {
                            showVipDialog(msg);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        uti_type1.addParam("dataid", dataid);
        uti_type1.addParam("type", "1");
        uti_type1.addParam("userId", RxSPTool.getString(ReportDetailsNewActivity.this, "user_id"));
        uti_type1.clicent();
    }

    private void showAddDialog() {

        // Shows a dialog built from dialog_add_data and stores its progress bar and two size
        // labels in fields so other code can update them. Because setCancelable(false) is set on
        // the builder before create, back presses and outside taps do not close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_add_data, null);//自定义Dialog的布局文件
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        Window window = dialog.getWindow();//获取Window对象
        window.setGravity(Gravity.CENTER);//设置显示的位置
        // The dialog is made full width with content height; getWindow is used here before show.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        game_pro = (ProgressBar) view.findViewById(R.id.game_pro);
        tv_all_size = (TextView) view.findViewById(R.id.tv_all_size);
        tv_current_size = (TextView) view.findViewById(R.id.tv_current_size);
        dialog.show();
    }

    /**
     * Views of the membership dialog. showVipDialog looks them up after show, and each new dialog
     * overwrites them.
     */
    private ImageView ivgb;
    private RelativeLayout rlgb;
    private TextView tvMessage;
    private TextView tvyiyuan;
    private TextView tvvip;
    private TextView tvshare;


    private void getIsVip() {
        // Membership check that drives the result-panel toggle. An expanded list is collapsed
        // without any further action for codes "1", "2" and "3"; when the list is collapsed, "1"
        // spends a use via getCiShuData, which expands it on success, and "2" or "3" open
        // showVipDialog. Code "0" toggles freely as rl_result_btn does, and unknown codes change
        // nothing.
        HttpUtils uti_type1 = new HttpUtils(Contants.getIsVipInfo) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    IsVipBean isVipBean = new Gson().fromJson(response.toString(), IsVipBean.class);
                    if (isVipBean != null) {
                        msg = isVipBean.getMsg();
                        if (isVipBean.getCode().equals("0")) {
                            if (recycler.getVisibility() == View.GONE) {
                                tvShow.setVisibility(View.VISIBLE);
                                recycler.setVisibility(View.VISIBLE);

                                ivResultJiantou.setImageResource(R.drawable.jiantou_shang);
                            } else {
                                llPersonalDetailsShow.setVisibility(View.VISIBLE);
                                recycler.setVisibility(View.GONE);
                                tvShow.setVisibility(View.VISIBLE);
                                ivResultJiantou.setImageResource(R.drawable.jiantou_xia);
                            }

                        } else if (isVipBean.getCode().equals("1")) {
                            if (recycler.getVisibility() == View.GONE) {
                                getCiShuData();

                            } else {
                                llPersonalDetailsShow.setVisibility(View.VISIBLE);
                                recycler.setVisibility(View.GONE);
                                tvShow.setVisibility(View.VISIBLE);
                                ivResultJiantou.setImageResource(R.drawable.jiantou_xia);
                            }
                        } else if (isVipBean.getCode().equals("2") || isVipBean.getCode().equals("3")) {
                            if (recycler.getVisibility() == View.GONE) {
                                showVipDialog(msg);
                            } else {
                                llPersonalDetailsShow.setVisibility(View.VISIBLE);
                                recycler.setVisibility(View.GONE);
                                tvShow.setVisibility(View.VISIBLE);
                                ivResultJiantou.setImageResource(R.drawable.jiantou_xia);
                            }

                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        uti_type1.addParam("dataid", dataid);
        uti_type1.addParam("type", "1");
        uti_type1.addParam("userId", RxSPTool.getString(ReportDetailsNewActivity.this, "user_id"));
        uti_type1.clicent();
    }

    private void showVipDialog(String msg) {
        // Shows the membership dialog with the server msg and three actions: tv_yiyuan starts an
        // order via getYiYuanTest, tv_vip opens WebViewActivity type 9 with pay "0", and tv_share
        // opens a second dialog for sharing. rl_gb closes it, and since it is cancelable, back
        // presses and outside taps also close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        View view = View.inflate(this, R.layout.dialog_vip_yiyuantest, null);//自定义Dialog的布局文件
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        Window window = dialog.getWindow();//获取Window对象
        window.setGravity(Gravity.CENTER);//设置显示的位置
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // show() must come first: content added with setView is installed when the dialog is first
        // shown, so window.findViewById before that would not find these ids.
        dialog.show();
        tvMessage = (TextView) window.findViewById(R.id.dialog_message);
        tvMessage.setText(msg);
        tvyiyuan = (TextView) window.findViewById(R.id.tv_yiyuan);
        tvvip = (TextView) window.findViewById(R.id.tv_vip);
        tvshare = (TextView) window.findViewById(R.id.tv_share);
        ivgb = (ImageView) window.findViewById(R.id.iv_guanbi);
        rlgb = (RelativeLayout) window.findViewById(R.id.rl_gb);
        rlgb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvyiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order request starts before the dialog closes; its reply later opens the
                // pay-type dialog through getJine.
                getYiYuanTest();
                dialog.dismiss();
                dialog.cancel();
            }
        });
        tvvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 9);
                bundle.putString("userId", RxSPTool.getString(ReportDetailsNewActivity.this, "user_id"));
                bundle.putString("pay", "0");
                RxActivityTool.skipActivity(ReportDetailsNewActivity.this, WebViewActivity.class, bundle);

                dialog.dismiss();
            }
        });

        tvshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(ReportDetailsNewActivity.this, R.style.newDialogStyle);
                View view = View.inflate(ReportDetailsNewActivity.this, R.layout.dialog_share_type, null);//自定义Dialog的布局文件
                builder.setCancelable(true);
                AlertDialog dialogshare = builder.create();
                dialogshare.setView(view);
                Window window = dialogshare.getWindow();//获取Window对象
                window.setGravity(Gravity.CENTER);//设置显示的位置
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Same order as above: the lookups follow show(). Its two buttons call share with
                // imageType 1, using channel 3 or channel 2.
                dialogshare.show();
                TextView tvMessage = (TextView) window.findViewById(R.id.dialog_share_msg);
                tvMessage.setText("每日不同方式分享共2次，送2次查看报告权益");
                TextView tvWx = (TextView) window.findViewById(R.id.tv_wx);
                TextView tvPyq = (TextView) window.findViewById(R.id.tv_pyq);
                window.findViewById(R.id.iv_close);
                RelativeLayout rlgb = (RelativeLayout) window.findViewById(R.id.rl_share_gb);
                rlgb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogshare.dismiss();
                    }
                });

                tvWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(3, 1);
                        dialogshare.dismiss();
                    }
                });
                tvPyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(2, 1);
                        dialogshare.dismiss();
                    }
                });
            }
        });
    }

    /**
     * umShareListener is replaced at the end of every share call. cur_share_media records the
     * platform last tapped on a share board, and onResult maps it to a share_update type instead
     * of using its own platform argument. image holds the picture chosen by share's imageType.
     */
    private UMShareListener umShareListener;
    private SHARE_MEDIA cur_share_media;
    private UMImage image;

    @Override
    protected void onResume() {
        super.onResume();

    }

    // 三方登录
    private void weixin(ReportDetailsNewActivity reportDetailsNewActivity, SHARE_MEDIA type) {
        // Asks the share SDK for the user's profile on the given platform. On completion the
        // openid entry is stored under "openId" whatever its value, and only a non-empty one is
        // sent to getOpenIdSevice, which leads on to getWeiXinPay; otherwise a failure toast
        // appears. Errors and cancellation are only logged.
        UMShareAPI.get(reportDetailsNewActivity).getPlatformInfo(this, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.i("三方", "获取开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                String openId = data.get("openid");
                Log.e("TAG", "openId-11---=======" + openId);
                RxSPTool.putString(ReportDetailsNewActivity.this, "openId", openId);
                try {
                    if (!TextUtils.isEmpty(openId)) {
                        getOpenIdSevice(openId);
                        Log.e("TAG", "微信授权成功");
                    } else {
                        RxToast.showToast("微信授权失败");
                    }
                } catch (Exception ce) {

                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.i("三方", "授权失败" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.i("三方", "获取取消");
            }
        });
    }

    private void getOpenIdSevice(String openId) {

        // Posts the openId with the stored user_id. Code "0" goes straight on to getWeiXinPay with
        // the current dingdanhao, and any other code shows the server msg.
        HttpParams params = new HttpParams();

        params.put("openId", openId);
        params.put("userId", RxSPTool.getString(ReportDetailsNewActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.cunchuweixinid, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress up) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    ShouQuanWeiXinBean shouQuanWeiXinBean = new Gson().fromJson(response.body(), ShouQuanWeiXinBean.class);
                    if (shouQuanWeiXinBean.getCode().equals("0")) {
                        getWeiXinPay();
                    } else {
                        String msg = shouQuanWeiXinBean.getMsg();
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

    private void getYiYuanTest() {

        // Creates an order with vipType "1" for the stored user. On code "0" the returned data
        // becomes dingdanhao, which every later payment request sends, is written to
        // "orderNumber", and is priced by getJine. Other codes show msg, and transport failures
        // are silent.
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(ReportDetailsNewActivity.this, "user_id"));
        params.put("vipType", "1");

        OkGoUtils.normalRequest(Contants.yiyuantest, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress up) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                GetDingDanBean getDingDanBean = new Gson().fromJson(response.body(), GetDingDanBean.class);
                if (getDingDanBean.getCode().equals("0")) {
                    dingdanhao = getDingDanBean.getData();
                    getJine(dingdanhao);
                    RxSPTool.putString(ReportDetailsNewActivity.this, "orderNumber", dingdanhao);

                } else {
                    String msg = getDingDanBean.getMsg();
                    RxToast.showToast(msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }

    private void getJine(String dingdanhao) {
        // Fetches the order details for the order number. On code "0" it opens the pay-type dialog
        // with the order's price string; other codes show msg, and exceptions or transport
        // failures end the flow silently.
        HttpParams params = new HttpParams();
        params.put("orderNum", dingdanhao);
        OkGoUtils.normalRequest(Contants.vipdetails, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress up) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    HuoQuJineBean huoQuJineBean = new Gson().fromJson(response.body(), HuoQuJineBean.class);
                    if (huoQuJineBean.getCode().equals("0")) {
                        String orderprice = huoQuJineBean.getData().getOrderPrice();
                        showSelectDialog(orderprice);
                    } else {
                        String msg = huoQuJineBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }


    /**
     * 获取支付信息弹窗
     */
    private void showSelectDialog(String orderprice) {
        try {
            // Shows SelectPayTypeDialog with the price. Its type 1 choice goes to getPayAliData
            // and type 2 to getWeiXinPay, both of which send the dingdanhao field, so the order
            // must already exist; other type values do nothing.
            SelectPayTypeDialog payTypeDialog = new SelectPayTypeDialog(ReportDetailsNewActivity.this, orderprice, new SelectPayTypeDialog.OnPayClickListener() {
                @Override
                public void onPayListener(int type) {
                    switch (type) {
                        case 1:
                            //支付宝
                            getPayAliData();
                            break;
                        case 2:
                            //微信支付
                            getWeiXinPay();
                            break;
                    }
                }
            });
            // The window attributes are changed after show(): the dialog is pinned to the bottom
            // edge at full width and content height, with a transparent window background.
            payTypeDialog.show();
            Window window = payTypeDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void getPayAliData() {
        // Asks the server for the signed Alipay order string for dingdanhao and passes its result
        // field to payAli. Transport failures and parse errors end the flow without a message.
        HttpParams params = new HttpParams();
        params.put("outTradeNo", dingdanhao);
        Log.e("TAG", "params==ali===" + params);
        OkGoUtils.normalRequest(Contants.alipay, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress up) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AliPayBean aliPayBean = new Gson().fromJson(response.body(), AliPayBean.class);
                    String result = aliPayBean.getResult();
                    payAli(result);
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }


    /**
     * 支付宝支付业务
     */
    private void payAli(String aliData) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and true
        // lets the SDK show its own loading view. The result map cannot touch views from that
        // thread, so it returns to the main thread in a Message to mHandler with what set to
        // SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ReportDetailsNewActivity.this);
                Map<String, String> result = alipay.payV2(aliData, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created as an activity field, so the no-argument Handler binds to the main looper and
     * handleMessage runs on the UI thread. It treats every message as a payment result map and
     * does not check msg.what.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map<String, String> result = (Map<String, String>) msg.obj;
            RxLogTool.e("TAG", "支付结果=" + result.toString());
            RxLogTool.e("TAG", "支付结果，keySets=" + result.keySet().toString());
            RxLogTool.e("TAG", "支付结果，values=" + result.values().toString());
            Set<String> keySet = result.keySet();
            // Only the "resultStatus" key is acted on, so the loop amounts to a single lookup, and
            // a map without that key produces no toast and no navigation. According to the code's
            // own log text, "9000" is success and triggers the server check with the same order
            // number, and "6001" is a cancel; the cancel and every other status show a toast and
            // open PaymentSuccessfulActivity.
            for (String resultStatusStr : keySet) {
                if (resultStatusStr.equals("resultStatus")) {
                    String resultStatus = result.get("resultStatus");
                    if (resultStatus.equals("9000")) {
                        //支付成功
                        getYanZhengPayJieGuo(dingdanhao);
                        RxLogTool.i("支付宝支付成功9000");
                    } else if (resultStatus.equals("6001")) {
                        RxLogTool.i("支付宝支付取消6001");
                        RxToast.showToast("支付取消");
                        RxActivityTool.skipActivity(ReportDetailsNewActivity.this, PaymentSuccessfulActivity.class);

                    } else {

                        RxToast.showToast("支付失败");
                        RxActivityTool.skipActivity(ReportDetailsNewActivity.this, PaymentSuccessfulActivity.class);

                    }
                }
            }
        }
    };

    private void getYanZhengPayJieGuo(String dingdanhao) {

        // Confirms the payment with a GET for the order number. Code "0" opens
        // PaymentSuccessfulActivity and finishes this screen, so the report is not shown again on
        // return; other codes show msg.
        HttpParams params = new HttpParams();
        params.put("outTradeNo", dingdanhao);
        Log.e("TAG", "params==alipay===" + params);
        OkGoUtils.normalGetRequest(Contants.alipaychaxun, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress up) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AliPayChaXunBean aliPayChaXunBean = new Gson().fromJson(response.body(), AliPayChaXunBean.class);
                    if (aliPayChaXunBean.getCode().equals("0")) {
                        String msg = aliPayChaXunBean.getMsg();
                        RxActivityTool.skipActivity(ReportDetailsNewActivity.this, PaymentSuccessfulActivity.class);
                        finish();
                    } else {
                        String msg = aliPayChaXunBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }


    /**
     * EventBus subscriber delivered on the main thread. For event type 10012 it reads the content
     * into a local and does nothing more; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        if (event.getType() == 10012) {
            String content = event.getContent();
        }
    }


    /**
     * 微信支付
     */
    private void getWeiXinPay() {
        // Sends a GET for the prepay data of dingdanhao and the stored user, then launches WeChat
        // pay. "pay_good" is written as "5" as soon as the body parses and is changed to "0" only
        // when header errorcode is "200", so it ends up "0" only when the pay request below is
        // sent. Transport failures are silent.
        HttpParams params = new HttpParams();
        params.put("orderNum", dingdanhao);
        params.put("userId", RxSPTool.getString(ReportDetailsNewActivity.this, "user_id"));
        Log.e("TAG", "params===" + params);
        OkGoUtils.normalGetRequest(Contants.weixinpay, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress up) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WeiXinZhiFuBean weiXinZhiFuBean = new Gson().fromJson(response.body(), WeiXinZhiFuBean.class);
                    RxSPTool.putString(ReportDetailsNewActivity.this, "pay_good", "5");
                    if (weiXinZhiFuBean.getHeader().getErrorcode().equals("200")) {
                        RxSPTool.putString(ReportDetailsNewActivity.this, "pay_good", "0");
                        String appid = weiXinZhiFuBean.getData().getAppid();
                        String partnerid = weiXinZhiFuBean.getData().getMchId();
                        String prepayid = weiXinZhiFuBean.getData().getPrepayId();
                        String noncestr = weiXinZhiFuBean.getData().getNonceStr();
                        String timestamp = weiXinZhiFuBean.getData().getTimeStamp();
                        String sign = weiXinZhiFuBean.getData().getSign();
                        PayReq request = new PayReq();
                        request.appId = appid;
                        request.partnerId = partnerid;
                        request.prepayId = prepayid;
                        // "Sign=WXPay" is the fixed packageValue that the WeChat app-pay request
                        // uses; the other fields are copied unchanged from the server's data.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = noncestr;
                        request.timeStamp = timestamp;
                        request.sign = sign;
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(ReportDetailsNewActivity.this, "YOUR_WECHAT_APP_ID", true); // 初始化微信api
                        // sendReq only hands the request to the WeChat app, and no result for it
                        // is handled in this activity.
                        iwxapi.sendReq(request); // 发送调起微信的请求
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }

    private void getCiShuData() {
        // Spends one use for this record (dataid, serverType "1", consumeType functionType, stored
        // user) through a request that shows progress on this activity. Code "0" expands the
        // results as rl_result_btn does, code "3" shows msg, and other codes leave the panel
        // unchanged.
        HttpParams params = new HttpParams();
        params.put("dataid", dataid);
        params.put("serverType", "1");
        params.put("consumeType", functionType);
        params.put("userId", RxSPTool.getString(ReportDetailsNewActivity.this, "user_id"));
        Log.e("TAG", "params===" + params);
        OkGoUtils.progressRequest(Contants.xiaofeicishu, ReportDetailsNewActivity.this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress up) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    XiaoFeiBean xiaoFeiBean = new Gson().fromJson(response.body(), XiaoFeiBean.class);
                    if (xiaoFeiBean.getCode().equals("0")) {
                        tvShow.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.VISIBLE);

                        ivResultJiantou.setImageResource(R.drawable.jiantou_shang);
                    } else if (xiaoFeiBean.getCode().equals("3")) {
                        String msg = xiaoFeiBean.getMsg();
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

    @Override
    protected void onDestroy() {
        // Releases the shared TTS engine, then cancels the delayed load so its task cannot dismiss
        // the dialog or start a request after the screen is gone. It also clears myHandler's
        // queued messages for the same reason. Both cancels expect showDialogKuang to have run,
        // which the check call in initListener provides.
        super.onDestroy();
        TTSUtils.getInstance().release();
        taskTimer.cancel();
        timer.cancel();
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler against the activity's current
        // content view.
        ButterKnife.bind(this);

    }

    /**
     * Reading values, colours and names copied from threadHightInfo by setBaoGaoData. They persist
     * from one load to the next, so a branch that does not set a field leaves its earlier value,
     * and the chart and speech code read only the fields the current branch has just set.
     */
    private String xuetang;
    private String shousuoya;
    private String shuzhangya;
    private String xinlv;
    private String niaosuan;
    private String xuezhi;
    private String xueyang;
    private String xuetangcolor;
    private String shousuoyacolor;
    private String shuzhangyacolor;
    private String xinlvcolor;
    private String niaosuancolor;
    private String xuezhicolor;
    private String xuezhicolor1;
    private String xueyangcolor;
    private String xuetangname;
    private String xuezhiname;
    private String niaosuanname;
    private String xueyangname;
    /**
     * Last parsed report, assigned in getReportDetails before setBaoGaoData runs.
     */
    private XueYaBaoGaoBean xueYaBaoGaoBean;
    /**
     * Speech text built by the last setBaoGaoData branch and spoken by bt_bb; it is null until a
     * report has loaded.
     */
    private String yuyinbobao;
    private MyProgressDialog mProgressDialog = null;

    /**
     * Main-thread handler given to MyProgressDialog. A message with what 1 dismisses the dialog if
     * it is still showing, and other values are ignored; onDestroy removes its pending messages.
     */
    private Handler myHandler = new Handler() {
        // 重写消息处理函数
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 关闭加载框
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    break;
            }
        }
    };


    // channel: 2朋友圈 3微信好友 4QQ空间 5新浪微博；imageType 选择分享图片
    private void share(int channel, int imageType) {
        // imageType picks the picture: 0 uses the fenxiang mipmap and 1 uses newshare, while any
        // other value keeps the previous image, which is null on the first call. Each channel
        // opens a share board limited to one platform. For example, share(3, 1) opens a
        // WEIXIN-only board with the newshare picture.
        if (imageType == 0) {
            image = new UMImage(this, R.mipmap.fenxiang);
        } else if (imageType == 1) {
            image = new UMImage(this, R.mipmap.newshare);
        }
        // Only channel 2 attaches text; its board lists just WEIXIN_CIRCLE.
        if (channel == 2) {
            new ShareAction(this)
                    .withText("吾征AI\n" +
                            "吾征  爱家人、爱自己，从吾征开始")
                    .withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // The tapped platform is saved before sharing so that onResult can map
                            // it to a share_update type. The image and listener used are whatever
                            // the fields hold at tap time.
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();

        }
        // Channel 3 uses the same callback with a WEIXIN-only board and no text.
        if (channel == 3) {
            new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        // Channel 4 uses the same callback with a QZONE-only board.
        if (channel == 4) {
            new ShareAction(this).setDisplayList(SHARE_MEDIA.QZONE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        // Channel 5 uses the same callback with a SINA-only board.
        if (channel == 5) {
            new ShareAction(this).setDisplayList(SHARE_MEDIA.SINA).setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    cur_share_media = share_media;
                    if (share_media == SHARE_MEDIA.QQ) {
                        LogUtil.i("点击QQ");
                        new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        LogUtil.i("点击微信");
                        new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.QZONE) {
                        new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    } else if (share_media == SHARE_MEDIA.SINA) {
                        new ShareAction(ReportDetailsNewActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(image)
                                .setCallback(umShareListener)
                                .share();
                    }
                }
            }).open();
        }
        // Assigned after open(): the board callbacks read umShareListener only when a platform is
        // tapped, after this method has returned, so they pick up this listener. Each call to
        // share replaces it.
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {

                // Maps the tapped platform using share's channel numbers: WEIXIN 3, WEIXIN_CIRCLE
                // 2, QZONE 4, SINA 5. A QQ share, or a null cur_share_media, records nothing.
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
                // Errors and cancels only show a short toast naming the platform; no share_update
                // is sent for them.
                Toast.makeText(ReportDetailsNewActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(ReportDetailsNewActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();

            }
        };
    }

    private void share_update(int type) {
        // Records a share with the server. integralSource is the platform type from onResult,
        // while channel 3 and shareType 2 are sent the same for every platform. Only an errorcode
        // of 200 in the reply header leads to a toast, chosen by errormsg.
        HttpParams params = new HttpParams();
        String user_id = RxSPTool.getString(ReportDetailsNewActivity.this, "user_id");
        params.put("integralSource", type);
        params.put("userId", user_id);
        params.put("channel", 3);
        params.put("shareType", 2);
        OkGoUtils.normalRequest(Contants.fenxiang, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress up) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // getJSONObject and getInt throw JSONException when header is missing or
                    // either field is not a number, and the catch below handles it.
                    JSONObject header = jsonObject.getJSONObject("header");
                    int errorcode = header.getInt("errorcode");
                    int errormsg = header.getInt("errormsg");
                    // Example: {"header":{"errorcode":200,"errormsg":2}} with type 3 shows the
                    // success toast, and errormsg 1 shows the already-shared toast. errorcode 200
                    // with any other errormsg, or a type outside 2 to 5, shows nothing.
                    if (errorcode == 200 && errormsg == 2) {
                        if (type == 2) {
                            RxToast.showToast("分享成功");

                        } else if (type == 3) {
                            RxToast.showToast("分享成功");
                        } else if (type == 4) {
                            RxToast.showToast("分享成功");
                        } else if (type == 5) {
                            RxToast.showToast("分享成功");
                        }
                    } else if (errorcode == 200 && errormsg == 1) {
                        if (type == 2) {
                            RxToast.showToast("已分享过");
                        } else if (type == 3) {
                            RxToast.showToast("已分享过");
                        } else if (type == 4) {
                            RxToast.showToast("已分享过");
                        } else if (type == 5) {
                            RxToast.showToast("已分享过");
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not the expected JSON shows the error toast and prints the
                    // stack trace.
                    RxToast.error("分享失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures show the R.string.scoket_error text.
                RxToast.showToast(R.string.scoket_error);
            }


        });

    }
}
