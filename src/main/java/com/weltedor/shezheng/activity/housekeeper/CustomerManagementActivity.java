/*
 * Lists the user's customers from a server request and lets one be picked as the current
 * selection, which is saved to preferences on confirm. The list is fetched in initData and again
 * in every onResume, so returning from NewCustomerActivity reloads it. Each successful non-empty
 * load builds a new adapter and selects the first customer by default, and tapping a row replaces
 * the four selection fields. The confirm button checks those fields in order and writes them under
 * customerId, customerName, hospital and hospitalLevel before closing.
 */
package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.CustomerManagementAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.CustomerListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class CustomerManagementActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_customer)
    RecyclerView rvCustomer;
    @BindView(R.id.btn_new_customer)
    Button btnNewCustomer;
    @BindView(R.id.btn_confirm_selection)
    Button btnConfirmSelection;

    /**
     * Rebuilt on each non-empty load, so any row state held by the previous adapter is dropped.
     */
    private CustomerManagementAdapter adapter;

    /**
     * Id, name, hospital and hospital level of the picked customer; all four stay null until a
     * non-empty list arrives.
     */
    private String customerId;
    private String customerName;
    private String hospital;
    private String hospitalLevel;

    @Override
    public int setContentViewID() {
        return R.layout.activity_customer_management;
    }

    @Override
    public void initView() {
        setStatusBar();

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCustomer.setLayoutManager(manager);

    }

    @Override
    public void initData() {
        getCustomerList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the list again each time the screen returns to the foreground, e.g. after a
        // customer is added in NewCustomerActivity.
        getCustomerList();

    }

    private void getCustomerList() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(CustomerManagementActivity.this, "user_id"));
        OkGoUtils.normalRequest(Contants.getCustomerInformationList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    CustomerListBean customerListBean = new Gson().fromJson(response.body(),
                            CustomerListBean.class);
                    // Code "0" means success; any other code shows the server's msg and leaves the
                    // current list and selection as they were.
                    if (customerListBean.getCode().equals("0")) {
                        List<CustomerListBean.DataBean> data = customerListBean.getData();
                        setCustomerList(data);
                    } else {
                        String msg = customerListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    // A parse error or a null code is only printed, with no toast, and the list
                    // stays as it was.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });

    }

    private void setCustomerList(final List<CustomerListBean.DataBean> data) {
        // A null or empty list changes nothing: the old adapter and the old selection both stay.
        if (data != null && data.size() > 0) {
            adapter = new CustomerManagementAdapter(CustomerManagementActivity.this, data);
            rvCustomer.setAdapter(adapter);
            // Defaults the selection to the first row, so confirming without tapping picks that
            // customer.
            customerId = data.get(0).getId();
            customerName = data.get(0).getCustomerName();
            hospital = data.get(0).getHospital();
            hospitalLevel = data.get(0).getHospitalLevel();
            adapter.setItemChildClickListener(new CustomerManagementAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(CustomerListBean.DataBean bean, int position) {
                    // Passes the tapped position to the adapter, copies that row's four fields,
                    // then redraws every row with notifyDataSetChanged.
                    adapter.setCurrentItem(position);
                    customerId = bean.getId();
                    customerName = bean.getCustomerName();
                    hospital = bean.getHospital();
                    hospitalLevel = bean.getHospitalLevel();
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.btn_new_customer, R.id.btn_confirm_selection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_new_customer:
                RxActivityTool.skipActivity(CustomerManagementActivity.this, NewCustomerActivity.class);
                break;
            case R.id.btn_confirm_selection:
                // Checks run in field order and stop at the first empty field. For example, a
                // customer with a name but no hospital gets the hospital toast, and nothing is
                // saved.
                if (TextUtils.isEmpty(customerId)) {
                    RxToast.showToast("用户Id为空");
                    return;
                }
                if (TextUtils.isEmpty(customerName)) {
                    RxToast.showToast("用户名为空");
                    return;
                }
                if (TextUtils.isEmpty(hospital)) {
                    RxToast.showToast("所选医院为空");
                    return;
                }
                if (TextUtils.isEmpty(hospitalLevel)) {
                    RxToast.showToast("所选医院等级为空");
                    return;
                }
                // The four values are written only after every check passes, so this screen never
                // saves a partial selection.
                RxSPTool.putString(CustomerManagementActivity.this, "customerId", customerId);
                RxSPTool.putString(CustomerManagementActivity.this, "customerName", customerName);
                RxSPTool.putString(CustomerManagementActivity.this, "hospital", hospital);
                RxSPTool.putString(CustomerManagementActivity.this, "hospitalLevel", hospitalLevel);
                finish();

                break;
        }
    }
}
