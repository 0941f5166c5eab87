/*
 * Lets the user pick a place, either from a list of points of interest passed in by the caller or
 * from AMap input tips fetched while they type, and returns the choice as an activity result. Each
 * text change does two things: afterTextChanged filters the passed-in list by title or snippet,
 * and onTextChanged starts an asynchronous tip query. When that query answers, the list switches
 * to a tip adapter and its item-click handler. Result code 30 returns an index into the original
 * list under "i"; result code 50 returns the chosen Tip under "key" and its position under
 * "posison".
 */
package com.weltedor.shezheng.watch.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.watch.adapter.SearchAdapter;
import com.weltedor.shezheng.watch.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class Serch_MapActivity extends Activity implements AdapterView.OnItemClickListener, TextWatcher, Inputtips.InputtipsListener, View.OnClickListener {
    private ListView listView;
    private ArrayList<PoiItem> resultData;
    private SearchResultAdapter searchResultAdapter;
    private AutoCompleteTextView mAutoCompleteTextView;
    private String textViewdata;
    private List<Tip> tipLists=new ArrayList<>();
    private ArrayList<PoiItem> shownData;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_serch_map);
        onInitView();
    }

    protected void onInitView(){
        findViewById(R.id.iv_left_back).setOnClickListener(this);
         listView = (ListView) findViewById(R.id.listview_map);
        mAutoCompleteTextView= (AutoCompleteTextView) findViewById(R.id.editText_city_name);
        // getExtras must not be null. If "result" is missing, resultData is null and the list
        // starts with no adapter.
        resultData = getIntent().getExtras().getParcelableArrayList("result");
         searchResultAdapter =new SearchResultAdapter(this);
        searchResultAdapter.setSelectedPosition(0);
        if(resultData != null){
            searchResultAdapter.setData(resultData);
            listView.setAdapter(searchResultAdapter);
        }
        mAutoCompleteTextView.addTextChangedListener(this);
        listView.setOnItemClickListener(this);
    }



    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String newText = charSequence.toString().trim();

        // The city argument is empty while setCityLimit is true.
        InputtipsQuery inputquery = new InputtipsQuery(newText, "");


        inputquery.setCityLimit(true);

        Inputtips inputTips = new Inputtips(Serch_MapActivity.this, inputquery);
        final String queryText = newText;
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tipList, int rCode) {
                // Drops stale replies: tips are used only if the field still holds the text they
                // were requested for.
                if (queryText.equals(mAutoCompleteTextView.getText().toString().trim())) {
                    Serch_MapActivity.this.onGetInputtips(tipList, rCode);
                }
            }
        });//这个监听会根据关键字返回数据

        inputTips.requestInputtipsAsyn();

    }

    @Override
    public void afterTextChanged(Editable editable) {
        textViewdata = editable.toString();
        // Empty text leaves the previous filter and shownData in place.
        if(textViewdata != null && textViewdata.length() > 0){
            shownData = getPoiItems(textViewdata);
            searchResultAdapter.setData(shownData);
        }
    }

    private ArrayList<PoiItem> getPoiItems(String data){
        ArrayList<PoiItem> poiItems = new ArrayList<PoiItem>();
        if(resultData != null){
            for (PoiItem poiItem : resultData) {
                // A case-sensitive substring match on either the snippet or the title.
                if(poiItem.getSnippet().contains(data) || poiItem.getTitle().contains(data)){
                    poiItems.add(poiItem);
                }
            }
        }
        return poiItems;

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int  position, long l) {
        Intent in = new Intent();
        // Maps a position in the filtered list back to resultData. For example, if the filter
        // leaves only resultData[2], tapping row 0 returns 2. Before any filtering, shownData is
        // null and the position is used as-is.
        in.putExtra("i", shownData != null ? resultData.indexOf(shownData.get(position)) : position);
        setResult(30, in);
        finish();
    }

    @Override
    public void onGetInputtips(final List<Tip> tipList, int rCode) {
        if (rCode != AMapException.CODE_AMAP_SUCCESS || tipList == null) {
            return;
        }
        if (tipLists !=null) {
            tipLists.clear();
        }
        // clear() empties the list object from the previous callback before the field is pointed
        // at the new one.
        tipLists = tipList;

        SearchAdapter serchAdapter = new SearchAdapter(this);
        serchAdapter.setSelectedPosition(0);
        serchAdapter.setData(tipLists);

        listView.setAdapter(serchAdapter);
        serchAdapter.notifyDataSetChanged();

        //点击返回选中的地址
        try {
            // Replaces the listener set in onInitView, so from now on taps return tips with code
            // 50 instead of list indexes with code 30.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (tipList.size()>0&&tipList.get(i)!=null) {
                        // A tip needs both a coordinate and a non-empty address to be returned;
                        // otherwise a toast asks the user to choose a detailed address.
                        if (tipList.get(i).getPoint() != null&&!TextUtils.isEmpty(tipList.get(i).getAddress())) {
                            Intent in = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("key", tipList.get(i));
                            in.putExtra("posison", i);
                            in.putExtras(bundle);
                            setResult(50, in);
                            finish();
                        } else {
                            Toast.makeText(Serch_MapActivity.this, "请选择详情地址", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }catch(Exception e){

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_left_back:
                finish();
                break;

        }
    }
}
