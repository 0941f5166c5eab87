/*
 * Shows a project's contracts in three tabbed pages (all, to be signed, signed) and a summary line
 * giving how many contracts exist and how many still need signing. The project id is read from the
 * launching intent in initView and handed to every page fragment and to the count request, so
 * initView must run before initData. initData first builds the ViewPager and tabs, then sends one
 * network request whose success callback fills the summary text. A failed or non-zero-code reply
 * only shows a toast.
 */
package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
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
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.AllProjectBean;
import com.weltedor.shezheng.fragment.ContractAllFragment;
import com.weltedor.shezheng.fragment.ContractSignedFragment;
import com.weltedor.shezheng.fragment.ContractToSignedFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;

public class ContractListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.id_tablayout)
    TabLayout idTablayout;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    /**
     * Title of the currently selected tab; it starts as the first title and the tab listener
     * updates it.
     */
    private String labName;
    private String projectId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_contract_list;
    }

    @Override
    public void initView() {
        setStatusBar();
        // If the extra is absent this is null, and the null is passed on unchanged to the
        // fragments and the request.
        projectId = getIntent().getStringExtra("projectId");
    }

    @Override
    public void initData() {
        getTabList();
        getCountNumber();
    }

    private void getTabList() {
        // Titles in page order; getPageTitle and getCount read this same list, so index i here
        // matches page i.
        ArrayList<String> list = new ArrayList<>();
        list.add("全部");
        list.add("待签约");
        list.add("已签约");

        labName = list.get(0);
        idViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Each position gets a new fragment built with the project id. getCount returns 3,
                // so only positions 0 to 2 are asked for, and the default branch falls back to the
                // all-contracts page.
                switch (i) {
                    case 0:
                        return new ContractAllFragment(projectId);

                    case 1:
                        return new ContractToSignedFragment(projectId);

                    case 2:
                        return new ContractSignedFragment(projectId);

                    default:
                        return new ContractAllFragment(projectId);
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        // Linking after the adapter is set lets the TabLayout create one tab per page, titled from
        // getPageTitle.
        idTablayout.setupWithViewPager(idViewpager);
        idTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                labName = list.get(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getCountNumber() {
        HttpParams params = new HttpParams();
        // chooseType is always sent as 2, together with the project id and the user id stored in
        // preferences.
        params.put("chooseType", 2);
        params.put("projectId", projectId);
        params.put("userId", RxSPTool.getString(ContractListActivity.this, "user_id"));
        Log.e("TAG", "params-------------" + params);
        OkGoUtils.normalRequest(Contants.projectContractList, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    AllProjectBean allProjectBean = new Gson().fromJson(response.body(),
                            AllProjectBean.class);
                    // A code of "0" means success. The summary is built from the data's count and
                    // noUndertakeCount strings, e.g. "5" and "2" give 共5份合同，剩余2份合同需要签署.
                    if (allProjectBean.getCode().equals("0")) {
                        String count = allProjectBean.getData().getCount();
                        String noUndertakeCount = allProjectBean.getData().getNoUndertakeCount();
                        tvDescribe.setText("共" + count + "份合同，" + "剩余" + noUndertakeCount + "份合同需要签署");
                    } else {
                        String msg = allProjectBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    // Unparsable JSON, or a null code or data, throws before the text is set and
                    // is only printed, so the summary stays unchanged.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures show a fixed string resource rather than a server message.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
