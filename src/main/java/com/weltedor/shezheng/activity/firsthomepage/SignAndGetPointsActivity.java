/*
 * Runs the sign-in and points screen: on start it fires four separate network requests for the
 * sign-in counts, the points list and the banner images. Each callback paints its own part of the
 * layout when the server reports success, or shows the server's message otherwise. The shared
 * field type, filled by the counts response, decides what the sign-in button does when tapped, so
 * until that response arrives a tap does nothing. A successful sign-in asks for the counts again,
 * so the seven day tiles, the streak text and the point total are redrawn from the server's
 * numbers. The banner's image list is built in the same order as its data list, so a tapped
 * position indexes both.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.firsthomepage.adapter.IntegralListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.SignAndGoldBannerBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.SignDayBean;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.JiFenListBean;
import com.weltedor.shezheng.bean.LianXuQianDaoBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到和金币
 */
public class SignAndGetPointsActivity extends BaseActivity {

    /**
     * The annotated view fields below are set by ButterKnife.bind in onCreate and are null before
     * that call runs.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_integral_rule)
    TextView tvIntegralRule;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.rv_gold_list)
    RecyclerView rvGoldList;
    @BindView(R.id.srl_all_fhz)
    TwinklingRefreshLayout srlAllFhz;
    /**
     * Shows the user's point total, userIntegral, exactly as the counts response sends it.
     */
    @BindView(R.id.tv_gold_number)
    TextView tvGoldNumber;
    @BindView(R.id.tv_gold_unit)
    TextView tvGoldUnit;
    @BindView(R.id.iv_integral_withdrawal)
    ImageView ivIntegralWithdrawal;
    @BindView(R.id.rl_gold_sign_layout)
    RelativeLayout rlGoldSignLayout;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    /**
     * Filled as 已连续签到N天, using the continuecont value from the counts response.
     */
    @BindView(R.id.tv_continuous_sign_in)
    TextView tvContinuousSignIn;
    @BindView(R.id.tv_current_gold)
    TextView tvCurrentGold;
    /**
     * Holds the sign-in description string from the counts response, not a number.
     */
    @BindView(R.id.tv_sign_gold)
    TextView tvSignGold;
    /**
     * The seven ll_gold tiles, with the tv_*_day and tv_*_gold labels below, form one row that
     * setContinueData paints by allCount: the first N tiles gold with white text, the rest gray.
     */
    @BindView(R.id.ll_gold_one)
    LinearLayout llGoldOne;
    @BindView(R.id.ll_gold_two)
    LinearLayout llGoldTwo;
    @BindView(R.id.ll_gold_three)
    LinearLayout llGoldThree;
    @BindView(R.id.ll_gold_four)
    LinearLayout llGoldFour;
    @BindView(R.id.ll_gold_five)
    LinearLayout llGoldFive;
    @BindView(R.id.ll_gold_six)
    LinearLayout llGoldSix;
    @BindView(R.id.ll_gold_seven)
    LinearLayout llGoldSeven;
    @BindView(R.id.tv_one_day)
    TextView tvOneDay;
    @BindView(R.id.tv_two_day)
    TextView tvTwoDay;
    @BindView(R.id.tv_three_day)
    TextView tvThreeDay;
    @BindView(R.id.tv_four_day)
    TextView tvFourDay;
    @BindView(R.id.tv_five_day)
    TextView tvFiveDay;
    @BindView(R.id.tv_six_day)
    TextView tvSixDay;
    @BindView(R.id.tv_seven_day)
    TextView tvSevenDay;
    @BindView(R.id.tv_one_gold)
    TextView tvOneGold;
    @BindView(R.id.tv_two_gold)
    TextView tvTwoGold;
    @BindView(R.id.tv_three_gold)
    TextView tvThreeGold;
    @BindView(R.id.tv_four_gold)
    TextView tvFourGold;
    @BindView(R.id.tv_five_gold)
    TextView tvFiveGold;
    @BindView(R.id.tv_six_gold)
    TextView tvSixGold;
    @BindView(R.id.tv_seven_gold)
    TextView tvSevenGold;
    @BindView(R.id.ll_banner_layout)
    LinearLayout llBannerLayout;
    /**
     * The banner carousel is set up and started only when the banner request returns a non-empty
     * list.
     */
    @BindView(R.id.banner_gold)
    Banner bannerGold;

