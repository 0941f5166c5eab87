/*
 * Shows another user's community profile: the id passed in the intent drives one GET request, and
 * its JSON reply fills the header (avatar, name, sex icon, city, follow button, four counts) and
 * builds a four-tab pager. initData starts the request; only a reply whose header errorcode is
 * "200" stores data and calls setCommunityData, while any other code shows the server's message as
 * a toast. Each tab is a DynamicFragment that getfragment builds from its position. EventBus
 * events, registered in onCreate and dropped in onDestroy, choose which count label is drawn in
 * black. The follow button flips isFollowUser and the matching field of data, but only once data
 * has loaded.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.weltedor.shezheng.activity.firsthomepage.bean.MyHomePageCommunityBean;
import com.weltedor.shezheng.activity.firsthomepage.fragment.DynamicFragment;
import com.weltedor.shezheng.adapter.TabLayoutAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.GlideUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.utils.StickHeadScrollView;
import com.weltedor.shezheng.utils.Tools;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人主页
 */
public class MyHomePageActivity extends BaseActivity {
    @BindView(R.id.iv_three_point)
    ImageView ivThreePoint;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.iv_add_follow)
    ImageView ivAddFollow;
    @BindView(R.id.rl_add_follow)
    RelativeLayout rlAddFollow;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_forward)
    TextView tvForward;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ll_tab_layout)
    LinearLayout llTabLayout;
    @BindView(R.id.view_Page)
    ViewPager viewPage;
    @BindView(R.id.stick_scroll)
    StickHeadScrollView stickScroll;
    private boolean isFollow = false;//是否关注 默认未关注
    private ArrayList<String> tabList;//Tab的头部数据
    private ArrayList<Fragment> frags;//Fragment的数据集合
    private TabLayoutAdapter tabAdapter;
    /**
     * Profile payload from the last successful request; stays null until then, which is why the
     * follow click checks it.
     */
    private MyHomePageCommunityBean.DataBean data;
    private String communityUserId;
    private Fragment[] fragmentCache;
    /**
     * Follow state shown on the button: seeded from the server reply and then flipped locally by
     * each follow click.
     */
    private boolean isFollowUser;

    @Override
    public int setContentViewID() {
        return R.layout.activity_my_home_page;
    }

    @Override
    public void initView() {
        // The id of the profile to show; getStringExtra gives null if the extra is missing. It is
        // also saved in preferences under the same key.
        communityUserId = getIntent().getStringExtra("communityUserId");
        RxSPTool.putString(MyHomePageActivity.this,"communityUserId",communityUserId);
    }

    @Override
    public void initData() {
        getCommunityList();
    }

    private void getCommunityList() {
        // friendId names the profile owner, and userId is whatever is saved under "user_id"; the
        // reply carries the isFollowUser flag that drives the button.
        HttpParams params = new HttpParams();
        params.put("friendId",communityUserId);
        // Requests only the first page, capped at 50 entries.
        params.put("pageNumber",1);
        params.put("pageSize",50);
        params.put("people",1);
        params.put("userId",RxSPTool.getString(MyHomePageActivity.this,"user_id"));
        Log.e("TAG","params========="+params);
        OkGoUtils.normalGetRequest(Contants.communityList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                // Parsing and the header checks sit inside the try, so a malformed body or a
                // missing header or errorcode throws and the catch swallows it, leaving the screen
                // unfilled.
                try {
                    Gson gson = new Gson();
                    MyHomePageCommunityBean homePageCommunityBean = gson.fromJson(response.body(), MyHomePageCommunityBean.class);
                    String code = homePageCommunityBean.getHeader().getErrorcode();
                    // Only the literal string "200" counts as success; the code is compared as
                    // text, not as a number.
                    if (code.equals("200")){
                        data = homePageCommunityBean.getData();
                        setCommunityData(data);
                    }else {
                        String errormsg = homePageCommunityBean.getHeader().getErrormsg();
                        RxToast.showToast(errormsg);
                    }
                }catch (Exception e){
                    e.getMessage();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {

            }
        });
    }

    private void setCommunityData(MyHomePageCommunityBean.DataBean data) {
        // A reply without a data object leaves the header empty and creates no tabs.
        if (data!=null){
            String commentCount = data.getCommentCount();
            String likeCount = data.getLikeCount();
            String postCount = data.getPostCount();
            String userName = data.getUserName();
            String userImg = data.getUserImg();
            String address = data.getAddress();
            isFollowUser = data.isIsFollowUser();//是否关注了该用户
            String shartNum = data.getShartNum();
            String userSex = data.getUserSex();

            // Avatar goes through GlideUtils as a circular image; the URL is passed as received.
            GlideUtils.getInstance().loadCircleImage(MyHomePageActivity.this,userImg,ivUserPhoto);
            tvUserName.setText(userName);
            //判断性别，显示对应的性别图标
            if ("1".equals(userSex)) {//男
                ivSex.setImageResource(R.mipmap.sex_man_icon);
            } else {//女
                ivSex.setImageResource(R.mipmap.sex_woman_icon);
            }
            tvCity.setText(address);

            //判断是否已经关注了该用户
            if (isFollowUser) {//已经关注了
                rlAddFollow.setBackgroundResource(R.drawable.shape_bg_login_white);
                tvFollow.setText("取消关注");
                tvFollow.setTextColor(Color.parseColor("#00bc72"));
                ivAddFollow.setVisibility(View.GONE);
            } else {//已取消关注
                rlAddFollow.setBackgroundResource(R.drawable.shape_bg_login);
                tvFollow.setText("关注");
                tvFollow.setTextColor(Color.parseColor("#ffffff"));
                ivAddFollow.setVisibility(View.VISIBLE);
            }
            tvDynamic.setText(postCount);//动态
            tvComment.setText(commentCount);//评论数
            tvGood.setText(likeCount);//点赞数
            tvForward.setText(shartNum);//转发数

            // Four fixed titles; their count decides how many pages the adapter reports and which
            // title each tab gets.
            tabList = new ArrayList<>();
            tabList.add("动态");
            tabList.add("评论");
            tabList.add("点赞");
            tabList.add("转发");
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL); //使TabLayout填充满整个屏幕
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The TabLayout takes its tabs and titles from the pager's adapter, which is attached
            // just below.
            tabLayout.setupWithViewPager(viewPage); //将TabLayout和ViewPager关联起来。
            frags = new ArrayList<>();
            frags.add(new DynamicFragment());
            Myadapter adapter = new Myadapter(getSupportFragmentManager());
            viewPage.setAdapter(adapter);
            // With a limit of 4 and only 4 pages, the pager keeps every page alive once built
            // instead of destroying pages off screen.
            viewPage.setOffscreenPageLimit(tabList.size());
            // Posting defers the indicator adjustment until the current UI work has run, so the
            // tab views exist when it executes.
            tabLayout.post(() -> Tools.setIndicator(tabLayout, 10, 10));
            tabLayout.setFocusable(true);
            tabLayout.setFocusableInTouchMode(true);
            tabLayout.requestFocus();
            stickScroll.resetHeight(llTabLayout, viewPage); //初始化滑动距离
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void communityType(MessageEvent messageEvent) {
        if (messageEvent.getType() == 55511){//动态
            tvDynamic.setTextColor(Color.parseColor("#000000"));
            tvComment.setTextColor(Color.parseColor("#9a9a9a"));
            tvGood.setTextColor(Color.parseColor("#9a9a9a"));
            tvForward.setTextColor(Color.parseColor("#9a9a9a"));
        }else if (messageEvent.getType() == 55512){//评论
            tvDynamic.setTextColor(Color.parseColor("#9a9a9a"));
            tvComment.setTextColor(Color.parseColor("#000000"));
            tvGood.setTextColor(Color.parseColor("#9a9a9a"));
            tvForward.setTextColor(Color.parseColor("#9a9a9a"));
        }else if (messageEvent.getType() == 55513){//点赞
            tvDynamic.setTextColor(Color.parseColor("#9a9a9a"));
            tvComment.setTextColor(Color.parseColor("#9a9a9a"));
            tvGood.setTextColor(Color.parseColor("#000000"));
            tvForward.setTextColor(Color.parseColor("#9a9a9a"));
        }else if (messageEvent.getType() == 55514){//转发
            tvDynamic.setTextColor(Color.parseColor("#9a9a9a"));
            tvComment.setTextColor(Color.parseColor("#9a9a9a"));
            tvGood.setTextColor(Color.parseColor("#9a9a9a"));
            tvForward.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Pager adapter whose page count and titles come from tabList, so setCommunityData must fill
     * tabList before this adapter is set.
     */
    public class Myadapter extends FragmentPagerAdapter {

        public Myadapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for that position is already
            // held by the FragmentManager.
            Fragment fragment = getfragment(position);
            return fragment;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }
    }

    /**
     * Builds the page for a position by passing the position as text, e.g. position 2 yields
     * DynamicFragment.getinitIndex("2"); every tab uses the same fragment class.
     */
    public Fragment getfragment(int position) {
        // A new array is allocated on every call, so the lookup below always finds null and a
        // fresh fragment is created.
        fragmentCache = new Fragment[tabList.size()];
        Fragment fg = fragmentCache[position];
        if (fg == null) {
            fg = DynamicFragment.getinitIndex("" + position);
            fragmentCache[position] = fg;
        }
        return fg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; communityType is the subscriber
        // method that EventBus finds here.
        EventBus.getDefault().register(this);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_add_follow, R.id.iv_three_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.iv_three_point://点击三点
                break;
            case R.id.rl_add_follow://关注
                // Before the profile request succeeds, data is null and the click is ignored, so
                // the button cannot drift from a missing payload.
                if (data == null) break;
                // The toggle changes only the local flag, the views and data; data.setIsFollowUser
                // keeps the bean in step with isFollowUser.
                isFollowUser = !isFollowUser;
                if (isFollowUser) {//关注
                    rlAddFollow.setBackgroundResource(R.drawable.shape_bg_login_white);
                    tvFollow.setText("取消关注");
                    tvFollow.setTextColor(Color.parseColor("#00bc72"));
                    ivAddFollow.setVisibility(View.GONE);
                    data.setIsFollowUser(true);
                } else {//取消关注
                    rlAddFollow.setBackgroundResource(R.drawable.shape_bg_login);
                    tvFollow.setText("关注");
                    tvFollow.setTextColor(Color.parseColor("#ffffff"));
                    ivAddFollow.setVisibility(View.VISIBLE);
                    data.setIsFollowUser(false);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from holding a reference to this activity and sending it events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
