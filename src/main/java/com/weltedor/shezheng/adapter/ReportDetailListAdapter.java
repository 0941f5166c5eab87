/*
 * Lists days of measurement history; each row shows a date and a nested list of that day's
 * records, built by DeleteItemDataAdapter. A delete goes through delReport, which posts the
 * record's eId and reportId to the delete endpoint. Only when the reply's code is "0" does it
 * remove the bean from that day's list, drop the day if that leaves it empty, and redraw
 * everything. Each nested adapter reads its day's list by reference, so after the redraw the
 * rebind rebuilds the inner rows from the edited lists.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.ReportHistoryDetailListBean;
import com.weltedor.shezheng.listener.onNormalRequestListener;
import com.weltedor.shezheng.utils.Contants;
import com.weltedor.shezheng.utils.OkGoUtils;

import org.json.JSONObject;

import java.util.List;

/**
 * Measurement history grouped by day: the date, then that day's records (DeleteItemDataAdapter,
 * whose rows open the report and can be swiped to delete). A deleted record is removed on the
 * server first, then from the list.
 */
public class ReportDetailListAdapter extends ListItemAdapter<ReportHistoryDetailListBean.DataBeanX> {

    /**
     * Passed to every nested adapter unchanged.
     */
    private final String userId;

    /**
     * Passed on to DeleteItemDataAdapter: 1 hides the entry-source tag, 2 shows it.
     */
    private final int code;

    /**
     * userId and code are fixed for this adapter's lifetime and reach every day's inner list.
     */
    public ReportDetailListAdapter(Context context, List<ReportHistoryDetailListBean.DataBeanX> data, String userId, int code) {
        super(context, data);
        this.userId = userId;
        this.code = code;
    }

    /**
     * Swaps the list reference only; the caller must make a notify call for rows to redraw.
     */
    public void setData(List<ReportHistoryDetailListBean.DataBeanX> data) {
        this.data = data;
    }

    @Override
    protected int layoutId() {
        return R.layout.item_report_detail_date;
    }

    @Override
    protected void bind(Holder holder, final ReportHistoryDetailListBean.DataBeanX item, int position) {
        ((TextView) holder.find(R.id.tv_report_detail_date)).setText(item.getDataTime());
        // find presumably returns the view cast to the variable's type.
        RecyclerView records = holder.find(R.id.rv_report_detail_items);
        records.setLayoutManager(new LinearLayoutManager(mContext));
        records.setNestedScrollingEnabled(false);
        // This is the day's own list, not a copy, so delReport removes records from the same list
        // the nested adapter shows.
        final List<ReportHistoryDetailListBean.DataBeanX.DataBean> dayRecords = item.getData();
        // A new inner adapter is made on every bind, so a rebind after a delete shows the
        // shortened list.
        final DeleteItemDataAdapter adapter = new DeleteItemDataAdapter(mContext, dayRecords, userId, code);
        adapter.setItemChildClickListener(new DeleteItemDataAdapter.ItemChildClickListener() {
            @Override
            public void ItemChildClick(ReportHistoryDetailListBean.DataBeanX.DataBean bean, int position, int type) {
                // Every child click from the inner adapter counts as a delete request for that
                // bean, and its position and type are ignored.
                delReport(item, dayRecords, bean);
            }
        });
        records.setAdapter(adapter);
    }

    /**
     * Taps on the day row itself do nothing.
     */
    @Override
    protected void onItemClicked(ReportHistoryDetailListBean.DataBeanX item, int position) {
    }

    /**
     * Deletes one record on the server; on code "0" it leaves the day's list (and the day, when
     * it was the last).
     */
    private void delReport(final ReportHistoryDetailListBean.DataBeanX day,
                           final List<ReportHistoryDetailListBean.DataBeanX.DataBean> dayRecords,
                           final ReportHistoryDetailListBean.DataBeanX.DataBean bean) {
        // The server identifies the record by both its eId and its report id.
        HttpParams params = new HttpParams();
        params.put("eId", bean.getEid());
        params.put("reportId", bean.getId());
        OkGoUtils.normalRequest(Contants.delReport, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // optString turns a numeric 0 into "0", so a code sent as a number matches as
                    // well as one sent as a string.
                    if ("0".equals(jsonObject.optString("code"))) {
                        // The toast shows the server's data field as the message.
                        RxToast.showToast(jsonObject.optString("data"));
                        // remove matches with equals, so if the bean class does not override it,
                        // only this same instance is removed.
                        dayRecords.remove(bean);
                        // Dropping the emptied day avoids a date row with no records. The null
                        // check covers a setData(null) made while the request was pending.
                        if (dayRecords.isEmpty() && data != null) {
                            data.remove(day);
                        }
                        // A full redraw is used because both the day's list and possibly the outer
                        // list changed.
                        notifyDataSetChanged();
                    } else {
                        // Any code other than "0" shows a generic network-error toast and leaves
                        // the lists as they are.
                        RxToast.showToast("网络异常");
                    }
                } catch (Exception e) {
                    // A reply that is not valid JSON is only logged, with no toast and no change
                    // to the list.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure shows the same toast and leaves the list unchanged.
                RxToast.showToast("网络异常");
            }

            @Override
            public void onUploadProgress(Progress progress) {
            }
        });
    }
}
