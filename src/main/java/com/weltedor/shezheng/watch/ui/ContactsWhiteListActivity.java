/*
 * Shows the contacts that a watch, identified by the "deviceCode" extra sent as "imei", allows to
 * call it, and lets the user add, edit or delete them. The visible list is a RecyclerView filled
 * from the server by getFamilyNumbers. Delete confirms in a dialog, calls the server, then drops
 * the row locally. Edit and add open other screens and first set isRefresh, so the list is fetched
 * again when the user comes back. A second list, a ListView fed from mBean, is hidden in initView.
 */
package com.weltedor.shezheng.watch.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.watch.adapter.ContactsWhiteListAdapter;
import com.weltedor.shezheng.watch.adapter.FamilyAffectionAdapter;
import com.weltedor.shezheng.watch.bean.ContactsWhiteBean;
import com.weltedor.shezheng.watch.bean.FamilyAffectionNumbersBean;
import com.weltedor.shezheng.watch.bean.FamilyNumberDelBean;
import com.weltedor.shezheng.watch.util.DialogUtils;
import com.weltedor.shezheng.watch.util.DisUtil;
import com.weltedor.shezheng.watch.widget.PopWin;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the back and menu button clicks through onClick, and the edit and delete buttons of the
 * ListView adapter through onUpdateClick and onDeleteClick.
 */
public class ContactsWhiteListActivity extends Activity implements View.OnClickListener,ContactsWhiteListAdapter.OnItemBtnClickListener {


