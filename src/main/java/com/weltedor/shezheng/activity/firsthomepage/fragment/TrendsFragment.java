/*
 * Shows one tab of community posts as a paged list and lets the user like, comment on, forward or
 * open a post from its row. The tab index given to getinitIndex picks the community type.
 * onFragmentFirst and onFragmentVisble reset to page 1 and call initGetCommunityList, and a pull
 * up raises pageNumber and calls it again. A page-1 answer builds a new adapter over postList, and
 * later pages append to postList. A row child click stores the clicked post and its row views in
 * fields, which goGive, getComment and communityForward copy into locals before their requests and
 * update on a 200 answer.
 */
package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.CommunityFullContextActivity;
import com.weltedor.shezheng.activity.firsthomepage.MyHomePageActivity;
import com.weltedor.shezheng.activity.firsthomepage.PublishingCommunityActivity;
import com.weltedor.shezheng.activity.firsthomepage.adapter.CommunityListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.CommunityListBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.GiveSuccessbean;
import com.weltedor.shezheng.activity.firsthomepage.util.BingPopuwindow;
import com.weltedor.shezheng.fragment.BaseLanJiaZaiFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.MyFooter;
import com.weltedor.shezheng.view.MyHeader;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 动态
 */
public class TrendsFragment extends BaseLanJiaZaiFragment {

    Unbinder unbinder;
    @BindView(R.id.rv_community_list)
    RecyclerView rvCommunityList;
    @BindView(R.id.srl_load_more)
    SmartRefreshLayout srlLoadMore;
    private CommunityListAdapter communityListAdapter;
    /**
     * Next page to request, starting at 1. Load more raises it, the show hooks reset it to 1, and
     * onError lowers it again after a failed later page. A value above 1 makes the answer handler
     * append instead of replace.
     */
    private int pageNumber = 1;
    /**
     * Tab index string read from the arguments in initView; only "0" to "4" lead to a request.
     */
    private String indexId;
    /**
     * communityType sent with the list request, set from indexId before each reload.
     */
    private int communityId;
    /**
     * Rows of the list; null until the first successful page-1 answer, then replaced by each
     * page-1 answer and grown by later pages.
     */
    private List<CommunityListBean.DataBean.PostListBean> postList;
    private TextView tvCommunityGive;
    private TextView tvCommunityComment;
    private TextView tvCommunityShare;
    private ImageView ivCommunityGive;
    private ImageView ivCommunityComment;
    private ImageView ivCommunityShare;
    private Bundle bundle;
    /**
     * Post of the last row child click; the send listener of the comment popup reads it when send
     * is tapped.
     */
    private CommunityListBean.DataBean.PostListBean item;
    private BingPopuwindow bingPopuwindow;
    private EditText edtInput;
    private TextView tvSend;
    private String likeCount;

    /**
     * Builds a page for one tab and stores the index under "indexId" in the arguments, which
     * initView reads back; for example "2" later becomes communityType 3.
     */
    public static Fragment getinitIndex(String indexId) {
        TrendsFragment trendsFragment = new TrendsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("indexId", indexId);
        trendsFragment.setArguments(bundle);
        return trendsFragment;
    }

    @Override
    public int setContentViewID() {
        return R.layout.fragment_trends;
    }

