/*
 * Lists the family members bound to the current user and opens related pages. initView prepares a
 * vertical RecyclerView with a custom divider, and initData requests the members for the stored
 * "user_id". The reply decides whether the empty-state layout or the bound-users layout is shown.
 * Only a non-empty list builds the swipeable rows in initLiebiao over mList. onViewClicked
 * finishes the page or opens the search-rule, message or rule screen.
 */
package com.weltedor.shezheng.activity.my;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.UserBingUserBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.view.slideAdapter.ItemBind;
import com.weltedor.shezheng.view.slideAdapter.ItemView;
import com.weltedor.shezheng.view.slideAdapter.SlideAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 家庭成员管理
 */
public class FamilyManagementActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title_jtgl)
    TextView tvTitleJtgl;
    @BindView(R.id.tv_family_list)
    TextView tvFamilyList;
    @BindView(R.id.iv_red_poind)
    ImageView ivRedPoind;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.rv_jtcy_list)
    RecyclerView rvJtcyList;
    @BindView(R.id.ll_no_user)
    LinearLayout llNoUser;
    @BindView(R.id.ll_gl_user)
    LinearLayout llGlUser;
    @BindView(R.id.tv_my_xx)
    TextView tvMyXx;
    /**
     * Starts empty and is replaced, not appended to, by each successful reply; Gson can yield null
     * here, which getJtcyListData checks before use.
     */
    private List<UserBingUserBean> mList = new ArrayList<>();

    @Override
    public int setContentViewID() {
        return R.layout.activity_family_management;
    }

    @Override
    public void initView() {
        setStatusBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvJtcyList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The item_shap drawable replaces the default divider line between rows.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_shap));
        rvJtcyList.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initData() {
        getJtcyListData(RxSPTool.getString(this, "user_id"));
    }

    /**
     * 初始化列表
     */
    private void initLiebiao() {
        // onBind runs for each row: it clears tv_name, fills the phone and photo from the bean,
        // and gives the row, tv_guanlian and tv_beizhu each a toast click handler; the chained
        // calls work because each setOnClickListener returns the ItemView.
        ItemBind<UserBingUserBean> mUserBind = new ItemBind<UserBingUserBean>() {
            @Override
            public void onBind(ItemView itemView, UserBingUserBean data,
                               int position) {
                itemView.setText(R.id.tv_name, "");
                itemView.setText(R.id.tv_phone, data.getPhone());
                itemView.setImageUrl(data.getImgurl(), R.id.iv_user_photo);
                itemView.setOnClickListener(new
                                                    View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            RxToast.error("item");
                                                        }
                                                    }).
                        setOnClickListener(R.id.tv_guanlian, new
                                View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        RxToast.error("tv_guanlian");
                                    }
                                }).setOnClickListener(R.id.tv_beizhu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxToast.error("备注");
                    }
                });
            }
        };
        // A new adapter is built over the current mList on every call, so a later reply replaces
        // the rows shown rather than adding to them.
        SlideAdapter.load(mList)
                .item(R.layout.item_user_bing_user, 0, 0, R.layout.menu, 0.35f)
                .bind(mUserBind).into(rvJtcyList);
    }

    private void getJtcyListData(String userId) {
        // An empty or missing user id skips the request entirely, so neither layout's visibility
        // is changed.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        OkGoUtils.progressRequest(Contants.getUserBingUser, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject obj = new JSONObject(response.body());
                    // The code is read as an int through org.json, whose getInt also accepts a
                    // numeric string such as "0".
                    if (obj.getInt("code") == 0) {
                        JSONObject dObg = obj.getJSONObject("data");
                        // userlist is fetched as text and handed to Gson, with the TypeToken
                        // giving the generic List<UserBingUserBean> type that a plain class
                        // literal cannot express.
                        mList = new Gson().fromJson(dObg.getString("userlist"), new
                                TypeToken<List<UserBingUserBean>>() {
                                }.getType());
                        // A non-empty list hides the empty state and shows the list section; a
                        // null or empty list does the reverse.
                        if (mList != null && mList.size() > 0) {
                            llNoUser.setVisibility(View.GONE);
                            llGlUser.setVisibility(View.VISIBLE);
                            initLiebiao();
                        } else {
                            llNoUser.setVisibility(View.VISIBLE);
                            llGlUser.setVisibility(View.GONE);
                        }
                    } else {
                        llNoUser.setVisibility(View.VISIBLE);
                        llGlUser.setVisibility(View.GONE);
                        // The server message is optional; a toast appears only when msg is present
                        // and non-empty, while the empty state is shown either way.
                        String msg = obj.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            RxToast.showToast(FamilyManagementActivity.this, msg, false);
                        }
                    }

                } catch (Exception e) {
                    // Any parse failure, such as a missing data or code key, lands here and its
                    // message is shown as an error toast.
                    RxToast.error(e.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * tv_my_xx and tv_rule open NewMessagerActivity and RuleActivity, and tapping the ll_gl_user
     * section opens SouSuoRuleActivity.
     */
    @OnClick({R.id.rl_back, R.id.ll_gl_user, R.id.tv_my_xx, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_gl_user:
                RxActivityTool.skipActivity(FamilyManagementActivity.this, SouSuoRuleActivity.class);
                break;
            case R.id.tv_my_xx:
                RxActivityTool.skipActivity(FamilyManagementActivity.this, NewMessagerActivity.class);
                break;
            case R.id.tv_rule:
                RxActivityTool.skipActivity(FamilyManagementActivity.this, RuleActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and attaches onViewClicked to the four ids listed in
        // @OnClick.
        ButterKnife.bind(this);
    }
}
