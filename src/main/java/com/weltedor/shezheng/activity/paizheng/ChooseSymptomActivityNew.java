/*
 * Shows the user's picture and a list of progress steps that an animation marks complete one after
 * another, then lets the user move on. initView reads the intent extras and stored values and
 * saves the picture path as "imagePath". initData wraps each progress label in a ProgressBean for
 * AnalyseAdapter and runs the animation that sets both the complete flags and isClick. The next
 * button works only once isClick is true. It then opens FlowTypeActivity or
 * PaiZhengPicIndexActivity depending on dmensionId and closes this screen.
 */
package com.weltedor.shezheng.activity.paizheng;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weltedor.shezheng.NewPaiZheng.FlowTypeActivity;
import com.weltedor.shezheng.NewPaiZheng.PaiZhengPicIndexActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.adapter.AnalyseAdapter;
import com.weltedor.shezheng.adapter.ChooseSymptomAdapter;
import com.weltedor.shezheng.base.BaseActivity;
import com.weltedor.shezheng.bean.GroupOneBean;
import com.weltedor.shezheng.bean.ProgressBean;
import com.weltedor.shezheng.view.ListViewForScrollView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

public class ChooseSymptomActivityNew extends BaseActivity {


    @BindView(R.id.sdv_user_icon)
    SimpleDraweeView sdvUserIcon;
    @BindView(R.id.btn_next)
    Button btnNext;
    Bitmap bitmap;
    @BindView(R.id.progressListView)
    ListViewForScrollView progressListView;
    private String openId;
    private String nickname;
    private String typeName;
    private String subSymptom;
    private String symptom;
    List<GroupOneBean.DataBean> list = new ArrayList<>();
    private ChooseSymptomAdapter chooseSymptomAdapter;
    private String part;
    private String dmensionId;
    private String mappoint;
    private String path;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    private String[] progress;
    private Bundle bundle;
    private String dmensionname;
    private AnalyseAdapter analyseAdapter;
    /**
     * One ProgressBean per progress label, in array order. The animation flips their isComplete
     * flags, and the adapter shows the list.
     */
    List<ProgressBean> beanList = new ArrayList<>();
    /**
     * Becomes true only in the last stretch of the animation; until then the next button does
     * nothing.
     */
    boolean isClick = false;
    private String byUserId;

    @Override
    public int setContentViewID() {
        return R.layout.activity_choose_symptom_new;
    }

    @Override
    public void initView() {
        setStatusBar();
        dmensionId = RxSPTool.getString(this, "dmensionId");
        part = RxSPTool.getString(this, "part");
        nickname = RxSPTool.getString(this, "wx_name");
        openId = RxSPTool.getString(this, "user_id");
        path = getIntent().getStringExtra("path");
        progress = getIntent().getStringArrayExtra("progress");
        mappoint = RxSPTool.getContent(this, "latitude") + "," + RxSPTool.getContent(this, "longtitude");

        sdvUserIcon.setImageURI(path);
        // The picture path is also saved under "imagePath" so that later screens can read it from
        // storage.
        RxSPTool.putString(this, "imagePath", path);
        // dmensionname and byUserId come from the intent and are only passed on by the next
        // button.
        dmensionname = getIntent().getStringExtra("dmensionname");
        byUserId = getIntent().getStringExtra("byUserId");
    }

    @Override
    public void setStatusBar() {
        // Sets a white status bar with dark icons, fitted to the system windows and not full
        // screen.
        mImmersionBar.
                fitsSystemWindows(true).
                statusBarDarkFont(true, 0.5f).
                statusBarColor(R.color.white).
                fullScreen(false).
                init();
    }

    @Override
    public void setStatusBar(int ViewId) {
        // This variant ties the status bar to the given view, uses light icons and sets a white
        // navigation bar.
        mImmersionBar.
                statusBarView(ViewId).
                statusBarDarkFont(false, 0.5f).
                navigationBarColor(R.color.white).
                fullScreen(false).
                init();
    }

    @Override
    public void initData() {
        // Every step starts out incomplete. The array comes from the intent and is read with no
        // null check.
        for (int i = 0; i < progress.length; i++) {
            ProgressBean progressBean = new ProgressBean(progress[i], false);
            beanList.add(progressBean);
        }
        // The adapter is given beanList itself, so flipping a flag and calling
        // notifyDataSetChanged is enough to redraw a row.
        analyseAdapter = new AnalyseAdapter(this, beanList);
        progressListView.setAdapter(analyseAdapter);
        // Mark the progress steps complete one after another; the next button works once the animation ends
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.setDuration(1600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each step is marked once its threshold is passed, so skipped frames still mark
                // it. Repeated frames just set the flag to true again. The size checks let arrays with
                // fewer than four entries work without an index error.
                int pro = Integer.parseInt(animation.getAnimatedValue().toString());
                if (pro > 20) {
                    if (beanList.size() > 0) {
                        beanList.get(0).isComplete = true;
                        analyseAdapter.notifyDataSetChanged();
                    }
                }
                if (pro > 45) {
                    if (beanList.size() > 1) {
                        beanList.get(1).isComplete = true;
                        analyseAdapter.notifyDataSetChanged();
                    }
                }
                if (pro > 70) {
                    if (beanList.size() > 2) {
                        beanList.get(2).isComplete = true;
                        analyseAdapter.notifyDataSetChanged();
                    }
                }
                // The fourth step and isClick use the same window, so the next button becomes
                // active in the frame where the last step is marked.
                if (pro > 95 && pro <= 100) {
                    if (beanList.size() > 3) {
                        beanList.get(3).isComplete = true;
                        analyseAdapter.notifyDataSetChanged();
                    }

                }
                if (pro > 95 && pro <= 100) {
                    // With fewer than four steps, the button is still enabled only after 95.
                    // Example: with two steps, both are marked after 45, but isClick stays false
                    // until after 95.
                    isClick = true;
                }
            }
        });
        animator.start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity once super.onCreate has
        // run.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_next, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (isClick) {
                    // The dimension values "28", "31" and "33" go to FlowTypeActivity, and the
                    // name travels under the key "typename". Every other value goes to
                    // PaiZhengPicIndexActivity under "dmensionname". Both bundles carry path,
                    // byUserId and dmensionId under the key "aild".
                    if ("28".equals(dmensionId) || "31".equals(dmensionId) || "33".equals(dmensionId)) {
                        bundle = new Bundle();
                        bundle.putString("path", path);
                        bundle.putString("aild", dmensionId);
                        bundle.putString("typename", dmensionname);
                        bundle.putString("byUserId", byUserId);
                        RxActivityTool.skipActivity(ChooseSymptomActivityNew.this, FlowTypeActivity.class, bundle);
                        finish();
                    } else {
                        bundle = new Bundle();
                        bundle.putString("path", path);
                        bundle.putString("aild", dmensionId);
                        bundle.putString("dmensionname", dmensionname);
                        bundle.putString("byUserId", byUserId);
                        RxActivityTool.skipActivity(ChooseSymptomActivityNew.this, PaiZhengPicIndexActivity.class, bundle);
                        finish();

                    }
                }
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
