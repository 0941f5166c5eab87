/*
 * Lets the user pick which family member a device, identified by deviceCode, is bound to, for
 * binding type 1. Once the view is built and the fragment is visible, getUpdateUserInfo asks the
 * server for the candidate users and setXiuGaiUserData fills the list. Tapping a row stores its
 * userId in a field, and the OK button sends that id back through modifyUserDevice. The visibility
 * flags make the first fetch run once, from whichever of initView and setUserVisibleHint comes
 * last, and a successful change closes the host activity.
 */
package com.weltedor.shezheng.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
 * 修改设备绑定用户页面 A（uType 为 1）
 */
@SuppressLint("ValidFragment")
public class XiuGaiUserAFragment extends BaseFragment {

    @BindView(R.id.rc_xiugai_user)
    RecyclerView rcXiugaiUser;
    Unbinder unbinder;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private List<FamilyUserBean.ListBean> mList = new ArrayList<>();
    private XiuGaiUserAAdapter mAdapter;
    private String uid;
    /**
     * Id picked by tapping a row; it stays null until a row is tapped, and while null
     * modifyUserDevice sends byUserId instead.
     */
    private String userId;
    private final String eid;
    private final String deviceCode;
    /**
     * Id of the user whose bindings are listed; when empty, the logged-in user's stored "user_id"
     * preference is sent in its place.
     */
    private final String byUserId;

    /**
     * The three values are fixed for the fragment's lifetime and reach it only through this
     * constructor.
     */
    public XiuGaiUserAFragment(String eid, String deviceCode, String byUserId) {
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
        // The adapter must exist before the fetch below, because setXiuGaiUserData writes straight
        // into mAdapter.
        initAdapter();
        isViewInitiated = true;
        prepareFetchData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Records visibility and retries the fetch, so a fragment made visible after its view was
        // built loads here, while one made visible earlier loads from initView.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData(false);
    }

    protected boolean isVisibleToUser;// 对用户是否可见
    protected boolean isViewInitiated;// 视图是否已经初初始化
    protected boolean isDataInitiated; // 数据是否已经初初始化

    /**
     * Fetches only when the fragment is visible, its view is built, and it has never fetched or
     * forceUpdate is true. Example: initView while hidden gives (false, true, false), so nothing
     * happens; becoming visible gives (true, true, false), so it fetches and marks the data
     * loaded; hiding and showing again does not refetch.
     */
    protected void prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            getData();
            // Set when the request is sent, not when it succeeds, so a failed load is not retried
            // by later visibility changes.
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
     * Requests the candidate users for deviceCode with uType 1 and the userId chosen below.
     */
    private void getUpdateUserInfo(String eid, String deviceCode) {
        HttpParams params = new HttpParams();
        params.put("deviceCode", deviceCode);
        params.put("uType", 1);
        if (TextUtils.isEmpty(byUserId)) {
            params.put("userId", RxSPTool.getString(getContext(), "user_id"));
        } else {
            params.put("userId", byUserId);
        }
        Log.e("TAG", "params==66==" + params);
        OkGoUtils.normalRequest(Contants.getUserBindInfo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> body) {
                try {
                    UpdateUserBindEqumentInfoBean updateUserBindEqumentInfoBean = new Gson().fromJson(body.body(), UpdateUserBindEqumentInfoBean.class);
                    // A code of "0" means success; any other code shows the fixed network message,
                    // not the server's text.
                    if (updateUserBindEqumentInfoBean.getCode().equals("0")) {
                        List<UpdateUserBindEqumentInfoBean.DataBean> dataList = updateUserBindEqumentInfoBean.getData();
                        setXiuGaiUserData(dataList);

                    } else {
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    // Malformed JSON or a null code lands here, leaving the list as it was.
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
     * 判断是否有数据
     */
    private void isDataShow() {
        if (mList == null || mList.size() == 0) {
            rcXiugaiUser.setVisibility(View.GONE);
        } else {
            rcXiugaiUser.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        modifyUserDevice();
    }

    /**
     * A null or empty list hides the RecyclerView; otherwise the adapter gets the new list and a
     * new child-click listener on every load.
     */
    private void setXiuGaiUserData(List<UpdateUserBindEqumentInfoBean.DataBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            rcXiugaiUser.setVisibility(View.VISIBLE);
            mAdapter.setData(dataList);
            mAdapter.notifyDataSetChanged();
            mAdapter.setItemChildClickListener(new XiuGaiUserAAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(UpdateUserBindEqumentInfoBean.DataBean bean, int position, int child) {
                    // Child 1 is the row's select target: it remembers the row's uid and userId
                    // and has the adapter mark this position as current, so the next OK click
                    // sends this user.
                    if (child == 1) {
                        uid = bean.getUid();
                        userId = bean.getUserId();
                        Log.e("TAG", "userId====---====" + userId);
                        mAdapter.setCurrentItem(position);
                        mAdapter.notifyDataSetChanged();

                    }
                    // Child 2 opens CreateFmaliyUserActivity for that row's user, passing its id
                    // under "byUserId"; the local userId shadows the field, so the current
                    // selection is unchanged.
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
        // Kept so onDestroyView can release the binding; the bound views are usable only between
        // these two calls.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 销毁View时解除Butterknife
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 点击确定后设及联系人
     */
    private void modifyUserDevice() {
        // Sends the chosen user for deviceCode with uType 1. Example: after tapping a row whose
        // userId is "12", "12" is sent; with no tap, userId is null and byUserId is sent instead.
        HttpParams params = new HttpParams();
        params.put("deviceCode", deviceCode);
        params.put("uType", 1);
        if (TextUtils.isEmpty(userId)) {
            params.put("userId", byUserId);
        } else {
            params.put("userId", userId);
        }
        Log.e("TAG", "params=6666666666==" + params);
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
                        // On success the server's data text is shown and the whole host activity
                        // is closed, not just this fragment.
                        getActivity().finish();
                    } else {
                        // Any other code shows the server's own message, and the screen stays open
                        // for another try.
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
