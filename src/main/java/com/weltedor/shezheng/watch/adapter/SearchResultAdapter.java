package com.weltedor.shezheng.watch.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;

/**
 * POI results of the map search: each row shows the POI's title and snippet.
 */
public class SearchResultAdapter extends PlaceListAdapter<PoiItem> {

    public SearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTitle(PoiItem item) {
        return item.getTitle();
    }

    @Override
    protected String getAddress(PoiItem item) {
        return item.getSnippet();
    }
}
