/*
 * Loads general symptom categories from the server, shows one tab and one pager page per category,
 * and on confirm opens SymptomSelectionActivity and closes itself. initData sends the request. A
 * success response with code "0" stores the min/max selection counts and a message in preferences,
 * fills the hint text, and builds the pager. Each page fragment gets a category list, its page
 * index and the min/max strings. The list comes from the JSON under preference key "curreyData"
 * when that is non-empty, and from the fetched list otherwise. Tab selection keeps labelName on
 * the current category label.
 */
package com.weltedor.shezheng.activity.infectiousdiseases;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.SymptomsOfInfectiousDiseasesBean;
import com.weltedor.shezheng.fragment.CurrencyFlowLayoutFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 通用症状选择
 */
public class CurrencySelectionActivity extends BaseActivity {
    /**
     * These fields are null until ButterKnife.bind in onCreate fills them from the layout.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_select_number)
    TextView tvSelectNumber;
    @BindView(R.id.id_tablayout)
    TabLayout idTablayout;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    @BindView(R.id.rl_define)
    RelativeLayout rlDefine;
    /**
     * Label of the selected tab; it starts as the first category and is changed by the tab
     * listener.
     */
    private String labelName;
    /**
     * Categories from the last successful response; null until then.
     */
    private List<SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean> generalSymptomsList;
    /**
     * One label per category, in the same order as generalSymptomsList; supplies the tab titles
     * and the page count.
     */
    private ArrayList<String> currencyList;
    /**
     * Min and max are kept as the strings received, passed as-is to each fragment, and parsed only
     * to store them as ints.
     */
    private String selectdMin;
    private String selectdMax;
    private String selectMessage;

    @Override
    public int setContentViewID() {
        return R.layout.activity_currency_selection;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    @Override
    public void initData() {
        getCurrencyData();
    }

    private void getCurrencyData() {
        HttpParams params = new HttpParams();
        params.put("diseaseType", 2);
        params.put("disseseName", "");
        OkGoUtils.normalRequest(Contants.getSymptomsOfInfectiousDiseases, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // Bad JSON, a null code or data, non-numeric min/max or an empty list all throw
                // before the adapter is set, so they are only printed and the pager stays empty.
                try {
                    SymptomsOfInfectiousDiseasesBean symptomsOfInfectiousDiseasesBean = new Gson().fromJson(response.body(), SymptomsOfInfectiousDiseasesBean.class);
                    // Any code other than "0" leaves the screen unchanged, with no message shown.
                    if (symptomsOfInfectiousDiseasesBean.getCode().equals("0")) {
                        selectdMin = symptomsOfInfectiousDiseasesBean.getData().getSelectdMin();
                        selectdMax = symptomsOfInfectiousDiseasesBean.getData().getSelectdMax();
                        selectMessage = symptomsOfInfectiousDiseasesBean.getData().getSelectMessage();
                        // Integer.parseInt("3") gives 3, but a value such as "3a" throws
                        // NumberFormatException, which the catch above handles, and the pager is
                        // not built.
                        RxSPTool.putInt(CurrencySelectionActivity.this, "selectdMax", Integer.parseInt(selectdMax));
                        RxSPTool.putInt(CurrencySelectionActivity.this, "selectdMin", Integer.parseInt(selectdMin));
                        RxSPTool.putString(CurrencySelectionActivity.this, "selectMessage", selectMessage);
                        generalSymptomsList = symptomsOfInfectiousDiseasesBean.getData().getGeneralSymptomsList();
                        // With min "1" and max "3" the hint reads 以下症状请选择1-3项，并点击确认。
                        tvSelectNumber.setText("以下症状请选择" + selectdMin + "-" + selectdMax + "项，并点击确认。");
                        // get(0) throws on an empty list, so at least one category is needed for
                        // any tab to appear.
                        labelName = generalSymptomsList.get(0).getLabel();
                        currencyList = new ArrayList<>();
                        for (int i = 0; i < generalSymptomsList.size(); i++) {
                            String currencyLabel = generalSymptomsList.get(i).getLabel();
                            currencyList.add(currencyLabel);
                        }
                        // FragmentPagerAdapter calls getItem only when the FragmentManager has no
                        // fragment for that position yet, so preferences are read when a page is
                        // first created, not each time it is shown.
                        idViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int i) {
                                // A non-empty "curreyData" value is parsed as a list of the same
                                // bean type and replaces the fetched list for the new page.
                                String string = RxSPTool.getString(CurrencySelectionActivity.this, "curreyData");
                                if (TextUtils.isEmpty(string)) {
                                    return new CurrencyFlowLayoutFragment(generalSymptomsList, i, selectdMin, selectdMax);
                                } else {
                                    List<SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean> stringList = new Gson().fromJson(string, new TypeToken<List<SymptomsOfInfectiousDiseasesBean.DataBean.GeneralSymptomsListBean>>() {
                                    }.getType());
                                    return new CurrencyFlowLayoutFragment(stringList, i, selectdMin, selectdMax);
                                }
                            }

                            @Override
                            public CharSequence getPageTitle(int position) {
                                // position indexes currencyList directly, so titles follow the
                                // server's category order.
                                return currencyList.get(position);
                            }

                            @Override
                            public int getCount() {
                                return currencyList.size();
                            }
                        });
                        // Creates one tab per page from getPageTitle and keeps the tab and the
                        // page in step in both directions.
                        idTablayout.setupWithViewPager(idViewpager);
                        idTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                int position = tab.getPosition();
                                labelName = currencyList.get(tab.getPosition());

                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Any request failure shows a network-error toast and builds no tabs.
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated fields and attaches onViewClicked to rl_back and rl_define; the
        // layout must already be set as the content view.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.rl_back, R.id.rl_define})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_define:
                String currency1 = RxSPTool.getString(CurrencySelectionActivity.this, "currency");
                // Opens the symptom selection screen; finish then removes this screen, so going
                // back from there skips it.
                RxActivityTool.skipActivity(CurrencySelectionActivity.this, SymptomSelectionActivity.class);
                finish();
                break;
        }
    }
}
