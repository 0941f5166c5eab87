/*
 * BaseQuickAdapter over plain strings that writes each string into the tv_classiy text of the item
 * layout given to the constructor.
 */
package com.weltedor.shezheng.activity.paizheng;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;

import java.util.List;

/**
 * The body parts (classifications) offered by ClassiyDialog, one name per cell.
 */
public class ClassiyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ClassiyAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_classiy, item);
    }
}
