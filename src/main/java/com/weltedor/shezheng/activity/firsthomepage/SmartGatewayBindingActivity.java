/*
 * Binds a smart device, passed in through Intent extras, to the signed-in user and picks one of
 * three server flows from nodeType and deviceProtocol. When nodeType is "0" and the protocol is
 * "4", an overlay lists the user's gateways. Tapping a gateway opens a progress dialog, sends the
 * add-device request, then saves the device–gateway link and opens a status screen flagged "0" or
 * "1". Other "0" nodes add the device and go to MQTT device details, and any other nodeType adds
 * it and goes to gateway device details. The user id always comes from the shared preference
 * "user_id", and the async callbacks read snCode, gatewayImg and dialog, which the gateway tap
 * sets first.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.firsthomepage.adapter.UserIdGatewayListAdapter;
import com.weltedor.shezheng.activity.firsthomepage.bean.InputGatewayBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.SaveGatewayBean;
import com.weltedor.shezheng.activity.firsthomepage.bean.UserIdGatewayListBean;
import com.weltedor.shezheng.activity.mqtt.manager.activity.MqttDeviceDetailsActivity;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/*智能设备添加网关*/
public class SmartGatewayBindingActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_equipment_code_number)
    TextView tvEquipmentCodeNumber;
    @BindView(R.id.tv_equipment_code)
    TextView tvEquipmentCode;
    @BindView(R.id.tv_equipment_model_number)
    TextView tvEquipmentModelNumber;
    @BindView(R.id.tv_equipment_model)
    TextView tvEquipmentModel;
    @BindView(R.id.btn_bing)
    Button btnBing;
    @BindView(R.id.btn_new_gateway)
    Button btnNewGateway;
    @BindView(R.id.btn_relation)
    Button btnRelation;
    @BindView(R.id.rl_dialog_layout)
    RelativeLayout rlDialogLayout;
    @BindView(R.id.rv_gateway_list)
    RecyclerView rvGatewayList;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_device)
    RelativeLayout rlDevice;
    @BindView(R.id.rl_point)
    RelativeLayout rlPoint;
    @BindView(R.id.iv_wsd_device)
    ImageView ivWsdDevice;
    @BindView(R.id.iv_gateway)
    ImageView ivGateway;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.ll_no_gateway)
    LinearLayout llNoGateway;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.ll_point_layout)
    LinearLayout llPointLayout;
    @BindView(R.id.iv_circle_one)
    ImageView ivCircleOne;
    @BindView(R.id.iv_circle_two)
    ImageView ivCircleTwo;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_dismiss_layout)
    LinearLayout llDismissLayout;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;


    /**
     * Filled from Intent extras in initView. Each stays null if its extra is missing, and most are
     * passed on unchanged in the Bundle of the next screen.
     */
    private String deviceCode;
    private String deviceModel;
    private String deviceProtocol;
    private String nodeType;
    private String byUserId;
    private String deviceImg;
    /**
     * Serial of the gateway the user tapped, set in the item click handler. It is later sent as
     * gatewayCode to the save request and to the status screen.
     */
    private String snCode;
    private UserIdGatewayListAdapter userIdGatewayListAdapter;
    /**
     * Connection progress dialog built by relationDialog on each gateway tap. The callbacks of the
     * add and save requests in the gateway flow dismiss it.
     */
    private AlertDialog dialog;
    private String isOrOffLine;
    private String functionType;
    private String peopleProductKey;
    private String peopleDeviceSecret;
    private String peopleProductSecret;
    /**
     * Image URL of the tapped gateway, forwarded to the status screen together with the device
     * image.
     */
    private String gatewayImg;
    private String deviceName;

    /**
     * Layout resource that BaseActivity inflates for this screen.
     */
    @Override
    public int setContentViewID() {
        return R.layout.activity_smart_gateway_binding;
    }


    /**
     * Prepares the gateway list and fills the header from the extras. Nothing is requested from
     * the server here.
     */
    @Override
    public void initView() {
        setStatusBar();
        // Horizontal linear layout so gateway cards scroll sideways. The scroll listener in
        // setGatewayList needs a LinearLayoutManager to find the first visible position.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvGatewayList.setLayoutManager(manager);

        deviceCode = getIntent().getStringExtra("deviceCode");
        deviceModel = getIntent().getStringExtra("deviceModel");
        deviceProtocol = getIntent().getStringExtra("deviceProtocol");
        nodeType = getIntent().getStringExtra("nodeType");
        deviceImg = getIntent().getStringExtra("deviceImg");
        isOrOffLine = getIntent().getStringExtra("isOrOffLine");
        functionType = getIntent().getStringExtra("functionType");
        peopleProductKey = getIntent().getStringExtra("peopleProductKey");
        peopleDeviceSecret = getIntent().getStringExtra("peopleDeviceSecret");
        peopleProductSecret = getIntent().getStringExtra("peopleProductSecret");
        byUserId = getIntent().getStringExtra("byUserId");
        deviceName = getIntent().getStringExtra("deviceName");
        tvEquipmentCodeNumber.setText(deviceCode);
        tvEquipmentModelNumber.setText(deviceModel);
        Glide.with(this).load(deviceImg).into(ivProductImg);
        tvProductName.setText(deviceName);
    }

    /**
     * Left empty on purpose: the gateway list is fetched only when bind is pressed on a nodeType
     * "0", protocol "4" device.
     */
    @Override
    public void initData() {


    }

    /**
     * Asks the server for the gateways of the user id kept in shared preferences. A code of "0"
     * hands the data list to setGatewayList, and any other code shows the server's message as a
     * toast.
     */
    private void getUserIdGatewayList() {

        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getUserIdGatewayList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Parsing sits inside the try block, so malformed JSON or a null code only
                    // prints a stack trace and leaves the overlay as it was.
                    UserIdGatewayListBean userIdGatewayListBean = new Gson().fromJson(response.body(), UserIdGatewayListBean.class);
                    if (userIdGatewayListBean.getCode().equals("0")) {
                        List<UserIdGatewayListBean.DataBean> data = userIdGatewayListBean.getData();
                        setGatewayList(data);
                    } else {
                        String msg = userIdGatewayListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure only a toast is shown, and the overlay stays open without a
                // list.
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Shows the list when data has at least one entry. For null or empty data it shows the "no
     * gateway" panel instead. The list is final because the scroll and click listeners below
     * capture it.
     */
    private void setGatewayList(final List<UserIdGatewayListBean.DataBean> data) {

        if (data != null && data.size() > 0) {
            rvGatewayList.setVisibility(View.VISIBLE);
            llNoGateway.setVisibility(View.GONE);
            rlPoint.setVisibility(View.GONE);
            userIdGatewayListAdapter = new UserIdGatewayListAdapter(this, data);
            rvGatewayList.setAdapter(userIdGatewayListAdapter);

            //添加的小圆点
            llPointLayout.removeAllViews();
            // Clears the dots, then builds one dot per gateway so dot index matches adapter
            // position. Clearing first stops dots from piling up when the list is fetched again.
            // With three gateways the dots are green, gray, gray.
            for (int i = 0; i < data.size(); i++) {
                View view = new View(this);
                if (i == 0) {
                    view.setBackgroundResource(R.mipmap.popu_green_point);
                } else {
                    view.setBackgroundResource(R.mipmap.popu_gray_point);
                }
                view.setEnabled(false);
                // Sizes and margins are raw pixels, so dots look smaller on denser screens.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
                layoutParams.setMargins(15, 0, 15, 0);
                llPointLayout.setGravity(Gravity.CENTER);
                llPointLayout.addView(view, layoutParams);
            }

            // Recolors the dots whenever the scroll state changes, using the first visible item.
            // If four gateways are shown and the first visible position is 2, dot 2 turns green
            // and dots 0, 1 and 3 turn gray. If nothing is visible the position is -1, so every
            // dot turns gray.
            rvGatewayList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                boolean isSlidingToLast = false;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    //判断是当前layoutManager是否为LinearLayoutManager
                    // 只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                        //获取最后一个可见view的位置
                        int lastItemposition = linearManager.findLastVisibleItemPosition();
                        //获取第一个可见view的位置
                        int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                        Log.e("TAG", lastItemposition + "   " + firstItemPosition);

                        // Loops over data.size(), which equals the number of dots built above, so
                        // getChildAt(i) always finds a dot.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == firstItemPosition) {
                                llPointLayout.getChildAt(firstItemPosition).setBackgroundResource(R.mipmap.popu_green_point);
                            } else {
                                llPointLayout.getChildAt(i).setBackgroundResource(R.mipmap.popu_gray_point);
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dx > dy) {
                        isSlidingToLast = true;
                    } else {
                        isSlidingToLast = false;
                    }
                }
            });

            // Handles a tap on a card's child view. It stores the chosen gateway's key and secrets
            // in shared preferences, remembers its serial and image, opens the progress dialog,
            // then starts the add request. The dialog must exist before the request, because its
            // callbacks dismiss it.
            userIdGatewayListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String deviceProductKey = data.get(position).getDeviceKey();
                    String deviceSecret = data.get(position).getDeviceSecret();
                    String deviceProductSecret = data.get(position).getProductSecret();
                    RxSPTool.putString(SmartGatewayBindingActivity.this, "deviceProductKey", deviceProductKey);
                    RxSPTool.putString(SmartGatewayBindingActivity.this, "device_Secret", deviceSecret);
                    RxSPTool.putString(SmartGatewayBindingActivity.this, "deviceProductSecret", deviceProductSecret);
                    snCode = data.get(position).getSn();
                    gatewayImg = data.get(position).getImg();
                    relationDialog();

                    //网关关联设备
                    getInPutDeviceInfo(deviceCode);
                    // Hides the overlay so that only the progress dialog stays in front.
                    rlDialogLayout.setVisibility(View.GONE);

                }
            });
        } else {
            // No gateways: shows the "no gateway" panel and the dot area, and keeps the overlay
            // visible.
            rvGatewayList.setVisibility(View.GONE);
            llNoGateway.setVisibility(View.VISIBLE);
            rlDialogLayout.setVisibility(View.VISIBLE);
            rlPoint.setVisibility(View.VISIBLE);
            // 0xb0000000 is ARGB black at alpha 0xb0 (176 of 255, about 69 percent), used to dim
            // the screen behind the overlay.
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            rlDialogLayout.setBackgroundDrawable(dw);
        }
    }

    //保存智能设备关联的网关信息
    private void getSaveGateway(final String deviceModel) {

        // The parameter deviceModel hides the field of the same name. The caller passes snCode, so
        // gatewayCode here is the gateway serial, while the Bundles below read the field
        // explicitly through SmartGatewayBindingActivity.this.
        HttpParams params = new HttpParams();
        params.put("deviceCode", deviceCode);
        params.put("gatewayCode", deviceModel);
        params.put("userId", RxSPTool.getString(this, "user_id"));

        OkGoUtils.normalRequest(Contants.saveGatewayDeviceRelationship, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    SaveGatewayBean saveGatewayBean = new Gson().fromJson(response.body(), SaveGatewayBean.class);
                    // Both outcomes dismiss the dialog and open the same status screen with the
                    // same extras. They differ only in successOrFail: "0" when the server code is
                    // "0", and "1" otherwise.
                    if (saveGatewayBean.getCode().equals("0")) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("deviceCode", deviceCode);
                        bundle.putString("gatewayCode", snCode);
                        bundle.putString("deviceImg", deviceImg);
                        bundle.putString("gatewayImg", gatewayImg);
                        bundle.putString("successOrFail", "0");
                        bundle.putString("deviceModel", SmartGatewayBindingActivity.this.deviceModel);
                        bundle.putString("isOrOffLine", isOrOffLine);
                        bundle.putString("functionType", functionType);
                        RxActivityTool.skipActivity(SmartGatewayBindingActivity.this, ProductsConnectionStatusActivity.class, bundle);
                    } else {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("deviceCode", deviceCode);
                        bundle.putString("gatewayCode", snCode);
                        bundle.putString("deviceImg", deviceImg);
                        bundle.putString("gatewayImg", gatewayImg);
                        bundle.putString("successOrFail", "1");
                        bundle.putString("deviceModel", SmartGatewayBindingActivity.this.deviceModel);
                        bundle.putString("isOrOffLine", isOrOffLine);
                        bundle.putString("functionType", functionType);
                        RxActivityTool.skipActivity(SmartGatewayBindingActivity.this, ProductsConnectionStatusActivity.class, bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure dismisses the dialog and stays on this screen, so the user can
                // pick a gateway again.
                dialog.dismiss();
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for all bound clicks. Bind starts the flow choice, the new-gateway button opens
     * device setup, the relation button only shows a toast telling the user to add a gateway, back
     * finishes the screen, and the close icon and dismiss area hide the overlay.
     */
    @OnClick({R.id.btn_bing, R.id.btn_new_gateway, R.id.btn_relation, R.id.rl_back, R.id.iv_close, R.id.ll_dismiss_layout, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bing:
                //绑定设备
                isSmartGatewayAndDevice();
                break;
            case R.id.btn_new_gateway:
                //新添加智联网关设备
                RxActivityTool.skipActivity(this, NewIntelligentMonitoringEquipmentActivity.class);
                break;
            case R.id.btn_relation:
                //关联智联网关设备
                RxToast.showToast("没有网关设备,请添加");

                break;
            case R.id.iv_close:
                rlDialogLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_back:
                SmartGatewayBindingActivity.this.finish();
                break;
            case R.id.ll_dismiss_layout:
                rlDialogLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Add-device request for the gateway flow. The stored user id is sent as both byUserId and
     * userId. On code "0" it toasts the returned text and chains getSaveGateway with snCode. On
     * any other code it dismisses the dialog and toasts the message.
     */
    private void getInPutDeviceInfo(String deviceCode) {

        HttpParams params = new HttpParams();
        params.put("byUserId", RxSPTool.getString(this, "user_id"));
        params.put("deviceCode", deviceCode);
        params.put("userId", RxSPTool.getString(this, "user_id"));

        // Logs the full request parameters at error level under the tag "TAG".
        Log.e("TAG", "params========" + params);
        OkGoUtils.normalRequest(Contants.getAddAquipment, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    InputGatewayBean inputGatewayBean = new Gson().fromJson(response.body(), InputGatewayBean.class);
                    if (inputGatewayBean.getCode().equals("0")) {
                        String data = inputGatewayBean.getData();
                        RxToast.showToast(data);
                        getSaveGateway(snCode);
                    } else {
                        dialog.dismiss();
                        String msg = inputGatewayBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                dialog.dismiss();
                RxToast.showToast("网络异常");
            }
        });
    }

    /**
     * Chooses the flow. nodeType "0" with protocol "4" opens the gateway overlay. nodeType "0"
     * with protocol "1" goes to getInPutDeviceInfo2, and nodeType "1" goes to getInPutDeviceInfo3.
     * The constant-first equals calls mean a null nodeType takes the getInPutDeviceInfo3 branch,
     * and a null protocol takes getInPutDeviceInfo2.
     */
    private void isSmartGatewayAndDevice() {

        if ("0".equals(nodeType)) {
            if ("4".equals(deviceProtocol)) {
                rlDialogLayout.setVisibility(View.VISIBLE);
                ColorDrawable dw = new ColorDrawable(0xb0000000);
                rlDialogLayout.setBackgroundDrawable(dw);
                Glide.with(this).load(deviceImg).into(ivWsdDevice);
                // The overlay is shown before the list arrives, so the dimmed background appears
                // at once. setGatewayList then fills it or switches to the empty panel.
                getUserIdGatewayList();
            } else {
                getInPutDeviceInfo2(deviceCode);
            }

        } else {
            getInPutDeviceInfo3();
        }
    }

    /**
     * Same add request as the gateway flow but without a progress dialog, so no callback here
     * dismisses one. On success it forwards the device's identity, protocol, node type, status and
     * key material to SmartGatewayDeviceDetailsActivity.
     */
    private void getInPutDeviceInfo3() {

        HttpParams params = new HttpParams();
        params.put("byUserId", RxSPTool.getString(this, "user_id"));
        params.put("deviceCode", deviceCode);
        params.put("userId", RxSPTool.getString(this, "user_id"));

        Log.e("TAG", "params========" + params);
        OkGoUtils.normalRequest(Contants.getAddAquipment, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    InputGatewayBean inputGatewayBean = new Gson().fromJson(response.body(), InputGatewayBean.class);
                    if (inputGatewayBean.getCode().equals("0")) {
                        String data = inputGatewayBean.getData();
                        RxToast.showToast(data);

                        // byUserId here is the Intent extra read in initView, not the
                        // shared-preference user id that the request sends.
                        Bundle bundle = new Bundle();
                        bundle.putString("deviceCode", deviceCode);
                        bundle.putString("deviceModel", deviceModel);
                        bundle.putString("deviceProtocol", deviceProtocol);
                        bundle.putString("nodeType", nodeType);
                        bundle.putString("byUserId", byUserId);
                        bundle.putString("isOrOffLine", isOrOffLine);
                        bundle.putString("functionType", functionType);
                        bundle.putString("peopleProductKey", peopleProductKey);
                        bundle.putString("peopleDeviceSecret", peopleDeviceSecret);
                        bundle.putString("peopleProductSecret", peopleProductSecret);
                        RxActivityTool.skipActivity(SmartGatewayBindingActivity.this, SmartGatewayDeviceDetailsActivity.class, bundle);
                    } else {
                        String msg = inputGatewayBean.getMsg();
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
     * Add request for "0" nodes that use a protocol other than "4". On code "0" it opens
     * MqttDeviceDetailsActivity, passing the device code under the key "snCode" and the stored
     * user id as byUserId.
     */
    private void getInPutDeviceInfo2(String deviceCode) {

        HttpParams params = new HttpParams();
        params.put("byUserId", RxSPTool.getString(this, "user_id"));
        params.put("deviceCode", deviceCode);
        params.put("userId", RxSPTool.getString(this, "user_id"));

        Log.e("TAG", "params========" + params);
        OkGoUtils.normalRequest(Contants.getAddAquipment, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    InputGatewayBean inputGatewayBean = new Gson().fromJson(response.body(), InputGatewayBean.class);
                    if (inputGatewayBean.getCode().equals("0")) {
                        String data = inputGatewayBean.getData();
                        RxToast.showToast(data);
                        Bundle bundle = new Bundle();
                        // The parameter deviceCode hides the field, but it receives the field's
                        // value from isSmartGatewayAndDevice, so both hold the same code.
                        bundle.putString("snCode", deviceCode);
                        bundle.putString("byUserId", RxSPTool.getString(SmartGatewayBindingActivity.this, "user_id"));
                        RxActivityTool.skipActivity(SmartGatewayBindingActivity.this, MqttDeviceDetailsActivity.class, bundle);
                    } else {
                        String msg = inputGatewayBean.getMsg();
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
     * Builds a new centered progress dialog on each call and stores it in the dialog field,
     * replacing any earlier one. setCancelable(true) lets the back key close it while requests are
     * still running.
     */
    private void relationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.newDialogStyle);
        View dialogView = View.inflate(this, R.layout.dialog_gateway_connect, null);
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.setView(dialogView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Sets full width and wrap-content height through the window before show, so the dialog
        // spans the screen width.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialogWindow.findViewById(R.id.tv_conn_title);
        dialogWindow.findViewById(R.id.tv_conn_describe);
        dialogWindow.findViewById(R.id.pro_bar);
        dialogWindow.findViewById(R.id.iv_center_pic);
        // The close icon inside the dialog layout only dismisses the dialog. Requests already sent
        // still complete and may open the next screen.
        ImageView ivClose = (ImageView) dialogWindow.findViewById(R.id.ic_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