    /**
     * Created once in initAdapter; each successful points response is pushed into it through
     * setJiFenData.
     */
    private IntegralListAdapter integralListAdapter;
    /**
     * The page sent with each points request. Nothing here changes it, so every request,
     * pull-to-refresh included, asks for page 1.
     */
    private int pageNumber = 1;
    /**
     * The last points page received, also passed straight on to setJiFenData.
     */
    private List<JiFenListBean.DataBean> jiFenList;
    /**
     * Sign state from the counts response, compared as the strings "0" and "1" by setContinueData
     * and by the button handler. It stays null until that response arrives.
     */
    private String type;
    /**
     * Banner entries from the last successful banner request, in the same order as imgList.
     */
    private List<SignAndGoldBannerBean.DataBean> bannerList;
    /**
     * Image URLs taken from bannerList. It is rebuilt as a new list on each banner response and
     * handed to the banner as its images.
     */
    private ArrayList<String> imgList;
    private String bannerUrl;

    @Override
    public int setContentViewID() {
        // The layout resource this screen inflates.
        return R.layout.activity_sign_and_get_points;
    }

    /**
     * Only lets the layout draw beneath a transparent status bar; no data is loaded here.
     */
    @Override
    public void initView() {
        //透明状态栏
        makeStatusBarTransparent(this);
    }

    /**
     * Starts the four requests in this order, but none waits for another, so their callbacks can
     * arrive in any order.
     */
    @Override
    public void initData() {
        getContinueCountAndAllCount();//获取连续签到和累计签到
        // The adapter is attached here, synchronously, before integralList sends its request, so
        // the response always finds an adapter to call setData on.
        initAdapter();//列表适配器
        integralList();//积分列表
        bannerImgage();//获取轮播图片
    }

