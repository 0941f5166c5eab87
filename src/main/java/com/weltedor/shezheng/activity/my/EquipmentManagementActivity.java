/*
 * Fetches the signed-in user's device lists from the server and shows them in four RecyclerView
 * sections, or a "no device" panel when none come back. getSheBeilist sends the stored user id; on
 * code "0", setDataList fills the four adapters and toggles which sections are visible, and then
 * per-item listeners are attached. Tapping an item either opens a confirm dialog or, for the first
 * list's second action, a web page. Confirming sends a delete request by device id through
 * getUnBingSheBei, and a successful delete triggers a fresh fetch. The uid field carries the
 * tapped device's id from the tap to the confirm button.
 */
package com.weltedor.shezheng.activity.my;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.weltedor.shezheng.activity.WebViewActivity;
import com.weltedor.shezheng.adapter.DeviceListAdapter;
import com.weltedor.shezheng.adapter.ShouBiaoAdapte;
import com.weltedor.shezheng.adapter.XueTangDeviceAdapte;
import com.weltedor.shezheng.adapter.XueZhiDeviceAdapte;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.DelSheBeiBean;
import com.weltedor.shezheng.bean.GetSheBeiListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.HttpUtils;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import okhttp3.Call;

/*
* 设备管理
* */
public class EquipmentManagementActivity extends BaseActivity {

    /**
     * Title text of the screen; like every field below, it is filled by ButterKnife.bind in
     * onCreate and is null before that call.
     */
    @BindView(R.id.tv_title_sbgl)
    TextView tvTitleSbgl;
    /**
     * Tapping this opens MattersNeedingAttentionActivity through onViewClicked.
     */
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * The four section containers below are shown or hidden one by one in setDataList, each by
     * whether its list has items.
     */
    @BindView(R.id.ll_xueya)
    LinearLayout llXueya;
    @BindView(R.id.ll_xuetang)
    LinearLayout llXuetang;
    @BindView(R.id.ll_xuezhi)
    LinearLayout llXuezhi;
    @BindView(R.id.ll_shouhuan)
    LinearLayout llShouhuan;
    /**
     * Holds the rows of bloodList and is driven by mAdapter.
     */
    @BindView(R.id.device_recyclerview)
    RecyclerView deviceRecyclerview;
    @BindView(R.id.rc_xuetang)
    RecyclerView rcXuetang;
    @BindView(R.id.rc_xuezhi)
    RecyclerView rcXuezhi;
    @BindView(R.id.rc_shoubiao)
    RecyclerView rcShoubiao;
    @BindView(R.id.tv_add_device)
    TextView tvAddDevice;
    @BindView(R.id.tv_add_user_device)
    TextView tvAddUserDevice;
    /**
     * ll_you_shebei and ll_no_shebei are set as a pair: setDataList makes one VISIBLE and the
     * other GONE.
     */
    @BindView(R.id.ll_you_shebei)
    LinearLayout llYouShebei;
    @BindView(R.id.ll_no_shebei)
    LinearLayout llNoShebei;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    /**
     * Created in initData; setDataList feeds it watchList.
     */
    private ShouBiaoAdapte shouBiaoAdapte;
    /**
     * These point into whichever confirm dialog was opened last; each tap handler looks them up
     * again in its new dialog.
     */
    private TextView tvMessage, tvTitle, tvyiyuan, tvvip;
    private ImageView ivgb;

    @Override
    public int setContentViewID() {
        return R.layout.activity_equipment_management;
    }

