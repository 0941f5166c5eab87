/*
 * Wires a fragment's layout to its fields and click handler. The constructor looks up 34 views by
 * resource id in the given root view and assigns them to fields on the target fragment. Eleven of
 * those views also get a debounced click listener that forwards to the fragment's single
 * onViewClicked method, and the binding keeps its own reference to each of them. unbind reverses
 * this: it clears every assigned fragment field, then detaches and forgets the listened-to views.
 * It can run only once per binding.
 */
package com.weltedor.shezheng.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.shezheng.R;
import com.youth.banner.Banner;

/**
 * One instance serves one fragment and one inflated layout. Callers keep the returned Unbinder and
 * call unbind when the view hierarchy goes away. Binding again needs a new instance.
 */
public class NewHomePageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null here as proof that the bindings
     * were already cleared.
     */
    private NewHomePageFragment target;

    /**
     * These eleven fields hold only the views that received a click listener. unbind needs them to
     * detach each listener, because the fragment's own fields are nulled first.
     */
    private View rlDiagnosMoreView;
    private View llWygjView;
    private View rlPpView;
    private View rlMeasureView;
    private View ivJbbkView;
    private View ivYsbkView;
    private View rlJiankangsudiView;
    private View ivZhenView;
    private View ivPaiView;
    private View ivCeView;
    private View ivScanView;

    /**
     * Must run on the main thread with a source view that already contains every id below. The
     * lookups run in order, so a failure partway leaves the fields bound before it assigned and
     * the rest unset.
     */
    @UiThread
    public NewHomePageFragment_ViewBinding(final NewHomePageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not the requested class. The quoted string only names the field in that error message.
        target.shouyeBanner = Utils.findRequiredViewAsType(source, R.id.shouye_banner, "field 'shouyeBanner'", Banner.class);
        target.llShouyeBanner = Utils.findRequiredViewAsType(source, R.id.ll_shouye_banner, "field 'llShouyeBanner'", RelativeLayout.class);
        target.tvFirstVisit = Utils.findRequiredViewAsType(source, R.id.tv_first_visit, "field 'tvFirstVisit'", TextView.class);
        target.ivVisitMore = Utils.findRequiredViewAsType(source, R.id.iv_visit_more, "field 'ivVisitMore'", ImageView.class);
        // Clickable views use a two-step lookup: findRequiredView first, then castView. The
        // untyped View is needed both for the listener and for the binding's own field. The
        // message string names the field and the method, so a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.rl_diagnos_more, "field 'rlDiagnosMore' and method 'onViewClicked'");
        target.rlDiagnosMore = Utils.castView(view, R.id.rl_diagnos_more, "field 'rlDiagnosMore'", RelativeLayout.class);
        // Kept so unbind can remove this listener later.
        rlDiagnosMoreView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until the main thread has handled the pending one. For example, tapping two of these
        // views in the same frame delivers only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view routes to this same method with the clicked view. The
                // fragment has to tell them apart itself, for example by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.rvDiagnos = Utils.findRequiredViewAsType(source, R.id.rv_diagnos, "field 'rvDiagnos'", RecyclerView.class);
        target.llPz = Utils.findRequiredViewAsType(source, R.id.ll_pz, "field 'llPz'", LinearLayout.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        // Same pattern as above. The variable is reused for each clickable view, and the value
        // that matters is copied into a dedicated field before it is overwritten.
        view = Utils.findRequiredView(source, R.id.ll_wygj, "field 'llWygj' and method 'onViewClicked'");
        target.llWygj = Utils.castView(view, R.id.ll_wygj, "field 'llWygj'", LinearLayout.class);
        llWygjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPhotoPic = Utils.findRequiredViewAsType(source, R.id.tv_photo_pic, "field 'tvPhotoPic'", TextView.class);
        target.ivTakePictureMore = Utils.findRequiredViewAsType(source, R.id.iv_take_picture_more, "field 'ivTakePictureMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_pp, "field 'rlPp' and method 'onViewClicked'");
        target.rlPp = Utils.castView(view, R.id.rl_pp, "field 'rlPp'", RelativeLayout.class);
        rlPpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.llTakePicture = Utils.findRequiredViewAsType(source, R.id.ll_take_picture, "field 'llTakePicture'", LinearLayout.class);
        target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
        target.ivMeasureMore = Utils.findRequiredViewAsType(source, R.id.iv_measure_more, "field 'ivMeasureMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_measure, "field 'rlMeasure' and method 'onViewClicked'");
        target.rlMeasure = Utils.castView(view, R.id.rl_measure, "field 'rlMeasure'", RelativeLayout.class);
        rlMeasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The RecyclerViews are bound only as views. Adapters and layout managers are not set
        // here, so the fragment must attach them.
        target.rvMeasure = Utils.findRequiredViewAsType(source, R.id.rv_measure, "field 'rvMeasure'", RecyclerView.class);
        target.rcDisease = Utils.findRequiredViewAsType(source, R.id.rc_disease, "field 'rcDisease'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_jbbk, "field 'ivJbbk' and method 'onViewClicked'");
        target.ivJbbk = Utils.castView(view, R.id.iv_jbbk, "field 'ivJbbk'", ImageView.class);
        ivJbbkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ysbk, "field 'ivYsbk' and method 'onViewClicked'");
        target.ivYsbk = Utils.castView(view, R.id.iv_ysbk, "field 'ivYsbk'", ImageView.class);
        ivYsbkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain lookups with no listener; unbind later only nulls these fields.
        target.llFujinzhongyi = Utils.findRequiredViewAsType(source, R.id.ll_fujinzhongyi, "field 'llFujinzhongyi'", LinearLayout.class);
        target.llJiankangtongji = Utils.findRequiredViewAsType(source, R.id.ll_jiankangtongji, "field 'llJiankangtongji'", LinearLayout.class);
        target.llZhenduanbaogao = Utils.findRequiredViewAsType(source, R.id.ll_zhenduanbaogao, "field 'llZhenduanbaogao'", LinearLayout.class);
        target.ivHealMore = Utils.findRequiredViewAsType(source, R.id.iv_heal_more, "field 'ivHealMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_jiankangsudi, "field 'rlJiankangsudi' and method 'onViewClicked'");
        target.rlJiankangsudi = Utils.castView(view, R.id.rl_jiankangsudi, "field 'rlJiankangsudi'", RelativeLayout.class);
        rlJiankangsudiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvShuyeList = Utils.findRequiredViewAsType(source, R.id.rv_shuye_list, "field 'rvShuyeList'", RecyclerView.class);
        target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", NestedScrollView.class);
        // The last four clickable views follow the same find, cast, store and listen steps, each
        // with its own listener instance.
        view = Utils.findRequiredView(source, R.id.iv_zhen, "field 'ivZhen' and method 'onViewClicked'");
        target.ivZhen = Utils.castView(view, R.id.iv_zhen, "field 'ivZhen'", ImageView.class);
        ivZhenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pai, "field 'ivPai' and method 'onViewClicked'");
        target.ivPai = Utils.castView(view, R.id.iv_pai, "field 'ivPai'", ImageView.class);
        ivPaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ce, "field 'ivCe' and method 'onViewClicked'");
        target.ivCe = Utils.castView(view, R.id.iv_ce, "field 'ivCe'", ImageView.class);
        ivCeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rlScan is bound without a click listener, so taps on it reach onViewClicked only if they
        // land on ivScan.
        target.rlScan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'rlScan'", RelativeLayout.class);
        // The final lookup. If this id is missing, every earlier field and listener is already set
        // when the constructor throws.
        target.srlAllFhz = Utils.findRequiredViewAsType(source, R.id.srl_all_fhz, "field 'srlAllFhz'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        NewHomePageFragment target = this.target;
        // A second unbind call reaches this line with null and fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, the binding counts as
        // unbound.
        this.target = null;

        // Nulling all 34 fragment fields lets the old view hierarchy be garbage-collected while
        // the fragment object itself lives on, for example across a view recreation.
        target.shouyeBanner = null;
        target.llShouyeBanner = null;
        target.tvFirstVisit = null;
        target.ivVisitMore = null;
        target.rlDiagnosMore = null;
        target.rvDiagnos = null;
        target.llPz = null;
        target.rlLayout = null;
        target.llWygj = null;
        target.tvPhotoPic = null;
        target.ivTakePictureMore = null;
        target.rlPp = null;
        target.rvPhoto = null;
        target.llTakePicture = null;
        target.tvMeasure = null;
        target.ivMeasureMore = null;
        target.rlMeasure = null;
        target.rvMeasure = null;
        target.rcDisease = null;
        target.ivJbbk = null;
        target.ivYsbk = null;
        target.llFujinzhongyi = null;
        target.llJiankangtongji = null;
        target.llZhenduanbaogao = null;
        target.ivHealMore = null;
        target.rlJiankangsudi = null;
        target.rvShuyeList = null;
        target.scContent = null;
        target.ivZhen = null;
        target.ivPai = null;
        target.ivCe = null;
        target.ivScan = null;
        target.rlScan = null;
        target.srlAllFhz = null;

        // Each anonymous listener captures the fragment. Removing it drops the view's reference
        // back to the fragment, and nulling the field drops the binding's reference to the view.
        rlDiagnosMoreView.setOnClickListener(null);
        rlDiagnosMoreView = null;
        llWygjView.setOnClickListener(null);
        llWygjView = null;
        rlPpView.setOnClickListener(null);
        rlPpView = null;
        rlMeasureView.setOnClickListener(null);
        rlMeasureView = null;
        ivJbbkView.setOnClickListener(null);
        ivJbbkView = null;
        ivYsbkView.setOnClickListener(null);
        ivYsbkView = null;
        rlJiankangsudiView.setOnClickListener(null);
        rlJiankangsudiView = null;
        ivZhenView.setOnClickListener(null);
        ivZhenView = null;
        ivPaiView.setOnClickListener(null);
        ivPaiView = null;
        ivCeView.setOnClickListener(null);
        ivCeView = null;
        // The last of the eleven listeners detached. After this the binding holds no view or
        // fragment references.
        ivScanView.setOnClickListener(null);
        ivScanView = null;
    }
}
