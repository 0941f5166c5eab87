/*
 * Lets the user search tags by name and then pick either a result or a saved search term, storing
 * the choice in shared preferences and closing the screen. Typed text reaches getSearchListData
 * from the text watcher, the keyboard search action or the cancel button. getSearchListData sends
 * the text as the "tags" query of a GET request and passes the parsed list to setTagList. Several
 * paths switch between showing the result list and showing the history header with its flow
 * layout. The history list is shared by setAdapter, the delete button and the cancel button.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.adapter.TagsListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.TagListBean;
import com.weltedor.shezheng.activity.firsthomepage.util.ClearEditText;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HistoryListUtil;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class CommunitySearchActivity extends BaseActivity {

    @BindView(R.id.iv_community_search)
    ImageView ivCommunitySearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.edt_community_name)
    ClearEditText edtCommunityName;
    @BindView(R.id.rl_search_layout)
    RelativeLayout rlSearchLayout;
    @BindView(R.id.history_flow)
    TagFlowLayout historyFlow;
    @BindView(R.id.rv_search_list)
    RecyclerView rvSearchList;
    /**
     * Loaded from HistoryListUtil under the "communitySearch" key. The flow-layout adapter is
     * built over this same list object, so clearing it in place is what empties the shown tags.
     */
    private List<String> communitySearchHistory;
    /**
     * Holds the history term picked last in the flow layout, before it is written to preferences.
     */
    private String communityName;
    private TagsListAdapter tagsListAdapter;
    /**
     * Trimmed text of the search field, refreshed in initView and on every text change.
     */
    private String content;

    @Override
    public int setContentViewID() {
        return R.layout.activity_community_search;
    }

    @Override
    public void initView() {
        //设置状态栏
        setStatusBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSearchList.setLayoutManager(layoutManager);
        edtCommunityName.addTextChangedListener(textWatcher);
        initEvent();
        // The flow layout only gets an adapter when stored history exists. With no history it
        // stays without one.
        communitySearchHistory = HistoryListUtil.getSearchHistory("communitySearch");
        if (communitySearchHistory != null && communitySearchHistory.size() > 0) {
            setAdapter();
        }
        // An empty field requests the tag list at once with an empty "tags" value. Non-empty text
        // instead hides the results and shows the history panel.
        content = edtCommunityName.getText().toString().trim();
        if (content.isEmpty()) {
            getSearchListData(content);
        } else {
            rvSearchList.setVisibility(View.GONE);
            rlSearchLayout.setVisibility(View.VISIBLE);
            historyFlow.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        edtCommunityName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Moves the cursor to the end of any text already entered.
                if (!TextUtils.isEmpty(edtCommunityName.getText())) {
                    edtCommunityName.setSelection(edtCommunityName.getText().length());
                }
                // Both the keyboard's search action and a hardware Enter key-down start a search;
                // Enter key-up does not. Unlike the watcher, the untrimmed text is sent here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    getSearchListData(edtCommunityName.getText().toString());
                }
                // Returning true marks every editor action as handled, including ones that started
                // no search, so the default handling for that action is skipped.
                return true;
            }
        });
    }

    /**
     * 社区搜索接口
     */
    private void getSearchListData(final String content) {
        HttpParams params = new HttpParams();
        // The search text is the only query parameter. An empty string is sent as an empty value,
        // not left out.
        params.put("tags", content);
        Log.e("TAG", "params-------" + params);
        // The progress and error callbacks are empty, so a failed request changes nothing on
        // screen.
        OkGoUtils.normalGetRequest(Contants.tagsList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    // The error code is compared as the string "200". A body without a header or
                    // code throws inside the try and is only logged.
                    TagListBean tagListBean = gson.fromJson(response.body(), TagListBean.class);
                    String errorcode = tagListBean.getHeader().getErrorcode();
                    if (errorcode.equals("200")) {
                        List<TagListBean.DataBean> data = tagListBean.getData();
                        // The query text is handed to the adapter together with the results.
                        setTagList(data, content);
                    } else {
                        String errormsg = tagListBean.getHeader().getErrormsg();
                        RxToast.showToast(errormsg);

                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                    Log.e("TAG", "tag list response could not be handled: " + message, e);
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * 根据搜索结果设置集合
     */
    private void setTagList(List<TagListBean.DataBean> data, String content) {
        // A null or empty result leaves the views as they were and removes any earlier results.
        if (data != null && data.size() > 0) {
            rvSearchList.setVisibility(View.VISIBLE);
            rlSearchLayout.setVisibility(View.GONE);
            historyFlow.setVisibility(View.GONE);
            // Each successful response builds a new adapter that replaces the previous one in the
            // list.
            tagsListAdapter = new TagsListAdapter(this, data, content);
            rvSearchList.setAdapter(tagsListAdapter);
            tagsListAdapter.notifyDataSetChanged();
            tagsListAdapter.setItemChildClickListener(new TagsListAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(TagListBean.DataBean bean, int position) {
                    String name = bean.getName();
                    // Tapping a result stores its name under the "tipsTypeName" key and closes the
                    // screen.
                    RxSPTool.putString(CommunitySearchActivity.this, "tipsTypeName", name);
                    finish();
                }
            });
        } else {
            rvSearchList.setAdapter(null);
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

    @OnClick({R.id.tv_search_cancel, R.id.iv_delete, R.id.edt_community_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cancel button switches to the result list and runs a search before checking the
            // text. An empty field therefore still sends a request, shows a toast and saves no
            // history.
            case R.id.tv_search_cancel:
                rvSearchList.setVisibility(View.VISIBLE);
                rlSearchLayout.setVisibility(View.GONE);
                historyFlow.setVisibility(View.GONE);
                String searchContent = edtCommunityName.getText().toString();
                getSearchListData(searchContent);
                if (!TextUtils.isEmpty(searchContent)) {
                    HistoryListUtil.saveSearchHistory(searchContent, "communitySearch");
                    // History is reloaded after saving and a fresh adapter is built, so the new
                    // term appears in the flow layout.
                    communitySearchHistory = HistoryListUtil.getSearchHistory("communitySearch");
                    if (communitySearchHistory != null && communitySearchHistory.size() > 0) {
                        setAdapter();
                    }
                    //搜索框内有值时，将搜索记录保存到SharedPreferences
                    RxSPTool.putString(this, "communitySearchRecord", searchContent);
                } else {
                    RxToast.showToast("请输入搜索内容");
                }

                break;
            case R.id.iv_delete:
                // The in-memory list is cleared, the flow layout is redrawn and the stored history
                // is removed. When the list is null or empty, none of this runs, including the
                // storage removal.
                if (communitySearchHistory != null && communitySearchHistory.size() > 0) {
                    communitySearchHistory.clear();
                    historyFlow.onChanged();
                    HistoryListUtil.removeSearchHistory("communitySearch");
                }
                break;
            case R.id.edt_community_name:
                // Tapping the field forces it to take focus and asks the input method to show the
                // soft keyboard, with no extra flags.
                edtCommunityName.setFocusable(true);
                edtCommunityName.setFocusableInTouchMode(true);
                edtCommunityName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtCommunityName, 0);
                break;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Follows the same rule as initView. Deleting the last character requests the list
            // with an empty value, while any other text hides results until a search is started.
            content = edtCommunityName.getText().toString().trim();
            if (content.isEmpty()) {
                getSearchListData(content);
            } else {
                rvSearchList.setVisibility(View.GONE);
                rlSearchLayout.setVisibility(View.VISIBLE);
                historyFlow.setVisibility(View.VISIBLE);
            }
        }
    };

    private void setAdapter() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // The adapter wraps communitySearchHistory directly, which is why clearing that list and
        // calling onChanged empties the shown tags.
        historyFlow.setAdapter(new TagAdapter<String>(communitySearchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String reaconEvaBean) {
                // Inflated without attaching to the parent, because the flow layout adds the
                // returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.text_view_item, historyFlow, false);
                tv.setText(reaconEvaBean);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String reaconEvaBean) {
                //设置默认选择项
                return false;
            }
        });
        //点击事件
        historyFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only logs the position. Choosing a history term is done in the select listener
                // below.
                Log.e("TAG", "position----====" + position);
                return true;
            }
        });
        historyFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // If several positions are selected, the last one iterated wins. An empty set
                // saves nothing and keeps the screen open.
                if (selectPosSet.isEmpty()) {
                    return;
                }
                for (Integer integer : selectPosSet) {
                    // Each selected position indexes into the same history list the tags were
                    // built from.
                    communityName = communitySearchHistory.get(integer);
                }
                // Written under the same "communitySearchRecord" key the cancel button uses for a
                // typed search.
                RxSPTool.putString(CommunitySearchActivity.this, "communitySearchRecord", communityName);
                finish();
            }
        });
    }
}
