/*
 * Binds each community post row: the avatar, nickname, tags, like/comment/share counts and
 * collapsible text, plus a nested three-column grid of the post's pictures. On every bind, the
 * post's comma-separated image string is split into the grid's list and an ArrayList copy. Tapping
 * a picture in the nested adapter passes that copy and the tapped position to viewPluImg, which
 * opens the picture viewer. Taps on the like, comment, share, avatar and details icons are only
 * registered here; they reach whatever OnItemChildClickListener the owner sets on this adapter.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.PlusImageActivity;
import com.weltedor.shezheng.activity.firsthomepage.bean.CommunityListBean;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 社区列表
 */
public class CommunityListAdapter extends BaseQuickAdapter<CommunityListBean.DataBean.PostListBean, BaseViewHolder> {

    private final Context mContext;
    private CommunityGridListAdapter adapter;
    private List<String> listImg;
    /**
     * Width of the expandable text view, measured once after its first layout and reused for every
     * later row. It stays 0 until that measurement has run.
     */
    private int etvWidth;
    private GridView gvList;

    public CommunityListAdapter(Context context, @Nullable List<CommunityListBean.DataBean.PostListBean> data) {
        super(R.layout.item_community_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityListBean.DataBean.PostListBean item) {
        ImageView ivUserPhoto = helper.getView(R.id.iv_user_photo);
        GlideUtils.getInstance().loadCircleImage(mContext, item.getUserImg(), ivUserPhoto);
        helper.setText(R.id.tv_nickname, item.getUserName()); //昵称
        helper.setText(R.id.tv_tips_context, item.getTags());//标签
        helper.setText(R.id.tv_community_give, item.getLikeCount());//点赞
        helper.setText(R.id.tv_community_comment, item.getCommentNum());//评论
        helper.setText(R.id.tv_community_share, item.getShareNum());//分享

        final ExpandableTextView tvContext = helper.getView(R.id.tv_context);
        if (TextUtils.isEmpty(item.getContent())) {
            tvContext.setVisibility(View.GONE);
        } else {
            // On the first bind the view has not been laid out yet, so its width is read in a
            // posted task and this bind passes 0. Rows bound after the task runs get the measured
            // width.
            if (etvWidth == 0) {
                tvContext.post(new Runnable() {
                    @Override
                    public void run() {
                        etvWidth = tvContext.getWidth();
                    }
                });
            }
            tvContext.updateForRecyclerView(item.getContent(), etvWidth, 0);
        }

        helper.addOnClickListener(R.id.iv_community_give);//点赞
        helper.addOnClickListener(R.id.iv_community_comment);//评论
        helper.addOnClickListener(R.id.iv_community_share);//分享
        helper.addOnClickListener(R.id.iv_user_photo);//用户头像
        helper.addOnClickListener(R.id.iv_details);//详情
        String images = item.getImages();//图片地址，以逗号分隔
        // Reset on every bind, so a post without images gives the nested grid an empty list
        // instead of the previous row's pictures.
        listImg = new ArrayList<>();
        final ArrayList<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(images)) {
            String[] split = images.split(",");
            // Arrays.asList returns a fixed-size view, so picList is filled separately because the
            // intent extra needs an ArrayList. For "a.jpg,b.jpg", both lists hold two entries.
            listImg = Arrays.asList(split);
            for (int i = 0; i < listImg.size(); i++) {
                picList.add(listImg.get(i));
            }
        }
        RecyclerView rvImgList = helper.getView(R.id.rv_img_list);
        rvImgList.setLayoutManager(new GridLayoutManager(mContext, 3));
        CommunityRecycleListAdapter communityRecycleListAdapter = new CommunityRecycleListAdapter(mContext, listImg);
        rvImgList.setAdapter(communityRecycleListAdapter);
        communityRecycleListAdapter.notifyDataSetChanged();
        // Receives the pic_iv taps that CommunityRecycleListAdapter registers. The position is the
        // picture's index within this post's list, which is the same index used in picList.
        communityRecycleListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                viewPluImg(picList, position);
            }
        });
    }

    /**
     * Starts the viewer through the adapter's stored context, so that context must be able to
     * start an activity. Delete is turned off because these pictures belong to a published post.
     */
    private void viewPluImg(ArrayList<String> picList, int position) {
        //查看图片
        Intent intent = new Intent(mContext, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list",picList);
        intent.putExtra("position", position);
        intent.putExtra( "isShowDelete",false);
        mContext.startActivity(intent);
    }
}
