/*
 * Same device-to-user rebinding screen as the A fragment, but for binding type 2, reusing its
 * layout and XiuGaiUserAAdapter. Loading is gated by three flags: the view must be built, the
 * fragment visible, and no earlier load made. Then getUpdateUserInfo fills the list through
 * setXiuGaiUserData. A row tap records the chosen userId, and the OK button posts it through
 * modifyUserDevice. Server failure codes show the server's message in both requests.
 */
package com.weltedor.shezheng.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.healthmanagement.CreateFmaliyUserActivity;
import com.weltedor.shezheng.adapter.XiuGaiUserAAdapter;
import com.weltedor.shezheng.bean.FamilyUserBean;
import com.weltedor.shezheng.bean.ModifyUserDeviceBean;
import com.weltedor.shezheng.bean.UpdateUserBindEqumentInfoBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * B页面
 */
@SuppressLint("ValidFragment")
public class XiuGaiUserBFragment extends BaseFragment {
    @BindView(R.id.rc_xiugai_user)
    RecyclerView rcXiugaiUser;
    Unbinder unbinder;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private List<FamilyUserBean.ListBean> mList = new ArrayList<>();
    private XiuGaiUserAAdapter mAdapter;
    private String uid;
    /**
     * Set only by a child-1 row tap; null until then, which makes modifyUserDevice fall back to
     * byUserId.
     */
    private String userId;
    private final String eid;
    private final String deviceCode;
    /**
     * When empty, the list request uses the logged-in user's stored "user_id"; it is also the
     * fallback id for the update.
     */
    private final String byUserId;

    /**
     * All three values come only from this constructor and never change afterwards.
     */
    public XiuGaiUserBFragment(String eid, String deviceCode, String byUserId) {

        this.eid = eid;
        this.deviceCode = deviceCode;
        this.byUserId = byUserId;
    }


    /**
     * 加载layout
     */
    @Override
    public int setContentViewID() {
        return R.layout.xiugai_user_a;
    }

    /**
     * 设置值与监听
     */
    @Override
    public void initView(View contentView) {
        // Attaching the adapter first matters: the fetch result is written into mAdapter.
        initAdapter();
        isViewInitiated = true;
        prepareFetchData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Whichever arrives last, this or initView, finds both flags true and starts the one-time
        // load.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData(false);
    }

    protected boolean isVisibleToUser;// 对用户是否可见
    protected boolean isViewInitiated;// 视图是否已经初初始化
    protected boolean isDataInitiated; // 数据是否已经初初始化

    /**
     * Example: visible before the view exists gives (true, false, false), so nothing; initView
     * then gives (true, true, false), so getData runs. Later calls skip unless forceUpdate is
     * true.
     */
    protected void prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            getData();
            // Marked as soon as the request is sent, so a failed or empty response is not reloaded
            // by visibility changes.
            isDataInitiated = true;
        }
    }


    /**
     * 获取数据
     */
    private void getData() {
        getUpdateUserInfo(eid, deviceCode);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rcXiugaiUser.setLayoutManager(manager);
        mAdapter = new XiuGaiUserAAdapter(getActivity());
        rcXiugaiUser.setAdapter(mAdapter);
    }

    /**
     * 初始化一些数据
     */
    @Override
    public void initData() {

    }

    /**
     * Builds the list request from the deviceCode field with uType 2 and either byUserId or the
     * stored "user_id".
     */
    private void getUpdateUserInfo(String eid, String equipmentid) {
        HttpParams params = new HttpParams();
        params.put("deviceCode", deviceCode);
        params.put("uType", 2);
        if (TextUtils.isEmpty(byUserId)) {
            params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        } else {
            params.put("userId", byUserId);
        }
        OkGoUtils.normalRequest(Contants.getUserBindInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> body) {
                try {
                    UpdateUserBindEqumentInfoBean updateUserBindEqumentInfoBean = new Gson().fromJson(body.body(), UpdateUserBindEqumentInfoBean.class);
                    // "0" is the success code; unlike the A fragment, other codes show the
                    // server's msg.
                    if (updateUserBindEqumentInfoBean.getCode().equals("0")) {
                        List<UpdateUserBindEqumentInfoBean.DataBean> dataList = updateUserBindEqumentInfoBean.getData();
                        setXiuGaiUserData(dataList);
                    } else {
                        String msg = updateUserBindEqumentInfoBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    // A parse failure or null code only prints the trace; the list and its
                    // visibility stay as before.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> body) {
                RxToast.showToast("网络异常");
            }
        });
    }


    /**
     * 判断是否有数据
     */
    private void isDataShow() {
        if (mList == null || mList.size() == 0) {
            rcXiugaiUser.setVisibility(View.GONE);
        } else {
            rcXiugaiUser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the list for null or empty data; otherwise replaces the adapter's rows and registers a
     * fresh child-click listener each time.
     */
    private void setXiuGaiUserData(List<UpdateUserBindEqumentInfoBean.DataBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            rcXiugaiUser.setVisibility(View.VISIBLE);
            mAdapter.setData(dataList);
            mAdapter.notifyDataSetChanged();
            mAdapter.setItemChildClickListener(new XiuGaiUserAAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(UpdateUserBindEqumentInfoBean.DataBean bean, int position, int child) {
                    // Selecting a row stores its uid and userId and moves the adapter's
                    // current-item mark to this position before redrawing.
                    if (child == 1) {
                        uid = bean.getUid();
                        userId = bean.getUserId();
                        mAdapter.setCurrentItem(position);
                        mAdapter.notifyDataSetChanged();

                    }
                    // Opens CreateFmaliyUserActivity with this row's id as "byUserId"; the local
                    // variable hides the field, so no selection is made.
                    if (child == 2) {
                        String userId = bean.getUserId();
                        Bundle bundle = new Bundle();
                        bundle.putString("byUserId", userId);
                        RxActivityTool.skipActivity(getActivity(), CreateFmaliyUserActivity.class, bundle);
                    }
                }
            });
        } else {
            rcXiugaiUser.setVisibility(View.GONE);
        }
    }

    /**
     * 创建View时设置Butterknife
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is needed by onDestroyView; bound fields are valid only while the view
        // exists.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 销毁View时解除Butterknife
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass cleanup and releases the views bound in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        modifyUserDevice();
    }

    /**
     * Posts the new binding for deviceCode with uType 2. Example: tap a row with userId "5" and
     * "5" is sent; press OK without tapping and byUserId goes instead, even if empty.
     */
    private void modifyUserDevice() {
        HttpParams params = new HttpParams();
        params.put("deviceCode", deviceCode);
        params.put("uType", 2);
        if (TextUtils.isEmpty(userId)) {
            params.put("userId", byUserId);
        } else {
            params.put("userId", userId);
        }
        OkGoUtils.normalRequest(Contants.updateAquipmentBindUser, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> body) {
                try {
                    ModifyUserDeviceBean modifyUserDeviceBean = new Gson().fromJson(body.body(), ModifyUserDeviceBean.class);
                    if (modifyUserDeviceBean.getCode().equals("0")) {
                        String data = modifyUserDeviceBean.getData();
                        RxToast.showToast(data);
                        // On success the server's data text is shown and the host activity
                        // finishes; other codes show msg and stay.
                        getActivity().finish();
                    } else {
                        String msg = modifyUserDeviceBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> body) {
                RxToast.showToast("网络异常");
            }
        });
    }


}
