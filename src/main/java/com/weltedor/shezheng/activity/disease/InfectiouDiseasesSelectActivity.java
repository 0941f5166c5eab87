/*
 * Lets the user pick infectious-disease symptoms at two levels and send them for analysis. A first
 * request fills a two-column grid of top-level groups and supplies the minimum and maximum symptom
 * counts. The first group's label, and later any group the user taps, drives a second request
 * whose labels become tabs, each backed by a DiseaseFlowLayoutFragment page. The chosen symptoms
 * are read back as a comma-joined string under the shared-preferences key "infectioudisease". The
 * back button empties that string, and the analysis button checks its count against the limits
 * before opening SuspectedDiseaseActivity.
 */
package com.weltedor.shezheng.activity.disease;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.weltedor.shezheng.adapter.InfectiouDiseaseAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.InfectiouDiseaseTwoBean;
import com.weltedor.shezheng.bean.InfectiousDiseaseBean;
import com.weltedor.shezheng.fragment.DiseaseFlowLayoutFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class InfectiouDiseasesSelectActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView       ivBack;
    @BindView(R.id.rv_first)
    RecyclerView    rvFirst;

    private InfectiouDiseaseAdapter       infectiouDiseaseAdapter;
    /**
     * Top-level groups from the first response; the first entry picks the group loaded at start.
     */
    private List<InfectiousDiseaseBean.DataBean.InfectiousDiseaseTypeOneBean>      infectiousDiseaseTypeOne;
    /**
     * Label of the currently selected group; a second-level response is applied only while this
     * still equals the label the request was made for.
     */
    private String                        firstLabel;
    /**
     * Scratch holder for the label being copied in the loop that builds the titles; it ends up
     * holding the last label of the latest list.
     */
    private String label;
    /**
     * Tab titles in server order, so tab i, page i and the label at index i line up.
     */
    private ArrayList<String>             secondList;
    private List<InfectiouDiseaseTwoBean.DataBean.InfectiousDiseaseTypeTwoBean>      infectiousDiseaseTypeTwo;
    @BindView(R.id.id_tablayout)
    TabLayout       idTablayout;
    @BindView(R.id.id_viewpager)
    ViewPager       idViewpager;
    @BindView(R.id.tv_select_number)
    TextView        tvSelectNumber;
    /**
     * Count limits kept as strings from the first response; both stay null until that response
     * succeeds with code "0", which the analysis button checks before parsing them.
     */
    private String selectdMax;
    private String selectdMin;
    /**
     * Label of the selected tab, sent to the next screen as "disseseNameTwo".
     */
    private String labelName;
    @BindView(R.id.tv_title_type)
    TextView        tvTitleType;
    @BindView(R.id.rl_back)
    RelativeLayout  rlBack;
    @BindView(R.id.rl_ai)
    RelativeLayout  rlAi;

    @Override
    public int setContentViewID() {
        return R.layout.activity_infectiou_diseases_select;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Lays the top-level groups out two per row.
        rvFirst.setLayoutManager(new GridLayoutManager(this, 2));
        infectiouDiseaseAdapter = new InfectiouDiseaseAdapter(this);
        rvFirst.setAdapter(infectiouDiseaseAdapter);
        infectiouDiseaseAdapter.setItemChildClickListener(new InfectiouDiseaseAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(List<InfectiousDiseaseBean.DataBean.InfectiousDiseaseTypeOneBean> data, int position) {
                // The field is set before the request so that onSuccess can tell whether a late
                // response still belongs to the current group.
                firstLabel = data.get(position).getLabel();
                // Marking the item and notifying the adapter redraws the grid so the tapped group
                // shows as current.
                infectiouDiseaseAdapter.setCurrentItem(position);
                infectiouDiseaseAdapter.notifyDataSetChanged();
                getTwoLevelList(firstLabel);
            }
        });

    }

    /**
     * Builds the tabs only when the response code is "0". On parse failure the exception is caught
     * and printed.
     */
    private void getTwoLevelList(String firstLabel) {
        HttpParams params = new HttpParams();
        params.put("disseseName", firstLabel);
        Log.e("TAG", "paramsppppp===" + params);
        // The request names the chosen group under the key "disseseName".
        OkGoUtils.normalRequest(Contants.getInfectiousDiseaseTwo, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                // The parameter shadows the field. If the user tapped another group while this
                // request was in flight, the two differ and this older response is dropped, so it
                // cannot replace the newer group's tabs.
                if (!TextUtils.equals(firstLabel, InfectiouDiseasesSelectActivity.this.firstLabel)) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    InfectiouDiseaseTwoBean infectiouDiseaseTwoBean = gson.fromJson(response.body(), InfectiouDiseaseTwoBean.class);
                    // Only code "0" counts as success; the list and titles are replaced only then.
                    if (infectiouDiseaseTwoBean.getCode().equals("0")) {
                        infectiousDiseaseTypeTwo = infectiouDiseaseTwoBean.getData().getInfectiousDiseaseTypeTwo();
                        // labelName defaults to the first tab's label, so it is sent unchanged if
                        // the user never switches tabs. With an empty list labelName is null and
                        // no tabs are shown.
                        labelName = infectiousDiseaseTypeTwo.isEmpty() ? null : infectiousDiseaseTypeTwo.get(0).getLabel();
                        secondList = new ArrayList<>();
                        for (int i=0;i<infectiousDiseaseTypeTwo.size();i++){
                            label = infectiousDiseaseTypeTwo.get(i).getLabel();
                            secondList.add(label);
                        }
                    }
                    // A new adapter is set for each applied response; it reads secondList, so its
                    // pages and titles follow the list just built.
                    idViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            // Each page receives the whole title list, its own index, the current
                            // group label and the maximum count.
                            return new DiseaseFlowLayoutFragment(secondList,position,firstLabel,selectdMax);
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            return secondList.get(position);
                        }

                        @Override
                        public int getCount() {
                            return secondList.size();
                        }

                        // The pager tags its fragments by item id: one per group and page, so a
                        // group's pages are not taken for those of the group shown before.
                        @Override
                        public long getItemId(int position) {
                            return (firstLabel + position).hashCode();
                        }
                    });
                    // Rebuilds the tabs from getPageTitle each time a new adapter is set, so the
                    // tabs follow the latest group's list.
                    idTablayout.setupWithViewPager(idViewpager);
                    //tablayout切换监听事件
                    idTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                             int position = tab.getPosition();
                             Log.e("TAG","nnnn"+tab.getPosition());
                            // Keeps labelName in step with the tab the user moves to.
                            labelName = secondList.get(tab.getPosition());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a failed request only a toast is shown; the tabs of the previous group stay
                // on screen.
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    public void initData() {
        // Loading starts with the top-level list; the second level follows from its response.
        getFirstLevelList();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getFirstLevelList() {

        HttpParams params = new HttpParams();
        // The top-level request carries no parameters.
        OkGoUtils.normalRequest(Contants.getInfectiousDiseaseOne, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }


            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    InfectiousDiseaseBean infectiousDiseaseBean = gson.fromJson(response.body(), InfectiousDiseaseBean.class);
                    if (infectiousDiseaseBean.getCode().equals("0")) {
                       selectdMax = infectiousDiseaseBean.getData().getSelectdMax();
                         selectdMin = infectiousDiseaseBean.getData().getSelectdMin();
                        // For example, selectdMin "2" and selectdMax "5" put the range "2-5" in
                        // the prompt.
                        tvSelectNumber.setText("以下症状请选择" + selectdMin+"-"+selectdMax+"项，并点击确认。");

                        infectiousDiseaseTypeOne = infectiousDiseaseBean.getData().getInfectiousDiseaseTypeOne();
                        // The first group is loaded right away so the tabs fill without the user
                        // tapping the grid.
                        firstLabel = infectiousDiseaseTypeOne.get(0).getLabel();
                        getTwoLevelList(firstLabel);
                        if (infectiousDiseaseTypeOne != null && infectiousDiseaseTypeOne.size() > 0) {
                            // Hands the groups to the adapter and attaches it again, so the grid
                            // rebinds with the new list.
                            infectiouDiseaseAdapter.rfrashData(infectiousDiseaseTypeOne);
                            rvFirst.setAdapter(infectiouDiseaseAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onError(Response<String> response) {
                RxToast.showToast("网络异常");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.rl_ai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Empties the stored symptom string before closing the screen.
                RxSPTool.putString(InfectiouDiseasesSelectActivity.this,"infectioudisease","");
                finish();
                break;
            case R.id.rl_ai:
                // Chosen symptoms are kept as one comma-joined string; null or empty means nothing
                // was picked.
                String joint = RxSPTool.getString(InfectiouDiseasesSelectActivity.this, "infectioudisease");
                Log.e("TAG","joint=="+joint);
                if (joint != null && !TextUtils.isEmpty(joint)) {
                    // The count is the number of comma-separated parts; String.split drops
                    // trailing empty parts, so "a,b," counts as 2.
                    String[] split = joint.split(",");
                    // Without limits from the first response the count cannot be checked, so the
                    // network toast is shown instead.
                    if (selectdMin == null || selectdMax == null) {
                        RxToast.showToast("网络异常");
                        break;
                    }
                    int i = Integer.parseInt(selectdMin);
                    // Worked example with limits 2 and 5: "a" gives 1 and asks for at least 2; six
                    // parts exceed 5 and are refused; "a,b,c" gives 3 and opens the next screen.
                    if (split.length < i) {

                        RxToast.showToast("为了给您提供更加准确的分析报告，请至少选择"+selectdMin+"个症状");
                    } else if (split.length > Integer.parseInt(selectdMax)) {
                        RxToast.showToast("亲，最多选择"+selectdMax+"个症状信息！");
                    } else {
                        Bundle bundle = new Bundle();
                        // Sends the current group label, the joined symptom string and the
                        // selected tab's label.
                        bundle.putString("disseseName", firstLabel);
                        bundle.putString("disseseNameThree", joint);
                        bundle.putString("disseseNameTwo",labelName);
                        RxActivityTool.skipActivity(InfectiouDiseasesSelectActivity.this, SuspectedDiseaseActivity.class, bundle);
                    }
                } else {
                    RxToast.showToast("请选择症状后再进行分析！");
                }

                break;
        }
    }
}