    /**
     * Sets up the four lists and the tappable add-device prompt; the adapters are attached later
     * in initData.
     */
    @Override
    public void initView() {
        setStatusBar();
        // Each RecyclerView gets its own LinearLayoutManager because one manager can be attached
        // to only one RecyclerView at a time.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        deviceRecyclerview.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcXuetang.setLayoutManager(manager1);

        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcXuezhi.setLayoutManager(manager2);

        LinearLayoutManager manager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcShoubiao.setLayoutManager(manager3);


        // The prompt has 14 characters; indices 10 to 14 cover its last four, "添加设备", so only
        // those are underlined, coloured and made clickable.
        SpannableString spanStr4 = new SpannableString("您暂时还没有设备，请添加设备");
        spanStr4.setSpan(new UnderlineSpan(), 10, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr4.setSpan(new ForegroundColorSpan(Color.parseColor("#48d49c")), 10, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The link opens nothing itself: a tap on the text reaches onViewClicked, which opens
        // AddDeviceActivity with "shebeiye" as the other add button does.
        spanStr4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }

            /**
             * 重写 ClickableSpan 类的 updateDrawState 方法
             * 把超链接的文本颜色设为绿色
             * @param ds
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super skips ClickableSpan's default link colour and underline; the
                // UnderlineSpan above supplies the underline, and this keeps the same green as the
                // ForegroundColorSpan.
                ds.setColor(Color.parseColor("#48d49c"));
            }
        }, 10, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what routes touches on the text to the ClickableSpan; without it
        // the span never receives a tap.
        tvAddUserDevice.setMovementMethod(LinkMovementMethod.getInstance());
        // Colour painted behind the link while it is pressed.
        tvAddUserDevice.setHighlightColor(Color.parseColor("#f2f2f2")); //背景色
        tvAddUserDevice.setText(spanStr4);

    }

    /**
     * Starts the first fetch and attaches the four adapters.
     */
    @Override
    public void initData() {
        // The response handler uses all four adapter fields, which the lines below assign.
        getSheBeilist();
        xueTangDeviceAdapte = new XueTangDeviceAdapte(this);
        rcXuetang.setAdapter(xueTangDeviceAdapte);

        mAdapter = new DeviceListAdapter(this);
        deviceRecyclerview.setAdapter(mAdapter);

        xueZhiDeviceAdapte = new XueZhiDeviceAdapte(this);
        rcXuezhi.setAdapter(xueZhiDeviceAdapte);

        shouBiaoAdapte = new ShouBiaoAdapte(this);
        rcShoubiao.setAdapter(shouBiaoAdapte);
    }

    /**
     * Requests the device lists for the current user; the handler rebuilds the sections and
     * re-registers every item listener on each successful response.
     */
    private void getSheBeilist() {
        HttpUtils utils = new HttpUtils(Contants.getAquipmentList) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure only a toast appears, and the lists keep whatever they
                // showed before.
                RxToast.showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The whole response body is parsed into GetSheBeiListBean; a malformed body
                    // throws and lands in the catch below.
                    GetSheBeiListBean getSheBeiListBean = new Gson().fromJson(response.toString(), GetSheBeiListBean.class);
                    // "0" is the success code; the same test is used for the delete response.
                    if (getSheBeiListBean.getCode().equals("0")) {
                        if (getSheBeiListBean != null) {
                            setDataList(getSheBeiListBean);
                            // Listener for the first list: i picks the action (1 opens the unbind
                            // dialog, 2 opens the device's web page) and index is passed on with
                            // it.
                            mAdapter.setItemChildClickListener(new DeviceListAdapter.ItemChildClickListener() {
                                @Override
                                public void ItemChildClick(GetSheBeiListBean.DataBean.BloodListBean bean, int i, int index) {
                                    if (i == 1) {
                                        // Both uid and the field sn are set here, and the confirm
                                        // button below reads uid when it is pressed.
                                        uid = bean.getId();
                                        sn = bean.getSn();
                                        // The dialog is built from a custom layout with the
                                        // newDialogStyle theme and can be dismissed with the back
                                        // key because setCancelable is true.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(EquipmentManagementActivity.this,R.style.newDialogStyle);
                                        View dialogView = View.inflate(EquipmentManagementActivity.this, R.layout.dialog_vip_unbind, null);
                                        builder.setCancelable(true);
                                        final AlertDialog dialog = builder.create();
                                        dialog.setView(dialogView);
                                        Window dialogWindow = dialog.getWindow();
                                        dialogWindow.setGravity(Gravity.CENTER);
                                        // MATCH_PARENT width with WRAP_CONTENT height makes the
                                        // dialog span the screen width while staying as tall as
                                        // its content.
                                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        dialog.show();
                                        // The lookups run after show() because the AlertDialog
                                        // installs its content view while it is being shown.
                                        tvMessage = (TextView) dialogWindow.findViewById(R.id.dialog_message);
                                        // This message uses the field sn, set just above; the
                                        // other three dialogs use a local sn.
                                        tvMessage.setText("确定要将设备" + sn + "解除绑定吗\n?解绑后，绑定人员将解除与设备\n的关系");
                                        tvyiyuan = (TextView) dialogWindow.findViewById(R.id.tv_yiyuan);
                                        tvvip = (TextView) dialogWindow.findViewById(R.id.tv_vip);
                                        ivgb = (ImageView) dialogWindow.findViewById(R.id.iv_guanbi);
                                        tvyiyuan.setText("否");
                                        tvvip.setText("是");
                                        tvyiyuan.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        tvvip.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // "是" sends the delete with type 1; the dialog
                                                // closes right away while the request runs, and a
                                                // successful delete refreshes the whole screen.
                                                getUnBingSheBei(1,i,index,uid);
                                                dialog.dismiss();
                                            }
                                        });
                                        ivgb.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                    // Action 2 opens WebViewActivity with type 11, the tapped
                                    // device's id and the user id from shared preferences.
                                    if (i == 2) {
                                        uid = bean.getId();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 11);
                                        bundle.putString("shebeiid", uid);
                                        bundle.putString("userId", RxSPTool.getString(EquipmentManagementActivity.this, "user_id"));
                                        RxActivityTool.skipActivity(EquipmentManagementActivity.this, WebViewActivity.class, bundle);

                                    }
                                }
                            });

                            // Listener for sugerList; unlike the others it opens the unbind dialog
                            // for any value of i.
                            xueTangDeviceAdapte.setItemChildClickListener(new XueTangDeviceAdapte.ItemChildClickListener() {
                                @Override
                                public void ItemChildClick(GetSheBeiListBean.DataBean.BloodListBean bean, int i, int index) {
                                    // Only uid is stored in the field here; sn stays local to this
                                    // handler.
                                    uid = bean.getId();
                                    String sn = bean.getSn();
                                    Log.e("TAG", "uid==" + uid);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(EquipmentManagementActivity.this,R.style.newDialogStyle);
                                    View dialogView = View.inflate(EquipmentManagementActivity.this, R.layout.dialog_vip_unbind, null);
                                    builder.setCancelable(true);
                                    final AlertDialog dialog = builder.create();
                                    dialog.setView(dialogView);
                                    Window dialogWindow = dialog.getWindow();
                                    dialogWindow.setGravity(Gravity.CENTER);
                                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    dialog.show();
                                    tvMessage = (TextView) dialogWindow.findViewById(R.id.dialog_message);
                                    tvMessage.setText("确定要" + sn + "解除绑定吗\n?解绑后，绑定人员将解除与设备\n的关系");
                                    tvyiyuan = (TextView) dialogWindow.findViewById(R.id.tv_yiyuan);
                                    tvvip = (TextView) dialogWindow.findViewById(R.id.tv_vip);
                                    ivgb = (ImageView) dialogWindow.findViewById(R.id.iv_guanbi);
                                    tvyiyuan.setText("否");
                                    tvvip.setText("是");
                                    tvyiyuan.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    tvvip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Type 2 identifies the sugerList section in the call;
                                            // the request itself sends only uid.
                                            getUnBingSheBei(2,i,index,uid);
                                            dialog.dismiss();
                                        }
                                    });
                                    ivgb.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            });

