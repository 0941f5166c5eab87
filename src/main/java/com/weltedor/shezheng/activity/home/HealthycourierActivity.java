/*
 * Builds a tabbed article browser whose tabs come from the server. initData fetches the article
 * type list, and on success each type's name and id go into two parallel lists that yield one
 * AllFragment per tab, a pager adapter and a tab strip bound to the pager. The search button does
 * not filter anything here; it posts the typed text on the default EventBus as a MessageEvent of
 * type 10010 for whichever subscriber listens for that type.
 */
package com.weltedor.shezheng.activity.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.MyPagerAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.BiaotiBean;
import com.weltedor.shezheng.bean.MessageEvent;
import com.weltedor.shezheng.fragment.AllFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康快递
 */
public class HealthycourierActivity extends BaseActivity {
    @BindView(R.id.evluation_receivty_tab)
    SlidingTabLayout evluationReceivtyTab;//分类
    @BindView(R.id.vp_recetivty_content)
    ViewPager vpRecetivtyContent;//内容
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Pages, tab titles and type ids share an index: entry i of each list describes the same tab,
     * so they have to be appended together.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> Stringlist = new ArrayList<>();
    private List<String> Idlist = new ArrayList<>();
    private Bundle bundle = new Bundle();
    private String text;
    private MyPagerAdapter mAdapter;

    @Override
    public int setContentViewID() {
        return R.layout.healthy_courier_activity;
    }

    @Override
    public void initView() {
        setStatusBar(R.id.tv_status_bar);
    }

    @Override
    public void initData() {
        getqueryArticleTypeList();


    }


    /**
     * Nothing is shown until this succeeds; on a non-zero code, a JSON parse failure or a network
     * error (onError is empty) the pager never gets an adapter and no tabs appear.
     */
    private void getqueryArticleTypeList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("","");
        OkGoUtils.normalRequest(Contants.queryArticleTypeList, httpParams, new onNormalRequestListener() {
            @Override
            public void onUploadProgress( Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // The body is parsed twice: first with org.json only to read the code, then
                    // with Gson into BiaotiBean once the code is 0.
                    if (jsonObject.getInt("code") == 0) {
                        BiaotiBean biaotiBean = new Gson().fromJson(response.body(), BiaotiBean.class);
                        List<BiaotiBean.DataBean.ListBean> list = biaotiBean.getData().getList();
                        for (BiaotiBean.DataBean.ListBean listBean : list) {
                            Stringlist.add(listBean.getTypename());
                            Idlist.add(listBean.getId());


                        }
                        // Pairs title i with id i, e.g. types [A:5, B:7] give two pages,
                        // AllFragment(A, 5) and AllFragment(B, 7), in tab order.
                        for (int i = 0; i <Stringlist.size(); i++) {
                            mFragments.add(AllFragment.getInstance(Stringlist.get(i), Idlist.get(i)));
                        }
                        mAdapter=new MyPagerAdapter(getSupportFragmentManager(),mFragments,Stringlist);
                        vpRecetivtyContent.setAdapter(mAdapter);
                        // setViewPager reads the titles from the pager's adapter, so the adapter
                        // has to be set first.
                        evluationReceivtyTab.setViewPager(vpRecetivtyContent);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {

            }

        });
    }




    @OnClick({R.id.rl_back, R.id.tv_sousuo})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_sousuo:
                // The text is sent exactly as typed, without trimming and even when empty.
                String trim = etSearch.getText().toString();
                MessageEvent messageEvent = new MessageEvent();
                // Type 10010 tags the event so subscribers can tell this search request apart from
                // other MessageEvents.
                messageEvent.setType(10010);
                messageEvent.setContent(trim);
                EventBus.getDefault().post(messageEvent);
                break;
        }
    }


}
