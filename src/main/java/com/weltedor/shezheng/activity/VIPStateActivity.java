/*
 * Shows one VIP membership's name and validity period: initView takes the membership record passed
 * in the intent under the key "bean", and initData fills the title, label and date range from that
 * record.
 */
package com.weltedor.shezheng.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.VipListBean;

public class VIPStateActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_vip)
    TextView mTvVip;
    @BindView(R.id.tv_vip_name)
    TextView mTvVipName;
    @BindView(R.id.tv_vip_name_time)
    TextView mTvVipNameTime;

    private VipListBean.DataBean.VoListBean detailBean;

    @Override
    public int setContentViewID() {
        return R.layout.activity_vipstate;
    }

    @Override
    public void initView() {
        setStatusBar();
        if (getIntent() != null) {
            // The extras must hold a serializable VipListBean.DataBean.VoListBean under "bean";
            // initData calls its getters without a null check.
            detailBean = (VipListBean.DataBean.VoListBean) getIntent().getExtras().getSerializable("bean");
        }
    }

    @Override
    public void initData() {
        mTvTitle.setText(detailBean.getName());
        mTvVip.setText("VIP会员");
        mTvVipName.setText("吾征" + detailBean.getName());
        try {
            // Keeps only the text before the first space of each time string and joins start and
            // end with a tilde; if either value is null the exception is caught and printed and
            // the text view keeps its previous text.
            mTvVipNameTime.setText(detailBean.getTime().split(" ")[0] + "    ~    " + detailBean.getOuttime().split(" ")[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tv_title is listed here but has no case in the switch, so tapping it does nothing; only
     * rl_back closes the screen.
     */
    @OnClick({R.id.rl_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
