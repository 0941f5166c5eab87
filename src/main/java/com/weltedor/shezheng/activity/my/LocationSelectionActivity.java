/*
 * Lets the user pick a place by typing. Each edit sends the trimmed text to AMap's input-tips
 * service, and onGetInputtips replaces the shared tips list and hands it to the adapter. Tapping a
 * row saves that tip's name in shared preferences under "historyName" and closes the screen, so
 * row positions must line up with tips. An empty box clears the list without sending a request.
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

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.watch.adapter.SearchAdapter;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Choice of the place to search around, opened from LocateNearbyActivity: typing lists matching
 * addresses; picking one stores its name as "historyName" and goes back, where LocateNearbyActivity
 * geocodes it.
 */
public class LocationSelectionActivity extends BaseActivity implements Inputtips.InputtipsListener {

    private SearchAdapter adapter;
    /**
     * Holds the suggestions the adapter shows. The click handler indexes it by row position, so it
     * is only changed together with adapter.setData.
     */
    private final List<Tip> tips = new ArrayList<>();

    @Override
    public int setContentViewID() {
        return R.layout.activity_place_search;
    }

    @Override
    public void initView() {
        setStatusBar();
        ((TextView) findViewById(R.id.tv_title)).setText("选择位置");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView lvResult = (ListView) findViewById(R.id.lv_result);
        adapter = new SearchAdapter(this);
        lvResult.setAdapter(adapter);
        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tip's name is stored; its position and address are not saved.
                RxSPTool.putString(LocationSelectionActivity.this, "historyName", tips.get(position).getName());
                finish();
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
                String keyword = s.toString().trim();
                // A keyword that is empty or only spaces clears the list at once and sends no
                // request.
                if (TextUtils.isEmpty(keyword)) {
                    tips.clear();
                    adapter.setData(tips);
                    return;
                }
                // Each change starts a new asynchronous request, and its answer arrives in
                // onGetInputtips on this activity.
                Inputtips inputtips = new Inputtips(LocationSelectionActivity.this, new InputtipsQuery(keyword, ""));
                inputtips.setInputtipsListener(LocationSelectionActivity.this);
                inputtips.requestInputtipsAsyn();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Each answer replaces the whole list. rCode is not checked, and a null tipList just
        // leaves the list empty.
        tips.clear();
        if (tipList != null) {
            tips.addAll(tipList);
        }
        adapter.setData(tips);
    }
}
