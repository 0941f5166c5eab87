/*
 * Lists the signed-in user's customers, lets the user pick one, and saves that choice to shared
 * preferences before closing. getCustomerList posts the stored "user_id" and passes a successful
 * list to setCustomerList. That method preselects the first customer, rebuilds the adapter and, on
 * its first run only, installs a swipe menu whose button opens NewCustomerActivity with the swiped
 * customer's details. Tapping a row overwrites the four selection fields, and the confirm button
 * checks those same fields before writing them out. The list is fetched in initData and again in
 * every onResume, so edits made in NewCustomerActivity appear on return.
 */
package com.weltedor.shezheng.activity.housekeeper;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.ModifyCustomerAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.CustomerListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class TestNewCustomerManageActivity extends BaseActivity {


    @BindView(R.id.btn_new_customer)
    Button btnNewCustomer;
    @BindView(R.id.btn_confirm_selection)
    Button btnConfirmSelection;
    @BindView(R.id.rv_customer)
    SwipeRecyclerView rvCustomer;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Starts true and is flipped to false after the first non-empty list. The swipe menu creator
     * and its click listener are therefore attached to the RecyclerView once, while the adapter is
     * rebuilt on every refresh.
     */
    private boolean needsMenuSetup = true;
    /**
     * Holds the current selection, together with the three fields below. It is filled from the
     * first customer of each non-empty list, replaced when a row is tapped, and checked and saved
     * by the confirm button.
     */
    private String customerId;
    private String customerName;
    private String hospital;
    private String hospitalLevel;
    /**
     * Latest list from the server; the swipe menu listener reads rows from this field, not from
     * the list that existed when the listener was created.
     */
    private List<CustomerListBean.DataBean> data;
    /**
     * For every row, builds a single right-side swipe item 70dp wide and as tall as the row; rows
     * get no left-side items.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem rightMenuItem = new SwipeMenuItem(TestNewCustomerManageActivity.this)
                    .setBackground(R.drawable.selector_green)
                    .setText("修改")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(rightMenuItem);
        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                Toast.makeText(TestNewCustomerManageActivity.this, "list第" + position + "; 右侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
            } else if (direction == SwipeRecyclerView.LEFT_DIRECTION) {
                Toast.makeText(TestNewCustomerManageActivity.this, "list第" + position + "; 左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
            }
        }
    };
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * Recreated with the new list each time setCustomerList runs; row taps set its current item to
     * the chosen position.
     */
    protected ModifyCustomerAdapter mAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.activity_test_new_customer;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Replaced by createLayoutManager's result as soon as a non-empty list arrives.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvCustomer.setLayoutManager(manager);
    }

    @Override
    public void initData() {

        //请求用户列表
        getCustomerList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the foreground, for example after
        // NewCustomerActivity finishes, so added or edited customers show up without a manual
        // refresh.
        getCustomerList();

    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.divider_color));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);


    }

    @OnClick({R.id.btn_new_customer, R.id.btn_confirm_selection, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_new_customer:
                //跳到新增客户页面
                RxActivityTool.skipActivity(this, NewCustomerActivity.class);
                break;
            case R.id.btn_confirm_selection:
                // All four selection fields must be non-empty. The first empty one shows its own
                // toast and returns, so nothing is saved and the screen stays open.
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

                // Saved under fixed keys for whichever screen reads them from preferences; both
                // flag keys are set to "0" alongside the selection.
                RxSPTool.putString(this, "customerId", customerId);
                RxSPTool.putString(this, "customerName", customerName);
                RxSPTool.putString(this, "hospital", hospital);
                RxSPTool.putString(this, "hospitalLevel", hospitalLevel);
                RxSPTool.putString(this, "isFeedBack", "0");
                RxSPTool.putString(this, "isCustomerManageBack", "0");
                finish();
                break;
            case R.id.rl_back:
                // Back leaves without writing anything to preferences.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户列表的网络请求
     * 传参 userId
     */
    private void getCustomerList() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "user_id"));
        OkGoUtils.normalRequest(Contants.getCustomerInformationList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {

                    CustomerListBean customerListBean = new Gson().fromJson(response.body(), CustomerListBean.class);
                    // Code "0" marks success. Any other code shows the server message and keeps
                    // the current list. A malformed body or a null code throws into the catch,
                    // which logs it and shows the error toast.
                    if (customerListBean.getCode().equals("0")) {
                        data = customerListBean.getData();
                        setCustomerList(data);
                    } else {
                        String msg = customerListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.showToast(getString(R.string.scoket_error));
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport or HTTP failure shows the same error string as a parse failure, and
                // the current list stays as it is.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }

    private void setCustomerList(final List<CustomerListBean.DataBean> data) {
        // A null or empty list changes nothing: the old adapter and the previous selection stay in
        // place.
        if (data != null && data.size() > 0) {
            // Preselects the first customer, so confirming right after a load saves row 0 even if
            // the user taps nothing.
            customerId = data.get(0).getId();
            customerName = data.get(0).getCustomerName();
            hospital = data.get(0).getHospital();
            hospitalLevel = data.get(0).getHospitalLevel();
            if (needsMenuSetup) {
                // 设置菜单创建器。
                rvCustomer.setSwipeMenuCreator(swipeMenuCreator);
                // 设置菜单Item点击监听。
                rvCustomer.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                    @Override
                    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                        // 监听只设置一次，需读取当前列表
                        String customerName = TestNewCustomerManageActivity.this.data.get(adapterPosition).getCustomerName();
                        String hospital = TestNewCustomerManageActivity.this.data.get(adapterPosition).getHospital();
                        String hospitalLevel = TestNewCustomerManageActivity.this.data.get(adapterPosition).getHospitalLevel();
                        String department = TestNewCustomerManageActivity.this.data.get(adapterPosition).getDepartment();
                        String title = TestNewCustomerManageActivity.this.data.get(adapterPosition).getTitle();
                        String customerId = TestNewCustomerManageActivity.this.data.get(adapterPosition).getId();

                        //跳到编辑客户页面
                        Bundle bundle = new Bundle();
                        // Passes all six fields under these keys, including the customer id, which
                        // the new-customer button does not send.
                        bundle.putString("customerName", customerName);
                        bundle.putString("hospital", hospital);
                        bundle.putString("hospitalLevel", hospitalLevel);
                        bundle.putString("department", department);
                        bundle.putString("title", title);
                        bundle.putString("customerId", customerId);
                        RxActivityTool.skipActivity(TestNewCustomerManageActivity.this, NewCustomerActivity.class, bundle);
                    }
                });
                // Equivalent to setting false, since this branch only runs while the flag is true.
                needsMenuSetup = !needsMenuSetup;
            }
            // A new layout manager and a new adapter are installed on every non-empty refresh, so
            // the list's scroll position resets on each onResume fetch.
            mLayoutManager = createLayoutManager();
            mItemDecoration = createItemDecoration();
            rvCustomer.setLayoutManager(mLayoutManager);
            mAdapter = new ModifyCustomerAdapter(this, data);
            rvCustomer.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mAdapter.setItemChildClickListener(new ModifyCustomerAdapter.ItemChildClickListener() {
                @Override
                public void ItemChildClick(CustomerListBean.DataBean dataBean, int i) {
                    // Marks row i as current in the adapter and copies that customer into the four
                    // selection fields. It then redraws every row so the adapter can show the new
                    // current item.
                    mAdapter.setCurrentItem(i);
                    customerId = dataBean.getId();
                    customerName = dataBean.getCustomerName();
                    hospital = dataBean.getHospital();
                    hospitalLevel = dataBean.getHospitalLevel();

                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
