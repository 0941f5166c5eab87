/*
 * Shows the signed-in user's shipping addresses in a vertical RecyclerView and opens the add and
 * edit screens for a result. initData posts the stored user id through OkGoUtils. On code 0 it
 * parses data.addressList into AddressBean objects, hands them to the adapter, and switches
 * between the list and the empty-state layout. A click on a child view inside a row sends that
 * row's bean, as the Parcelable extra "address", to EditAddressActivity. Both child screens start
 * with the same request code, and any RESULT_OK return fetches the list again.
 */
package com.weltedor.shezheng.activity.my.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.AddressListAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AddressBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.FastJsonUtil;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressListActivity extends BaseActivity {


    /**
     * The add and edit launches share this code, so onActivityResult cannot tell which screen
     * returned; both cases just reload.
     */
    private static final int START_ACTIVITY_REQUESTCODE = 1;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.rl_address)
    RecyclerView rlAddress;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Each successful fetch replaces this reference with a newly parsed list. The adapter gets the
     * new list through setNewData and does not keep the one built here.
     */
    private List<AddressBean> addressBeans = new ArrayList<>();
    private AddressListAdapter addressListAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initView() {
        setStatusBar();
        rlAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        addressListAdapter = new AddressListAdapter(this, addressBeans);
        rlAddress.setAdapter(addressListAdapter);
        // Only clicks on child views registered in AddressListAdapter reach onItemChildClick.
        // onSimpleItemChildClick is overridden but does nothing.
        rlAddress.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                Bundle bundle = new Bundle();
                // The cast needs AddressBean to be Parcelable. EditAddressActivity reads the bean
                // back under the same "address" key.
                bundle.putParcelable("address", (Parcelable) addressListAdapter.getData().get(position));
                RxActivityTool.skipActivityForResult(AddressListActivity.this, EditAddressActivity.class, bundle, START_ACTIVITY_REQUESTCODE);
            }
        });
    }

    @Override
    public void initData() {
        // initData only fetches, so onActivityResult can call it again to refresh the list after
        // an add, edit or delete.
        queryAddressList();
    }

    /**
     * 查询收货地址列表
     */
    private void queryAddressList() {
        HttpParams params = new HttpParams();
        // The list is scoped to the user id kept in shared preferences under "user_id".
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.progressRequest(Contants.getReceiveingAddressList, this, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // The code is compared as an int here, while the add and edit screens compare
                    // it with the string "0".
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // The address array comes as a string inside data and is parsed with
                        // fastjson, so a missing key throws a JSONException, which is caught
                        // below.
                        addressBeans = FastJsonUtil.json2List(data.getString("addressList"), AddressBean.class);
                        // A null or empty result shows the no-data layout and leaves whatever rows
                        // the adapter already had, hidden behind the GONE RecyclerView.
                        if (addressBeans != null && addressBeans.size() > 0) {
                            rlAddress.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            addressListAdapter.setNewData(addressBeans);
                        } else {
                            rlAddress.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On a non-zero code the list is hidden and the server's "msg", if
                        // present, is shown. An empty or absent msg shows nothing.
                        if (addressListAdapter != null) {
                            rlAddress.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            addressListAdapter.notifyDataSetChanged();
                        }
                        String msg = jsonObject.optString("msg");
                        if (!TextUtils.isEmpty(msg))
                            RxToast.showToast(AddressListActivity.this, msg, false);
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


    @OnClick({R.id.rl_back, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_add_address:
                RxActivityTool.skipActivityForResult(this, AddAddressActivity.class, START_ACTIVITY_REQUESTCODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only when it is RESULT_OK and carries this screen's request code.
        // Backing out of a child screen without saving therefore triggers no reload.
        if (resultCode == RESULT_OK && START_ACTIVITY_REQUESTCODE == requestCode) {
            initData();
        }
    }
}
