/*
 * Lets the user pick and buy a plan for one VIP type that arrives in the intent under "bean".
 * getDataVip fetches that type's month and year lists into two RecyclerViews. Adapter click
 * callbacks store the chosen item, its index and present position in the vip* and time* fields.
 * The two buttons read those fields and fall back to the first list entry when nothing was picked;
 * only the VIP button can send an order through getCreatOrder. initAdapter runs before the fetch
 * starts, which matters because the success callback calls both adapters.
 */
package com.weltedor.shezheng.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.VipDredgeTijianAdapter;
import com.weltedor.shezheng.adapter.VipDredgeVipAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.base.VipDredgeBean;
import com.weltedor.shezheng.bean.VipListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.SpacesItemDecoration;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class VIPdredgeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView mSdvAvatar;
    @BindView(R.id.tv_vip_icon)
    TextView mTvVipIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.rl_promotion_show)
    RelativeLayout mRlPromotionShow;
    @BindView(R.id.tv_promotion_state)
    TextView mTvPromotionState;
    @BindView(R.id.tv_promotion_price)
    TextView mTvPromotionPrice;
    @BindView(R.id.tv_activation_code)
    TextView mTvActivationCode;
    @BindView(R.id.recycler_vip)
    RecyclerView mRecyclerVip;
    @BindView(R.id.recycler_tijian)
    RecyclerView mRecyclerTijian;
    @BindView(R.id.ll_vip_show)
    LinearLayout mLlVipShow;
    @BindView(R.id.ll_tijian_show)
    LinearLayout mLlTijianShow;
    @BindView(R.id.tv_VIP_button)
    TextView mTvVIPButton;
    @BindView(R.id.tv_tijian_button)
    TextView mTvTijianButton;
    /**
     * adapter shows the month list in recycler_tijian and adaptervip shows the year list in
     * recycler_vip; both are created in initAdapter.
     */
    private VipDredgeTijianAdapter adapter;
    private VipDredgeVipAdapter adaptervip;

    private VipListBean.DataBean.VoListBean detailBean;
    /**
     * Both lists stay null until getDataVip succeeds, which is why both button handlers check for
     * null or empty before reading entry 0.
     */
    private List<VipDredgeBean.MonthListBean> monthList;
    private List<VipDredgeBean.YearListBean> yearList;
/**
 * Year-plan selection: null and -1 mean nothing has been picked yet; the adapter callback sets all
 * three fields, and the button handler compares vipPresentPosition with -1 and -2.
 */
private VipDredgeBean.YearListBean vipBean=null;
private  int vipPosition=-1;
private  int vipPresentPosition=-1;

/**
 * Month-plan selection with the same null and -1 defaults; the month adapter's callback fills it.
 */
