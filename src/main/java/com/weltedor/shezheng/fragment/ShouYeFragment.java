/*
 * Runs an app's home screen: an image carousel, a list of recommended items and a set of shortcut
 * tiles. initData fills the carousel from two fixed image URLs and requests recommendations.
 * setData merges the four categories of that reply into one MainBean list, which the YinshiAdapter
 * built in initView displays. Taps on list rows, carousel pages and tiles open WebViewActivity or
 * other screens, passing a Bundle whose "type" number and string codes pick the content. Views are
 * bound by ButterKnife in onCreateView and released in onDestroyView, and newInStance returns one
 * shared instance, so the list fields outlive each rebuilt view.
 */
package com.weltedor.shezheng.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.activity.home.DiagnosereportActivity;
import com.weltedor.shezheng.activity.home.HealthstatisticsActivity;
import com.weltedor.shezheng.activity.my.LocateNearbyActivity;
import com.weltedor.shezheng.adapter.JibingAdapter;
import com.weltedor.shezheng.adapter.YinshiAdapter;
import com.weltedor.shezheng.bean.DietencyclopediaBean;
import com.weltedor.shezheng.bean.DiseaseencyclopediaBean;
import com.weltedor.shezheng.bean.HealthycourierBean;
import com.weltedor.shezheng.bean.MainBean;
import com.weltedor.shezheng.bean.TuiJianBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.login.LoginActivity;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTextViewVerticalMore;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements YinshiAdapter.OnClickListener so a tapped recommendation row reports its id, title
 * and two type codes back to onClickListener here.
 */
public class ShouYeFragment extends BaseFragment  implements YinshiAdapter.OnClickListener {

    /**
     * Static, so the single instance from newInStance, and everything it holds, survives beyond
     * any one view.
     */
    private static ShouYeFragment shouYeFragment;

    /**
     * Holds the tv1 text view of the item layout most recently inflated by setUPMarqueeView; each
     * inflated item overwrites it.
     */
    private TextView tv1;

    /**
     * Disease records from getDiseaseencyclopedia.
     */
    private List<DiseaseencyclopediaBean.DataBean.PageBean.RecordsBean> mrecordsBeanList;
    /**
     * Diet records from getEncycloped.
     */
    private List<DietencyclopediaBean.DataBean.PageBean.RecordsBean> recordsBeanList;

    @BindView(R.id.ll_shouye_banner)
    LinearLayout llShouyeBanner;
    @BindView(R.id.shouye_banner)
    Banner shouyeBanner;
    @BindView(R.id.rv_shuye_list)
    RecyclerView rvShuyeList;

    private JibingAdapter jibingAdapter;
    private YinshiAdapter yinshiAdapter;

