/*
 * Shows photo entries with an icon loaded from a URL and a title. The row's extend1 JSON array is
 * parsed into a list of its "value" strings. A tap on the row is passed to the listener with the
 * row's position, but only if that list is not empty.
 */
package com.weltedor.shezheng.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.TakePicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 留影
 */
public class TakePicAdapter extends BaseQuickAdapter<TakePicBean.DataBean, BaseViewHolder> {
    /**
     * Receives the layout position of a tapped row.
     */
    private onClickListener onClickListener;

    public TakePicAdapter(onClickListener onClickListener) {
        super(R.layout.item_take_pic);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TakePicBean.DataBean item) {
        SimpleDraweeView iv_icon = helper.getView(R.id.iv_icon);

        iv_icon.setImageURI(item.getImgurl());
        helper.setText(R.id.tv_title, item.getDmensionname());

        List<String> list = new ArrayList<>();
        String extend1 = item.getExtend1();
        if (!TextUtils.isEmpty(extend1)) {
            // Each element is cast to JSONObject, so an array holding anything other than objects
            // throws ClassCastException here.
            JSONArray jsonArray = JSONObject.parseArray(extend1);
            for (Object element : jsonArray) {
                String value = ((JSONObject) element).getString("value");
                list.add(value);
            }
        }

        // The listener is set again on each bind, replacing the old one. It captures this item's
        // list, so the check below matches the item currently shown.
        helper.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list != null && list.size() > 0) {
                    // The position is read when the tap happens, so it reflects where the row is
                    // at that moment.
                    onClickListener.onClickListener(helper.getLayoutPosition());
                }
            }
        });

    }

    /**
     * Lets the owner react to row taps without depending on the adapter's internals.
     */
    public interface onClickListener {
        void onClickListener(int position);
    }
}
