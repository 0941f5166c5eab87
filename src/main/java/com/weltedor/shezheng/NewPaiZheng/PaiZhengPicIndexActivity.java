/*
 * Shows one of three picture panels, chosen by the incoming "aild" extra, and sends the user on to
 * FlowTypeActivity with a type name that depends on which picture was tapped. initView copies four
 * intent extras into fields. initData uses aild to set the visibility of the three panels.
 * onViewClicked passes aild, dmensionname and byUserId on, together with a fixed typename string.
 * The view fields stay null until ButterKnife.bind runs in onCreate.
 */
package com.weltedor.shezheng.NewPaiZheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.base.BaseActivity;
import com.vondear.rxtool.RxActivityTool;

public class PaiZhengPicIndexActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_mz_text)
    TextView tvMzText;
    @BindView(R.id.iv_mz_pic)
    ImageView ivMzPic;
    @BindView(R.id.iv_ms)
    ImageView ivMs;
    @BindView(R.id.iv_mx)
    ImageView ivMx;
    @BindView(R.id.iv_st)
    ImageView ivSt;
    @BindView(R.id.ll_mz_type)
    LinearLayout llMzType;
    @BindView(R.id.tv_mz_content)
    TextView tvMzContent;
    @BindView(R.id.rl_mz)
    RelativeLayout rlMz;
    @BindView(R.id.tv_sz_text)
    TextView tvSzText;
    @BindView(R.id.iv_sz_pic)
    ImageView ivSzPic;
    @BindView(R.id.iv_shouzhang)
    ImageView ivShouzhang;
    @BindView(R.id.iv_shouzhi)
    ImageView ivShouzhi;
    @BindView(R.id.tv_sz_content)
    TextView tvSzContent;
    /**
     * rlSz becomes visible only when aild is "23". It sits beside the iv_shouzhang and iv_shouzhi
     * taps in the binding.
     */
    @BindView(R.id.rl_sz)
    RelativeLayout rlSz;
    @BindView(R.id.tv_sb_text)
    TextView tvSbText;
    @BindView(R.id.iv_sb_pic)
    ImageView ivSbPic;
    @BindView(R.id.iv_shoubei)
    ImageView ivShoubei;
    @BindView(R.id.iv_shouwan)
    ImageView ivShouwan;
    @BindView(R.id.tv_sb_content)
    TextView tvSbContent;
    /**
     * rlSb becomes visible only when aild is "2300". rlMz, by the same rule, becomes visible only
     * when aild is "25".
     */
    @BindView(R.id.rl_sb)
    RelativeLayout rlSb;
    private String path;
    /**
     * aild picks the visible panel in initData and is passed on unchanged to FlowTypeActivity. It
     * is null when the extra is absent.
     */
    private String aild;
    private String dmensionname;
    /**
     * Every image tap replaces this with a new Bundle, so no keys carry over from an earlier tap.
     */
    private Bundle bundle;
    private String byUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler by searching the window's
        // decor view. Every listed id must exist in activity_pai_zheng_pic_index, or binding
        // throws.
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_pai_zheng_pic_index;
    }

    @Override
    public void initView() {
        setStatusBar();
        // getStringExtra returns null for a missing extra, so each of these four fields can be
        // null.
        path = getIntent().getStringExtra("path");
        aild = getIntent().getStringExtra("aild");
        dmensionname = getIntent().getStringExtra("dmensionname");
        byUserId = getIntent().getStringExtra("byUserId");
    }

    @Override
    public void initData() {
        // The literal comes first in each comparison, so a null aild falls through without an
        // exception. A recognised value shows exactly one panel: for example "2300" shows rlSb and
        // hides rlSz and rlMz. Any other value leaves all three panels at the visibility set in
        // the layout.
        if ("23".equals(aild)) {
            rlSz.setVisibility(View.VISIBLE);
            rlSb.setVisibility(View.GONE);
            rlMz.setVisibility(View.GONE);
        } else if ("2300".equals(aild)) {
            rlSz.setVisibility(View.GONE);
            rlSb.setVisibility(View.VISIBLE);
            rlMz.setVisibility(View.GONE);
        } else if ("25".equals(aild)) {
            rlSz.setVisibility(View.GONE);
            rlSb.setVisibility(View.GONE);
            rlMz.setVisibility(View.VISIBLE);
        }
    }


    /**
     * rl_back only finishes the activity. All seven image taps follow one path: build a Bundle
     * from the three received extras plus a typename chosen by view id, then open FlowTypeActivity
     * through RxActivityTool.skipActivity.
     */
    @OnClick({R.id.rl_back, R.id.iv_ms, R.id.iv_mx, R.id.iv_st, R.id.iv_shouzhang, R.id.iv_shouzhi, R.id.iv_shoubei, R.id.iv_shouwan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_ms:
                bundle = new Bundle();
                bundle.putString("aild", aild);
                bundle.putString("dmensionname", dmensionname);
                // typename is the only key whose value differs between the seven image cases.
                // Everything else is forwarded exactly as it arrived.
                bundle.putString("typename", "面色");
                bundle.putString("byUserId", byUserId);
                RxActivityTool.skipActivity(this, FlowTypeActivity.class, bundle);
                break;
            case R.id.iv_mx:
                bundle = new Bundle();
                bundle.putString("aild", aild);
                bundle.putString("dmensionname", dmensionname);
                bundle.putString("typename", "面形");
                bundle.putString("byUserId", byUserId);
                RxActivityTool.skipActivity(this, FlowTypeActivity.class, bundle);
                break;
            case R.id.iv_st:
                bundle = new Bundle();
                bundle.putString("aild", aild);
                bundle.putString("dmensionname", dmensionname);
                bundle.putString("typename", "神态");
                bundle.putString("byUserId", byUserId);
                RxActivityTool.skipActivity(this, FlowTypeActivity.class, bundle);
                break;
            case R.id.iv_shouzhang:
                bundle = new Bundle();
                bundle.putString("aild", aild);
                bundle.putString("dmensionname", dmensionname);
                bundle.putString("typename", "手掌");
                bundle.putString("byUserId", byUserId);
                RxActivityTool.skipActivity(this, FlowTypeActivity.class, bundle);
                break;
            case R.id.iv_shouzhi:
                bundle = new Bundle();
                bundle.putString("aild", aild);
                bundle.putString("dmensionname", dmensionname);
                bundle.putString("typename", "手指");
                bundle.putString("byUserId", byUserId);
                RxActivityTool.skipActivity(this, FlowTypeActivity.class, bundle);
                break;
            case R.id.iv_shoubei:
                bundle = new Bundle();
                bundle.putString("aild", aild);
                bundle.putString("dmensionname", dmensionname);
                bundle.putString("typename", "手背");
                bundle.putString("byUserId", byUserId);
                RxActivityTool.skipActivity(this, FlowTypeActivity.class, bundle);
                break;
            case R.id.iv_shouwan:
                bundle = new Bundle();
                bundle.putString("aild", aild);
                bundle.putString("dmensionname", dmensionname);
                bundle.putString("typename", "手腕");
                bundle.putString("byUserId", byUserId);
                RxActivityTool.skipActivity(this, FlowTypeActivity.class, bundle);
                break;
            // This is reached only for an id that is not in the @OnClick list. Such an id would
            // never be wired to this handler, so nothing happens.
            default:
                break;
        }
    }

}
