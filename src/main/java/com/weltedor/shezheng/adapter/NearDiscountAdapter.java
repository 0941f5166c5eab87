/*
 * Renders AMap POI search results as item_near rows, each with a picture, name, phone and address.
 * Images are loaded through GlideUtils, with the zanwu mipmap used whenever the place has no
 * photo.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.GlideUtils;

import java.util.List;

public class NearDiscountAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private Context mContext;
    public NearDiscountAdapter(Context context, @Nullable List data) {
        super(R.layout.item_near, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // Only the first photo's URL is used, with zanwu as the fallback resource. With no photos,
        // zanwu itself is loaded in place of a URL.
        if(item.getPhotos()!=null && item.getPhotos().size()>0){
            GlideUtils.getInstance().loadNormalImage(mContext,((Photo) item.getPhotos().get(0)).getUrl(),R.mipmap.zanwu,imageView);
        }else{
            GlideUtils.getInstance().loadNormalImage(mContext,R.mipmap.zanwu,R.mipmap.zanwu,imageView);
        }
        // The three texts are set in one chain because each setText returns the holder. The phone
        // and address get fixed label prefixes ahead of the POI's tel and snippet.
        helper.setText(R.id.tv_name_position,item.toString())
                .setText(R.id.tv_tel_position,"电话："+item.getTel())
                .setText(R.id.tv_add_position,"地址："+item.getSnippet());
    }
}
