/*
 * Binds saved entries to rows of item_shoucang, showing an image (with a placeholder), title,
 * source, read count and saved time. A list of checked positions is shared between the two
 * methods. setShow toggles one position and redraws every row. convert then sets each row's
 * checkbox from that list. Taps on the checkbox go to the base adapter's child-click listener.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.ShoucangBean;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 收藏
 */
public class ShoucangAdapter extends BaseQuickAdapter<ShoucangBean, BaseViewHolder> {

    /**
     * Positions whose checkbox should show as checked. Positions are counted without headers, and
     * each is held at most once because setShow toggles rather than adds.
     */
    private List<Integer> checkList = new ArrayList<>();
    public ShoucangAdapter(Context context) {
        super(R.layout.item_shoucang);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShoucangBean item) {
        ImageView imageView = helper.getView(R.id.iv_touxiang);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_laiyuan = helper.getView(R.id.tv_laiyuan);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_count = helper.getView(R.id.tv_read_count);
        TextView tv_time = helper.getView(R.id.tv_time);
        GlideUtils.getInstance().loadNormalImage(mContext, item.getImgurl(), R.mipmap.zanwu, imageView);
        tv_title.setText(item.getTitle());
        tv_laiyuan.setText(item.getSource());
        tv_count.setText(item.getClick() + "人已读");
        tv_time.setText(item.getCollectTime());

        helper.addOnClickListener(R.id.cb_cancle);
        // The layout position minus the header count gives the data index that is looked up. For
        // example, with one header, layout row 3 is looked up as 2.
        helper.setChecked(R.id.cb_cancle, checkList.contains(helper.getLayoutPosition() - getHeaderLayoutCount()));
    }

    //切换该位置的选中状态
    public void setShow(int position) {
        if (checkList.contains(position)) {
            // Boxing to Integer makes this call List.remove(Object), which removes the value. A
            // plain int would call remove(int) and drop whatever is stored at that index.
            checkList.remove(Integer.valueOf(position));
        } else {
            checkList.add(Integer.valueOf(position));
        }
        // The whole list is redrawn, since only a position is known here and convert reads
        // checkList on every bind.
        notifyDataSetChanged();
    }

}
