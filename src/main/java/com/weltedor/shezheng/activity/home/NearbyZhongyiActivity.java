/*
 * Shows a vertical list of nearby entries filled with placeholder rows, where tapping a child view
 * of any row opens NavigationActivity, plus a notice bar that can be dismissed and a back button.
 */
package com.weltedor.shezheng.activity.home;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.paizheng.NavigationActivity;
import com.weltedor.shezheng.adapter.NearbyZhongyiAdapter;
import com.weltedor.shezheng.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NearbyZhongyiActivity extends BaseActivity {
    @BindView(R.id.rl_fujin_recyclerview)
    RecyclerView rlfujinrecyclerview;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout rlxiaoxi;
    private List<String> list = new ArrayList<>();

    @Override
    public int setContentViewID() {
        return R.layout.nearby_zhongyi_activity;
    }

    @Override
    public void initView() {
        setStatusBar();
        // Three empty strings give the adapter three rows to draw; the list holds no real data and
        // nothing here refills it.
        for (int i = 0; i < 3; i++) {
            list.add("");

        }
        rlfujinrecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        NearbyZhongyiAdapter nearbyZhongyiAdapter = new NearbyZhongyiAdapter(this, list);
        rlfujinrecyclerview.setAdapter(nearbyZhongyiAdapter);

        // BaseQuickAdapter shows the empty view only when its data is empty, so with the three
        // placeholder rows it stays hidden.
        nearbyZhongyiAdapter.setEmptyView(getEmptyView(this));
        nearbyZhongyiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is ignored: every row's child click opens the same screen.
                openActivity(NavigationActivity.class);
            }
        });
    }

    protected View getEmptyView(Activity activity) {
        // Inflated with a null parent, so the root gets no layout params from the XML; the next
        // line sets match-parent params by hand.
        final View view = activity.getLayoutInflater().inflate(R.layout.view_load_error, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The no-op listener makes the view clickable, so taps on the error view are consumed and
        // do nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });
        return view;
    }


    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back, R.id.iv_guanbi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_guanbi:
                // GONE also frees the bar's space in the layout; nothing here shows it again.
                rlxiaoxi.setVisibility(View.GONE);
                break;
        }
    }
}
