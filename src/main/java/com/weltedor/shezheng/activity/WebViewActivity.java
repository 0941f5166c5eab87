/*
 * Hosts a web page inside this screen and lets the page call native code through a JavaScript
 * bridge. initView picks one start URL from the integer "type" intent extra, using other extras
 * and stored preferences, then loads it with AgentWeb; initData exposes AndroidInterface to the
 * page as "JsInterface". Page calls start native navigation, Alipay or WeChat payment for an order
 * number, phone dialing, and Umeng share boards. Payment and share outcomes go back to the page as
 * calls to its JavaScript functions. The order number in ordercode and the isPay flag are shared
 * by the bridge, the payment callbacks and onResume.
 */
package com.weltedor.shezheng.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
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
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.my.LocateNearbyActivity;
import com.weltedor.shezheng.application.MyApplication;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AliPayBean;
import com.weltedor.shezheng.bean.AliPayChaXunBean;
import com.weltedor.shezheng.bean.HuoQuJineBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.ShouQuanWeiXinBean;
import com.weltedor.shezheng.bean.WeiXinZhiFuBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.SelectPayTypeDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null until then; rlBack and rlClose are also
     * routed to onViewClicked.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The close button finishes the screen without walking back through page history, unlike
     * rlBack.
     */
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    /**
     * Container that AgentWeb puts its WebView into, sized to match the parent in both directions.
     */
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    /**
     * Created once in initView; initData, the lifecycle and key handlers, the back button and the
     * share listeners all use it, so they depend on initView having run first.
     */
    private AgentWeb mAgentWeb;
    /**
     * The userId intent extra, used as the userId query value in most start URLs; when the extra
     * is absent it is null, and string concatenation then writes the text "null" into the URL.
     */
    private String userId;
    private String functionType;
    /**
     * Sent as the baogaoid query value by the symptom page in case 16.
     */
    private String dataid;
    /**
     * Used only by case 31, and only when it is not empty.
     */
    private String tuijianurl;
    private String bannerUrl;
    private String sharezixuntitle;
    private String sharezixunpsid;
    private String sharezixunleibie;
    private String sharezixunleibieps;
    /**
     * Selects the article list variant in case 19; only "1", "2" and "3" produce a URL.
     */
    private String ystype;
    private String pay;
    private String ali;
    /**
     * Sent as jbtypeid in case 16, and its value "43" also selects how xyzhi is filled.
     */
    private String neweid;
    private String reportId;
    /**
     * Report fields captured by the baogaozhifu bridge call; they are also written to preferences
     * under the keys hUserId, hZnsbbaogaoId, hXybingName, hXyTypeName and hHxianId.
     */
    private String hUserId;
    private String hZnsbbaogaoId;
    private String hXybingName;
    private String hXyTypeName;
    private String hHxianId;
    /**
     * Report fields read from intent extras with those same key names and used only to build the
     * case 33 URL; they are separate from the h-prefixed fields that the bridge fills.
     */
    private String hhUserId;
    private String hhZnsbbaogaoId;
    private String hhXybingName;
    private String hhXyTypeName;
    private String hhHxianId;
    /**
     * Price returned by getJine for the current order, passed to the pay-type dialog for display.
     */
    private String orderprice;
    /**
     * Order number of the payment in progress, set by zhifu or baogaozhifu before getJine runs.
     * getPayAliData, getWeiXinPay and the Alipay result handler all read it, so a second bridge
     * call during checkout changes the order those steps act on.
     */
    private String ordercode;
    /**
     * Becomes true after an Alipay status of 9000 or once a WeChat pay request has been sent.
     * Nothing in this class sets it back to false, so every later onResume calls the page's
     * hyyesno function.
     */
    private boolean isPay = false;
    /**
     * Platform tapped on the most recent share board; the share listener turns it into the code it
     * reports to the page.
     */
    private SHARE_MEDIA cur_share_media;
    private UMImage imageIcon;
    private UMImage image;
    /**
     * Replaced on each shareSDK or shareSDKNew call; the board tap handlers read this field at tap
     * time, not when the board opens.
     */
    private UMShareListener umShareListener;
    private String ordertype;
    /**
     * Put into Message.what for Alipay results; the handler works only from msg.obj.
     */
    private static final int SDK_PAY_FLAG = 111;
    private String pdfUrl;
    /**
     * Holds the link built by the last share-dialog button tap, and each tap overwrites it.
     */
    private String shareUrl;
    /**
     * The url intent extra, loaded as given by most cases from 36 upward, and with a userId suffix
     * by cases 51 and 53.
     */
    private String webUrl;

    @Override
    public int setContentViewID() {
        return R.layout.activity_web_view;
    }

    /**
     * Builds the start URL in one switch over the type extra, then creates the web view and starts
     * loading. The case labels skip 29, 30 and 54, so those values and any unknown type take the
     * default branch and load an empty string. A title set here is only the first value:
     * webChromeClient replaces it whenever the page reports its own title.
     */
    @Override
    public void initView() {
        setStatusBar();
        // Base address used only by case 32, where it takes the place of Contants.CE_SHI_BASE_URL.
        String orderUrl = "https://app.example";
        hhUserId = getIntent().getStringExtra("hUserId");
        hhZnsbbaogaoId = getIntent().getStringExtra("hZnsbbaogaoId");
        hhXybingName = getIntent().getStringExtra("hXybingName");
        hhXyTypeName = getIntent().getStringExtra("hXyTypeName");
        hhHxianId = getIntent().getStringExtra("hHxianId");
        reportId = getIntent().getStringExtra("reportId");
        userId = getIntent().getStringExtra("userId");
        // -1 when the extra is absent, which matches no case and leaves url empty.
        int type = getIntent().getIntExtra("type", -1);
        String shebeiid = getIntent().getStringExtra("shebeiid");
        neweid = getIntent().getStringExtra("neweid");
        String uid = getIntent().getStringExtra("uid");
        String eid = getIntent().getStringExtra("eid");
        String devicetype = getIntent().getStringExtra("devicetype");
        String zixunpsid = getIntent().getStringExtra("zixunpsid");
        String zixuntitle = getIntent().getStringExtra("zixuntitle");
        String zixunleibie = getIntent().getStringExtra("zixunleibie");
        String zixunleibieps = getIntent().getStringExtra("zixunleibieps");
        String secondId = getIntent().getStringExtra("secondId");
        webUrl = getIntent().getStringExtra("url");
        bannerUrl = getIntent().getStringExtra("bannerUrl");
        String subType = getIntent().getStringExtra("subType");
        dataid = getIntent().getStringExtra("dataid");
        ordertype = getIntent().getStringExtra("ordertype");
        tuijianurl = getIntent().getStringExtra("tuijianurl");
        ystype = getIntent().getStringExtra("ystype");
        pay = getIntent().getStringExtra("pay");
        ali = getIntent().getStringExtra("ali");
        functionType = getIntent().getStringExtra("functionType");
        // The stored WeChat name and icon decide which profile is sent as headimgurl and nickname
        // in cases 6, 7, 9, 13, 21 and 28.
        String name = RxSPTool.getString(this, "wx_name");
        String imageUrl = RxSPTool.getString(this, "wx_icon");
        // Stays empty unless a case assigns it, and AgentWeb is then told to load the empty
        // string.
        String url = "";
        switch (type) {
            // Cases 1 to 4 and 20 load fixed pages from Contants and change only the title.
            case 1:
                tvTitle.setText("常见问题");
                url = Contants.changjianwenti;
                break;
            case 2:
                tvTitle.setText("隐私权政策");
                url = Contants.rightOfPrivacy;
                break;
            case 3:
                tvTitle.setText("使用帮助");
                url = Contants.directionForUse;
                break;
            case 4:
                tvTitle.setText("服务协议");
                url = Contants.termOfService;
                Log.e("TAG", "服务协议的url==" + url);
                break;
            case 5:
                // No title is set for this case, so the bar keeps its layout text until the page
                // reports a title.
                url = Contants.CE_SHI_BASE_URL + "/yonghulist?userId=" + userId;
                Log.e("TAG", "健康档案的url==" + url);
                break;
            case 6:
                // This and cases 7, 9, 13, 21 and 28 share the same profile choice and differ only
                // in the path and title.
                tvTitle.setText("查看次数");
                // The phone profile is used only when both the WeChat name and icon are empty; if
                // either is stored, the wx_ values are sent. For example, a stored wx_name with no
                // wx_icon still takes the else branch.
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
                    // Only headimgurl and nickname go through Uri.encode, so spaces or ampersands
                    // in a name stay inside their own parameter; userId is concatenated as given.
                    url = Contants.CE_SHI_BASE_URL + "/cishulist?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_name"));
                } else {
                    url = Contants.CE_SHI_BASE_URL + "/cishulist?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_name"));
                }
                break;
            // Same profile choice as case 6, against the jtlist path; both branches log the built
            // URL.
            case 7:
                tvTitle.setText("家庭管理");
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
                    url = Contants.CE_SHI_BASE_URL + "/jtlist?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_name"));
                    Log.e("TAG", "家庭管理url==" + url);
                } else {
                    url = Contants.CE_SHI_BASE_URL + "/jtlist?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_name"));
                    Log.e("TAG", "家庭管理url==" + url);
                }
                break;
            case 8:
                tvTitle.setText("数据报告");
                url = Contants.CE_SHI_BASE_URL + "/newbaogaolist?userId=" + userId;
                Log.e("TAG", "数据报告url==" + url);
                break;
            case 9:
                tvTitle.setText("代金体验中心");
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
                    url = Contants.CE_SHI_BASE_URL + "/viplist?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_name"));
                } else {
                    url = Contants.CE_SHI_BASE_URL + "/viplist?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_name"));
                }
                Log.e("TAG", "会员中心url==" + url);
                break;
            case 10:
                tvTitle.setText("地址设置");
                url = Contants.CE_SHI_BASE_URL + "/dizhilist?userId=" + userId;
                Log.e("TAG", "地址url===" + url);
                break;
            case 11:
                tvTitle.setText("设备使用者修改");
                // shebeiid comes from the intent and is sent as equipmentid alongside the user.
                url = Contants.CE_SHI_BASE_URL + "/bangdingab?userId=" + userId + "&equipmentid=" + shebeiid;
                Log.e("TAG", "设备使用者修改url==" + url);
                break;
            case 12:
                // typebaiwen carries the functionType extra and secondId comes from the intent;
                // either can be null and then appears as the text "null".
                tvTitle.setText("百问百答");
                url = Contants.CE_SHI_BASE_URL + "/baiwen?typebaiwen=" + functionType + "&secondId=" + secondId;
                Log.e("TAG", "百问百答url==" + url);
                break;
            case 13:
                tvTitle.setText("签到");
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
                    url = Contants.CE_SHI_BASE_URL + "/jifenlist?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_name"));
                } else {
                    url = Contants.CE_SHI_BASE_URL + "/jifenlist?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_name"));
                }
                Log.e("TAG", "签到url==" + url);
                break;
            case 14:
                tvTitle.setText("完善信息");
                url = Contants.CE_SHI_BASE_URL + "/wanshan?userId=" + userId;
                break;
            case 15:
                tvTitle.setText("添加人员");
                url = Contants.CE_SHI_BASE_URL + "/gerenps?userId=" + userId;
                Log.e("TAG", "添加人员==" + url);
                break;
            case 16:
                tvTitle.setText("选择症状");
                // If either eid or neweid is "43", xyzhi takes the stored mai_ya_cha value; any
                // other pair sends the fixed "5". Both branches send disease_name as both xyzd and
                // jbtype, and send the sex preference as xyxb.
                if ("43".equals(eid) || "43".equals(neweid)) {
                    url = Contants.CE_SHI_BASE_URL + "/zhengzhuang?userId=" + userId + "&huixianid=" + uid + "&xyzhi=" + RxSPTool.getString(MyApplication.getInstance(), "mai_ya_cha") + "&xyzd=" + RxSPTool.getString(MyApplication.getInstance(), "disease_name") + "&xyxb=" + RxSPTool.getString(MyApplication.getInstance(), "sex") + "&jbtype=" + RxSPTool.getString(MyApplication.getInstance(), "disease_name") + "&jbtypeid=" + neweid + "&baogaoid=" + dataid + "&consumeType=" + functionType;
                } else {
                    String maiyacha = "5";
                    url = Contants.CE_SHI_BASE_URL + "/zhengzhuang?userId=" + userId + "&huixianid=" + uid + "&xyzhi=" + maiyacha + "&xyzd=" + RxSPTool.getString(MyApplication.getInstance(), "disease_name") + "&xyxb=" + RxSPTool.getString(MyApplication.getInstance(), "sex") + "&jbtype=" + RxSPTool.getString(MyApplication.getInstance(), "disease_name") + "&jbtypeid=" + neweid + "&baogaoid=" + dataid + "&consumeType=" + functionType;
                }
                Log.e("TAG", "选择症状url===" + url);
                break;
            case 17:
                tvTitle.setText("拍征症状分析");
                // uid is written as the literal 8, and the stored sevice_path is sent as both
                // enimg1 and enimg without encoding.
                url = Contants.CE_SHI_BASE_URL + "/fenxi?userId=" + userId + "&uid=8&n=" + RxSPTool.getString(MyApplication.getInstance(), "n") + "&s=" + RxSPTool.getString(MyApplication.getInstance(), "s") + "&enimg1=" + RxSPTool.getString(MyApplication.getInstance(), "sevice_path") + "&enimg=" + RxSPTool.getString(MyApplication.getInstance(), "sevice_path");
                Log.e("TAG", "拍征症状分析==" + url);
                break;
            case 18:
                tvTitle.setText("我的订单");
                url = Contants.CE_SHI_BASE_URL + "/mydingdan?userId=" + userId;
                break;
            case 19:
                tvTitle.setText("百科资讯");
                // "1", "2" and "3" build the same zixun URL with that type value; any other value,
                // including null, leaves url empty.
                if ("1".equals(ystype)) {
                    url = Contants.CE_SHI_BASE_URL + "/zixun?userId=" + userId + "&type=" + ystype;
                    Log.e("TAG", "健康速递==" + url);
                } else if ("2".equals(ystype)) {
                    url = Contants.CE_SHI_BASE_URL + "/zixun?userId=" + userId + "&type=" + ystype;
                    Log.e("TAG", "健康速递==" + url);
                } else if ("3".equals(ystype)) {
                    url = Contants.CE_SHI_BASE_URL + "/zixun?userId=" + userId + "&type=" + ystype;
                    Log.e("TAG", "健康速递==" + url);
                }
                break;
            case 20:
                tvTitle.setText("登录协议");
                url = Contants.dengluxieyi;
                break;
            case 21:
                tvTitle.setText("体验次数");
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
                    url = Contants.CE_SHI_BASE_URL + "/cishulist?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_name"));
                } else {
                    url = Contants.CE_SHI_BASE_URL + "/cishulist?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_name"));
                }
                break;
            case 22:
                tvTitle.setText("意见反馈");
                url = Contants.CE_SHI_BASE_URL + "/yjfankui?userId=" + userId;
                Log.e("TAG", "意见反馈url==" + url);
                break;
            case 23:
                tvTitle.setText("趋势统计图");
                // This page is keyed by uid, devicetype and secondId; it carries no userId.
                url = Contants.CE_SHI_BASE_URL + "/lishijilu?xyuid=" + uid + "&leibietype=" + devicetype + "&secondId=" + secondId;
                Log.e("TAG", "趋势统计图url==" + url);
                break;
            case 24:
                tvTitle.setText("系统消息");
                url = Contants.CE_SHI_BASE_URL + "/xtxiaoxilist?userId=" + userId;
                break;
            case 25:
                tvTitle.setText("收藏");
                url = Contants.CE_SHI_BASE_URL + "/shoucang?userId=" + userId;
                break;
            case 26:
                tvTitle.setText("用户索引");
                // Cases 26, 34, 39 and 55 load the bannerUrl extra unchanged.
                url = bannerUrl;
                break;
            case 27:
                tvTitle.setText("推荐详情");
                url = Contants.CE_SHI_BASE_URL + "/zixunps?userId=" + userId + "&zixunpsid=" + zixunpsid + "&zixuntitle=" + zixuntitle + "&zixunleibie=" + zixunleibie + "&zixunleibieps=" + zixunleibieps;
                Log.e("TAG", "url===" + url);
                // Besides loading it, the built URL is saved under the tuijian_url preference.
                RxSPTool.putString(this, "tuijian_url", url);
                break;
            case 28:
                tvTitle.setText("代金卡中心");
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(imageUrl)) {
                    url = Contants.CE_SHI_BASE_URL + "/shopping?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "phone_name")) + "&shoppingtype=1";
                    Log.e("TAG", "代金卡中心===" + url);
                } else {
                    url = Contants.CE_SHI_BASE_URL + "/shopping?userId=" + userId + "&headimgurl=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_icon")) + "&nickname=" + Uri.encode(RxSPTool.getString(MyApplication.getInstance(), "wx_name")) + "&shoppingtype=1";
                    Log.e("TAG", "代金卡中心===" + url);
                }
                break;
            case 31:
                tvTitle.setText("推荐");
                // Without a tuijianurl extra, url stays empty.
                if (!TextUtils.isEmpty(tuijianurl)) {
                    url = tuijianurl;
                }
                break;
            case 32:
                tvTitle.setText("我的订单");
                // ordertype comes from the intent and is sent as the type parameter.
                url = orderUrl + "/mydingdan?userId=" + userId + "&type=" + ordertype;
                Log.e("TAG", "url===" + url);
                break;
            case 33:
                // Built entirely from the intent's report extras held in the hh-prefixed fields;
                // the userId field is not used here.
                url = Contants.CE_SHI_BASE_URL + "/baogao?userId=" + hhUserId + "&znsbbaogaoid=" + hhZnsbbaogaoId
                        + "&xybingname=" + hhXybingName + "&xytypename=" + hhXyTypeName + "&huixianid=" + hhHxianId;
                Log.e("TAG", "支付url===" + url);
                break;
            case 34:
                url = bannerUrl;
                Log.e("TAG", "34url===" + url);
                break;
            case 35:
                tvTitle.setText("用户索引");
                url= Contants.CE_SHI_BASE_URL+"/yhsy";
                break;
            case 36:
                tvTitle.setText("微模态");
                // Cases 36, 42 to 45, 47, 48, 50 and 56 to 58 load the url extra as given, with at
                // most a fixed title.
                url = webUrl;
                Log.e("TAG", "微模态url==" + url);
                break;
            case 37:
                tvTitle.setText("中药方剂");
                // subType from the intent is sent as type together with userId.
                url = "http://partner.example/chinesemedicinelist?userId=" + userId + "&type=" + subType;
                break;
            case 38:
                tvTitle.setText("医学生物特征认知专家");
                url = "http://partner.example/coronavirusindex?apptype=0&userId=" + userId;
                break;
            case 39:
                url = bannerUrl;
                break;
            case 40:
                // Fixed address with only userId appended.
                url = "https://app.example/dietindex?userId=" + userId;
                break;
            case 41:
                url = Contants.CE_SHI_BASE_URL + "/dietyindao?userId=" + userId;
                break;
            case 42:
                url = webUrl;
                break;
            case 43:
                url = webUrl;
                break;
            case 44:
                url = webUrl;
                break;
            case 45:
                url = webUrl;
                Log.e("TAG", "个人中心url===" + url);
                break;
            case 46:
                url = Contants.CE_SHI_BASE_URL + "/healthservices?reportId=" + reportId + "&userId=" + userId;
                Log.e("TAG", "健康服务url===" + url);
                break;
            case 47:
                tvTitle.setText("我的新冠AI");
                url = webUrl;
                Log.e("TAG", "新冠url===" + url);
                break;
            case 48:
                url = webUrl;
                Log.e("TAG", "热门服务url===" + url);
                break;
            case 49:
                url = Contants.CE_SHI_BASE_URL + "/cishulist?userId=" + userId;
                Log.e("TAG", "明细url===" + url);
                break;
            case 50:
                url = webUrl;
                Log.e("TAG", "去购买url===" + url);
                break;
            case 51:
                // Appends the query with a leading "?"; for example, a webUrl ending in /wsd with
                // userId "7" becomes .../wsd?userId=7.
                url = webUrl + "?userId=" + userId;
                Log.e("TAG", "我的温湿度url===" + url);
                break;
            case 52:
                // Same healthservices page as case 46, but here the report id goes in a baogaoid
                // parameter instead of reportId.
                url = Contants.CE_SHI_BASE_URL + "/healthservices?userId=" + userId + "&baogaoid=" + reportId;
                break;
            case 53:
                url = webUrl + "?userId=" + userId;
                Log.e("TAG", "再测一次url==" + url);
                break;
            case 55:
                url = bannerUrl;
                Log.e("TAG", "手表banner==" + url);
                break;
            case 56:
                url = webUrl;
                Log.e("TAG", "推送文章url==" + url);
                break;
            case 57:
                url = webUrl;
                break;
            case 58:
                url = webUrl;
                Log.e("TAG", "去购买==" + url);
                break;
            case 59:
                tvTitle.setText("疫情通");
                url = "http://partner.example/yiqingtong?apptype=0&userId=" + userId;
                break;
            default:
                break;
        }
        // Inserts the web view into llWeb with both dimensions at -1 (MATCH_PARENT), adds
        // AgentWeb's built-in progress bar and the title-tracking chrome client, then starts
        // loading url.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWeb, new LinearLayout.LayoutParams(-1, -1))
                /*传入AgentWeb 的父控件。*/
                .useDefaultIndicator()
                /*使用默认进度条*/
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go(url);
        // A wide viewport with overview mode lets pages lay out at their viewport width and open
        // zoomed out to fit the screen.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);

        // The suffix is appended with no separator, so page scripts see the previous agent string
        // followed directly by WzAndroid.
        String userAgentString = mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString();
        mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(userAgentString + "WzAndroid");
    }


    /**
     * Registers the bridge so page scripts can call window.JsInterface methods. It uses mAgentWeb,
     * so it needs initView to have run. The Handler inside AndroidInterface is created here as
     * well and binds to the Looper of the thread that calls initData.
     */
    @Override
    public void initData() {
        mAgentWeb.getJsInterfaceHolder().addJavaObject("JsInterface", new AndroidInterface(mAgentWeb, this));
    }

    /**
     * AgentWeb sees the key first, for example to step back in page history; when it reports that
     * it handled the key, the activity does not process it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Forwards the pause to the web view so the page is paused along with the screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    /**
     * After any payment attempt, each return to this screen asks the page to run its hyyesno
     * function before the web view itself resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isPay) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("hyyesno");
        }
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    /**
     * Clears the WebView disk cache and all cookies, both persistent and session, before
     * destroying the web view, so the next page load starts without this session's cookies; the
     * removeAllCookies callback only logs the outcome.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            AgentWebConfig.clearDiskCache(this);
            AgentWebConfig.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    Log.i("Info", "onResume():" + value);
                }
            });
            AgentWebConfig.removeSessionCookies();
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    /**
     * 内部类供Js调用
     */
    class AndroidInterface {

        /**
         * The AgentWeb and Context that initData passed in.
         */
        private final AgentWeb agent;
        private final Context context;

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        /**
         * Receives the Alipay result map posted by payAli's worker thread. Because the no-argument
         * Handler uses the Looper of the thread that constructed it, the toasts and screen changes
         * below run on the main thread when initData runs there.
         */
        @SuppressLint("HandlerLeak")
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                RxLogTool.e("TAG", "支付结果=" + result.toString());
                RxLogTool.e("TAG", "支付结果，keySets=" + result.keySet().toString());
                RxLogTool.e("TAG", "支付结果，values=" + result.values().toString());

                // Only the resultStatus entry triggers any action; the other entries are just
                // logged above.
                Set<String> strings = result.keySet();
                for (String s : strings) {
                    if (s.equals("resultStatus")) {
                        String resultStatus = result.get("resultStatus");
                        // 9000 marks the order as paid and asks the server to confirm it before
                        // moving on. 6001 shows a cancel toast and any other status shows a
                        // failure toast, and both still open PaymentSuccessfulActivity; for
                        // example, "1" takes the failure branch.
                        if (resultStatus.equals("9000")) {
                            isPay = true;

                            getYanZhengPayJieGuo(ordercode);
                            RxLogTool.i("支付宝支付成功9000");
                        } else if (resultStatus.equals("6001")) {
                            RxLogTool.i("支付宝支付取消6001");
                            RxToast.showToast("支付取消");
                            RxActivityTool.skipActivity(WebViewActivity.this, PaymentSuccessfulActivity.class);
                        } else {
                            RxLogTool.i("支付宝支付失败");
                            RxToast.showToast("支付失败");
                            RxActivityTool.skipActivity(WebViewActivity.this, PaymentSuccessfulActivity.class);
                        }
                    }
                }
            }
        };

        @JavascriptInterface
        public void yhsy(String url) {
        }

        @JavascriptInterface
        public void shopping(String orderId) {
            RxToast.showToast("ding" + orderId);
        }

        /**
         * Opens PhysicalExaminationActivity without extras when the page asks to buy a membership.
         */
        @JavascriptInterface
        public void buyingMembers() {
            Log.e("TAG", "H5走这了吗");
            RxActivityTool.skipActivity(WebViewActivity.this, PhysicalExaminationActivity.class);
        }

        /**
         * Lets the page close this screen; previous does the same.
         */
        @JavascriptInterface
        public void makgo() {
            WebViewActivity.this.finish();
        }

        /**
         * "0" records the user as logged in and opens the main screen; "1" shows a failure toast;
         * any other value, including null, takes neither branch.
         */
        @JavascriptInterface
        public void perfect(String n) {
            if ("0".equals(n)) {
                RxSPTool.putBoolean(WebViewActivity.this, "is_login", true);
                RxActivityTool.skipActivity(WebViewActivity.this, MainCenterActivity.class);
            } else if ("1".equals(n)) {
                RxToast.showToast("完善信息失败");
            }
        }

        /**
         * An empty or null type is ignored; otherwise it is passed unchanged as the "type" extra
         * of the nearby-location screen.
         */
        @JavascriptInterface
        public void maplist(String n) {
            Log.e("TAG", "n==" + n);
            if (!TextUtils.isEmpty(n)) {
                Bundle bundle = new Bundle();
                bundle.putString("type", n);
                RxActivityTool.skipActivity(WebViewActivity.this, LocateNearbyActivity.class, bundle);
            }
        }

        /**
         * Opens the same nearby-location screen with type "3" and isFirst false.
         */
        @JavascriptInterface
        public void jumpNearby() {
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putBoolean("isFirst", false);
            RxActivityTool.skipActivity(WebViewActivity.this, LocateNearbyActivity.class, bundle);
        }

        /**
         * Entry point of the order payment flow. It stores the order number in ordercode and in
         * the orderNumber preference, then getJine fetches the price and opens the pay-type
         * dialog. An empty or null id stops here with a toast.
         */
        @JavascriptInterface
        public void zhifu(String orderId) {
            Log.e("TAG", "orderId------" + orderId);
            if (!TextUtils.isEmpty(orderId)) {
                ordercode = orderId;
                RxSPTool.putString(WebViewActivity.this, "orderNumber", ordercode);
                getJine(ordercode);
            } else {
                RxToast.showToast("没有获取到订单号");
            }
        }

        /**
         * Payment entry for a report. It first saves the five report fields to the h-prefixed
         * fields and to preferences, even when orderId turns out to be empty, and then follows the
         * same getJine path as zhifu.
         */
        @JavascriptInterface
        public void baogaozhifu(String orderId, String userId, String znsbbaogaoid, String xybingname, String xytypename, String huixianid) {
            hUserId = userId;
            hZnsbbaogaoId = znsbbaogaoid;
            hXybingName = xybingname;
            hXyTypeName = xytypename;
            hHxianId = huixianid;
            RxSPTool.putString(WebViewActivity.this, "hUserId", hUserId);
            RxSPTool.putString(WebViewActivity.this, "hZnsbbaogaoId", hZnsbbaogaoId);
            RxSPTool.putString(WebViewActivity.this, "hXybingName", hXybingName);
            RxSPTool.putString(WebViewActivity.this, "hXyTypeName", hXyTypeName);
            RxSPTool.putString(WebViewActivity.this, "hHxianId", hHxianId);
            // Unlike zhifu, this path does not write orderNumber before the price request; getJine
            // writes it only when the request succeeds.
            if (!TextUtils.isEmpty(orderId)) {
                ordercode = orderId;
                getJine(ordercode);
            } else {
                RxToast.showToast("没有获取到订单号");
            }
        }

        /**
         * Requests the order details for orderNum. On code "0" it keeps orderPrice, shows the
         * pay-type dialog and stores orderNumber; any other code shows the server's msg.
         */
        private void getJine(String orderId) {
            HttpParams params = new HttpParams();
            params.put("orderNum", orderId);
            OkGoUtils.normalRequest(Contants.vipdetails, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        HuoQuJineBean huoQuJineBean = new Gson().fromJson(response.body(), HuoQuJineBean.class);
                        // A body that fails to parse, or has a null code, throws inside this try;
                        // the exception is swallowed and nothing is shown.
                        if (huoQuJineBean.getCode().equals("0")) {
                            orderprice = huoQuJineBean.getData().getOrderPrice();
                            showSelectDialog(orderprice);
                            RxSPTool.putString(WebViewActivity.this, "orderNumber", orderId);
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
         * Shows the pay-type picker for the given price; the user's choice starts the matching
         * payment request for ordercode.
         */
        private void showSelectDialog(String orderprice) {
            SelectPayTypeDialog selectPayTypeDialog = new SelectPayTypeDialog(WebViewActivity.this, orderprice, new SelectPayTypeDialog.OnPayClickListener() {
                @Override
                public void onPayListener(int payType) {
                    // Pay type 1 requests Alipay order data and 2 starts a WeChat payment; any
                    // other value starts no payment.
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
            selectPayTypeDialog.show();
            // These changes are applied after show(): the window is pinned to the bottom at full
            // width with wrapping height, and its background is made transparent so the dialog's
            // own layout supplies the visible shape.
            Window window = selectPayTypeDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        /**
         * Asks the server for the Alipay order string that belongs to ordercode.
         */
        private void getPayAliData() {
            //获取支付宝接口返回值
            HttpParams params = new HttpParams();
            params.put("outTradeNo", ordercode);
            OkGoUtils.normalRequest(Contants.alipay, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {
                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        AliPayBean aliPayBean = new Gson().fromJson(response.body(), AliPayBean.class);
                        // The server's result string is handed to the Alipay SDK unchanged; any
                        // parse error is caught, and no payment starts.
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
         * PayTask.payV2 blocks until the Alipay flow ends and then returns its result map; passing
         * true lets the SDK show its own loading indicator.
         */
        private void payAli(String aliData) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(WebViewActivity.this);
                    Map<String, String> result = alipay.payV2(aliData, true);
                    // The result map travels in msg.obj to mHandler, so it is handled on the
                    // handler's thread rather than on this worker thread.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

        /**
         * Runs only after an Alipay 9000 status. A GET request with outTradeNo asks the server to
         * confirm the order; code "0" opens PaymentSuccessfulActivity, otherwise the server's msg
         * is shown.
         */
        private void getYanZhengPayJieGuo(String dingdanhao) {
            HttpParams params = new HttpParams();
            params.put("outTradeNo", dingdanhao);
            OkGoUtils.normalGetRequest(Contants.alipaychaxun, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        AliPayChaXunBean aliPayChaXunBean = new Gson().fromJson(response.body(), AliPayChaXunBean.class);
                        if (aliPayChaXunBean.getCode().equals("0")) {
                            RxActivityTool.skipActivity(WebViewActivity.this, PaymentSuccessfulActivity.class);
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

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void eventMessage(MessageEvent messageEvent) {
            if (messageEvent.getType() == 10012) {
                String content = messageEvent.getContent();
            }
        }

        /**
         * Fetches the user's WeChat profile through Umeng. A non-empty openid goes on to
         * getOpenIdSevice, which in turn starts getWeiXinPay, so this chain links authorization to
         * payment.
         */
        private void weixin(WebViewActivity activity, SHARE_MEDIA weixin) {
            UMShareAPI.get(activity).getPlatformInfo(WebViewActivity.this, weixin, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    Log.i("三方", "获取开始");
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                    // The openid is written to the openId preference whatever its value, before
                    // the emptiness check below.
                    String openId = map.get("openid");
                    RxSPTool.putString(WebViewActivity.this, "openId", openId);
                    try {
                        if (!TextUtils.isEmpty(openId)) {
                            getOpenIdSevice(openId);
                            Log.e("TAG", "授权成功");
                            RxToast.showToast("微信授权成功");
                        } else {
                            RxToast.showToast("微信授权失败");
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                    Log.i("三方", "授权失败" + throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int action) {
                    Log.i("三方", "获取取消");
                }
            });
        }

        /**
         * Links the openid to the stored user_id on the server. Code "0" goes straight to a WeChat
         * payment for ordercode, any other code shows msg, and a network error shows a generic
         * toast.
         */
        private void getOpenIdSevice(String openId) {
            HttpParams params = new HttpParams();
            params.put("openId", openId);
            params.put("userId", RxSPTool.getString(WebViewActivity.this, "user_id"));
            OkGoUtils.normalRequest(Contants.cunchuweixinid, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {
                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        ShouQuanWeiXinBean shouQuanWeiXinBean = new Gson().fromJson(response.body(), ShouQuanWeiXinBean.class);
                        // The payment started here uses whatever order number ordercode holds at
                        // that moment.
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

        /**
         * Fetches WeChat prepay parameters for ordercode and the stored user_id, then passes them
         * to the WeChat SDK.
         */
        private void getWeiXinPay() {
            HttpParams params = new HttpParams();
            params.put("orderNum", ordercode);
            params.put("userId", RxSPTool.getString(WebViewActivity.this, "user_id"));
            OkGoUtils.normalGetRequest(Contants.weixinpay, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {
                }

                @Override
                public void onSuccess(Response<String> response) {
                    WeiXinZhiFuBean weiXinZhiFuBean = new Gson().fromJson(response.body(), WeiXinZhiFuBean.class);
                    // pay_good is set to "5" on every successful response, before errorcode is
                    // checked.
                    RxSPTool.putString(WebViewActivity.this, "pay_good", "5");
                    // Only header errorcode "200" builds a pay request; any other code leaves the
                    // screen unchanged.
                    if (weiXinZhiFuBean.getHeader().getErrorcode().equals("200")) {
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
                        // "Sign=WXPay" is the fixed package value that the WeChat app-pay request
                        // expects.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = nonceStr;
                        request.timeStamp = timeStamp;
                        request.sign = sign;
                        IWXAPI api = WXAPIFactory.createWXAPI(WebViewActivity.this, "YOUR_WECHAT_APP_ID", true);
                        // sendReq reports whether the request was handed to WeChat. isPay becomes
                        // true regardless of that result, so onResume calls hyyesno when the user
                        // comes back.
                        boolean b = api.sendReq(request);
                        Log.e("TAG", "吊起微信支付==" + b);
                        isPay = true;
                    }
                }

                @Override
                public void onError(Response<String> response) {
                }
            });
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in and the user places the
         * call, so no call permission is involved.
         */
        @JavascriptInterface
        public void tel() {
            String phone = "4000000000";
            Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
            startActivity(dialIntent);
        }

        /**
         * Opens a report's detail screen for dataid, with eid optionally carrying a second
         * comma-separated part. An empty dataid opens nothing.
         */
        @JavascriptInterface
        public void content(String dataid, String eid) {
            Log.e("TAG", "dataid==" + dataid);
            Log.e("TAG", "eid==" + eid);
            if (!TextUtils.isEmpty(dataid)) {
                Bundle bundle = new Bundle();
                // "12,3" sends eid "12" and shtype "3"; a plain "12" sends the eid only. Since
                // split drops trailing empty parts, "12," also has length 1 and is passed whole as
                // "12,". Three or more parts open nothing.
                String[] s = eid.split(",");
                if (s.length == 2) {
                    bundle.putString("eid", s[0]);
                    bundle.putString("shtype", s[1]);
                    bundle.putString("dataid", dataid);
                    RxActivityTool.skipActivity(WebViewActivity.this, ReportDetailsNewActivity.class, bundle);
                }
                if (s.length == 1) {
                    bundle.putString("eid", eid);
                    bundle.putString("dataid", dataid);
                    RxActivityTool.skipActivity(WebViewActivity.this, ReportDetailsNewActivity.class, bundle);
                }
            }
        }

        /**
         * Passes type and childType unchanged to the nearby-location screen.
         */
        @JavascriptInterface
        public void zixunfujin(String type, String childType) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("childType", childType);
            RxActivityTool.skipActivity(WebViewActivity.this, LocateNearbyActivity.class, bundle);
        }

        /**
         * Opens InfectiousDiseasesSelfTestActivity with no extras.
         */
        @JavascriptInterface
        public void chuanran() {
            RxActivityTool.skipActivity(WebViewActivity.this, InfectiousDiseasesSelfTestActivity.class);
        }

        /**
         * Opens the article share dialog; the five values become query parameters of the shared
         * link.
         */
        @JavascriptInterface
        public void zixunfx(String zixunleibie, String userId, String zixuntitle, String zixunpsid, String zixunleibieps) {
            Log.e("TAG", "zixunleibie=" + zixunleibie + "userid=" + userId + "zixuntitle=" + zixuntitle + "zixunpsid=" + zixunpsid + "zixunleibieps=" + zixunleibieps);
            getSharePdfReport(zixunleibie, userId, zixuntitle, zixunpsid, zixunleibieps);
        }

        /**
         * Opens the share dialog whose link carries the page's type, with name as the share title.
         */
        @JavascriptInterface
        public void fenxiang(String type, String name) {
            shareActivity(type, name);
        }

        /**
         * Opens an image-only share board; type 2 to 5 picks the platform as in shareSDK, and
         * other values open no board.
         */
        @JavascriptInterface
        public void share(int type) {
            shareSDK(type);
        }

        /**
         * Same as makgo: closes the screen regardless of page history.
         */
        @JavascriptInterface
        public void previous() {
            WebViewActivity.this.finish();
        }
    }

    /**
     * Its initializer runs when the activity object is built, so it is ready before initView hands
     * it to AgentWeb. Each title the page reports replaces the bar text, which overrides any title
     * from initView's switch; tvTitle is null only until ButterKnife.bind runs.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
            super.onReceivedTitle(view, title);
        }
    };


    /**
     * back() steps back in page history when it can and returns false when there is no earlier
     * page, in which case the screen finishes.
     */
    @Override
    public void onBackPressed() {
        if (!mAgentWeb.back()) {
            WebViewActivity.this.finish();
        }
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * The back button first walks page history like the system back key, while the close button
     * leaves at once.
     */
    @OnClick({R.id.rl_back, R.id.rl_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                if (!mAgentWeb.back()) {
                    WebViewActivity.this.finish();
                }
                break;
            case R.id.rl_close:
                finish();
                break;
        }
    }

    /**
     * Builds a centred, full-width share chooser from dialog_share_type. Its tv_wx button shares
     * to WeChat friends (type 3) and tv_pyq to moments (type 2), both with a link that carries the
     * page's type and uses name as the title.
     */
    private void shareActivity(String type, String name) {
        AlertDialog.Builder dialogShare = new AlertDialog.Builder(this, R.style.newDialogStyle);
        View view = View.inflate(this, R.layout.dialog_share_type, null);
        dialogShare.setCancelable(true);
        final AlertDialog dialogshare = dialogShare.create();
        dialogshare.setView(view);
        Window dialogShareWindow = dialogshare.getWindow();
        dialogShareWindow.setGravity(Gravity.CENTER);
        dialogShareWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogshare.show();
        // The views are found through the dialog's window, which holds the custom view only after
        // show() has run, so these lookups have to stay after show().
        TextView dialog_share_msg = (TextView) dialogShareWindow.findViewById(R.id.dialog_share_msg);
        dialog_share_msg.setText("请选择分享方式");
        TextView tv_wx = (TextView) dialogShareWindow.findViewById(R.id.tv_wx);
        TextView tv_pyq = (TextView) dialogShareWindow.findViewById(R.id.tv_pyq);
        dialogShareWindow.findViewById(R.id.iv_close);
        RelativeLayout rl_share_gb = (RelativeLayout) dialogShareWindow.findViewById(R.id.rl_share_gb);
        // Tapping rl_share_gb dismisses the dialog without sharing.
        rl_share_gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });
        // The link is rebuilt on each tap from the captured type, which is concatenated without
        // encoding, and stored in shareUrl before the board opens.
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl = "http://share.example/shangps?type=" + type;
                Log.e("TAG", "shareUrl===" + shareUrl);
                shareSDKNew(3, shareUrl, name);
                dialogshare.dismiss();
            }
        });
        tv_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl = "http://share.example/shangps?type=" + type;
                Log.e("TAG", "shareUrl===" + shareUrl);
                shareSDKNew(2, shareUrl, name);
                dialogshare.dismiss();
            }
        });
    }

    /**
     * Same chooser as shareActivity, but the link points at the article page with all five article
     * values, and the article title becomes the share title.
     */
    private void getSharePdfReport(String zixunleibie, String userId, String zixuntitle, String zixunpsid, String zixunleibieps) {
        AlertDialog.Builder dialogShare = new AlertDialog.Builder(this, R.style.newDialogStyle);
        View view = View.inflate(this, R.layout.dialog_share_type, null);
        dialogShare.setCancelable(true);
        final AlertDialog dialogshare = dialogShare.create();
        dialogshare.setView(view);
        Window dialogShareWindow = dialogshare.getWindow();
        dialogShareWindow.setGravity(Gravity.CENTER);
        dialogShareWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogshare.show();
        TextView dialog_share_msg = (TextView) dialogShareWindow.findViewById(R.id.dialog_share_msg);
        dialog_share_msg.setText("请选择分享方式");
        TextView tv_wx = (TextView) dialogShareWindow.findViewById(R.id.tv_wx);
        TextView tv_pyq = (TextView) dialogShareWindow.findViewById(R.id.tv_pyq);
        dialogShareWindow.findViewById(R.id.iv_close);
        RelativeLayout rl_share_gb = (RelativeLayout) dialogShareWindow.findViewById(R.id.rl_share_gb);
        rl_share_gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogshare.dismiss();
            }
        });
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are concatenated as given, without URL encoding.
                shareUrl = "http://article.example/zixunps?userId=" + userId + "&zixunpsid=" + zixunpsid + "&zixuntitle=" + zixuntitle + "&zixunleibie=" + zixunleibie + "&zixunleibieps=" + zixunleibieps;
                Log.e("TAG", "shareUrl===" + shareUrl);
                shareSDKNew(3, shareUrl, zixuntitle);
                dialogshare.dismiss();
            }
        });
        tv_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareUrl = "http://article.example/zixunps?userId=" + userId + "&zixunpsid=" + zixunpsid + "&zixuntitle=" + zixuntitle + "&zixunleibie=" + zixunleibie + "&zixunleibieps=" + zixunleibieps;
                Log.e("TAG", "shareUrl===" + shareUrl);
                shareSDKNew(2, shareUrl, zixuntitle);
                dialogshare.dismiss();
            }
        });
    }

    /**
     * Opens a Umeng share board that lists one platform chosen by type: 2 WEIXIN_CIRCLE, 3 WEIXIN,
     * 4 QZONE, 5 SINA. A tap shares a UMWeb link card with the given title, the share_icon
     * thumbnail and a fixed description. Callers in this class pass only 2 or 3; any other type
     * opens no board but still replaces umShareListener.
     */
    private void shareSDKNew(int type, String pdfUrl, String title) {
        imageIcon = new UMImage(this, R.mipmap.share_icon);
        UMWeb web = new UMWeb(pdfUrl);
        web.setTitle(title);//标题
        web.setThumb(imageIcon);//缩略图
        web.setDescription("慧康助手-您的健康智能认知专家\n点击查看详情!");//描述

        // The board carries text and the icon, but the tap handler starts a new ShareAction with
        // web, so the link card built above is what gets shared.
        if (type == 2) {//朋友圈
            new ShareAction(WebViewActivity.this).withText("慧康助手\n慧康  爱家人、爱自己，从慧康开始")
                    .withMedia(imageIcon)
                    .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // The tapped platform is recorded first so the success listener can
                            // report it, and then web is shared to that same platform; with only
                            // WEIXIN_CIRCLE listed, that branch is the one reached here.
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        // Same tap handling as type 2, with only WEIXIN listed on the board and no board text or
        // image.
        if (type == 3) {//微信好友
            new ShareAction(WebViewActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        // Same tap handling with only QZONE listed on the board.
        if (type == 4) {//QQ空间
            new ShareAction(WebViewActivity.this).setDisplayList(SHARE_MEDIA.QZONE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        // Same tap handling with only SINA listed on the board.
        if (type == 5) {//微博
            new ShareAction(WebViewActivity.this).setDisplayList(SHARE_MEDIA.SINA)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(web)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        //友盟分享成功了监听
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            // Reports success to the page as sharetype("0", code), with code 3 for WEIXIN, 2 for
            // WEIXIN_CIRCLE, 4 for QZONE and 5 for SINA, matching the type numbers used to open
            // the boards; a QQ share shows the toast but makes no page call. This listener is
            // assigned after open() returns, and the tap handlers read the field only when a
            // platform is tapped, so they pass this instance.
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(WebViewActivity.this, " 分享成功啦", Toast.LENGTH_SHORT).show();
                if (cur_share_media == SHARE_MEDIA.WEIXIN) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype", "0", "3");
                } else if (cur_share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype", "0", "2");
                } else if (cur_share_media == SHARE_MEDIA.QZONE) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype", "0", "4");
                } else if (cur_share_media == SHARE_MEDIA.SINA) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype", "0", "5");
                }
            }

            // The platform's string form is placed in front of the failure text; a cancel is shown
            // the same way.
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(WebViewActivity.this, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(WebViewActivity.this, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };
    }


    /**
     * Same board and tap logic as shareSDKNew, but shares only the fenxiang image, with no link,
     * title or description. It is reached from the page's share(int) call, so the page decides the
     * type.
     */
    public void shareSDK(int type) {
        // Stored in a field because the tap handlers share this image when the user picks a
        // platform.
        image = new UMImage(this, R.mipmap.fenxiang);

        if (type == 2) {//朋友圈
            new ShareAction(WebViewActivity.this).withText("慧康助手\n慧康  爱家人、爱自己，从慧康开始")
                    .withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // Recorded before sharing so that onResult can map the platform to its
                            // page code.
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        // Only WEIXIN is listed; a tap shares the image to that platform.
        if (type == 3) {//微信好友
            new ShareAction(WebViewActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        // Only QZONE is listed; a tap shares the image to that platform.
        if (type == 4) {//QQ空间
            new ShareAction(WebViewActivity.this).setDisplayList(SHARE_MEDIA.QZONE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        // Only SINA is listed; a tap shares the image to that platform.
        if (type == 5) {//微博
            new ShareAction(WebViewActivity.this).setDisplayList(SHARE_MEDIA.SINA)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            cur_share_media = share_media;
                            if (share_media == SHARE_MEDIA.QQ) {
                                LogUtil.i("点击QQ");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QQ)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                LogUtil.i("点击微信");
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.QZONE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            } else if (share_media == SHARE_MEDIA.SINA) {
                                new ShareAction(WebViewActivity.this)
                                        .setPlatform(SHARE_MEDIA.SINA)
                                        .withMedia(image)
                                        .setCallback(umShareListener)
                                        .share();
                            }
                        }
                    }).open();
        }
        //友盟分享成功了监听
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            // Uses the same platform-to-code mapping as the listener in shareSDKNew, so the page
            // gets the same codes for image shares and link shares.
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(WebViewActivity.this, " 分享成功啦", Toast.LENGTH_SHORT).show();
                if (cur_share_media == SHARE_MEDIA.WEIXIN) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype", "0", "3");
                } else if (cur_share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype", "0", "2");
                } else if (cur_share_media == SHARE_MEDIA.QZONE) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype", "0", "4");
                } else if (cur_share_media == SHARE_MEDIA.SINA) {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype", "0", "5");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(WebViewActivity.this, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(WebViewActivity.this, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * Posts a share record for the stored user with the given integralSource, channel 3 and
     * shareType 2; integralSource also chooses which sharetype page call follows a successful
     * reply.
     */
    private void share_update(int integralSource) {
        HttpParams params = new HttpParams();
        // Reads user_id from preferences; this local variable hides the userId field that came
        // from the intent.
        String userId = RxSPTool.getString(this, "user_id");
        params.put("integralSource", integralSource);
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
                    JSONObject resp = new JSONObject(response.body());
                    JSONObject header = resp.getJSONObject("header");
                    int errorcode = header.getInt("errorcode");
                    // Only a header errorcode of 200 leads to a page call, and only for sources 2
                    // to 5; any other source makes no call.
                    if (errorcode == 200) {
                        if (integralSource == 2) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype", "0,2");
                        } else if (integralSource == 3) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype", "0", "3");
                        } else if (integralSource == 4) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype(0,4)");
                        } else if (integralSource == 5) {
                            mAgentWeb.getJsAccessEntrace().quickCallJs("sharetype(0,5)");
                        }
                    }

                } catch (JSONException e) {
                    // A body that is not JSON or has no header.errorcode ends here with an error
                    // toast.
                    RxToast.error("分享失败");
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Network failures show the socket error string resource instead.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }


}
