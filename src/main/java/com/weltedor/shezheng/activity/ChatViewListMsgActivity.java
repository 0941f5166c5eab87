/*
 * Shows a message conversation for one device. initView reads the deviceCode extra, sets a
 * vertical list layout and requests the message history, sending the code as the imei parameter. A
 * successful reply is turned into Msg items in msgList and shown through a MsgAdapter, and the
 * send button appends the typed text to the same list. History creates the adapter when it has
 * records, and a send creates it only if none exists yet.
 */
package com.weltedor.shezheng.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.MsgAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.Msg;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.watch.bean.WatchMessageListBean;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class ChatViewListMsgActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.input_text)
    EditText inputText;
    @BindView(R.id.send)
    Button send;

    /**
     * Backing list shared with the adapter; items are appended in place, so the adapter shows them
     * after a notify call or a new adapter.
     */
    private List<Msg> msgList = new ArrayList<>();
    private MsgAdapter adapter;
    /**
     * imei
     */
    private String deviceCode;
    private List<WatchMessageListBean.DataBean.RecordsBean> records;

    @Override
    public int setContentViewID() {
        return R.layout.activity_chat_view_list_msg;
    }

    @Override
    public void initView() {
        setStatusBar();

        deviceCode = getIntent().getStringExtra("deviceCode");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        getWatchMessage();

    }

    /**
     * 获取手表留言列表
     */
    private void getWatchMessage() {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        Log.e("TAG", "消息params===" + params);
        OkGoUtils.progressRequest(Contants.getWatchMessage, ChatViewListMsgActivity.this, params, new onNormalRequestListener() {

            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WatchMessageListBean watchMessageListBean = new Gson().fromJson(response.body(), WatchMessageListBean.class);
                    // "0000" is the only success code; any other code toasts the server's message,
                    // and a parse failure or null data is caught and only printed, leaving the
                    // list unchanged.
                    if (watchMessageListBean.getResultCode().equals("0000")) {
                        WatchMessageListBean.DataBean data = watchMessageListBean.getData();
                        records = data.getRecords();

                        setWatchListMsg(records);

                    } else {
                        String msg = watchMessageListBean.getMsg();
                        RxToast.showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * 通过recycleview显示消息
     */
    private void setWatchListMsg(List<WatchMessageListBean.DataBean.RecordsBean> records) {
        // Null or empty history creates no adapter, which is why the send path checks for one.
        // Role "1" maps to Msg type 0 and role "0" to type 1; any other role is skipped, so roles
        // ["1","0","2"] yield two items of types 0 and 1.
        if (records != null && records.size() > 0) {
            for (int i = 0; i < records.size(); i++) {
                String messageRole = records.get(i).getMessageRole();
                if ("1".equals(messageRole)){
                    Msg msg1 = new Msg(records.get(i).getMessageContent(), 0);
                    msgList.add(msg1);
                }else if ("0".equals(messageRole)){
                    Msg msg2 = new Msg(records.get(i).getMessageContent(), 1);
                    msgList.add(msg2);
                }

            }
            // A new adapter is built over the whole list and replaces any current one, so every
            // accumulated item is redrawn.
            adapter = new MsgAdapter(msgList);
            rvList.setAdapter(adapter);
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


    @OnClick({R.id.input_text, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_text:
                break;
            case R.id.send:
                // Only the exact empty string is rejected, so whitespace-only text is added. The
                // message is stored as type 1 and stays local, since no request is made here.
                String context = inputText.getText().toString();
                if (!("".equals(context))) {
                    Msg msg = new Msg(context, 1);
                    msgList.add(msg);
                    // 没有历史消息时适配器尚未创建
                    if (adapter == null) {
                        adapter = new MsgAdapter(msgList);
                        rvList.setAdapter(adapter);
                    }
                    // The new item is at the last index: with five items after adding, position 4
                    // is inserted and scrolled to.
                    adapter.notifyItemInserted(msgList.size() - 1); // 当有新消息时，刷新RecyclerView中的显示
                    rvList.scrollToPosition(msgList.size() - 1); // 将RecyclerView定位到最后一行
                    inputText.setText(""); // 清空输入框中的内容
                }

                break;
        }
    }
}