                            // Listener for fatList; only action 1 does anything, and any other i
                            // is ignored.
                            xueZhiDeviceAdapte.setItemChildClickListener(new XueZhiDeviceAdapte.ItemChildClickListener() {
                                @Override
                                public void ItemChildClick(GetSheBeiListBean.DataBean.BloodListBean bean,int i, int index ) {
                                    if (i == 1) {
                                        uid = bean.getId();
                                        String sn = bean.getSn();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(EquipmentManagementActivity.this,R.style.newDialogStyle);
                                        View dialogView = View.inflate(EquipmentManagementActivity.this, R.layout.dialog_vip_unbind, null);
                                        builder.setCancelable(true);
                                        final AlertDialog dialog = builder.create();
                                        dialog.setView(dialogView);
                                        Window dialogWindow = dialog.getWindow();
                                        dialogWindow.setGravity(Gravity.CENTER);
                                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        dialog.show();
                                        tvMessage = (TextView) dialogWindow.findViewById(R.id.dialog_message);
                                        tvMessage.setText("确定要" + sn+ "解除绑定吗\n?解绑后，绑定人员将解除与设备\n的关系");
                                        tvyiyuan = (TextView) dialogWindow.findViewById(R.id.tv_yiyuan);
                                        tvvip = (TextView) dialogWindow.findViewById(R.id.tv_vip);
                                        ivgb = (ImageView) dialogWindow.findViewById(R.id.iv_guanbi);
                                        tvyiyuan.setText("否");
                                        tvvip.setText("是");
                                        tvyiyuan.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        tvvip.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Type 3 identifies the fatList section in the call.
                                                getUnBingSheBei(3,i,index,uid);
                                                dialog.dismiss();
                                            }
                                        });
                                        ivgb.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            });

                            // Listener for watchList, whose items are WatchListBean rather than
                            // BloodListBean; only action 1 is handled.
                            shouBiaoAdapte.setItemChildClickListener(new ShouBiaoAdapte.ItemChildClickListener() {
                                @Override
                                public void ItemChildClick(GetSheBeiListBean.DataBean.WatchListBean bean, int i, int index) {
                                    if (i == 1) {
                                        uid = bean.getId();
                                        String sn = bean.getSn();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(EquipmentManagementActivity.this,R.style.newDialogStyle);
                                        View dialogView = View.inflate(EquipmentManagementActivity.this, R.layout.dialog_vip_unbind, null);
                                        builder.setCancelable(true);
                                        final AlertDialog dialog = builder.create();
                                        dialog.setView(dialogView);
                                        Window dialogWindow = dialog.getWindow();
                                        dialogWindow.setGravity(Gravity.CENTER);
                                        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        dialog.show();
                                        tvMessage = (TextView) dialogWindow.findViewById(R.id.dialog_message);
                                        tvMessage.setText("确定要" + sn + "解除绑定吗\n?解绑后，绑定人员将解除与设备\n的关系");
                                        tvyiyuan = (TextView) dialogWindow.findViewById(R.id.tv_yiyuan);
                                        tvvip = (TextView) dialogWindow.findViewById(R.id.tv_vip);
                                        ivgb = (ImageView) dialogWindow.findViewById(R.id.iv_guanbi);
                                        tvyiyuan.setText("否");
                                        tvvip.setText("是");
                                        tvyiyuan.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        tvvip.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Type 4 identifies the watchList section in the
                                                // call.
                                                getUnBingSheBei(4,i,index,uid);
                                                dialog.dismiss();
                                            }
                                        });
                                        ivgb.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            // Shows the empty-state panel in place of the device sections.
                            llNoShebei.setVisibility(View.VISIBLE);
                            llYouShebei.setVisibility(View.GONE);
                        }
                    } else {
                        // For any code other than "0", the server's msg is shown as an error toast
                        // and the current lists stay as they are.
                        String msg = getSheBeiListBean.getMsg();
                        RxToast.error(msg);
                    }
                } catch (Exception e) {
                    // Any exception, whether from parsing or from a null field, is only printed,
                    // so the screen keeps its previous state.
                    e.printStackTrace();
                }

            }
        };
        // The user id comes from shared preferences under "user_id" and must be added before
        // clicent() sends the request.
        utils.addParam("userId", RxSPTool.getString(this, "user_id"));
        utils.clicent();
    }

    /**
     * Deletes one device binding; only uid goes into the request, as the "id" parameter.
     */
    private void getUnBingSheBei(int type,int i,int index,String uid) {
        HttpParams params = new HttpParams();
        params.put("id",uid);
        // The request goes through OkGoUtils.normalRequest, which reports back through onSuccess
        // or onError.
        OkGoUtils.normalRequest(Contants.delshebei, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("TAG", "response-----------" + response.body());
                try {
                    // The body is parsed as DelSheBeiBean, and a parse failure is caught and
                    // printed below.
                    DelSheBeiBean delSheBeiBean = new Gson().fromJson(response.body(), DelSheBeiBean.class);
                    if (delSheBeiBean.getCode().equals("0")) {
                        // On success the whole list is fetched again, so the removed device
                        // vanishes from the server's answer; nothing is removed from the adapters
                        // locally.
                        getSheBeilist();
                    } else {
                        // Any other code shows an error toast built from the msg field.
                        RxToast.error(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure only a toast appears, and the device stays listed.
                RxToast.showToast("网络异常");
            }
        });


    }


    /**
     * Stores the four lists and shows or hides each section by whether its list has items. Only
     * the bloodList check can turn the empty panel on, so it must run first. Example: an empty
     * bloodList with one watch item first shows ll_no_shebei, then the watchList branch hides it
     * again and shows ll_you_shebei and ll_shouhuan.
     */
    private void setDataList(GetSheBeiListBean getSheBeiListBean) {

        bloodList = getSheBeiListBean.getData().getBloodList();
        sugerList = getSheBeiListBean.getData().getSugerList();
        fatList = getSheBeiListBean.getData().getFatList();
        watchList = getSheBeiListBean.getData().getWatchList();

        // A non-empty bloodList shows the device panel and its section and hands the list to
        // mAdapter before redrawing.
        if (bloodList != null && bloodList.size() > 0) {
            llNoShebei.setVisibility(View.GONE);
            llYouShebei.setVisibility(View.VISIBLE);
            llXueya.setVisibility(View.VISIBLE);
            mAdapter.refrashData(bloodList);
            mAdapter.notifyDataSetChanged();
        } else {
            // A null list and an empty list are handled alike: this section is hidden and the
            // empty panel is shown until a later non-empty list replaces it.
            if (bloodList == null || bloodList != null && bloodList.size() == 0) {
                llXueya.setVisibility(View.GONE);
                llNoShebei.setVisibility(View.VISIBLE);
                llYouShebei.setVisibility(View.GONE);
            }
        }
        // The sugerList, fatList and watchList branches show the device panel when they have
        // items, but on empty they hide only their own section.
        if (sugerList != null && sugerList.size() > 0) {
            llNoShebei.setVisibility(View.GONE);
            llYouShebei.setVisibility(View.VISIBLE);
            llXuetang.setVisibility(View.VISIBLE);
            xueTangDeviceAdapte.refrashData(sugerList);
            xueTangDeviceAdapte.notifyDataSetChanged();
        } else {
            if (sugerList == null || sugerList != null && sugerList.size() == 0) {
                llXuetang.setVisibility(View.GONE);
            }
        }
        if (fatList != null && fatList.size() > 0) {
            llNoShebei.setVisibility(View.GONE);
            llYouShebei.setVisibility(View.VISIBLE);
            llXuezhi.setVisibility(View.VISIBLE);
            xueZhiDeviceAdapte.refrashData(fatList);
            xueZhiDeviceAdapte.notifyDataSetChanged();
        } else {
            if (fatList == null || fatList != null && fatList.size() == 0) {
                llXuezhi.setVisibility(View.GONE);
            }
        }

        // The watchList branch hides its section in the else with no separate null check, because
        // that else already covers both null and empty.
        if (watchList != null && watchList.size() > 0) {
            llNoShebei.setVisibility(View.GONE);
            llYouShebei.setVisibility(View.VISIBLE);
            llShouhuan.setVisibility(View.VISIBLE);
            shouBiaoAdapte.refrashData(watchList);
            shouBiaoAdapte.notifyDataSetChanged();
        } else {
            llShouhuan.setVisibility(View.GONE);
        }
    }

    /**
     * Created in initData and refilled by setDataList on each successful fetch.
     */
    private DeviceListAdapter mAdapter;
    private XueTangDeviceAdapte xueTangDeviceAdapte;
    private XueZhiDeviceAdapte xueZhiDeviceAdapte;
    /**
     * sugerList and fatList use the same BloodListBean item type as bloodList; only watchList has
     * its own.
     */
    private List<GetSheBeiListBean.DataBean.BloodListBean> bloodList;
    private List<GetSheBeiListBean.DataBean.BloodListBean> sugerList;
    private List<GetSheBeiListBean.DataBean.BloodListBean> fatList;
    private List<GetSheBeiListBean.DataBean.WatchListBean> watchList;
    /**
     * Id of the device tapped last; set in the tap handlers and passed to getUnBingSheBei when "是"
     * is pressed.
     */
    private String uid;
    private String sn;
    private String msg;

    /**
     * Fetches again each time the screen returns to the foreground, so devices added in
     * AddDeviceActivity show up after coming back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSheBeilist();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; they stay null and unwired until
        // this call.
        ButterKnife.bind(this);;
    }

    /**
     * One handler serves the back button, the warning text and both add-device views.
     */
    @OnClick({R.id.rl_back, R.id.tv_warning, R.id.tv_add_device, R.id.tv_add_user_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Opens the notes screen without passing any extras.
            case R.id.tv_warning:
                RxActivityTool.skipActivity(this,MattersNeedingAttentionActivity.class);
                break;
            case R.id.tv_add_device:
            // Both add views fall through to the same code, so the underlined prompt and the add
            // button open the same screen.
            case R.id.tv_add_user_device:
                Bundle bundle = new Bundle();
                // The extra "shebeiye" is set to "1" for AddDeviceActivity.
                bundle.putString("shebeiye", "1");
                RxActivityTool.skipActivity(this, AddDeviceActivity.class,bundle);
                break;
        }
    }
}