    @BindView(R.id.rx_textview)
    RxTextViewVerticalMore rxTextview;
    @BindView(R.id.ll_fujinzhongyi)
    LinearLayout llFujinzhongyi;
    @BindView(R.id.ll_jiankangtongji)
    LinearLayout llJiankangtongji;
    @BindView(R.id.ll_zhenduanbaogao)
    LinearLayout llZhenduanbaogao;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_jiankangsudi)
    RelativeLayout rlJiankangsudi;
    @BindView(R.id.tv_jbbk)
    TextView tvJbbk;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_ysbk)
    TextView tvYsbk;

    /**
     * Replaced by a fresh Bundle on each carousel tap in setBanner, so extras from one tap never
     * carry into the next.
     */
    private Bundle bundle = new Bundle();
    /**
     * Carousel image URLs in display order; setBanner hands this list to the Banner, and
     * bannerHeight reads its first entry.
     */
    private List<String> Imglist = new ArrayList<>();
    /**
     * Titles collected by getHealthycourier; it only appends, so titles from repeated loads add
     * up.
     */
    private List<String> tilelist = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share one fragment and its fields.
     */
    public static ShouYeFragment newInStance() {
        if (shouYeFragment == null) {
            shouYeFragment = new ShouYeFragment();
        }

        return shouYeFragment;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_shouye;
    }

    @Override
    public void initView(View view) {
        setStatusBar();

        // Lets the banner take focus in touch mode.
        shouyeBanner.setFocusableInTouchMode(true);
        rvShuyeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The shared instance keeps mainDataList across view rebuilds, so it is emptied before the
        // new adapter is attached; otherwise rows from the previous load would reappear and
        // setData would append after them.
        mainDataList.clear();
        // this::onClickListener supplies the same callback as passing this; setData later adds to
        // this same mainDataList object and then calls notifyDataSetChanged on this adapter.
        yinshiAdapter = new YinshiAdapter(getContext(),mainDataList,this::onClickListener);
        rvShuyeList.setAdapter(yinshiAdapter);
    }

    @Override
    public void setStatusBar() {
        // Gives a white status bar with dark icons and, through fitsSystemWindows(true), keeps the
        // content clear of the bar instead of drawing beneath it.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.5f)
                .statusBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void setStatusBar(int viewId) {
        // Variant tied to a given status bar view id: light status bar text, white navigation bar,
        // and no fitsSystemWindows call, unlike setStatusBar().
        mImmersionBar
                .statusBarView(viewId)
                .statusBarDarkFont(false, 0.5f)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds an item view only for even indices below size, so size 5 yields views for indices 0,
     * 2 and 4, and odd-indexed titles are skipped. Each view shows only tv1 with tilelist.get(i),
     * with its title_tv1 and rl2 parts hidden. size must not exceed tilelist.size(), or get(i)
     * throws.
     */
    private void setUPMarqueeView(List<View> views, int size) {
        for (int i = 0; i < size; i++) {
            if (i % 2 == 0) {
                // With a null root, the layout_ attributes on the item's root element are not
                // turned into LayoutParams at inflate time.
                LinearLayout moreView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_view, null);
                tv1 = moreView.findViewById(R.id.tv1);
                TextView tv2 = moreView.findViewById(R.id.tv2);
                TextView title_tv1 = moreView.findViewById(R.id.title_tv1);
                title_tv1.setVisibility(View.GONE);
                tv1.setText(tilelist.get(i));
                View rl2 = moreView.findViewById(R.id.rl2);
                rl2.setVisibility(View.GONE);
                views.add(moreView);
            }
        }
    }

    @Override
    public void initData() {
        // The carousel is filled from local URLs at once; the recommendation list fills only when
        // the server reply arrives.
        initBannerDate();
        getTuiJianDate();
    }

    /**
     * 设置轮播图数据
     */
    private void initBannerDate() {
        // Cleared first so a repeat call does not stack duplicate URLs. The two entries give a
        // two-page carousel, matching the two positions OnBannerClick handles. bannerHeight is not
        // called here, so the banner keeps its layout height.
        Imglist.clear();
        Imglist.add("http://files.example/group1/M00/03/57/rBAKJF30pw6RhvGjAAC99MswNeg594.jpg");
        Imglist.add("http://files.example/group1/M00/01/B6/rBAKJF3BITWgz1i_AAPGaOfxQyA304.jpg");
        setBanner();
    }

    /**
     * The four categories of the most recent recommendation reply, kept as fields by setData.
     */
    private List<TuiJianBean.DataBean.DiseaseBean> diseaseList;
    private List<TuiJianBean.DataBean.HealthexpressBean> healthexpressList;
    private List<TuiJianBean.DataBean.CookBookBean> cookbookList;
    private List<TuiJianBean.DataBean.MenuBean> menuList;

    /**
     * Requests Contants.gettuijian with an empty parameter set and hands a successful reply to
     * setData.
     */
    private void getTuiJianDate(){
        HttpParams params =new HttpParams();
        OkGoUtils.normalRequest(Contants.gettuijian, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Gson maps the whole body. Success means the header errorcode string equals
                    // "200"; a missing header or a null code throws and ends in the catch below.
                    TuiJianBean tuiJianBean = new Gson().fromJson(response.body(), TuiJianBean.class);
                    if (tuiJianBean.getHeader().getErrorcode().equals("200")){
                        setData(tuiJianBean);
                    }else {
                        String errormsg = tuiJianBean.getHeader().getErrormsg();
                        // Shows the server's own error message for any code other than "200".
                        RxToast.showToast(errormsg);
                    }
                }catch (Exception e){
                    // Catching Exception also covers malformed JSON and missing fields; the trace
                    // is printed and the list keeps its current rows.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures only show a toast; the list is left as it was.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * The data block of the last reply; setData refreshes the list only when it is non-null.
     */
    private TuiJianBean.DataBean mDataBean;

    /**
     * Appends rows in category order: diseases, then health express, cookbook and menu, so the
     * list shows them grouped that way. A null or empty category is skipped. Rows are added to
     * whatever mainDataList already holds rather than replacing it. Each MainBean gets a
     * typeId/childTypeId pair: disease 1/1, health express 3/3, cookbook 2/1, menu 2/2.
     */
    private void setData(TuiJianBean tuiJianBean) {
        mDataBean = tuiJianBean.getData();
        diseaseList = tuiJianBean.getData().getDisease();
        healthexpressList = tuiJianBean.getData().getHealthexpress();
        cookbookList = tuiJianBean.getData().getCookbook();
        menuList = tuiJianBean.getData().getMenu();
        //疾病
        if(diseaseList!=null && diseaseList.size()>0){
            for (TuiJianBean.DataBean.DiseaseBean diseaseBean : diseaseList) {
                MainBean mainBean = new MainBean();
                mainBean.setId(diseaseBean.getId());
                // Disease rows are the 1/1 pair; title, image and description come from the
                // wikipedia fields.
                mainBean.setTypeId("1");
                mainBean.setChildTypeId("1");
                mainBean.setTitle(diseaseBean.getWikipediName());
                mainBean.setAddTime(diseaseBean.getAddTime());
                mainBean.setImageUrl(diseaseBean.getWikipediaImageurl());
                mainBean.setClick(diseaseBean.getClick());
                mainBean.setForwardCount(diseaseBean.getForwardCount());
                mainBean.setWikipediaDescribe(diseaseBean.getWikipediaDescribe());
                mainDataList.add(mainBean);
            }
        }
        //健康速递
        if (healthexpressList!=null && healthexpressList.size()>0){
            for (TuiJianBean.DataBean.HealthexpressBean healthexpressBean : healthexpressList) {
                MainBean mainBean = new MainBean();
                mainBean.setId(healthexpressBean.getId());
                // Health express items have no separate description field here, so the title is
                // reused as the description.
                mainBean.setTypeId("3");
                mainBean.setChildTypeId("3");
                mainBean.setTitle(healthexpressBean.getTitle());
                mainBean.setAddTime(healthexpressBean.getAddTime());
                mainBean.setImageUrl(healthexpressBean.getImgUrl());
                mainBean.setClick(healthexpressBean.getClick());
                mainBean.setForwardCount(healthexpressBean.getForwardCount());
                mainBean.setWikipediaDescribe(healthexpressBean.getTitle());
                mainDataList.add(mainBean);
            }

        }
        //食谱
        if(cookbookList!=null && cookbookList.size()>0){
            for (TuiJianBean.DataBean.CookBookBean cookBookBean : cookbookList) {
                MainBean mainBean = new MainBean();
                mainBean.setId(cookBookBean.getId());
                // Cookbook and menu rows share typeId "2" and differ only in childTypeId: 1 for
                // cookbook, 2 for menu.
                mainBean.setTypeId("2");
                mainBean.setChildTypeId("1");
                mainBean.setTitle(cookBookBean.getWikipedisName());
                mainBean.setAddTime(cookBookBean.getAddTime());
                mainBean.setImageUrl(cookBookBean.getWikipediaImageurl());
                mainBean.setClick(cookBookBean.getClick());
                mainBean.setForwardCount(cookBookBean.getForwardCount());
                mainBean.setWikipediaDescribe(cookBookBean.getWikipediaDescribe());
                mainDataList.add(mainBean);
            }
        }
        //菜单
        if(menuList!=null && menuList.size()>0){
            for (TuiJianBean.DataBean.MenuBean menuBean : menuList) {
                MainBean mainBean = new MainBean();
                mainBean.setId(menuBean.getId());
                mainBean.setTypeId("2");
                mainBean.setChildTypeId("2");
                mainBean.setTitle(menuBean.getMenuName());
                mainBean.setAddTime(menuBean.getAddTime());
                // Menu rows take their image from the subsidiary URL and reuse the menu name as
                // the description.
                mainBean.setImageUrl(menuBean.getSubsidiaryUrl());
                mainBean.setClick(menuBean.getClick());
                mainBean.setForwardCount(menuBean.getForwardCount());
                mainBean.setWikipediaDescribe(menuBean.getMenuName());
                mainDataList.add(mainBean);
            }

        }

        if(mDataBean!=null){
            // Once initView has run, the adapter already exists and the list is refreshed with
            // notifyDataSetChanged; the first branch builds and attaches one only when it is still
            // missing.
            if (yinshiAdapter == null) {
                yinshiAdapter = new YinshiAdapter(getContext(),mainDataList,this);
                rvShuyeList.setAdapter(yinshiAdapter);
            } else {
                yinshiAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Backing list for the recommendation view: emptied in initView, filled by setData, displayed
     * through yinshiAdapter.
     */
    private List<MainBean> mainDataList = new ArrayList<>();
    @Override
    public void onClickListener(String id, String title, String typeId, String childTypeId) {
        Bundle bundle=new Bundle();
        bundle.putString("userId", RxSPTool.getString(getContext(), "user_id"));
        bundle.putString("zixunpsid",id);
        bundle.putString("zixuntitle" , title);
        bundle.putString("zixunleibie", typeId);
        bundle.putString("zixunleibieps", childTypeId);
        bundle.putInt("type", 27);
        bundle.putString("pay","4");
        RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
    }



    /**
     * Sends a GET for page 1 with three disease records. tag(this) marks the request so OkGo can
     * cancel it by this fragment as tag. The body is first read with org.json to check the code,
     * then parsed again by Gson into DiseaseencyclopediaBean. Only JSONException is caught here.
     */
    private void getDiseaseencyclopedia() {
        HttpParams params = new HttpParams();
        params.put("pageNumber", "1");
        params.put("pageSize", "3");
        OkGo.<String>get(Contants.wikipedia)
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            System.out.println(response.body());
                            JSONObject jsonObject3 = new JSONObject(response.body());
                            // This endpoint signals success with a numeric code of 0, unlike the
                            // recommendation endpoint's header errorcode "200", so the two replies
                            // are checked differently.
                            if (jsonObject3.getInt("code") == 0) {
                                DiseaseencyclopediaBean diseaseencyclopediaBean =
                                        new Gson().fromJson(response.body(), DiseaseencyclopediaBean.class);

                                mrecordsBeanList = diseaseencyclopediaBean.getData().getPage().getRecords();
                                jibingAdapter.setNewData(mrecordsBeanList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Falls back to StringCallback's default error handling; no toast is
                        // shown.
                        super.onError(response);
                    }
                });
    }

    /**
     * Same GET pattern as getDiseaseencyclopedia for page 1 with three diet records. On code 0 the
     * records are stored only in recordsBeanList.
     */
    private void getEncycloped() {
        HttpParams params = new HttpParams();
        params.put("pageNumber", "1");
        params.put("pageSize", "3");
        OkGo.<String>get(Contants.eatWikipediaType)
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(response.body());
                            if (jsonObject1.getInt("code") == 0) {
                                DietencyclopediaBean ditebean = new Gson().fromJson(response.body(),
                                        DietencyclopediaBean.class);
                                recordsBeanList = ditebean.getData().getPage().getRecords();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Requests page 1 with three health express entries of typeId 1. On code 0 each record's title
     * is appended to tilelist, then setUPMarqueeView builds item views from the whole list.
     */
    private void getHealthycourier() {
        HttpParams params = new HttpParams();
        params.put("pageNumber", "1");
        params.put("pageSize", "3");
        params.put("typeId", "1");
        OkGoUtils.normalRequest(Contants.PAGELIST, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject1 = new JSONObject(response.body());
                    if (jsonObject1.getInt("code") == 0) {
                        HealthycourierBean bean = new Gson().fromJson(response.body(),
                                HealthycourierBean.class);
                        List<HealthycourierBean.DataBean.RecordsBean> recordsBeans =
                                bean.getData().getRecords();
                        for (HealthycourierBean.DataBean.RecordsBean recordsBean : recordsBeans) {
                            String title = recordsBean.getTitle();
                            tilelist.add(title);
                        }
                        List<View> views = new ArrayList<>();
                        // The size passed is all of tilelist, including titles from earlier calls,
                        // not just this reply's records.
                        setUPMarqueeView(views, tilelist.size());
                    }
                } catch (JSONException e) {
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
     * Asks for four images in one call by joining their marks into a comma-separated mark
     * parameter; the reply's data object must carry a string under each of those four keys.
     */
    private void getBannerDate() {
        HttpParams params = new HttpParams();
        params.put("mark", "app_index1,app_index2,app_index3,app_index4");
        OkGoUtils.normalRequest(Contants.GETIMGURL, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        // The list is emptied before any key is read. If any getString throws
                        // because a key is missing, the list stays empty and neither bannerHeight
                        // nor setBanner runs.
                        Imglist.clear();
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        String app_index1 = jsonObject1.getString("app_index1");
                        String app_index2 = jsonObject1.getString("app_index2");
                        String app_index3 = jsonObject1.getString("app_index3");
                        String app_index4 = jsonObject1.getString("app_index4");
                        Imglist.add(app_index1);
                        Imglist.add(app_index2);
                        Imglist.add(app_index3);
                        Imglist.add(app_index4);
                        Log.e("+++", app_index1);
                        Log.e("+++", app_index2);
                        Log.e("+++", app_index3);
                        Log.e("+++", app_index4);
                        // bannerHeight reads Imglist.get(0), so it runs only after all four URLs
                        // have been added.
                        bannerHeight();
                        setBanner();
                    }
                } catch (JSONException e) {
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
     * Loads the first carousel image as a Bitmap through Glide, bound to the host activity. When
     * it is ready, the height is set so the image fills the screen width at its own aspect ratio.
     */
    private void bannerHeight() {
        Glide.with(getActivity())
                .asBitmap()
                .load(Imglist.get(0))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        Log.e("+++", width + ":" + height);
                        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
                        int width_wm = wm.getDefaultDisplay().getWidth();

                        // The cast below requires the banner's LayoutParams to be
                        // LinearLayout.LayoutParams, meaning the banner sits inside a
                        // LinearLayout; any other parent throws ClassCastException.
                        ViewGroup.LayoutParams layoutParams = shouyeBanner.getLayoutParams();
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams; //取轮播图当前的布局参数
                        // Multiplying before dividing keeps integer precision. A 1080-pixel screen
                        // and a 750x300 image give 1080*300/750 = 432, whereas 300/750 computed
                        // first would be 0.
                        linearParams.height = (width_wm * height) / width;// 按图片宽高比计算高度
                        linearParams.width = width_wm;// 宽度设为屏幕宽度
                        llShouyeBanner.setLayoutParams(linearParams);
                    }
                });
    }

    /**
     * Applies the carousel settings and starts playback: circle indicator centred at the bottom,
     * default page transition, auto-play every 3000 ms. Both getBannerDate and initBannerDate call
     * this after refilling Imglist, so each call reapplies everything and restarts the Banner. The
     * click listener is registered after start().
     */
    private void setBanner() {
        shouyeBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        shouyeBanner.setImageLoader(new MyLoader());
        shouyeBanner.setImages(Imglist);
        shouyeBanner.setBannerAnimation(Transformer.Default);
        shouyeBanner.setDelayTime(3000);
        shouyeBanner.isAutoPlay(true);
        shouyeBanner.setIndicatorGravity(BannerConfig.CENTER);
        shouyeBanner.start();
        shouyeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Positions are zero-based in Imglist order. Only pages 0 and 1 respond: page 0
                // opens type 26, page 1 opens type 9 with the stored userId. Any later page does
                // nothing when tapped.
                if (position == 0) {
                    bundle = new Bundle();
                    bundle.putInt("type", 26);
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                } else if (position == 1) {
                    bundle = new Bundle();
                    bundle.putInt("type", 9);
                    bundle.putString("userId",
                            RxSPTool.getString(getActivity(), "user_id"));
                    RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle);
                }

            }
        });
    }

    /**
     * Connects the Banner to Glide; the cast to String holds because the Banner is only given
     * Imglist, a List<String>.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Rebuilt from scratch for each web tile tap in onViewClicked.
     */
    private Bundle bundle1;
    private Bundle bundle2;
    /**
     * Refreshed from shared preferences at the start of every tap in onViewClicked.
     */
    private boolean isLogin;
    /**
     * ButterKnife binding handle created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class builds the root view; binding against that root resolves the @BindView
        // fields and @OnClick handlers to its children.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the bound view fields, so they must not be touched again until the
        // next onCreateView binds a new root.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_jiankangtongji, R.id.ll_zhenduanbaogao, R.id.rl_jiankangsudi ,R.id.tv_jbbk,
            R.id.tv_ysbk , R.id.ll_fujinzhongyi})
    public void onViewClicked(View view) {
        // The is_login flag is read on every tap, so a login or logout since the last tap is
        // respected.
        isLogin = RxSPTool.getBoolean(getContext(), "is_login");
        switch (view.getId()) {
            // The statistics and report tiles need a login; without one, a toast is shown and
            // LoginActivity opens instead.
            case R.id.ll_jiankangtongji:
                if (isLogin) {
                    openActivity(HealthstatisticsActivity.class);
                } else {
                    RxToast.showToast(getContext(), "请先登录", false);
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_zhenduanbaogao:
                if (isLogin) {
                    openActivity(DiagnosereportActivity.class);
                } else {
                    RxToast.showToast(getContext(), "请先登录", false);
                    openActivity(LoginActivity.class);
                }
                break;

            // All three web tiles open WebViewActivity with type 19 and pay "4" and differ only in
            // ystype: 3 here, 1 for tv_jbbk, 2 for tv_ysbk. None of them check the login flag.
            case R.id.rl_jiankangsudi:
                bundle1 = new Bundle();
                bundle1.putString("userId",
                        RxSPTool.getString(getActivity(), "user_id"));
                bundle1.putInt("type", 19);//健康速递
                bundle1.putString("pay", "4");
                bundle1.putString("ystype","3");
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle1);
                break;
            case R.id.tv_jbbk:
                bundle1= new Bundle();
                bundle1.putString("userId",
                        RxSPTool.getString(getActivity(), "user_id"));
                bundle1.putInt("type",  19);
                bundle1.putString("pay", "4");
                bundle1.putString("ystype","1");
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle1);
                break;
            case R.id.tv_ysbk:
                bundle1= new Bundle();
                bundle1.putString("userId",
                        RxSPTool.getString(getActivity(), "user_id"));
                bundle1.putInt("type", 19);
                bundle1.putString("pay", "4");
                bundle1.putString("ystype","2");
                RxActivityTool.skipActivity(getContext(), WebViewActivity.class, bundle1);
                break;
            case R.id.ll_fujinzhongyi:
                // Opens the nearby lookup screen with a plain Intent carrying a string "type"
                // extra, rather than going through RxActivityTool.
                startActivity(new Intent(getContext(), LocateNearbyActivity.class).putExtra("type" , "中医"));
                break;
        }
    }
}
