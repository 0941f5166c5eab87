/*
 * Shows one indoor temperature and humidity detection record. The record id and an isCenter flag
 * come from the launching intent, and initData posts that id to the detection-result endpoint. The
 * response fills the season, room type, three readings and a RecyclerView of result items, and the
 * share button opens the detailed result screen for the same id. A second flow starts from a
 * membership check and leads to the result screen, a usage-consumption request, or a dialog
 * offering a paid test, sharing for report credits, or a membership page. The paid test keeps its
 * order number in dingdanhao, fetches the price and pays by Alipay or WeChat Pay, and an Alipay
 * result is confirmed with the server through mHandler.
 */
package com.weltedor.shezheng.activity.indoortemperature;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.LogUtil;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.PaymentSuccessfulActivity;
import com.weltedor.shezheng.activity.TemperatureAndHumidityDetectionResultActivity;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.adapter.TmeperatureAndHumidityResultAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AliPayBean;
import com.weltedor.shezheng.bean.AliPayChaXunBean;
import com.weltedor.shezheng.bean.GetDingDanBean;
import com.weltedor.shezheng.bean.HuoQuJineBean;
import com.weltedor.shezheng.bean.IsVipBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.TemperatureHumidityResultBean;
import com.weltedor.shezheng.bean.WeiXinZhiFuBean;
import com.weltedor.shezheng.bean.XiaoFeiBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.SelectPayTypeDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ButterKnife fills the annotated view fields in onCreate once super.onCreate has returned. The
 * plain fields carry the record id, the launch flag, values parsed from the last detail response,
 * and share and payment state that several callbacks read later.
 */