    @Override
    public void initView(View view) {
        // Reads the arguments set by getinitIndex; a page built without them has no arguments
        // here.
        indexId = getArguments().getString("indexId");
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false); // 创建布局管理
        rvCommunityList.setLayoutManager(manager2);
        srlLoadMore.setRefreshHeader(new MyHeader(getContext()));
        srlLoadMore.setRefreshFooter(new MyFooter(getContext()));
        // Load more then fires only on an explicit pull up, and not while the rows do not fill the
        // screen.
        srlLoadMore.setEnableAutoLoadMore(false);
        srlLoadMore.setEnableLoadMoreWhenContentNotFull(false);
        srlLoadMore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so the request asks for the next page and the answer
                // handler sees a value above 1 and appends.
                pageNumber++;
                initGetCommunityList();
            }
        });
    }

    @Override
    public void onFragmentFirst() {
        // Maps the tab index to communityType as index + 1, e.g. "2" gives 3. For an unknown
        // index, communityId keeps its previous value and no request is made. A view made again
        // starts from page 1, as onFragmentVisble does.
        pageNumber = 1;
        if ("0".equals(indexId)) {
            communityId = 1;
            initGetCommunityList();
        } else if ("1".equals(indexId)) {
            communityId = 2;
            initGetCommunityList();
        } else if ("2".equals(indexId)) {
            communityId = 3;
            initGetCommunityList();
        } else if ("3".equals(indexId)) {
            communityId = 4;
            initGetCommunityList();
        } else if ("4".equals(indexId)) {
            communityId = 5;
            initGetCommunityList();
        }
    }

    @Override
    public void onFragmentVisble() {
        // Same mapping as onFragmentFirst, so every visible event reloads the list from page 1,
        // which replaces the pages loaded before.
        pageNumber = 1;
        if ("0".equals(indexId)) {
            communityId = 1;
            initGetCommunityList();
        } else if ("1".equals(indexId)) {
            communityId = 2;
            initGetCommunityList();
        } else if ("2".equals(indexId)) {
            communityId = 3;
            initGetCommunityList();
        } else if ("3".equals(indexId)) {
            communityId = 4;
            initGetCommunityList();
        } else if ("4".equals(indexId)) {
            communityId = 5;
            initGetCommunityList();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 获取动态帖子列表
     */
    private void initGetCommunityList() {
        // Sends a GET with the current communityId and pageNumber, ten posts per page and userId
        // 0. The callbacks read pageNumber when the answer arrives, not the value that was sent,
        // to choose between append and replace.
        HttpParams params = new HttpParams();
        params.put("communityType", communityId);
        params.put("pageNum", pageNumber);
        params.put("pageSize", 10);
        params.put("userId", 0);
        OkGoUtils.normalGetRequest(Contants.getCommunityList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // An answer that arrives after the page's view was destroyed finds the views
                // unbound and is let go; the page asks again when its view is made.
                if (srlLoadMore == null) {
                    return;
                }
                // The header's errorcode string "200" marks success; any other code shows the
                // server's errormsg as a toast.
                CommunityListBean communityListBean = new Gson().fromJson(response.body(), CommunityListBean.class);
                if (communityListBean.getHeader().getErrorcode().equals("200")) {
                    if (pageNumber > 1) {
                        postList.addAll(communityListBean.getData().getPostList());
                        // The adapter shows postList, so it is only told of the added rows and the
                        // list stays where the user is.
                        communityListAdapter.notifyDataSetChanged();
                        // Ends the load after 500 ms with success true and no-more-data false, so
                        // pull up stays available for the next page.
                        srlLoadMore.finishLoadMore(500, true, false);
                    } else {
                        // Page 1 replaces the list with the server's list object instead of
                        // copying into the old one, and builds the adapter on it.
                        postList = communityListBean.getData().getPostList();
                        srlLoadMore.finishRefresh(500, true);
                        // setCommunityList builds a new adapter only for a non-empty list; for a
                        // null or empty first page the adapter already on screen stays.
                        setCommunityList(postList);
                    }
                } else {
                    String errormsg = communityListBean.getHeader().getErrormsg();
                    RxToast.showToast(errormsg);
                    // A non-200 answer ends the load-more state even on a page-1 reload, and
                    // pageNumber keeps its value here, unlike in onError.
                    srlLoadMore.finishLoadMore(500, true, false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (srlLoadMore == null) {
                    return;
                }
                // The failed page is stepped back, so the next pull up asks for it again.
                RxToast.showToast(R.string.scoket_error);
                if (pageNumber > 1) {
                    pageNumber--;
                    srlLoadMore.finishLoadMore(false);
                } else {
                    srlLoadMore.finishRefresh(false);
                }
            }
        });
    }

    /**
     * Builds a fresh adapter and click listener for each non-empty list it receives; a null or
     * empty list leaves the RecyclerView as it was.
     */
    private void setCommunityList(List<CommunityListBean.DataBean.PostListBean> list) {
        if (list != null && list.size() > 0) {
            communityListAdapter = new CommunityListAdapter(getContext(), list);
            rvCommunityList.setAdapter(communityListAdapter);
            //设置点击事件
            communityListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    // The clicked post and its row views are kept in fields. Each request keeps
                    // those of its own click, so its answer updates the row that started it.
                    item = (CommunityListBean.DataBean.PostListBean) adapter.getItem(position);
                    // Row views are looked up through the RecyclerView by position, so they belong
                    // to the row drawn at the moment of the click.
                    tvCommunityGive = (TextView) adapter.getViewByPosition(rvCommunityList, position, R.id.tv_community_give);
                    tvCommunityComment = (TextView) adapter.getViewByPosition(rvCommunityList, position, R.id.tv_community_comment);
                    tvCommunityShare = (TextView) adapter.getViewByPosition(rvCommunityList, position, R.id.tv_community_share);
                    ivCommunityGive = (ImageView) adapter.getViewByPosition(rvCommunityList, position, R.id.iv_community_give);
                    ivCommunityComment = (ImageView) adapter.getViewByPosition(rvCommunityList, position, R.id.iv_community_comment);
                    ivCommunityShare = (ImageView) adapter.getViewByPosition(rvCommunityList, position, R.id.iv_community_share);
                    communityListAdapter.notifyDataSetChanged();
                    switch (view.getId()) {
                        case R.id.iv_community_give: //点赞
                            // goGive gets the like state and count as they are now; its answer
                            // works from these, so for isLike false and count "4" the row then
                            // shows 5 with the liked icon.
                            goGive(item.getId(), item.isLike(), item.getLikeCount());
                            break;
                        case R.id.iv_community_comment: //评论
                            String commentNum = item.getCommentNum();
                            // A post with no comments opens the comment popup; with any comments,
                            // for example "3", the full post page opens instead, carrying the post
                            // as a Serializable under "item".
                            if (Integer.parseInt(commentNum) == 0) {
                                showPopCommentBottom();
                            } else {

                                Bundle bundle = new Bundle();
                                bundle.putSerializable("item", item);
                                RxActivityTool.skipActivity(getContext(), CommunityFullContextActivity.class, bundle);
                            }
                            break;
                        case R.id.iv_community_share: //转发
                            // Sends the forward operation first; the toast shows at once, while
                            // the publish page opens only after a 200 answer.
                            communityForward(item.getId(), item.getShareNum(), item.getContent());
                            RxToast.showToast("转发");
                            break;
                        case R.id.iv_details: //帖子详情
                            // Assigns the fragment's bundle field. Each case builds a new Bundle,
                            // so no extras carry over from an earlier click.
                            bundle = new Bundle();
                            bundle.putSerializable("item", item);
                            RxActivityTool.skipActivity(getContext(), CommunityFullContextActivity.class, bundle);
                            break;
                        case R.id.iv_user_photo: //用户头像
                            bundle = new Bundle();
                            // The profile page gets only the post's user id, under
                            // "communityUserId".
                            bundle.putString("communityUserId", item.getUserId());
                            RxActivityTool.skipActivity(getContext(), MyHomePageActivity.class, bundle);
                            break;
                    }
                }
            });
        }
    }

    /**
     * 唤起软键盘
     */
    private void inputSoftKeyboard() {
        // Focus and keyboard are requested 998 ms after scheduling. The task runs on the Timer's
        // own thread, so it posts the view work to the main thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                edtInput.post(() -> {
                    edtInput.setFocusable(true);
                    edtInput.setFocusableInTouchMode(true);
                    edtInput.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) edtInput.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(edtInput, 0);
                });
            }
        }, 998);
    }

    /**
     * Inflates the comment popup and keeps its input and send views in edtInput and tvSend for
     * getComment. It shows the popup centered over the first iv_community_comment view found in
     * the activity's window, then asks for the keyboard.
     */
    @SuppressLint("WrongConstant")
    private void showPopCommentBottom() {
        //PopuWindow布局文件
        View bingPopWindow = LayoutInflater.from(getActivity()).inflate(R.layout.bing_popuwindow, null);
        // onClickListener is a field set when the fragment is built, so it is ready here although
        // it is declared further down; tapping send reaches getComment through it.
        bingPopuwindow = new BingPopuwindow(getContext(), onClickListener, bingPopWindow);
        bingPopuwindow.showAtLocation((View) getActivity().findViewById(R.id.iv_community_comment), Gravity.CENTER, 0, 0);
        edtInput = (EditText) bingPopWindow.findViewById(R.id.edt_input);
        tvSend = (TextView) bingPopWindow.findViewById(R.id.tv_send);
        bingPopuwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        bingPopuwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        inputSoftKeyboard();
        bingPopuwindow.setOutsideTouchable(true);
        /** 根据输入内容切换发送按钮颜色 */
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
     * Only the send view id is handled; any other click passed to this listener does nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_send: //发送评论
                    // Uses the post of the last row click, which is the one whose comment icon
                    // opened the popup unless another row was clicked since.
                    getComment(item.getId(), item.getCommentNum());
                    break;
            }
        }
    };

    /**
     * 评论
     *
     * @param id         帖子id
     * @param commentNum 当前评论数
     */
    private void getComment(String id, final String commentNum) {
        // Empty input only shows a toast and sends nothing; spaces count as content, since isEmpty
        // does not trim.
        if (TextUtils.isEmpty(edtInput.getText().toString())) {
            RxToast.showToast("评论内容为空");
        } else {
            HttpParams params = new HttpParams();
            params.put("communityId", id);
            params.put("content", edtInput.getText().toString());
            // The user id comes from shared preferences under "user_id", the same key every post
            // operation here sends.
            params.put("userId", RxSPTool.getString(getContext(), "user_id"));
            Log.e("TAG", "params===========" + params);
            // The post, its row's count and the popup of this request: the fields move with the next tap.
            final CommunityListBean.DataBean.PostListBean item = this.item;
            final TextView tvCommunityComment = this.tvCommunityComment;
            final BingPopuwindow bingPopuwindow = this.bingPopuwindow;
            OkGoUtils.normalRequest(Contants.comment, params, new onNormalRequestListener() {
                @Override
                public void onUploadProgress(Progress progress) {

                }

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        GiveSuccessbean giveSuccessbean = new Gson().fromJson(response.body(), GiveSuccessbean.class);
                        if (giveSuccessbean.getHeader().getErrorcode().equals("200")) {
                            // The new count comes from the count read at tap time, so "0" becomes
                            // 1. It is written both to the row text and to the post, so the row
                            // shows it again when it is rebuilt.
                            int commentNumNew = Integer.parseInt(commentNum) + 1;
                            tvCommunityComment.setText("" + commentNumNew);
                            item.setCommentNum(String.valueOf(commentNumNew));
                            bingPopuwindow.dismiss();
                        } else {
                            String errormsg = giveSuccessbean.getHeader().getErrormsg();
                            RxToast.showToast(errormsg);
                        }
                    } catch (Exception e) {
                        // Any exception while parsing or updating is caught and dropped; one
                        // thrown before dismiss leaves the popup open.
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
     * 点赞 / 取消点赞
     */
    private void goGive(final String id, final boolean isGive, final String likeCount) {
        // The post and row views of this request, so that a row clicked before the answer comes
        // does not take it.
        final CommunityListBean.DataBean.PostListBean item = this.item;
        final TextView tvCommunityGive = this.tvCommunityGive;
        final ImageView ivCommunityGive = this.ivCommunityGive;
        HttpParams params = new HttpParams();
        params.put("communityId", id);
        // operationType 0 is sent for both like and unlike. On a 200 answer the row flips by
        // isGive: the count moves by one and the icon and post state follow.
        params.put("operationType", 0);
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        OkGoUtils.normalRequest(Contants.communityOperation, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    GiveSuccessbean giveSuccessbean = new Gson().fromJson(response.body(), GiveSuccessbean.class);
                    if (giveSuccessbean.getHeader().getErrorcode().equals("200")) {
                        if (!isGive) {
                            // For isGive false and likeCount "7", the row shows 8 with the liked
                            // icon, and the post is marked liked with count 8.
                            int likeCountNew = Integer.parseInt(likeCount) + 1;
                            tvCommunityGive.setText("" + likeCountNew);
                            RxToast.showToast("点赞成功");
                            ivCommunityGive.setImageResource(R.mipmap.give_like_icon);
                            item.setIsLike(true);
                            item.setLikeCount(String.valueOf(likeCountNew));
                        } else {
                            // Unlike: "7" becomes 6, the post is marked not liked and the plain
                            // icon is set.
                            int likeCountNew = Integer.parseInt(likeCount) - 1;
                            tvCommunityGive.setText("" + likeCountNew);
                            RxToast.showToast("取消点赞");
                            item.setIsLike(false);
                            item.setLikeCount(String.valueOf(likeCountNew));
                            ivCommunityGive.setImageResource(R.mipmap.give_community_icon);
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

    /**
     * 查看自己发的评论
     */
    private void oneselfComment(String id) {
        // Sends the id as pageNumber, pageSize 0 and the stored user id as both people and userId.
        // A 200 answer leaves the screen unchanged; other codes only show a toast.
        HttpParams params = new HttpParams();
        params.put("pageNumber", id);
        params.put("pageSize", 0);
        params.put("people", RxSPTool.getString(getContext(), "user_id"));
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        Log.e("TAG", "params====" + params);
        OkGoUtils.normalRequest(Contants.communityList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    GiveSuccessbean giveSuccessbean = new Gson().fromJson(response.body(), GiveSuccessbean.class);
                    if (giveSuccessbean.getHeader().getErrorcode().equals("200")) {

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

    /**
     * 转发
     *
     * @param id       帖子id
     * @param shareNum 当前转发数
     * @param context  帖子内容
     */
    private void communityForward(String id, final String shareNum, final String context) {
        // The post and its share count view of this request, kept for the callback, as a click on
        // another row moves the fields before the answer comes.
        final CommunityListBean.DataBean.PostListBean item = this.item;
        final TextView tvCommunityShare = this.tvCommunityShare;
        HttpParams params = new HttpParams();
        params.put("communityId", id);
        // Same endpoint as goGive, with operationType 2 instead of 0.
        params.put("operationType", 2);
        params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        Log.e("TAG", "params====" + params);
        OkGoUtils.normalRequest(Contants.communityOperation, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    GiveSuccessbean giveSuccessbean = new Gson().fromJson(response.body(), GiveSuccessbean.class);
                    if (giveSuccessbean.getHeader().getErrorcode().equals("200")) {
                        // The count rises by one from the value at tap time, for example "2" to 3.
                        // The publish page then opens with the post's text under "context" and its
                        // images under "imageList".
                        int shareNumNew = Integer.parseInt(shareNum) + 1;
                        tvCommunityShare.setText("" + shareNumNew);
                        item.setShareNum(String.valueOf(shareNumNew));
                        Bundle bundle = new Bundle();
                        bundle.putString("context", context);
                        bundle.putString("imageList", item.getImages());
                        RxActivityTool.skipActivity(getContext(), PublishingCommunityActivity.class, bundle);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds after the base class has built the view, so rvCommunityList and srlLoadMore are
        // set from here until onDestroyView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Network callbacks arriving after this still touch the row
        // views their requests kept.
        unbinder.unbind();
    }
}
