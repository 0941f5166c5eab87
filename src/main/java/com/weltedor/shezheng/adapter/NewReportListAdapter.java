/*
 * Shows a list of report beans as rows of a RecyclerView. refrashData supplies the list,
 * getItemCount sizes from it, and each position gets view type ZERO, inflated from
 * item_report_list into a MyReportListHolder. onBindViewHolder writes the row's type, mode and
 * time, then picks which of the three detail lines (llSsy, llSzy, llXl) to fill from
 * handsormachines, equipmentType, the first comma part of eid and the size of reportData. Taps on
 * the detail area or on tvDel go to the ItemChildClickListener set through
 * setItemChildClickListener and are followed by notifyDataSetChanged.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.shezheng.NewZhiNengJianCeActivity;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.NewReportListBean;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder and
 * has to check its class before casting.
 */
public class NewReportListAdapter extends RecyclerView.Adapter {

    /**
     * ZERO is the only view type getItemViewType returns and the case onCreateViewHolder handles.
     */
    public static final int ZERO = 0;
    /**
     * Set only by refrashData and null until then; getItemCount treats null as an empty list.
     */
    private List<NewReportListBean.DataBean> datas;
    /**
     * Read at click time by both handlers attached in onBindViewHolder, so it has to be set
     * through setItemChildClickListener before any row is tapped.
     */
    private ItemChildClickListener listener;