public class TmperatureHumidityDetailActivity extends BaseActivity {
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.tv_sw_name)
    TextView tvSwName;
    @BindView(R.id.tv_sw_number)
    TextView tvSwNumber;
    @BindView(R.id.tv_id_name)
    TextView tvIdName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_ss_name)
    TextView tvSsName;
    @BindView(R.id.tv_ss_number)
    TextView tvSsNumber;
    @BindView(R.id.iv_house)
    ImageView ivHouse;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.act_infectiou)
    LinearLayout actInfectiou;
    @BindView(R.id.btn_fx)
    Button btnFx;
    /**
     * Record id from the intent extra "dataid", or null if the extra is absent. It is sent with
     * every request about this record and forwarded to each result screen this activity opens.
     */
    private String dataid;
    /**
     * Defaults to false when the extra is missing. After a successful consumption request it picks
     * the next screen: true opens TemperatureAndHumidityDetectionResultActivity, false opens
     * DiseaseRiskIndexOfHouseGermsActivity.
     */
    private boolean isCenter;
    /**
     * These three raw strings are kept exactly as the server sent them, before any unit or
     * placeholder is added for display. They are overwritten by every detail response that
     * contains a record.
     */
    private String outdoorTemperature;
    private String indoorTemperature;
    private String indoorHumidity;
    /**
     * A new adapter is built for each non-empty result list, so this field always refers to the
     * adapter currently attached to rcList.
     */
    private TmeperatureAndHumidityResultAdapter adapter;
    /**
     * Stays null until a response with code "0" arrives, and is replaced by each later response. A
     * null record leaves the reading views untouched.
     */
    private TemperatureHumidityResultBean.DataBean.TemperatureAndHumidityBean temperatureAndHumidity;
    @Override
    public int setContentViewID() {
        return R.layout.activity_tmperature_humidity_detail;
    }

    @Override
    public void initView() {
        //修改状态栏颜色
        setStatusBar();
        // Both extras are read once here. The detail request in initData depends on dataid already
        // being set.
        dataid = getIntent().getStringExtra("dataid");
        isCenter = getIntent().getBooleanExtra("isCenter",false);
        // RecyclerView lays out no rows without a layout manager, so it is attached here before
        // setData ever sets an adapter.
        rcList.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initData() {
        // Only the detail request starts on load. The membership and payment flows run only when
        // their own methods are called.
        getDetailList();
    }
    private void getDetailList() {
        // The key is spelled "dataId" in this request, unlike the "dataid" key used by the
        // membership and consumption requests.
        HttpParams params = new HttpParams();
        params.put("dataId",dataid);
        Log.e("TAG", "params===" + params);
        OkGoUtils.normalRequest(Contants.getTemperatureAndHumidityDetectionResult, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    TemperatureHumidityResultBean temperatureHumidityResultBean = new Gson().fromJson(response.body(), TemperatureHumidityResultBean.class);
                    // Only code "0" is treated as success, and any other code shows the
                    // network-error toast. A null code throws a NullPointerException, which the
                    // catch below absorbs, so the screen is simply left unfilled.
                    if (temperatureHumidityResultBean.getCode().equals("0")) {
                        temperatureAndHumidity = temperatureHumidityResultBean.getData().getTemperatureAndHumidity();
                        // The readings are filled only when the record object is present. The
                        // content list below is read whether or not the record exists.
                        if (temperatureAndHumidity != null){
                            String typeOfLivingRoom = temperatureAndHumidity.getTypeOfLivingRoom();
                            String season = temperatureAndHumidity.getSeason();
                            tvHouse.setText(typeOfLivingRoom);
                            // The season string gets the suffix "季" appended, so "夏" is displayed
                            // as "夏季". A null season would display as "null季".
                            tvSeason.setText(season + "季");
                            outdoorTemperature = temperatureAndHumidity.getOutdoorTemperature();
                            // TextUtils.isEmpty is true for both null and "", so either of those
                            // blanks the field instead of printing a unit after nothing.
                            if (TextUtils.isEmpty(outdoorTemperature) || "".equals(outdoorTemperature)){
                                tvSwNumber.setText("");
                            }else {
                                // Only the exact string "10000" is shown as "--". Any other value
                                // gets the unit appended, so "23.5" becomes "23.5℃". Because the
                                // match is on text, "10000.0" would still print as a temperature.
                                if ("10000".equals(outdoorTemperature)){
                                    tvSwNumber.setText("--");
                                }else {
                                    tvSwNumber.setText(outdoorTemperature+"℃");
                                }
                            }

                            // Indoor temperature follows the same three-way rule as the outdoor
                            // value: empty gives a blank, "10000" gives "--", anything else gets ℃
                            // appended.
                            indoorTemperature = temperatureAndHumidity.getIndoorTemperature();
                            if (TextUtils.isEmpty(indoorTemperature) || "".equals(indoorTemperature)){
                                tvIdNumber.setText("");
                            }else {
                                if ("10000".equals(indoorTemperature)){
                                    tvIdNumber.setText("--");
                                }else {
                                    tvIdNumber.setText(indoorTemperature+"℃");
                                }
                            }
                            // Humidity uses the same rule but appends "%", so "45" is displayed as
                            // "45%".
                            indoorHumidity = temperatureAndHumidity.getIndoorHumidity();
                            if (TextUtils.isEmpty(indoorHumidity) || "".equals(indoorHumidity)){
                                tvSsNumber.setText("");
                            }else {
                                if ("10000".equals(indoorHumidity)){
                                    tvSsNumber.setText("--");
                                }else {
                                    tvSsNumber.setText(indoorHumidity+"%");
                                }
                            }
                        }
                        // If getData() returned null, this line would throw and the catch below
                        // would stop the update after the readings had already been set.
                        List<TemperatureHumidityResultBean.DataBean.ContentBean> resultData = temperatureHumidityResultBean.getData().getContent();
                        setData(resultData);
                    } else {
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure shows the same toast as a non-zero response code.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * setData builds a fresh adapter for every call. A null or empty list leaves whatever adapter
     * was attached before, which on the first load means no rows at all.
     */
    private void setData(List<TemperatureHumidityResultBean.DataBean.ContentBean> resultData) {
        if (resultData != null && resultData.size() > 0) {
            adapter = new TmeperatureAndHumidityResultAdapter(TmperatureHumidityDetailActivity.this,resultData);
            rcList.setAdapter(adapter);
            // This call only asks the newly attached adapter to bind the list it was just given.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate so that the annotated views can be found in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * A single handler serves both buttons. The back area finishes this activity, and the share
     * button opens the result screen.
     */
    @OnClick({R.id.rl_back, R.id.btn_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_fx:
                // The share button opens the detailed result directly with the same dataid,
                // without going through the membership check in getIsVip.
                Bundle bundle = new Bundle();
                bundle.putString("dataid", dataid);
                RxActivityTool.skipActivity(TmperatureHumidityDetailActivity.this, TemperatureAndHumidityDetectionResultActivity.class,bundle);
                break;

        }
    }
    /**
     * Holds the message of the last membership response. It is stored before the code is checked
     * and then passed on to showVipDialog.
     */
    private String msg;
    /**
     * The membership response code decides what happens next. Code "0" opens the result screen,
     * "1" calls getCiShuData, and "2" or "3" opens the offer dialog. Any other code, or a null
     * bean, does nothing visible.
     */
    private void getIsVip() {
        HttpUtils httpUtils = new HttpUtils(Contants.getIsVipInfo) {
            @Override
            public void onError(Call call, Exception e, int id) {
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The response is already a String, so toString() returns it unchanged. A null
                    // code throws inside the try block and is only printed.
                    IsVipBean isVipBean = new Gson().fromJson(response.toString(), IsVipBean.class);
                    if (isVipBean != null) {
                        msg = isVipBean.getMsg();
                        if (isVipBean.getCode().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("dataid", dataid);
                            RxActivityTool.skipActivity(TmperatureHumidityDetailActivity.this, TemperatureAndHumidityDetectionResultActivity.class,bundle);
                        } else if (isVipBean.getCode().equals("1")) {
                            getCiShuData();
                        } else if (isVipBean.getCode().equals("2") || isVipBean.getCode().equals("3")) {
                            showVipDialog(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The record id, a fixed type of "1" and the user_id saved in preferences are added as
        // parameters before clicent() is invoked.
        httpUtils.addParam("dataid", dataid);
        httpUtils.addParam("type", "1");
        httpUtils.addParam("userId", RxSPTool.getString(TmperatureHumidityDetailActivity.this, "user_id"));
        httpUtils.clicent();
    }

    /**
     * Builds the offer dialog from dialog_disease_report with msg as its title. Three actions are
     * wired up: a paid test, a membership web page, and sharing for report credits. Each of them
     * dismisses the dialog.
     */
    private void showVipDialog(String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(TmperatureHumidityDetailActivity.this);
        View view1 = View.inflate(TmperatureHumidityDetailActivity.this, R.layout.dialog_disease_report, null);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setView(view1);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //设置背景透明
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // In setLayout, -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the full
        // screen width and is only as tall as its content.
        dialogWindow.setLayout(-1, -2);
        // AlertDialog installs its content view when it is first shown, so the findViewById calls
        // below have to come after show() or they would find nothing.
        dialog.show();

        TextView tv_title = (TextView) dialogWindow.findViewById(R.id.tv_title);
        TextView tv_line = (TextView) dialogWindow.findViewById(R.id.tv_line);
        TextView tv_text = (TextView) dialogWindow.findViewById(R.id.tv_text);
        Button btn_one = (Button) dialogWindow.findViewById(R.id.btn_one);
        TextView tv_vip = (TextView) dialogWindow.findViewById(R.id.tv_vip);
        TextView tv_count = (TextView) dialogWindow.findViewById(R.id.tv_count);
        ImageView iv_close = (ImageView) dialogWindow.findViewById(R.id.iv_close);

        tv_title.setText(msg);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The paid-test button starts the order request in getYiYuanTest and closes this dialog
        // right away. The rest of that flow happens in the network callbacks.
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getYiYuanTest();
                dialog.dismiss();
            }
        });
        // Opens WebViewActivity with type 28, the current user id and pay "5", which are read by
        // that activity.
        tv_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 28);
                bundle.putString("userId", RxSPTool.getString(TmperatureHumidityDetailActivity.this, "user_id"));
                bundle.putString("pay", "5");
                RxActivityTool.skipActivity(TmperatureHumidityDetailActivity.this, WebViewActivity.class, bundle);
                dialog.dismiss();
            }
        });
        // The share option closes this dialog and opens the platform chooser in showShareDialog.
        tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
                dialog.dismiss();
            }
        });

    }
    /**
     * Shows a two-option share chooser that uses the newDialogStyle theme. WeChat maps to share
     * type 3 and Moments to share type 2, both with image variant 1. Tapping the outer area or
     * choosing an option closes the chooser.
     */
    private void showShareDialog() {
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(TmperatureHumidityDetailActivity.this,R.style.newDialogStyle);
        View view1 = View.inflate(TmperatureHumidityDetailActivity.this, R.layout.dialog_share_type, null);
        builder.setCancelable(true);
        final android.support.v7.app.AlertDialog dialogshare = builder.create();
        dialogshare.setView(view1);
        Window dialogWindow = dialogshare.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // The chooser is stretched to full width, and its height follows its content.
        dialogWindow.setLayout(-1, -2);
        dialogshare.show();

        TextView dialog_share_msg = (TextView) dialogWindow.findViewById(R.id.dialog_share_msg);
        // The rule text is a fixed string set in code, not a value from the server.
        dialog_share_msg.setText("每日不同方式分享共2次，送2次查看报告权益");
        TextView tv_wx = (TextView) dialogWindow.findViewById(R.id.tv_wx);
        TextView tv_pyq = (TextView) dialogWindow.findViewById(R.id.tv_pyq);
        ImageView iv_close = (ImageView) dialogWindow.findViewById(R.id.iv_close);
        // Tapping rl_share_gb closes the chooser without sharing anything.
        RelativeLayout rl_share_gb = (RelativeLayout)dialogWindow.findViewById(R.id.rl_share_gb);
        rl_share_gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 opens a share board limited to SHARE_MEDIA.WEIXIN, and it shares only the
                // image, with no text.
                share(3, 1);
                dialogshare.dismiss();
            }
        });
        tv_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 opens a share board limited to WEIXIN_CIRCLE, and it sends the fixed text
                // along with the image.
                share(2, 1);
                dialogshare.dismiss();
            }
        });
    }
    /**
     * The image is chosen by share(), cur_share_media records the platform the user tapped on the
     * board, and umShareListener reports the outcome back through share_update.
     */
    private UMImage image;
    private SHARE_MEDIA cur_share_media;
    private UMShareListener umShareListener;
    /**
     * keshu 0 picks the fenxiang image and 1 picks newshare. Any other value keeps the previous
     * image, which is null on the first call. Types 2 to 5 each open a board showing exactly one
     * platform, and any other type opens nothing.
     */
    private void share(int type, int keshu) {
        if (keshu == 0) {
            image = new UMImage(TmperatureHumidityDetailActivity.this, R.mipmap.fenxiang);
        } else if (keshu == 1) {
            image = new UMImage(TmperatureHumidityDetailActivity.this, R.mipmap.newshare);
        }
        if (type == 2) {
            new ShareAction(TmperatureHumidityDetailActivity.this).withText("吾征AI\n吾征  爱家人、爱自己，从吾征开始").withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE).setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    // The tapped platform is stored before sharing so that onResult can turn it
                    // into the integral source sent to the server.
                    cur_share_media = share_media;
                    if (share_media == SHARE_MEDIA.QQ) {
                        LogUtil.i("点击QQ");
                        // The field umShareListener is read at tap time, not when the board is
                        // built. share() assigns it further down, and the board tap cannot happen
                        // until share() has returned on the main thread, so the listener is
                        // already set.
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        LogUtil.i("点击微信");
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.QZONE) {
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.SINA) {
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(image)
                                .setCallback(umShareListener).share();
                    }
                }
            }).open();
        }
        if (type == 3) {
            // Each branch below keeps the same per-platform dispatch and differs only in the
            // single platform its board displays.
            new ShareAction(TmperatureHumidityDetailActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN).setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    cur_share_media = share_media;
                    if (share_media == SHARE_MEDIA.QQ) {
                        LogUtil.i("点击QQ");
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        LogUtil.i("点击微信");
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.QZONE) {
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.SINA) {
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(image)
                                .setCallback(umShareListener).share();
                    }
                }
            }).open();
        }
        // Type 4 opens a board showing only QZONE.
        if (type == 4) {
            new ShareAction(TmperatureHumidityDetailActivity.this).setDisplayList(SHARE_MEDIA.QZONE).setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    cur_share_media = share_media;
                    if (share_media == SHARE_MEDIA.QQ) {
                        LogUtil.i("点击QQ");
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        LogUtil.i("点击微信");
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.QZONE) {
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.SINA) {
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(image)
                                .setCallback(umShareListener).share();
                    }
                }
            }).open();
        }
        // Type 5 opens a board showing only SINA.
        if (type == 5) {
            new ShareAction(TmperatureHumidityDetailActivity.this).setDisplayList(SHARE_MEDIA.SINA).setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    cur_share_media = share_media;
                    if (share_media == SHARE_MEDIA.QQ) {
                        LogUtil.i("点击QQ");
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        LogUtil.i("点击微信");
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.QZONE) {
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                                .setCallback(umShareListener).share();
                    } else if (share_media == SHARE_MEDIA.SINA) {
                        new ShareAction(TmperatureHumidityDetailActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(image)
                                .setCallback(umShareListener).share();
                    }
                }
            }).open();
        }

        // This listener is replaced on every call to share(). Boards opened earlier will use
        // whichever listener is current when their share finishes.
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // A successful share maps the platform back to the source number used in share():
                // WEIXIN gives 3, WEIXIN_CIRCLE gives 2, QZONE gives 4 and SINA gives 5. A QQ
                // share never reaches the server.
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
                // The platform's enum name is printed ahead of the failure text, and no credit
                // request is sent.
                Toast.makeText(TmperatureHumidityDetailActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                // Cancelling a share shows a toast and also sends no credit request.
                Toast.makeText(TmperatureHumidityDetailActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };
    }
    /**
     * Reports a finished share so the server can grant credits. The fixed values channel 3 and
     * shareType 2 are sent with the integral source number and the stored user id.
     */
    private void share_update(final int type) {
        HttpParams params = new HttpParams();
        String userId = RxSPTool.getString(TmperatureHumidityDetailActivity.this, "user_id");
        params.put("integralSource", type);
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
                    JSONObject jsonObject = new JSONObject(response.body());
                    JSONObject header = jsonObject.getJSONObject("header");
                    int errorcode = header.getInt("errorcode");
                    // errormsg is read as an int, so a non-numeric value throws a JSONException
                    // and shows the share-failed toast.
                    int errormsg = header.getInt("errormsg");
                    // errorcode 200 with errormsg 2 counts as a new share, and 200 with errormsg 1
                    // as a repeat. Any other pair, or a type outside 2 to 5, shows nothing.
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
                    RxToast.error("分享失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure shows the socket error string from resources rather than the
                // share-failed text.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }
    /**
     * Creates a paid-test order with vipType "1" for the stored user. On code "0" it keeps the
     * order number and goes on to fetch the price, and on any other code it shows the server's
     * message.
     */
    private void getYiYuanTest() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(TmperatureHumidityDetailActivity.this, "user_id"));
        params.put("vipType", "1");
        OkGoUtils.normalRequest(Contants.yiyuantest, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                GetDingDanBean getDingDanBean = new Gson().fromJson(response.body(), GetDingDanBean.class);
                if (getDingDanBean.getCode().equals("0")) {
                    // getWeiXinPay, getPayAliData, mHandler and getJine all work from this order
                    // number, so every one of those steps depends on this request having succeeded
                    // first.
                    dingdanhao = getDingDanBean.getData();
                    getJine(dingdanhao);
                    // The order number is also saved to preferences under "orderNumber". This
                    // happens after getJine has only queued its request.
                    RxSPTool.putString(TmperatureHumidityDetailActivity.this, "orderNumber", dingdanhao);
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
    /**
     * Looks up the order's price with the order number. On code "0" it opens the pay-type dialog
     * showing that price, and on any other code it shows the server's message.
     */
    private void getJine(String dingdanhao) {
        HttpParams params = new HttpParams();
        params.put("orderNum", dingdanhao);
        OkGoUtils.normalRequest(Contants.vipdetails, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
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
                } catch (Exception e) {}
            }
            @Override
            public void onError(Response<String> response) {

            }
        });
    }
    /**
     * The price string goes to SelectPayTypeDialog. The dialog reports 1 for Alipay and 2 for
     * WeChat Pay, and any other value does nothing.
     */
    private void showSelectDialog(final String json) {
        try {
            SelectPayTypeDialog payTypeDialog = new SelectPayTypeDialog(TmperatureHumidityDetailActivity.this, json, new SelectPayTypeDialog.OnPayClickListener() {
                @Override
                public void onPayListener(int payType) {
                    switch (payType) {
                        case 1:
                            getPayAliData();
                            break;
                        case 2:
                            getWeiXinPay();
                            break;
                    }
                }
            });
            payTypeDialog.show();
            // After show(), the dialog window is pinned to the bottom of the screen at full width
            // and content height, with a transparent background.
            Window window = payTypeDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * The order number from getYiYuanTest. It is null until an order has been created.
     */
    private String dingdanhao;
    /**
     * Fetches WeChat Pay parameters for the current order with a GET request. On header errorcode
     * "200" it builds a PayReq from them and hands it to the WeChat SDK.
     */
    private void getWeiXinPay() {
        HttpParams params = new HttpParams();
        params.put("orderNum", dingdanhao);
        params.put("userId", RxSPTool.getString(TmperatureHumidityDetailActivity.this, "user_id"));
        Log.e("TAG", "params===" + params);
        OkGoUtils.normalGetRequest(Contants.weixinpay, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WeiXinZhiFuBean weiXinZhiFuBean = new Gson().fromJson(response.body(), WeiXinZhiFuBean.class);
                    // "pay_good" is saved as "5" before the errorcode is checked, so it is stored
                    // even when the server refuses the order.
                    RxSPTool.putString(TmperatureHumidityDetailActivity.this, "pay_good", "5");
                    if (weiXinZhiFuBean.getHeader().getErrorcode().equals("200")) {
                        RxSPTool.putString(TmperatureHumidityDetailActivity.this, "pay_good", "5");
                        String appid = weiXinZhiFuBean.getData().getAppid();
                        String mchId = weiXinZhiFuBean.getData().getMchId();
                        String prepayId = weiXinZhiFuBean.getData().getPrepayId();
                        String nonceStr = weiXinZhiFuBean.getData().getNonceStr();
                        String timeStamp = weiXinZhiFuBean.getData().getTimeStamp();
                        String sign = weiXinZhiFuBean.getData().getSign();
                        PayReq request = new PayReq();
                        request.appId = appid;
                        request.partnerId = mchId;
                        request.prepayId = prepayId;
                        // The app-pay request in the WeChat SDK takes the fixed package value
                        // "Sign=WXPay". The other fields are copied unchanged from the server
                        // response.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = nonceStr;
                        request.timeStamp = timeStamp;
                        request.sign = sign;
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(TmperatureHumidityDetailActivity.this, "YOUR_WECHAT_APP_ID", true);
                        // The boolean returned by sendReq is not checked, and this activity does
                        // not receive the payment result.
                        wxapi.sendReq(request);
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
     * Asks the server to sign an Alipay order for the current order number. The resulting string
     * goes straight to payAli.
     */
    private void getPayAliData() {
        HttpParams params = new HttpParams();
        params.put("outTradeNo", dingdanhao);
        Log.e("TAG", "params==ali===" + params);
        OkGoUtils.normalRequest(Contants.alipay, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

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
     * Tags the message that carries the Alipay result from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 111;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    RxLogTool.e("TAG", "支付结果=" + result.toString());
                    RxLogTool.e("TAG", "支付结果，keySets=" + result.keySet().toString());
                    RxLogTool.e("TAG", "支付结果，values=" + result.values().toString());
                    Set<String> strings = result.keySet();
                    // Every key in the result map is scanned, but only "resultStatus" triggers any
                    // action.
                    for (String key : strings) {
                        if (key.equals("resultStatus")) {
                            String s = result.get("resultStatus");
                            // Going by the log labels, "9000" is success and is confirmed with the
                            // server before anything else. "6001" is a cancel. Both the cancel and
                            // any other status show a toast and then still open
                            // PaymentSuccessfulActivity.
                            if (s.equals("9000")) {
                                getYanZhengPayJieGuo(dingdanhao);
                                RxLogTool.i("支付宝支付成功9000");
                            } else if (s.equals("6001")) {
                                RxLogTool.i("支付宝支付取消6001");
                                RxToast.showToast("支付取消");
                                RxActivityTool.skipActivity(TmperatureHumidityDetailActivity.this, PaymentSuccessfulActivity.class);
                            } else {
                                RxToast.showToast("支付失败");
                                RxActivityTool.skipActivity(TmperatureHumidityDetailActivity.this, PaymentSuccessfulActivity.class);
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its true
     * flag shows the SDK's loading view. The result map comes back to the main thread as a
     * Message.
     */
    private void payAli(final String str) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(TmperatureHumidityDetailActivity.this);
                Map<String, String> result = alipay.payV2(str, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Asks the server about the trade with a GET request. On code "0" it opens
     * PaymentSuccessfulActivity and finishes this screen, and on any other code it shows the
     * server's message.
     */
    private void getYanZhengPayJieGuo(String dingdanhao) {
        HttpParams params = new HttpParams();
        params.put("outTradeNo", dingdanhao);
        Log.e("TAG", "params==alipay===" + params);
        OkGoUtils.normalGetRequest(Contants.alipaychaxun, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AliPayChaXunBean aliPayChaXunBean = new Gson().fromJson(response.body(), AliPayChaXunBean.class);
                    // The msg read in each branch is only shown as a toast when verification
                    // fails.
                    if (aliPayChaXunBean.getCode().equals("0")) {
                        String msg = aliPayChaXunBean.getMsg();
                        RxActivityTool.skipActivity(TmperatureHumidityDetailActivity.this, PaymentSuccessfulActivity.class);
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
     * EventBus delivers each posted MessageEvent here on the main thread. Only type 10012 is
     * looked at, and its content is read into a local variable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        if (messageEvent.getType() == 10012) {
            String data = messageEvent.getContent();
        }
    }
    /**
     * Posts a usage-consumption request for this record with serverType "1" and consumeType
     * "10010", showing a progress dialog while it runs. Code "0" opens a screen chosen by
     * isCenter, code "3" shows the server message, and any other code is silent.
     */
    private void getCiShuData() {
        HttpParams params = new HttpParams();
        params.put("dataid", dataid);
        params.put("serverType", "1");
        params.put("consumeType", "10010");
        params.put("userId", RxSPTool.getString(TmperatureHumidityDetailActivity.this, "user_id"));
        Log.e("TAG", "params===" + params);
        OkGoUtils.progressRequest(Contants.xiaofeicishu, TmperatureHumidityDetailActivity.this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    XiaoFeiBean xiaoFeiBean = new Gson().fromJson(response.body(), XiaoFeiBean.class);
                    if (xiaoFeiBean.getCode().equals("0")) {
                        if (isCenter){
                            Bundle bundle = new Bundle();
                            bundle.putString("dataid", dataid);
                            // Both branches pass the same dataid, so the two target screens load
                            // the same record.
                            RxActivityTool.skipActivity(TmperatureHumidityDetailActivity.this, TemperatureAndHumidityDetectionResultActivity.class,bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("dataid", dataid);
                            RxActivityTool.skipActivity(TmperatureHumidityDetailActivity.this, DiseaseRiskIndexOfHouseGermsActivity.class,bundle);
                        }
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
}
