/*
 * Loads the whole equipment list once and groups it by type name. The groups become a left-hand
 * directory of TextViews built at runtime, and the three-column grid shows only the equipment of
 * the selected type. Directory children alternate between a label and a 1dp divider, so the label
 * with tag i sits at child index 2*i, and i is also its index in equipmentTypeNames. Tapping a
 * grid item opens AddHealthEquipmentActivity with that item's id. The scan button checks the
 * camera permission on API 23 and above before opening the QR scanner.
 */
package com.weltedor.shezheng.activity.healthequepment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.EquipmentListAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.EquipmentListBean;
import com.weltedor.shezheng.custom.MyGridLayoutManager;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.DpTwoPxUtil;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.weltedor.shezheng.zxing.activity.QCScanActivity;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthEquipmentListActivity extends BaseActivity implements View.OnClickListener, EquipmentListAdapter.ItemClickListener {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_bluetooth)
    ImageView ivBluetooth;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.ll_directory)
    LinearLayout llDirectory;
    @BindView(R.id.rl_equipment)
    RecyclerView rlEquipment;
    @BindView(R.id.iv_scan)
    ImageView ivScan;

    /**
     * The full response is kept so that switching type only filters in memory and never refetches.
     */
    private List<EquipmentListBean> allEquipments;    // 临时保存全部数据来源
    /**
     * Tag of the highlighted label. -1 matches no tag, so the automatic first click always gets
     * past the repeat check.
     */
    private int selectTag = -1;
    /**
     * The same list instance is cleared and refilled on each selection, then handed to the
     * adapter.
     */
    private List<EquipmentListBean> selectedEquipments = new ArrayList<>();
    private EquipmentListAdapter mAdapter;
    /**
     * Distinct type names in first-seen order. A name's position here is the tag of its label.
     */
    private List<String> equipmentTypeNames = new ArrayList<>();
    private static final int TAKE_PHOTO_REQUEST_CODE = 2;    // 扫描请求

    @Override
    public int setContentViewID() {
        return R.layout.activity_health_equipment_list;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Three columns per row, scrolling vertically.
        MyGridLayoutManager glManager = new MyGridLayoutManager(HealthEquipmentListActivity.this, 3, GridLayoutManager.VERTICAL, false);
        rlEquipment.setLayoutManager(glManager);
        mAdapter = new EquipmentListAdapter(HealthEquipmentListActivity.this, this);
        rlEquipment.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getAquipmentList();
    }

    /**
     * 获取健康设备列表
     */
    private void getAquipmentList() {
        HttpParams params = new HttpParams();
        OkGoUtils.progressRequest(Contants.getAquipmentList, HealthEquipmentListActivity.this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        allEquipments = new Gson().fromJson(data.getString("AquipmentList"), new TypeToken<List<EquipmentListBean>>(){}.getType());
                        if (allEquipments != null && allEquipments.size() > 0) {
                            rlData.setVisibility(View.VISIBLE);
                            // contains() removes duplicates while keeping first-seen order: types
                            // A, B, A give [A, B].
                            for (EquipmentListBean equipment : allEquipments) {
                                if (!equipmentTypeNames.contains(equipment.getEquipmentTypeName())) {
                                    equipmentTypeNames.add(equipment.getEquipmentTypeName());
                                }
                            }
                            if (equipmentTypeNames.size() > 0) {
                                for (int i = 0; i < equipmentTypeNames.size(); i++) {
                                    // Each label is followed by a divider. Two types produce four
                                    // children: label 0, divider, label 1, divider.
                                    TextView textView = new TextView(HealthEquipmentListActivity.this);
                                    textView.setHeight(DpTwoPxUtil.dp2px(HealthEquipmentListActivity.this, 50));
                                    textView.setGravity(Gravity.CENTER);
                                    textView.setTextSize(14);
                                    // The tag is the type index that onClick and
                                    // selectDirectoryItem read back.
                                    textView.setTag(i);
                                    textView.setOnClickListener(HealthEquipmentListActivity.this);
                                    textView.setText(equipmentTypeNames.get(i));
                                    llDirectory.addView(textView);

                                    TextView textView1 = new TextView(HealthEquipmentListActivity.this);
                                    textView1.setHeight(DpTwoPxUtil.dp2px(HealthEquipmentListActivity.this, 1));
                                    textView1.setBackgroundColor(getResources().getColor(R.color.color_line));
                                    llDirectory.addView(textView1);
                                }
                            }
                        }
                        // Clicking the first label selects the first type automatically. With no
                        // equipment there is no child, and the grid stays empty.
                        View firstItem = llDirectory.getChildAt(0);
                        if (firstItem != null) {
                            firstItem.performClick();
                        }
                    } else {
                        String msg = jsonObject.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            RxToast.showToast(HealthEquipmentListActivity.this, msg, false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tapping the label that is already selected does nothing, so the grid is not rebuilt.
        if (selectTag == (Integer) v.getTag()){
            return;
        }
        selectTag = (Integer) v.getTag();
        selectDirectoryItem((Integer) v.getTag());
    }

    /**
     * 选择目录
     *
     * @param vTag
     */
    private void selectDirectoryItem(int vTag) {
        Resources resources = getResources();
        int count = llDirectory.getChildCount();
        for (int i = 0; i < count; i++) {
            // Only the even children are labels that get reset. The odd dividers keep their line
            // color.
            if (i % 2 == 0) {
                TextView childAt = (TextView) llDirectory.getChildAt(i);
                childAt.setTextColor(resources.getColor(R.color.equipment_directory_text));
                childAt.setBackgroundColor(resources.getColor(R.color.equipment_directory_bg));
            }
        }

        // Tag to child index: tag 1 gives child 2, the second label.
        TextView selectView = (TextView) llDirectory.getChildAt(vTag * 2);
        selectView.setTextColor(resources.getColor(R.color.textview_blue));
        selectView.setBackgroundColor(resources.getColor(R.color.white));

        selectedEquipments.clear();
        String equipmentTypeName = equipmentTypeNames.get(vTag);
        for (EquipmentListBean equipment : allEquipments) {
            // Exact name equality decides which items belong to the chosen type.
            if (equipmentTypeName.equals(equipment.getEquipmentTypeName())) {
                selectedEquipments.add(equipment);
            }
        }
        // The adapter receives the same list object each time, followed by a full refresh.
        mAdapter.setmList(selectedEquipments);
        mAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.iv_bluetooth, R.id.rl_back, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bluetooth:
                // The Bluetooth icon has no action.
                break;
            case R.id.iv_scan:
                // Android 6.0动态权限
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if(ContextCompat.checkSelfPermission(HealthEquipmentListActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                        // The outcome arrives in onRequestPermissionsResult with this request
                        // code.
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, TAKE_PHOTO_REQUEST_CODE);
                    }else{
                        jumpToQCScan();
                    }
                }else{
                    jumpToQCScan();
                }
                break;
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case TAKE_PHOTO_REQUEST_CODE:
                // Only the first result is read, because only the camera permission was requested.
                // A denial or an empty result shows a toast instead.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    jumpToQCScan();
                }else {
                    RxToast.showToast(HealthEquipmentListActivity.this,"请授权相机权限，否则该功能无法使用！", false);
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 跳转到扫描页面
     */
    private void jumpToQCScan() {
        Intent intent = new Intent(HealthEquipmentListActivity.this, QCScanActivity.class);
        startActivity(intent);
    }

    @Override
    public void itemClick(EquipmentListBean bean) {
        if (bean != null) {
            Intent intent = new Intent(HealthEquipmentListActivity.this, AddHealthEquipmentActivity.class);
            // The chosen item's id is passed under "equipment_id".
            intent.putExtra("equipment_id", bean.getId());
            startActivity(intent);
        }
    }
}
