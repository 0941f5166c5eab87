/*
 * Binds the views of the ProjectDetailsActivity layout to the activity's fields with Butter
 * Knife's lookup helpers, and sends clicks on four RelativeLayout rows to the activity's single
 * onViewClicked method. A constructor looks up each required id under a root view, casts the
 * result to the field's type and stores it in the activity. The four clickable views are also kept
 * in private fields here, so unbind can later detach their listeners. The binding holds the
 * activity in target until unbind clears it; unbind works once per binding, and afterwards every
 * view field it set on the activity is null.
 */
package com.weltedor.shezheng.activity.housekeeper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class ProjectDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It becomes null once unbind has run, which is how a second
     * unbind call is detected.
     */
    private ProjectDetailsActivity target;
    /**
     * These four fields keep each clicked view apart from the activity's fields, which unbind
     * nulls before it detaches the listeners.
     */
    private View rlBackView;
    private View rlOneView;
    private View rlUndertakeProjectView;
    private View rlTaskInformationView;

    /**
     * Uses the window's decor view as the search root, so ids are searched across the whole
     * window. The activity's content view must already be set, or the first required lookup
     * throws.
     */
    @UiThread
    public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. If an id is missing under source, the findRequired calls throw
     * IllegalStateException naming the field; if the view is of the wrong class, the cast helpers
     * throw. A layout mismatch therefore fails here at once instead of leaving a null field.
     */
    @UiThread
    public ProjectDetailsActivity_ViewBinding(final ProjectDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so one lookup both fills the activity field and becomes
        // the copy kept for unbind.
        View view;
        // The description string only appears in the exception message when rl_back is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // DebouncingOnClickListener ignores further clicks until a runnable it posts to the main
        // thread re-enables them, so a fast double tap gives only one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable rows share this handler, so the activity must tell them apart
                // from the passed view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks are found and cast in one step and need no private copy.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
        target.tvXian1 = Utils.findRequiredViewAsType(source, R.id.tv_xian1, "field 'tvXian1'", TextView.class);
        target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
        target.tvXian2 = Utils.findRequiredViewAsType(source, R.id.tv_xian2, "field 'tvXian2'", TextView.class);
        target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
        target.tvXian3 = Utils.findRequiredViewAsType(source, R.id.tv_xian3, "field 'tvXian3'", TextView.class);
        target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
        target.tvDetailDescrbe = Utils.findRequiredViewAsType(source, R.id.tv_detail_descrbe, "field 'tvDetailDescrbe'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
        target.tvProjectWeek = Utils.findRequiredViewAsType(source, R.id.tv_project_week, "field 'tvProjectWeek'", TextView.class);
        target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
        target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_location, "field 'tvServiceLocation'", TextView.class);
        target.tvPulishTime = Utils.findRequiredViewAsType(source, R.id.tv_pulish_time, "field 'tvPulishTime'", TextView.class);
        target.tvProjectInitiator = Utils.findRequiredViewAsType(source, R.id.tv_project_initiator, "field 'tvProjectInitiator'", TextView.class);
        target.tvAcademicServiceProvider = Utils.findRequiredViewAsType(source, R.id.tv_academic_service_provider, "field 'tvAcademicServiceProvider'", TextView.class);
        target.tvTripartiteParticipation = Utils.findRequiredViewAsType(source, R.id.tv_tripartite_participation, "field 'tvTripartiteParticipation'", TextView.class);
        target.tvTypeOfAcceptor = Utils.findRequiredViewAsType(source, R.id.tv_type_of_acceptor, "field 'tvTypeOfAcceptor'", TextView.class);
        target.tvAgeRequirements = Utils.findRequiredViewAsType(source, R.id.tv_age_requirements, "field 'tvAgeRequirements'", TextView.class);
        target.tvBjRequirements = Utils.findRequiredViewAsType(source, R.id.tv_bj_requirements, "field 'tvBjRequirements'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        // rl_one is bound the same way as rl_back: it is stored in a field, kept for unbind and
        // routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
        target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        rlOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivContractPic = Utils.findRequiredViewAsType(source, R.id.iv_contract_pic, "field 'ivContractPic'", ImageView.class);
        target.tvUndertakeProject = Utils.findRequiredViewAsType(source, R.id.tv_undertake_project, "field 'tvUndertakeProject'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_undertake_project, "field 'rlUndertakeProject' and method 'onViewClicked'");
        target.rlUndertakeProject = Utils.castView(view, R.id.rl_undertake_project, "field 'rlUndertakeProject'", RelativeLayout.class);
        rlUndertakeProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTaskPic = Utils.findRequiredViewAsType(source, R.id.iv_task_pic, "field 'ivTaskPic'", ImageView.class);
        target.tvTaskInformation = Utils.findRequiredViewAsType(source, R.id.tv_task_information, "field 'tvTaskInformation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_task_information, "field 'rlTaskInformation' and method 'onViewClicked'");
        target.rlTaskInformation = Utils.castView(view, R.id.rl_task_information, "field 'rlTaskInformation'", RelativeLayout.class);
        rlTaskInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlTwo is bound only as a field and gets no listener, so clicks on it never reach
        // onViewClicked.
        target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field that the constructor assigned, so the activity stops referring to
        // the view tree; reading one of these fields later gives null.
        target.rlBack = null;
        target.rlTitle = null;
        target.ivImg1 = null;
        target.tvXian1 = null;
        target.ivImg2 = null;
        target.tvXian2 = null;
        target.ivImg3 = null;
        target.tvXian3 = null;
        target.ivImg4 = null;
        target.tvDetailDescrbe = null;
        target.tvProjectName = null;
        target.tvServiceCharge = null;
        target.tvProjectWeek = null;
        target.tvProjectType = null;
        target.tvServiceLocation = null;
        target.tvPulishTime = null;
        target.tvProjectInitiator = null;
        target.tvAcademicServiceProvider = null;
        target.tvTripartiteParticipation = null;
        target.tvTypeOfAcceptor = null;
        target.tvAgeRequirements = null;
        target.tvBjRequirements = null;
        target.ivPic = null;
        target.rlOne = null;
        target.ivContractPic = null;
        target.tvUndertakeProject = null;
        target.rlUndertakeProject = null;
        target.ivTaskPic = null;
        target.tvTaskInformation = null;
        target.rlTaskInformation = null;
        target.rlTwo = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable. Each kept copy is then nulled as well.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlOneView.setOnClickListener(null);
        rlOneView = null;
        rlUndertakeProjectView.setOnClickListener(null);
        rlUndertakeProjectView = null;
        rlTaskInformationView.setOnClickListener(null);
        rlTaskInformationView = null;
    }
}
