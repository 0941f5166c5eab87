/*
 * Shows a contract summary line and a three-tab pager for the user whose id is stored under
 * "user_id". initData first builds the tabs. Each ViewPager position maps to a label in a local
 * list, which becomes its tab title, and to a fragment class. It then posts one request, and Gson
 * parses the JSON reply into the summary text. The request callbacks only set tvDescribe or show
 * toasts. ButterKnife binds the views in onCreate once super.onCreate returns.
 */
package com.weltedor.shezheng.activity.housekeeper;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.weltedor.shezheng.bean.MyContractListBean;
import com.weltedor.shezheng.fragment.MyContractAllFragment;
import com.weltedor.shezheng.fragment.MyContractSignedFragment;
import com.weltedor.shezheng.fragment.MyContractToSignedFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MyContractListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.id_tablayout)
    TabLayout idTablayout;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    private String labName;

    @Override
    public int setContentViewID() {
        return R.layout.activity_my_contract_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        getTabList();
        getMyContractList();
    }


    //获取我的合同列表
    private void getMyContractList() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("chooseType", 2);
        // The user id is whatever RxSPTool holds under "user_id" when this request is built.
        httpParams.put("userId", RxSPTool.getString(this, "user_id"));

        OkGoUtils.normalRequest(Contants.verifyUserContractList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Gson maps the whole body onto MyContractListBean. A malformed body, a null
                    // code or null data throws, falls into the catch below and is only printed, so
                    // the summary text stays unchanged.
                    MyContractListBean myContractListBean = new Gson().fromJson(response.body(), MyContractListBean.class);
                    if (myContractListBean.getCode().equals("0")) {
                        String count = myContractListBean.getData().getCount();
                        String noUndertakeCount = myContractListBean.getData().getNoUndertakeCount();
                        // Counts are joined exactly as returned: count "5" and noUndertakeCount
                        // "2" give 共5份合同，剩余2份合同需要签署, and a missing count prints as null.
                        tvDescribe.setText("共" + count + "份合同，剩余" + noUndertakeCount + "份合同需要签署");
                    } else {
                        String msg = myContractListBean.getMsg();
                        RxToast.showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport failures show the fixed scoket_error string and leave the summary as
                // it was.
                RxToast.showToast(getString(R.string.scoket_error));
            }
        });
    }


    //通用TabLayout
    private void getTabList() {
        // The label order must match the switch in getItem. Position 0 is titled 全部 and gets
        // MyContractAllFragment, 1 gets MyContractToSignedFragment, and 2 gets
        // MyContractSignedFragment.
        final List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("待签约");
        list.add("已签约");


        labName = list.get(0);
        idViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Each call builds a new fragment. FragmentPagerAdapter asks for one only when the
                // FragmentManager holds none for that position, so later swipes reuse the existing
                // instance.
                switch (i) {
                    case 0:
                        return new MyContractAllFragment();
                    case 1:
                        return new MyContractToSignedFragment();
                    case 2:
                        return new MyContractSignedFragment();
                    default:
                        return new MyContractAllFragment();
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
        // This runs after setAdapter, so the tabs are filled from that adapter's getPageTitle at
        // once and then kept in step with the swiped page.
        idTablayout.setupWithViewPager(idViewpager);

        idTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getPosition();
                // labName follows the selected tab's title, for example 已签约 after the third tab is
                // chosen.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled only by this call, which comes after super.onCreate.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