    private final NewZhiNengJianCeActivity context;
    /**
     * These three fields are shared across all rows, not kept per row. When a row's eid is null or
     * empty, childEid and newEid are cleared to null.
     */
    private String[] childEid;
    /**
     * First comma-separated part of the row being bound; the value "11" switches the first
     * equipmentType branch to its two-line form.
     */
    private String newEid;
    /**
     * Written only on the "11" paths, from the second comma part of eid; on every other path it
     * keeps whatever an earlier bind left there.
     */
    private String lastEid;

    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_xiangqing)
    TextView tvXiangqing;
    @BindView(R.id.tv_ssy)
    TextView tvSsy;
    @BindView(R.id.tv_ssy_value)
    TextView tvSsyValue;
    @BindView(R.id.ll_ssy)
    LinearLayout llSsy;
    @BindView(R.id.tv_szy)
    TextView tvSzy;
    @BindView(R.id.tv_szy_value)
    TextView tvSzyValue;
    @BindView(R.id.ll_szy)
    LinearLayout llSzy;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_xl_value)
    TextView tvXlValue;
    @BindView(R.id.ll_xl)
    LinearLayout llXl;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;

    /**
     * Only the activity comes in here; the data and the click listener arrive later through
     * refrashData and setItemChildClickListener.
     */
    public NewReportListAdapter(NewZhiNengJianCeActivity context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Both outcomes of the test are ZERO, so every row uses the same layout and holder class.
        return position == ZERO ? ZERO : ZERO;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ZERO:
                // attachToRoot is false so RecyclerView attaches the row itself, while parent
                // still supplies the layout params the row is inflated with.
                View viewItem = inflater.inflate(R.layout.item_report_list, parent, false);
                // The holder's constructor binds its fields to the views inside viewItem before it
                // is returned.
                holder = new MyReportListHolder(viewItem);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    /**
     * Each bind first sets the row to defaults (the three detail lines hidden, tvDel shown only
     * for the first handsormachines literal) and then lets at most one equipmentType branch
     * overwrite them, so a recycled holder does not carry an earlier row's detail lines when no
     * branch matches.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other class are left untouched.
        if (viewHolder instanceof MyReportListHolder) {
            MyReportListHolder myReportListHolder = (MyReportListHolder) viewHolder;
            String equipmentType = datas.get(position).getEquipmentType();
            String eid = datas.get(position).getEid();
            // These are adapter fields shared by all rows, so they are reset before each row is
            // parsed rather than kept from the previous bind.
            childEid = null;
            newEid = null;
            if (!TextUtils.isEmpty(eid)) {
                // Example: eid "11,5" gives childEid {"11","5"} and newEid "11"; eid "7" gives
                // {"7"} and newEid "7"; eid "11," gives just {"11"}, because String.split drops
                // trailing empty strings.
                childEid = eid.split(",");
                newEid = childEid[0];
            }
            String handsormachines = datas.get(position).getHandsormachines();
            // Kept in a final local so the click listeners created below can capture it.
            final NewReportListBean.DataBean dataBean = datas.get(position);
            List<NewReportListBean.DataBean.ReportDataBean> reportData = dataBean.getReportData();
            String reportTime = datas.get(position).getReportTime();
            // These values stand when no branch below runs, for example an equipmentType outside
            // the listed literals or a null or empty reportData; the row then shows only type,
            // mode and time.
            myReportListHolder.tvXy.setText(equipmentType);
            myReportListHolder.tvSc.setText(handsormachines);
            myReportListHolder.tvTime.setText(reportTime);
            myReportListHolder.llSsy.setVisibility(View.GONE);
            myReportListHolder.llSzy.setVisibility(View.GONE);
            myReportListHolder.llXl.setVisibility(View.GONE);
            // tvDel is visible exactly when handsormachines equals this literal, and each inner
            // branch below sets it to the same value again, so only the detail lines and their
            // texts differ between branches.
            myReportListHolder.tvDel.setVisibility("\u624b\u6d4b".equals(handsormachines) ? View.VISIBLE : View.GONE);
            // Two parallel chains follow: one for this handsormachines value and one for every
            // other value, null included. They fill the same views with the same reportData
            // entries; the visible difference is that this chain leaves tvDel shown and the other
            // hides it.
            if ("\u624b\u6d4b".equals(handsormachines)) {
                //手测
                if ("\u8840\u538b".equals(equipmentType)) {
                    // reportData must hold at least two entries on the "11" path below and at
                    // least three on the other path; shorter lists are skipped here. If no
                    // branch runs, the row keeps the defaults set above.
                    if (reportData != null && reportData.size() > ("11".equals(newEid) ? 1 : 2)) {
                        // With newEid "11", reportData entries 0 and 1 fill the first two lines
                        // and llXl stays hidden; any other newEid, null included, fills all three
                        // lines from entries 0 to 2.
                        if ("11".equals(newEid)) {
                            lastEid = childEid[1];
                            String ssyName = reportData.get(0).getName();
                            String ssyKey = reportData.get(0).getKey();
                            String szyName = reportData.get(1).getName();
                            String szyKey = reportData.get(1).getKey();
                            myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                            myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                            myReportListHolder.llSzy.setVisibility(View.VISIBLE);
                            myReportListHolder.llXl.setVisibility(View.GONE);
                            myReportListHolder.tvXy.setText(equipmentType);
                            myReportListHolder.tvSc.setText(handsormachines);
                            myReportListHolder.tvSsy.setText(ssyName);
                            myReportListHolder.tvSsyValue.setText(ssyKey);
                            myReportListHolder.tvSzy.setText(szyName);
                            myReportListHolder.tvSzyValue.setText(szyKey);
                            myReportListHolder.tvTime.setText(reportTime);
                            myReportListHolder.tvDel.setVisibility(View.VISIBLE);
                        } else {
                            // Index 2 exists here because, with newEid not "11", the guard above
                            // required more than two entries.
                            String ssyName = reportData.get(0).getName();
                            String ssyKey = reportData.get(0).getKey();
                            String szyName = reportData.get(1).getName();
                            String szyKey = reportData.get(1).getKey();
                            String xlName = reportData.get(2).getName();
                            String xlKey = reportData.get(2).getKey();
                            myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                            myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                            myReportListHolder.llSzy.setVisibility(View.VISIBLE);
                            myReportListHolder.llXl.setVisibility(View.VISIBLE);
                            myReportListHolder.tvXy.setText(equipmentType);
                            myReportListHolder.tvSc.setText(handsormachines);
                            myReportListHolder.tvSsy.setText(ssyName);
                            myReportListHolder.tvSsyValue.setText(ssyKey);
                            myReportListHolder.tvSzy.setText(szyName);
                            myReportListHolder.tvSzyValue.setText(szyKey);
                            myReportListHolder.tvXl.setText(xlName);
                            myReportListHolder.tvXlValue.setText(xlKey);
                            myReportListHolder.tvTime.setText(reportTime);
                            myReportListHolder.tvDel.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("\u8840\u7cd6".equals(equipmentType)) {
                    // The null test runs first, so a null reportData skips the branch without
                    // calling size().
                    if (reportData != null && reportData.size() > 0) {
                        String xtName = reportData.get(0).getName();
                        String xtKey = reportData.get(0).getKey();
                        myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                        myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                        myReportListHolder.llSzy.setVisibility(View.GONE);
                        myReportListHolder.llXl.setVisibility(View.GONE);
                        myReportListHolder.tvXy.setText(equipmentType);
                        myReportListHolder.tvSc.setText(handsormachines);
                        myReportListHolder.tvSsy.setText(xtName);
                        myReportListHolder.tvSsyValue.setText(xtKey);
                        myReportListHolder.tvTime.setText(reportTime);
                        myReportListHolder.tvDel.setVisibility(View.VISIBLE);
                    }
                } else if ("\u8840\u8102".equals(equipmentType)) {
                    if (reportData != null && reportData.size() > 0) {
                        String xzName = reportData.get(0).getName();
                        String xzKey = reportData.get(0).getKey();
                        myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                        myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                        myReportListHolder.llSzy.setVisibility(View.GONE);
                        myReportListHolder.llXl.setVisibility(View.GONE);
                        myReportListHolder.tvXy.setText(equipmentType);
                        myReportListHolder.tvSc.setText(handsormachines);
                        myReportListHolder.tvSsy.setText(xzName);
                        myReportListHolder.tvSsyValue.setText(xzKey);
                        myReportListHolder.tvTime.setText(reportTime);
                        myReportListHolder.tvDel.setVisibility(View.VISIBLE);
                    }
                } else if ("\u8840\u5c3f\u9178".equals(equipmentType)) {
                    if (reportData != null && reportData.size() > 0) {
                        String xnsName = reportData.get(0).getName();
                        String xnsKey = reportData.get(0).getKey();
                        myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                        myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                        myReportListHolder.llSzy.setVisibility(View.GONE);
                        myReportListHolder.llXl.setVisibility(View.GONE);
                        myReportListHolder.tvXy.setText(equipmentType);
                        myReportListHolder.tvSc.setText(handsormachines);
                        myReportListHolder.tvSsy.setText(xnsName);
                        myReportListHolder.tvSsyValue.setText(xnsKey);
                        myReportListHolder.tvTime.setText(reportTime);
                        myReportListHolder.tvDel.setVisibility(View.VISIBLE);
                    }
                } else if ("\u8840\u6c27".equals(equipmentType)) {
                    if (reportData != null && reportData.size() > 0) {
                        String xyName = reportData.get(0).getName();
                        String xyKey = reportData.get(0).getKey();
                        myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                        myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                        myReportListHolder.llSzy.setVisibility(View.GONE);
                        myReportListHolder.llXl.setVisibility(View.GONE);
                        myReportListHolder.tvXy.setText(equipmentType);
                        myReportListHolder.tvSc.setText(handsormachines);
                        myReportListHolder.tvSsy.setText(xyName);
                        myReportListHolder.tvSsyValue.setText(xyKey);
                        myReportListHolder.tvTime.setText(reportTime);
                        myReportListHolder.tvDel.setVisibility(View.VISIBLE);
                    }
                } else if ("\u5fc3\u7387".equals(equipmentType)) {
                    if (reportData != null && reportData.size() > 0) {
                        String xyName = reportData.get(0).getName();
                        String xyKey = reportData.get(0).getKey();
                        myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                        myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                        myReportListHolder.llSzy.setVisibility(View.GONE);
                        myReportListHolder.llXl.setVisibility(View.GONE);
                        myReportListHolder.tvXy.setText(equipmentType);
                        myReportListHolder.tvSc.setText(handsormachines);
                        myReportListHolder.tvSsy.setText(xyName);
                        myReportListHolder.tvSsyValue.setText(xyKey);
                        myReportListHolder.tvTime.setText(reportTime);
                        myReportListHolder.tvDel.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                //机测
                if ("\u8840\u538b".equals(equipmentType)) {
                    // Example: newEid "11" with two entries passes size() > 1 and shows two lines;
                    // newEid "4" with two entries fails size() > 2, so nothing in this branch runs
                    // and the row keeps its defaults.
                    if (reportData != null && reportData.size() > ("11".equals(newEid) ? 1 : 2)) {
                        if ("11".equals(newEid)) {
                            // eid "11" splits to one part, so lastEid becomes null; eid "11,8"
                            // gives lastEid "8".
                            lastEid = childEid.length > 1 ? childEid[1] : null;
                            String ssyName = reportData.get(0).getName();
                            String ssyKey = reportData.get(0).getKey();
                            String szyName = reportData.get(1).getName();
                            String szyKey = reportData.get(1).getKey();
                            myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                            myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                            myReportListHolder.llSzy.setVisibility(View.VISIBLE);
                            myReportListHolder.llXl.setVisibility(View.GONE);
                            myReportListHolder.tvXy.setText(equipmentType);
                            myReportListHolder.tvSc.setText(handsormachines);
                            myReportListHolder.tvSsy.setText(ssyName);
                            myReportListHolder.tvSsyValue.setText(ssyKey);
                            myReportListHolder.tvSzy.setText(szyName);
                            myReportListHolder.tvSzyValue.setText(szyKey);
                            myReportListHolder.tvTime.setText(reportTime);
                            // Every branch in this chain hides tvDel, as the default before the
                            // branch already did for this mode.
                            myReportListHolder.tvDel.setVisibility(View.GONE);
                        } else {
                            String ssyName = reportData.get(0).getName();
                            String ssyKey = reportData.get(0).getKey();
                            String szyName = reportData.get(1).getName();
                            String szyKey = reportData.get(1).getKey();
                            String xlName = reportData.get(2).getName();
                            String xlKey = reportData.get(2).getKey();
                            myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                            myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                            myReportListHolder.llSzy.setVisibility(View.VISIBLE);
                            myReportListHolder.llXl.setVisibility(View.VISIBLE);
                            myReportListHolder.tvXy.setText(equipmentType);
                            myReportListHolder.tvSc.setText(handsormachines);
                            myReportListHolder.tvSsy.setText(ssyName);
                            myReportListHolder.tvSsyValue.setText(ssyKey);
                            myReportListHolder.tvSzy.setText(szyName);
                            myReportListHolder.tvSzyValue.setText(szyKey);
                            myReportListHolder.tvXl.setText(xlName);
                            myReportListHolder.tvXlValue.setText(xlKey);
                            myReportListHolder.tvTime.setText(reportTime);
                            myReportListHolder.tvDel.setVisibility(View.GONE);
                        }
                    }
                } else if ("\u8840\u7cd6".equals(equipmentType)) {
                    // Same one-entry layout as the matching branch in the first chain; only
                    // tvDel's visibility differs.
                    if (reportData != null && reportData.size() > 0) {
                        String xtName = reportData.get(0).getName();
                        String xtKey = reportData.get(0).getKey();
                        myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                        myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                        myReportListHolder.llSzy.setVisibility(View.GONE);
                        myReportListHolder.llXl.setVisibility(View.GONE);
                        myReportListHolder.tvXy.setText(equipmentType);
                        myReportListHolder.tvSc.setText(handsormachines);
                        myReportListHolder.tvSsy.setText(xtName);
                        myReportListHolder.tvSsyValue.setText(xtKey);
                        myReportListHolder.tvTime.setText(reportTime);
                        myReportListHolder.tvDel.setVisibility(View.GONE);
                    }
                } else if ("\u8840\u8102".equals(equipmentType)) {
                    if (reportData != null && reportData.size() > 0) {
                        String xzName = reportData.get(0).getName();
                        String xzKey = reportData.get(0).getKey();
                        myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                        myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                        myReportListHolder.llSzy.setVisibility(View.GONE);
                        myReportListHolder.llXl.setVisibility(View.GONE);
                        myReportListHolder.tvXy.setText(equipmentType);
                        myReportListHolder.tvSc.setText(handsormachines);
                        myReportListHolder.tvSsy.setText(xzName);
                        myReportListHolder.tvSsyValue.setText(xzKey);
                        myReportListHolder.tvTime.setText(reportTime);
                        myReportListHolder.tvDel.setVisibility(View.GONE);
                    }
                } else if ("\u8840\u5c3f\u9178".equals(equipmentType)) {
                    if (reportData != null && reportData.size() > 0) {
                        String xnsName = reportData.get(0).getName();
                        String xnsKey = reportData.get(0).getKey();
                        myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                        myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                        myReportListHolder.llSzy.setVisibility(View.GONE);
                        myReportListHolder.llXl.setVisibility(View.GONE);
                        myReportListHolder.tvXy.setText(equipmentType);
                        myReportListHolder.tvSc.setText(handsormachines);
                        myReportListHolder.tvSsy.setText(xnsName);
                        myReportListHolder.tvSsyValue.setText(xnsKey);
                        myReportListHolder.tvTime.setText(reportTime);
                        myReportListHolder.tvDel.setVisibility(View.GONE);
                    }
                } else if ("\u8840\u6c27".equals(equipmentType)) {
                    if (reportData != null && reportData.size() > 0) {
                        String xyName = reportData.get(0).getName();
                        String xyKey = reportData.get(0).getKey();
                        myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                        myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                        myReportListHolder.llSzy.setVisibility(View.GONE);
                        myReportListHolder.llXl.setVisibility(View.GONE);
                        myReportListHolder.tvXy.setText(equipmentType);
                        myReportListHolder.tvSc.setText(handsormachines);
                        myReportListHolder.tvSsy.setText(xyName);
                        myReportListHolder.tvSsyValue.setText(xyKey);
                        myReportListHolder.tvTime.setText(reportTime);
                        myReportListHolder.tvDel.setVisibility(View.GONE);
                    }
                } else if ("\u5fc3\u7387".equals(equipmentType)) {
                    if (reportData != null && reportData.size() > 0) {
                        String xyName = reportData.get(0).getName();
                        String xyKey = reportData.get(0).getKey();
                        myReportListHolder.llDetail.setVisibility(View.VISIBLE);
                        myReportListHolder.llSsy.setVisibility(View.VISIBLE);
                        myReportListHolder.llSzy.setVisibility(View.GONE);
                        myReportListHolder.llXl.setVisibility(View.GONE);
                        myReportListHolder.tvXy.setText(equipmentType);
                        myReportListHolder.tvSc.setText(handsormachines);
                        myReportListHolder.tvSsy.setText(xyName);
                        myReportListHolder.tvSsyValue.setText(xyKey);
                        myReportListHolder.tvTime.setText(reportTime);
                        myReportListHolder.tvDel.setVisibility(View.GONE);
                    }
                }
            }
            // A new listener object is attached on every bind and replaces the one on the recycled
            // view. The listener runs before notifyDataSetChanged, so changes it makes to the list
            // handed to refrashData are redrawn by that call, which rebinds every visible row.
            myReportListHolder.llDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ItemChildClick(dataBean, 1, position);
                    notifyDataSetChanged();
                }
            });
            myReportListHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reachable from tvDel, which is shown only on rows whose handsormachines
                    // equals the first literal.
                    listener.ItemChildClick(dataBean, 2, position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Replaces any earlier listener; rows already bound read the field when tapped, so they use
     * the new one too.
     */
    public void setItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * childData is the clicked row's bean and action the action code (1 detail, 2 delete).
     * position is the adapter position captured when the row was bound.
     */
    public interface ItemChildClickListener {
        void ItemChildClick(NewReportListBean.DataBean childData, int action, int position);
    }

    public void refrashData(List<NewReportListBean.DataBean> reportList) {
        // Stores the caller's list reference itself and calls no notify method, so later edits to
        // that list show up and nothing on screen changes until a notify call runs.
        datas = reportList;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so the adapter can be attached to a RecyclerView before refrashData
        // is called.
        return datas == null || datas.size() == 0 ? 0 : datas.size();
    }

    /**
     * Holds the views of one row; onBindViewHolder writes to these fields, and the constructor
     * fills them before the holder is used.
     */
    static class MyReportListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_xy)
        TextView tvXy;
        @BindView(R.id.tv_sc)
        TextView tvSc;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_xiangqing)
        TextView tvXiangqing;
        @BindView(R.id.tv_ssy)
        TextView tvSsy;
        @BindView(R.id.tv_ssy_value)
        TextView tvSsyValue;
        @BindView(R.id.ll_ssy)
        LinearLayout llSsy;
        @BindView(R.id.tv_szy)
        TextView tvSzy;
        @BindView(R.id.tv_szy_value)
        TextView tvSzyValue;
        @BindView(R.id.ll_szy)
        LinearLayout llSzy;
        @BindView(R.id.tv_xl)
        TextView tvXl;
        @BindView(R.id.tv_xl_value)
        TextView tvXlValue;
        @BindView(R.id.ll_xl)
        LinearLayout llXl;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;

        public MyReportListHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching binding class for this holder, so every annotated
            // field is set once construction returns, or an exception is thrown if a view id is
            // missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
