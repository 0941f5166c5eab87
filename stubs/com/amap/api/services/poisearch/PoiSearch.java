/* Plain stand-in for the AMap POI search service (not served by any registry; no network): searchPOIAsyn()
   answers on the main thread from the local places table (core.LocalPlaces, stubs/amap-places.json): the places
   whose name, type or address contains the query's keyword (all if it is empty), of the query's type if one is
   given, in the query's city when city-limited, and within the search bound's radius (sorted by distance if the
   bound asks); one page of pageSize from pageNum (0-based). Code 1000 on success, 1902 if the table can't be read. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return query; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public boolean getCityLimit() { return cityLimit; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageSize() { return pageSize; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageNum() { return pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radius; }
        public boolean isDistanceSort() { return distanceSort; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The Context is ignored in this stub, whereas the AMap SDK uses it to read its settings, such
     * as the API key declared in the app manifest.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        handler.post(new Runnable() {
            @Override
            public void run() {
                PoiResult result = null;
                int code = AMapException.CODE_AMAP_SUCCESS;
                try {
                    result = search(q, b);
                } catch (IOException e) {
                    code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
                }
                if (listener != null) {
                    listener.onPoiSearched(result, code);
                }
            }
        });
    }

    static PoiResult search(Query q, SearchBound b) throws IOException {
        String keyword = q.getQueryString() == null ? "" : q.getQueryString().trim();
        String category = q.getCategory() == null ? "" : q.getCategory().trim();
        List<PoiItem> found = new ArrayList<>();
        float[] meters = new float[1];
        for (LocalPlaces.Place p : LocalPlaces.all()) {
            if (!keyword.isEmpty() && !LocalPlaces.contains(p.name, keyword) && !LocalPlaces.contains(p.type, keyword)
                    && !LocalPlaces.contains(p.address, keyword)) {
                continue;
            }
            if (!category.isEmpty() && !LocalPlaces.contains(p.type, category)) {
                continue;
            }
            if (q.getCityLimit() && !p.inCity(q.getCity())) {
                continue;
            }
            PoiItem item = p.toPoiItem();
            if (b != null && b.getCenter() != null) {
                Location.distanceBetween(b.getCenter().getLatitude(), b.getCenter().getLongitude(), p.lat, p.lng, meters);
                if (meters[0] > b.getRange()) {
                    continue;
                }
                item.setDistance(Math.round(meters[0]));
            }
            found.add(item);
        }
        if (b != null && b.isDistanceSort()) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem c) {
                    return Integer.compare(a.getDistance(), c.getDistance());
                }
            });
        }
        int size = Math.max(1, q.getPageSize());
        int from = Math.max(0, q.getPageNum()) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + size; i++) {
            page.add(found.get(i));
        }
        return new PoiResult(q, page, (found.size() + size - 1) / size);
    }
}
