/*
 * Searches places near the user's stored position. Each edit of the box runs search, which builds
 * an AMap POI query for up to 20 places. When both stored coordinates parse, the query is bounded
 * to a 5000 m circle around them; otherwise it is unbounded. onPoiSearched replaces the listed
 * places with the answer, or empties the list on failure. Picking a place saves its title, and
 * picking, the back row and the system back key all go through back(), which opens
 * LocateNearbyActivity again before finishing.
 */
package com.weltedor.shezheng.activity.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.watch.adapter.SearchResultAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Search of nearby places by keyword, opened from LocateNearbyActivity (which closes itself). The
 * places found within 5 km of the stored position ("latitude"/"longtitude") are listed; picking
 * one stores its name as "historyName", the place LocateNearbyActivity then searches around, and
 * opens that screen again.
 */
public class SearchResultActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    private SearchResultAdapter adapter;
    /**
     * The click handler indexes this list by row position, so it must only change together with
     * adapter.setData.
     */
    private final List<PoiItem> poiItems = new ArrayList<>();

    @Override
    public int setContentViewID() {
        return R.layout.activity_place_search;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText("搜索");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        ListView lvResult = (ListView) findViewById(R.id.lv_result);
        adapter = new SearchResultAdapter(this);
        lvResult.setAdapter(adapter);
        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RxSPTool.putString(SearchResultActivity.this, "historyName", poiItems.get(position).getTitle());
                back();
            }
        });
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    @Override
    public void initData() {

    }

    private void search(String keyword) {
        // A keyword that is empty or only spaces clears the list and sends no search.
        if (TextUtils.isEmpty(keyword)) {
            poiItems.clear();
            adapter.setData(poiItems);
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // Only the first page of at most 20 places is requested, and later pages are never
        // fetched.
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, query);
        String latitude = RxSPTool.getString(this, "latitude");
        // The longitude is read under the key "longtitude" as written, so the code that saves the
        // position must use the same key.
        String longitude = RxSPTool.getString(this, "longtitude");
        // If either coordinate is missing, the bound is skipped and the search has no centre.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            try {
                LatLonPoint center = new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
                // 5000 is the radius in metres, and true asks AMap to sort the results by distance
                // from the centre.
                poiSearch.setBound(new PoiSearch.SearchBound(center, 5000, true));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        poiItems.clear();
        // A non-success code, a null result or a null list of places leaves the list cleared.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois() != null) {
            poiItems.addAll(result.getPois());
        }
        adapter.setData(poiItems);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * Reopens LocateNearbyActivity, which closed itself when it opened this screen, so leaving
     * always lands back there with any new "historyName".
     */
    private void back() {
        RxActivityTool.skipActivity(this, LocateNearbyActivity.class);
        finish();
    }

    /**
     * The system back key takes the same route, so it too reopens LocateNearbyActivity instead of
     * only finishing.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}
