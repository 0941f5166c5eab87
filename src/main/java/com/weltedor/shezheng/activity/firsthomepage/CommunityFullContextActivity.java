/*
 * Shows one community post in detail and lets the user like it or comment on it. initView reads
 * the intent extras, and initData calls getCommentData, which fetches the post and its counts from
 * the server and passes the parsed data to setData to fill the header, the image grid and three
 * count tabs. The parsed data is kept in the field item, which the like, comment and popup code
 * read later; the popup opens only after a successful load. Posting a comment fetches the post
 * again, so setData runs a second time and relabels the existing tabs instead of rebuilding them.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.adapter.CommunityRecycleListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.CommentInfoBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.CommunityListBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.GiveSuccessbean;
import com.weltedor.shezheng.activity.firsthomepage.fragment.CommentFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.FabulousFragment;
import com.weltedor.shezheng.activity.firsthomepage.fragment.ForwardFragment;
import com.weltedor.shezheng.activity.firsthomepage.util.BingPopuwindow;
import com.weltedor.shezheng.activity.firsthomepage.util.NoScrollViewPager;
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

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 社区详情
 */
public class CommunityFullContextActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_tips_icon)
    ImageView ivTipsIcon;
    @BindView(R.id.tv_tips_context)
    TextView tvTipsContext;
    @BindView(R.id.tv_title_context)
    TextView tvTitleContext;
    @BindView(R.id.tv_context)
    ExpandableTextView tvContext;
    @BindView(R.id.rv_img_list)
    RecyclerView rvImgList;
    @BindView(R.id.tab_layout_holder)
    TabLayout tabLayoutHolder;
    @BindView(R.id.view_Pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.stick_scroll)
    StickHeadScrollView stickScroll;
    @BindView(R.id.edt_input_comment)
    EditText edtInputComment;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.iv_like_icon)
    ImageView ivLikeIcon;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.iv_share_icon)
    ImageView ivShareIcon;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.rl_input_layout)
    RelativeLayout rlInputLayout;
    /**
     * Stays null until the first setData; after that, a non-null value marks a reload, where tab
     * titles are updated in place.
     */
    private TabLayoutAdapter tabAdapter;
    /**
     * Image URLs split from the post's comma-separated images string. A post with no images leaves
     * this unchanged, so it is null until a post with images has been shown.
     */
    private List<String> listImg;
    private String id;
    /**
     * Post passed in the intent under "item"; its id and user id are the request keys when isMsg
     * is false.
     */
    private CommunityListBean.DataBean.PostListBean itemBean;
    private TextView tvSend;
    private BingPopuwindow bingPopuwindow;
    private EditText edtInput;
    /**
     * Data from the last successful response. The like, comment and popup code read it, so it is
     * null until getCommentData has succeeded.
     */
    private CommentInfoBean.DataBean item;
    private String communityId;
    private String userId;
    /**
     * Chooses where the post keys come from: true takes communityId and userId from the intent
     * strings, false takes them from itemBean.
     */
    private boolean isMsg;
    private boolean isScroll;
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private int lastPos = 0;

    @Override
    public int setContentViewID() {
        return R.layout.activity_community_full_context;
    }

    @Override
    public void initView() {

        setStatusBar();

        communityId = getIntent().getStringExtra("communityId");
        userId = getIntent().getStringExtra("userId");
        isMsg = getIntent().getBooleanExtra("isMsg",false);

        // Lays images out three per row.
        rvImgList.setLayoutManager(new GridLayoutManager(this, 3));
        itemBean = (CommunityListBean.DataBean.PostListBean) getIntent().getSerializableExtra("item");

    }

    @Override
    public void initData() {
        getCommentData();


    }

    //获取评论列表数据
    private void getCommentData() {
        // Both branches send the same two keys, communityId and userId; only the source of their
        // values differs.
        HttpParams params = new HttpParams();
        if (isMsg) {
            params.put("communityId",communityId);
            params.put("userId",userId);
        } else {
            params.put("communityId", itemBean.getId());
            params.put("userId", itemBean.getUserId());
        }
        // On success the body is parsed with Gson. Only the header error code string "200" leads
        // to setData; any other code shows the server's error message as a toast.
        OkGoUtils.normalGetRequest(Contants.communityInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // Any exception from parsing or from setData is caught and dropped, leaving the
                // screen as it was.
                try {
                    CommentInfoBean commentInfoBean = new Gson().fromJson(response.body(), CommentInfoBean.class);
                    if (commentInfoBean.getHeader().getErrorcode().equals("200")) {
                        commentInfoBean.getData().getCommentList();
                        item = commentInfoBean.getData();
                        setData(item);
                    } else {
                        String errormsg = commentInfoBean.getHeader().getErrormsg();
                        RxToast.showToast(errormsg);

                    }

                } catch (Exception e) {
                    e.getMessage();
                }
            }

            // Network failures are not reported to the user.
            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * Fills the screen from one response. Post fields are applied only when post is present, but
     * the avatar, nickname, image grid, tabs and counts are refreshed whenever item is non-null.
     */
    private void setData(CommentInfoBean.DataBean item) {

        if (item != null) {
            CommentInfoBean.DataBean.PostBean post = item.getPost();
            if (post != null) {
                String createAt = post.getCreateAt();
                String content = post.getContent();
                String title = post.getTitle();
                String tags = post.getTags();
                String images = post.getImages();

                // Saves the post id and its author id in shared preferences under "communityId"
                // and "communityUserId", where other code can read them.
                RxSPTool.putString(this, "communityId", post.getId());
                RxSPTool.putString(this, "communityUserId", post.getUserid());

                tvDate.setText(createAt);
                tvTipsContext.setText(tags);
                tvTitleContext.setText(title);
                tvContext.setText(content);
                if (!TextUtils.isEmpty(images)) {
                    // For example, "a.jpg,b.jpg" becomes a fixed-size list of two entries.
                    String[] split = images.split(",");
                    listImg = Arrays.asList(split);
                }
            }

            String userImg = item.getUserImg();
            String userName = item.getUserName();
            GlideUtils.getInstance().loadCircleImage(this, userImg, ivUserPhoto);
            tvNickname.setText(userName);

            // Attaches a new adapter on every load, so the grid is rebuilt after each refresh.
            CommunityRecycleListAdapter communityRecycleListAdapter = new CommunityRecycleListAdapter(this, listImg);
            rvImgList.setAdapter(communityRecycleListAdapter);

            item.getCommentList();

            // The first load builds the three tabs. Each title joins the label with the count; for
            // example, a comment count of "3" gives "评论3".
            if (tabAdapter == null) {
                tabAdapter = new TabLayoutAdapter(getSupportFragmentManager());
                tabAdapter.addItem(new CommentFragment(), "评论" + item.getCommentNum());
                tabAdapter.addItem(new FabulousFragment(), "点赞" + item.getLikeCount());
                tabAdapter.addItem(new ForwardFragment(), "转发" + item.getShartNum());

                viewPager.setAdapter(tabAdapter);
                tabLayoutHolder.setupWithViewPager(viewPager);
                // The indicator change is posted so it runs from the view's queue after the tabs
                // just created exist and have been laid out.
                tabLayoutHolder.post(() -> Tools.setIndicator(tabLayoutHolder, 10, 10));

                tabLayoutHolder.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Passing false switches pages without the sliding animation.
                        viewPager.setCurrentItem(tab.getPosition(), false);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

                tabLayoutHolder.setFocusable(true);
                tabLayoutHolder.setFocusableInTouchMode(true);
                tabLayoutHolder.requestFocus();

                stickScroll.resetHeight(tabLayoutHolder,viewPager);


            } else {
                // Later loads reuse the tabs. Indexes 0 to 2 follow the order in which the
                // fragments were added above.
                tabAdapter.setTitles(0, "评论" + item.getCommentNum());
                tabAdapter.setTitles(1, "点赞" + item.getLikeCount());
                tabAdapter.setTitles(2, "转发" + item.getShartNum());

                MessageEvent messageEvent = new MessageEvent();

                // A type 111 MessageEvent is posted on the default EventBus on every reload, never
                // on the first load.
                messageEvent.setType(111);

                EventBus.getDefault().post(messageEvent);
            }
            // Like and share counts are shown as the strings the server returned.
            tvLikeCount.setText(item.getLikeCount());

            tvShareNum.setText(item.getShartNum());

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate. It fills the @BindView fields and the click
        // handler through CommunityFullContextActivity_ViewBinding, searching the window's decor
        // view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Opens the reply popup at the centre of the screen, anchored on rl_input_layout, and ties the
     * send button's color to whether the input is empty. Callers must check item first, because
     * the hint reads item's user name.
     */
    @SuppressLint("WrongConstant")
    private void showPopCommentBottom() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.bing_popuwindow, null);

        // onClickListener handles clicks inside the popup.
        bingPopuwindow = new BingPopuwindow(this, onClickListener, inflate);
        bingPopuwindow.showAtLocation((View) findViewById(R.id.rl_input_layout), Gravity.CENTER, 0, 0);

        edtInput = (EditText) inflate.findViewById(R.id.edt_input);
        tvSend = (TextView) inflate.findViewById(R.id.tv_send);
        bingPopuwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        bingPopuwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        inputSoftKeyboard();   //设置完成两行代码后自动弹出软键盘
        bingPopuwindow.setOutsideTouchable(true);

        // The hint reads "回复" followed by the loaded post's user name.
        edtInput.setHint("回复" + item.getUserName());


        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both callbacks set the same color, so the send button shows one color for empty
                // text and the other otherwise.
                if (TextUtils.isEmpty(s)) {
                    tvSend.setTextColor(Color.parseColor("#B2EBD4"));
                } else {
                    tvSend.setTextColor(Color.parseColor("#00bc71"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    tvSend.setTextColor(Color.parseColor("#B2EBD4"));
                } else {
                    tvSend.setTextColor(Color.parseColor("#00bc71"));
                }
            }
        });
    }

    /**
     * Waits 998 ms on a Timer thread, then posts to edtInput. Focus and the keyboard request
     * therefore run on the main thread, where views must be touched, 998 ms after the popup is
     * shown.
     */
    private void inputSoftKeyboard() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                edtInput.post(() -> {
                    edtInput.setFocusable(true);
                    edtInput.setFocusableInTouchMode(true);
                    edtInput.requestFocus();
                    InputMethodManager inputManager =
                            (InputMethodManager) edtInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(edtInput, 0);
                });
            }
        }, 998);

    }

    /**
     * Shared with BingPopuwindow. Only tv_send does anything: it sends the reply for the post key
     * picked by isMsg.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_send:
                    getComment(isMsg ? communityId : itemBean.getId(), item.getCommentNum());
                    break;
            }
        }
    };

    //添加评论

    private void getComment(String itemId, String commentNum) {
        // Empty input only shows a toast. Otherwise the text is posted together with the current
        // user id read from shared preferences key "user_id".
        if (TextUtils.isEmpty(edtInput.getText().toString())) {
            RxToast.showToast("评论内容为空");
            return;
        } else {
            HttpParams params = new HttpParams();
            params.put("communityId", itemId);
            params.put("content", edtInput.getText().toString());
            params.put("userId", RxSPTool.getString(this, "user_id"));

            Log.e("TAG", "params===========" + params);

            OkGoUtils.normalRequest(Contants.comment, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        GiveSuccessbean giveSuccessbean = new Gson().fromJson(response.body(), GiveSuccessbean.class);

                        // On success the post is fetched again so counts and tabs refresh, then
                        // the popup closes. On failure the popup stays open and keeps its text.
                        if (giveSuccessbean.getHeader().getErrorcode().equals("200")) {
                            getCommentData();
                            bingPopuwindow.dismiss();
                        } else {
                            String errormsg = giveSuccessbean.getHeader().getErrormsg();
                            RxToast.showToast(errormsg);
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

    }


    /**
     * Receives the four clicks wired by the binding class. Back closes the screen, like calls
     * goGive, share does nothing, and the input bar opens the popup only once item has loaded.
     */
    @OnClick({R.id.rl_back, R.id.iv_like_icon, R.id.iv_share_icon, R.id.rl_input_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            // Like reads item directly, passing whether the user has already liked the post and
            // the current count string.
            case R.id.iv_like_icon:
                //点赞
                goGive(isMsg ? communityId : itemBean.getId(), item.isBlogPostLisk(), item.getLikeCount());
                break;
            case R.id.iv_share_icon:
                //分享

                break;
            case R.id.rl_input_layout:
                if (item != null) {
                    showPopCommentBottom();
                }
                break;
        }
    }

    /**
     * Sends one request with operationType 0 whatever the current state, then uses isFabulous,
     * captured at click time, to choose the local update. The new count and flag are written back
     * into item, so the next tap takes the other branch.
     */
    private void goGive(String itemId, boolean isFabulous, String myLikeCount) {

        HttpParams params = new HttpParams();
        params.put("communityId", itemId);
        params.put("operationType", 0);
        params.put("userId", RxSPTool.getString(this, "user_id"));

        OkGoUtils.normalRequest(Contants.communityOperation, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    GiveSuccessbean giveSuccessbean = new Gson().fromJson(response.body(), GiveSuccessbean.class);

                    if (giveSuccessbean.getHeader().getErrorcode().equals("200")) {
                        // Example: with myLikeCount "5" and the post already liked, the count
                        // becomes 4, the icon changes to the unliked one and the toast "取消点赞" is
                        // shown; if the post was not liked, the count becomes 6 and the liked icon
                        // is shown.
                        if (isFabulous)  // 代表已点赞
                        {
                            // A non-numeric count makes parseInt throw; the catch below drops the
                            // exception and nothing on screen changes.
                            int likeCount = Integer.parseInt(myLikeCount) - 1;
                            tvLikeCount.setText(likeCount + "");
                            RxToast.showToast("取消点赞");
                            item.setBlogPostLisk(false);
                            item.setLikeCount(String.valueOf(likeCount));
                            ivLikeIcon.setImageResource(R.mipmap.give_community_icon);
                        } else // 代表未点赞
                        {
                            int likeCount = Integer.parseInt(myLikeCount) + 1;
                            tvLikeCount.setText(likeCount + "");
                            RxToast.showToast("点赞成功");
                            ivLikeIcon.setImageResource(R.mipmap.give_like_icon);
                            item.setBlogPostLisk(true);
                            item.setLikeCount(String.valueOf(likeCount));
                        }
                    } else if (giveSuccessbean.getHeader().getErrorcode().equals("500")) {
                        String errormsg = giveSuccessbean.getHeader().getErrormsg();

                        RxToast.showToast(errormsg);
                    } else {
                        RxToast.showToast("网络异常");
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
}
