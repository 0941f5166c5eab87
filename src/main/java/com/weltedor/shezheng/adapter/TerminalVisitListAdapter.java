/*
 * Lists home-page categories in a RecyclerView, one row per entry of the list given to the
 * constructor. The text of each row is built by projectNames from that entry's project types.
 */
package com.weltedor.shezheng.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.weltedor.shezheng.R;
import com.weltedor.shezheng.bean.HouseKeepeHomePageBean;
import java.util.List;

/**
 * Housekeeper categories of the home page; each row lists the project names of one category.
 */
public class TerminalVisitListAdapter extends RecyclerView.Adapter<TerminalVisitListAdapter.MyHolder> {
    private final Context mContext;
    private List<HouseKeepeHomePageBean.DataBean> data;

    public TerminalVisitListAdapter(Context context, List<HouseKeepeHomePageBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
    }

    /**
     * Joins the project names of one category with the Chinese enumeration comma 、, so names A, B
     * and C give "A、B、C". A null project list, or an empty one, gives an empty string and leaves
     * the row blank.
     */
    private static String projectNames(HouseKeepeHomePageBean.DataBean bean) {
        StringBuilder sb = new StringBuilder();
        List<HouseKeepeHomePageBean.DataBean.TwygjProjecttypeDOBean> list = bean.getTwygjProjecttypeDO();
        if (list != null) {
            for (HouseKeepeHomePageBean.DataBean.TwygjProjecttypeDOBean item : list) {
                // The separator goes before every name except the first, so the result never
                // starts or ends with a comma.
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(item.getProjectName());
            }
        }
        return sb.toString();
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_terminal_visit, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        final HouseKeepeHomePageBean.DataBean bean = data.get(position);
        holder.tvProjectNames.setText(projectNames(bean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown until a list is passed in.
        return data == null ? 0 : data.size();
    }

    /**
     * Caches the single text view of a row, looked up once when the row is inflated.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tvProjectNames;

        MyHolder(View itemView) {
            super(itemView);
            tvProjectNames = (TextView) itemView.findViewById(R.id.tv_project_names);
        }
    }
}
