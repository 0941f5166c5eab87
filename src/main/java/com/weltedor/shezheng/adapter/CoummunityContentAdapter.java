/*
 * Shows community news lines. It splits each item's content at the full-width colon into a
 * commenter part and a text part.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.CoummunityNewsBean;

import java.util.List;

public class CoummunityContentAdapter extends BaseQuickAdapter<CoummunityNewsBean.DataBean.ValueBean, BaseViewHolder> {
    public CoummunityContentAdapter(Context mContext, List<CoummunityNewsBean.DataBean.ValueBean> valueBeans) {
        super(R.layout.item_coummunity_content, valueBeans);

    }

    @Override
    protected void convert(BaseViewHolder helper, CoummunityNewsBean.DataBean.ValueBean item) {
        String content = item.getContent();
        // Null or empty content clears both texts and adds no ll_item click.
        if (!TextUtils.isEmpty(content)) {
            // Split on the full-width colon "：", not the ASCII colon. For example, "user：great"
            // gives "user" and "great". With "a：b：c", only "b" is shown and "c" is dropped.
            String contentParts[] = content.split("：");
            helper.setText(R.id.tv_user_comment, contentParts[0]);
            // If the content has no full-width colon, the whole string goes to tv_user_comment and
            // tv_describe is left empty.
            helper.setText(R.id.tv_describe, contentParts.length > 1 ? contentParts[1] : "");
            helper.addOnClickListener(R.id.ll_item);
        } else {
            helper.setText(R.id.tv_user_comment, "");
            helper.setText(R.id.tv_describe, "");
        }
    }
}
