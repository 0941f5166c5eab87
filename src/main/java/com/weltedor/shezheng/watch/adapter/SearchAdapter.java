package com.weltedor.shezheng.watch.adapter;

import android.content.Context;

import com.amap.api.services.help.Tip;

/**
 * Input tips of the map search: each row shows the tip's name and address.
 */
public class SearchAdapter extends PlaceListAdapter<Tip> {

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(Tip item) {
        return item.getName();
    }

    @Override
    protected String getAddress(Tip item) {
        return item.getAddress();
    }
}
