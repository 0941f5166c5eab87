/*
 * Loads infectious disease type labels from the server, shows one tab and one pager page per
 * label, and on confirm opens SymptomSelectionActivity and closes itself. Each page fragment gets
 * the full label list and its own index. After the tabs are built, the tab whose index is stored
 * under preference key "specficDataIndex" is selected if that index is in range. Tab selection
 * keeps labelName on the current label.
 */
package com.weltedor.shezheng.activity.infectiousdiseases;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.SymptomsSpecficOneBean;
import com.weltedor.shezheng.fragment.SpecficListFlowLayoutFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 特异症状选择
 */
public class SpecificSelectionActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.id_tablayout)
    TabLayout idTablayout;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    @BindView(R.id.rl_define)
    RelativeLayout rlDefine;
    /**
     * Holds the value passed to setString.
     */
    private String joint;
    private String labelName;
    /**
     * Labels in server order; they give the tab titles, the page count and each fragment's list.
     */
    private ArrayList<String> specficList;

    @Override
    public int setContentViewID() {
        return R.layout.activity_specific_selection;
    }

    @Override
    public void initView() {
        setStatusBar();
    }

    public void setString(String joint) {
        this.joint = joint;
    }

    @Override
    public void initData() {
        getSpecificData();
    }

    private void getSpecificData() {
        // The request is sent with no parameters.
        HttpParams params=new HttpParams();
        OkGoUtils.normalRequest(Contants.getInfectiousDisease, params, new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
               // Any failure below is caught and only printed. This includes bad JSON or an empty
               // list.
               try {
                   SymptomsSpecficOneBean symptomsSpecficOneBean = new Gson().fromJson(response.body(), SymptomsSpecficOneBean.class);
                   // Only code "0" builds the tabs; other codes leave the screen empty without a
                   // message.
                   if (symptomsSpecficOneBean.getCode().equals("0")){
                       List<SymptomsSpecficOneBean.DataBean.InfectiousDiseaseTypeOneBean> infectiousDiseaseTypeOne = symptomsSpecficOneBean.getData().getInfectiousDiseaseTypeOne();
                       // Read before the tabs exist and checked against the tab count after
                       // setupWithViewPager.
                       int savedIndex = RxSPTool.getInt(SpecificSelectionActivity.this, "specficDataIndex");
                       // get(0) throws on an empty list, so the tabs are built only when there is
                       // at least one label.
                       labelName=infectiousDiseaseTypeOne.get(0).getLabel();
                       specficList=new ArrayList<>();
                       for (int i = 0; i < infectiousDiseaseTypeOne.size(); i++) {
                           String specficLabel = infectiousDiseaseTypeOne.get(i).getLabel();
                           specficList.add(specficLabel);
                       }
                       idViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                           @Override
                           public Fragment getItem(int i) {
                               // Every page gets the whole label list plus its position, not just
                               // its own label.
                               return new SpecficListFlowLayoutFragment(specficList, i);
                           }

                           @Override
                           public CharSequence getPageTitle(int position) {
                               return specficList.get(position);
                           }

                           @Override
                           public int getCount() {
                               return specficList.size();
                           }
                       });
                       // Creates one tab per page from getPageTitle and links tab and page
                       // selection; savedIndex must be checked after this, once getTabCount is
                       // known.
                       idTablayout.setupWithViewPager(idViewpager);
                       idTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                           @Override
                           public void onTabSelected(TabLayout.Tab tab) {
                               int position = tab.getPosition();
                               Log.e("TAG","nnnn"+tab.getPosition());
                               // position indexes specficList, whose order matches the tabs.
                               labelName=specficList.get(tab.getPosition());
                           }

                           @Override
                           public void onTabUnselected(TabLayout.Tab tab) {
                           }

                           @Override
                           public void onTabReselected(TabLayout.Tab tab) {
                           }
                       });
                       // savedIndex is used only when it is between 0 and the tab count minus one.
                       // Outside that range the first tab stays selected.
                       if (savedIndex >= 0 && savedIndex < idTablayout.getTabCount()) {
                           // With 5 tabs, a saved index of 2 selects the third tab and moves the
                           // pager to page 2; a saved index of 5 is ignored.
                           idTablayout.getTabAt(savedIndex).select();
                       }
                   }
               }catch (Exception e){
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
        // Fills the annotated fields and attaches onViewClicked to rl_back and rl_define.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.rl_back, R.id.rl_define})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_define:
                // Opens the symptom selection screen; finish then removes this screen from the
                // back stack.
                RxActivityTool.skipActivity(SpecificSelectionActivity.this, SymptomSelectionActivity.class);
                finish();
                break;
        }
    }
}
