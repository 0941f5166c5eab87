/*
 * Builds a tabbed symptom picker for one observation type. initView reads aild, typename and
 * byUserId from the intent and clears the shared "joint" preference. initData sends those values
 * to the server and fills labelList from the reply. setLabels then builds one pager page per
 * label, and toNext reads "joint" back when 下一步 is pressed. The fragments and this activity share
 * state only through the "joint" preference and the label list and index handed to each fragment.
 */
package com.weltedor.shezheng.NewPaiZheng;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.fragment.FlowLayoutFragment;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Second step of the symptom choice for one observation type ("typename", e.g. 面色): one tab per
 * second-level label of that type, each tab a FlowLayoutFragment with the label's symptoms. The
 * fragment stores the chosen symptoms under "joint"; "下一步" opens NewZhengZhuangXuanZeActivity
 * with them and the label of the current tab.
 * The labels come from NEWROBOT5 with {"type":"63","system":aild,"lev":"0","sym1":typename}; the
 * answer is {"code":200,"sym2":[{"label":"..."}, ...]}.
 */
public class FlowTypeActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String aild;
    private String typename;
    private String byUserId;
    /**
     * Filled only by a successful reply and empty until then, so before that toNext sends an empty
     * labelname.
     */
    private final ArrayList<String> labelList = new ArrayList<>();

    @Override
    public int setContentViewID() {
        return R.layout.activity_flow_type;
    }

    @Override
    public void initView() {
        setStatusBar();
        aild = getIntent().getStringExtra("aild");
        typename = getIntent().getStringExtra("typename");
        byUserId = getIntent().getStringExtra("byUserId");
        ((TextView) findViewById(R.id.tv_title)).setText(typename);
        tabLayout = (TabLayout) findViewById(R.id.id_tablayout);
        viewPager = (ViewPager) findViewById(R.id.id_viewpager);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNext();
            }
        });
        // A choice left over from an earlier visit must not count here.
        RxSPTool.putString(this, "joint", "");
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "63");
        map.put("system", aild);
        map.put("lev", "0");
        map.put("sym1", typename);
        // The request body is the map written as JSON; because it is a HashMap, the key order in
        // that JSON is not fixed.
        OkGoUtils.normalRequest(Contants.NEWROBOT5, this, new Gson().toJson(map), new onNormalRequestListener() {
            @Override
            public void onUploadProgress(Progress progress) {

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // optInt gives 0 when "code" is missing or not a number, so such replies take
                    // the toast branch; optString gives "" when "msg" is missing.
                    if (jsonObject.optInt("code") == 200) {
                        JSONArray sym2 = jsonObject.optJSONArray("sym2");
                        // Cleared first so that a second reply replaces the tabs instead of adding
                        // to them.
                        labelList.clear();
                        // A 200 reply without "sym2" leaves the list empty, giving a pager with no
                        // pages; an entry without "label" adds an empty title.
                        for (int i = 0; sym2 != null && i < sym2.length(); i++) {
                            // getJSONObject throws when an entry is not an object; the catch below
                            // then leaves the list partly filled and setLabels is never called.
                            labelList.add(sym2.getJSONObject(i).optString("label"));
                        }
                        setLabels();
                    } else {
                        RxToast.showToast(jsonObject.optString("msg"));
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

    private void setLabels() {
        // A new adapter is built on each reply. FragmentPagerAdapter calls getItem only for
        // positions whose fragment does not exist yet, and each fragment gets the whole list plus
        // its own index.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return new FlowLayoutFragment(labelList, i, aild, typename, byUserId);
            }

            @Override
            public int getCount() {
                return labelList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return labelList.get(position);
            }
        });
        // The tabs take their titles from getPageTitle, so tab n shows labelList[n].
        tabLayout.setupWithViewPager(viewPager);
    }

    private void toNext() {
        // FlowLayoutFragment writes this value; initView reset it to "", so it stays empty until
        // something is picked on this visit.
        String joint = RxSPTool.getString(this, "joint");
        if (TextUtils.isEmpty(joint)) {
            RxToast.showToast("请选择症状");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("aild", aild);
        bundle.putString("typename", typename);
        bundle.putString("byUserId", byUserId);
        // The label of the visible tab: with tabs [A, B] and the second tab shown, the label sent
        // is "B".
        bundle.putString("labelname", labelList.isEmpty() ? "" : labelList.get(viewPager.getCurrentItem()));
        bundle.putString("joint", joint);
        RxActivityTool.skipActivity(this, NewZhengZhuangXuanZeActivity.class, bundle);
    }
}
