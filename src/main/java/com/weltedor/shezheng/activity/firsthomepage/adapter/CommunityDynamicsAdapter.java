/*
 * Displays a list of community posts, all sharing one author picture and name given at
 * construction. Each row is bound with the post's tags, like and comment counts, text, and a
 * three-column grid of its images. Tapping an image opens PlusImageActivity on that post's picture
 * list. Tapping the like, comment or share icon reports the post, a type code and its position to
 * the registered ItemChildClickListener. Only one view type exists, so every row uses the post
 * layout and MyHolder.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.PlusImageActivity;
import com.weltedor.shezheng.activity.firsthomepage.bean.MyHomePageCommunityBean;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommunityDynamicsAdapter extends RecyclerView.Adapter {


    private final Context context;
    private final List<MyHomePageCommunityBean.DataBean.PostListBean> data;
    /**
     * Author picture and name applied to every row, whatever the post.
     */
    private final String userImg;
    private final String userName;
    /**
     * Image list of the most recently bound row; it is replaced on each bind and handed to that
     * row's grid adapter.
     */
    private List<String> listImg;
    /**
     * Picture list passed to the image viewer. It is set to the tapped post's list just before
     * each launch, so it always matches the grid that was tapped.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * The only view type; it is also returned as the item count when there is no data.
     */
    public static final int ZERO = 0;

    public CommunityDynamicsAdapter(Context context, String userImg, String userName, List<MyHomePageCommunityBean.DataBean.PostListBean> data) {
        this.context = context;
        this.userImg = userImg;
        this.userName = userName;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches return ZERO, so every position gets the same view type.
        if (position == 0) {
            return ZERO;
        }
        return ZERO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case ZERO:
                // Inflated with attachToRoot set to false, so the RecyclerView attaches the row
                // itself.
                View bannerView = layoutInflater.inflate(R.layout.item_dynamics_community_post, viewGroup, false);
                return new MyHolder(bannerView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        if (viewHolder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) viewHolder;

            GlideUtils.getInstance().loadCircleImage(context, userImg, myHolder.ivUserPhoto);
            myHolder.tvNickname.setText(userName);
            // Every text comes from data.get(position). The share count is fixed at "0" rather
            // than read from the post.
            myHolder.tvTipsContext.setText(data.get(position).getTags());
            myHolder.tvCommunityGive.setText(data.get(position).getLikecount());
            myHolder.tvCommunityComment.setText(data.get(position).getComments());
            myHolder.tvCommunityShare.setText("0");
            myHolder.tvContext.setText(data.get(position).getContent());

            String images = data.get(position).getImages();

            // images is a comma-separated string, so "a,b" gives two entries. Each entry is also
            // added to this post's picture list, which is handed to the image viewer on a tap.
            final ArrayList<String> postPicList = new ArrayList<>();
            // Reset before splitting, so a post with empty or null images gets an empty grid
            // instead of the previous row's pictures.
            listImg = new ArrayList<>();
            if (!TextUtils.isEmpty(images)) {
                String[] split = images.split(",");
                // Arrays.asList wraps the split array in a fixed-size list, so adding to or
                // removing from listImg would throw.
                listImg = Arrays.asList(split);

                for (int i = 0; i < listImg.size(); i++) {
                    postPicList.add(listImg.get(i));
                }
            }

            // A new three-column grid layout manager and a new image adapter are built on every
            // bind, so a recycled row shows only this post's images.
            myHolder.rvImgList.setLayoutManager(new GridLayoutManager(context, 3));
            CommunityRecycleListAdapter communityRecycleListAdapter = new CommunityRecycleListAdapter(context, listImg);
            myHolder.rvImgList.setAdapter(communityRecycleListAdapter);
            communityRecycleListAdapter.notifyDataSetChanged();
            // position1 is the tapped image's index within this post, and it becomes the starting
            // page in the viewer.
            communityRecycleListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position1) {
                    mPicList = postPicList;
                    viewPluImg(position1);
                }
            });

            // Type codes passed to the listener are 1 for the like icon, 2 for comment and 3 for
            // share. The listener must be set before any tap, and position is the value captured
            // at bind time.
            myHolder.ivCommunityGive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ItemChildClick(data.get(position), 1, position);
                }
            });

            myHolder.ivCommunityComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ItemChildClick(data.get(position), 2, position);
                }
            });

            myHolder.ivCommunityShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ItemChildClick(data.get(position), 3, position);
                }
            });

        }

    }

    /**
     * Receiver of like, comment and share taps; null until setItemChildClickListener is called.
     */
    private ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void ItemChildClick(MyHomePageCommunityBean.DataBean.PostListBean item, int Type, int position);
    }

    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives zero rows, so onBindViewHolder never runs against a missing
        // list.
        return data == null || data.size() == 0 ? ZERO : data.size();
    }

    /**
     * Row holder. ButterKnife fills the annotated fields from the row view in the constructor, so
     * each id needs a view of the matching type in item_dynamics_community_post.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_photo)
        ImageView ivUserPhoto;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_tips_icon)
        ImageView ivTipsIcon;
        @BindView(R.id.tv_tips_context)
        TextView tvTipsContext;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.gv_list)
        GridView gvList;
        @BindView(R.id.rv_img_list)
        RecyclerView rvImgList;
        @BindView(R.id.iv_community_give)
        ImageView ivCommunityGive;
        @BindView(R.id.tv_community_give)
        TextView tvCommunityGive;
        @BindView(R.id.iv_community_comment)
        ImageView ivCommunityComment;
        @BindView(R.id.tv_community_comment)
        TextView tvCommunityComment;
        @BindView(R.id.iv_community_share)
        ImageView ivCommunityShare;
        @BindView(R.id.tv_community_share)
        TextView tvCommunityShare;

        public MyHolder(@NonNull View bannerView) {
            super(bannerView);
            ButterKnife.bind(this, bannerView);
        }
    }


    /**
     * Starts PlusImageActivity with the picture list under "img_list", the starting index under
     * "position", and "isShowDelete" set to false.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(context, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        intent.putExtra("isShowDelete", false);
        context.startActivity(intent);
    }

}
