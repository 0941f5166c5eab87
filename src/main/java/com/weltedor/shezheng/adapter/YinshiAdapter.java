/*
 * Fills each list row from a MainBean: a reformatted date, the description, a read count and an
 * image loaded with Glide. Tapping the row container passes the item's id, title, type id and
 * child type id to the OnClickListener given at construction.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.MainBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class YinshiAdapter extends BaseQuickAdapter<MainBean, BaseViewHolder> {
    private final Context context;
    private OnClickListener onClickListener;

    public YinshiAdapter(Context context, List<MainBean> data,
                         OnClickListener onClickListener) {
        super(R.layout.item_yinshi, data);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBean item) {
        // addTime is read as year-month-day and shown with 年, 月 and 日 separators. parse reads only
        // the leading date, so trailing text such as a time part is ignored. Text that cannot be
        // parsed leaves tv_add_time as it was.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String addTime = item.getAddTime();
        try {
            Date addDate = sdf.parse(addTime);
            DateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
            String time = sdf2.format(addDate);
            helper.setText(R.id.tv_add_time, time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_yishi_neirong, item.getWikipediaDescribe());
        // The click count gets 次阅读 appended, so 12 shows as 12次阅读.
        helper.setText(R.id.tv_liulan, item.getClick() + "次阅读");
        ImageView ivYinshi = helper.getView(R.id.iv_yinshi);
        Glide.with(context).load(item.getImageUrl()).into(ivYinshi);
        helper.getView(R.id.ll_item_tj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickListener(item.getId(), item.getTitle(), item.getTypeId(),
                        item.getChildTypeId());
            }
        });
    }

    public interface OnClickListener {
        void onClickListener(String id, String title, String typeId, String childTypeId);
    }
}