private VipDredgeBean.MonthListBean timeBean=null;
    private  int timePosition=-1;
    private  int timePresentPosition=-1;
    @Override
    public int setContentViewID() {
        return R.layout.activity_vipdredge;
    }

    @Override
    public void initView() {
        setStatusBar();
        if (getIntent() != null) {
            // detailBean has to be set here, because the title line below and getDataVip both call
            // its getters.
            detailBean = (VipListBean.DataBean.VoListBean) getIntent().getExtras().getSerializable("bean");
        }
        getAvatar();
        mTvTitle.setText(detailBean.getName());
        initAdapter();
    }

    /**
     * Reads the name and icon cached under "wx_name" and "wx_icon"; an empty name shows a fixed
     * greeting and the local placeholder avatar, and otherwise the icon string is loaded as an
     * image URI.
     */
    private void getAvatar() {
        String name = RxSPTool.getString(this, "wx_name");
        String imageUrl = RxSPTool.getString(this, "wx_icon");
        if (TextUtils.isEmpty(name)) {
            mTvName.setText("Hello，Dandy");
            mSdvAvatar.setImageResource(R.mipmap.avatar_nol);
        } else {
            mTvName.setText(name);
            mSdvAvatar.setImageURI(imageUrl);
        }
    }

    @Override
    public void initData() {
        getDataVip();
    }

    @OnClick({R.id.rl_back, R.id.tv_VIP_button, R.id.tv_activation_code, R.id.tv_tijian_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_VIP_button:
                // With no selection, the first year plan becomes vipBean, and an order is sent
                // only when that plan has no gifts; otherwise the user is asked to choose one. For
                // example, two plans whose first has an empty gift list send an order for plan 0
                // with a null gift id. Because vipBean is now set, later taps go to the branches
                // below.
                if (vipBean==null&&vipPosition==-1){
                    if (yearList==null||yearList.size()==0){
                        return;
                    }
                    vipBean = yearList.get(0);
                    if (yearList.get(0).getGiftNameList()==null||yearList.get(0).getGiftNameList().size()==0){
                        String defaultEquipment = vipBean.getDefaultEquipment();
                        // no gift to pick from here, so the order goes without a gift id
                        String giftid = vipBean.getGiftNameList()==null||vipBean.getGiftNameList().size()==0
                                ? null : vipBean.getGiftNameList().get(0).getId();
                        getCreatOrder(defaultEquipment,giftid);
                        Toast.makeText(this,""+vipBean.toString(),Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(this,"请选择赠品",Toast.LENGTH_SHORT).show();
                    }
                }else if (vipPresentPosition==-2){
                    Toast.makeText(this,""+vipBean.toString(),Toast.LENGTH_SHORT).show();
                }else if (vipPresentPosition==-1){
                    Toast.makeText(this,"请选择赠品",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this,""+vipBean.toString(),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_activation_code:
                // Opens the activation-code screen with request code 0x12, so its result comes
                // back tagged with that code.
                RxActivityTool.skipActivityForResult(this, ActivationCodeActivity.class, ADD_MEMBER_REQUEST_CODE);
                break;
            case R.id.tv_tijian_button:
                // With no selection, the first month entry becomes timeBean, so later taps take
                // the else branch; neither branch sends a request, and both only show the chosen
                // entry.
                if (timeBean==null&&timePosition==-1){
                    if (monthList==null||monthList.size()==0){
                        return;
                    }
                    timeBean= monthList.get(0);
                    Toast.makeText(this,""+timeBean.toString(),Toast.LENGTH_SHORT).show();
                }else {

                    Toast.makeText(this,""+timeBean.toString(),Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * Posts the order to the weixinpay endpoint with the user id cached under "user_id", the
     * plan's default equipment as defaultGiftId, the gift id (null when there is no gift) and
     * order type 2; success logs the body and shows a toast, and errors are ignored.
     */
    private void getCreatOrder(String defaultEquipment, String giftid) {
        HttpParams params = new HttpParams();
        params.put("buyUserId", RxSPTool.getString(this,"user_id"));
        params.put("defaultGiftId", defaultEquipment);
        params.put("giftId", giftid);
        params.put("orderType ","2");
        OkGoUtils.progressRequest(Contants.weixinpay, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("TAG", "re======" + response.body().toString());
                RxToast.showToast("成功");
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    private void getDataVip() {
        HttpParams params = new HttpParams();
        // Limits the fetched plans to the VIP type passed in, using detailBean's id.
        params.put("vipTypeId", detailBean.getId());
        OkGoUtils.progressRequestGet(Contants.getListData, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // Parses the whole body with Gson; each section is shown and its adapter refreshed
                // only when its list is non-empty, so an empty or missing list hides that block.
                VipDredgeBean vipListBean = new Gson().fromJson(response.body(), VipDredgeBean.class);
                monthList = vipListBean.getMonthList();
                yearList = vipListBean.getYearList();
                if (monthList != null && monthList.size() != 0) {
                    mLlTijianShow.setVisibility(View.VISIBLE);
                    adapter.setData(monthList);
                    adapter.notifyDataSetChanged();
                } else {
                    mLlTijianShow.setVisibility(View.GONE);
                }
                if (yearList != null && yearList.size() != 0) {
                    mLlVipShow.setVisibility(View.VISIBLE);
                    adaptervip.setData(yearList);
                    adaptervip.notifyDataSetChanged();
                } else {
                    mLlVipShow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    private void initAdapter() {
        /**
         *改变布局方式
         * 1,LinearLayoutManager
         * 2,StaggeredGridLayoutManager
         * 3,GridLayoutManager
         * 这里以LinearLayoutManager为例自行修改
         */
        LinearLayoutManager mLinearLayoutManagervip = new LinearLayoutManager(this);
        // Auto-measure with nested scrolling off lets each list lay out all of its rows at full
        // height and leaves scrolling to the parent.
        mLinearLayoutManagervip.setAutoMeasureEnabled(true);
        mRecyclerVip.setHasFixedSize(true);
        mRecyclerVip.setNestedScrollingEnabled(false);
        mRecyclerVip.setLayoutManager(mLinearLayoutManagervip);
        adaptervip = new VipDredgeVipAdapter(this);
        mRecyclerVip.setAdapter(adaptervip);
        // Adds a spacing decoration of 20 between items; the month list below is set up the same
        // way.
        mRecyclerVip.addItemDecoration(new SpacesItemDecoration(20));

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerTijian.setHasFixedSize(true);
        mRecyclerTijian.setNestedScrollingEnabled(false);
        mRecyclerTijian.setLayoutManager(mLinearLayoutManager);
        adapter = new VipDredgeTijianAdapter(this);
        mRecyclerTijian.setAdapter(adapter);
        mRecyclerTijian.addItemDecoration(new SpacesItemDecoration(20));
        // The callbacks only record the selection; no request is sent until one of the buttons is
        // pressed.
        adaptervip.setOnItemClickListener(new VipDredgeVipAdapter.OnItemClickListener() {
            @Override
            public void OnClickListener(int i, VipDredgeBean.YearListBean bean, int present_position) {
                vipBean = bean;
                vipPosition = i;
                vipPresentPosition = present_position;
            }
        });
        adapter.setOnItemClickListener(new VipDredgeTijianAdapter.OnItemClickListener() {
            @Override
            public void OnClickListener(int i, VipDredgeBean.MonthListBean bean, int present_position) {
                timeBean = bean;
                timePosition = i;
                timePresentPosition = present_position;
            }
        });
    }

    /**
     * Request code used when opening ActivationCodeActivity; 0X12 is 18 in decimal.
     */
    private static final int ADD_MEMBER_REQUEST_CODE = 0X12;
}
