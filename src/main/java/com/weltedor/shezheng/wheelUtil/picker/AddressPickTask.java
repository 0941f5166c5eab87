/*
 * Parses a JSON list of provinces with Gson on a background thread. Then, on the main thread, it
 * either reports failure through the callback or shows a three-wheel dialog. The strings passed to
 * execute name the province, city and county the wheels start on. Each wheel's contents follow
 * from the current values of the wheels before it, so cities() and counties() are recomputed from
 * wheel positions rather than stored. On submit the chosen entries go to the callback, with empty
 * placeholders where a level has nothing.
 */
package com.weltedor.shezheng.wheelUtil.picker;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.weltedor.shezheng.wheelUtil.entity.City;
import com.weltedor.shezheng.wheelUtil.entity.County;
import com.weltedor.shezheng.wheelUtil.entity.Province;
import com.weltedor.shezheng.wheelUtil.entity.WheelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the province/city/county data (a JSON array of provinces, each with "cities", each with
 * "counties"; every region has "areaId" and "areaName") off the main thread, then shows a
 * three-wheel picker that starts on the province, city and county names given to execute.
 * 确定 hands the chosen regions to the callback; data that does not parse or holds no province
 * calls onAddressInitFailed instead.
 */
public class AddressPickTask extends AsyncTask<String, Void, List<Province>> {
    private final Activity activity;
    private final String json;
    private Callback callback;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    /**
     * Starting names by level (0 province, 1 city, 2 county); empty until doInBackground stores
     * the execute arguments.
     */
    private String[] selected = new String[0];

    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    public AddressPickTask(Activity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected List<Province> doInBackground(String... params) {
        // Stored on the worker thread and read later on the main thread when the picker is built.
        selected = params;
        try {
            List<Province> provinces = new Gson().fromJson(json, new TypeToken<List<Province>>() {
            }.getType());
            // A null result and a parse failure both become an empty list, which onPostExecute
            // treats as failure.
            return provinces == null ? new ArrayList<>() : provinces;
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onPostExecute(List<Province> provinces) {
        // Empty means nothing usable was parsed, so the picker is not shown at all.
        if (provinces.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        new AddressPicker(provinces).show();
    }

    /**
     * Returns null when execute got fewer names than this level, which makes indexOf fall back to
     * the first entry.
     */
    private String selectedName(int level) {
        return level < selected.length ? selected[level] : null;
    }

    /**
     * Exact name match; a null or unknown name selects index 0, e.g. a province name not in the
     * list starts on the first province.
     */
    private static <T extends WheelItem> int indexOf(List<T> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName() != null && items.get(i).getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private static <T extends WheelItem> String[] names(List<T> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
        }
        return names;
    }

    /**
     * Returns null past the end, which covers the single blank entry a wheel shows for an empty
     * list (value 0, size 0).
     */
    private static <T> T at(List<T> items, int index) {
        return index < items.size() ? items.get(index) : null;
    }

    /**
     * Province, city and county wheels; turning one refills the wheels after it.
     */
    private class AddressPicker extends WheelPicker {
        private final List<Province> provinces;
        private NumberPicker provinceWheel;
        private NumberPicker cityWheel;
        private NumberPicker countyWheel;

        AddressPicker(List<Province> provinces) {
            super(AddressPickTask.this.activity);
            this.provinces = provinces;
        }

        /**
         * Reads the province wheel's current value, so it follows the latest turn; empty when that
         * province has no cities.
         */
        private List<City> cities() {
            Province province = at(provinces, provinceWheel.getValue());
            return province == null ? new ArrayList<>() : province.getSeconds();
        }

        private List<County> counties() {
            City city = at(cities(), cityWheel.getValue());
            return city == null ? new ArrayList<>() : city.getThirds();
        }

        @Override
        protected View makeCenterView() {
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // Order matters: cities() reads provinceWheel and counties() reads cityWheel, so each
            // wheel must exist before the next is built.
            provinceWheel = makeWheel(names(provinces), indexOf(provinces, selectedName(0)));
            cityWheel = makeWheel(names(cities()), indexOf(cities(), selectedName(1)));
            countyWheel = makeWheel(names(counties()), indexOf(counties(), selectedName(2)));
            provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                // The city wheel is reset to its first entry before counties() runs, so the
                // counties shown belong to that first city.
                setValues(cityWheel, names(cities()), 0);
                setValues(countyWheel, names(counties()), 0);
            });
            cityWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                    setValues(countyWheel, names(counties()), 0));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            layout.addView(provinceWheel, params);
            layout.addView(cityWheel, new LinearLayout.LayoutParams(params));
            layout.addView(countyWheel, new LinearLayout.LayoutParams(params));
            // Hiding only removes a wheel from view; its value still decides the cities shown and
            // the region passed to the callback.
            provinceWheel.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
            countyWheel.setVisibility(hideCounty ? View.GONE : View.VISIBLE);
            return layout;
        }

        @Override
        protected void onSubmit() {
            if (callback == null) {
                return;
            }
            Province province = at(provinces, provinceWheel.getValue());
            City city = at(cities(), cityWheel.getValue());
            County county = at(counties(), countyWheel.getValue());
            // A missing city or county is replaced by a new entry named "" whose id is null, so
            // those two callback arguments are never null.
            callback.onAddressPicked(province, city == null ? new City("") : city,
                    county == null ? new County("") : county);
        }
    }
}
