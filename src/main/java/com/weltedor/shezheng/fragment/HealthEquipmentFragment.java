/*
 * Lists the health devices bound to the current user in a two-column grid and opens a matching
 * screen when one is tapped. initView registers this fragment with EventBus and builds the grid,
 * initData loads the list, and a MessageEvent of type 10013 reloads it. onDestroy unregisters and
 * clears the cached instance. A tap on an item goes through the listener field to
 * getUserAquipmentListInfo, which fetches that device's details and picks either the detail screen
 * or the bind-user screen from the reply. The add row opens the device list screen.
 */
package com.weltedor.shezheng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthequepment.HealthEquipmentListActivity;
import com.weltedor.shezheng.activity.healthequepment.UpdateBindUserActivity;
import com.weltedor.shezheng.activity.healthequepment.UserEquipmentDetailActivity;
import com.weltedor.shezheng.adapter.HealthEquipmentAdapter;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.bean.UserEquipmentBean;
import com.weltedor.shezheng.custom.MyGridLayoutManager;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthEquipmentFragment extends BaseFragment {
    @BindView(R.id.iv_jkhw)
    ImageView ivJkhw;
    @BindView(R.id.iv_yysy)
    ImageView ivYysy;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv_equipment)
    RecyclerView rvEquipment;
    /**
     * Cache behind newInStance, so repeated calls return the same instance until onDestroy clears
     * it.
     */
    private static HealthEquipmentFragment healthEquipmentFragment;
    /**
     * 设备列表的Adapter
     */
    private HealthEquipmentAdapter mAdapter;
    /**
     * 绑定好的设备数据
     */
    private List<UserEquipmentBean> mList;

    @Override
    public int setContentViewID() {
        return R.layout.fragment_health_equipment;
    }

    public static HealthEquipmentFragment newInStance() {
        // A new fragment is built only when the cache is empty, for example on the first call or
        // after the cached one was destroyed.
        if (healthEquipmentFragment == null) {
            healthEquipmentFragment = new HealthEquipmentFragment();
        }
        return healthEquipmentFragment;
    }

    @Override
    public void initView(View view) {
        // Stays registered until onDestroy, so type 10013 events reload the list for the whole
        // life of the fragment, not just while its view is shown.
        EventBus.getDefault().register(this);
        setStatusBar(R.id.tv_status_bar);
        MyGridLayoutManager glManager = new MyGridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        rvEquipment.setLayoutManager(glManager);
        // listener is set by an instance field initializer, which runs during construction, so it
        // is already non-null here even though it is declared further down.
        mAdapter = new HealthEquipmentAdapter(getContext(), listener);
        rvEquipment.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getEquipmentData();
    }


    @OnClick({R.id.iv_jkhw, R.id.iv_yysy, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jkhw:
                break;
            case R.id.iv_yysy:
                break;
            case R.id.ll_add:
                Intent intent = new Intent(getContext(), HealthEquipmentListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void getEquipmentData() {
        HttpParams params = new HttpParams();
        // Only the stored user id is sent; there is no paging, so the reply holds the full bound
        // list.
        params.put("userId", RxSPTool.getString(getContext(),"user_id"));
        OkGoUtils.normalRequest(Contants.getUserAquipmentList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject mjsonObject = new JSONObject(response.body());
                    // Success is signalled by "code" 0; getInt throws JSONException when the key
                    // is missing, and the catch below only prints it.
                    if (mjsonObject.getInt("code") == 0) {
                        JSONObject data = mjsonObject.getJSONObject("data");
                        // The "list" value is taken back as JSON text and parsed with Gson into
                        // bean objects, replacing mList.
                        mList = new Gson().fromJson(data.getString("list"), new TypeToken<List<UserEquipmentBean>>() {
                        }.getType());
                        // A null or empty list hides the grid and shows tv_no_data; in that branch
                        // the adapter keeps whatever list it was given before, only visibility
                        // changes.
                        if (mList != null && mList.size() > 0) {
                            rvEquipment.setVisibility(View.VISIBLE);
                            tvNoData.setVisibility(View.GONE);
                            mAdapter.setmList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            rvEquipment.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        String msg = mjsonObject.optString("msg");
                        // Nonzero codes show the server's msg only when it is non-empty; otherwise
                        // nothing on screen changes.
                        if (!TextUtils.isEmpty(msg)) {
                            RxToast.showToast(getContext(), msg, false);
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

    /**
     * 接收更新设备列表的EventBus
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Events of any other type are ignored.
        if (messageEvent.getType() == 10013) {
            getEquipmentData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the cache only when it still points to this instance, so destroying an older
        // instance does not drop a newer cached one.
        if (healthEquipmentFragment == this) {
            healthEquipmentFragment = null;
        }
    }

    /**
     * 获取设备信息
     * @param bean
     */
    private void getUserAquipmentListInfo(UserEquipmentBean bean) {
        HttpParams params = new HttpParams();
        // Only the device id is sent; bean is also captured by the callback so its id can be
        // passed to the detail screen.
        params.put("id", bean.getId());
        OkGoUtils.progressRequest(Contants.getUserAquipmentListInfo, getContext(), params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    if (object.getInt("code") == 0) {
                        JSONObject data = object.getJSONObject("data");
                        // optJSONObject returns null for a missing or non-object key, so the
                        // presence of either of these two objects is enough to open the detail
                        // screen with just the device id.
                        if (data.optJSONObject("FuserAquipment") != null || data.optJSONObject("SuserAquipment") != null) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("jump_data_equipmentid",bean.getId());
                            RxActivityTool.skipActivity(getContext(), UserEquipmentDetailActivity.class,bundle);
                        } else {
                            // With neither object present, the "AquipmentInfo" object is parsed
                            // into a bean and passed to the bind-user screen, with both family
                            // slots put as explicit nulls.
                            UserEquipmentBean equipmentBean = new Gson().fromJson(data.getString("AquipmentInfo"), new TypeToken<UserEquipmentBean>() {
                            }.getType());
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bind_family_a", null);
                            bundle.putParcelable("bind_family_b", null);
                            bundle.putParcelable("bind_equipment_info", equipmentBean);
                            RxActivityTool.skipActivity(getContext(), UpdateBindUserActivity.class, bundle);
                        }
                    } else {
                        String msg = object.optString("msg");
                        if (!TextUtils.isEmpty(msg)) {
                            RxToast.showToast(getContext(), msg, false);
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

    /**
     * 设备条目点击的接口回调
     */
    private HealthEquipmentAdapter.ItemClickListener listener = new HealthEquipmentAdapter.ItemClickListener() {
        @Override
        public void itemClick(UserEquipmentBean bean) {
            getUserAquipmentListInfo(bean);
        }
    };
}
