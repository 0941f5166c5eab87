/*
 * Lets the user type a food search term or pick one from a saved history shown as tags, then hands
 * the choice back by storing it under "foodSearchRecord" with RxSPTool and closing. The history is
 * read and written through HistoryListUtil under the key "foodSearch". foodSearchList is shared by
 * the button handler, the delete action and the tag adapter, which reads it by position, so
 * clearing it in place also empties what the tag layout shows.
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
 * --------------饮食类型搜索Activity------------
 * **/
public class FoodSearchActivity extends BaseActivity{


    @BindView(R.id.iv_food_search)
    ImageView ivFoodSearch;
    @BindView(R.id.edt_food_name)
    EditText edtFoodName;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.history_flow)
    TagFlowLayout historyFlow;
    /**
     * The history shown in historyFlow. It is null or empty when nothing has been saved, and then
     * no adapter is set.
     */
    private List<String> foodSearchList;
    /**
     * The last selected history entry, written to preferences before the screen closes.
     */
    private String foodName;

    @Override
    public int setContentViewID() {
        return R.layout.activity_food_search;
    }

    @Override
    public void initView() {
        setStatusBar();
        // The adapter is only installed when there is history, so historyFlow stays empty on a
        // first visit.
        foodSearchList = HistoryListUtil.getSearchHistory("foodSearch");
        if (foodSearchList != null && foodSearchList.size() > 0) {
            setAdapter();
        }

    }

    @Override
    public void initData() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated fields are filled here from the activity's content view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_search_cancel, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                //存入历史搜索记录集合里
                String searchContent = edtFoodName.getText().toString();
                // An empty field shows a toast and keeps the screen open; otherwise the term is
                // saved to history and to "foodSearchRecord", and then the screen finishes.
                if (!TextUtils.isEmpty(searchContent)) {
                    HistoryListUtil.saveSearchHistory(searchContent, "foodSearch");
                    foodSearchList = HistoryListUtil.getSearchHistory("foodSearch");
                    if (foodSearchList != null && foodSearchList.size() > 0) {
                        setAdapter();
                    }
                    RxSPTool.putString( this, "foodSearchRecord", searchContent);
                    finish();
                } else {
                    RxToast.showToast("请输入搜索内容");
                }

                break;
            case R.id.iv_delete:
                // 删除流式布局内的历史记录
                if (foodSearchList != null && foodSearchList.size() > 0) {
                    foodSearchList.clear();
                    historyFlow.onChanged();
                    HistoryListUtil.removeSearchHistory("foodSearch");
                }
                break;
        }
    }

    /**
     * Created in setAdapter and used by the adapter's getView for each tag.
     */
    private LayoutInflater mInflater;
    private void setAdapter() {
        mInflater = LayoutInflater.from(this);
        historyFlow.setAdapter(new TagAdapter<String>(foodSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_item, historyFlow, false);//主要是解决了width的问题
                tv.setText(o);
                return tv;
            }

            // Returning false means no tag starts out selected.
            @Override
            public boolean setSelected(int position, String s) {
                //            设置默认选中item
                return false;
            }
        });

        historyFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.e("TAG", "position----====" + position);
                return true;
            }
        });

        historyFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The set is empty when a tag is deselected; nothing is saved then.
                if (selectPosSet.isEmpty()) {
                    return;
                }
                // The loop keeps the last position it visits. For example, with history
                // ["rice","egg"], tapping position 1 sets foodName to "egg", which is stored
                // before the screen finishes.
                for (Integer integer : selectPosSet) {
                    foodName = foodSearchList.get(integer);

                }
                RxSPTool.putString( FoodSearchActivity.this, "foodSearchRecord", foodName);
                finish();

            }
        });

    }
}