    /**
     * 获取轮播图片
     */
    private void bannerImgage() {
        // Asks for the banner entries for the current user, whose id is read from shared
        // preferences under user_id.
        HttpParams params = new HttpParams();
        params.put("bannerType",5);
        params.put("userId",RxSPTool.getString(this,"user_id"));
        OkGoUtils.normalRequest(Contants.bannerImgage, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                SignAndGoldBannerBean signAndGoldBannerBean = new Gson().fromJson(response.body(), SignAndGoldBannerBean.class);
                // Banner responses report success with code "0". Any other code shows the server's
                // msg and leaves the banner unconfigured.
                if (signAndGoldBannerBean.getCode().equals("0")){
                    bannerList = signAndGoldBannerBean.getData();
                    // The same list is kept in the field and passed on, so the click handler in
                    // setBanner indexes exactly the entries shown.
                    setBannerList(bannerList);
                }else {
                    String msg = signAndGoldBannerBean.getMsg();
                    RxToast.showToast(msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network or server failure only a generic error toast appears, and the
                // banner stays as it was.
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * Copies each entry's image URL into a fresh imgList in list order, so banner position i shows
     * bannerList entry i. A null or empty list configures nothing and leaves the banner idle.
     */
    private void setBannerList(List<SignAndGoldBannerBean.DataBean> bannerList) {
        imgList = new ArrayList<>();
        if (bannerList != null && bannerList.size() > 0){
            for (int i = 0; i < bannerList.size(); i++) {
                String bannerImg = bannerList.get(i).getBannerImg();
                imgList.add(bannerImg);
            }
            setBanner(bannerList);
        }
    }

    /**
     * Sets the indicator, image loader, images, animation, a 3000 ms auto-play interval and click
     * handling, and calls start() only after all of these are in place.
     */
    private void setBanner(final List<SignAndGoldBannerBean.DataBean> bannerList) {
        //样式
        bannerGold.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // MyLoader casts each image item to String, which matches the String URLs placed in
        // imgList.
        bannerGold.setImageLoader(new MyLoader());
        bannerGold.setImages(imgList);
        bannerGold.setBannerAnimation(Transformer.Default);//动画
        bannerGold.setDelayTime(3000);//间隔时间
        bannerGold.isAutoPlay(true);//是否自动翻页
        bannerGold.setIndicatorGravity(BannerConfig.CENTER);
        bannerGold.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position indexes the bannerList passed into this method, which is in the same
                // order as imgList. For example, tapping the second image opens the URL of
                // bannerList.get(1).
                String bannerUrl = bannerList.get(position).getBannerUrl();
                Bundle bundle = new Bundle();
                bundle.putString("bannerUrl",bannerUrl);
                // WebViewActivity receives the URL under bannerUrl together with type 39; what
                // that number selects is decided in WebViewActivity.
                bundle.putInt("type",39);
                RxActivityTool.skipActivity(SignAndGetPointsActivity.this,WebViewActivity.class,bundle);
            }
        });
        bannerGold.start();
    }

    private void initAdapter() {
        // A vertical list whose rows come from the adapter that setJiFenData fills.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvGoldList.setLayoutManager(manager);
        integralListAdapter = new IntegralListAdapter(this);
        rvGoldList.setAdapter(integralListAdapter);
        integralListAdapter.notifyDataSetChanged();

        //刷新控件
        srlAllFhz.setOnRefreshListener(new RefreshListenerAdapter() {

            // Pull-to-refresh asks for page 1 again and hides the spinner after a fixed 1000 ms,
            // whether or not the response has arrived by then.
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(refreshLayout::finishRefreshing, 1000);
                integralList();
            }

            // Load-more sends no request. It only hides the footer after 1000 ms, so the list
            // shows at most the first page of 15 entries.
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(refreshLayout::finishLoadmore, 1000);
            }
        });
    }

    /**
     * 获取积分列表
     */
    private void integralList() {
        // Asks for points page pageNumber, 15 entries per page, for the stored user_id.
        HttpParams params = new HttpParams();
        params.put("integralType",0);
        params.put("pageNumber",pageNumber);
        params.put("pageSize",15);
        params.put("userId",RxSPTool.getString(this,"user_id"));
        OkGoUtils.normalRequest(Contants.jifenList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                JiFenListBean jiFenListBean = new Gson().fromJson(response.body(), JiFenListBean.class);
                // This endpoint reports success through header.errorcode "200" rather than the
                // code "0" used by the other three requests. On failure the header's errormsg is
                // shown.
                if (jiFenListBean.getHeader().getErrorcode().equals("200")){
                    jiFenList = jiFenListBean.getData();
                    setJiFenData(jiFenList);
                }else {
                    String errormsg = jiFenListBean.getHeader().getErrormsg();
                    RxToast.showToast(errormsg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * 加载积分列表数据
     * @param jiFenList
     */
    private void setJiFenData(List<JiFenListBean.DataBean> jiFenList) {
        // A null or empty page is ignored, so the list keeps what it showed before. For example, a
        // refresh that returns no entries does not clear the list.
        if (jiFenList != null && jiFenList.size() >0){
            integralListAdapter.setData(jiFenList);
            // Needed after setData so the RecyclerView redraws its rows from the new entries.
            integralListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 透明状态栏
     *
     * @param activity
     */
    public static void makeStatusBarTransparent(Activity activity) {
        // Before KitKat (API 19) the window is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        // From Lollipop (API 21) the status bar can take a colour, so the translucent flag is
        // cleared and a fully transparent colour is set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // ORs the stable and fullscreen layout flags into the current ones, so content is laid
            // out under the status bar and flags already set are kept.
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // On KitKat only the translucent flag is available, which gives a translucent rather
            // than a fully transparent bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler. Every view in this class is reached
        // through those fields, so binding has to happen before any of them is used.
        ButterKnife.bind(this);
    }

    /**
     * The four ids listed here must match the cases in the switch below, or a tap reaches no case.
     */
    @OnClick({R.id.rl_back, R.id.tv_integral_rule,R.id.iv_integral_withdrawal,R.id.btn_sign_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_integral_rule:
                // The rules text opens WithdrawalProcessAndRulesActivity and the withdrawal image
                // opens IntegralWithdrawalActivity, both without extras.
                RxActivityTool.skipActivity(SignAndGetPointsActivity.this,WithdrawalProcessAndRulesActivity.class);
                break;
            case R.id.iv_integral_withdrawal:
                RxActivityTool.skipActivity(this,IntegralWithdrawalActivity.class);
                break;
            case R.id.btn_sign_in:
                // A null or empty type, which is the state before the counts response arrives,
                // makes the tap do nothing. A type other than "0" or "1" also falls through
                // silently.
                if (!TextUtils.isEmpty(type)){
                    if ("0".equals(type)){
                        // The button is disabled while the sign request is in flight, and
                        // enabled again if the request fails.
                        btnSignIn.setEnabled(false);
                        goSign();//去签到
                    }else if ("1".equals(type)){
                        // When the user has already signed in today, the button is switched off so
                        // later taps are ignored, and the toast says so.
                        btnSignIn.setEnabled(false);
                        RxToast.showToast("用户今天已签到");
                    }
                }
                break;
        }
    }

    /**
     * 去签到
     */
    private void goSign() {
        // Sends the sign-in for the stored user_id with signType 0.
        HttpParams params = new HttpParams();
        params.put("signType",0);
        params.put("userId",RxSPTool.getString(this,"user_id"));
        OkGoUtils.normalRequest(Contants.qindao, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                SignDayBean signDayBean = new Gson().fromJson(response.body(), SignDayBean.class);
                // Code "0" means the server handled the request, and data.signState then tells
                // which outcome to report.
                if (signDayBean.getCode().equals("0")){
                    String signState = signDayBean.getData().getSignState();
                    // When signState is "0", the toast shows the server's message, the button
                    // stays off, and the counts are requested again so the tiles, streak and
                    // points reflect the new sign-in.
                    if ("0".equals(signState)){
                        String signMessage = signDayBean.getData().getSignMessage();
                        RxToast.showToast(signMessage);
                        btnSignIn.setEnabled(false);
                        // setContinueData changes only the button's background and text, so the
                        // button stays disabled after this refresh.
                        getContinueCountAndAllCount();
                    }else if ("1".equals(signState)){
                        // When signState is "1", the button stays off and the server's message is
                        // shown, but the counts are not refreshed.
                        btnSignIn.setEnabled(false);
                        String signMessage = signDayBean.getData().getSignMessage();
                        RxToast.showToast(signMessage);
                    }
                } else {
                    // Any other code turns the button back on without a toast, so the user can tap
                    // again.
                    btnSignIn.setEnabled(true);
                }
            }

            @Override
            public void onError(Response<String> response) {
                btnSignIn.setEnabled(true);
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * 获取连续签到和累计签到
     */
    private void getContinueCountAndAllCount() {
        // Asks for the sign-in totals, the streak, the points and today's sign state for the
        // stored user_id.
        HttpParams params = new HttpParams();
        params.put("userId",RxSPTool.getString(this,"user_id"));
        OkGoUtils.normalRequest(Contants.qindaoCount, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                LianXuQianDaoBean lianXuQianDaoBean = new Gson().fromJson(response.body(), LianXuQianDaoBean.class);
                // Success is code "0". Otherwise the message is shown through the showToast
                // overload that takes a context.
                if (lianXuQianDaoBean.getCode().equals("0")){
                    setContinueData(lianXuQianDaoBean);
                }else {
                    RxToast.showToast(SignAndGetPointsActivity.this, lianXuQianDaoBean.getMsg(), false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(R.string.scoket_error);
            }
        });
    }

    /**
     * 设置连续签到和累计签到数据
     * @param lianXuQianDaoBean
     */
    @SuppressLint("SetTextI18n")
    private void setContinueData(LianXuQianDaoBean lianXuQianDaoBean) {
        // Redraws the whole sign-in header from one counts response, in this order: description,
        // type, streak, button, point total, then the seven day tiles.
        if (lianXuQianDaoBean != null){
            String allCount = lianXuQianDaoBean.getData().getAllCount();
            String continuecont = lianXuQianDaoBean.getData().getContinuecont();
            String userIntegral = lianXuQianDaoBean.getData().getUserIntegral();//积分
            String describe = lianXuQianDaoBean.getData().getDescribe();//签到描述
            tvSignGold.setText(describe);
            // Kept in the field as well as used below, because the button handler reads it on
            // later taps.
            type = lianXuQianDaoBean.getData().getType();//是否签到
            tvContinuousSignIn.setText("已连续签到"+continuecont+"天");

            // Only the button's background and text change here; its enabled state stays as the
            // click handler or goSign last set it. Values other than "0" and "1" leave the button
            // as it was.
            if (!TextUtils.isEmpty(type)){
                if ("0".equals(type)){
                    btnSignIn.setBackgroundResource(R.drawable.shape_bg_login);
                    btnSignIn.setText("签到领积分");
                    btnSignIn.setTextColor(Color.parseColor("#ffffff"));
                }else if ("1".equals(type)){
                    btnSignIn.setBackgroundResource(R.drawable.shape_bg_login_new);
                    btnSignIn.setText("今天已签到");
                    btnSignIn.setTextColor(Color.parseColor("#ffffff"));
                }
            }
            // The point total is shown as the raw string from the server, with no formatting.
            tvGoldNumber.setText(userIntegral);
            //判断allCount，进行设置
            if (!TextUtils.isEmpty(allCount)){
                // With a count of zero, every tile is gray and none is lit.
                if (Integer.parseInt(allCount) == 0){
                    llGoldOne.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvOneDay.setTextColor(Color.parseColor("#282828"));
                    tvOneGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldTwo.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvTwoDay.setTextColor(Color.parseColor("#282828"));
                    tvTwoGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldThree.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvThreeDay.setTextColor(Color.parseColor("#282828"));
                    tvThreeGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldFour.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvFourDay.setTextColor(Color.parseColor("#282828"));
                    tvFourGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldFive.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvFiveDay.setTextColor(Color.parseColor("#282828"));
                    tvFiveGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldSix.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSixDay.setTextColor(Color.parseColor("#282828"));
                    tvSixGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldSeven.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSevenDay.setTextColor(Color.parseColor("#282828"));
                    tvSevenGold.setTextColor(Color.parseColor("#b7c1be"));
                }else if (Integer.parseInt(allCount) == 1){
                    llGoldOne.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvOneDay.setTextColor(Color.parseColor("#ffffff"));
                    tvOneGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldTwo.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvTwoDay.setTextColor(Color.parseColor("#282828"));
                    tvTwoGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldThree.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvThreeDay.setTextColor(Color.parseColor("#282828"));
                    tvThreeGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldFour.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvFourDay.setTextColor(Color.parseColor("#282828"));
                    tvFourGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldFive.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvFiveDay.setTextColor(Color.parseColor("#282828"));
                    tvFiveGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldSix.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSixDay.setTextColor(Color.parseColor("#282828"));
                    tvSixGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldSeven.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSevenDay.setTextColor(Color.parseColor("#282828"));
                    tvSevenGold.setTextColor(Color.parseColor("#b7c1be"));
                }else if (Integer.parseInt(allCount) == 2){
                    llGoldOne.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvOneDay.setTextColor(Color.parseColor("#ffffff"));
                    tvOneGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldTwo.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvTwoDay.setTextColor(Color.parseColor("#ffffff"));
                    tvTwoGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldThree.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvThreeDay.setTextColor(Color.parseColor("#282828"));
                    tvThreeGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldFour.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvFourDay.setTextColor(Color.parseColor("#282828"));
                    tvFourGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldFive.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvFiveDay.setTextColor(Color.parseColor("#282828"));
                    tvFiveGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldSix.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSixDay.setTextColor(Color.parseColor("#282828"));
                    tvSixGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldSeven.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSevenDay.setTextColor(Color.parseColor("#282828"));
                    tvSevenGold.setTextColor(Color.parseColor("#b7c1be"));
                }else if (Integer.parseInt(allCount) == 3){
                    llGoldOne.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvOneDay.setTextColor(Color.parseColor("#ffffff"));
                    tvOneGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldTwo.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvTwoDay.setTextColor(Color.parseColor("#ffffff"));
                    tvTwoGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldThree.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvThreeDay.setTextColor(Color.parseColor("#ffffff"));
                    tvThreeGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldFour.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvFourDay.setTextColor(Color.parseColor("#282828"));
                    tvFourGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldFive.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvFiveDay.setTextColor(Color.parseColor("#282828"));
                    tvFiveGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldSix.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSixDay.setTextColor(Color.parseColor("#282828"));
                    tvSixGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldSeven.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSevenDay.setTextColor(Color.parseColor("#282828"));
                    tvSevenGold.setTextColor(Color.parseColor("#b7c1be"));
                }else if (Integer.parseInt(allCount) == 4){
                    llGoldOne.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvOneDay.setTextColor(Color.parseColor("#ffffff"));
                    tvOneGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldTwo.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvTwoDay.setTextColor(Color.parseColor("#ffffff"));
                    tvTwoGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldThree.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvThreeDay.setTextColor(Color.parseColor("#ffffff"));
                    tvThreeGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldFour.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvFourDay.setTextColor(Color.parseColor("#ffffff"));
                    tvFourGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldFive.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvFiveDay.setTextColor(Color.parseColor("#282828"));
                    tvFiveGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldSix.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSixDay.setTextColor(Color.parseColor("#282828"));
                    tvSixGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldSeven.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSevenDay.setTextColor(Color.parseColor("#282828"));
                    tvSevenGold.setTextColor(Color.parseColor("#b7c1be"));
                }else if (Integer.parseInt(allCount) == 5){
                    llGoldOne.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvOneDay.setTextColor(Color.parseColor("#ffffff"));
                    tvOneGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldTwo.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvTwoDay.setTextColor(Color.parseColor("#ffffff"));
                    tvTwoGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldThree.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvThreeDay.setTextColor(Color.parseColor("#ffffff"));
                    tvThreeGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldFour.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvFourDay.setTextColor(Color.parseColor("#ffffff"));
                    tvFourGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldFive.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvFiveDay.setTextColor(Color.parseColor("#ffffff"));
                    tvFiveGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldSix.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSixDay.setTextColor(Color.parseColor("#282828"));
                    tvSixGold.setTextColor(Color.parseColor("#b7c1be"));

                    llGoldSeven.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSevenDay.setTextColor(Color.parseColor("#282828"));
                    tvSevenGold.setTextColor(Color.parseColor("#b7c1be"));
                }else if (Integer.parseInt(allCount) == 6){
                    llGoldOne.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvOneDay.setTextColor(Color.parseColor("#ffffff"));
                    tvOneGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldTwo.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvTwoDay.setTextColor(Color.parseColor("#ffffff"));
                    tvTwoGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldThree.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvThreeDay.setTextColor(Color.parseColor("#ffffff"));
                    tvThreeGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldFour.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvFourDay.setTextColor(Color.parseColor("#ffffff"));
                    tvFourGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldFive.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvFiveDay.setTextColor(Color.parseColor("#ffffff"));
                    tvFiveGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldSix.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvSixDay.setTextColor(Color.parseColor("#ffffff"));
                    tvSixGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldSeven.setBackgroundResource(R.drawable.shape_bg_gold_gray);
                    tvSevenDay.setTextColor(Color.parseColor("#282828"));
                    tvSevenGold.setTextColor(Color.parseColor("#b7c1be"));
                }else if (Integer.parseInt(allCount) == 7){
                    llGoldOne.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvOneDay.setTextColor(Color.parseColor("#ffffff"));
                    tvOneGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldTwo.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvTwoDay.setTextColor(Color.parseColor("#ffffff"));
                    tvTwoGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldThree.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvThreeDay.setTextColor(Color.parseColor("#ffffff"));
                    tvThreeGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldFour.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvFourDay.setTextColor(Color.parseColor("#ffffff"));
                    tvFourGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldFive.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvFiveDay.setTextColor(Color.parseColor("#ffffff"));
                    tvFiveGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldSix.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvSixDay.setTextColor(Color.parseColor("#ffffff"));
                    tvSixGold.setTextColor(Color.parseColor("#ffffff"));

                    llGoldSeven.setBackgroundResource(R.drawable.shape_bg_gold);
                    tvSevenDay.setTextColor(Color.parseColor("#ffffff"));
                    tvSevenGold.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }
    }

    /**
     * 轮播图加载方案
     */
    private class MyLoader extends ImageLoader {
        /**
         * Glide loads each banner item, cast to String, into the ImageView the banner supplies. A
         * non-String item would make the cast throw ClassCastException.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
