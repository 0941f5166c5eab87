/*
 * Lets the user search for a sport name, with earlier searches shown as tags kept through
 * HistoryListUtil under "sportSearch". Typing a term and tapping tv_search_cancel saves it to the
 * history. Either that or selecting a history tag stores the chosen name in shared preferences
 * under "sportSearchRecord" and closes the screen. iv_delete empties both the shown tags and the
 * saved history.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.utils.HistoryListUtil;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

/**
 * 模块: 搜索
 * 功能: 运动搜索
 */
public class RecordSportSearchActivity extends BaseActivity {


    @BindView(R.id.edt_sport_name)
    EditText edtSportName;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.history_flow)
    TagFlowLayout historyFlow;
    @BindView(R.id.iv_sport_search)
    ImageView ivSportSearch;

    /**
     * The list the tag adapter is built over. Clearing it and calling onChanged empties the shown
     * tags.
     */
    private List<String> sportSearchList;

    private String sportName;


    @Override
    public int setContentViewID() {
        return R.layout.activity_record_sport_search;
    }

    @Override
    public void initView() {

        setStatusBar();


        // With no saved history (null or empty), no adapter is set and the tag area stays empty.
        sportSearchList = HistoryListUtil.getSearchHistory("sportSearch");

        if (sportSearchList != null && sportSearchList.size() > 0) {


            setAdapter();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_delete, R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:

                // Clears the in-memory list first so onChanged redraws with no tags, then removes
                // the saved history. With nothing shown, nothing is done.
                if (sportSearchList != null && sportSearchList.size() > 0) {

                    sportSearchList.clear();
                    historyFlow.onChanged();
                    HistoryListUtil.removeSearchHistory("sportSearch");
                }
                break;

            case R.id.tv_search_cancel:

                String searchContent = edtSportName.getText().toString();

                if (!TextUtils.isEmpty(searchContent)) {

                    // Saves first and then reloads, so the rebuilt tags include the new term
                    // before the screen closes.
                    HistoryListUtil.saveSearchHistory(searchContent, "sportSearch");

                    //刷新适配
                    sportSearchList = HistoryListUtil.getSearchHistory("sportSearch");

                    if (sportSearchList != null && sportSearchList.size() > 0) {


                        setAdapter();
                    }

                    // Stores the typed term under the same key the tag selection uses, so both
                    // paths return the result the same way.
                    RxSPTool.putString(RecordSportSearchActivity.this, "sportSearchRecord", searchContent);
                    finish();
                } else {

                    RxToast.showToast("请输入搜索内容");
                }
                break;
        }
    }

    /**
     * Builds a new TagAdapter over the current sportSearchList on each call, replacing any earlier
     * one.
     */
    private void setAdapter() {

        final LayoutInflater mInflater = LayoutInflater.from(this);

        historyFlow.setAdapter(new TagAdapter<String>(sportSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                // Inflated with attachToRoot false; the flow layout adds the returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_item, historyFlow, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // No tag starts selected.
                return false;
            }
        });


        historyFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The click handler only logs the position. Choosing a term is handled by the
                // select listener below.
                Log.e("TAG", "position----====" + position);
                return true;
            }
        });

        //select
        historyFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                // When several positions are selected, the last one iterated wins. An empty set
                // stores nothing and keeps the screen open.
                if (selectPosSet.isEmpty()) {
                    return;
                }
                for (Integer integer : selectPosSet) {


                    sportName = sportSearchList.get(integer);
                }

                //跳转回主界面把搜索记录存储
                RxSPTool.putString(RecordSportSearchActivity.this, "sportSearchRecord", sportName);
                finish();
            }
        });
    }
}
