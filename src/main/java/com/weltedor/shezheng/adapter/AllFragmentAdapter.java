/*
 * Renders records in one of three layouts chosen by each record's item type: text only, text with
 * one image, or text with three images. The constructor maps types 0, 1 and 3 to their layouts,
 * and convert fills the common title, source, read count and time fields, then loads images with
 * Glide from the comma-separated imgurls string.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.JiankangsudiBean;

import java.util.List;

public class AllFragmentAdapter extends BaseMultiItemQuickAdapter<JiankangsudiBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;
    /**
     * Scratch array reused by every convert call; it is overwritten before each read, so it
     * carries nothing between rows.
     */
    private String[] img;
    public AllFragmentAdapter(Context context, List<JiankangsudiBean.DataBean.RecordsBean> data) {
        super(data);
        this.context = context;
        // Only types 0, 1 and 3 have layouts; convert's switch binds nothing for any other type.
        addItemType(0, R.layout.item_rv_jksd_image_0);
        addItemType(1, R.layout.item_rv_jksd_image_1);
        addItemType(3, R.layout.item_rv_jksd_image_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiankangsudiBean.DataBean.RecordsBean item) {
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_content, item.getTitle())//标题
                        .setText(R.id.tv_wang, item.getSource())//来源
                        .setText(R.id.tv_yuedu, item.getClick() + "已读")//已读次数
                        .setText(R.id.tv_time, item.getDuration());//更新时间
                break;
            case 1:
                helper.setText(R.id.tv_content, item.getTitle())//标题
                        .setText(R.id.tv_wang, item.getSource())//来源
                        .setText(R.id.tv_yuedu, item.getClick() + "已读")//已读次数
                        .setText(R.id.tv_time, item.getDuration());//更新时间
                ImageView imageView1 = helper.getView(R.id.iv_image1);
                if (!TextUtils.isEmpty(item.getImgurls())) {
                    // For "a.jpg,b.jpg" only a.jpg is shown; with no URLs the one-slot array holds
                    // null, and that null is passed to Glide as the model.
                    img = item.getImgurls().split(",");
                } else {
                    img = new String[1];
                }
                Glide.with(context).load(img[0]).into(imageView1);
                break;
            case 3:
                helper.setText(R.id.tv_content, item.getTitle())//标题
                        .setText(R.id.tv_wang, item.getSource())//来源
                        .setText(R.id.tv_yuedu, item.getClick() + "已读")//已读次数
                        .setText(R.id.tv_time, item.getDuration());//更新时间
                ImageView imageView11 = helper.getView(R.id.iv_imageview1);
                ImageView imageView2 = helper.getView(R.id.iv_imageview2);
                ImageView imageView3 = helper.getView(R.id.iv_imageview3);
                // The three-image layout reads indexes 0 to 2, so a non-empty imgurls needs at least three
                // entries or this throws ArrayIndexOutOfBoundsException.
                if (!TextUtils.isEmpty(item.getImgurls())) {
                    img = item.getImgurls().split(",");
                } else {
                    // Three null slots keep indexes 0 to 2 valid when imgurls is empty, so all
                    // three image views get a null model.
                    img = new String[3];
                }
                Glide.with(context).load(img[0]).into(imageView11);
                Glide.with(context).load(img[1]).into(imageView2);
                Glide.with(context).load(img[2]).into(imageView3);
                break;
        }
    }
}