    private ContactsWhiteListAdapter adapter;
    /**
     * Holds the rows shown by the ListView adapter, and onUpdateClick reads from them by index.
     */
    private ContactsWhiteBean mBean = new ContactsWhiteBean();
    private int row = 10;
    private boolean isCallBarring;
    private PopWin popupWindow;
    private View popView;
    private String relationship;
    private String insId;
    private String userId;
    private String deviceCode;
    private RadioButton tbState;
    private TextView tvCallDescription;
    private ListView listView;
    private RecyclerView rvList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_contacts_whitelist);
        // When the extra is absent this is null, and null is then sent as "imei" and passed on to
        // the next screens.
        deviceCode = getIntent().getStringExtra("deviceCode");
        // initView has to run first, because initAdapter needs listView and the fetch callback
        // needs rvList; initAdapter also needs the rows that initData puts into mBean.
        initView();
        initData();
        initAdapter();
    }

    private void initData() {
        List<ContactsWhiteBean.RowsBean> rows = new ArrayList<>();
        // Fills mBean with 20 rows that all carry the same number and name.
        for (int i = 0; i < 20; i++) {
            ContactsWhiteBean.RowsBean rowsBeann = new ContactsWhiteBean.RowsBean();
            rowsBeann.setCNumber("13800000000");
            rowsBeann.setName("王小明");
            rows.add(rowsBeann);
        }
        mBean.setRows(rows);
        getFamilyNumbers();
    }

    /**
     * Starts false so the first onResume does not repeat the fetch already made from onCreate; it
     * is set true before any action that can change the list and is never reset, so after the
     * first such action every later resume fetches again.
     */
    private boolean isRefresh = false;
    @Override
    protected void onResume() {
        super.onResume();
        if(isRefresh){
            getFamilyNumbers();
        }
    }

    private List<FamilyAffectionNumbersBean.DataBean> familyAffectionData;
    /**
     * Makes a GET with the device imei; on code "0" it stores the list in familyAffectionData,
     * which the delete and phone-contacts paths also use, and rebuilds the RecyclerView.
     */
    private void getFamilyNumbers() {
        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        Log.e("TAG","params===" +params);
        OkGoUtils.progressRequestGet(Contants.getFamilyNumbers, ContactsWhiteListActivity.this,params,new onNormalRequestListener(){
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    FamilyAffectionNumbersBean familyAffectionNumbersBean = new Gson().fromJson(response.body(),FamilyAffectionNumbersBean.class);
                    // A parse result of null or a missing code throws here; the catch below only
                    // prints it, so the screen keeps whatever it showed before and no toast
                    // appears.
                    if(familyAffectionNumbersBean.getCode().equals("0")){
                        familyAffectionData = familyAffectionNumbersBean.getData();
                        setFamilyAffectionList(familyAffectionData);
                    }else {
                        String msg = familyAffectionNumbersBean.getMsg();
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

    private FamilyAffectionAdapter familyAffectionAdapter;
    private  void setFamilyAffectionList(final List<FamilyAffectionNumbersBean.DataBean> data) {
        // On null data the old adapter stays in place, so rows from an earlier load remain on
        // screen.
        if(data!=null){
            // A new adapter is created on every load instead of the old one being updated, so the
            // child-click listener below has to be attached again each time.
            familyAffectionAdapter = new FamilyAffectionAdapter(ContactsWhiteListActivity.this, data);
            rvList.setAdapter(familyAffectionAdapter);
            familyAffectionAdapter.notifyDataSetChanged();

            familyAffectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    // position and dataBean are captured as final so the dialog callback can still
                    // use them after this method returns.
                    final FamilyAffectionNumbersBean.DataBean dataBean = (FamilyAffectionNumbersBean.DataBean) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.ivDelete:
                            // 弹窗确认后删除该联系人
                            DialogUtils.remindDialog(ContactsWhiteListActivity.this,new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Set only when the user confirms, so tapping the cancel
                                    // button leaves the flag unchanged.
                                    isRefresh = true;
                                    getFamilyNumberDel(dataBean.getId(),position);
                                }
                            },"考虑一下","确定","您确定删除该联系人信息吗？");
                            break;
                        case R.id.ivUpdate:
                            // 修改 -> 跳转修改页面
                            isRefresh = true;
                            Intent intent=new Intent(ContactsWhiteListActivity.this, ContactsOperationActivity.class);
                            intent.putExtra("typePage", "1");
                            intent.putExtra("userName", dataBean.getFamilyName());
                            intent.putExtra("phone", dataBean.getMobile());
                            intent.putExtra("familyNumberId", dataBean.getId());
                            // The device code comes from the row itself here, while the add path
                            // passes the activity's own deviceCode.
                            intent.putExtra("deviceCode", dataBean.getDeviceCode());
                            startActivity(intent);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Sends the delete through progressRequest with the imei and the row's familyNumberId;
     * position is the adapter index that was captured when the delete button was clicked.
     */
    private void getFamilyNumberDel(String id, final int position) {

        HttpParams params = new HttpParams();
        params.put("imei", deviceCode);
        params.put("familyNumberId", id);
        Log.e("TAG","params===" +params);
        OkGoUtils.progressRequest(Contants.getFamilyNumberDel, ContactsWhiteListActivity.this,params,new onNormalRequestListener(){
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    FamilyNumberDelBean familyNumberDelBean = new Gson().fromJson(response.body(),FamilyNumberDelBean.class);
                    // A delete counts as done only when both the outer result code and the nested
                    // data code are "0000"; if the outer one matches but the inner one does not,
                    // a failure toast is shown.
                    if(familyNumberDelBean.getResultCode().equals("0000")){
                        FamilyNumberDelBean.DataBean data = familyNumberDelBean.getData();
                        if(data.getCode().equals("0000")){
                            // 删除成功
                            familyAffectionData.remove(position);
                            familyAffectionAdapter.notifyItemRemoved(position);
                            familyAffectionAdapter.notifyItemRangeChanged(position,familyAffectionData.size());
                            RxToast.showToast("删除成功");
                        }else {
                            RxToast.showToast("删除失败");
                        }
                    }else {
                        // Shows the server's own message when the outer result code is not "0000".
                        String msg = familyNumberDelBean.getMsg();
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
     * The ListView buttons route back to onUpdateClick and onDeleteClick through this activity,
     * which is registered as the listener.
     */
    private void initAdapter() {
        adapter = new ContactsWhiteListAdapter(ContactsWhiteListActivity.this);
        adapter.setOnItemBtnClickListener(ContactsWhiteListActivity.this);
        listView.setAdapter(adapter);
        adapter.notifyDataChanged(mBean.getRows());
    }

    private void initView() {
        findViewById(R.id.iv_left_back).setOnClickListener(this);
        popView = findViewById(R.id.iv_pop_view);
        popView.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.listView);
        // The list on screen is rvList; this ListView stays hidden even though initAdapter still
        // fills it.
        listView.setVisibility(View.GONE);
        tvCallDescription = (TextView) findViewById(R.id.tvCallDescription);
        // Concatenating a null String in Java gives the text "null", so null is replaced with a
        // space before the sentence below is built.
        if(relationship==null)relationship=" ";
        tvCallDescription.setText("仅允许以下联系人与"+relationship+"通话");
        tbState = (RadioButton) findViewById(R.id.tbState);
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        // A vertical linear layout gives a single-column scrolling list.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager2);
    }

    @Override
    public void onUpdateClick(int pos) {
        Intent intent=new Intent(ContactsWhiteListActivity.this, ContactsOperationActivity.class);
        intent.putExtra("typePage", "1");
        intent.putExtra("userName", mBean.getRows().get(pos).getName());
        intent.putExtra("phone", mBean.getRows().get(pos).getCNumber());
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(int pos) {
        DialogUtils.remindDialog(ContactsWhiteListActivity.this,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        },"考虑一下","确定","您确定删除该联系人信息吗？");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.iv_pop_view:
                showPopWindow();
                break;
        }
    }
    private void showPopWindow() {// 显示popMeau弹窗view
        ContactsWhiteListActivity.MyOnClickLintener paramOnClickListener =new ContactsWhiteListActivity.MyOnClickLintener();
        // The popup is 140 by 100 dp, built from pop_add_contacts, and its clicks go to a new
        // MyOnClickLintener.
        this.popupWindow = new PopWin(ContactsWhiteListActivity.this, DisUtil.dip2px(ContactsWhiteListActivity.this,140), DisUtil.dip2px(ContactsWhiteListActivity.this,100),R.layout.pop_add_contacts, paramOnClickListener);
        // The x offset moves the popup 105 dp to the left of the anchor; the y offset of -15 is in
        // raw pixels, not dp.
        this.popupWindow.showAsDropDown(popView, -DisUtil.dip2px(ContactsWhiteListActivity.this, 105), -15);//设置显示位置,x,y参数

        // Closes the popup as soon as its content view loses focus.
        popupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    popupWindow.dismiss(); // 关闭弹窗
                }
            }
        });
        // The window is already showing at this point, so update() is needed to apply the
        // focusable flag to it.
        this.popupWindow.setFocusable(true);
        this.popupWindow.update();
        this.popupWindow.backgroundAlpha(0.8f);
    }

    /**
     * Handles the two popup entries; each one sets isRefresh, starts a screen and dismisses the
     * popup, and other view ids are ignored.
     */
    class MyOnClickLintener implements View.OnClickListener {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ly_manual_addition: // 手动添加
                    isRefresh = true;
                    Intent intent=new Intent(ContactsWhiteListActivity.this, ContactsOperationActivity.class);
                    // "0" opens the operation page in add mode, while the edit paths pass "1".
                    intent.putExtra("typePage", "0");
                    intent.putExtra("deviceCode", deviceCode);
                    startActivity(intent);
                    popupWindow.dismiss(); // 关闭弹窗
                    break;
                case R.id.ly_phone_contacts: // 手机通讯录
                    isRefresh = true;
                    Intent intent3 = new Intent(ContactsWhiteListActivity.this, MobilePhoneContactsActivity.class);
                    // Builds two comma-joined strings whose i-th entries belong to the same
                    // contact; for example, contacts A/111 and B/222 give phones "111,222," and
                    // names "A,B,", with the trailing comma kept. If no list has loaded yet, both
                    // strings stay empty.
                    String phoneStr = "";
                    String nameStr = "";
                    if (familyAffectionData != null) {
                        for(int i = 0; i< familyAffectionData.size(); i++){
                            phoneStr +=familyAffectionData.get(i).getMobile()+",";
                            nameStr +=familyAffectionData.get(i).getFamilyName()+",";
                        }
                    }
                    intent3.putExtra("phones", phoneStr.toString());
                    intent3.putExtra("names", nameStr.toString());
                    intent3.putExtra("insId",insId);
                    intent3.putExtra("userId",userId);
                    intent3.putExtra("deviceCode", deviceCode);
                    startActivity(intent3);
                    popupWindow.dismiss(); // 关闭弹窗
                    break;
                default:
                    break;
            }
        }
    }
}
